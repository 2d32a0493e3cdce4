/*
 * Shows a picked-up bottle from the launching intent as a popup card with a text or voice body,
 * and lets the user drop it, greet its sender or report it. initView fills the views from the
 * BOTTLE_ITEM extra and wires the buttons. Each button calls BottleViewModel, and observeDataState
 * turns the resulting states into a progress bar, toasts, a sound and finish(). Greeting without
 * gold opens the unlock sheet, whose ad choice loads a rewarded ad. Reporting runs through a
 * bottom sheet, then a confirm dialog, then UserViewModel.postFeedback.
 */
package com.pelnonix.lovetalk.ui.bottle

import android.graphics.drawable.AnimationDrawable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.BaseCustomDialog
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.FeedbackType
import com.pelnonix.lovetalk.core.model.enums.GenderType
import com.pelnonix.lovetalk.core.model.enums.UnlockCallbackType
import com.pelnonix.lovetalk.core.model.enums.UnlockVipType
import com.pelnonix.lovetalk.data.BottleBean
import com.pelnonix.lovetalk.databinding.ActivityPopupBottleTakeBinding
import com.pelnonix.lovetalk.databinding.DialogBottomBottleReportBinding
import com.pelnonix.lovetalk.ui.base.FeatureRewardAdActivity
import com.pelnonix.lovetalk.ui.bottle.adapter.ReportListAdapter
import com.pelnonix.lovetalk.util.loadRound
import com.pelnonix.lovetalk.util.media.AudioPlayer
import com.pelnonix.lovetalk.util.media.SoundPlayer
import com.pelnonix.lovetalk.util.ttad.ExtraBody
import com.pelnonix.lovetalk.util.ttad.SceneType
import com.pelnonix.lovetalk.viewmodel.BottleViewModel
import com.pelnonix.lovetalk.viewmodel.UserViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottleTakePopupActivity : FeatureRewardAdActivity() {
    /**
     * Hands the popup layout and a transparent root background to the base activity.
     */
    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_popup_bottle_take, false, viewRootBackgroundRes = R.drawable.color_transparent)

    // Binds to the view already inflated by the base activity
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPopupBottleTakeBinding.bind(viewParent) }

    /**
     * Both view models are scoped to this activity, so their state ends when the popup finishes.
     */
    private val bottleViewModel by viewModels<BottleViewModel>()
    private val userViewModel by viewModels<UserViewModel>()

    /**
     * Read once, on first access; it is null when the extra is absent, and then initView finishes
     * the activity.
     */
    private val bottleItem: BottleBean? by lazy {
        intent.getParcelableExtra<BottleBean>(BOTTLE_ITEM)
    }

    private val soundPlayer by lazy { SoundPlayer() }

    private val audioPlayer by lazy { AudioPlayer() }

    /**
     * Holds the voice animation from a tap on layoutVoice until the lambda passed to
     * audioPlayer.start stops it and clears it to null.
     */
    var animToBottleAudio: AnimationDrawable? = null

    /**
     * 实现回调
     * */
    override fun postAdSuccess() {
        super.postAdSuccess()
        // The reward outcome is only shown as a toast; no greeting is sent from either callback.
        makeShortToast("成功!")
    }

    override fun postAdFail() {
        super.postAdFail()
        makeShortToast("失败!")
    }

    /**
     * Sent as the id of the rewarded ad request in popupUnlockVipSheetDialog; nothing in this
     * class reassigns it.
     */
    private var uuid = ""


    companion object {
        const val BOTTLE_ITEM = "bottleItem"
        /**
         * Reasons listed in the report sheet; the chosen string goes into the feedback text
         * unchanged.
         */
        val REPORT_ARRAY: List<String> = listOf(
            "色情低俗",
            "垃圾广告",
            "涉嫌欺诈",
            "政治敏感",
            "暴恐违法",
            "骚扰/不讲文明用语",
            "其他"
        )
    }

    override fun observeDataState() {
        super.observeDataState()
        // Both success states close the popup: a greeting stops the progress bar and posts true on
        // sayHelloCallback before finishing, while a drop plays the throw sound and finishes.
        // ServerErrorState toasts its message only when it is non-null, and ErrorState only hides
        // the progress bar.
        bottleViewModel.dataState.observe(this) { state ->
            when (state) {
                is BottleViewModel.BottleState.BottleHelloState -> {
                    stopProgressBar()
                    shareSyncManager.sayHelloCallback.postValue(true)
                    finish()
                }

                is BottleViewModel.BottleState.BottleDropState -> {
                    soundPlayer.start(this, SoundPlayer.AudioType.SOUND_BOTTLE_THROW)
                    finish()
                }

                is LoadingState -> {
                    startProgressBar()
                }

                is LoginState -> {
                    gotoLoginAuth()
                }

                is ServerErrorState -> {
                    stopProgressBar()
                    state.message?.let { makeShortToast(it) }
                }

                is ErrorState -> {
                    stopProgressBar()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Views are bound only when the extra holds a bottle; otherwise the elvis at the end of
        // this block finishes the activity before anything is shown.
        bottleItem?.let { bottle ->

            bottle.avatar?.let {
                binding.ivAvatar.loadRound(it)
            } ?: binding.ivAvatar.setImageResource(R.mipmap.ic_avatar_for_bottle)

            binding.tvName.text = bottle.nickname ?: "屁屁小桃子"

            // Missing fields get fixed fallbacks. For example, beforeMin 5 shows a text built with
            // 5 minutes, a null beforeMin shows a fixed text, a null age shows 26, and a null
            // distance shows 1.3 km.
            bottle.beforeMin?.let {
                binding.tvTime.text = "${it}分钟前"
            } ?: run { binding.tvTime.text = "刚刚" }

            // Any gender other than GenderType.Male, null included, gets the female icon. Bounds
            // come from the drawable's minimum size because setCompoundDrawables draws nothing for
            // a drawable without bounds.
            val genderDrawable = if (bottle.gender == GenderType.Male) {
                ContextCompat.getDrawable(this, R.mipmap.ic_male)
            } else {
                ContextCompat.getDrawable(this, R.mipmap.ic_female)
            }?.apply {
                this.setBounds(0, 0, minimumWidth, minimumHeight)
            }
            binding.tvAge.setCompoundDrawables(genderDrawable, null, null, null)
            binding.tvAge.text = bottle.age ?: "26"
            binding.tvLocation.text = "距${bottle.distance ?: "1.3"}km"

            // 类型 1文字瓶子 2声音瓶子 其他的 （文字瓶子）
            if (bottle.type == "2") {
                binding.contentText.hide()
                binding.contentVoice.show()
                bottle.avatar?.let {
                    binding.ivAvatarAgain.loadRound(it)
                } ?: binding.ivAvatarAgain.setImageResource(R.mipmap.ic_avatar_for_bottle)
                // audioDuration is a string, so "12" shows as 12″; without a duration the label is
                // hidden.
                bottle.audioDuration?.let {
                    binding.voiceTime.show()
                    binding.voiceTime.text = it + "″"
                } ?: kotlin.run {
                    binding.voiceTime.hide()
                }
            } else {
                binding.contentVoice.hide()
                binding.contentText.show()
                bottle.content?.let {
                    binding.contentText.text = it
                } ?: run { binding.contentText.text = "你在做什么呢" }
            }
            // The listener is set for every bottle type, but playback starts only when audioUrl is
            // non-null. The area is disabled before playing so a second tap cannot start another
            // play, and the start lambda re-enables it. If the drawable is not an
            // AnimationDrawable, the safe cast yields null and the animation calls are skipped.
            binding.layoutVoice.setOnSingleClickListener {
                bottle.audioUrl?.let {
                    binding.layoutVoice.isEnabled = false
                    binding.voiceAnim.setImageResource(R.drawable.anim_model_bottle_voice)
                    binding.voiceAnim.show()
                    animToBottleAudio = binding.voiceAnim.drawable as? AnimationDrawable
                    animToBottleAudio?.start()
                    audioPlayer.start(it) {
                        animToBottleAudio?.stop()
                        animToBottleAudio = null
                        binding.layoutVoice.isEnabled = true
                    }
                }
            }
            binding.ctaNegative.setOnSingleClickListener {
                // Dropping needs no gold; its result comes back as BottleDropState in
                // observeDataState.
                bottleViewModel.postDropBottle(bottle.id)
            }
            binding.ctaPositive.setOnSingleClickListener {
                // With sp.hasGold() false, no request is sent and the unlock sheet opens instead.
                if (sp.hasGold()) {
                    bottleViewModel.postHelloBottle(bottle.id)
                } else {
                    popupUnlockVipSheetDialog()
                }
            }
            binding.btnReport.setOnSingleClickListener {
                showChatSheetDialog()
            }
        } ?: finish()
    }

    /**
     * A new sheet and adapter are built on every tap of the report button.
     */
    private fun showChatSheetDialog() {
        val sheetDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        val dialogBinding by lazy { DialogBottomBottleReportBinding.inflate(sheetDialog.layoutInflater) }
        // Reading dialogBinding here triggers the lazy inflate at once, using the sheet's own
        // inflater.
        sheetDialog.setContentView(dialogBinding.root)

        // 列表数据
        val reportListAdapter: ReportListAdapter = ReportListAdapter().apply {
            dialogBinding.rvData.layoutManager = LinearLayoutManager(this@BottleTakePopupActivity)
            dialogBinding.rvData.adapter = this
        }
        reportListAdapter.datas = REPORT_ARRAY
        // reason is the chosen entry from REPORT_ARRAY, shown in the confirm body.
        reportListAdapter.onItemClick = { _, reason ->
            sheetDialog.dismiss()
            BaseCustomDialog.OffPaperDialogBuilder(this@BottleTakePopupActivity)
                .setTitle("举报用户")
                .setBody("是否确认举报用户: $reason")
                .setButtonPrimaryText("确认")
                .setOnClickPrimary {
                    // After postFeedback returns, a fixed 1000 ms delay passes, then the success
                    // toast shows and the popup finishes. The feedback text interpolates
                    // bottleItem?.uid, so a null uid appears as "null". lifecycleScope cancels
                    // this coroutine if the activity is destroyed during the delay.
                    lifecycleScope.launch {
                        startProgressBar()
                        userViewModel.postFeedback(
                            FeedbackType.BottleType.type,
                            "举报用户: ${bottleItem?.uid} $reason",
                            "",
                            ""
                        )
                        delay(1000)
                        stopProgressBar()
                        makeShortToast("提交成功，等待平台审查！")
                        finish()
                    }
                }
                .setButtonSecondaryText("取消")
                .setOnClickSecondary { }
                .setCancelable(true).build()
        }

        // Closes the sheet without reporting.
        dialogBinding.btnKnow.setOnSingleClickListener {
            sheetDialog.dismiss()
        }
        sheetDialog.show()
    }

    private fun popupUnlockVipSheetDialog() {
        // Only AdCallback acts here, loading and showing a rewarded ad with SceneType.REWARD and
        // uuid. The VIP and gold branches, and any other value, do nothing in this activity.
        showUnlockVipSheetDialog(UnlockVipType.BottleHelloType) {
            when (it) {
                UnlockCallbackType.VipCallback -> {

                }
                UnlockCallbackType.AdCallback -> {
                    val body = ExtraBody(SceneType.REWARD, uuid)
                    loadRewardAdAndDisplay(body)
                }
                UnlockCallbackType.GoldCallback -> {

                }
                else -> {}
            }
        }
    }

    /**
     * Both players are released whenever the activity leaves the foreground, which also stops any
     * playing voice; a closing popup lets the drop sound play out (the player frees itself at its end).
     */
    override fun onStop() {
        super.onStop()
        if (!isFinishing) soundPlayer.release()
        // Runs on every stop, including the stop after finishing from a drop, greeting or report.
        audioPlayer.destroy()
    }

}
