/*
 * Displays an invite image full-width inside a WebView under a titled header with a back button.
 * The URL is read once from the intent extra keyed by COVER_URL and placed into the src of a
 * one-tag HTML page.
 */
package com.pelnonix.lovetalk.ui.mine

import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityInviteBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity

/**
 * @Description: InviteActivity 邀请好友页面
 */
class InviteActivity : BaseFeatureActivity() {
    companion object {
        /**
         * This is the intent key for the cover image URL; a missing extra makes the template write
         * null into the page.
         */
        const val COVER_URL = "cover"
    }

    override val baseProperties = BaseProperties(
        layoutResource = R.layout.activity_invite,
        hasBack = true,
        headerTitle = R.string.mine_invite,
        hasHeader = true,
        headerBackgroundRes = R.mipmap.bg_top_layout
    )


    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInviteBinding.bind(viewParent)
    }

    private val coverUrl: String? by lazy {
        intent.getStringExtra(COVER_URL)
    }

    override fun initView() {
        super.initView()
        // The width of 100% scales the image to the WebView's width.
        val html = "<html><body><img src=\"${coverUrl}\" width=\"100%\"/></body></html>"
        // Passed as plain text, so a % or # in it is not read as an escape.
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
