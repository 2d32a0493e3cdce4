/*
 * Drives the bottle screens and the older chat screen through Robolectric after a phone login, and
 * checks their texts, toasts, dialogs and the feedback records the server keeps. home() logs in
 * and opens BottleActivity once its counters have loaded, and take() taps the catch button and
 * tells a caught bottle (a started BottleTakePopupActivity) from an empty one (only a toast).
 * api(), userToken() and greet() call the server over HTTP to create other users, throw their
 * bottles and greet senders before a screen opens, so the list and chat screens start with data.
 * Choreographer frames are paused before each test, so animations advance only as the test idles
 * the clock.
 */
package com.pelnonix.lovetalk

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.lovetalk.data.BottleBean
import com.pelnonix.lovetalk.data.BottleMineBean
import com.pelnonix.lovetalk.ui.bottle.BottleChatActivity
import com.pelnonix.lovetalk.ui.bottle.BottleMineActivity
import com.pelnonix.lovetalk.ui.bottle.BottleMineBlockListActivity
import com.pelnonix.lovetalk.ui.bottle.BottleTakePopupActivity
import com.pelnonix.lovetalk.ui.bottle.BottleThrowInputActivity
import com.pelnonix.lovetalk.ui.bottle.LookAdActivity
import com.pelnonix.lovetalk.ui.bottle.adapter.BottleMineAdapter
import com.pelnonix.lovetalk.ui.home.BottleActivity
import com.pelnonix.lovetalk.ui.home.ChatActionActivity
import com.pelnonix.lovetalk.ui.login.LoginActivity
import com.squareup.moshi.Moshi
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * The drift-bottle screens and the older chat screen: nothing in the app opens them, so each is
 * started by its intent after logging in, against the stand-in backend.
 */
class BottleTest : AppTest() {

    /** The bottle home animates without end: frames run only as the test lets time pass. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    /**
     * requireViewById throws when the id is absent, so a missing view fails the test here instead
     * of giving a null text.
     */
    private fun text(a: Activity, id: Int) = a.requireViewById<TextView>(id).text.toString()

    /**
     * Null means no toast since the last ShadowToast.reset(), which take() relies on to tell "no
     * toast yet" from a toast.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** A view of the latest dialog or bottom sheet. */
    private fun <V : View> inDialog(id: Int): V = ShadowDialog.getLatestDialog().requireViewById(id)

    /** The row of [rv] at [position] once it is laid out. */
    private fun row(rv: RecyclerView, position: Int): View {
        // A RecyclerView binds rows only after a layout pass, so the holder can be null right
        // after data arrives; the lookup below repeats the one the wait just saw succeed.
        waitFor("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row of [rv] that shows [text]. */
    private fun rowWith(rv: RecyclerView, text: String): View {
        // Only children that are TextViews themselves can match, and only laid-out children are
        // searched, so a row scrolled out of view is never found.
        waitFor("a row with $text") { (0 until rv.childCount).any { (rv.getChildAt(it) as? TextView)?.text == text } }
        // first picks the earliest matching child when several rows show the same text.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { (it as TextView).text == text }
    }

    /** The bottle home with the user's gold and throws left shown. */
    private fun home(): BottleActivity {
        // The wait ends once the throws-left label reads anything but "剩余0次", so home() only suits
        // a user who still has throws left.
        loginByPhone()
        return launch(BottleActivity::class.java).also { h ->
            waitFor("bottle data") { text(h, R.id.bottleThrowTimes) != "剩余0次" }
        }
    }

    /** Taps "捞一个": the popup it opens, or null when the catch is an empty bottle. */
    private fun take(home: BottleActivity): BottleTakePopupActivity? {
        // Without the reset a toast left from an earlier empty catch would end the wait below at
        // once.
        ShadowToast.reset()
        click(home.requireViewById(R.id.bottleTake))
        // A catch ends either in a started popup activity or in a toast, so the wait accepts both.
        waitFor("the catch") { shadowOf(home).peekNextStartedActivity() != null || toast() != null }
        // peekNextStartedActivity leaves the intent queued, so next() can still take it on the
        // following line.
        if (shadowOf(home).peekNextStartedActivity() == null) return null
        return next(home, BottleTakePopupActivity::class.java)
    }

    // The stand-in's HTTP API, for the other users and the greetings that a test starts from.
    private val http = OkHttpClient()
    /**
     * Moshi's Map adapter decodes every JSON number as a Double, which is why the code check below
     * compares with 1.0.
     */
    private val json = Moshi.Builder().build().adapter(Map::class.java)

    /**
     * With post = false no body is set and OkHttp sends a GET; the token header is added only when
     * a token is given.
     */
    private fun api(token: String?, path: String, vararg form: Pair<String, String>, post: Boolean = true): Map<*, *> {
        val request = Request.Builder().url(server.baseUrl() + path)
        if (post) request.post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
        token?.let { request.header("token", it) }
        // use closes the response after its body is read.
        val reply = http.newCall(request.build()).execute().use { json.fromJson(it.body!!.string())!! }
        // The reply's msg becomes the failure message when code is not 1.
        assertEquals(reply["msg"].toString(), 1.0, reply["code"])
        return reply["data"] as Map<*, *>
    }

    /**
     * The login code is read only after sendsms, so server.lastCode has one for this phone.
     */
    private fun userToken(phone: String): String {
        api(null, "love2/user/sendsms", "mobile" to phone)
        return api(null, "love2/user/smslogin", "mobile" to phone, "code" to server.lastCode(phone)!!)["token"] as String
    }

    /** Takes [count] bottles from the sea and says hello to each sender. */
    private fun greet(token: String, count: Int) = repeat(count) {
        // Each round GETs one bottle and greets its sender by the bottle's id, which must be a
        // JSON string for the cast to hold.
        val bottle = api(token, "love2/index/getbottle", post = false)["bottle"] as Map<*, *>
        api(token, "love2/index/hellobottle", "id" to bottle["id"] as String)
    }

    @Test
    fun bottleHome() {
        val home = home()
        // A fresh user starts with 10 gold and 3 throws, and each catch costs 1 gold.
        assertEquals("10", text(home, R.id.goldText))
        assertEquals("剩余3次", text(home, R.id.bottleThrowTimes))
        assertEquals("消耗1金币", text(home, R.id.bottleTakeTimes))
        click(home.requireViewById(R.id.btnNotice))
        assertEquals("文明交流，请勿发布广告、色情、辱骂等违规内容", inDialog<TextView>(R.id.noticeText).text)
    }

    @Test
    fun throwBottles() {
        val home = home()
        click(home.requireViewById(R.id.bottleThrow))
        var input = next(home, BottleThrowInputActivity::class.java)
        // An empty text with no recording is refused with a toast and the input stays open.
        click(input.requireViewById(R.id.btnThrow))
        assertEquals("请输入文字或者语音", toast())
        input.requireViewById<EditText>(R.id.etText).setText("今晚的月亮很圆")
        click(input.requireViewById(R.id.btnThrow))
        waitFor("the text bottle thrown") { input.isFinishing }
        // Each throw lowers the counter by one: 3 becomes 2 here, then 1 and 0 below.
        waitFor("the throw shown") { text(home, R.id.bottleThrowTimes) == "剩余2次" && text(home, R.id.sayHelloText) == "漂流瓶扔出成功！" }

        // A voice bottle: every hold counts its own seconds, the second one too.
        click(home.requireViewById(R.id.bottleThrow))
        input = next(home, BottleThrowInputActivity::class.java)
        click(input.requireViewById(R.id.typeAudio))
        // The audio tab asks for RECORD_AUDIO; Robolectric shows no permission dialog, so the
        // grant is passed to the callback by hand.
        val asked = shadowOf(input).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions.single())
        input.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val hold = input.requireViewById<View>(R.id.audioTouchIn)
        fun holdFor(ms: Long): Int {
            hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            // A 5 000 ms hold becomes 50 steps of 100 ms.
            repeat((ms / 100).toInt()) { idle(100) } // in steps, so that each second's tick runs in its time
            hold.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 0f, 0f, 0))
            return text(input, R.id.audioTime).removeSuffix("″").toInt()
        }
        val long = holdFor(5_000)
        val short = holdFor(3_000)
        // A 5 s hold then a 3 s hold must read below 5; a timer that kept counting from the first
        // hold would show about 8.
        assertTrue("$short s after $long s", short in 1 until long)
        assertEquals("录制完成", text(input, R.id.audioNote))
        click(input.requireViewById(R.id.btnThrow))
        waitFor("the voice bottle thrown") { input.isFinishing }
        waitFor("one throw left") { text(home, R.id.bottleThrowTimes) == "剩余1次" }

        click(home.requireViewById(R.id.bottleThrow))
        input = next(home, BottleThrowInputActivity::class.java)
        input.requireViewById<EditText>(R.id.etText).setText("晚安")
        click(input.requireViewById(R.id.btnThrow))
        waitFor("no throws left") { input.isFinishing && text(home, R.id.bottleThrowTimes) == "剩余0次" }
        click(home.requireViewById(R.id.bottleThrow))
        // With no throws left the tap opens nothing and only toasts.
        assertEquals("您当前已经没有空瓶子了，请明天再来～", toast())
    }

    @Test
    fun takeBottles() {
        val home = home()
        val popup = take(home)!!
        // The first catch took 1 gold: 10 became 9.
        assertEquals("9", text(home, R.id.goldText))
        val bottle = popup.intent.getParcelableExtra<BottleBean>(BottleTakePopupActivity.BOTTLE_ITEM)!!
        assertEquals(bottle.nickname, text(popup, R.id.tvName))
        // The distance label has one decimal, such as "距3.2km".
        assertTrue(text(popup, R.id.tvLocation), text(popup, R.id.tvLocation).matches(Regex("距\\d+\\.\\dkm")))

        // Six bottles float in the sea: the 7th to 10th catch are empty; then the gold is spent.
        val empty = (2..10).count { take(home) == null }
        assertEquals(4, empty)
        assertEquals("捞到一个空瓶子", toast())
        assertEquals("0", text(home, R.id.goldText))
        // With 0 gold the tap opens the unlock dialog instead of catching.
        click(home.requireViewById(R.id.bottleTake))
        val labels = home.resources.getStringArray(R.array.unlock_bottle_take)
        assertEquals(labels[4], inDialog<TextView>(R.id.adLabel).text)
        click(inDialog(R.id.layoutAd))
        assertEquals(LookAdActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun takePopup() {
        // Every MediaPlayer source reports 3 000 ms here, so playback ends after 3 s while the
        // label keeps the bottle's own 12 seconds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
        val home = home()
        // Report the sender of a text bottle caught.
        var reported = false
        fun report(popup: BottleTakePopupActivity) {
            val uid = popup.intent.getParcelableExtra<BottleBean>(BottleTakePopupActivity.BOTTLE_ITEM)!!.uid
            click(popup.requireViewById(R.id.btnReport))
            click(rowWith(inDialog(R.id.rvData), "垃圾广告"))
            assertEquals("是否确认举报用户: 垃圾广告", inDialog<TextView>(R.id.body).text)
            click(inDialog(R.id.btnPrimary))
            // The popup closes a fixed second after confirming, not on the server's reply, so the
            // test lets that second pass before checking.
            idle(1_000)
            assertEquals("提交成功，等待平台审查！", toast())
            assertTrue(popup.isFinishing)
            waitFor("the report") { server.feedback().isNotEmpty() } // the screen closes after a fixed second, not on the reply
            // A report is stored as feedback type 5 whose content holds the reported uid and the
            // chosen reason.
            assertEquals(5, (server.feedback().single()["type"] as Number).toInt())
            assertEquals("举报用户: $uid 垃圾广告", server.feedback().single()["content"])
            reported = true
        }

        // The first text bottle is reported, the others dropped back, until the one voice bottle comes up.
        var popup: BottleTakePopupActivity
        // The first text bottle caught is reported, later ones are dropped with the negative
        // button, until the voice bottle comes up; take()!! fails the test if a catch comes up
        // empty first.
        while (true) {
            popup = take(home)!!
            if (popup.requireViewById<View>(R.id.contentVoice).visibility == View.VISIBLE) break
            if (!reported) {
                report(popup)
                continue
            }
            click(popup.requireViewById(R.id.cta_negative))
            waitFor("the bottle dropped") { popup.isFinishing }
        }
        assertEquals("12″", text(popup, R.id.voiceTime))
        val voice = popup.requireViewById<View>(R.id.layoutVoice)
        // While playing, the voice button is disabled and the animation shown; after the 3 s
        // duration set above it is enabled again.
        click(voice)
        assertFalse(voice.isEnabled)
        assertEquals(View.VISIBLE, popup.requireViewById<View>(R.id.voiceAnim).visibility)
        idle(3_500)
        assertTrue(voice.isEnabled)

        // The positive button greets the sender, closes the popup and shows the greeting result on
        // the home screen.
        click(popup.requireViewById(R.id.cta_positive))
        waitFor("the hello") { popup.isFinishing && home.requireViewById<View>(R.id.sayHelloText).visibility == View.VISIBLE }
        assertEquals("打招呼成功！", text(home, R.id.sayHelloText))
        // When the voice bottle was the first catch no text bottle was reported yet, so the next
        // catch is reported.
        if (!reported) report(take(home)!!) // the voice bottle came first
    }

    @Test
    fun myBottlesPaged() {
        val token = loginByPhone().sp.token!!
        // Two other users each throw three text bottles (type 1, duration 0).
        for (phone in listOf("13900000001", "13900000002")) {
            val other = userToken(phone)
            repeat(3) { api(other, "love2/index/throwbottle", "type" to "1", "content" to "瓶子$it", "duration" to "0") }
        }
        // Three ad rounds run, each passing the uuid from prewatch to afterwatch.
        repeat(3) { api(token, "love2/index/afterwatch", "uuid" to api(token, "love2/index/prewatch", post = false)["uuid"] as String) }
        // Eleven greetings give eleven rows, one more than the first page holds.
        greet(token, 11)

        val mine = launch(BottleMineActivity::class.java)
        val rv = mine.requireViewById<RecyclerView>(R.id.rvData)
        val adapter = rv.adapter as BottleMineAdapter
        waitFor("page 1") { adapter.getRecyclerData().size == 10 }
        // Scrolling to the last loaded row asks for page 2, which brings the 11th row.
        rv.scrollToPosition(10)
        waitFor("page 2") { adapter.getRecyclerData().size == 11 }
        // Eleven distinct ids show that page 2 repeated no row of page 1.
        assertEquals(11, adapter.getRecyclerData().map { it.id }.toSet().size)
        assertEquals(11, adapter.itemCount)
    }

    @Test
    fun chatWithSender() {
        greet(loginByPhone().sp.token!!, 1)
        val mine = launch(BottleMineActivity::class.java)
        click(row(mine.requireViewById(R.id.rvData), 0))
        val chat = next(mine, BottleChatActivity::class.java)
        assertEquals("您刚刚打过招呼啦", text(chat, R.id.chatNote))
        val rv = chat.requireViewById<RecyclerView>(R.id.rvData)
        chat.requireViewById<EditText>(R.id.etText).setText("你好呀")
        click(chat.requireViewById(R.id.btnSend))
        assertEquals("你好呀", (row(rv, 0).requireViewById<TextView>(R.id.wordMy)).text)
        // A sent message clears the input.
        assertEquals("", text(chat, R.id.etText))
        chat.requireViewById<EditText>(R.id.etText).setText("  ")
        click(chat.requireViewById(R.id.btnSend))
        // A text of only spaces is not sent, so the list keeps its one message.
        assertEquals(1, rv.adapter!!.itemCount)

        // The messages stay in the database for the next visit.
        val later = launch(BottleChatActivity::class.java, chat.intent)
        assertEquals("你好呀", row(later.requireViewById(R.id.rvData), 0).requireViewById<TextView>(R.id.wordMy).text)

        // A report sends the sender's uid with the chosen reason.
        val uid = chat.intent.getParcelableExtra<BottleMineBean>(BottleChatActivity.BOTTLE_KEY)!!.uid
        click(later.requireViewById(R.id.ivReport))
        click(rowWith(inDialog(R.id.rvData), "垃圾广告"))
        click(inDialog(R.id.btnPrimary))
        waitFor("the report") { server.feedback().isNotEmpty() }
        assertEquals("举报用户: $uid 垃圾广告", server.feedback().single()["content"])
    }

    @Test
    fun blockAndUnblock() {
        greet(loginByPhone().sp.token!!, 1)
        val mine = launch(BottleMineActivity::class.java)
        // The name is read before the block, since the list loses this row afterwards.
        val name = row(mine.requireViewById(R.id.rvData), 0).requireViewById<TextView>(R.id.tvName).text
        click(row(mine.requireViewById(R.id.rvData), 0))
        val chat = next(mine, BottleChatActivity::class.java)
        click(chat.requireViewById(R.id.ivBlack))
        assertEquals("是否确认拉黑用户: $name", inDialog<TextView>(R.id.body).text)
        click(inDialog(R.id.btnPrimary))
        waitFor("the block") { chat.isFinishing }
        assertEquals("我们已为您屏蔽该用户的所有消息！", toast())
        // The only sender was blocked, so the list shows its empty layout.
        waitFor("the list without the blocked sender") { mine.requireViewById<View>(R.id.layoutBottleEmpty).visibility == View.VISIBLE }

        click(mine.requireViewById(R.id.header_action))
        val blocked = next(mine, BottleMineBlockListActivity::class.java)
        val row = row(blocked.requireViewById(R.id.rvData), 0)
        assertEquals(name, row.requireViewById<TextView>(R.id.tvName).text)
        // Unblocking asks for confirmation; after it the block list is empty again.
        click(row.requireViewById(R.id.btnCancel))
        click(inDialog(R.id.btnPrimary))
        waitFor("the unblock") { blocked.requireViewById<View>(R.id.layoutBottleEmpty).visibility == View.VISIBLE }
        assertEquals("我们已为您将该用户从黑名单移除！", toast())
    }

    @Test
    fun oldChatScreen() {
        loginByPhone()
        val screen = launch(ChatActionActivity::class.java)
        val rv = screen.requireViewById<RecyclerView>(R.id.rvData)
        assertEquals("如何发出第一条消息", row(rv, 0).requireViewById<TextView>(R.id.chatText).text)
        click(screen.requireViewById(R.id.changeForAnother))
        // Changing the batch replaces the rows with four others.
        waitFor("another batch") { rv.adapter!!.itemCount == 4 }
        click(row(rv, 0))
        // Robolectric's WebView shadow keeps the last loadDataWithBaseURL call, so the dialog's
        // page can be read without rendering it.
        val page = shadowOf(inDialog<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data
        // Image sources in the page point at the server's base URL under media/.
        assertTrue(page, page.contains("<img src=\"${server.baseUrl()}media/"))
    }

    @Test
    fun missingBottleOrSession() {
        val home = home()
        // Without the bottle they show, the popup and the chat close at once.
        assertTrue(launch(BottleTakePopupActivity::class.java).isFinishing)
        assertTrue(launch(BottleChatActivity::class.java).isFinishing)
        // An ended session (the account removed) sends a tap on "捞一个" to the login screen.
        api(home.sp.token, "love2/user/remove")
        click(home.requireViewById(R.id.bottleTake))
        waitFor("the login screen") { shadowOf(home).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        // The catch view stays hidden because no bottle was taken.
        assertEquals(View.GONE, home.requireViewById<View>(R.id.takeBottleView).visibility)
    }
}
