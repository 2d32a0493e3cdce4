package com.pelnonix.lovetalk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.pelnonix.lovetalk.ui.AgreementPopupActivity
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.WelcomeActivity
import com.pelnonix.lovetalk.ui.login.LoginActivity
import com.pelnonix.lovetalk.ui.login.LoginPhoneActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Base of the app's tests: the backend stand-in on a loopback port with the app's base URL pointed at it,
 * and helpers that drive the real screens as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("lovetalk.base_url", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper (and its clock) until [done] holds: replies arrive on OkHttp's threads. */
    protected fun waitFor(what: String = "condition", timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Lets the main looper run for [ms] of app time. */
    protected fun idle(ms: Long = 300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Builds and starts the activity that [from] started last, as Android would. */
    protected fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitFor("${cls.simpleName} to be started") {
            intent = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name } ?: intent
            intent != null
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    protected fun type(view: EditText?, text: String) = view!!.setText(text)

    private val lastClicks = HashMap<View, Long>()

    /**
     * Taps [view] (nullable, as findViewById is here) and lets the looper run; a second tap on the same view
     * waits out the app's 500 ms double-tap guard, which reads the real clock.
     */
    protected fun click(view: View?) {
        view!!
        lastClicks[view]?.let { Thread.sleep((it + 550 - System.currentTimeMillis()).coerceAtLeast(0)) }
        lastClicks[view] = System.currentTimeMillis()
        view.performClick()
        idle()
    }

    /** First start: the launcher screen, the privacy popup agreed to; returns the login screen it leads to. */
    protected fun agreeAtFirstStart(): LoginActivity {
        val welcome = launch(WelcomeActivity::class.java)
        click(next(welcome, AgreementPopupActivity::class.java).findViewById(R.id.btnAgree))
        return next(welcome, LoginActivity::class.java)
    }

    /**
     * Logs in by phone as a user would: on [login] (by default the one reached by [agreeAtFirstStart]) ticks the
     * agreement and picks phone login, types [phone], asks for the code, types the code from the stand-in's
     * SMS outbox and taps login. Returns the MainActivity that login opens.
     */
    protected fun loginByPhone(phone: String = "13800138000", login: LoginActivity = agreeAtFirstStart()): MainActivity {
        click(login.findViewById(R.id.agreement_check))
        click(login.findViewById(R.id.login_phone))
        val screen = next(login, LoginPhoneActivity::class.java)
        type(screen.findViewById(R.id.etPhone), phone)
        val codeButton = screen.findViewById<View>(R.id.btnCode)!!
        click(codeButton)
        waitFor("the SMS code to be sent") { !codeButton.isEnabled }
        type(screen.findViewById(R.id.etCode), server.lastCode(phone)!!)
        click(screen.findViewById(R.id.btnLogin))
        return next(login, MainActivity::class.java)
    }
}
