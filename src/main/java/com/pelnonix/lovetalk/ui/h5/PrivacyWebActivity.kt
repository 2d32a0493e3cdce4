/*
 * Shows the privacy page in the same web layout and header style as the agreement screen. The
 * requested URL carries the app's name as a query value.
 */
package com.pelnonix.lovetalk.ui.h5

import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityWebBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity

class PrivacyWebActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties = BaseProperties(
        layoutResource = R.layout.activity_web,
        hasHeader = true,
        headerTitle = R.string.web_privacy,
        headerTitleColor = R.color.colorBlack,
        hasBack = true,
        backDrawableRes = R.drawable.ic_back
    )

    /**
     * This uses the default synchronized lazy and binds to viewParent on first access, so it needs
     * the base layout in place first.
     */
    private val binding: ActivityWebBinding by lazy {
        ActivityWebBinding.bind(viewParent)
    }

    override fun initView() {
        super.initView()
        // The app_name string resource is appended as the k value, so changing that resource
        // changes the requested URL.
        binding.webview.loadUrl("http://www.webdocs.example/lprivacy.php?k=" + getString(R.string.app_name))
    }

}
