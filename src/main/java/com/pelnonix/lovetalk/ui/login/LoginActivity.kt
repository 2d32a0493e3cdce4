/*
 * Runs the login entry screen. A tick box gates both phone and WeChat login, and the agreement
 * sentence gets two tappable spans that open the user-agreement and privacy pages. initView wires
 * all of this up. Login outcomes arrive through shareSyncManager.loginCallback, which
 * LoginAuthThirdActivity posts to. On success this screen opens MainActivity and finishes; on
 * failure it shows the message as a toast. The isAgreement flag is the only local state, and
 * checkAgreement reads it each time a login button is pressed.
 */
package com.pelnonix.lovetalk.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityLoginBinding
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.h5.AgreementWebActivity
import com.pelnonix.lovetalk.ui.h5.PrivacyWebActivity

class LoginActivity : BaseFeatureActivity() {

    companion object {

        private const val TEXT_CLICK_SERVICE = "《用户协议》"
        private const val TEXT_CLICK_PRIVACY = "《隐私协议》"
    }

    override val baseProperties: BaseProperties = BaseProperties(R.layout.activity_login, hasHeaderRoot = false)

    /**
     * Starts unticked on every new instance and is toggled only by the tick box, whose selected
     * state mirrors it for drawing.
     */
    private var isAgreement = false

    /**
     * Bound to viewParent on first use without locking, so it must only be touched from the main
     * thread.
     */
    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.bind(viewParent)
    }

    override fun initView() {
        super.initView()

        sp.logout()

        setClickToLookAgreement()

        binding.agreementCheck.isSelected = isAgreement
        binding.agreementCheck.setOnClickListener {
            isAgreement = !isAgreement
            binding.agreementCheck.isSelected = isAgreement
        }

        // Observed with this activity as lifecycle owner, so statuses are delivered only while the
        // screen is active. Both outcome branches call initLoginCallback before navigating or
        // showing a toast.
        shareSyncManager.loginCallback.observe(this) {
            when (it) {
                is LoginStatus.LoginSuccess -> {
                    shareSyncManager.initLoginCallback()
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }

                is LoginStatus.LoginFailure -> {
                    shareSyncManager.initLoginCallback()
                    // A failure with a null message shows nothing.
                    it.msg?.let { msg ->
                        makeShortToast(this@LoginActivity, msg)
                    }
                }

                else -> {}
            }
        }

        binding.loginPhone.setOnSingleClickListener {
            checkAgreement {
                startActivity(Intent(this@LoginActivity, LoginPhoneActivity::class.java))
            }
        }

        binding.loginWechat.setOnSingleClickListener {
            checkAgreement {
                authLoginToWx()
            }
        }

    }

    /**
     * Runs the action only while the box is ticked. Otherwise it shows a toast asking the user to
     * read and accept both agreements, and the action is dropped.
     */
    private fun checkAgreement(action: () -> Unit) {
        if (isAgreement) {
            action.invoke()
        } else {
            makeShortToast(
                this@LoginActivity,
                "请先阅读并同意用户协议和隐私协议后登录，勾选是为同意！"
            )
        }
    }

    private fun setClickToLookAgreement() {
        val ss = SpannableStringBuilder(binding.agreement.text)
        // indexOf returns -1 when a title is absent from the layout text, and the checks below
        // then add no span for it.
        val indexService = ss.indexOf(TEXT_CLICK_SERVICE)
        val indexPrivacy = ss.indexOf(TEXT_CLICK_PRIVACY)
        // LinkMovementMethod is what routes taps to ClickableSpan; without it the spans would draw
        // but never react.
        binding.agreement.movementMethod = LinkMovementMethod.getInstance()
        if (indexService > 0) {
            // The span length 6 is the length of each bracketed title. For example, a title found
            // at index 10 is covered from 10 up to 16.
            ss.setSpan(
                ClickDatesSpan(this@LoginActivity) {
                    startActivity(
                        Intent(
                            this@LoginActivity,
                            AgreementWebActivity::class.java
                        )
                    )
                },
                indexService,
                indexService + 6,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (indexPrivacy > 0) {
            ss.setSpan(
                ClickDatesSpan(this@LoginActivity) {
                    startActivity(
                        Intent(
                            this@LoginActivity,
                            PrivacyWebActivity::class.java
                        )
                    )
                },
                indexPrivacy,
                indexPrivacy + 6,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.agreement.text = ss
    }


    /**
     * A ClickableSpan that draws as bold, underlined colorBlue text and ignores taps that come
     * sooner than DELAY after the last accepted one.
     */
    class ClickDatesSpan(
        val context: Context,
        val clickCallback: () -> Unit
    ) : ClickableSpan() {

        companion object {
            private const val DELAY = 1000L
        }

        /**
         * Zero at construction, so the first tap always passes.
         */
        private var prevTime: Long = 0

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.colorBlue)
            ds.isFakeBoldText = true
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            val time = System.currentTimeMillis()
            // For example, a tap accepted at 5000 ms means a tap at 5400 is dropped because 5400 <
            // 6000, while a tap at 6000 runs.
            if (time >= prevTime + DELAY) {
                // Clearing the highlight colour stops the pressed-link background from showing on
                // the TextView.
                prevTime = time
                (widget as? TextView)?.highlightColor = Color.TRANSPARENT
                clickCallback()
            }
        }
    }
}
