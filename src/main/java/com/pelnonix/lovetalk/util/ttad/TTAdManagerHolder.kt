/*
 * Starts the ad SDK once and picks ad code ids by distribution channel. init starts the SDK with a
 * config that plugs in PrivacyTTCustomController, then stores the channel from application
 * meta-data. get returns the SDK manager used to build requests. The code-id getters compare the
 * stored channel with AdConstant's channel lists, and they use "default" until init runs.
 */
package com.pelnonix.lovetalk.util.ttad

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.constant.AdConstant
import com.pelnonix.lovetalk.core.extension.getApplicationMetaValue

object TTAdManagerHolder {
    private const val TAG = "TTAdManagerHolder"
    /**
     * Set right after TTAdSdk.init is called rather than in its callbacks, so a later init never
     * retries even when the SDK reported fail.
     */
    private var sInit = false
    private var channel = "default"

    /**
     * 初始化AdSDK
     *
     * @param context
     */
    fun init(context: Context, isReview: Boolean) {
        doInit(context, isReview)
        // Runs on every init call, even when doInit was skipped, with "default" passed as the
        // fallback.
        channel = context.getApplicationMetaValue("UMENG_CHANNEL", "default")
    }

    private fun doInit(context: Context, isReview: Boolean) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context), object : TTAdSdk.InitCallback {
                override fun success() {
                    Log.i(TAG, "success ")
                }

                override fun fail(code: Int, msg: String) {
                    Log.i(TAG, "fail:  code = $code msg = $msg")
                }
            })
            sInit = true
        }
    }

    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId("YOUR_APP_ID")
            .appName(context.getString(R.string.app_name))
            .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .titleBarTheme(1) //落地页主题
            .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
            .supportMultiProcess(false) //是否支持多进程
            .customController(PrivacyTTCustomController())
            .build()
    }

    /**
     * 获取TTAdManager实例, 使用该实例进行广告获取
     */
    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    /**
     * 激励视频 adId
     */
    fun getRewardCodeId(): String {
        return if (channel in AdConstant.CHANNEL_WITH_SKIP) "YOUR_SKIP_REWARD_CODE_ID" else "YOUR_REWARD_CODE_ID"
    }

    /**
     * banner adId
     */
    fun getBannerCodeId(): String? {
        // Channels in CHANNEL_WITHOUT_BANNER get null, so callers must handle a missing banner id.
        return if (channel in AdConstant.CHANNEL_WITHOUT_BANNER) {
            null
        } else {
            "YOUR_BANNER_CODE_ID"
        }
    }
}
