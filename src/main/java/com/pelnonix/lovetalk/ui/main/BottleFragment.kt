/*
 * Drives the drift-bottle screen: it loads the user's gold and daily throw count through
 * BottleViewModel, lets the user pick up or throw a bottle, and runs looping decorative
 * animations. All view-model states pass through one observer in observeDataState. That observer
 * updates the gold label, the remaining-throw label and the notice text, or plays the take
 * animation for two seconds and then opens BottleTakePopupActivity. Shared-view-model flags report
 * a finished throw, a greeting or a gold change, and each observer resets its flag before acting.
 * The sailboat and clouds restart themselves by posting to local LiveData fields whose observers
 * relaunch them.
 */
package com.pelnonix.lovetalk.ui.main

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.getPhoneWidth
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.startBoatAnimate
import com.pelnonix.lovetalk.core.extension.startCloudAnimate
import com.pelnonix.lovetalk.core.extension.toAnimForThrowBottle
import com.pelnonix.lovetalk.core.extension.toStartBottleAnimate
import com.pelnonix.lovetalk.core.extension.viewBinding
import com.pelnonix.lovetalk.databinding.DialogBottomBottleNoticeBinding
import com.pelnonix.lovetalk.databinding.FragmentBottleBinding
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.base.BaseFeatureFragment
import com.pelnonix.lovetalk.ui.bottle.BottleMineActivity
import com.pelnonix.lovetalk.ui.bottle.BottleTakePopupActivity
import com.pelnonix.lovetalk.ui.bottle.BottleThrowInputActivity
import com.pelnonix.lovetalk.ui.bottle.LookAdActivity
import com.pelnonix.lovetalk.util.Logger
import com.pelnonix.lovetalk.util.media.SoundPlayer
import com.pelnonix.lovetalk.viewmodel.BottleViewModel
import com.pelnonix.lovetalk.viewmodel.BottleViewModel.BottleState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class BottleFragment : BaseFeatureFragment(R.layout.fragment_bottle) {

    companion object {
        /**
         * Daily throw limit: remainingNum is this minus the server's throwToday, so a throwToday
         * of "1" leaves 2 throws.
         */
        const val MAX_THROW = 3
    }

    internal val binding: FragmentBottleBinding by viewBinding(FragmentBottleBinding::bind)

    private val bottleViewModel: BottleViewModel by viewModels()

    /**
     * Stays 0 until the first BottleDataState arrives, so the throw button shows the no-bottles
     * toast until data has loaded. It can go negative when the server count exceeds MAX_THROW;
     * only the label is clamped.
     */
    private var remainingNum = 0

    /**
     * Last notice sent by the server; while it is null the notice dialog keeps its layout's own
     * text.
     */
    private var noticeText: String? = null

    /**
     * Kept so hideTakeBottleView can stop the frame animation that startTakeBottleWithAnim
     * started.
     */
    var animToTakeBottle: AnimationDrawable? = null

    private var soundPlayer: SoundPlayer? = null

    /**
     * The sailboat's end callback posts true here. The observer resets the value to false before
     * restarting the boat, because distinctUntilChanged would drop a second true in a row.
     */
    internal val viewSailboatLiveData = MutableLiveData(false) //展示小船动画
    /**
     * Holds the number of the cloud that just finished, 1 or 3, with 0 as the idle value.
     * Resetting to 0 lets the same number pass distinctUntilChanged on the next round.
     */
    internal val viewCloudLiveData = MutableLiveData(0) //展示云朵动画(1，3)

    override fun observeDataState() {
        super.observeDataState()
        // Observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        bottleViewModel.dataState.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is BottleState.BottleDataState -> {
                    stopProgressBar()

                    // Gold is overwritten only when the server sends it; writing it to sp lets
                    // initView and syncGoldCallback read it back later.
                    dataState.result.gold?.let {
                        sp.gold = it
                        binding.goldText.text = sp.gold
                    }

                    val throwToday = dataState.result.throwToday
                    // A missing or non-numeric count is treated as zero throws, which gives the
                    // full MAX_THROW.
                    val throwTodayInt = throwToday?.toIntOrNull() ?: 0
                    remainingNum = MAX_THROW - throwTodayInt
                    // max clamps the label: a throwToday of "5" gives a remainingNum of -2, but
                    // the label shows 0.
                    binding.bottleThrowTimes.text = "剩余" + max(remainingNum, 0) + "次"

                    dataState.result.notice?.let {
                        noticeText = it
                    }
                }

                is BottleState.BottleTakeState -> lifecycleScope.launch {
                    // Runs as a coroutine in the fragment's lifecycleScope, so the two-second
                    // delay below suspends instead of blocking the main thread.
                    stopProgressBar()

                    val result = dataState.result
                    result.gold?.let {
                        sp.gold = it
                        binding.goldText.text = sp.gold
                    }
                    //捞瓶动画
                    startTakeBottleWithAnim()
                    //播放 2 秒
                    delay(timeMillis = 2000L)
                    //结束动画
                    hideTakeBottleView()
                    //展示捞到的瓶子
                    val hasDisplayBottle = result.bottle?.let {
                        context?.let { ctx ->
                            val intent = Intent(ctx, BottleTakePopupActivity::class.java)
                            intent.putExtra("bottleItem", it)
                            startActivity(intent)
                        }
                    }
                    // hasDisplayBottle is null when result.bottle is null, and then the
                    // empty-bottle toast is shown if a context is still attached.
                    if (hasDisplayBottle == null) {
                        context?.let { ctx ->
                            makeShortToast(ctx, "捞到一个空瓶子")
                        }
                    }
                }

                is LoadingState -> startProgressBar()

                is LoginState -> {
                    // A login or server error can arrive while the take animation is playing, so
                    // the animation is hidden first.
                    hideTakeBottleView()

                    (activity as? MainActivity)?.gotoLoginAuth()
                }

                is ServerErrorState -> {
                    hideTakeBottleView()

                    stopProgressBar()

                    dataState.message?.let {
                        context?.let { ctx ->
                            makeShortToast(ctx, it)
                        }
                    }
                }

                is ErrorState -> stopProgressBar()
            }
        }

        // Resetting the flag at once means each true is handled only once, and a later true can
        // still pass distinctUntilChanged.
        shareViewModel.throwCallback.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it) {
                shareViewModel.initThrowCallback()
                // Reloads the data so the remaining throws and the gold reflect the new throw.
                bottleViewModel.getBottleData()

                //创建播放器
                soundPlayer = SoundPlayer()

                //显示画布
                binding.throwBottleView.show()

                //执行扔瓶动画
                binding.throwBottleView.toAnimForThrowBottle {
                    //播放音频
                    startPlaySound(SoundPlayer.AudioType.SOUND_BOTTLE_THROW)

                    // Inside the end callback, the sound and the success banner start first, and
                    // only then is the throw canvas hidden and cleared.
                    showThrowBottleSuccess()

                    //关闭画布
                    binding.throwBottleView.hide()

                    //清除动画
                    binding.throwBottleView.clearAnimation()
                }
            }
        }

        shareViewModel.sayHelloCallback.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it) {
                shareViewModel.initSayHelloCallback()
                bottleViewModel.getBottleData()

                showSayHelloSuccess()
            }
        }


        shareViewModel.syncGoldCallback.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it) {
                shareViewModel.initSyncGoldCallback()
                // The gold value was already changed in sp elsewhere; this only redraws the label.
                binding.goldText.text = sp.gold
            }
        }

        viewSailboatLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it) {
                viewSailboatLiveData.postValue(false)
                startViewSailboatAnimate()
            }
        }

        viewCloudLiveData.distinctUntilChanged().observe(viewLifecycleOwner){
            when(it){
                1 -> {
                    viewCloudLiveData.postValue(0)
                    startViewCloud1Animate()
                }

                3 -> {
                    viewCloudLiveData.postValue(0)
                    startViewCloud3Animate()
                }
            }
        }
    }

    /**
     * Creates a player on demand, for example after onStop has released it. requireContext throws
     * if the fragment is no longer attached.
     */
    internal fun startPlaySound(audioType: SoundPlayer.AudioType) {
        if (soundPlayer == null) {
            soundPlayer = SoundPlayer()
        }
        soundPlayer?.start(requireContext(), audioType)
    }

    override fun initView() {
        super.initView()

        binding.goldText.text = sp.gold
        // First data load; it fills remainingNum, the notice text and the gold label.
        bottleViewModel.getBottleData()

        //设置漂流瓶动画
        binding.viewBottle1.toStartBottleAnimate()
        binding.viewBottle2.toStartBottleAnimate(0L, R.anim.anim_bottle_2_view)
        binding.viewBottle3.toStartBottleAnimate(50L, R.anim.anim_bottle_3_view)

        // First start of the self-repeating sailboat and cloud loops; later rounds are restarted
        // from the LiveData observers.
        startViewSailboatAnimate()

        startViewCloud1Animate()
        startViewCloud3Animate()

        //添加金币
        binding.goldAdd.setOnSingleClickListener {
            //打开看广告页面
            showGoldSheetDialog()
        }

        //注意事项
        binding.btnNotice.setOnSingleClickListener {
            //弹出对话框
            showNoticeSheetDialog()
        }

        //捡瓶子
        binding.bottleTake.setOnSingleClickListener {
            // Without gold, the ad page opens instead of a take request.
            if (sp.hasGold()) {
                bottleViewModel.getTakeBottle()
            } else showGoldSheetDialog()
        }

        //扔瓶子
        binding.bottleThrow.setOnSingleClickListener {
            // Uses the count from the last data load; the input screen opens only while throws
            // remain.
            if (remainingNum > 0) {
                val intent = Intent(requireContext(), BottleThrowInputActivity::class.java)
                startActivity(intent)
            } else makeShortToast(requireContext(), "您当前已经没有空瓶子了，请明天再来～")
        }

        //我的漂流瓶
        binding.bottleMine.setOnSingleClickListener {
            val intent = Intent(requireContext(), BottleMineActivity::class.java)
            startActivity(intent)
        }
    }

    private fun startViewCloud1Animate() {
        // post queues the start on the root view's message queue, and activity?.let skips it if
        // the fragment has been detached by then. The travel distance is twice the screen width,
        // so 2160 on a 1080-wide phone.
        binding.root.post {
            activity?.let {
                binding.viewCloud1.startCloudAnimate(
                    30000L,
                    80000L,
                    getPhoneWidth(it) * 2f
                ) {
                    // The end callback resets the cloud to its start position and posts 1, so the
                    // observer launches the next round.
                    binding.viewCloud1.clearAnimation()
                    binding.viewCloud1.translationX = 0f

                    viewCloudLiveData.postValue(1)
                }
            }
        }
    }

    private fun startViewCloud3Animate() {
        binding.root.post {
            activity?.let {
                binding.viewCloud3.startCloudAnimate(
                    50L,
                    66000L,
                    getPhoneWidth(it) * 1.5f
                ) {
                    binding.viewCloud3.clearAnimation()
                    binding.viewCloud3.translationX = 0f

                    // Posts 3 so the observer can tell this cloud apart from cloud 1.
                    viewCloudLiveData.postValue(3)
                }
            }
        }
    }

    private fun startViewSailboatAnimate() {
        binding.root.post {
            activity?.let {
                // Travel distance is 1.5 times the screen width, so 1620 on a 1080-wide phone.
                binding.viewSailboat.startBoatAnimate(2000L, getPhoneWidth(it) * 1.5f) {
                    binding.viewSailboat.clearAnimation()
                    binding.viewSailboat.translationX = 0f

                    viewSailboatLiveData.postValue(true)
                }
            }
        }
    }

    internal fun startTakeBottleWithAnim() {
        soundPlayer = SoundPlayer()

        // Loads the drawable again on each take. If the resource is not an AnimationDrawable, the
        // safe cast below yields null and no animation starts.
        binding.takeBottleView.setImageResource(R.drawable.anim_model_bottle_take)

        //显示画布
        binding.takeBottleView.show()
        //开始动画
        animToTakeBottle = binding.takeBottleView.drawable as? AnimationDrawable
        animToTakeBottle?.start()
        //播放音频
        startPlaySound(SoundPlayer.AudioType.SOUND_BOTTLE_TAKE)
    }

    internal fun hideTakeBottleView() {
        //关闭动画
        animToTakeBottle?.stop()
        // Cleared so that a second hide call, for example from an error state, does not stop an
        // already finished animation.
        animToTakeBottle = null
        //关闭画布
        binding.takeBottleView.hide()
    }

    fun showNoticeSheetDialog() {

        val dialog = context?.let {
            BottomSheetDialog(it, R.style.BottomSheetDialog)
        } ?: return

        // The lazy binding is inflated on first access, which happens in setContentView just
        // below.
        val dialogBinding by lazy { DialogBottomBottleNoticeBinding.inflate(dialog.layoutInflater) }
        dialog.setContentView(dialogBinding.root)

        noticeText?.let {
            dialogBinding.noticeText.text = it
        }

        dialogBinding.btnKnow.setOnSingleClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    fun showGoldSheetDialog() {
        val intent = Intent(context, LookAdActivity::class.java)
        startActivity(intent)
    }

    fun showThrowBottleSuccess() {
        //展示小姐姐
        binding.sayHelloGirl.setImageResource(R.mipmap.ic_bottle_throw_success)

        //展示文案
        binding.sayHelloText.text = "漂流瓶扔出成功！"
        binding.sayHelloNote.text = "你我本无缘，联系全靠漂流瓶～"

        // The banner shows for 1500 ms and then fades out over 200 ms. The end action hides it and
        // restores full alpha so the next show is visible. showSayHelloSuccess uses the same
        // sequence.
        binding.groupSayHello.show()
        binding.groupSayHello.animate()
            .setStartDelay(1500)
            .alpha(0.0f)
            .setDuration(200)
            .withLayer()
            .withEndAction {
                binding.groupSayHello.hide()
                binding.groupSayHello.alpha = 1.0f
            }
    }

    fun showSayHelloSuccess() {
        //展示小姐姐
        binding.sayHelloGirl.setImageResource(R.mipmap.ic_bottle_say_hello)

        //展示文案
        binding.sayHelloText.text = "打招呼成功！"
        binding.sayHelloNote.text = "对方同意后方可进行聊天～"

        // Same timing as showThrowBottleSuccess; only the image and the texts differ.
        binding.groupSayHello.show()
        binding.groupSayHello.animate()
            .setStartDelay(1500)
            .alpha(0.0f)
            .setDuration(200)
            .withLayer()
            .withEndAction {
                binding.groupSayHello.hide()
                binding.groupSayHello.alpha = 1.0f
            }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.d("TEST", "onHiddenChanged($hidden)")
    }

    override fun onResume() {
        super.onResume()

        Logger.d("TEST", "onResume - isHidden=${isHidden}")
    }

    override fun onStop() {
        super.onStop()
        // Released and set to null so that startPlaySound builds a new player when sound is next
        // needed.
        soundPlayer?.release()
        soundPlayer = null
        Logger.d("TEST", "onStop")
    }
}
