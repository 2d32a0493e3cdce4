/*
 * Robolectric tests that drive the app's tutorial list, video feed and collection screens through
 * their views, and check what they show against the test server. Small helpers (v, text, icon,
 * count, row) read widgets. The tab, page and list helpers, and the screen openers built on them,
 * wait until the fragment or list they need has a view and has loaded. The api, collect and
 * collected helpers call the server with the logged-in user's token. A test can use them to set up
 * collections before a screen opens, and to check that a tap changed what the server keeps.
 */
package com.pelnonix.lovetalk

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.base.BaseFeatureActivity
import com.pelnonix.lovetalk.ui.bottle.LookAdActivity
import com.pelnonix.lovetalk.ui.chataction.ChatActionDetailActivity
import com.pelnonix.lovetalk.ui.collect.CollectVideoDetailActivity
import com.pelnonix.lovetalk.ui.collect.CollectsActivity
import com.pelnonix.lovetalk.ui.home.DailySignActivity
import com.pelnonix.lovetalk.ui.home.VipUnlockPopupActivity
import com.pelnonix.lovetalk.ui.login.LoginActivity
import com.pelnonix.lovetalk.ui.main.SoupFragment
import com.pelnonix.lovetalk.ui.soup.adapter.SoupPagerAdapter
import com.pelnonix.lovetalk.ui.soup.adapter.SoupVideoAdFragment
import com.pelnonix.lovetalk.util.download.DownloadUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The ChatAction tab (tutorials), the Soup tab (video feed) and Collections, opened from the Mine tab. */
class MediaCollectTest : AppTest() {

    /**
     * A getter with no backing field, so each use asks DownloadUtil for the folder again instead
     * of keeping a File taken once.
     */
    private val downloads: File get() = DownloadUtil.getDownloadDirFile()

    /**
     * Runs before each test, so any file a test later finds here, such as 1.mp4, was written by
     * that test.
     */
    @Before
    fun emptyDownloads() {
        // Removes the folder and everything in it; if the folder is missing there is nothing to
        // delete.
        downloads.deleteRecursively()
    }

    /**
     * Null when no toast has been shown yet. Tests poll this inside waitFor instead of asserting
     * it once.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * The !! makes a missing id fail at the lookup itself rather than later. The view is cast to
     * the type asked for, so a wrong type fails when it is used.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun View.text(id: Int) = v<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()
    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * The resource id Robolectric records for the drawable. This lets icons be compared with
     * R.mipmap ids instead of pixels.
     */
    private fun ImageView.icon() = shadowOf(drawable).createdFromResId
    /**
     * Counts the adapter's items, load-more row included, not the rows laid out on screen.
     */
    private fun RecyclerView.count() = adapter!!.itemCount

    /**
     * A RecyclerView only has view holders for positions it has laid out. Scrolling first and then
     * idling lets layout run, so the holder lookup below does not return null.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        idle()
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The video view's media is ready (Robolectric plays none): hands the app a prepared player. */
    private fun prepared(video: VideoView): MediaPlayer {
        // MediaInfo takes a duration and a preparation delay. A delay of zero lets prepare()
        // finish at once, and registering the source first lets setDataSource accept it without a
        // real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("video"), ShadowMediaPlayer.MediaInfo(1000, 0))
        // The prepared player goes to the app's own listener, which decides whether to start it.
        // Callers then read isPlaying to see that decision.
        return MediaPlayer().apply { setDataSource("video"); prepare() }.also { shadowOf(video).onPreparedListener.onPrepared(it) }
    }

    /** Taps the main screen's tab [tab] and returns the fragment it shows. */
    private fun MainActivity.tab(tab: Int, tag: String): Fragment {
        // Finding the fragment by its tag is not enough. The wait also needs its view to exist
        // before callers search inside it.
        click(v(tab))
        waitFor(tag) { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag)!!
    }

    /** The view of a pager's page [position] (FragmentStateAdapter tags its pages "f<item id>"). */
    private fun page(host: FragmentActivity?, child: Fragment?, position: Int): Fragment {
        // Pass exactly one of host or child: a pager inside a fragment keeps its pages in the
        // child manager, and a pager in an activity uses the activity's manager. If both are null,
        // host!! throws.
        val fm = child?.childFragmentManager ?: host!!.supportFragmentManager
        val pager = (child?.requireView() ?: host!!.window.decorView).v<ViewPager2>(R.id.viewPager)
        // Evaluated again on every poll, so if items are inserted while waiting, the lookup
        // follows the id now at that position.
        fun tag() = "f" + pager.adapter!!.getItemId(position)
        waitFor("page $position") { fm.findFragmentByTag(tag())?.view != null }
        return fm.findFragmentByTag(tag())!!
    }

    /** Hands a finished screen's result back to [parent], as Android does. */
    private fun Activity.returnTo(parent: Activity) {
        // A screen that never called finish fails here, before any result is delivered.
        assertTrue(isFinishing)
        // Delivers the started intent, with the result code and data the screen set, to the
        // parent's onActivityResult. The idle that follows lets the parent act on it.
        shadowOf(parent).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
        idle()
    }

    /** Calls the stand-in as [user]'s session does (to arrange or read the state it keeps); returns the reply's data. */
    private fun api(user: BaseFeatureActivity, path: String, form: String? = null): JSONObject {
        // Sends the same token header the app's session uses, so the server treats the call as
        // that user.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("token", user.sp.getToken())
        // Setting doOutput makes HttpURLConnection send a POST with the form as its body. Without
        // a form the call is a plain GET.
        if (form != null) c.apply { doOutput = true }.outputStream.use { it.write(form.toByteArray()) }
        // Only the reply's data object is returned. A reply without one throws JSONException,
        // which fails the test.
        return JSONObject(c.inputStream.reader().readText()).getJSONObject("data")
    }

    /** The ids of [user]'s collected items of [type] with their liked flag, newest first. */
    private fun collected(user: BaseFeatureActivity, type: String): List<String> =
        api(user, "love2/user/collect?type=$type&size=50").getJSONArray("list").let { list ->
            (0 until list.length()).map { list.getJSONObject(it).let { o -> o.getString("id") + (if (type == "video") ":" + o.getString("liked") else "") } }
        }

    /**
     * One request per id, in the order given. Since the list comes back newest first,
     * collect(user, "video", "1", "2") later lists 2 before 1.
     */
    private fun collect(user: BaseFeatureActivity, type: String, vararg ids: String) =
        ids.forEach { api(user, "love2/index/collect", "type=$type&id=$it") }

    private fun tutorials(main: MainActivity): RecyclerView {
        val list = main.tab(R.id.layout_second, "ChatActionFragment").requireView().v<RecyclerView>(R.id.rvData)
        // Four rows is the whole first category.
        waitFor("tutorials") { list.count() == 4 } // one short page: no load-more row
        return list
    }

    private fun soup(main: MainActivity): SoupFragment {
        // The cast fails the test if the tag holds a fragment of another type.
        val soup = main.tab(R.id.layout_third, "SoupFragment") as SoupFragment
        waitFor("four videos and an ad after the first") { soup.requireView().v<ViewPager2>(R.id.viewPager).adapter?.itemCount == 5 }
        return soup
    }

    private fun collects(main: MainActivity): CollectsActivity {
        main.tab(R.id.layout_forth, "MineFragment")
        click(main.v(R.id.layoutCollect))
        // next is given the class expected to start from the Mine tab's collect entry.
        return next(main, CollectsActivity::class.java)
    }

    /** The list of Collections page [position], after its first load. */
    private fun CollectsActivity.list(position: Int, rows: Int): RecyclerView {
        v<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        // The pages belong to the activity itself, so host is passed and child is null.
        val view = page(this, null, position).requireView()
        // The avatar page, position 2, uses rvData. Every other page uses rvEmoji.
        val list = view.v<RecyclerView>(if (position == 2) R.id.rvData else R.id.rvEmoji)
        // A count of zero is also true before the first reply arrives. So an empty page is only
        // accepted once its empty view is shown.
        waitFor("$rows rows") { if (rows == 0) view.v<View>(R.id.viewEmpty).visibility == View.VISIBLE else list.count() == rows }
        return list
    }

    @Test
    fun tutorialsByCategoryAndTheVipPrompt() {
        val main = loginByPhone()
        val list = tutorials(main)
        val tab = main.supportFragmentManager.findFragmentByTag("ChatActionFragment")!!.requireView()
        val categories = tab.v<RecyclerView>(R.id.rvCategory)
        // Reads each category title through row, which scrolls it into view first.
        assertEquals(listOf("聊天入门", "约会技巧", "关系升温"), (0..2).map { categories.row(it).text(R.id.categoryTitle) })
        assertEquals(listOf("如何发出第一条消息", "#聊天入门", "1280"), list.row(0).let { listOf(it.text(R.id.chatText), it.text(R.id.categoryType), it.text(R.id.readNumber)) })
        // Only the selected category shows its line; here that is the first one.
        assertEquals(View.VISIBLE, categories.row(0).v<View>(R.id.categoryLine).visibility)
        click(categories.row(1))
        // Waiting for three rows and for the first row's new category tag shows that the list was
        // reloaded, and is not the old four-row list caught mid-update.
        waitFor("the second category") { list.count() == 3 && list.row(0).text(R.id.categoryType) == "#约会技巧" }
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { categories.row(it).v<View>(R.id.categoryLine).visibility })
        assertEquals(View.GONE, tab.v<View>(R.id.viewEmpty).visibility)
        click(tab.v(R.id.btnVip)) // not a VIP: the prompt
        next(main, VipUnlockPopupActivity::class.java)
    }

    @Test
    fun aTutorialShowsUnderTheVipOverlayAndItsCollectStateGoesBackToTheList() {
        val main = loginByPhone()
        val list = tutorials(main)
        click(list.row(0))
        var detail = next(main, ChatActionDetailActivity::class.java)
        assertEquals(listOf("如何发出第一条消息", "聊天入门", "1280"), listOf(detail.text(R.id.chatText), detail.text(R.id.categoryType), detail.text(R.id.readNumber)))
        // Checks that the HTML handed to the WebView has the tutorial image's full URL on the test
        // server.
        assertTrue(shadowOf(detail.v<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data.contains("${server.baseUrl()}media/tutorial/101.png"))
        // The VIP overlay covers the content for a user who is not a VIP.
        assertEquals(View.VISIBLE, detail.v<View>(R.id.groupVip).visibility)
        click(detail.v(R.id.vipBtn))
        next(detail, VipUnlockPopupActivity::class.java)
        val star = detail.v<ImageView>(R.id.ivCollect)
        assertEquals(R.mipmap.ic_collect, star.icon())
        click(star)
        waitFor("collected") { star.icon() == R.mipmap.ic_collect_ed }
        // The server now keeps tutorial 101 as collected.
        assertEquals(listOf("101"), collected(main, "chat"))
        detail.onBackPressed() // the system Back hands the state back like the arrow does
        // Delivers the detail's result to the list screen before the row is opened again.
        detail.returnTo(main)
        click(list.row(0))
        detail = next(main, ChatActionDetailActivity::class.java)
        // The reopened detail shows the collected star.
        assertEquals(R.mipmap.ic_collect_ed, detail.v<ImageView>(R.id.ivCollect).icon())
        click(detail.v(R.id.ivCollect))
        waitFor("uncollected") { detail.v<ImageView>(R.id.ivCollect).icon() == R.mipmap.ic_collect }
        assertEquals(emptyList<String>(), collected(main, "chat"))
        // The back arrow takes the same return path as the system Back above.
        click(detail.v(R.id.ivBack))
        detail.returnTo(main)
        click(list.row(0))
        assertEquals(R.mipmap.ic_collect, next(main, ChatActionDetailActivity::class.java).v<ImageView>(R.id.ivCollect).icon())
    }

    @Test
    fun theVideoFeedWaitsForATapThenPlaysPausesLoadsOnAndShowsAds() {
        val soup = soup(loginByPhone())
        val pager = soup.requireView().v<ViewPager2>(R.id.viewPager)
        val first = page(null, soup, 0).requireView()
        assertEquals(listOf("下雨天的告白", "120", "30", "12"), listOf(R.id.videoIntro, R.id.videoLikeNumber, R.id.videoCollectNumber, R.id.videoDownloadNumber).map { first.text(it) })
        val video = shadowOf(first.v<VideoView>(R.id.videoView))
        assertEquals("${server.baseUrl()}media/video/1.mp4", video.videoPath)
        val start = first.v<View>(R.id.videoStart)
        // Right after preparing, the first video does not play.
        assertFalse(prepared(first.v(R.id.videoView)).isPlaying)
        assertEquals(View.VISIBLE, start.visibility) // the first video waits for a tap
        click(start)
        assertEquals(listOf(View.GONE, ShadowVideoView.START), listOf(start.visibility, video.currentVideoState))
        // hasVideoStart follows playback that the user starts or pauses.
        assertTrue(soup.hasVideoStart)
        click(first.v(R.id.videoView))
        assertEquals(listOf(View.VISIBLE, ShadowVideoView.PAUSE), listOf(start.visibility, video.currentVideoState))
        assertFalse(soup.hasVideoStart)
        // Playback is started again before leaving the first page. Pages reached later then start
        // on their own, as checked below.
        click(start)
        pager.setCurrentItem(1, false)
        val ad = page(null, soup, 1) as SoupVideoAdFragment
        // The ad's express view was attached inside the ad page's layout.
        assertSame(ad.requireView().v<ViewGroup>(R.id.video_ad_layout), ad.ad!!.expressAdView.parent)
        pager.setCurrentItem(2, false) // among the last three: the next batch, and the next ad five before its end
        // Five items grow to ten: the next four videos and their ad.
        waitFor("the next batch") { pager.adapter!!.itemCount == 10 }
        val third = page(null, soup, 2).requireView()
        assertEquals("晚安前的一句话", third.text(R.id.videoIntro))
        assertTrue(prepared(third.v(R.id.videoView)).isPlaying) // plays by itself now
        assertEquals(View.GONE, third.v<View>(R.id.videoStart).visibility)
        // Each idle lets the pager drop pages far from the current one, so page 1 is destroyed and
        // then created again.
        for (p in listOf(5, 6, 7, 1)) pager.setCurrentItem(p, false).also { idle() } // far away and back: the ad page is made again
        val again = page(null, soup, 1) as SoupVideoAdFragment
        assertNotSame(ad, again)
        // The new ad page holds the same ad view the old page showed, now attached to the new
        // layout.
        assertSame(again.requireView().v<ViewGroup>(R.id.video_ad_layout), ad.ad!!.expressAdView.parent)
        // A failed batch is asked for again from a later page.
        val feed = pager.adapter as SoupPagerAdapter
        // Waits until no batch is in flight, so the arranged failure hits the next request and not
        // one already sent.
        waitFor("the batch that page 7 asked for") { !feed.loading }
        val count = feed.itemCount
        server.failNext("love2/index/getvideo")
        // Among the last three pages, so this asks for a batch. With 15 items it would be page 12.
        pager.setCurrentItem(count - 3, false)
        waitFor("the failure") { toast() == "服务器内部错误" }
        pager.setCurrentItem(count - 1, false)
        // At least four more items means a full batch of videos arrived; an ad may come with them.
        waitFor("the batch asked for again") { feed.itemCount >= count + 4 }
    }

    @Test
    fun restoredAfterTheProcessEndedTheTabsAreReusedAndTheFeedShowsItsAdAgain() {
        loginByPhone()
        val before = Robolectric.buildActivity(MainActivity::class.java).setup()
        val feed = soup(before.get())
        feed.requireView().v<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        assertTrue(page(null, feed, 1) is SoupVideoAdFragment)
        // Pausing, stopping and saving state is what Android does before it ends a background
        // process.
        val saved = Bundle().also { before.pause().stop().saveInstanceState(it) }
        // A new activity built from that bundle restores its fragments from the saved state.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup(saved).get()
        val tabs = main.supportFragmentManager.fragments.filter { it.tag?.endsWith("Fragment") == true }
        // Only the two tabs made before the save come back, once each; sorting makes the check
        // order-free.
        assertEquals(listOf("HomeFragment", "SoupFragment"), tabs.mapNotNull { it.tag }.sorted())
        // Home is the only visible tab after the restore, though Soup was shown when state was
        // saved.
        assertEquals(listOf("HomeFragment"), tabs.filter { it.isVisible }.map { it.tag })
        // soup taps the Soup tab again before its ad page is checked.
        val ad = page(null, soup(main), 1) as SoupVideoAdFragment
        assertSame(ad.requireView().v<ViewGroup>(R.id.video_ad_layout), ad.ad!!.expressAdView.parent)
    }

    @Test
    fun likeAndCollectAVideoAreKeptByTheServer() {
        val main = loginByPhone()
        val soup = soup(main)
        val first = page(null, soup, 0).requireView()
        val like = first.v<ImageView>(R.id.videoLike)
        val star = first.v<ImageView>(R.id.videoCollect)
        assertEquals(listOf(R.mipmap.ic_video_like, R.mipmap.ic_video_collect), listOf(like.icon(), star.icon()))
        click(like)
        waitFor("liked") { like.icon() == R.mipmap.ic_video_like_ed }
        click(star)
        waitFor("collected") { star.icon() == R.mipmap.ic_video_collect_ed }
        // Video 1 is collected and liked.
        assertEquals(listOf("1:1"), collected(main, "video"))
        click(like)
        waitFor("unliked") { like.icon() == R.mipmap.ic_video_like }
        // Unliking keeps the video collected; only its flag drops to 0.
        assertEquals(listOf("1:0"), collected(main, "video"))
        click(star)
        waitFor("uncollected") { star.icon() == R.mipmap.ic_video_collect }
        assertEquals(emptyList<String>(), collected(main, "video"))
        // The last page loads the next batch, whose ad goes before it: its like stays its own when it is made again.
        val pager = soup.requireView().v<ViewPager2>(R.id.viewPager)
        pager.setCurrentItem(4, false)
        // Measuring at the current size and laying out right away makes page 4's fragment now,
        // without waiting for a layout pass.
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(pager.height, View.MeasureSpec.EXACTLY))
        pager.layout(pager.left, pager.top, pager.right, pager.bottom) // the page is made before the reply can land
        // Read straight from the fragment manager so the test holds this fragment before anything
        // else runs.
        val fourth = soup.childFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(4))!!
        val fourthLike = fourth.requireView().v<ImageView>(R.id.videoLike)
        // The ad is inserted before page 4, so that video moves to position 5; that is why page 5
        // is checked below.
        waitFor("the next batch and its ad") { pager.adapter!!.itemCount == 10 }
        click(fourthLike)
        waitFor("liked") { fourthLike.icon() == R.mipmap.ic_video_like_ed }
        // Moving away and back makes the pager drop and recreate the fragment at position 5.
        for (p in listOf(2, 1, 0, 5)) pager.setCurrentItem(p, false).also { idle() }
        val again = page(null, soup, 5)
        assertNotSame(fourth, again)
        // The recreated page still shows the like made on the old one.
        assertEquals(R.mipmap.ic_video_like_ed, again.requireView().v<ImageView>(R.id.videoLike).icon())
    }

    @Test
    fun downloadingAVideoNeedsGoldElseTheAdScreenOpens() {
        val main = loginByPhone()
        val first = page(null, soup(main), 0).requireView()
        click(first.v(R.id.videoDownload))
        var sheet = ShadowDialog.getLatestDialog()
        // The sheet states a cost of one gold coin.
        assertEquals(listOf("消耗：1金币", "下载本视频需要消耗1金币，否则将无法下载成功"), listOf(sheet.text(R.id.downloadExpend), sheet.text(R.id.downloadExpendNote)))
        click(sheet.findViewById(R.id.btnDownload))
        waitFor("downloaded") { toast() == "下载成功！\n快去相册查看吧！" }
        // The download wrote a non-empty file named after the video id.
        assertTrue(File(downloads, "1.mp4").length() > 0)
        click(first.v(R.id.videoDownload))
        sheet = ShadowDialog.getLatestDialog()
        // Clears earlier started screens, so next sees only what the sign link opens.
        shadowOf(main).clearNextStartedActivities()
        click(sheet.findViewById(R.id.downloadSign))
        // The sign link closes the sheet before opening the daily sign screen.
        assertFalse(sheet.isShowing)
        next(main, DailySignActivity::class.java)
        // With the gold spent (at the bottles), the feed's next visit sends the download to the ad screen.
        repeat(10) { api(main, "love2/index/getbottle") }
        val later = launch(MainActivity::class.java)
        click(page(null, soup(later), 0).requireView().v(R.id.videoDownload))
        // Without gold, the download opens the ad screen instead of the sheet.
        next(later, LookAdActivity::class.java)
    }

    @Test
    fun collectionsListFourKindsPagedWithTheEmptyView() {
        val main = loginByPhone()
        // Builds 21 ids: indexes 0 to 14 become e1_1 to e1_15, and 15 to 20 become e2_1 to e2_6.
        // For example, index 15 gives "e2_1".
        collect(main, "emoji", *Array(21) { if (it < 15) "e1_${it + 1}" else "e2_${it - 14}" })
        val collects = collects(main)
        val tabs = collects.v<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("精品教程", "表情包", "头像", "鸡汤文"), (0..3).map { tabs.getTabAt(it)!!.text.toString() })
        // The tutorial page starts empty.
        collects.list(0, 0)
        val emojis = collects.list(1, 11) // ten and the load-more row
        server.failNext("love2/user/collect") // a failed second page is asked for again, not skipped
        // Position 10 is the load-more row; binding it asks for the second page, which fails.
        emojis.scrollToPosition(10)
        waitFor("the failure") { toast() == "服务器内部错误" }
        emojis.setItemViewCacheSize(0) // the short grid scrolled back down binds its load-more row anew, as a long one does
        emojis.scrollToPosition(0)
        idle()
        // Scrolling to the last row on each poll keeps asking for more until all 21 items are
        // listed.
        waitFor("the second page after the first") { emojis.scrollToPosition(emojis.count() - 1); emojis.count() == 21 }
        collects.list(2, 0)
        // The avatar and video pages show their empty views.
        collects.list(3, 0)
    }

    @Test
    fun aCollectedTutorialUncollectedInItsDetailLeavesTheList() {
        val main = loginByPhone()
        // Newest first, so 201 is row 0 and 101 row 1.
        collect(main, "chat", "101", "201")
        val collects = collects(main)
        val list = collects.list(0, 2)
        assertEquals(listOf("第一次约会去哪里", "#约会技巧"), listOf(list.row(0).text(R.id.chatText), list.row(0).text(R.id.categoryType)))
        click(list.row(0))
        val detail = next(collects, ChatActionDetailActivity::class.java)
        assertEquals(R.mipmap.ic_collect_ed, detail.v<ImageView>(R.id.ivCollect).icon())
        click(detail.v(R.id.ivCollect))
        waitFor("uncollected") { detail.v<ImageView>(R.id.ivCollect).icon() == R.mipmap.ic_collect }
        detail.onBackPressed()
        detail.returnTo(collects)
        // The uncollected tutorial left the list, and only 101 remains.
        assertEquals(1, list.count())
        assertEquals("如何发出第一条消息", list.row(0).text(R.id.chatText))
    }

    @Test
    fun aCollectedEmojiOrAvatarSheetTogglesDownloadsAndDropsTheUncollectedRow() {
        val main = loginByPhone()
        collect(main, "emoji", "e1_1", "e1_2")
        collect(main, "avatar", "a1_1")
        val collects = collects(main)
        val emojis = collects.list(1, 2)
        click(emojis.row(0).v(R.id.ivEmoji))
        var sheet = ShadowDialog.getLatestDialog()
        val button = sheet.findViewById<TextView>(R.id.btnCollect)!!
        // Two taps: the label changes to the first state and then back, ending collected.
        for (state in listOf("收藏", "已收藏")) {
            click(button)
            waitFor(state) { button.text.toString() == state }
        }
        click(sheet.findViewById(R.id.btnDownload))
        waitFor("downloaded") { toast() == "下载成功！\n快去相册查看吧！" }
        // Row 0 is e1_2, collected last, so its file is e1_2.png.
        assertTrue(File(downloads, "e1_2.png").length() > 0)
        sheet.dismiss()
        idle()
        // The sheet was dismissed with the emoji still collected, so both rows stay.
        assertEquals(2, emojis.count()) // left collected: kept
        click(emojis.row(0).v(R.id.ivEmoji))
        sheet = ShadowDialog.getLatestDialog()
        click(sheet.findViewById(R.id.btnCollect))
        waitFor("uncollected") { sheet.text(R.id.btnCollect) == "收藏" }
        sheet.dismiss()
        idle()
        assertEquals(1, emojis.count())
        // The server keeps only e1_1.
        assertEquals(listOf("e1_1"), collected(main, "emoji"))
        val avatars = collects.list(2, 1)
        click(avatars.row(0).v(R.id.ivWoman))
        sheet = ShadowDialog.getLatestDialog()
        click(sheet.findViewById(R.id.btnDownload))
        // The woman's image is saved with a _w suffix on the avatar id.
        waitFor("the woman's half downloaded") { File(downloads, "a1_1_w.png").exists() }
        click(sheet.findViewById(R.id.btnCollect))
        waitFor("uncollected") { sheet.text(R.id.btnCollect) == "收藏" }
        sheet.dismiss()
        idle()
        // The uncollected avatar's row is gone, leaving the list empty.
        assertEquals(0, avatars.count())
        assertEquals(emptyList<String>(), collected(main, "avatar"))
    }

    /** Starts the screen [from] opened last, keeping its controller to move it through its lifecycle. */
    private fun <T : Activity> nextController(from: Activity, cls: Class<T>): ActivityController<T> {
        // Unlike next, this keeps the controller, so the test can later pause and stop the screen
        // itself.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Starts the screen with the same intent the collections screen sent, and runs it through
        // to resumed.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    @Test
    fun aCollectedVideoPlaysPausesIsLikedDownloadedAndLeavesTheListWhenUncollected() {
        val main = loginByPhone()
        collect(main, "video", "1", "2")
        val collects = collects(main)
        // Row 0 is video 2, collected last.
        val videos = collects.list(3, 2)
        click(videos.row(0).v(R.id.ivVideo))
        val screen = nextController(collects, CollectVideoDetailActivity::class.java)
        val detail = screen.get()
        assertEquals("晚安前的一句话", detail.text(R.id.videoIntro))
        val video = shadowOf(detail.v<VideoView>(R.id.videoView))
        // A collected video starts as soon as it is prepared, with no tap.
        assertTrue(prepared(detail.v(R.id.videoView)).isPlaying)
        assertEquals(View.GONE, detail.v<View>(R.id.videoStart).visibility)
        click(detail.v(R.id.videoView))
        assertEquals(listOf(View.VISIBLE, ShadowVideoView.PAUSE), listOf(detail.v<View>(R.id.videoStart).visibility, video.currentVideoState))
        click(detail.v(R.id.videoStart))
        assertEquals(listOf(View.GONE, ShadowVideoView.START), listOf(detail.v<View>(R.id.videoStart).visibility, video.currentVideoState))
        click(detail.v(R.id.videoLike))
        waitFor("liked") { detail.v<ImageView>(R.id.videoLike).icon() == R.mipmap.ic_video_like_ed }
        // Video 2 is now liked, and video 1 stays unliked.
        assertEquals(listOf("2:1", "1:0"), collected(main, "video"))
        click(detail.v(R.id.videoDownload))
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("消耗：1金币", sheet.text(R.id.downloadExpend))
        click(sheet.findViewById(R.id.btnDownload))
        waitFor("downloaded") { toast() == "下载成功！\n快去相册查看吧！" }
        // The file is named after video 2's id.
        assertTrue(File(downloads, "2.mp4").length() > 0)
        click(detail.v(R.id.videoCollect))
        waitFor("uncollected") { detail.v<ImageView>(R.id.videoCollect).icon() == R.mipmap.ic_video_collect }
        assertEquals(listOf("1:0"), collected(main, "video"))
        screen.pause().stop() // leaving the screen closes it, and the list drops the video
        assertTrue(detail.isFinishing)
        // No returnTo here: the row goes away without a result being handed to the collections
        // screen.
        waitFor("the row removed") { videos.count() == 1 }
    }

    @Test
    fun collectionsWithAnExpiredSessionGoToLogin() {
        val main = loginByPhone()
        // The same phone logs in elsewhere: this session's token is no longer valid.
        val phone = "13800138000"
        // Logs the same phone in again with the code the server recorded. The later collections
        // request then uses the session token from before this new login.
        api(main, "love2/user/sendsms", "mobile=$phone")
        api(main, "love2/user/smslogin", "mobile=$phone&code=${server.lastCode(phone)}")
        val collects = collects(main)
        // The collections screen opens login and finishes itself.
        next(collects, LoginActivity::class.java)
        assertTrue(collects.isFinishing)
    }
}
