/*
 * UI tests that log in and drive the Home tab's screens under Robolectric, using the click,
 * launch, next, waitFor, idle and type helpers inherited from AppTest. Local helpers find views,
 * read rows of RecyclerViews, and page them by scrolling until the load-more row is bound.
 * `retryAFailedPage` makes the server fail one page request and then checks that scrolling again
 * asks for the same page. Most tests start with `home()`, which logs in and waits for the
 * two-subject feed. The download folder is cleared before each test, so download toasts start from
 * "success" and never from "already downloaded".
 */
package com.pelnonix.lovetalk

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.pelnonix.lovetalk.ui.MainActivity
import com.pelnonix.lovetalk.ui.home.CopyToChatDialog
import com.pelnonix.lovetalk.ui.home.CoupleAvatarsActivity
import com.pelnonix.lovetalk.ui.home.DailySignActivity
import com.pelnonix.lovetalk.ui.home.EmojisActivity
import com.pelnonix.lovetalk.ui.home.LoveStoryActivity
import com.pelnonix.lovetalk.ui.home.LoveWordsActivity
import com.pelnonix.lovetalk.ui.home.QuicklyClipboardPopupActivity
import com.pelnonix.lovetalk.ui.home.SearchActivity
import com.pelnonix.lovetalk.ui.home.VipUnlockPopupActivity
import com.pelnonix.lovetalk.ui.vip.VipRechargeActivity
import com.pelnonix.lovetalk.util.download.DownloadUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

/** The Home tab: feed, phrases, search, clipboard search, copy to chat, stories, emojis, avatars, sign-in, VIP prompt. */
class HomeTabTest : AppTest() {

    /**
     * Taken from the application each time it is read, so a test sets and checks the same
     * ClipboardManager the screens see.
     */
    private val clipboard get() = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    /**
     * A getter, so the folder is looked up again on each use rather than held from before the
     * test.
     */
    private val downloads: File get() = DownloadUtil.getDownloadDirFile()

    @Before
    fun emptyDownloads() {
        // Removes files left by earlier tests, so the first download is new; it also removes a
        // plain file of this name.
        downloads.deleteRecursively()
    }

    /**
     * Null while no toast has been shown, so `waitFor` checks can compare it safely.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * The `!!` makes a missing id fail at the lookup and not later.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun Dialog.v(id: Int): View = findViewById<View>(id)!!
    /**
     * The count includes the load-more row; in this test a first page of ten phrases reads as 11.
     */
    private fun RecyclerView.count() = adapter!!.itemCount

    /** The row at [i], scrolled into view. */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        // The row is laid out only after the main looper runs; without this the view holder would
        // be null.
        idle()
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Scrolls down as a finger would until the load-more row shows, then waits for the list to hold [count] rows. */
    private fun RecyclerView.loadMore(count: Int) {
        // Scrolls 400 pixels at a time and returns false to retry, until the last row is bound;
        // binding that row is what starts the next page request.
        waitFor("the load-more row") { findViewHolderForAdapterPosition(count() - 1) != null || run { scrollBy(0, 400); false } }
        // Waits for the count to settle after the page arrives; for example 11 grows to 21 once a
        // second page of ten comes in.
        waitFor("$count rows") { count() == count }
    }

    /**
     * Fails the next page at [path] once, then scrolls up and down again: the retry asks for the same page, not
     * the one after it, so the list comes to [count] rows. Without cached rows the load-more row is bound anew
     * even in a short grid, as in a long list.
     */
    private fun RecyclerView.retryAFailedPage(path: String, count: Int) {
        server.failNext(path)
        // Uses the current count, so it returns as soon as the load-more row shows; the failed
        // request adds no rows.
        loadMore(count())
        // The failure is only visible as the server-error toast.
        waitFor("the failure") { toast() == "服务器内部错误" }
        setItemViewCacheSize(0)
        // Moving back to the top, with no cached rows, detaches the load-more row, so the next
        // `loadMore` binds it again and sends the request anew.
        scrollToPosition(0)
        idle()
        loadMore(count)
    }

    /** The first line of the first phrase, once shown. */
    private fun RecyclerView.firstWord(): String? {
        scrollToPosition(0)
        // Returns null while the row is not yet laid out, so callers wait for it with `waitFor`.
        val row = findViewHolderForAdapterPosition(0)?.itemView ?: return null
        // Each phrase row holds a nested list of lines; the first line of that list is the other
        // side's message.
        val line = row.findViewById<RecyclerView>(R.id.rvCate)?.findViewHolderForAdapterPosition(0)?.itemView
        return line?.findViewById<TextView>(R.id.wordTarget)?.text?.toString()
    }

    /** The list of the pager's page [page] (FragmentStateAdapter tags its pages "f<position>"). */
    private fun FragmentActivity.page(page: Int, id: Int): RecyclerView {
        // The pager creates page fragments lazily, so this waits until the fragment exists and has
        // a view.
        waitFor("page $page") { supportFragmentManager.findFragmentByTag("f$page")?.view != null }
        return supportFragmentManager.findFragmentByTag("f$page")!!.requireView().v(id)
    }

    private fun home(): MainActivity {
        val main = loginByPhone()
        // The feed has two subjects; waiting here keeps later clicks from landing on an empty
        // list.
        waitFor("the home feed") { main.v<RecyclerView>(R.id.rvData).count() == 2 }
        return main
    }

    private fun openWords(main: MainActivity): LoveWordsActivity {
        // Opens the first category of the first subject, the one whose first phrase the tests
        // expect.
        click(main.v<RecyclerView>(R.id.rvData).row(0).v<RecyclerView>(R.id.rvCate).row(0))
        val words = next(main, LoveWordsActivity::class.java)
        waitFor("the phrases") { words.v<RecyclerView>(R.id.rvData).count() > 0 }
        return words
    }

    private fun <T : Activity> open(main: MainActivity, entry: Int, cls: Class<T>): T {
        click(main.v(entry))
        // `next` returns the activity this click started.
        return next(main, cls)
    }

    @Test
    fun homeFeedShowsSubjectsWithGridsThatExpandAndOpensTheSignInOnceADay() {
        val main = home()
        assertEquals("搜一搜：约会、表白、晚安", main.v<TextView>(R.id.topperSearch).hint.toString())
        // After login the stored gold matches the starting balance the server reports.
        assertEquals("10", main.sp.gold)
        val feed = main.v<RecyclerView>(R.id.rvData)
        assertEquals("恋爱话术", feed.row(0).v<TextView>(R.id.tvTitle).text.toString())
        assertEquals(2, feed.row(0).v<RecyclerView>(R.id.rvCate).count())
        // The first subject has only two categories, so it shows no view-all button.
        assertEquals(View.GONE, feed.row(0).v<View>(R.id.btnViewAll).visibility)
        // The second subject shows 9 cells while collapsed and 10 when expanded; its label flips
        // each time and returns to the first state after two clicks.
        for ((label, shown) in listOf("全部>" to 9, "收起>" to 10, "全部>" to 9)) {
            // The row is looked up again on each pass, because a click can rebind it to a new
            // view.
            val row = feed.row(1)
            assertEquals(label, row.v<TextView>(R.id.btnViewAll).text.toString())
            assertEquals(shown, row.v<RecyclerView>(R.id.rvCate).count())
            click(row.v(R.id.btnViewAll))
        }
        // Today is unsigned: the sign-in opened by itself, and opening Home again the same day does not repeat it.
        next(main, DailySignActivity::class.java)
        val again = launch(MainActivity::class.java)
        waitFor("the home feed") { again.v<RecyclerView>(R.id.rvData).count() == 2 }
        // A second home screen on the same day starts nothing.
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun phrasesOfACategoryPageOnLockRowsAndReloadAfterAPurchase() {
        val words = openWords(home())
        assertEquals("开场白", words.v<TextView>(R.id.header_title).text.toString())
        val list = words.v<RecyclerView>(R.id.rvData)
        assertEquals(11, list.count()) // ten rows and the load-more row
        waitFor("the first phrase") { list.firstWord() == "在吗" }
        // Row 3 is locked: its overlay is shown, matching the locked row in the repository test.
        assertEquals(View.VISIBLE, list.row(3).v<View>(R.id.layoutLocked).visibility)
        // 11 rows become 21: the second page of ten plus the load-more row, even after one failed
        // request.
        list.retryAFailedPage("love2/index/words", 21)
        // The last page arrives and no load-more row follows, so the list ends at 25.
        list.loadMore(25) // the last page: no load-more row
        // Tapping unlock on a locked row opens the VIP prompt over the list.
        click(list.row(3).v(R.id.btnUnlock))
        next(words, VipUnlockPopupActivity::class.java)
        list.scrollToPosition(0)
        // Posting true stands for a finished purchase; the list throws away its pages and reloads
        // page 1, back to 11 rows.
        words.shareSyncManager.syncWords.postValue(true)
        waitFor("the first page again") { list.count() == 11 }
    }

    @Test
    fun searchByTypedWordOrChipPagesResultsAndShowsTheEmptyView() {
        val main = home()
        val search = open(main, R.id.topperSearch, SearchActivity::class.java)
        val hot = search.v<ChipGroup>(R.id.chipGroupHot)
        // Waits until all eight hot words are shown as chips.
        waitFor("hot words") { hot.childCount == 8 }
        assertEquals("表白", (hot.getChildAt(0) as Chip).text.toString())
        // A new user has no search history, so the history group stays hidden.
        assertEquals(View.GONE, search.v<View>(R.id.groupHistory).visibility)
        val box = search.v<EditText>(R.id.topperSearch)
        val results = search.v<RecyclerView>(R.id.rvData)
        type(box, "  ")
        click(search.v(R.id.btnSearch))
        // A blank query does not search; it shows the tips instead.
        assertEquals(View.VISIBLE, search.v<View>(R.id.layoutSearchTips).visibility)
        type(box, "火星文")
        click(search.v(R.id.btnSearch))
        waitFor("the empty view") { search.v<View>(R.id.layoutSearchEmpty).visibility == View.VISIBLE }
        // With no results, the list is hidden and the tips are replaced by the empty view.
        assertEquals(View.GONE, results.visibility)
        assertEquals(View.GONE, search.v<View>(R.id.layoutSearchTips).visibility)
        type(box, "约会")
        click(search.v(R.id.btnSearch))
        // A real query shows its first page, ten phrases plus the load-more row.
        waitFor("results") { results.count() == 11 && results.firstWord() == "周末干嘛" }
        assertEquals(View.GONE, search.v<View>(R.id.layoutSearchEmpty).visibility)
        results.loadMore(21)
        // Starts over from page 1, so the first phrase changes to that keyword's first result.
        click(hot.getChildAt(2)) // 晚安: a new search from page 1
        waitFor("the chip's results") { results.firstWord() == "我要睡了" }
    }

    @Test
    fun searchHistoryKeepsPastWordsUntilCleared() {
        val main = home()
        val first = open(main, R.id.topperSearch, SearchActivity::class.java)
        val hot = first.v<ChipGroup>(R.id.chipGroupHot)
        waitFor("hot words") { hot.childCount == 8 }
        click(hot.getChildAt(1)) // 约会
        waitFor("results") { first.v<RecyclerView>(R.id.rvData).count() > 0 }
        click(hot.getChildAt(1)) // tapping the checked chip again unchecks it and searches nothing
        // A new search screen reads the history from the server, which holds only the word
        // searched above.
        val search = launch(SearchActivity::class.java)
        val history = search.v<ChipGroup>(R.id.chipGroupHistory)
        waitFor("history") { history.childCount == 1 }
        assertEquals("约会", (history.getChildAt(0) as Chip).text.toString())
        assertEquals(View.VISIBLE, search.v<View>(R.id.groupHistory).visibility)
        click(search.v(R.id.btnClear))
        // Clearing hides the history group once the server confirms it.
        waitFor("history hidden") { search.v<View>(R.id.groupHistory).visibility == View.GONE }
        val after = launch(SearchActivity::class.java)
        waitFor("hot words") { after.v<ChipGroup>(R.id.chipGroupHot).childCount == 8 }
        // Lets the history request finish, so the hidden group below reflects the server's empty
        // history and not a reply still on its way.
        idle()
        assertEquals(View.GONE, after.v<View>(R.id.groupHistory).visibility)
    }

    @Test
    fun newClipboardTextOffersAQuickSearchOnce() {
        val main = home()
        // The clipboard must hold new text before the tap, or the search box goes straight to
        // search.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "晚安"))
        val popup = open(main, R.id.topperSearch, QuicklyClipboardPopupActivity::class.java)
        assertEquals("晚安", popup.v<TextView>(R.id.clipboardText).text.toString())
        click(popup.v(R.id.cta_positive))
        // Confirming closes the popup and opens search with the clipboard text already entered and
        // searched.
        assertTrue(popup.isFinishing)
        val search = next(popup, SearchActivity::class.java)
        assertEquals("晚安", search.v<EditText>(R.id.topperSearch).text.toString())
        waitFor("results") { search.v<RecyclerView>(R.id.rvData).count() > 0 }
        click(main.v(R.id.topperSearch)) // the same text again: straight to search
        // The same clipboard text is offered only once; this tap starts SearchActivity directly.
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "想你"))
        val other = open(main, R.id.topperSearch, QuicklyClipboardPopupActivity::class.java)
        click(other.v(R.id.cta_negative))
        // Declining still opens search, but with an empty box.
        assertEquals("", next(other, SearchActivity::class.java).v<EditText>(R.id.topperSearch).text.toString())
    }

    @Test
    fun copyAPhraseOrAStoryAndGoToWeChatOrQq() {
        val main = home()
        val words = openWords(main)
        // Row 0's second line is the reply; its copy button puts the reply text on the clipboard.
        click(words.v<RecyclerView>(R.id.rvData).row(0).v<RecyclerView>(R.id.rvCate).row(1).v(R.id.btnCopy))
        assertEquals("在呀，刚好想到你，你就来了", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copying also opens this dialog, which offers to switch to a chat app.
        var dialog = ShadowDialog.getLatestDialog() as CopyToChatDialog
        click(dialog.binding.btnWeixin)
        assertEquals("打开微信失败，请检查微信是否安装！", toast())
        // With no such app installed, the dialog shows the failure toast and closes.
        assertFalse(dialog.isShowing)
        val stories = open(main, R.id.cateLoveStory, LoveStoryActivity::class.java)
        val list = stories.v<RecyclerView>(R.id.rvData)
        waitFor("stories") { list.count() == 6 }
        click(list.row(0).v(R.id.btnCopy))
        // A story is copied whole, so only its start is checked.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("第一次见面"))
        dialog = ShadowDialog.getLatestDialog() as CopyToChatDialog
        click(dialog.binding.btnQQ)
        assertEquals("打开QQ失败，请检查QQ是否安装！", toast())
        // With WeChat installed its launcher opens.
        shadowOf(stories.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.tencent.mm"; name = "com.tencent.mm.ui.LauncherUI" } })
        click(list.row(0).v(R.id.btnCopy))
        click((ShadowDialog.getLatestDialog() as CopyToChatDialog).binding.btnWeixin)
        // This time the dialog starts that package's launcher instead of showing a toast.
        assertEquals("com.tencent.mm", shadowOf(stories).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun loveStoriesTakeOneVoteEachAndTheNextBatchCountsIt() {
        val stories = open(home(), R.id.cateLoveStory, LoveStoryActivity::class.java)
        val list = stories.v<RecyclerView>(R.id.rvData)
        waitFor("stories") { list.count() == 6 }
        // The label shows the like count as the server sent it.
        assertEquals("喜欢 36人", list.row(0).v<TextView>(R.id.likeTotal).text.toString())
        click(list.row(0).v(R.id.likeTotal))
        waitFor("the like message") { toast() == "喜欢这个！" }
        // After one vote both buttons of that story are disabled, so each story takes one vote.
        assertFalse(list.row(0).v<View>(R.id.likeTotal).isEnabled)
        assertFalse(list.row(0).v<View>(R.id.disLikeTotal).isEnabled)
        click(list.row(1).v(R.id.disLikeTotal))
        waitFor("the dislike message") { toast() == "太油腻了吧！" }
        click(stories.v(R.id.changeForAnother))
        // The next batch shows row 0 with one more like, 36 to 37, so the vote reached the server.
        waitFor("another batch") { list.count() == 6 && list.row(0).v<TextView>(R.id.likeTotal).text.toString() == "喜欢 37人" }
        // The dislike on row 1 shows as a count of 2 in the next batch.
        assertEquals("太油腻 2人", list.row(1).v<TextView>(R.id.disLikeTotal).text.toString())
        // The next batch still disables voting on a story already voted on.
        assertFalse(list.row(0).v<View>(R.id.likeTotal).isEnabled)
    }

    @Test
    fun emojiPacksPageByCategoryCollectAndDownload() {
        val emojis = open(home(), R.id.cateEmoji, EmojisActivity::class.java)
        val tabs = emojis.v<TabLayout>(R.id.tabLayout)
        waitFor("categories") { tabs.tabCount == 3 }
        assertEquals(listOf("可爱", "搞怪", "撒娇"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        val grid = emojis.page(0, R.id.rvEmoji)
        // 13 is a first page of twelve plus the load-more row.
        waitFor("emojis") { grid.count() == 13 }
        // The category's second and last page arrives, and without a load-more row the grid ends
        // at 15.
        grid.loadMore(15)
        click(grid.row(0).v(R.id.ivEmoji))
        val sheet = ShadowDialog.getLatestDialog()
        val collect = sheet.v(R.id.btnCollect) as TextView
        assertEquals("收藏", collect.text.toString())
        click(collect)
        // The button text changes only after the server confirms the collection.
        waitFor("collected") { collect.text.toString() == "已收藏" }
        click(sheet.v(R.id.btnDownload))
        waitFor("downloaded") { toast() == "下载成功！\n快去相册查看吧！" }
        // The file is named after the emoji's URL and must not be empty.
        assertTrue(File(downloads, "e1_1.png").length() > 0)
        click(sheet.v(R.id.btnDownload))
        // A second download of the same file is not repeated; only the notice appears.
        waitFor("already there") { toast() == "您已经下载过啦！" }
        sheet.dismiss()
        // The server keeps the collection: a new visit shows it, and uncollecting there is kept too.
        val again = launch(EmojisActivity::class.java)
        val first = again.page(0, R.id.rvEmoji)
        waitFor("emojis") { first.count() == 13 }
        click(first.row(0).v(R.id.ivEmoji))
        val collected = ShadowDialog.getLatestDialog().v(R.id.btnCollect) as TextView
        // A new visit shows the emoji as collected, so the state comes from the server.
        assertEquals("已收藏", collected.text.toString())
        click(collected)
        waitFor("uncollected") { collected.text.toString() == "收藏" }
        again.v<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val third = again.page(2, R.id.rvEmoji)
        // The third category holds ten emojis.
        waitFor("the third category") { third.count() == 10 }
        // A failed second page is asked for again, not skipped: 搞怪 has three pages.
        again.v<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val second = again.page(1, R.id.rvEmoji)
        waitFor("emojis") { second.count() == 13 }
        // 13 rows become 25 across two more pages, with one failed request on the way.
        second.retryAFailedPage("love2/index/emoji", 25)
    }

    @Test
    fun aFailedDownloadSaysSo() {
        val emojis = open(home(), R.id.cateEmoji, EmojisActivity::class.java)
        val grid = emojis.page(0, R.id.rvEmoji)
        waitFor("emojis") { grid.count() == 13 }
        downloads.parentFile!!.mkdirs()
        // A plain file takes the download folder's name, so saving an image fails.
        downloads.writeText("not a folder")
        click(grid.row(0).v(R.id.ivEmoji))
        click(ShadowDialog.getLatestDialog().v(R.id.btnDownload))
        waitFor("the failure") { toast() == "下载失败！\n再次尝试或者查看设置" }
        // Removes the blocking file so it cannot affect later tests.
        downloads.delete()
    }

    @Test
    fun coupleAvatarsDownloadTheHalfPickedAndCollect() {
        val avatars = open(home(), R.id.cateCoupleAvatar, CoupleAvatarsActivity::class.java)
        val tabs = avatars.v<TabLayout>(R.id.tabLayout)
        waitFor("categories") { tabs.tabCount == 2 }
        assertEquals("甜蜜情头", tabs.getTabAt(0)!!.text.toString())
        val pairs = avatars.page(0, R.id.rvData)
        waitFor("pairs") { pairs.count() == 13 }
        pairs.loadMore(15)
        // Each half of a pair downloads its own file, named after that half.
        for ((half, file) in listOf(R.id.ivWoman to "a1_1_w.png", R.id.ivMan to "a1_1_m.png")) {
            click(pairs.row(0).v(half))
            val sheet = ShadowDialog.getLatestDialog()
            click(sheet.v(R.id.btnDownload))
            // Waits on the file, not the toast, because both downloads show the same toast.
            waitFor("$file downloaded") { File(downloads, file).exists() }
            sheet.dismiss()
        }
        assertEquals("下载成功！\n快去相册查看吧！", toast())
        // Exactly the two halves are saved, with nothing else in the folder.
        assertEquals(listOf("a1_1_m.png", "a1_1_w.png"), downloads.list()!!.sorted())
        click(pairs.row(0).v(R.id.ivMan))
        val collect = ShadowDialog.getLatestDialog().v(R.id.btnCollect) as TextView
        click(collect)
        waitFor("collected") { collect.text.toString() == "已收藏" }
        ShadowDialog.getLatestDialog().dismiss()
        click(pairs.row(0).v(R.id.ivWoman))
        // Collecting through the man's half marks the woman's half as collected too, so a pair is
        // collected as one item.
        assertEquals("已收藏", (ShadowDialog.getLatestDialog().v(R.id.btnCollect) as TextView).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // A failed second page is asked for again, not skipped: 卡通情头 has three pages.
        tabs.getTabAt(1)!!.select()
        val cartoon = avatars.page(1, R.id.rvData)
        waitFor("pairs") { cartoon.count() == 13 }
        // Same retry as the emoji grid: 13 rows reach 25 across the second and third pages.
        cartoon.retryAFailedPage("love2/index/avatar", 25)
    }

    @Test
    fun dailySignDoubleAfterTheAdThenNoDayChosenThenMakeUpAnEarlierDay() {
        val main = home()
        // Today is unsigned, so the home screen starts the sign-in screen by itself.
        val sign = next(main, DailySignActivity::class.java)
        // Monday is 1 and Sunday 7, which gives the index into the lists below.
        val day = LocalDate.now().dayOfWeek.value
        // The reward for each weekday, Monday first, as the server sets them.
        val gold = listOf(10, 10, 15, 15, 20, 20, 30)
        val btnSign = sign.v<TextView>(R.id.btnSign)
        waitFor("the week") { btnSign.text.toString() == "普通签到（+${gold[day - 1]}金币）" }
        val titles = listOf(R.id.title_1, R.id.title_2, R.id.title_3, R.id.title_4, R.id.title_5, R.id.title_6, R.id.title_7)
        assertEquals("今天", sign.v<TextView>(titles[day - 1]).text.toString())
        click(sign.v(R.id.btnSignDouble))
        // The double sign doubles today's reward; on a Wednesday, for example, 15 becomes 30.
        waitFor("the double reward") { toast() == "签到成功！恭喜你 获得${gold[day - 1] * 2}个金币" }
        // On that Wednesday the balance goes from 10 to 40.
        assertEquals("${10 + gold[day - 1] * 2}", sign.sp.gold)
        val ticks = listOf(R.id.select_1, R.id.select_2, R.id.select_3, R.id.select_4, R.id.select_5, R.id.select_6, R.id.select_7)
        waitFor("today ticked") { sign.v<View>(ticks[day - 1]).visibility == View.VISIBLE }
        click(btnSign)
        // Today is already signed and no other day is picked, so a normal sign asks for a date.
        assertEquals("请先选择对应的签到日期", toast())
        // A make-up day exists only when today is not Monday.
        if (day > 1) { // make up Monday
            assertEquals("待补签", sign.v<TextView>(R.id.title_1).text.toString())
            click(sign.v(R.id.weekday_1))
            // Picking Monday switches the button to a make-up with Monday's reward of 10.
            assertEquals("普通补签（+10金币）", btnSign.text.toString())
            click(btnSign)
            waitFor("the make-up reward") { toast() == "签到成功！恭喜你 获得10个金币" }
            waitFor("Monday ticked") { sign.v<View>(R.id.select_1).visibility == View.VISIBLE }
            // The make-up adds another 10, so on a Wednesday the balance reaches 50.
            assertEquals("${20 + gold[day - 1] * 2}", sign.sp.gold)
        }
    }

    @Test
    fun vipPromptLeadsToRecharge() {
        val words = openWords(home())
        val list = words.v<RecyclerView>(R.id.rvData)
        click(list.row(3).v(R.id.btnUnlock))
        val popup = next(words, VipUnlockPopupActivity::class.java)
        click(popup.v(R.id.btnUnlock))
        // The unlock button leads to the recharge screen and closes the prompt.
        assertEquals(VipRechargeActivity::class.java.name, shadowOf(popup).nextStartedActivity.component!!.className)
        assertTrue(popup.isFinishing)
        click(list.row(3).v(R.id.btnUnlock))
        val closed = next(words, VipUnlockPopupActivity::class.java)
        // Closing dismisses the prompt without starting any other screen.
        click(closed.v(R.id.btnClose))
        assertTrue(closed.isFinishing)
    }
}
