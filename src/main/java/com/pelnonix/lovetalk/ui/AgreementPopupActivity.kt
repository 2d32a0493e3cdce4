/*
 * Consent popup: Agree posts AgreementStatus.Agree to shareSyncManager.agreementStatusOpenApp and
 * closes, while declining hands off to AgreementAgainPopupActivity. Before the buttons are wired,
 * setClickToLookAgreement rebuilds the description with clickable spans over the two bracketed
 * document titles, each opening its web page. ClickDatesSpan styles those links and ignores repeat
 * taps within one second.
 */
package com.pelnonix.lovetalk.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.AgreementStatus
import com.pelnonix.lovetalk.databinding.ActivityAgreementPopupBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.h5.AgreementWebActivity
import com.pelnonix.lovetalk.ui.h5.PrivacyWebActivity

/**
 * 协议弹窗
 */
class AgreementPopupActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_agreement_popup, hasHeaderRoot = false)

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAgreementPopupBinding.bind(viewParent) }

    override fun initView() {
        super.initView()
        setClickToLookAgreement()
        binding.btnAgree.setOnSingleClickListener {
            shareSyncManager.agreementStatusOpenApp.postValue(AgreementStatus.Agree)
            finish()
        }
        binding.btnAgreeNot.setOnSingleClickListener {
            // Finishing right after starting the follow-up screen removes this popup, so pressing
            // back there does not return here.
            startActivity(Intent(this, AgreementAgainPopupActivity::class.java))
            finish()
        }
    }


    private fun setClickToLookAgreement() {
        val descstr = SpannableStringBuilder(binding.tvDesc.text)
        val idxService = descstr.indexOf(TEXT_CLICK_SERVICE, 0, false)
        val idxPrivacy = descstr.indexOf(TEXT_CLICK_PRIVACY, 0, false)
        // LinkMovementMethod routes touches on the TextView to each ClickableSpan's onClick;
        // without it the spans would only be drawn.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        if (idxService > 0) {
            // The span runs from the match to idxService + 6, which covers the six characters of
            // 《服务协议》 including both brackets; the privacy span below does the same for 《隐私条款》.
            descstr.setSpan(
                ClickDatesSpan(this) {
                    startActivity(Intent(this, AgreementWebActivity::class.java))
                },
                idxService,
                idxService + 6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (idxPrivacy > 0) {
            descstr.setSpan(
                ClickDatesSpan(this) {
                    startActivity(Intent(this, PrivacyWebActivity::class.java))
                },
                idxPrivacy,
                idxPrivacy + 6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The spans are set on a copy of the text, so the builder has to be assigned back before
        // they show.
        binding.tvDesc.text = descstr
    }

    class ClickDatesSpan(val context: Context, val clickCallback: () -> Unit) :
        ClickableSpan() {

        companion object {
            private const val DELAY = 1000L
        }

        /**
         * Time of the last accepted click; because it starts at 0, the first tap always passes.
         */
        private var prevTime = 0L

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.colorBlue)
            ds.isFakeBoldText = true
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            val curTime = System.currentTimeMillis()
            // Example: a tap at time t is accepted, one at t + 500 ms is dropped, and one at t +
            // 1000 ms is accepted and becomes the new reference; clearing highlightColor hides the
            // selection tint on the tapped link.
            if (curTime >= prevTime + DELAY) {
                prevTime = curTime
                (widget as? TextView)?.highlightColor = Color.TRANSPARENT
                clickCallback.invoke()
            }
        }
    }

    companion object {
        private const val TEXT_CLICK_SERVICE = "《服务协议》"
        private const val TEXT_CLICK_PRIVACY = "《隐私条款》"
    }
}
