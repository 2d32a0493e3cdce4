package com.pelnonix.lovetalk.ui.soup.adapter

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.adaptStatusBarHeight
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.databinding.FragmentSoupVideoAdBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment

/**
 * A page restored by the fragment manager is made without its ad and shows an empty layout.
 */
class SoupVideoAdFragment(val ad: TTNativeExpressAd? = null) :
    BaseFeatureFragment(R.layout.fragment_soup_video_ad) {

    private val binding by viewBinding(FragmentSoupVideoAdBinding::bind)

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()

        // The ad's view is placed inside this page's layout, taken out of the page it was in before.
        ad?.expressAdView?.let { adView ->
            (adView.parent as? ViewGroup)?.removeView(adView)
            binding.videoAdLayout.addView(adView)
        }
    }
}
