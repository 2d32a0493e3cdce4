/*
 * Bottom tab host that keeps one fragment per tab in R.id.container and switches by hiding every
 * created fragment, then showing or adding the chosen one in a single transaction. Fragments are
 * created on first visit and looked up by fixed tags in initView, so copies restored after
 * recreation are reused rather than duplicated. currentItem starts null, so the first switch to
 * TAB_TYPE_FIRST always runs. Back from any other tab returns to the first tab before the activity
 * may close.
 */
package com.pelnonix.lovetalk.ui

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.view.TabItem
import com.pelnonix.lovetalk.core.view.TabItem.TAB_TYPE_FIRST
import com.pelnonix.lovetalk.core.view.TabItem.TAB_TYPE_FOURTH
import com.pelnonix.lovetalk.core.view.TabItem.TAB_TYPE_SECOND
import com.pelnonix.lovetalk.core.view.TabItem.TAB_TYPE_THIRD
import com.pelnonix.lovetalk.databinding.ActivityMainBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.main.ChatActionFragment
import com.pelnonix.lovetalk.ui.main.HomeFragment
import com.pelnonix.lovetalk.ui.main.MineFragment
import com.pelnonix.lovetalk.ui.main.SoupFragment
import com.pelnonix.lovetalk.util.Logger

class MainActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_main, hasHeaderRoot = false)

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.bind(viewParent) }

    // Fragment
    private var homeFragment: HomeFragment? = null
    /**
     * Each reference stays null until its tab is first opened or a restored fragment is found
     * under its tag.
     */
    private var chatActionFragment: ChatActionFragment? = null
    private var soupFragment: SoupFragment? = null
    private var mineFragment: MineFragment? = null

    // 当前展示的 Fragment 类型
    private var currentItem :TabItem? = null

    override fun initView() {
        super.initView()
        Logger.d(TAG, "init")
        // After a recreation the fragment manager has restored the tabs' fragments under their tags.
        homeFragment = supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment?
        chatActionFragment = supportFragmentManager.findFragmentByTag("ChatActionFragment") as ChatActionFragment?
        soupFragment = supportFragmentManager.findFragmentByTag("SoupFragment") as SoupFragment?
        mineFragment = supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment?
        switchTabByPosition(TAB_TYPE_FIRST)
        // Every tab tap goes through switchTabByPosition, which ignores a tap on the tab already
        // shown.
        binding.tabLayout.setOnClickTab {
            Logger.d(TAG, it.name)
            switchTabByPosition(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.d(TAG, "onSaveInstanceState")
    }

    override fun onBackPressed() {
        // 不在首页时，先切回首页
        if (currentItem != TAB_TYPE_FIRST) {
            // Selects the first tab through the tab layout rather than switching directly, then
            // returns so the activity stays open.
            binding.tabLayout.clickItem(TAB_TYPE_FIRST)
            return
        }
        super.onBackPressed()
    }

    override fun handleBack() = false

    /**
     * 根据不同的类型切换 Fragment
     */
    private fun switchTabByPosition(tabItem: TabItem) {
        // 已是当前页则不处理
        if (currentItem == tabItem) return
        // Hiding all created fragments first means the previous tab needs no separate tracking;
        // only the chosen fragment is shown again in the same transaction.
        val ft = supportFragmentManager.beginTransaction()
        // 对全部的 Fragment 隐藏
        hideFragment(ft)
        when (tabItem) {
            TAB_TYPE_FIRST -> {
                if (homeFragment != null) {
                    ft.show(homeFragment!!)
                } else {
                    homeFragment = HomeFragment()
                    // This tag must match the one searched in initView, or after recreation the
                    // restored HomeFragment would stay unreferenced beside a new one; the same
                    // holds for the other three tags.
                    ft.add(R.id.container, homeFragment!!, "HomeFragment")
                }
            }
            TAB_TYPE_SECOND -> {
                if (chatActionFragment != null) {
                    ft.show(chatActionFragment!!)
                } else {
                    chatActionFragment = ChatActionFragment()
                    ft.add(R.id.container, chatActionFragment!!, "ChatActionFragment")
                }
            }
            TAB_TYPE_THIRD -> {
                if (soupFragment != null) {
                    ft.show(soupFragment!!)
                } else {
                    soupFragment = SoupFragment()
                    ft.add(R.id.container, soupFragment!!, "SoupFragment")
                }
            }
            // Example: going from the second tab to the fourth for the first time hides home and
            // chat and adds a new MineFragment; returning to the second tab later hides all three
            // and shows the existing chat fragment.
            TAB_TYPE_FOURTH -> {
                if (mineFragment != null) {
                    ft.show(mineFragment!!)
                } else {
                    mineFragment = MineFragment()
                    ft.add(R.id.container, mineFragment!!, "MineFragment")
                }
            }
        }
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // commitAllowingStateLoss does not throw when the switch happens after
        // onSaveInstanceState, at the cost of the change possibly missing from the saved state.
        ft.commitAllowingStateLoss()
        currentItem = tabItem
    }

    /**
     * 隐藏全部已创建的 Fragment
     */
    private fun hideFragment(ft: FragmentTransaction) {
        homeFragment?.let { ft.hide(it) }
        chatActionFragment?.let { ft.hide(it) }
        soupFragment?.let { ft.hide(it) }
        mineFragment?.let { ft.hide(it) }
    }

}
