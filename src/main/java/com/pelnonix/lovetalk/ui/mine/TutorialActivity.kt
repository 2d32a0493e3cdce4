/*
 * Shows a tutorial screen whose only behaviour is adjusting the top bar with adaptStatusBarHeight
 * and closing when the back icon is tapped.
 */
package com.pelnonix.lovetalk.ui.mine

import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityTutorialBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity

class TutorialActivity :BaseFeatureActivity() {
    override val baseProperties: BaseProperties = BaseProperties(R.layout.activity_tutorial, false)
    private val binding by viewBinding { ActivityTutorialBinding.bind(viewParent) }
    override fun initView() {
        // The base setup runs before this screen's own view work.
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        binding.ivBack.setOnClickListener {
            // Closing this activity returns to whichever screen opened it.
            finish()
        }
    }
}
