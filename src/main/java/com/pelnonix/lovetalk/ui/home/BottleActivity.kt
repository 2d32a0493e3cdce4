/*
 * Runs a screen for taking and throwing bottles. It loads bottle data through BottleViewModel,
 * shows gold, the remaining throws and a notice, and keeps looping scenery animations running.
 * Responses on the view model's dataState update the views and the fields remainingNum and
 * noticeText, which the click handlers in initView then read. Flags in shareSyncManager trigger a
 * refetch plus a success banner or animation. The scenery loops restart themselves: each end
 * callback posts to a local LiveData, and its observer resets the value and starts the pass again.
 */
package com.pelnonix.lovetalk.ui.home

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.phoneWidth
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.startBoatAnimate
import com.pelnonix.lovetalk.core.extension.startCloudAnimate
import com.pelnonix.lovetalk.core.extension.toAnimForThrowBottle
import com.pelnonix.lovetalk.core.extension.toStartBottleAnimate
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.UnlockCallbackType
import com.pelnonix.lovetalk.core.model.enums.UnlockVipType
import com.pelnonix.lovetalk.databinding.ActivityBottleBinding
import com.pelnonix.lovetalk.databinding.DialogBottomBottleNoticeBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.bottle.BottleMineActivity
import com.pelnonix.lovetalk.ui.bottle.BottleTakePopupActivity
import com.pelnonix.lovetalk.ui.bottle.BottleThrowInputActivity
import com.pelnonix.lovetalk.ui.bottle.LookAdActivity
import com.pelnonix.lovetalk.util.Logger
import com.pelnonix.lovetalk.util.media.SoundPlayer
import com.pelnonix.lovetalk.viewmodel.BottleViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottleActivity : BaseFeatureActivity() {

    companion object {
        /**
         * Daily throw limits for non-VIP and VIP users; throwToday from the server is subtracted
         * from one of them to get remainingNum.
         */
        const val MAX_THROW = 3
        const val MAX_THROW_VIP = 10
    }

    /**
     * Starts at 0, so throwing is refused until the first BottleDataState arrives; it can go
     * negative when throwToday exceeds the limit.
     */
    private var remainingNum = 0
    /**
     * Stays null until a response carries a notice; the dialog then keeps its layout's default
     * text.
     */
    private var noticeText: String? = null
    private var soundPlayer: SoundPlayer? = null
    /**
     * Lazy without synchronization, so it must only be touched on the main thread, once the base
     * class has set viewParent.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBottleBinding.bind(viewParent) }

    /**
     * The getter builds a new BaseProperties on every read.
     */
    override val baseProperties get() = BaseProperties(R.layout.activity_bottle, false)

    private val bottleViewModel by viewModels<BottleViewModel>()

    override fun observeDataState() {
        super.observeDataState()
        bottleViewModel.dataState.observe(this) {
            if (it is BottleViewModel.BottleState.BottleDataState) {
                stopProgressBar()
                val dataResult = it.result
                dataResult.gold?.let { gold ->
                    sp.setGold(gold)
                    binding.goldText.text = sp.getGold()
                }

                // A null or non-numeric throwToday counts as 0, giving the full quota. Example:
                // VIP with "4" gives 10 - 4 = 6; non-VIP with "5" gives 3 - 5 = -2, which the
                // label shows as 0 and the throw button refuses.
                val throwToday = dataResult.throwToday?.toIntOrNull() ?: 0
                remainingNum = if (sp.userVip()) MAX_THROW_VIP - throwToday else MAX_THROW - throwToday
                binding.bottleThrowTimes.text = "剩余${maxOf(remainingNum, 0)}次"
                // Both labels follow the VIP status stored at the moment the response is handled.
                binding.bottleTakeTimes.text = if (sp.userVip()) "会员免费捞" else "消耗1金币"

                // A response without a notice keeps the previously stored text.
                dataResult.notice?.let { notice ->
                    noticeText = notice
                }

            } else if (it is BottleViewModel.BottleState.BottleTakeState) {
                // Runs in lifecycleScope so the 2-second delay does not block the main thread and
                // is cancelled with the activity. The take animation plays for 2 s before the
                // popup or toast.
                lifecycleScope.launch {
                    stopProgressBar()
                    val dataResult = it.result
                    dataResult.gold?.let { gold ->
                        sp.setGold(gold)
                        binding.goldText.text = sp.getGold()
                    }
                    startTakeBottleWithAnim()
                    delay(2000)
                    hideTakeBottleView()
                    // A null bottle means nothing was caught, so a toast replaces the popup.
                    dataResult.bottle?.let { bottleItem ->
                        val intent = Intent(this@BottleActivity, BottleTakePopupActivity::class.java)
                        intent.putExtra("bottleItem", bottleItem)
                        startActivity(intent)
                    } ?: makeShortToast("捞到一个空瓶子")
                }
            } else if (it is LoadingState) {
                startProgressBar()
            } else if (it is LoginState) {
                // Hides the take animation as well, in case a take request was in flight when the
                // login check failed.
                hideTakeBottleView()
                stopProgressBar()
                gotoLoginAuth()
            } else if (it is ServerErrorState) {
                hideTakeBottleView()
                stopProgressBar()
                it.message?.let { message ->
                    makeShortToast(message)
                }
            } else if (it is ErrorState) {
                // Unlike the login and server-error branches, this one leaves takeBottleView as it
                // is.
                stopProgressBar()
            }
        }
        // The flag is reset to false after each true so the next true passes distinctUntilChanged
        // again. postValue applies the reset asynchronously.
        shareSyncManager.syncBottle.distinctUntilChanged().observe(this) {
            if (it) {
                shareSyncManager.syncBottle.postValue(false)
                bottleViewModel.getBottleData()
            }
        }
        shareSyncManager.throwCallback.distinctUntilChanged().observe(this) {
            if (it) {
                shareSyncManager.initThrowCallback()
                // Refetching after a throw refreshes remainingNum and the label.
                bottleViewModel.getBottleData()

                // Any previous player is released and replaced before the throw animation.
                soundPlayer?.release()
                soundPlayer = SoundPlayer()
                binding.throwBottleView.show()
                // The sound, the success banner and hiding the view all wait until the throw
                // animation ends.
                binding.throwBottleView.toAnimForThrowBottle {
                    startPlaySound(SoundPlayer.AudioType.SOUND_BOTTLE_THROW)
                    showThrowBottleSuccess()
                    binding.throwBottleView.hide()
                    binding.throwBottleView.clearAnimation()
                }
            }
        }

        shareSyncManager.sayHelloCallback.distinctUntilChanged().observe(this) {
            if (it) {
                shareSyncManager.initSayHelloCallback()
                bottleViewModel.getBottleData()
                // Refetches data and shows the shared banner with greeting text.
                showSayHelloSuccess()
            }
        }

        shareSyncManager.syncGoldCallback.distinctUntilChanged().observe(this) {
            if (it) {
                shareSyncManager.initSyncGoldCallback()
                // Only re-reads gold from sp; no request is made.
                binding.goldText.text = sp.getGold()
            }
        }

        viewSailboatLiveData.distinctUntilChanged().observe(this) {
            if (it) {
                // Resetting to false lets the next finished pass post true again through
                // distinctUntilChanged.
                viewSailboatLiveData.postValue(false)
                startViewSailboatAnimate()
            }
        }

        // 1 and 3 tell which cloud finished its pass and has to start again
        viewCloudLiveData.distinctUntilChanged().observe(this) {
            when(it) {
                1 -> {
                    // Returning to 0 makes a later 1 or 3 from the same cloud count as a change.
                    viewCloudLiveData.postValue(0)
                    startViewCloud1Animate()
                }
                3 -> {
                    viewCloudLiveData.postValue(0)
                    startViewCloud3Animate()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Recreates the player if onStop released it; otherwise it reuses the existing one.
     */
    internal fun startPlaySound(audioType: SoundPlayer.AudioType) {
        if (soundPlayer == null) {
            soundPlayer = SoundPlayer()
        }
        soundPlayer?.start(this, audioType)
    }

    override fun initView() {
        super.initView()
        binding.goldText.text = sp.getGold()

        // Initial fetch; its result fills gold, remaining throws and the notice.
        bottleViewModel.getBottleData()

        binding.viewBottle1.toStartBottleAnimate()
        // Each bottle gets its own animation resource and start offset.
        binding.viewBottle2.toStartBottleAnimate(0, R.anim.anim_bottle_2_view)
        binding.viewBottle3.toStartBottleAnimate(50, R.anim.anim_bottle_3_view)
        startViewSailboatAnimate()
        startViewCloud1Animate()
        startViewCloud3Animate()

        binding.btnBack.setOnSingleClickListener {
            finish()
        }

        binding.goldAdd.setOnSingleClickListener {
            showGoldSheetDialog()
        }

        binding.btnNotice.setOnSingleClickListener {
            showNoticeSheetDialog()
        }

        binding.bottleTake.setOnSingleClickListener {
            // Taking only checks sp.hasGold(); without gold the unlock sheet is shown instead of
            // sending a request.
            if (sp.hasGold()) {
                bottleViewModel.getTakeBottle()
            } else {
                popupUnlockVipSheetDialog()
            }
        }

        binding.bottleThrow.setOnSingleClickListener {
            // Uses the possibly negative count, so both 0 and negative values refuse to throw.
            if (remainingNum > 0) {
                startActivity(Intent(this, BottleThrowInputActivity::class.java))
            } else {
                makeShortToast("您当前已经没有空瓶子了，请明天再来～")
            }
        }

        binding.bottleMine.setOnSingleClickListener {
            startActivity(Intent(this, BottleMineActivity::class.java))
        }
    }

    /**
     * 0 is idle; 1 and 3 identify the cloud whose pass just ended.
     */
    private val viewCloudLiveData = MutableLiveData(0)

    private fun startViewCloud1Animate() {
        // Posted to the root view's queue. translationX is reset to 0 so every pass starts from
        // the same place. Cloud 1 travels twice the phone width.
        binding.root.post {
            binding.viewCloud1.clearAnimation()
            binding.viewCloud1.translationX = 0f
            binding.viewCloud1.startCloudAnimate(30000, 80_000, phoneWidth * 2f) {
                viewCloudLiveData.postValue(1)
            }
        }
    }

    private fun startViewCloud3Animate() {
        binding.root.post {
            binding.viewCloud3.clearAnimation()
            binding.viewCloud3.translationX = 0f
            // Cloud 3 travels 1.5 times the phone width, with its own timing values.
            binding.viewCloud3.startCloudAnimate(50, 66_000, phoneWidth * 1.5f) {
                viewCloudLiveData.postValue(3)
            }
        }
    }

    /**
     * Boolean counterpart of viewCloudLiveData for the sailboat loop.
     */
    private val viewSailboatLiveData = MutableLiveData(false)
    private fun startViewSailboatAnimate() {
        // The same reset-and-restart pattern as the clouds, over 1.5 times the phone width.
        binding.root.post {
            binding.viewSailboat.clearAnimation()
            binding.viewSailboat.translationX = 0f
            binding.viewSailboat.startBoatAnimate(2_000L, phoneWidth * 1.5f) {
                viewSailboatLiveData.postValue(true)
            }
        }
    }

    /**
     * Kept so hideTakeBottleView can stop the frame animation that startTakeBottleWithAnim began.
     */
    var animToTakeBottle: AnimationDrawable? = null
    internal fun startTakeBottleWithAnim() {
        soundPlayer?.release()
        soundPlayer = SoundPlayer()
        binding.takeBottleView.setImageResource(R.drawable.anim_model_bottle_take)
        binding.takeBottleView.show()
        // as? yields null if the drawable is not an AnimationDrawable; then no frames are started
        // and stopping later does nothing.
        animToTakeBottle = binding.takeBottleView.drawable as? AnimationDrawable
        animToTakeBottle?.start()
        startPlaySound(SoundPlayer.AudioType.SOUND_BOTTLE_TAKE)
    }

    internal fun hideTakeBottleView() {
        // Clearing the reference makes repeated calls (for example on LoginState after a take)
        // harmless no-ops.
        animToTakeBottle?.stop()
        animToTakeBottle = null
        binding.takeBottleView.hide()
    }

    fun showNoticeSheetDialog() {
        // A new dialog is built on each call. The lazy binding is inflated when setContentView
        // first reads it.
        val materialDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val dialogBinding by lazy { DialogBottomBottleNoticeBinding.inflate(materialDialog.layoutInflater) }
        materialDialog.setContentView(dialogBinding.root)
        noticeText?.let { dialogBinding.noticeText.text = it }
        dialogBinding.btnKnow.setOnSingleClickListener {
            materialDialog.dismiss()
        }
        materialDialog.show()
    }

    fun showGoldSheetDialog() {
        // Adding gold opens LookAdActivity instead of a sheet.
        startActivity(Intent(this, LookAdActivity::class.java))
    }

    fun showThrowBottleSuccess() {
        binding.sayHelloGirl.setImageResource(R.mipmap.ic_bottle_throw_success)
        binding.sayHelloText.text = "漂流瓶扔出成功！"
        binding.sayHelloNote.text = "你我本无缘，联系全靠漂流瓶～"
        binding.groupSayHello.show()
        // The banner stays for 1.5 s, then fades over 200 ms. Alpha is restored to 1 after hiding
        // so the next show starts opaque.
        binding.groupSayHello.animate().setStartDelay(1500).alpha(0f).setDuration(200).withLayer().withEndAction {
            binding.groupSayHello.hide()
            binding.groupSayHello.alpha = 1f
        }
    }

    /**
     * Shares the banner views with showThrowBottleSuccess, so a later call overwrites the image
     * and texts.
     */
    fun showSayHelloSuccess() {
        binding.sayHelloGirl.setImageResource(R.mipmap.ic_bottle_say_hello)
        binding.sayHelloText.text = "打招呼成功！"
        binding.sayHelloNote.text = "对方同意后方可进行聊天～"
        binding.groupSayHello.show()
        binding.groupSayHello.animate().setStartDelay(1500).alpha(0f).setDuration(200).withLayer().withEndAction {
            binding.groupSayHello.hide()
            binding.groupSayHello.alpha = 1f
        }
    }

    private fun popupUnlockVipSheetDialog() {
        showUnlockVipSheetDialog(UnlockVipType.BottleTakeType) {
            // Only the ad choice is handled here; it opens the same ad screen as the gold button.
            if (it == UnlockCallbackType.AdCallback) {
                showGoldSheetDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        super.onStop()
        // The player is released when the screen stops; startPlaySound or the take and throw paths
        // create a new one when needed.
        soundPlayer?.release()
        soundPlayer = null
        Logger.d("TEST", "onStop")
    }
}
