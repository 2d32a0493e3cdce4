/*
 * Shows a popup holding the word passed in SEARCH_WORD and lets the user go on to SearchActivity
 * with or without that word. Both extras are read once in initView. The negative button forwards
 * only the hint, the positive button forwards the hint and the word, and each button closes the
 * popup after starting the search screen.
 */
package com.pelnonix.lovetalk.ui.home

import android.content.Intent
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityPopupQuicklyClipboardBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity

class QuicklyClipboardPopupActivity : BaseFeatureActivity() {
    companion object {
        const val SEARCH_HINT = "searchHint"
        const val SEARCH_WORD = "searchWord"
    }

    /**
     * Binds to the viewParent supplied by BaseFeatureActivity; it is first read in initView, after
     * super.initView() has run.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupQuicklyClipboardBinding.bind(viewParent)
    }

    /**
     * A getter, so each read builds a new BaseProperties describing a popup with no header and a
     * transparent root.
     */
    override val baseProperties: BaseProperties get() {
        return BaseProperties(
            layoutResource = R.layout.activity_popup_quickly_clipboard,
            hasHeaderRoot = false,
            viewRootBackgroundRes = R.drawable.color_transparent,
        )
    }

    override fun initView() {
        super.initView()
        val searchHint = intent.getStringExtra(SEARCH_HINT)
        val searchWord = intent.getStringExtra(SEARCH_WORD)
        // With no word there is nothing to show, so the popup closes; finish() does not end this
        // method, so the listeners below are still attached.
        if (searchWord != null) {
            binding.clipboardText.text = searchWord
        } else {
            finish()
        }

        binding.ctaNegative.setOnSingleClickListener {
            // The same key names are reused for the search screen's extras, and a null hint is put
            // as a null extra.
            startActivity(Intent(this, SearchActivity::class.java).apply {
                putExtra(SEARCH_HINT, searchHint)
            })
            finish()
        }
        binding.ctaPositive.setOnSingleClickListener {
            startActivity(Intent(this, SearchActivity::class.java).apply {
                putExtra(SEARCH_HINT, searchHint)
                putExtra(SEARCH_WORD, searchWord)
            })
            finish()
        }
    }
}
