/*
 * Loads a rewarded video ad through TTAdManagerHolder, keeps it once cached and shows it on
 * demand, passing SDK events on to optional lambdas. The caller first calls initCreateAd. It then
 * waits for onAdPrepare, which fires once the ad is cached, or at once when there is no Activity.
 * After that it calls displayAd, and onDestroyAd drops the stored ad. The reward callbacks write
 * hasRewardVerify. onAdClose and onSkippedVideo read it to decide whether to report
 * onRewardVerify(false) to the caller.
 */
package com.pelnonix.lovetalk.util.ttad

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.pelnonix.lovetalk.core.extension.getPhoneHeightWithDp
import com.pelnonix.lovetalk.core.extension.getPhoneWidthWithDp
import com.pelnonix.lovetalk.util.Logger

/**
 * 穿山甲激励视频广告管理工具类
 */
class TTAdRewardVideoSDKHelper(
    val context: Activity?,
    val userId: String,
    val scene: SceneType?,
    private val uuidExtra: String,
) {
    companion object {
        private const val TAG = "TTAdRewardVideoSDKHelper"
    }

    /**
     * Assigned only in onRewardVideoCached; while it is null, displayAd shows nothing.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null
    /**
     * Both reward callbacks set this to STATUS_VERIFY; the close and skip handlers check it before
     * reporting a missing reward.
     */
    var hasRewardVerify = RewardStatus.STATUS_DEFAULT

    //状态回调
    var onAdPrepare: (() -> Unit)? = null //预加载
    var onAdShow: (() -> Unit)? = null //广告展示
    var onVideoError: (() -> Unit)? = null //广告视频错误
    var onAdError: (() -> Unit)? = null //广告加载错误
    var onAdClose: (() -> Unit)? = null //广告关闭
    var onRewardVerify: ((Boolean) -> Unit)? = null //是否领取奖励

    fun initCreateAd() {
        // With no Activity, no request is made and onAdPrepare is invoked right away so the caller
        // is not left waiting; a later displayAd then finds no ad and does nothing.
        if (context != null) {
            // 创建TTAdNative对象，用于请求广告
            hasRewardVerify = RewardStatus.STATUS_DEFAULT
            val mTTAdNative = TTAdManagerHolder.get().createAdNative(context)
            // The express size is the full screen width and height in dp, and uuidExtra travels
            // with the request as media extra.
            val adSlot: AdSlot = AdSlot.Builder()
                .setCodeId(TTAdManagerHolder.getRewardCodeId()) //广告位 ID
                .setExpressViewAcceptedSize(
                    getPhoneWidthWithDp(context),
                    getPhoneHeightWithDp(context)
                )
                .setUserID(userId) //用户 ID
                .setMediaExtra(uuidExtra)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build()
            // 加载广告
            mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                // A failed load reports only onAdError; onAdPrepare is not called.
                override fun onError(code: Int, message: String?) {
                    Logger.d(TAG, "onError")
                    onAdError?.invoke()
                }

                // The ad is not stored here, so onAdPrepare waits until the video is cached.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    Logger.d(TAG, "onRewardVideoAdLoad")
                }

                @Deprecated("Deprecated in Java")
                override fun onRewardVideoCached() {
                    //使用带广告参数的回调
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                    //缓存完成后保存广告并回调
                    rewardVideoAd = ad
                    onAdPrepare?.invoke()
                }

            })
        } else {
            onAdPrepare?.invoke()
        }
    }

    /**
     * 广告展示
     */
    fun displayAd(scene: SceneType) {
        // The listener is attached just before showing, and the parameter scene hides the
        // constructor's scene; its value is passed as the custom scene name.
        if (rewardVideoAd != null) {
            Logger.d(TAG, "showRewardVideoAd")
            rewardVideoAd?.setRewardAdInteractionListener(rewardAdInteractionListener)
            rewardVideoAd?.showRewardVideoAd(
                context,
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                scene.value
            )
        }
    }

    private val rewardAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener = object :
        TTRewardVideoAd.RewardAdInteractionListener {

        @Deprecated("Deprecated in Java")
        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            code: Int,
            msg: String?,
        ) {
            Logger.d(TAG, "onRewardVerify= $rewardVerify")
            // Both reward callbacks set the flag and forward the validity flag, so the caller may
            // receive onRewardVerify from either one.
            hasRewardVerify = RewardStatus.STATUS_VERIFY
            onRewardVerify?.invoke(rewardVerify)
        }

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
            Logger.d(TAG, "onRewardVerify= $isRewardValid")
            hasRewardVerify = RewardStatus.STATUS_VERIFY
            onRewardVerify?.invoke(isRewardValid)
        }

        override fun onAdShow() {
            Logger.d(TAG, "onAdShow")
            onAdShow?.invoke()
        }

        override fun onAdVideoBarClick() {
            Logger.d(TAG, "onAdVideoBarClick")
        }

        override fun onAdClose() {
            Logger.d(TAG, "onAdClose")
            // When no reward callback came before closing, the caller gets onRewardVerify(false)
            // first, then onAdClose.
            if (hasRewardVerify != RewardStatus.STATUS_VERIFY) {
                //若广告关闭后 onRewardVerify 未回调则也需要回调 onRewardVerify false
                onRewardVerify?.invoke(false)
            }
            onAdClose?.invoke()
        }

        override fun onSkippedVideo() {
            //跳过视频时若未获得奖励，回调 onRewardVerify false
            Logger.d(TAG, "onSkippedVideo")
            // Skipping does not change the flag, so a skip followed by a close without reward
            // reports false twice.
            if (hasRewardVerify != RewardStatus.STATUS_VERIFY) {
                Logger.d(TAG, "onSkipped")
                onRewardVerify?.invoke(false)
            }
        }

        override fun onVideoComplete() {
            Logger.d(TAG, "onVideoComplete")
        }

        override fun onVideoError() {
            Logger.d(TAG, "onVideoError")
            onVideoError?.invoke()
        }
    }

    /**
     * Dropping the ad means displayAd does nothing until initCreateAd caches a new one.
     */
    fun onDestroyAd() {
        if (rewardVideoAd != null) {
            rewardVideoAd = null
        }
    }

}
