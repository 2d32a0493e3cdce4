package com.pelnonix.lovetalk

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pelnonix.lovetalk.ui.AgreementPopupActivity
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.login.LoginActivity
import com.pelnonix.lovetalk.ui.login.LoginPhoneActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start: runs the app as Android would, with Robolectric as its host. The stand-in backend is started
 * and the base URL pointed at it (AppTest); the manifest's launcher activity is launched through the real
 * App, and each screen it reaches is printed (its visible texts) and drawn to target/screens/NN-name.png.
 * The user's part (agree, log in by phone with the code from the stand-in's outbox, open the tabs) is
 * played as a person would. Run: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {
    private var shot = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val welcome = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        show(welcome)
        val popup = next(welcome, AgreementPopupActivity::class.java)
        show(popup)
        click(popup.findViewById(R.id.btnAgree))
        val login = next(welcome, LoginActivity::class.java)
        show(login)
        click(login.findViewById(R.id.agreement_check))
        click(login.findViewById(R.id.login_phone))
        val phoneLogin = next(login, LoginPhoneActivity::class.java)
        val phone = "13800138000"
        phoneLogin.findViewById<EditText>(R.id.etPhone)!!.setText(phone)
        click(phoneLogin.findViewById(R.id.btnCode))
        waitFor("the SMS code") { server.lastCode(phone) != null }
        phoneLogin.findViewById<EditText>(R.id.etCode)!!.setText(server.lastCode(phone))
        show(phoneLogin)
        click(phoneLogin.findViewById(R.id.btnLogin))
        val main = next(login, MainActivity::class.java)
        for (tab in listOf(R.id.layout_first, R.id.layout_second, R.id.layout_third, R.id.layout_forth)) {
            click(main.findViewById(tab))
            idle(2000)
            show(main)
        }
    }

    /** Prints the screen's visible texts and saves its picture. */
    private fun show(activity: Activity) {
        idle(1000)
        val root = activity.window.decorView
        val w = 720; val h = 1280
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(bmp).apply { drawColor(Color.WHITE); root.draw(this) }
        val out = File("target/screens/%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        out.parentFile!!.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().replace('\n', ' ')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("SCREEN ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}  -> $out")
    }
}
