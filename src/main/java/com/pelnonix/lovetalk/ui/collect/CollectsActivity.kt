/*
 * Shows collections as swipeable pages under tabs; initView sets up the header, then connects the
 * pager and the tab strip through one shared adapter.
 */
package com.pelnonix.lovetalk.ui.collect

import com.google.android.material.tabs.TabLayoutMediator
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.toAnimForBtn
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityCollectsBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.collect.viewpager.CollectPagerAdapter

class CollectsActivity : BaseFeatureActivity() {


    override val baseProperties: BaseProperties = BaseProperties(R.layout.activity_collects, false)

    /**
     * Binds to viewParent on first use, without synchronization, so the view tree must already
     * exist by then.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCollectsBinding.bind(viewParent)
    }

    private val collectPagerAdapter by lazy { CollectPagerAdapter(this) }

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        binding.heartLogo.toAnimForBtn()
        binding.ivBack.setOnClickListener { finish() }
        binding.viewPager.adapter = collectPagerAdapter
        // The adapter must be set first, since attach fails on a pager without one; each tab then
        // takes the category title at its page index.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = collectPagerAdapter.categoryList[position]
        }.attach()
    }
}
