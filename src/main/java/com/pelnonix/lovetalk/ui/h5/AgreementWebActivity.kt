/*
 * Shows the user agreement page in a web view under a black-titled header with a back button. The
 * layout and header settings reach the base activity through baseProperties, and initView loads
 * the page.
 */
package com.pelnonix.lovetalk.ui.h5

import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityWebBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity

class AgreementWebActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties = BaseProperties(
        layoutResource = R.layout.activity_web,
        hasHeader = true,
        headerTitle = R.string.web_agreement,
        headerTitleColor = R.color.colorBlack,
        hasBack = true,
        backDrawableRes = R.drawable.ic_back
    )

    /**
     * This binds to viewParent on first use, so it must not be read before the base activity has
     * set up its layout.
     */
    private val binding: ActivityWebBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebBinding.bind(viewParent)
    }

    override fun initView() {
        // The base setup runs first, before the page is loaded.
        super.initView()
        binding.webview.loadUrl("http://www.webdocs.example/agreement.html")
    }
}
