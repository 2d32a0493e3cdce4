/*
 * Second-chance screen shown after the terms are declined. Agreeing here sends the user back to
 * the main agreement popup without recording consent. Declining again posts UnAgree to
 * shareSyncManager.agreementStatusOpenApp. Both buttons close this screen.
 */
package com.pelnonix.lovetalk.ui

import android.content.Intent
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.AgreementStatus
import com.pelnonix.lovetalk.databinding.ActivityAgreementAgainPopupBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity

/**
 * 不同意后，再次申明协议
 */
class AgreementAgainPopupActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_agreement_again_popup, hasHeaderRoot = false)

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAgreementAgainPopupBinding.bind(viewParent) }

    override fun initView() {
        super.initView()
        // Agreeing only reopens AgreementPopupActivity, where Agree is actually posted, so the
        // user has to confirm once more.
        binding.btnAgree.setOnSingleClickListener {
            startActivity(Intent(this, AgreementPopupActivity::class.java))
            finish()
        }
        binding.btnAgreeNot.setOnSingleClickListener {
            shareSyncManager.agreementStatusOpenApp.postValue(AgreementStatus.UnAgree)
            finish()
        }
    }

}
