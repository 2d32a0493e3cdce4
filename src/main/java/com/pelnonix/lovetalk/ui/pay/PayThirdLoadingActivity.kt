package com.pelnonix.lovetalk.ui.pay

import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.pelnonix.lovetalk.R
import com.pelnonix.lovetalk.core.model.BaseProperties
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 第三方支付中转页: pays the created order with Alipay (payType 1, "payBody") or WeChat (payType 2,
 * "wechat"), then answers the caller with one of the result codes below and closes.
 */
class PayThirdLoadingActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(R.layout.activity_pay_third_loading, hasHeaderRoot = false)

    override fun initView() {
        super.initView()
        startProgressBar()
        when (intent.getIntExtra("payType", 0)) {
            1 -> payWithAli(intent.getStringExtra("payBody"))
            2 -> payWithWechat(intent.getSerializableExtra("wechat") as Wechat?)
            else -> answer(PAY_ERROR)
        }
    }

    private fun payWithAli(payBody: String?) {
        if (payBody.isNullOrEmpty()) return answer(PAY_ERROR)
        lifecycleScope.launch {
            // payV2 blocks until the Alipay client returns, so it must not run on the main thread.
            val result = withContext(Dispatchers.IO) {
                PayTask(this@PayThirdLoadingActivity).payV2(payBody, true)
            }
            answer(
                when (result["resultStatus"]) {
                    "9000" -> PAY_SUCCESS
                    "6001" -> PAY_CANCEL
                    "4000" -> PAY_FAILURE
                    else -> PAY_ERROR
                }
            )
        }
    }

    private fun payWithWechat(wechat: Wechat?) {
        if (wechat == null) return answer(PAY_ERROR)
        val api = WXAPIFactory.createWXAPI(this, wechat.appId, false)
        if (!api.isWXAppInstalled) return answer(PAY_NO_WECHAT)
        api.registerApp(wechat.appId)
        val req = PayReq().apply {
            appId = wechat.appId
            partnerId = wechat.partnerId
            prepayId = wechat.prepayId
            packageValue = wechat.packageValue
            nonceStr = wechat.nonceStr
            timeStamp = wechat.timeStamp
            sign = wechat.sign
        }
        // The payment outcome is not reported back to this page, so a sent request is not a paid one.
        answer(if (api.sendReq(req)) PAY_FAILURE else PAY_ERROR)
    }

    private fun answer(code: Int) {
        stopProgressBar()
        setResult(code)
        finish()
    }

    companion object {
        const val PAY_SUCCESS = 802
        const val PAY_FAILURE = 803
        const val PAY_CANCEL = 816
        const val PAY_ERROR = 824
        const val PAY_NO_WECHAT = 8200
    }
}
