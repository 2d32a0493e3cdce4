/*
 * Lets the user compose a bottle message as text or as a held-press audio entry, then sends it
 * through BottleViewModel and closes when the throw succeeds. The two tabs switch `type` between
 * "1" (text) and "2" (audio). The audio tab switches only after the record-audio permission
 * callback, and `syncTypeIndicator` then updates the indicator and the visible input group.
 * Pressing the record button starts a one-second `CountDownTimer` that fills `duration`, and
 * releasing it stops the timer. A global layout listener lifts the input panel above the soft
 * keyboard.
 */
package com.pelnonix.lovetalk.ui.bottle

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.CountDownTimer
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.transition.TransitionManager
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.PermissionType
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.statusBarHeight
import com.pelnonix.lovetalk.core.extension.stopAnim
import com.pelnonix.lovetalk.core.extension.toAnimForTouchAudioBtn
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.databinding.ActivityBottleThrowInputBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.viewmodel.BottleViewModel

@SuppressLint("SetTextI18n")
class BottleThrowInputActivity : BaseFeatureActivity() {
    override val baseProperties = BaseProperties(
        layoutResource = R.layout.activity_bottle_throw_input,
        hasHeaderRoot = false,
        viewRootBackgroundRes = R.drawable.color_transparent,
    )

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread; `viewParent` must already be inflated by the base class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBottleThrowInputBinding.bind(viewParent)
    }
    private val bottleViewModel by viewModels<BottleViewModel>()

    private var timer: CountDownTimer? = null
    /**
     * Once true, `onTick` and `onFinish` leave `duration` alone, so a tick arriving after release
     * cannot change the recorded length.
     */
    private var cancelled = false
    /**
     * Seconds counted while the record button is held. It is sent as the third argument of
     * `postThrowBottle`, and stays 0 for text messages.
     */
    var duration = 0
    /**
     * "1" selects text input and "2" selects audio input. The throw button and `syncTypeIndicator`
     * branch on these exact strings.
     */
    var type: String = "1"
    var content: String = ""
    /**
     * Last known keyboard state, so the listener reacts only when the keyboard opens or closes.
     */
    private var showSoftInput = false

    override fun observeDataState() {
        super.observeDataState()
        bottleViewModel.dataState.observe(this) { dataState ->
            when (dataState) {
                is BottleViewModel.BottleState.BottleThrowState -> {
                    stopProgressBar()
                    // Signals the successful throw to other screens before this one closes.
                    shareSyncManager.throwCallback.postValue(true)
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
                    dataState.message?.let { makeShortToast(it) }
                }
                is ErrorState -> {
                    stopProgressBar()
                }
                else -> {

                }
            }
        }
    }

    override fun initView() {
        super.initView()

        // 根据可见区域高度判断软键盘状态，并调整输入框底部边距
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener {
            val statusBarHeight = statusBarHeight
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect) // 控制区域尺寸
            val screenHeight: Int = binding.root.height
            // Example: root height 2000, visible frame 1100, status bar 80 gives a gap of 900.
            // That is above 80, so the keyboard counts as open and the bottom margin becomes 820.
            val controlHeight = rect.bottom - rect.top
            // The margin is set only on the closed-to-open change and cleared on open-to-closed. A
            // keyboard height change while it stays open is not re-applied.
            if (showSoftInput) {  // 键盘已打开
                this.showSoftInput = screenHeight - controlHeight > statusBarHeight
                if (!showSoftInput) {
                    binding.layoutBottleInput.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        this.bottomMargin = 0
                    }
                }
            } else {
                this.showSoftInput = screenHeight - controlHeight > statusBarHeight
                if (screenHeight - controlHeight > statusBarHeight) {
                    // Waits 100 ms before applying the margin, letting the layout settle first.
                    binding.layoutInput.postDelayed({
                        this.binding.layoutBottleInput.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            this.bottomMargin = screenHeight - controlHeight - statusBarHeight
                        }
                    }, 100L)
                }
            }
        }

        // Runs 32 s with 1 s ticks. The first tick fires almost at once with about 32000 ms left,
        // and the `< 31000` check skips it, so `duration` first reaches 1 about one second into
        // the hold. A 5 s hold gives about 5.
        timer = object : CountDownTimer(32000, 1000) {
            override fun onTick(time: Long) {
                if (!cancelled) {
                    if (time < 31000) {
                        duration++
                        binding.audioTime.text = "$duration″"
                    }
                }
            }

            // Reaching the end without a release caps the length at 30 and sets `cancelled` so
            // nothing changes `duration` until the next hold.
            override fun onFinish() {
                if (!cancelled) {
                    duration = 30
                    cancelled = true
                }
            }
        }


        binding.viewBack.setOnClickListener {
            finish()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Down resets and starts counting, move only updates the hint text, and up stops counting,
        // leaving `duration` at its last value.
        binding.audioTouchIn.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.audioNote.text = "松开结束"
                    startCountTimer()
                }

                MotionEvent.ACTION_MOVE -> {
                    binding.audioNote.text = "正在录制"
                }

                MotionEvent.ACTION_UP -> {
                    cancelTimer()
                }
            }
            // Returning true consumes the gesture, so this view keeps receiving the MOVE and UP
            // events.
            true
        }

        binding.typeText.setOnSingleClickListener {
            if (type != "1") {
                type = "1"
                // Switching back to text discards any counted audio length.
                duration = 0
                binding.audioTime.text = "${duration}″"
                binding.typeText.alpha = 1F
                binding.typeAudio.alpha = 0.5F
                syncTypeIndicator()
            }
        }

        binding.typeAudio.setOnSingleClickListener {
            // The switch to audio happens in `onPermissionsGrantedCallback`, so a denied
            // permission leaves the text tab active.
            requestPermission(PermissionType.RecordAudioType)
        }

        binding.btnThrow.setOnSingleClickListener {
            var newContent = ""
            // Text mode requires non-blank input. Audio mode sends a fixed content string together
            // with `duration`. Any other `type` would send an empty string.
            when(type) {
                "1" -> {
                    if (binding.etText.text.isNullOrBlank()) {
                        makeShortToast("请输入文字或者语音")
                        return@setOnSingleClickListener
                    }
                    newContent = binding.etText.text?.toString() ?: ""
                }

                "2" -> {
                    newContent = "audioUrl"
                }
            }
            content = newContent

            // The result arrives through `dataState` in `observeDataState`, which drives the
            // progress bar, login redirect, error toast or finish.
            bottleViewModel.postThrowBottle(type, content, duration.toString())
        }

        requestFocusForTyping()
    }

    override fun onPermissionsGrantedCallback(permission: PermissionType) {
        super.onPermissionsGrantedCallback(permission)
        // The `type != "2"` check keeps a repeated grant from resetting the counted duration while
        // audio is already selected.
        if (permission == PermissionType.RecordAudioType && type != "2") {
            type = "2"
            duration = 0
            binding.audioTime.text = "${duration}″"
            binding.typeText.alpha = 0.5F
            binding.typeAudio.alpha = 1F
            syncTypeIndicator()
        }
    }

    private fun startCountTimer() {
        duration = 0
        cancelled = false
        timer?.start()
        binding.audioTouchOut.toAnimForTouchAudioBtn()
    }

    private fun cancelTimer() {
        binding.audioTouchOut.stopAnim()
        binding.audioNote.text = "录制完成"
        cancelled = true
        timer?.cancel()
    }

    /**
     * Re-anchors `typeIndicator` under the selected tab by clearing both horizontal constraints
     * and reconnecting them. It then shows only the matching input group, animating the change
     * inside `layoutBottleInput`.
     */
    fun syncTypeIndicator() {
        val set = ConstraintSet()
        set.clone(binding.layoutBottleInput)
        set.clear(R.id.typeIndicator, ConstraintSet.START)
        set.clear(R.id.typeIndicator, ConstraintSet.END)
        if (type == "1") {
            set.connect(R.id.typeIndicator, ConstraintSet.START, R.id.typeText, ConstraintSet.START)
            set.connect(R.id.typeIndicator, ConstraintSet.END, R.id.typeText, ConstraintSet.END)
            binding.groupText.show()
            binding.groupAudio.hide()
        } else if (type == "2") {
            set.connect(R.id.typeIndicator, ConstraintSet.START, R.id.typeAudio, ConstraintSet.START)
            set.connect(R.id.typeIndicator, ConstraintSet.END, R.id.typeAudio, ConstraintSet.END)
            binding.groupText.hide()
            binding.groupAudio.show()
        }
        // This must be called before `applyTo` so the constraint change is animated rather than
        // applied instantly.
        TransitionManager.beginDelayedTransition(binding.layoutBottleInput)
        set.applyTo(binding.layoutBottleInput)
    }

    private fun requestFocusForTyping() {
        binding.etText.requestFocus()
    }

    override fun onDestroy() {
        // Stops pending ticks so none of them touch the binding after the activity is gone.
        timer?.cancel()
        super.onDestroy()
    }
}
