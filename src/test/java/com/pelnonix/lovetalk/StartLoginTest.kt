/*
 * Exercises start-up and login under Robolectric. It covers the consent popups that
 * WelcomeActivity leads to, phone login with the SMS code the server records, WeChat login through
 * the WeChat SDK's message channel, switching the main tabs, and forced re-login when the session
 * goes stale. Most tests begin with agreeAtFirstStart or loginByPhone from AppTest, then follow
 * each started activity with next. The last test checks, without any UI, how NetworkResponse
 * values map to DataState values for the three mapping functions.
 */
package com.pelnonix.lovetalk

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.toDataState
import com.pelnonix.lovetalk.core.extension.toDataStateWithPost
import com.pelnonix.lovetalk.core.extension.toDataStateWithoutLogin
import com.pelnonix.lovetalk.data.BaseResponse
import com.pelnonix.lovetalk.ui.AgreementAgainPopupActivity
import com.pelnonix.lovetalk.ui.AgreementPopupActivity
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.WelcomeActivity
import com.pelnonix.lovetalk.ui.h5.AgreementWebActivity
import com.pelnonix.lovetalk.ui.h5.PrivacyWebActivity
import com.pelnonix.lovetalk.ui.login.LoginActivity
import com.pelnonix.lovetalk.ui.login.LoginAuthThirdActivity
import com.pelnonix.lovetalk.ui.login.LoginPhoneActivity
import com.pelnonix.lovetalk.web.ErrorBody
import com.pelnonix.lovetalk.web.NetworkResponse
import com.pelnonix.lovetalk.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Start, privacy consent, login by phone and WeChat, the main tabs and forced re-login. */
class StartLoginTest : AppTest() {

    /**
     * Turns the toast's CharSequence into a String so it compares equal to literals; null when no
     * toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Takes the next started intent off the queue and returns its class name, or null when none is
     * queued. Two calls therefore read two different starts.
     */
    private fun started(from: android.app.Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    /** Taps the link that covers [marker] in [view]'s text. */
    private fun tapLink(view: TextView, marker: String) {
        val text = view.text as Spanned
        val at = text.indexOf(marker)
        val span = text.getSpans(at, at + marker.length, ClickableSpan::class.java).single()
        // The marker's first occurrence must be covered by exactly one ClickableSpan spanning
        // exactly the marker. For 《服务协议》 that is those six characters and no more.
        assertEquals(listOf(at, at + marker.length), listOf(text.getSpanStart(span), text.getSpanEnd(span)))
        // Calls the span's onClick as a tap would, then idles so the page it opens is started.
        span.onClick(view)
        idle()
    }

    @Test
    fun firstStartAgreeGoesOnToLoginAndLinksOpenTheTerms() {
        // A fixed ANDROID_ID lets the test check that deviceId stays unset before consent and
        // holds this value after agreeing.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val welcome = launch(WelcomeActivity::class.java)
        val popup = next(welcome, AgreementPopupActivity::class.java)
        assertEquals(null, welcome.sp.deviceId)
        val desc = popup.findViewById<TextView>(R.id.tvDesc)!!
        tapLink(desc, "《服务协议》")
        // Both links open their pages from the popup, which stays up, so desc is tapped twice.
        val terms = next(popup, AgreementWebActivity::class.java)
        assertEquals("用户协议", terms.findViewById<TextView>(R.id.header_title)!!.text.toString())
        tapLink(desc, "《隐私条款》")
        val privacy = next(popup, PrivacyWebActivity::class.java)
        assertEquals("隐私政策", privacy.findViewById<TextView>(R.id.header_title)!!.text.toString())
        click(popup.findViewById(R.id.btnAgree))
        assertTrue(popup.isFinishing)
        val login = next(welcome, LoginActivity::class.java)
        assertTrue(welcome.isFinishing)
        // Agreeing stores the consent flag and the device ID together.
        assertEquals(listOf(true, "a1b2c3d4"), listOf(login.sp.privacyApp, login.sp.deviceId))
    }

    @Test
    fun refusingTwiceClosesTheAppAndAgreeingAgainReturnsToThePopup() {
        val welcome = launch(WelcomeActivity::class.java)
        val popup = next(welcome, AgreementPopupActivity::class.java)
        click(popup.findViewById(R.id.btnAgreeNot))
        val again = next(popup, AgreementAgainPopupActivity::class.java)
        // Refusing once replaces the popup with the second popup.
        assertTrue(popup.isFinishing)
        click(again.findViewById(R.id.btnAgree))
        val popup2 = next(again, AgreementPopupActivity::class.java)
        click(popup2.findViewById(R.id.btnAgreeNot))
        val again2 = next(popup2, AgreementAgainPopupActivity::class.java)
        // The second refusal: only what is due now runs, not the 200 ms after which Welcome calls exitProcess(0).
        again2.findViewById<View>(R.id.btnAgreeNot)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again2.isFinishing)
        assertFalse(welcome.sp.privacyApp)
        assertNull(started(welcome))
        // Nothing is started and Welcome stays open while the delayed task waits.
        assertFalse(welcome.isFinishing)
        // The only pending task is due exactly 200 ms after the current fake time, e.g. uptime
        // 1000 puts it at 1200. It is never run.
        assertEquals(SystemClock.uptimeMillis() + 200, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis())
    }

    @Test
    fun laterStartsGoToLoginOrStraightToMain() {
        val login = agreeAtFirstStart()
        val second = launch(WelcomeActivity::class.java)
        // Welcome moves on after a delay that 1100 ms of idle time covers.
        idle(1100)
        assertEquals(LoginActivity::class.java.name, started(second))
        // The second read finds nothing, so Welcome started exactly one screen.
        assertNull(started(second))
        // Logs in on the LoginActivity kept from the first start, so the third start finds a
        // session.
        loginByPhone(login = login)
        val third = launch(WelcomeActivity::class.java)
        idle(1100)
        assertEquals(MainActivity::class.java.name, started(third))
        assertTrue(third.isFinishing)
    }

    @Test
    fun phoneLoginChecksCountdownAndSuccess() {
        val login = agreeAtFirstStart()
        click(login.findViewById(R.id.login_phone))
        // Without the agreement box ticked, the tap only toasts and starts nothing.
        assertEquals("请先阅读并同意用户协议和隐私协议后登录，勾选是为同意！", toast())
        assertNull(started(login))
        click(login.findViewById(R.id.agreement_check))
        click(login.findViewById(R.id.login_phone))
        val screen = next(login, LoginPhoneActivity::class.java)
        val phone = screen.findViewById<EditText>(R.id.etPhone)!!
        val code = screen.findViewById<EditText>(R.id.etCode)!!
        val codeButton = screen.findViewById<TextView>(R.id.btnCode)!!
        val loginButton = screen.findViewById<View>(R.id.btnLogin)!!
        click(codeButton)
        assertEquals("请输入手机号", toast())
        type(phone, "1380013800")
        click(codeButton)
        assertEquals("请输入有效的手机号", toast())
        // Ten digits are refused before any request, so the server has no code for that number.
        assertNull(server.lastCode("1380013800"))
        type(phone, "13800138000")
        // Login stays disabled until a code has been requested.
        assertFalse(loginButton.isEnabled)
        click(codeButton)
        // The code button disables once sending succeeds and then shows a seconds countdown.
        waitFor("the code to be sent") { !codeButton.isEnabled }
        assertEquals("验证码已发送至 13800138000", toast())
        assertTrue(codeButton.text.matches(Regex("\\d+秒后重新获取")))
        // 61 s of fake time runs past the whole countdown, after which the button reads 重新获取 and
        // is enabled again.
        idle(61_000)
        assertEquals("重新获取", codeButton.text.toString())
        assertTrue(codeButton.isEnabled)
        type(code, "0")
        click(loginButton)
        // A wrong code is refused by the server with a toast, and the phone screen stays open.
        waitFor("the refusal") { toast() == "验证码错误" }
        assertFalse(screen.isFinishing)
        type(code, server.lastCode("13800138000")!!)
        click(loginButton)
        next(login, MainActivity::class.java)
        // Success starts MainActivity from the login screen and finishes both login screens.
        assertTrue(screen.isFinishing && login.isFinishing)
        assertEquals("用户8000", login.sp.getCurrentUser()!!.nickname)
    }

    /** Starts WXEntryActivity with the intent WeChat sends back after an auth request. */
    private fun answerFromWeChat(resp: SendAuth.Resp): WXEntryActivity {
        val app = RuntimeEnvironment.getApplication()
        // Packs the response as WeChat sends it: the resp's fields plus the SDK's token key.
        val answer = Bundle().apply {
            resp.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
            bundle = answer
            launchMode = 0
        })
        // The message is sent through the application context, so the resulting intent is read
        // from the application's shadow and must target WXEntryActivity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        return launch(WXEntryActivity::class.java, intent)
    }

    @Test
    fun weChatLogin() {
        val login = agreeAtFirstStart()
        click(login.findViewById(R.id.agreement_check))
        click(login.findViewById(R.id.login_wechat))
        // The request reached the real WeChat SDK, which finds no WeChat installed here.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") })
        val cancelled = answerFromWeChat(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        val noCode = next(cancelled, LoginAuthThirdActivity::class.java)
        idle()
        // A cancelled auth still passes through LoginAuthThirdActivity, which, having no code,
        // finishes along with the entry screen and toasts a failure.
        assertTrue(cancelled.isFinishing && noCode.isFinishing)
        assertEquals("微信授权失败,请重试.", toast())
        val wx = answerFromWeChat(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-auth-1" })
        val third = next(wx, LoginAuthThirdActivity::class.java)
        // With ERR_OK and a code, the third-party screen completes the login and the login screen
        // starts MainActivity.
        next(login, MainActivity::class.java)
        assertTrue(third.isFinishing)
        assertTrue(login.sp.isLoginAuth())
        // The new account gets a nickname beginning 微信用户.
        assertTrue(login.sp.getCurrentUser()!!.nickname!!.startsWith("微信用户"))
    }

    @Test
    fun mainTabsAndBackToHomeBeforeLeaving() {
        val main = loginByPhone()
        val tabs = listOf(R.id.layout_first to "HomeFragment", R.id.layout_second to "ChatActionFragment",
            R.id.layout_third to "SoupFragment", R.id.layout_forth to "MineFragment")
        // True only when the given tab's fragment is visible and the other three are not, compared
        // as two lists of four booleans.
        fun shown(tag: String) = tabs.map { main.supportFragmentManager.findFragmentByTag(it.second)?.isVisible == true } ==
                tabs.map { it.second == tag }
        assertTrue(shown("HomeFragment"))
        // Visits the second, third, fourth, first and then fourth tab again, so the last tab
        // selected is Mine, not Home.
        for ((tab, tag) in tabs.drop(1) + tabs.take(1) + tabs.drop(3)) {
            click(main.findViewById(tab))
            assertTrue(tag, shown(tag) && main.findViewById<View>(tab)!!.isSelected)
        }
        // A back press away from Home returns to Home instead of leaving; only the next press,
        // from Home, finishes the activity.
        main.onBackPressed()
        idle()
        assertTrue(shown("HomeFragment") && main.findViewById<View>(R.id.layout_first)!!.isSelected)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * Sends a form POST to the server directly, outside the app, and returns the response body as
     * text.
     */
    private fun post(path: String, form: String): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write(form.toByteArray()) }
            inputStream.use { String(it.readBytes()) }
        }

    @Test
    fun staleSessionSendsTheUserToLoginWithTheStackCleared() {
        val main = loginByPhone("13800138001")
        // The same account logs in on another phone: the stand-in drops this phone's token.
        post("love2/user/sendsms", "mobile=13800138001")
        // Logs the same number in again with the code just sent, giving the account a second
        // session.
        post("love2/user/smslogin", "mobile=13800138001&code=" + server.lastCode("13800138001"))
        click(main.findViewById(R.id.layout_forth))
        val login = next(main, LoginActivity::class.java)
        // Only the CLEAR_TASK and NEW_TASK bits are compared; any other flags on the intent are
        // ignored.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            login.intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(main.isFinishing)
        assertFalse(login.sp.isLoginAuth())
    }

    /**
     * A minimal DataState carrying the payload, so outcomes can be compared by equality.
     */
    private data class Got(val data: String?) : DataState

    @Test
    fun repliesMapToScreenStates() {
        // Wraps a successful HTTP reply with the given business code, message and data; the last
        // two BaseResponse fields are null.
        fun reply(code: Int, msg: String?, data: String? = null): NetworkResponse<BaseResponse<String>, ErrorBody> =
            NetworkResponse.Success(BaseResponse(code, msg, data, null, null))
        fun apiError(code: Int, msg: String): NetworkResponse<BaseResponse<String>, ErrorBody> =
            NetworkResponse.ApiError(ErrorBody(code, msg), code)
        val down: NetworkResponse<BaseResponse<String>, ErrorBody> = NetworkResponse.NetworkError(IOException("timeout"))
        val unknown: NetworkResponse<BaseResponse<String>, ErrorBody> = NetworkResponse.UnknownError(null)
        // toDataState: success needs code 1 and data; expiry codes and words mean log in again.
        assertEquals(Got("x"), reply(1, "ok", "x").toDataState { Got(it) })
        // Code 1 without data is not success here: it becomes a server error with code 1 and the
        // message.
        assertEquals(ServerErrorState(1, "ok"), reply(1, "ok").toDataState { Got(it) })
        assertEquals(ServerErrorState(0, "验证码错误"), reply(0, "验证码错误").toDataState { Got(it) })
        // Every one of these must read as expiry: codes 4444, 401 and 403, code 0 with one of the
        // listed messages, and an HTTP 401 API error.
        for (expired in listOf(reply(4444, "登录已失效"), reply(401, null), reply(403, null), reply(0, "token expired"),
                reply(0, "没有用户信息"), reply(0, "Unauthorized"), apiError(401, "x"))) {
            assertEquals(LoginState, expired.toDataState { Got(it) })
        }
        assertEquals(ServerErrorState(500, "服务器内部错误"), apiError(500, "服务器内部错误").toDataState { Got(it) })
        // A network failure carries the exception's message, and an unknown error with no cause
        // carries null.
        assertEquals(ErrorState("timeout"), down.toDataState { Got(it) })
        assertEquals(ErrorState(null), unknown.toDataState { Got(it) })
        // toDataStateWithPost: code 1 is enough; API errors are not read as expiry.
        assertEquals(Got(null), reply(1, "ok").toDataStateWithPost { Got(it) })
        assertEquals(LoginState, reply(4444, "登录已失效").toDataStateWithPost { Got(it) })
        // The same HTTP 401 that toDataState reads as expiry stays a plain server error here.
        assertEquals(ServerErrorState(401, "x"), apiError(401, "x").toDataStateWithPost { Got(it) })
        // toDataStateWithoutLogin (the login calls): expiry is only a server error.
        assertEquals(ServerErrorState(4444, "登录已失效"), reply(4444, "登录已失效").toDataStateWithoutLogin { Got(it) })
        // As in toDataState, code 1 without data is a server error.
        assertEquals(ServerErrorState(1, "ok"), reply(1, "ok").toDataStateWithoutLogin { Got(it) })
        assertEquals(ErrorState("timeout"), down.toDataStateWithoutLogin { Got(it) })
    }
}
