/*
 * Shows the user's gold balance and lets them watch a rewarded ad to earn more. initView wires the
 * buttons and asks BottleViewModel for video data, and the LookVideoDataState reply stores a uuid
 * and shows the balance. The ad button hands that uuid to the inherited reward-ad loader. After a
 * successful ad the uuid is posted back, and the PostLookVideoState reply saves the new gold,
 * signals a sync, toasts the reward and closes the screen.
 */
package com.pelnonix.lovetalk.ui.bottle

import android.content.Intent
import androidx.activity.viewModels
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.makeLongToast
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityLookAdBinding
import com.pelnonix.lovetalk.ui.base.FeatureRewardAdActivity
import com.pelnonix.lovetalk.ui.home.DailySignActivity
import com.pelnonix.lovetalk.util.Logger
import com.pelnonix.lovetalk.util.ttad.ExtraBody
import com.pelnonix.lovetalk.util.ttad.SceneType
import com.pelnonix.lovetalk.viewmodel.BottleViewModel
import kotlin.LazyThreadSafetyMode

class LookAdActivity : FeatureRewardAdActivity() {

    override val baseProperties: BaseProperties =
        BaseProperties(layoutResource = R.layout.activity_look_ad, hasHeaderRoot = false, viewRootBackgroundRes = R.drawable.color_transparent)

    /**
     * Created without locking on first use and bound to the viewParent view supplied by the base
     * class.
     */
    private val binding: ActivityLookAdBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLookAdBinding.bind(viewParent)
    }
    private val bottleViewModel: BottleViewModel by viewModels()
    /**
     * Stays empty until a LookVideoDataState arrives, so pressing the ad button earlier sends an
     * empty uuid both to the ad and later to postLookVideoId.
     */
    private var uuid = ""
    override fun postAdSuccess() {
        super.postAdSuccess()
        // Runs after the base success handling and reports the uuid from the last data load; the
        // reply comes back as PostLookVideoState.
        postLookVideoId(uuid)
    }

    override fun postAdFail() {
        super.postAdFail()
        makeShortToast("领取金币失败!")
    }

    override fun observeDataState() {
        super.observeDataState()
        bottleViewModel.dataState.observe(this) { dataState ->
            when (dataState) {

                is BottleViewModel.BottleState.LookVideoDataState -> {
                    stopProgressBar()
                    dataState.result.apply {
                        this@LookAdActivity.uuid = this.uuid.orEmpty()
                        gold?.let {
                            sp.gold = it
                            binding.downloadExpend.text = "当前金币数量：${it}"
                            // Leaves the observer early so the fallback line below runs only when
                            // gold is null, in which case sp.gold keeps its old value and 0 is
                            // shown.
                            return@observe
                        }
                        binding.downloadExpend.text = "当前金币数量：${0}"
                    }
                }

                is BottleViewModel.BottleState.PostLookVideoState -> {
                    stopProgressBar()
                    dataState.result.apply {
                        this.gold?.let {
                            // 保存当前的金币数量
                            sp.gold = it
                            // Tells other observers of the shared sync manager that the stored
                            // gold changed.
                            shareSyncManager.syncGoldCallback.postValue(true)
                        }
                        // With getGold = 10 this shows "领取成功！恭喜你 获得10个金币"; with null it shows only
                        // "领取成功！".
                        makeLongToast(
                            this.getGold?.let {
                                "领取成功！恭喜你 获得${it}个金币"
                            } ?: "领取成功！"
                        )
                        // Closes the screen whether or not gold came back in the reply.
                        finish()
                    }
                }

                is LoadingState -> {
                    startProgressBar()
                }

                is LoginState -> {
                    // 登陆失效，跳转登陆页面
                    gotoLoginAuth()
                }

                is ServerErrorState -> {
                    stopProgressBar()
                    dataState.message?.let {
                        // 提示错误信息
                        makeShortToast(it)
                    }
                }

                is ErrorState -> {
                    stopProgressBar()
                }
                else -> {}
            }

        }
    }


    private fun postLookVideoId(uuid: String) {
        bottleViewModel.postLookVideoId(uuid)
    }

    private fun getLookVideoData() {
        bottleViewModel.getLookVideoData()
    }

    override fun initView() {
        super.initView()
        binding.viewBack.setOnSingleClickListener {
            finish()
        }
        binding.downloadSign.setOnSingleClickListener {
            Intent(this, DailySignActivity::class.java).apply {
                // 跳转到签到页面
                startActivity(this)
                // Closes this screen once the sign-in page is started, so Back does not return
                // here.
                finish()
            }
        }
        // 加载激励广告
        binding.btnLookAd.setOnSingleClickListener {
            loadRewardAdAndDisplay()
        }
        // Requests the balance and uuid each time initView runs; the answer arrives in
        // observeDataState.
        getLookVideoData()
    }

    private fun loadRewardAdAndDisplay() {
        Logger.d("TEST", "签到弹框页面=>${uuid}")
        // Uses the uuid as it is at click time.
        loadRewardAdAndDisplay(ExtraBody(SceneType.REWARD, uuid), false)
    }
}
