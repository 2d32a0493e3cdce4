/*
 * Shows a prompt popup whose title, body and two button labels come from intent extras under the
 * companion keys. Taps on the two buttons go to onClickNegative and onClickPositive, which
 * subclasses override.
 */
package com.pelnonix.lovetalk.ui.base

import android.view.View
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityPopupPromptBinding
import kotlin.LazyThreadSafetyMode

abstract class BasePopupActivity : BaseFeatureActivity() {

    companion object {
        const val TITLE_KEY = "title"
        const val BODY_KEY = "body"
        const val CTA_LEFT_KEY = "Negative"
        const val CTA_RIGHT_KEY = "Positive"
    }

    /**
     * Uses the popup layout with no header and a transparent root background, so the screen
     * underneath stays visible.
     */
    override val baseProperties: BaseProperties
        get() = BaseProperties(
            R.layout.activity_popup_prompt,
            hasHeaderRoot = false,
            viewRootBackgroundRes = R.drawable.color_transparent
        )

    /**
     * Created on first access from viewParent; the NONE mode skips locking, so it is meant for
     * main-thread use only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupPromptBinding.bind(viewParent)
    }

    override fun initView() {
        super.initView()

        val title = intent.getStringExtra(TITLE_KEY)
        val body = intent.getStringExtra(BODY_KEY)
        val ctaLeft = intent.getStringExtra(CTA_LEFT_KEY)
        val ctaRight = intent.getStringExtra(CTA_RIGHT_KEY)
        title?.let {
            binding.title.text = it
        }
        // The body is required: when the extra is missing, the activity is finished instead of
        // showing an empty prompt.
        body.let {
            if (it == null) finish() else binding.body.text = it
        }
        // A missing left label hides the negative button entirely.
        ctaLeft.let {
            if (it == null) binding.ctaNegative.hide() else {
                binding.ctaNegative.text = it
                binding.ctaNegative.show()
            }
        }
        // Without a right label, the positive button keeps the text set in the layout.
        ctaRight?.apply {
            binding.ctaPositive.text = this
        }
        binding.ctaNegative.setOnSingleClickListener {
            onClickNegative(it)
        }
        binding.ctaPositive.setOnSingleClickListener {
            onClickPositive(it)
        }
    }

    /**
     * By default the negative button just closes the popup; the positive one does nothing until a
     * subclass overrides it.
     */
    open fun onClickNegative(view: View) {
        finish()
    }

    open fun onClickPositive(view: View) {

    }
}
