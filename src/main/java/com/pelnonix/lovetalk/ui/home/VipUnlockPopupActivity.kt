/*
 * Shows a VIP unlock prompt over a transparent root: unlock opens the VIP recharge dialog through
 * the base class and then closes the popup, and close only finishes it.
 */
package com.pelnonix.lovetalk.ui.home

import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityPopupVipUnlockPromptBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity

class VipUnlockPopupActivity : BaseFeatureActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupVipUnlockPromptBinding.bind(viewParent)
    }

    override val baseProperties: BaseProperties get() {
        return BaseProperties(
            layoutResource = R.layout.activity_popup_vip_unlock_prompt,
            hasHeaderRoot = false,
            viewRootBackgroundRes = R.drawable.color_transparent,
        )
    }

    override fun initView() {
        super.initView()
        binding.btnUnlock.setOnSingleClickListener {
            gotoVipRechargeDialog()
            finish()
        }
        // Uses the plain listener rather than setOnSingleClickListener; a repeated tap only calls
        // finish() again.
        binding.btnClose.setOnClickListener {
            finish()
        }
    }
}
