/*
 * Shows a weekly sign-in popup where the user claims today's gold, or makes up an earlier missed
 * day, either plainly or doubled after a reward ad. initView fills five index-aligned view lists
 * and asks HomeViewModel for this week's sign log. The observer in observeDataState then sets the
 * buttons and draws the seven day cells from the returned list. Tapping a cell stores its bean's
 * uuid in the shared uuid field, which both sign buttons read. The plain button posts at once; the
 * double button runs the ad first and posts from postAdSuccess. A successful post syncs gold and
 * reloads the log, which redraws everything.
 */
package com.pelnonix.lovetalk.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.hide
import com.pelnonix.lovetalk.core.extension.makeLongToast
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.show
import com.pelnonix.lovetalk.core.extension.stopAnim
import com.pelnonix.lovetalk.core.extension.toAnimForBtn
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.core.model.enums.SignedStatus
import com.pelnonix.lovetalk.core.model.enums.Weekday
import com.pelnonix.lovetalk.data.TodayBean
import com.pelnonix.lovetalk.databinding.ActivitySignPopupBinding
import com.pelnonix.lovetalk.ui.base.FeatureRewardAdActivity
import com.pelnonix.lovetalk.util.Logger
import com.pelnonix.lovetalk.util.loadRectFitCenter
import com.pelnonix.lovetalk.util.ttad.ExtraBody
import com.pelnonix.lovetalk.util.ttad.SceneType
import com.pelnonix.lovetalk.viewmodel.HomeViewModel

/**
 * @Description 弹窗式签到页面
 */
class DailySignActivity: FeatureRewardAdActivity() {

    override val baseProperties = BaseProperties(
        R.layout.activity_sign_popup,
        false
    )

    /**
     * Binds the existing viewParent instead of inflating a layout; the initializer first runs
     * inside setViews.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySignPopupBinding.bind(viewParent)
    }

    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * Day the next sign request targets. Empty means nothing signable is chosen, and both buttons
     * then only show a prompt. It is set only when today is unsigned or a signable cell is tapped.
     */
    private var uuid = ""
    /**
     * The five lists are index-aligned: position i holds the parts of day cell i+1. weekday.id is
     * used directly as the index, so ids must run 0..6.
     */
    private val itemViews = mutableListOf<ConstraintLayout>()
    private val iconViews = mutableListOf<ImageView>()
    private val titleViews = mutableListOf<TextView>()
    private val selectedViews = mutableListOf<ImageView>()
    private val selectionViews = mutableListOf<View>()

    /**
     * Runs after the reward ad succeeds and posts a doubled sign for whatever uuid is selected at
     * that moment.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        postSign(uuid, true)
    }

    /**
     * A failed ad only shows a toast; no sign request is sent.
     */
    override fun postAdFail() {
        super.postAdFail()
        makeShortToast("签到失败!")
    }

    override fun observeDataState() {
        super.observeDataState()
        homeViewModel.dataState.observe(this) {
            when (it) {
                is HomeViewModel.HomeState.SignDataState -> {
                    stopProgressBar()
                    val result = it.result
                    // Clears any earlier selection so a uuid from a previous load cannot be posted
                    // after the list is refreshed.
                    uuid = ""
                    // 今日对应的签到数据
                    val todaySignBean = result.list.first { s -> s.weekday.id == result.weekday.id }
                    // first throws if the list has no entry for today's weekday, so the log must
                    // always contain today.
                    isSigned = todaySignBean.status == SignedStatus.SignEd
                    // Today is still open, so it is preselected: uuid takes today's bean and the
                    // buttons get normal labels.
                    if (!isSigned) {
                        signStatus = SignStatus.Sign
                        uuid = todaySignBean.uuid
                        // When gold is null, the literal fallback label is used instead of the
                        // formatted string.
                        binding.btnSign.text = todaySignBean.gold?.let { g ->
                            getString(R.string.sign, g)
                        } ?: "普通签到"
                        binding.btnSignDouble.text = getString(R.string.sign_double)
                        // apply returns its non-null receiver, so the elvis branch hides the tip
                        // only when doubleGold is null.
                        todaySignBean.doubleGold?.apply {
                            binding.tvSignTip.text = getString(R.string.sign_tip_add, this)
                            binding.tvSignTip.show()
                        } ?: binding.tvSignTip.hide()
                        binding.btnSignDouble.alpha = 1.0f
                        binding.btnSign.alpha = 1.0f
                        binding.btnSignDouble.toAnimForBtn()
                    } else {
                        // Today is done, so the buttons are dimmed to 0.4 and uuid stays empty; a
                        // tap only prompts until an earlier day is chosen.
                        binding.btnSign.alpha = 0.4f
                        binding.btnSignDouble.alpha = 0.4f
                        binding.btnSignDouble.stopAnim()
                         // Only days before today count for make-up. For example, with today id 3
                         // and day 1 still SignIng, the buttons switch to make-up labels. The
                         // labels still use today's gold values, not the missed day's.
                         val ableSignList = result.list.filter { bean -> bean.weekday.id < result.weekday.id }
                            if (ableSignList.any { s -> s.status == SignedStatus.SignIng }) {
                                signStatus = SignStatus.SignAble
                                binding.btnSign.text = todaySignBean.gold?.let { g ->
                                    getString(R.string.sign_supply, g)
                                } ?: "普通补签"
                                binding.btnSignDouble.text = getString(R.string.sign_supply_double)
                                todaySignBean.doubleGold?.apply {
                                    binding.tvSignTip.text = getString(R.string.sign_tip_add, this)
                                    binding.tvSignTip.show()
                                } ?: binding.tvSignTip.hide()
                            } else {
                                signStatus = SignStatus.SignEd
                                binding.btnSign.text = getString(R.string.sign_ed)
                            }
                    }
                    // The cells are redrawn after the buttons in both branches, which also stores
                    // today for later taps.
                    setDataForWeekday(result.weekday, result.list)
                }
                is HomeViewModel.HomeState.SignedState -> {
                    stopProgressBar()
                    val signedData = it.result
                    // 同步金币数
                    signedData.gold?.apply {
                        sp.gold = this
                        shareSyncManager.syncGoldCallback.postValue(true)
                    }
                    // getGold, when present, goes into the toast. For example, 20 gives "签到成功！恭喜你
                    // 获得20个金币".
                    makeLongToast(signedData.getGold?.let { g ->
                        "签到成功！恭喜你 获得${g}个金币"
                    } ?: "签到成功！")
                    // 刷新数据
                    getDailySignLog()
                }
                is LoginState -> {
                    // The server asked for login, so the login flow is opened.
                    gotoLoginAuth()
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is ServerErrorState -> {
                    stopProgressBar()
                    it.message?.apply { makeShortToast(this) }
                }
                is ErrorState -> {
                    // Plain errors only stop the progress bar, with no message.
                    stopProgressBar()
                }
            }
        }
    }

    private var today: Weekday? = null
    var isSigned = false
    private var signStatus: SignStatus = SignStatus.SignUn

    /**
     * Each state carries a display label for the sign flow.
     */
    sealed class SignStatus(val value: String) {
        object Sign: SignStatus("未签到")
        object SignEd: SignStatus("已签到")
        object SignAble: SignStatus("待补签")
        object SignUn: SignStatus("不可签到")
    }

    override fun initView() {
        super.initView()
        // setViews must run before the log request, because the data handler indexes the view
        // lists.
        setViews()
        getDailySignLog()
        binding.popupClose.setOnSingleClickListener {
            finish()
        }
        // All seven cells share updateSelectDay, which reads the TodayBean stored in the cell's
        // tag.
        binding.weekday1.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday2.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday3.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday4.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday5.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday6.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday7.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.btnSignDouble.setOnSingleClickListener {
            if (uuid.isEmpty()) {
                makeShortToast("请先选择对应的签到日期")
            } else {
                // The double path posts nothing here; the sign happens only in postAdSuccess once
                // the ad succeeds.
                loadRewardAdAndDisplay()
            }
        }
        binding.btnSign.setOnSingleClickListener {
            if (uuid.isEmpty()) {
                makeShortToast("请先选择对应的签到日期")
            } else {
                postSign(uuid)
            }
        }
    }

    private fun loadRewardAdAndDisplay() {
        Logger.d("TEST", "签到弹框页面=>$uuid")
        // The SIGN scene and the selected uuid travel with the ad request in ExtraBody.
        loadRewardAdAndDisplay(
            ExtraBody(scene = SceneType.SIGN, uuid = uuid),
            false
        )
    }

    private fun setViews() {
        binding.apply {
            // Each list is cleared before filling, so a second call does not give 14 entries and
            // shift every index.
            itemViews.clear()
            itemViews.apply {
                add(weekday1)
                add(weekday2)
                add(weekday3)
                add(weekday4)
                add(weekday5)
                add(weekday6)
                add(weekday7)
            }
            iconViews.clear()
            iconViews.apply {
                add(iv1)
                add(iv2)
                add(iv3)
                add(iv4)
                add(iv5)
                add(iv6)
                add(iv7)
            }
            titleViews.clear()
            titleViews.apply {
                add(title1)
                add(title2)
                add(title3)
                add(title4)
                add(title5)
                add(title6)
                add(title7)
            }
            selectedViews.clear()
            selectedViews.apply {
                add(select1)
                add(select2)
                add(select3)
                add(select4)
                add(select5)
                add(select6)
                add(select7)
            }
            selectionViews.clear()
            selectionViews.apply {
                add(viewSelection1)
                add(viewSelection2)
                add(viewSelection3)
                add(viewSelection4)
                add(viewSelection5)
                add(viewSelection6)
                add(viewSelection7)
            }
        }
    }

    /**
     * 获取本周内签到信息
     */
    fun getDailySignLog() {
        homeViewModel.getSignLog()
    }

    /**
     * 给对应日期插数据
     * -
     * @param today 当前日期
     * @param signDateList 签到日期
     * -
     */
    private fun setDataForWeekday(today: Weekday, signDateList: List<TodayBean>) {
        // Stored so updateSelectDay can tell today's cell from make-up days.
        this.today = today
        signDateList.forEach {
            val index = it.weekday.id
            // A signed day hides its title and shows the selected marker.
            if (it.status == SignedStatus.SignEd) {
                titleViews[index].hide()
                selectedViews[index].show()
            } else if (it.status == SignedStatus.SignIng) {
                // 如果之前的日期未签到
                if (it.weekday.id < today.id) {
                    // 设置待补签
                    selectionViews[index].setBackgroundResource(R.drawable.shape_bg_sign_selection_supply)
                    // Missed past day: the make-up background is set but kept hidden until the
                    // cell is tapped.
                    selectionViews[index].hide()
                    titleViews[index].text = "待补签"
                } else if (it.weekday.id == today.id) {
                    selectionViews[index].setBackgroundResource(R.drawable.shape_bg_sign_selection)
                    selectionViews[index].show()
                    // 其它可点击
                    itemViews.forEach { layout -> layout.isEnabled = true }
                    // 仅今日不可点击
                    itemViews[today.id].isEnabled = false
                    titleViews[index].text = it.title
                } else {
                    // Future days that are still open only show their title.
                    titleViews[index].text = it.title
                }
                titleViews[index].show()
                selectedViews[index].hide()
            } else if (it.status == SignedStatus.SignUn){
                titleViews[index].text = it.title
                titleViews[index].show()
                selectedViews[index].hide()
            }
            // The bean is kept on every cell, whatever its status, for updateSelectDay to read.
            itemViews[index].tag = it
            // 显示日期对应的图标
            loadRectFitCenter(iconViews[index], it.icon)
        }
    }

    private fun updateSelectDay(view: View) {
        // The animation stops on any tap, even one that is then ignored.
        binding.btnSignDouble.stopAnim()
        (view.tag as? TodayBean)?.also {
            // Only SignIng cells react; taps on signed or SignUn cells, or on cells before the
            // first load where the tag cast yields null, change nothing else.
            if (it.status == SignedStatus.SignIng) {
                // Every cell is reset first, and then only the tapped one is highlighted and
                // disabled.
                itemViews.forEachIndexed { index, view ->
                    view.isEnabled = true
                    selectionViews[index].hide()
                }
                // Matching the stored today gives normal sign labels; any other open day, past or
                // future, gets make-up labels.
                if (it.weekday == today) {
                    binding.btnSignDouble.text = getString(R.string.sign_double)
                    it.doubleGold?.apply {
                        binding.tvSignTip.text = getString(R.string.sign_tip_add, this)
                        binding.tvSignTip.show()
                    } ?: binding.tvSignTip.hide()
                    binding.btnSign.text = it.gold?.let {g ->
                        getString(R.string.sign, g)
                    } ?: "普通签到"
                } else {
                    binding.btnSignDouble.text = getString(R.string.sign_supply_double)
                    it.doubleGold?.apply {
                        binding.tvSignTip.text = getString(R.string.sign_tip_add, this)
                        binding.tvSignTip.show()
                    } ?: binding.tvSignTip.hide()
                    binding.btnSign.text = it.gold?.let { g ->
                        getString(R.string.sign_supply, g)
                    } ?: "普通补签"
                }
                selectionViews[it.weekday.id].show()
                itemViews[it.weekday.id].isEnabled = false
                // Selecting an open day arms both buttons with its uuid and restores full alpha.
                uuid = it.uuid
                binding.btnSign.alpha = 1.0f
                binding.btnSignDouble.alpha = 1.0f
                binding.btnSignDouble.toAnimForBtn()
            }
        }
    }

    /**
     * 签到
     * -
     * @param isDouble true: 使用看视频双倍签到
     * -
     */
    private fun postSign(uuid: String, isDouble: Boolean = false) {
        // isDouble defaults to false for the plain button; only postAdSuccess passes true.
        homeViewModel.postSignIn(uuid, isDouble)
    }

}
