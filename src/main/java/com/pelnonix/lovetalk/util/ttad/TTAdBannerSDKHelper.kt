/*
 * Requests one banner express ad as soon as it is constructed and reports back through four
 * callback properties. The constructor builds an AdSlot and loads the banner. The first ad
 * returned is stored, gets its listeners and is rendered. Only a successful render hands its view
 * and size to onAdSuccess. The callbacks are read when each SDK event fires, so they must be set
 * before the SDK answers. onDestroyAd releases the stored ad.
 */
package com.pelnonix.lovetalk.util.ttad

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.pelnonix.lovetalk.util.Logger

/**
 * With a null context no request is made and no callback ever fires; isReview is only logged.
 */
class TTAdBannerSDKHelper(val context: Activity?, isReview: Boolean = true, viewWidth: Float = 0f) {
    companion object {
        private const val TAG = "TTAdBannerSDKHelper"
    }

    /**
     * Receives the rendered view plus the width and height reported by onRenderSuccess.
     */
    var onAdSuccess: ((View, Float, Float) -> Unit)? = null
    /**
     * Fires only when the load request itself fails.
     */
    var onAdError: (() -> Unit)? = null
    var onAdClose: (() -> Unit)? = null
    var onAdClick: (() -> Unit)? = null

    /**
     * 已加载的模板广告
     */
    private var mExpressAd: TTNativeExpressAd? = null

    init {
        Logger.d(TAG, "init isReview - $isReview")
        // 广告所在Activity不能为null
        if (context != null) {
            val ttAdManager = TTAdManagerHolder.get()
            val ttAdNative: TTAdNative? = ttAdManager.createAdNative(context)
            // The height is a quarter of the width: viewWidth 300 gives 300 by 75, while the
            // default of 0 asks for 0 by 0.
            val adSlot: AdSlot = AdSlot.Builder()
                .setCodeId(bannerCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                // 大图模板的宽度， 单位是viewWidth dp。
                .setExpressViewAcceptedSize(viewWidth, 75 * viewWidth / 300)
                .build()

            //请求广告数据
            ttAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                // 请求失败回调
                override fun onError(code: Int, message: String?) {
                    Logger.d(TAG, "onError - code${code}, message：$message")
                    onAdError?.invoke()
                }

                // 数据返回回调
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    // A null or empty list ends the load here with no callback; otherwise only the
                    // first ad is kept.
                    if (ads == null || ads.isEmpty()) return
                    Logger.d(TAG, "onNativeExpressAdLoad")
                    mExpressAd = ads[0]
                    displayAd()
                }
            })
        }
    }

    /**
     * 展示广告
     */
    private fun displayAd() {
        // Listeners are bound before render so that the render outcome reaches them.
        mExpressAd?.let {
            bindAdListener(it)
            it.render() // 调用render方法开始渲染广告
        }
    }

    /**
     * 销毁广告
     */
    fun onDestroyAd() {
        mExpressAd?.destroy()
    }

    /**
     * 广告监听.
     */
    private fun bindAdListener(ad: TTNativeExpressAd) {
        // Choosing a dislike reason maps to onAdClose; cancelling or showing the dislike dialog
        // does nothing.
        ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                onAdClose?.invoke()
            }

            override fun onCancel() {}

            override fun onShow() {}
        })

        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                Logger.d(TAG, "setExpressInteractionListener-onAdClicked")
                onAdClick?.invoke()
            }

            override fun onAdShow(view: View, type: Int) {
                Logger.d(TAG, "setExpressInteractionListener-onAdShow")
            }

            // A render failure is only logged, so the caller gets neither onAdSuccess nor
            // onAdError.
            override fun onRenderFail(view: View, msg: String, code: Int) {
                Logger.d(TAG, "onRenderFail")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                Logger.d(TAG, "onRenderSuccess - width:$width" + "height:$height")
                onAdSuccess?.invoke(view, width, height)
            }
        })

    }

    /**
     * 获取banner广告id
     *
     * @return
     */
    val bannerCodeId: String
        get() = "YOUR_BANNER_CODE_ID"
}
