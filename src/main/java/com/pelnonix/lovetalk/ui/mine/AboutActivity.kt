/*
 * Shows an about screen with a header, a fixed version label, the app description, a highlighted
 * contact line and a banner ad in adsContainer. initView starts the ad load before filling the
 * bound views. The ad callbacks and the text setup both work through the same lazily bound
 * binding. The helper kept in adBannerSDKHelper is released in onDestroy.
 */
package com.pelnonix.lovetalk.ui.mine

import android.app.Activity
import android.content.Intent
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.extension.getBannerWidthWithDp
import com.pelnonix.lovetalk.core.extension.toForegroundColorSpan
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityAboutBinding
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.lovetalk.util.ttad.loadBannerView

/**
 * 关于界面
 */
class AboutActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(
        layoutResource = R.layout.activity_about,
        hasHeader = true,
        headerTitle = R.string.mine_about,
        hasBack = true,
        headerBackgroundRes = R.mipmap.bg_top_layout
    )

    /**
     * The binding is created from viewParent on first access without locking, so it must only be
     * used on the main thread once the layout has been inflated.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAboutBinding.bind(viewParent) }

    /**
     * BannerAd 广告
     */
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    override fun initView() {
        super.initView()

        initAd()

        binding.apply {
            aboutVersion.text = "2.1.1"
            tvDesc.text =
                getString(R.string.mine_about_text, getString(R.string.app_name))

            // The contact line is the customer service text with the number appended in a
            // foreground colour span.
            tvCustomer.text = this@AboutActivity.toForegroundColorSpan(getString(R.string.customer_service_consultation), "1234567890")

            // Tapping the version opens MainActivity on its first tab and finishes this screen, so
            // pressing back does not return here.
            aboutVersion.setOnClickListener {
                //跳转到首页，显示第一个Tab的数据
                val intent = Intent(this@AboutActivity, MainActivity::class.java)
                intent.putExtra("TabItem", 0)
                startActivity(intent)
                finish()
            }

        }
    }

    /**
     * 初始化广告
     */
    private fun initAd() {
        //加载广告
        try {
            val bannerWidth = getBannerWidthWithDp(30)
            // Any exception while building the helper, including a failed cast of weakContext to
            // Activity, is only printed. adBannerSDKHelper then stays null and the container stays
            // empty.
            adBannerSDKHelper = TTAdBannerSDKHelper(weakContext as Activity, sp.isReview, bannerWidth).apply {

                onAdSuccess = { rootView, isExpressAd, expressAdHeight ->
                    //加载广告
                    binding.adsContainer.loadBannerView(rootView)
                }
                // On a load error or a close, the container is cleared so no stale ad view is left
                // behind.
                onAdError = { binding.adsContainer.removeAllViews() }

                onAdClose = { binding.adsContainer.removeAllViews() }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁
        adBannerSDKHelper?.onDestroyAd()
    }

}
