/*
 * Shows a three-column grid of VIP goods, lets the user pick one, and turns a recharge tap into an
 * order whose payment is handed to PayThirdLoadingActivity. Data flows from VipViewModel's
 * dataState into observeDataState, which fills the adapter, selects the first item and may start
 * one countdown timer. The vipId and payment fields are shared between the goods load, item taps
 * and the recharge button. The payment screen's result code is handled by
 * startActivityResultLauncher, which shows a toast and may sync state and finish.
 */
package com.pelnonix.lovetalk.ui.vip

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.makeShortToast
import com.pelnonix.lovetalk.core.extension.setOnSingleClickListener
import com.pelnonix.lovetalk.core.extension.toAnimForBtn
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.data.toPayType
import com.pelnonix.lovetalk.databinding.ActivityVipRechargeBinding
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.h5.AgreementWebActivity
import com.pelnonix.lovetalk.ui.h5.PrivacyWebActivity
import com.pelnonix.lovetalk.ui.pay.PayThirdLoadingActivity
import com.pelnonix.lovetalk.ui.vip.adapter.VipGoodsAdapter
import com.pelnonix.lovetalk.viewmodel.VipViewModel
import com.pelnonix.lovetalk.viewmodel.VipViewModel.VipState
import java.io.Serializable
import kotlin.LazyThreadSafetyMode

/**
 * 配置开通会员支付商品
 *
 */
class VipRechargeActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(layoutResource = R.layout.activity_vip_recharge, false)

    /**
     * Created on first access from viewParent, so it must not be touched before the base class has
     * set up the layout; NONE fits because it is only read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVipRechargeBinding.bind(viewParent)
    }

    private val vipViewModel: VipViewModel by viewModels()
    private val vipGoodsAdapter: VipGoodsAdapter by lazy {
        VipGoodsAdapter()
    }

    /**
     * Payment channel sent with each order; reset to PAY_ALI on every goods load.
     */
    private var payment = PAY_ALI
    /**
     * Id of the selected goods, set from the first item on load and from each item tap.
     */
    private var vipId = ""

    override fun observeDataState() {
        super.observeDataState()
        vipViewModel.dataState.observe(this) {
            when (it) {
                is VipState.VipGoodsDataState -> {
                    binding.vipLoading.visibility = View.GONE
                    stopProgressBar()
                    // A null list returns early, but the loading view has already been hidden
                    // above.
                    val list = it.result.list ?: return@observe
                    binding.btnRecharge.toAnimForBtn()
                    vipGoodsAdapter.datas = list
                    // Finds the first item whose countdown parses to a positive number; a missing
                    // or non-numeric countdown counts as 0. For countdowns [null, "abc", "3600"],
                    // index ends at 2.
                    var index = -1
                    for ((i, item) in list.withIndex()) {
                        val countDown = item.countdown?.toIntOrNull() ?: 0
                        if (countDown > 0) {
                            index = i
                            break
                        }
                    }
                    // Only that one item gets a timer, and it starts before the selection is
                    // reset.
                    if (index > -1) {
                        val countDown = list[index].countdown?.toIntOrNull() ?: 0
                        refreshDownTimer(index, countDown)
                    }
                    // The first item is selected by default, so its id is what an immediate
                    // recharge tap sends.
                    vipId = list.first().id
                    vipGoodsAdapter.updateSelected(0)
                    payment = PAY_ALI
                }
                is VipState.CreateOrderDataState -> {
                    stopProgressBar()
                    val result = it.result
                    // The order result is split into pay type, pay body and the payModel, passed
                    // as a Serializable.
                    val intent = Intent(this, PayThirdLoadingActivity::class.java).apply {
                        putExtra("payType", result.toPayType())
                        putExtra("payBody", result.payBody)
                        putExtra("wechat", result.payModel as Serializable?)
                    }
                    // The payment outcome comes back through startActivityResultLauncher.
                    startActivityResultLauncher.launch(intent)
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is LoginState -> {
                    gotoLoginAuth()
                }
                is ServerErrorState -> {
                    stopProgressBar()
                    // A toast is shown only when the server message is non-null.
                    it.message?.run { makeShortToast(this) }
                }
                is ErrorState -> {
                    stopProgressBar()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.vipLoading.visibility = View.VISIBLE
        binding.ivBack.setOnSingleClickListener {
            finish()
        }
        binding.vipData.apply {
            layoutManager = GridLayoutManager(this@VipRechargeActivity, 3)
            adapter = vipGoodsAdapter
        }
        // A tap records the item's id and moves the highlight to that position.
        vipGoodsAdapter.onItemClick = { pos, action ->
            vipId = action.id
            vipGoodsAdapter.updateSelected(pos)
        }
        setClickToLookAgreement()
        binding.btnRecharge.setOnSingleClickListener {
            // Sends the current vipId and payment; the answer arrives as CreateOrderDataState, or
            // LoadingState first.
            vipViewModel.createVipOrder(vipId, payment)
        }
        getVipGoods()
    }

    /**
     * 获得商品信息
     */
    private fun getVipGoods() {
        vipViewModel.getVipGoods()
    }

    /**
     * 协议文字添加点击跳转
     */
    private fun setClickToLookAgreement() {
        // Works on a copy of the text from the layout and writes it back at the end.
        val spanStr = SpannableStringBuilder(binding.vipInstructions.text)
        val servicePosition = spanStr.indexOf(TEXT_CLICK_SERVICE)
        val privacyPosition = spanStr.indexOf(TEXT_CLICK_PRIVACY)
        binding.vipInstructions.movementMethod = LinkMovementMethod.getInstance()
        // The span covers the whole marked phrase: 8 characters for the service agreement and 6
        // for the privacy policy, matching the constants' lengths.
        if (servicePosition > 0) {
            spanStr.setSpan(
                ClickDatesSpan(this) {
                    startActivity(Intent(this, AgreementWebActivity::class.java))
                },
                servicePosition,
                servicePosition + 8,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (privacyPosition > 0) {
            spanStr.setSpan(
                ClickDatesSpan(this) {
                    startActivity(Intent(this, PrivacyWebActivity::class.java))
                },
                privacyPosition,
                privacyPosition + 6,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.vipInstructions.text = spanStr
    }

    private var codeTimer: CountDownTimer? = null
    /**
     * countTime is in seconds; position is the adapter index whose countdown is refreshed.
     */
    private fun refreshDownTimer(position: Int, countTime: Int = 172800) {
        // Cancelling first keeps at most one timer running when goods load again.
        cancelTimer()
        // Ticks once a minute: for 3600 seconds the total is 3,600,000 ms, and the first tick
        // reports about 3600 seconds left, then roughly 3540, and so on.
        codeTimer = object : CountDownTimer(countTime * 1000L, DateUtils.MINUTE_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                val countForSecond = millisUntilFinished / 1000
                vipGoodsAdapter.updateDownTimer(position, countForSecond.toInt())
            }

            override fun onFinish() {
                // Zero is pushed at the end so the item shows an expired countdown.
                vipGoodsAdapter.updateDownTimer(position, 0)
            }
        }.start()
    }

    private fun cancelTimer() {
        codeTimer?.cancel()
        codeTimer = null
    }

    /**
     * The timer is cancelled so it stops updating the adapter once the screen is no longer
     * visible.
     */
    override fun onStop() {
        cancelTimer()
        super.onStop()
    }

    /**
     * 下单结果回调
     */
    private val startActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Each result code picks a toast; 802, 816 and 824 also close this screen, while 8200
            // and 803 keep it open so the user can pay again.
            when (it.resultCode) {
                8200 -> {
                    makeShortToast("请先安装微信或升级至最新版本")
                }
                803 -> {
                    makeShortToast("支付失败, 您可再次发起支付")
                }
                802 -> {
                    makeShortToast("您已成功开通会员")
                    // After a successful purchase, true is posted to the mine, bottle and words
                    // sync flags so other screens refresh.
                    shareSyncManager.let { data ->
                        data.syncMine.postValue(true)
                        data.syncBottle.postValue(true)
                        data.syncWords.postValue(true)
                    }
                    finish()
                }
                816 -> {
                    makeShortToast("您已取消付款！")
                    finish()
                }
                824 -> {
                    makeShortToast("支付异常, 您可再次发起支付")
                    finish()
                }
            }

        }

    /**
     * 协议文字的点击样式与点击回调
     *
     * @property context Context
     * @property clickCallback Function0<Unit>
     */
    class ClickDatesSpan(val context: Context, val clickCallback: () -> Unit) :
        ClickableSpan() {

        /**
         * Draws the phrase in colorBlue, bold and underlined.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.colorBlue)
            ds.isFakeBoldText = true
            ds.isUnderlineText = true
        }

        /**
         * Time of the last accepted click; it is kept per span instance, so each link is throttled
         * separately.
         */
        private var prevTime: Long = 0

        override fun onClick(widget: View) {
            val curTime: Long = System.currentTimeMillis()
            // With DELAY of 1000 ms, clicks at 0 ms and 600 ms run the callback once, and a third
            // at 1000 ms runs it again.
            if (curTime >= prevTime + DELAY) {
                prevTime = curTime
                (widget as? TextView)?.highlightColor = Color.TRANSPARENT
                clickCallback()
            }
        }

        companion object {
            private const val DELAY = 1000L
        }
    }

    companion object {
        private const val TEXT_CLICK_SERVICE = "《会员服务协议》"
        private const val TEXT_CLICK_PRIVACY = "《隐私政策》"

        /**
         * Values for the payment channel passed to createVipOrder.
         */
        const val PAY_WECHAT = "weixin" //微信
        const val PAY_ALI = "alipay" //支付宝
    }
}
