package com.pelnonix.lovetalk.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelnonix.lovetalk.ui.login.LoginAuthThirdActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat launches this activity with an auth result, which is forwarded to LoginAuthThirdActivity
 * before this one closes.
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize WX API to handle responses from WeChat
        try {
            val wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            // Calls onReq or onResp on this activity.
            wxapi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReq(baseReq: BaseReq) {
        // Requests from WeChat are ignored
    }

    override fun onResp(baseResp: BaseResp) {
        // errCode 0 means success; only then the response carries an auth code
        val code = if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) (baseResp as SendAuth.Resp).code else ""

        // Redirect to LoginAuthThirdActivity with the auth code
        val authIntent = Intent(this, LoginAuthThirdActivity::class.java)
        // The code is an empty string whenever errCode is non-zero, so the receiver must treat an
        // empty code as no authorization.
        authIntent.putExtra("code", code)
        startActivity(authIntent)

        // Close this intermediate activity
        finish()
    }
}
