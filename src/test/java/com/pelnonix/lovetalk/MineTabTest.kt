/*
 * Drives the Mine tab and the screens it opens under Robolectric, checking both what the screens
 * show and what the `server` inherited from AppTest received. Most tests start from mineTab, which
 * logs in by phone, selects the fourth tab and waits for the profile name. Settings tests then
 * reach SettingActivity through setting. Screens opened for a result are run by forResult, and
 * system image picks are answered by pickImage. pickImage registers a PNG behind a fresh content
 * URI, numbered by the shared picks counter, so that each pick reads its own stream.
 */
package com.pelnonix.lovetalk

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.bottle.LookAdActivity
import com.pelnonix.lovetalk.ui.h5.AgreementWebActivity
import com.pelnonix.lovetalk.ui.h5.PrivacyWebActivity
import com.pelnonix.lovetalk.ui.login.LoginActivity
import com.pelnonix.lovetalk.ui.mine.AboutActivity
import com.pelnonix.lovetalk.ui.mine.CleanUserPopupActivity
import com.pelnonix.lovetalk.ui.mine.EditNickNamePopupActivity
import com.pelnonix.lovetalk.ui.mine.EmotionalActivity
import com.pelnonix.lovetalk.ui.mine.FeedbackActivity
import com.pelnonix.lovetalk.ui.mine.InviteActivity
import com.pelnonix.lovetalk.ui.mine.SettingActivity
import com.pelnonix.lovetalk.ui.mine.TutorialActivity
import com.pelnonix.lovetalk.ui.mine.adapter.FeedbackImagesAdapter
import com.pelnonix.lovetalk.ui.pay.PayThirdLoadingActivity
import com.pelnonix.lovetalk.ui.pay.Wechat
import com.pelnonix.lovetalk.ui.vip.VipRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/** The Mine tab and the screens it opens (profile, settings, feedback, VIP recharge, about), and ads for gold. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineTabTest : AppTest() {
    /**
     * A getter, so each use asks Robolectric for the current application rather than keeping one
     * captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Counter for pickImage's content URIs. It is incremented before use, so the first pick in a
     * test gets media/1, the second media/2, and no URI is registered twice.
     */
    private var picks = 0

    /** Logs in and opens the Mine tab once the profile has arrived. */
    private fun mineTab(): MainActivity {
        val main = loginByPhone()
        click(main.requireViewById(R.id.layout_forth))
        // A non-empty name is taken as the sign that the profile has arrived. Tests that read
        // tv_name, tv_id or the VIP views depend on this wait.
        waitFor("the profile") { mine(main).text(R.id.tv_name).isNotEmpty() }
        return main
    }

    /**
     * Finds the fragment by the tag "MineFragment" and throws if it is absent or has no view yet,
     * so call it only after the fourth tab has been shown.
     */
    private fun mine(main: MainActivity): View = main.supportFragmentManager.findFragmentByTag("MineFragment")!!.requireView()
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()
    /**
     * Text of the latest toast shown anywhere in the run, not tied to one screen, so tests read it
     * right after the action that should raise it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Samples the middle pixel, e.g. (30, 20) for a 60×40 bitmap. Returns null when the drawable
     * is not a BitmapDrawable.
     */
    private fun ImageView.centerColor(): Int? = (drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

    /** Answers the system image picker that [activity] opened with a small blue PNG. */
    private fun pickImage(activity: Activity) {
        val png = ByteArrayOutputStream().also {
            // A 60×40 bitmap filled blue and saved as PNG, so the avatar test can later recognise
            // it by a strongly blue centre pixel.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/${++picks}")
        // The content resolver returns this stream when the app opens the URI. A
        // ByteArrayInputStream is used up by reading, hence a new URI per pick.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        var request: Intent? = null
        waitFor("the image picker") {
            // Only a GET_CONTENT request counts. nextStartedActivityForResult removes what it
            // returns, so other intents are dropped. The elvis keeps an already found request when
            // a later poll yields null.
            request = shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action == Intent.ACTION_GET_CONTENT } ?: request
            request != null
        }
        // Delivers RESULT_OK with the picked URI as data to the activity's onActivityResult, using
        // the request intent so the request code matches.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Runs the screen [from] started for a result and hands its answer back. */
    private fun <T : Activity> forResult(from: Activity, cls: Class<T>, act: (T) -> Unit = {}): T {
        var started: Intent? = null
        waitFor("${cls.simpleName} for a result") {
            // Matches by class name only, skipping other for-result intents. As in pickImage, the
            // elvis keeps a found intent once the queue is empty.
            started = shadowOf(from).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == cls.name } ?: started
            started != null
        }
        // Builds and sets up the screen with the very intent that was started, so its extras reach
        // it.
        val screen = Robolectric.buildActivity(cls, started).setup().get()
        act(screen)
        // The screen has to call finish itself, normally in response to what act tapped; this step
        // depends on that.
        waitFor("${cls.simpleName} to finish") { screen.isFinishing }
        // Hands the code and intent the screen set through setResult back to the caller. Passing
        // the original request intent lets Robolectric match the request code.
        shadowOf(from).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Lets the caller handle the result before the test checks its effects.
        idle()
        return screen
    }

    private fun layOut(list: RecyclerView): RecyclerView {
        // RecyclerView creates view holders only during layout. Measuring 720 wide and at most
        // 1280 tall, then laying out at the measured height, makes the first rows reachable
        // through findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 720, list.measuredHeight)
        return list
    }

    private fun setting(main: MainActivity): SettingActivity {
        // layout_sign on the Mine view is the way into SettingActivity for the avatar, nickname,
        // gender, birthday, logout and deletion tests.
        click(mine(main).requireViewById(R.id.layout_sign))
        return next(main, SettingActivity::class.java)
    }

    @Test
    fun profileShowsNameIdAndNoVip() {
        val main = mineTab()
        val view = mine(main)
        // Expected values are those the server returns for the phone login. A user without VIP
        // sees the VIP entry but not the VIP logo.
        assertEquals("用户8000", view.text(R.id.tv_name))
        assertEquals(app.getString(R.string.mine_login_id, "10001"), view.text(R.id.tv_id))
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.viewVip).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.vipLogo).visibility)
    }

    @Test
    fun avatarIsPickedUploadedAndShownOnMine() {
        val main = mineTab()
        val setting = setting(main)
        // CAMERA is granted beforehand. The click then asks for permissions, and the test answers
        // that exact request itself with GRANTED, reusing its request code and permission list.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(setting.requireViewById(R.id.item_avatar))
        val asked = shadowOf(setting).lastRequestedPermission
        setting.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        pickImage(setting)
        waitFor("the avatar to be set") { toast() == "头像设置成功！" }
        setting.finish()
        // The stored avatar must be a URL under the server's media/upload/ path, i.e. the upload's
        // answer rather than the local content URI.
        assertTrue(main.sp.userAvatar()!!.startsWith(server.baseUrl() + "media/upload/"))
        waitFor("Mine to show the new avatar") {
            // Blue above 200 and red below 60 at the centre means the picked blue PNG is
            // displayed, not the previous avatar.
            mine(main).requireViewById<ImageView>(R.id.iv_avatar).centerColor()?.let { Color.blue(it) > 200 && Color.red(it) < 60 } == true
        }
    }

    @Test
    fun nicknameIsEditedAndABlankOneRefused() {
        val main = mineTab()
        val setting = setting(main)
        click(setting.requireViewById(R.id.item_nick))
        forResult(setting, EditNickNamePopupActivity::class.java) { popup ->
            popup.requireViewById<EditText>(R.id.et_nick).setText("  ")
            click(popup.requireViewById(R.id.cta_positive))
            // Whitespace-only input counts as blank: the popup must toast the hint and stay open.
            assertEquals(app.getString(R.string.input_nick_hint), toast())
            assertFalse(popup.isFinishing)
            popup.requireViewById<EditText>(R.id.et_nick).setText("小甜心")
            click(popup.requireViewById(R.id.cta_positive))
        }
        // The success toast and the new nickname appear on SettingActivity only after forResult
        // has handed back the popup's result.
        assertEquals("昵称修改成功!", toast())
        assertEquals("小甜心", setting.text(R.id.tv_nick))
        setting.finish()
        waitFor("Mine to show the new name") { mine(main).text(R.id.tv_name) == "小甜心" }
    }

    @Test
    fun anExpiredSessionOnMineLeadsToLogin() {
        val main = mineTab()
        // Overwriting the token means the next profile request carries an invalid one. Leaving for
        // Home and returning to Mine makes the tab load the profile again.
        main.sp.token = "expired"
        click(main.requireViewById(R.id.layout_first))
        click(main.requireViewById(R.id.layout_forth))
        waitFor("the login screen") { shadowOf(main).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        // Besides opening the login screen, the stored login state must be cleared.
        assertFalse(main.sp.isLoginAuth())
    }

    @Test
    fun genderIsPickedFromTheSheet() {
        val setting = setting(mineTab())
        click(setting.requireViewById(R.id.item_gender))
        click(ShadowDialog.getLatestDialog().requireViewById(R.id.gender_female))
        waitFor("the gender to be set") { toast() == "性别设置成功！" }
        assertEquals("女", setting.text(R.id.tv_gender))
    }

    @Test
    fun birthdayIsPickedFromTheDatePicker() {
        val setting = setting(mineTab())
        click(setting.requireViewById(R.id.item_birthday))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so month 4 is May and the expected text is 1996-05-20.
        picker.updateDate(1996, 4, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the birthday to be set") { toast() == "生日设置成功！" }
        assertEquals("1996-05-20", setting.text(R.id.tv_birthday))
    }

    @Test
    fun logOutOpensTheLoginScreen() {
        val main = mineTab()
        val setting = setting(main)
        click(setting.requireViewById(R.id.signOut))
        // Logout starts LoginActivity and finishes SettingActivity within the click itself, so the
        // asserts need no wait.
        assertEquals(LoginActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        assertTrue(setting.isFinishing)
        assertFalse(main.sp.isLoginAuth())
    }

    @Test
    fun deletingTheAccountEndsOnTheLoginScreen() {
        val main = mineTab()
        val setting = setting(main)
        click(setting.requireViewById(R.id.removeOut))
        val popup = next(setting, CleanUserPopupActivity::class.java)
        assertEquals(app.getString(R.string.remove_out_hint), popup.text(R.id.body))
        click(popup.requireViewById(R.id.cta_positive))
        waitFor("the account to be deleted") { toast() == "注销成功!" }
        assertEquals(LoginActivity::class.java.name, shadowOf(popup).nextStartedActivity.component!!.className)
        assertFalse(main.sp.isLoginAuth())
    }

    @Test
    fun cacheIsClearedAfterConfirmingAndAnEmptyOneOnlyToasts() {
        val main = mineTab()
        click(mine(main).requireViewById(R.id.item_clear))
        // With nothing cached the click only toasts, and no dialog may be showing.
        assertEquals("您的缓存已经见底啦！", toast())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        // Writes 2 MiB into cacheDir. Leaving and reopening Mine recomputes the size, which then
        // begins with "2." (e.g. 2.00M).
        File(app.cacheDir, "big.bin").writeBytes(ByteArray(2 * 1024 * 1024))
        click(main.requireViewById(R.id.layout_first))
        click(main.requireViewById(R.id.layout_forth))
        assertTrue(mine(main).text(R.id.clear_value).startsWith("2."))
        click(mine(main).requireViewById(R.id.item_clear))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("清除缓存", (dialog.requireViewById<TextView>(R.id.title)).text.toString())
        click(dialog.requireViewById(R.id.btnPrimary))
        // Clearing completes asynchronously; 2500 ms of idle time is allowed before the size must
        // read 0.00M and the file be gone.
        idle(2500)
        assertEquals("0.00M", mine(main).text(R.id.clear_value))
        assertFalse(File(app.cacheDir, "big.bin").exists())
    }

    @Test
    fun agreementPrivacyTutorialInviteAndMentorPages() {
        val main = mineTab()
        val view = mine(main)
        val opens = mapOf(
            R.id.item_agreement to AgreementWebActivity::class.java, R.id.item_privacy to PrivacyWebActivity::class.java,
            R.id.layoutTutorial to TutorialActivity::class.java, R.id.item_invite to InviteActivity::class.java,
            // The mentor needs VIP, which this user has not: the recharge screen opens instead.
            R.id.item_emotional to VipRechargeActivity::class.java,
        )
        // Each item must open exactly its mapped screen, which next checks. Each opened screen is
        // finished so the following click starts again from Mine.
        for ((item, screen) in opens) {
            click(view.requireViewById(item))
            val opened = next(main, screen)
            // The invite cover is built from the digits of the shown ID. An ID text holding 10001
            // gives media/invite/10001.png on the server.
            if (opened is InviteActivity) assertEquals(server.baseUrl() + "media/invite/" + view.text(R.id.tv_id).filter { it.isDigit() } + ".png", opened.intent.getStringExtra("cover"))
            opened.finish()
        }
        // The mentor screen is launched directly with the emotional extra, since its Mine item
        // leads to recharge here. The image URL must appear in the HTML the WebView loads.
        val mentor = launch(EmotionalActivity::class.java, Intent(app, EmotionalActivity::class.java).putExtra("emotional", "http://x/master.png"))
        assertTrue(shadowOf(mentor.requireViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data.contains("http://x/master.png"))
    }

    @Test
    fun feedbackWithThreeImagesReachesTheServer() {
        val main = mineTab()
        click(mine(main).requireViewById(R.id.item_feedback))
        val feedback = next(main, FeedbackActivity::class.java)
        val apply = feedback.requireViewById<View>(R.id.btnApply)
        // Submit is disabled while no type is chosen and no text is entered.
        assertFalse(apply.isEnabled)
        click(feedback.requireViewById(R.id.tv_type_function))
        val images = feedback.requireViewById<RecyclerView>(R.id.rv_images)
        // The adapter's live list, read again on every poll of the upload wait.
        val list = (images.adapter as FeedbackImagesAdapter).imageList
        for (n in 1..3) {
            // The add slot sits after the images already added, at position n-1 in round n. Layout
            // is redone each round to get a holder for it.
            click(layOut(images).findViewHolderForAdapterPosition(n - 1)!!.itemView.requireViewById(R.id.iv_add))
            pickImage(feedback)
            // An entry counts as uploaded once it starts with the server's base URL.
            waitFor("image $n to be uploaded") { list.count { it.startsWith(server.baseUrl()) } == n }
        }
        // After three images the ADD marker is no longer in the list, so no further add slot is
        // offered.
        assertFalse(list.contains(FeedbackActivity.ADD))
        feedback.requireViewById<EditText>(R.id.et_feedback).setText("视频加载太慢")
        assertTrue(apply.isEnabled)
        feedback.requireViewById<EditText>(R.id.et_feedback_contact).setText("13800000000")
        click(apply)
        waitFor("the feedback to be sent") { feedback.isFinishing }
        assertEquals("反馈提交成功", toast())
        val sent = server.feedback().single()
        // Choosing tv_type_function is sent as type 2.
        assertEquals(2, (sent["type"] as Number).toInt())
        assertEquals("视频加载太慢", sent["content"])
        assertEquals("13800000000", sent["contact"])
        // images arrives as one string, expected to hold exactly three upload paths.
        assertEquals(3, Regex("media/upload/").findAll(sent["images"] as String).count())
    }

    @Test
    fun vipRechargeOrderIsNotPaidAndTheUserStaysWithoutVip() {
        val main = mineTab()
        click(mine(main).requireViewById(R.id.viewVip))
        val vip = next(main, VipRechargeActivity::class.java)
        val goods = vip.requireViewById<RecyclerView>(R.id.vipData)
        // Exactly three goods are expected. The 600 ms idle lets the first row's note text settle
        // before it is read.
        waitFor("the goods") { goods.adapter!!.itemCount == 3 }
        idle(600)
        assertTrue(layOut(goods).findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.tv_note).text.startsWith("限时:"))
        click(vip.requireViewById(R.id.btnRecharge))
        val pay = forResult(vip, PayThirdLoadingActivity::class.java)
        // The pay screen finishes with result code 816. VipRechargeActivity then toasts that
        // payment was cancelled and finishes.
        assertEquals(816, shadowOf(pay).resultCode)
        assertEquals("您已取消付款！", toast())
        assertTrue(vip.isFinishing)
        click(main.requireViewById(R.id.layout_first))
        click(main.requireViewById(R.id.layout_forth))
        // Reopening Mine loads the profile again, and the VIP state must be unchanged.
        idle(1000)
        assertEquals(View.VISIBLE, mine(main).requireViewById<View>(R.id.viewVip).visibility)
        assertEquals(View.GONE, mine(main).requireViewById<View>(R.id.vipLogo).visibility)
    }

    @Test
    fun payScreenAnswersNoWechatAndUnknownPayments() {
        loginByPhone()
        val wechat = Wechat("stub", "stub", "p1", "Sign=WXPay", "n1", "1700000000", "s1")
        // Launches the pay screen with the given extras and returns the result code it finished
        // with.
        fun pay(extras: Intent.() -> Unit): Int {
            val screen = launch(PayThirdLoadingActivity::class.java, Intent(app, PayThirdLoadingActivity::class.java).apply(extras))
            waitFor("the pay screen to answer") { screen.isFinishing }
            return shadowOf(screen).resultCode
        }
        // As the test name says, the first call covers the WeChat case and the second an unknown
        // payType, expecting 8200 and 824 respectively.
        assertEquals(8200, pay { putExtra("payType", 2); putExtra("wechat", wechat) })
        assertEquals(824, pay { putExtra("payType", 0) })
    }

    @Test
    fun aboutPageShowsTheBannerAd() {
        val main = mineTab()
        click(mine(main).requireViewById(R.id.item_about))
        val about = next(main, AboutActivity::class.java)
        assertTrue(about.text(R.id.tvDesc).contains(app.getString(R.string.app_name)))
        // Passes once any view has been added to adsContainer.
        waitFor("the banner") { about.requireViewById<FrameLayout>(R.id.adsContainer).childCount > 0 }
    }

    @Test
    fun watchingAnAdGivesGold() {
        val main = loginByPhone()
        val look = launch(LookAdActivity::class.java)
        // This account starts with 10 gold. Watching the ad toasts a reward of 5, and the prefs
        // then hold 15, i.e. 10 + 5.
        waitFor("the gold") { look.text(R.id.downloadExpend) == "当前金币数量：10" }
        click(look.requireViewById(R.id.btnLookAd))
        waitFor("the reward") { look.isFinishing }
        assertEquals("领取成功！恭喜你 获得5个金币", toast())
        assertEquals("15", main.sp.gold)
    }
}
