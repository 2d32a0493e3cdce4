/*
 * Loads a reward video ad ahead of time, plays it once the user taps, then reports the outcome to
 * subclasses through postAdSuccess or postAdFail. prepareRewardAd stores the extra body and review
 * flag and builds the ad helper, whose callbacks update the prepare state and the result. The tap
 * flag and prepare state are combined into a RewardVideoState that decides whether to play, wait
 * with a loading indicator, or reload. In review mode no real ad is loaded and a tap counts as
 * success.
 */
package com.pelnonix.lovetalk.ui.base

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.pelnonix.lovetalk.core.constant.UMConstant
import com.pelnonix.lovetalk.core.extension.combineAndCompute
import com.pelnonix.lovetalk.core.extension.toDoActionForReView
import com.pelnonix.lovetalk.core.model.enums.PostAdType
import com.pelnonix.lovetalk.util.Logger
import com.pelnonix.lovetalk.util.ttad.AdState
import com.pelnonix.lovetalk.util.ttad.ExtraBody
import com.pelnonix.lovetalk.util.ttad.RewardVideoState
import com.pelnonix.lovetalk.util.ttad.SceneType
import com.pelnonix.lovetalk.util.ttad.TTAdRewardVideoSDKHelper
import java.util.HashMap

abstract class FeatureRewardAdActivity : BaseFeatureActivity() {

    companion object {
        const val SYSTEMID = "android_1"
    }

    private var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper? = null

    /**
     * Kept from the last prepareRewardAd call, so a reload and the event reports reuse the same
     * scene and body.
     */
    private var saveExtraBody: ExtraBody? = null
    //是否是审核状态
    private var saveIsReview: Boolean = false

    /**
     * Once Success or Fail is handled, restoreAdState resets it to Default, which lets the next
     * identical result pass distinctUntilChanged.
     */
    private val postAdType = MutableLiveData<PostAdType>(PostAdType.Default)

    private val isAdPrepareShow = MutableLiveData<AdState>(AdState.Default)

    private val clickAdShow = MutableLiveData(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        postAdType.distinctUntilChanged().observe(this) {
            when (it) {
                PostAdType.Success -> {
                    stopProgressBar()
                    postAdSuccess()
                    restoreAdState()
                }

                PostAdType.Fail -> {
                    stopProgressBar()
                    postAdFail()
                    restoreAdState()
                }

                else -> {}
            }
        }

        // For example, tapped plus Prepared gives Play, tapped plus Error gives ReLoading, and any
        // untapped pair or the End state gives Default.
        clickAdShow.combineAndCompute(isAdPrepareShow, { isShow, isPrepare ->
            Logger.d("TEST-AD", "isShow = $isShow, isPrepare = $isPrepare")
            when (isPrepare) {
                is AdState.Default -> if (isShow == true) RewardVideoState.Loading else RewardVideoState.Default
                is AdState.Prepared -> if (isShow == true) RewardVideoState.Play else RewardVideoState.Default
                is AdState.Error -> if (isShow == true) RewardVideoState.ReLoading else RewardVideoState.Default
                else -> RewardVideoState.Default
            }
        }).distinctUntilChanged().observe(this) {
            Logger.d("TEST-AD", "RewardVideoState = $it")
            when (it) {
                is RewardVideoState.Play -> {
                    stopLoadAdAgain()
                    doActionForReViewRewardAd()
                }

                is RewardVideoState.ReLoading -> {
                    // Resetting to Default before re-preparing means the still-true tap now maps
                    // to Loading until the new ad is prepared or fails again.
                    isAdPrepareShow.value = AdState.Default
                    prepareRewardAd(saveExtraBody, saveIsReview)
                }

                is RewardVideoState.Loading -> {
                    startLoadAdAgain()
                }

                is RewardVideoState.Default -> {
                    stopLoadAdAgain()
                }
            }
        }
    }

    /**
     * 拆分为
     *      1. 预先加载广告
     *      2. 点击回调
     */
    fun loadRewardAdAndDisplay(
        extraBody: ExtraBody? = null,
        isReview: Boolean = sp.isReview,
    ) {
        // 预先加载广告，然后调用回调方法
        prepareRewardAd(extraBody, isReview) {
            doClickForAction()
        }
    }

    fun prepareRewardAd(
        extraBody: ExtraBody? = null,
        isReview: Boolean = sp.isReview,
        prepareCallback: (() -> Unit)? = null
    ) {
        // Releases any earlier helper first, so only one ad helper is alive at a time.
        onDestroyAdHelper()

        saveExtraBody = extraBody
        saveIsReview = isReview
        // 审核状态不需要真实加载广告
        if (isReview) {
            isAdPrepareShow.value = AdState.Prepared
            prepareCallback?.invoke()
            return
        }
        // The extra string passed to the helper is the HashMap's toString form, holding the uuid
        // when present and the current time in milliseconds.
        val extraBodyStr = HashMap<String, String>().apply {
            extraBody?.uuid?.let {
                this["uuid"] = it
            }
            this["time"] = System.currentTimeMillis().toString()
        }.toString()
        Logger.d("TEST-ExtraBody", "看广告=>$extraBodyStr")
        adRewardVideoSDKHelper = TTAdRewardVideoSDKHelper(
            weakContext as Activity,
            sp.userId,
            extraBody?.scene,
            extraBodyStr
        ).apply {
            onAdPrepare = {
                isAdPrepareShow.value = AdState.Prepared
            }
            onAdError = {
                isAdPrepareShow.value = AdState.Error
            }
            onAdShow = {
                postEventForRewardAd(saveExtraBody?.scene, UMConstant.EventAdState.OnPlay)
            }

            // A verified reward posts Success and anything else posts Fail; either way the result
            // observer stops the progress bar, calls the matching hook and resets the state.
            onRewardVerify = {
                if (it) {
                    postAdType.postValue(PostAdType.Success)
                    postEventForRewardAd(saveExtraBody?.scene, UMConstant.EventAdState.OnReward)
                } else {
                    postAdType.postValue(PostAdType.Fail)
                    postEventForRewardAd(saveExtraBody?.scene, UMConstant.EventAdState.OnSkip)
                }
            }
            onVideoError = {
                postAdType.postValue(PostAdType.Fail)
                postEventForRewardAd(saveExtraBody?.scene, UMConstant.EventAdState.OnVideoError)
            }
            initCreateAd()
        }
        // Runs right after the helper is created, not when the ad is ready; a tap before readiness
        // waits in the Loading state until Prepared arrives.
        prepareCallback?.invoke()
    }

    /**
     * In review mode, playing only posts Success; otherwise the ad is displayed.
     */
    private fun doActionForReViewRewardAd() =
        saveIsReview.toDoActionForReView(reViewCallback = {
            postAdType.postValue(PostAdType.Success)
        }, actionCallback = {
            displayAdForPopReward()
        })

    open fun postAdSuccess() {}

    open fun postAdFail() {}

    /**
     * Raises the tap flag: with the ad already prepared this leads to Play, otherwise it waits in
     * Loading.
     */
    fun doClickForAction() {
        startProgressBar()
        clickAdShow.postValue(true)
    }

    private fun displayAdForPopReward() {
        adRewardVideoSDKHelper?.displayAd(saveExtraBody?.scene ?: SceneType.REWARD)
        postEventForRewardAd(saveExtraBody?.scene, UMConstant.EventAdState.OnClick)
    }

    /**
     * End matches none of the mapped states, so the combined state falls back to Default and
     * nothing plays until a new prepare reports Prepared.
     */
    private fun restoreAdState() {
        postAdType.value = PostAdType.Default
        clickAdShow.value = false
        isAdPrepareShow.value = AdState.End
    }


    private fun onDestroyAdHelper() {
        adRewardVideoSDKHelper?.onDestroyAd()
        adRewardVideoSDKHelper = null
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyAdHelper()
    }

}
