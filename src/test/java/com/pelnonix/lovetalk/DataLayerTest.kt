/*
 * Drives each repository through the app's own dependency graph against the test's HTTP server and
 * checks the screen states it ends in. `dep` pulls a binding out of the generated component by
 * reflection. `get` reduces a repository's DataState flow to its last emission, cast to the
 * expected state. `login` runs the SMS flow and stores the user and token in SharedPrefService,
 * which the authenticated calls need. Inside each test, later assertions rely on server state left
 * by earlier calls, such as sign-ins, collections and blocks, so the order of steps matters.
 */
package com.pelnonix.lovetalk

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.ErrorState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.base.LoginState
import com.pelnonix.lovetalk.core.base.ServerErrorState
import com.pelnonix.lovetalk.core.extension.toDataState
import com.pelnonix.lovetalk.core.model.enums.CollectType
import com.pelnonix.lovetalk.core.model.enums.GenderType
import com.pelnonix.lovetalk.core.model.enums.SignedStatus
import com.pelnonix.lovetalk.data.BaseResponse
import com.pelnonix.lovetalk.data.ChatItem
import com.pelnonix.lovetalk.data.UserBean
import com.pelnonix.lovetalk.data.WordItem
import com.pelnonix.lovetalk.data.toPayType
import com.pelnonix.lovetalk.repository.BottleRepository
import com.pelnonix.lovetalk.repository.ChatActionRepository
import com.pelnonix.lovetalk.repository.HomeRepository
import com.pelnonix.lovetalk.repository.MediaRepository
import com.pelnonix.lovetalk.repository.UserRepository
import com.pelnonix.lovetalk.repository.VipRepository
import com.pelnonix.lovetalk.service.SharedPrefService
import com.pelnonix.lovetalk.util.download.DownloadUtil
import com.pelnonix.lovetalk.util.download.DownloadUtil.DownloadResult
import com.pelnonix.lovetalk.viewmodel.BottleViewModel.BottleState
import com.pelnonix.lovetalk.viewmodel.ChatActionViewModel.ChatActionState
import com.pelnonix.lovetalk.viewmodel.HomeViewModel.HomeState
import com.pelnonix.lovetalk.viewmodel.MediaViewModel.SoupState
import com.pelnonix.lovetalk.viewmodel.UserViewModel.MineState
import com.pelnonix.lovetalk.viewmodel.VipViewModel.VipState
import com.pelnonix.lovetalk.web.ErrorBody
import com.pelnonix.lovetalk.web.NetworkResponse
import com.pelnonix.lovetalk.web.api.UserApi
import com.squareup.moshi.Moshi
import java.io.File
import java.lang.reflect.ParameterizedType
import java.net.URL
import java.util.Base64
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.http.GET

/** The data layer through the real App's Hilt graph, against the backend stand-in. */
class DataLayerTest : AppTest() {

    /** Paths that the app's Retrofit does not call: an unknown endpoint, and a known one read as the wrong type. */
    interface Probe {
        /**
         * The server has no handler here; `networkResponseKinds` expects an ApiError whose HTTP
         * status and error-body code are both 404.
         */
        @GET("love2/index/none")
        suspend fun missing(): NetworkResponse<BaseResponse<Any>, ErrorBody>

        /**
         * A real endpoint whose data is an object, declared here as a list of strings, so parsing
         * fails and the call adapter reports UnknownError instead of throwing.
         */
        @GET("love2/index/home")
        suspend fun homeAsList(): NetworkResponse<BaseResponse<List<String>>, ErrorBody>
    }

    /**
     * A binding taken from the app's own generated component (kapt does not process test sources, so a test
     * entry point cannot join it): its provider field of type [T].
     */
    private inline fun <reified T> dep(): T {
        // Works only because Robolectric builds the application from the manifest, so the cast to
        // App holds.
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent()
        // Picks a field typed with exactly one type argument equal to T, for example a Provider of
        // HomeRepository; `first` throws if nothing matches, and if several match,
        // getDeclaredFields gives no guaranteed order.
        val field = component.javaClass.declaredFields.first {
            (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java
        }
        // The component's fields are not public, so reflection must open them before `get`.
        field.isAccessible = true
        // Resolves the binding through the provider, then casts it to T without a check; a wrong
        // field would surface as a ClassCastException at the call site.
        return (field.get(component) as Provider<*>).get() as T
    }

    /** The last state a repository flow emits, as the screen receives it. */
    private inline fun <reified S> Flow<DataState>.get(): S =
        runBlocking { last() }.let { it as? S ?: error("expected ${S::class.simpleName}, got $it") }

    /** Logs in by SMS code as LoginPhoneActivity does, storing the user and token where HeadInterceptor reads them. */
    private fun login(phone: String = "13800000001"): UserBean {
        val users = dep<UserRepository>()
        // The server issues a code only after sendSMS, and `server.lastCode` reads that code, so
        // this step must come first.
        assertEquals(MineState.SendSMSState(true), users.sendSMS(phone).get<MineState.SendSMSState>())
        // Uses the code the server just issued, so the login always ends in LoginSuccessState
        // unless the server rejects the phone.
        val bean = users.loginWithSMS(phone, server.lastCode(phone)).get<MineState.LoginSuccessState>().result
        val sp = dep<SharedPrefService>()
        // `toUser()!!` fails the test if the reply lacks the fields a stored user needs; the token
        // is also written on its own because it is read apart from the saved user.
        bean.toUser()!!.let { sp.saveUser(it); sp.token = it.token }
        return bean
    }

    @Test
    fun appGraphTurnsRepliesIntoScreenStates() {
        val home = dep<HomeRepository>()
        // `toList` collects the whole flow, so this checks the emissions in order and that no data
        // state follows LoginState when nobody is logged in.
        assertEquals(listOf(LoadingState, LoginState), runBlocking { home.getHome().toList() })
        login()
        // The same call after `login` now ends in data, so the session stored by `login` is what
        // turns LoginState into HomeDataState.
        val data = home.getHome().get<HomeState.HomeDataState>().result
        assertEquals(listOf("恋爱话术", "情感挽回"), data.subjects!!.map { it.title })
        assertEquals(listOf("开场白", "约会邀请"), data.subjects!![0].category!!.map { it.title })
        // A new user starts with 10 gold and no sign-in today; `homeApi` and `bottleApi` compute
        // their expected balances from this 10.
        assertEquals(listOf("10", "0"), listOf(data.gold, data.todaySigned))
    }

    @Test
    fun userApi() {
        val users = dep<UserRepository>()
        users.sendSMS("13800000002").get<MineState.SendSMSState>()
        // A wrong code arrives as ServerErrorState carrying the server's message, not as an
        // exception or ErrorState.
        assertEquals("验证码错误", users.loginWithSMS("13800000002", "1").get<ServerErrorState>().message)
        // Logging in with the right code still works after the failed attempt.
        val me = login("13800000002")
        // A new account's nickname ends in the phone's last four digits, 0002 here, with gender
        // UnKnow and isVip "0".
        assertEquals(listOf("用户0002", GenderType.UnKnow, "0"), listOf(me.nickname, me.gender, me.isVip))
        // These bytes are uploaded as Base64, and the test later compares them byte for byte with
        // what the returned URL serves.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
        val url = users.uploadPic(Base64.getEncoder().encodeToString(png)).get<MineState.UploadPathState>().result.url!!
        // Reads the uploaded file back over HTTP, so the URL in UploadPathState must be reachable
        // and serve the exact bytes.
        assertTrue(png.contentEquals(URL(url).readBytes()))
        // Each modify call only has to end in its own success state; the profile read below checks
        // that all four changes persisted.
        users.modifyUserAvatar(url).get<MineState.ModifyUserAvatarSuccessState>()
        users.modifyUserNick("小明").get<MineState.ModifyUserNickSuccessState>()
        users.modifyUserGender(GenderType.Female).get<MineState.ModifyUserGenderSuccessState>()
        users.modifyUserBirthday("2000-01-02").get<MineState.ModifyUserBirthdaySuccessState>()
        val info = users.getUserInfo().get<MineState.MineDataState>().result
        assertEquals(listOf(me.id, url, "小明", GenderType.Female, "2000-01-02"),
            listOf(info.id, info.avatar, info.nickname, info.gender, info.birthday))
        users.postFeedback(2, "很好用", "qq123", url).get<MineState.FeedbackSuccessState>()
        // `single()` also checks that exactly one feedback record reached the server, with the
        // user id, text and image URL under the keys uid, content and images.
        assertEquals(listOf(me.id, "很好用", url), server.feedback().single().let { listOf(it["uid"], it["content"], it["images"]) })
        // The raw API bypasses the repository, so its replies are NetworkResponse values, not
        // DataState.
        val api = dep<UserApi>()
        // A rejected password login still comes back as NetworkResponse.Success; the refusal is
        // only in the body's message.
        assertEquals("该账号未设置密码，请使用验证码登录",
            (runBlocking { api.loginWithPassword("13800000002", "x") } as NetworkResponse.Success).body.message)
        val wx = (runBlocking { api.loginWithWX("wx-code") } as NetworkResponse.Success).body.data!!
        // Logging in twice with the same code yields the same user id, so this login does not
        // create a second account.
        assertEquals(wx.id, (runBlocking { api.loginWithWX("wx-code") } as NetworkResponse.Success).body.data!!.id)
        users.removeUser().get<MineState.RemoveUserSuccessState>()
        // Once the user is removed, fetching the profile ends in LoginState instead of data.
        assertEquals(LoginState, users.getUserInfo().get<LoginState>())
    }

    @Test
    fun homeApi() {
        val home = dep<HomeRepository>()
        val users = dep<UserRepository>()
        login()
        // sign-in week: a double sign today adds its double gold, once
        val week = home.getSignLog().get<HomeState.SignDataState>().result
        // `single` fails if no day, or more than one day, matches the reported weekday.
        val today = week.list.single { it.weekday == week.weekday }
        assertEquals(SignedStatus.SignIng, today.status)
        val signed = home.postSign(today.uuid, true).get<HomeState.SignedState>().result
        // Worked example: if doubleGold is "20", the reply gives getGold "20" and gold "30", the
        // starting 10 plus the double reward.
        assertEquals(listOf(today.doubleGold, (10 + today.doubleGold!!.toInt()).toString()), listOf(signed.getGold, signed.gold))
        // The second sign with the same uuid is refused even though it asks for the normal reward.
        assertEquals("这一天已经签到过了", home.postSign(today.uuid, false).get<ServerErrorState>().message)
        val after = home.getSignLog().get<HomeState.SignDataState>().result
        // After signing, the week reports todaySigned "1" and today's status moves from SignIng to
        // SignEd.
        assertEquals(listOf("1", SignedStatus.SignEd), listOf(after.todaySigned, after.list.single { it.weekday == week.weekday }.status))
        assertEquals("1", home.getHome().get<HomeState.HomeDataState>().result.todaySigned)
        // phrases: locked rows beyond the free ones until unlocked by the reply's uuid
        val words = home.getWords("开场白", 1, "").get<HomeState.WordDataState>().result
        // The first page marks the category as locked ("0") with 3 pages; row 2 is already
        // unlocked while row 3 is not.
        assertEquals(listOf("0", "3", "1", "0"), listOf(words.isUnlocked, words.totalPage, words.list!![2].isUnlocked, words.list!![3].isUnlocked))
        // `toWordItems` turns one row into two lines: the other side's line with avatarTarget and
        // true, then the reply with avatarMy and false.
        assertEquals(listOf(WordItem("在吗", words.list!![0].avatarTarget, true), WordItem("在呀，刚好想到你，你就来了", words.list!![0].avatarMy, false)),
            words.list!![0].toWordItems())
        // A locked row yields no lines at all, so its text cannot be shown.
        assertTrue(words.list!![3].toWordItems().isEmpty())
        // Passing the uuid from the earlier reply as the third argument returns the same page with
        // every row unlocked.
        assertTrue(home.getWords("开场白", 1, words.uuid!!).get<HomeState.WordDataState>().result.list!!.all { it.hasUnlocked() })
        // search: history kept per user, hot words, clearing
        assertTrue(home.getWords("晚安", 1, "").get<HomeState.WordDataState>().result.list!!.isNotEmpty())
        // Only the keyword search is recorded: the earlier category lookups do not appear in the
        // history.
        assertEquals(listOf("晚安"), home.getHistorySearch().get<HomeState.SearchHistoryDataState>().result.list)
        assertEquals("表白", home.getHotSearch().get<HomeState.SearchHotDataState>().result.list!!.first())
        home.clearHistorySearch().get<HomeState.ClearSearchHistoryDataState>()
        assertEquals(emptyList<String>(), home.getHistorySearch().get<HomeState.SearchHistoryDataState>().result.list)
        // avatars and emojis: paged categories; collected items show as collected and in the user's collections
        assertEquals(listOf("甜蜜情头", "卡通情头"), home.getAvatarCategory().get<HomeState.AvatarCategoryDataState>().result.categoryList!!.map { it.title })
        val avatars = home.getAvatars("1", "2").get<HomeState.CoupleAvatarDataState>().result
        // Page 2 of category 1 is its last page and holds only 3 pairs; page and totalPage are
        // strings while the size is an Int.
        assertEquals(listOf("2", "2", 3), listOf(avatars.page, avatars.totalPage, avatars.list!!.size))
        home.postCollect(avatars.list!![0].id, CollectType.Avatar.id).get<HomeState.PostLoveDataState>()
        // The next fetch of the same page shows the collected pair as "1", so the flag comes from
        // the server and not from a local cache.
        assertEquals("1", home.getAvatars("1", "2").get<HomeState.CoupleAvatarDataState>().result.list!![0].isCollected)
        assertEquals(avatars.list!![0].manAvatar, users.getCollectedAvatarData("1").get<MineState.CollectedDataState>().result.list!!.single().manAvatar)
        assertEquals(3, home.getEmojiCategory().get<HomeState.EmojiCategoryDataState>().result.categoryList!!.size)
        // Takes the fifth emoji on the first page of category 3.
        val emoji = home.getEmojis("3", "1").get<HomeState.EmojiDataState>().result.list!![4]
        // The suspend variants return the raw reply, so `codeTrue` is checked directly without a
        // DataState.
        assertTrue(runBlocking { home.postCollectWithSuspend(emoji.id, CollectType.Emoji.id) }.codeTrue)
        assertEquals(listOf(emoji.url), users.getCollectedEmojiData("1").get<MineState.CollectedDataState>().result.list!!.map { it.url })
        assertTrue(runBlocking { home.postUnCollectWithSuspend(emoji.id, CollectType.Emoji.id) }.codeTrue)
        // Uncollecting removes the emoji from the user's collection; the list becomes empty rather
        // than null.
        assertEquals(0, users.getCollectedEmojiData("1").get<MineState.CollectedDataState>().result.list!!.size)
        // tutorials of the old chat screen, collected
        val chat = home.getChats().get<HomeState.ChatDataState>().result.list!![1]
        home.postCollect(chat.id, CollectType.ChatAction.id).get<HomeState.PostLoveDataState>()
        val kept = users.getCollectedChatData("1").get<MineState.CollectedDataState>().result.list!!.single()
        // Chat tutorials collected through HomeRepository show up in the user's collection with
        // their category title and isCollected "1".
        assertEquals(listOf(chat.id, chat.title, "聊天入门", "1"), listOf(kept.id, kept.title, kept.categoryTitle, kept.isCollected))
        // love stories: like, then switch to dislike
        val story = home.getLoveStory().get<HomeState.LoveStoryDataState>().result.list!![0]
        // "1" means like; the reply carries the message the screen shows.
        assertEquals("喜欢这个！", home.postLoveStoryLike(story.id, "1").get<HomeState.PostLoveDataState>().result.likeMessage)
        val liked = home.getLoveStory().get<HomeState.LoveStoryDataState>().result.list!![0]
        // A like adds one to likeTotal and sets hasLike to 1.
        assertEquals(listOf(story.likeTotal!!.toInt() + 1, 1), listOf(liked.likeTotal!!.toInt(), liked.hasLike))
        home.postLoveStoryLike(story.id, "2").get<HomeState.PostLoveDataState>()
        val disliked = home.getLoveStory().get<HomeState.LoveStoryDataState>().result.list!![0]
        // Switching to "2" takes the like back and adds a dislike: likeTotal returns to its first
        // value, dislikeTotal grows by one and hasLike becomes 2.
        assertEquals(listOf(story.likeTotal, (story.dislikeTotal!!.toInt() + 1).toString(), 2),
            listOf(disliked.likeTotal, disliked.dislikeTotal, disliked.hasLike))
    }

    @Test
    fun chatActionApi() {
        val chats = dep<ChatActionRepository>()
        login()
        // With a null category the first page lists only the first category's tutorials.
        val first = chats.getChats(null).get<ChatActionState.ChatDataState>().result
        assertEquals(listOf("聊天入门", "约会技巧", "关系升温"), first.categoryList!!.map { it.title })
        assertEquals(setOf("聊天入门"), first.list!!.map { it.categoryTitle }.toSet())
        // Passing the second category's id filters the list down to that category.
        val dates = chats.getChats(first.categoryList!![1].id).get<ChatActionState.ChatDataState>().result.list!!
        assertEquals(setOf("约会技巧"), dates.map { it.categoryTitle }.toSet())
        chats.postCollect(dates[0].id, CollectType.ChatAction.id).get<HomeState.PostLoveDataState>()
        assertEquals("1", chats.getChats(first.categoryList!![1].id).get<ChatActionState.ChatDataState>().result.list!![0].isCollected)
        chats.postUnCollect(dates[0].id, CollectType.ChatAction.id).get<HomeState.PostLoveDataState>()
        // Collect and uncollect act on the same item, so its isCollected flag goes from "1" back
        // to "0".
        assertEquals("0", chats.getChats(first.categoryList!![1].id).get<ChatActionState.ChatDataState>().result.list!![0].isCollected)
    }

    @Test
    fun mediaApi() {
        val media = dep<MediaRepository>()
        login()
        val batch = media.getVideoData().get<SoupState.VideoDataState>().result.video
        val next = media.getVideoNextData().get<SoupState.VideoNextDataState>().result.video
        // The next batch shares no id with the first one, so paging never repeats a video.
        assertTrue(batch.isNotEmpty() && next.none { n -> batch.any { it.id == n.id } })
        val video = batch[0]
        assertTrue(runBlocking { media.postVideoLikeWithSuspend(video.id) }.codeTrue)
        // Videos are collected through HomeRepository with the video collect type; MediaRepository
        // has no collect call here.
        dep<HomeRepository>().postCollect(video.id, CollectType.Video.id).get<HomeState.PostLoveDataState>()
        val kept = dep<UserRepository>().getCollectedVideoData("1").get<MineState.CollectedDataState>().result.list!!.single()
        // The collected copy shows the like and the collection, and each total is one higher than
        // in the original batch.
        assertEquals(listOf(video.id, "1", "1", video.likeTotal!!.toInt() + 1, video.collectTotal!!.toInt() + 1),
            listOf(kept.id, kept.liked, kept.collected, kept.likeTotal!!.toInt(), kept.collectTotal!!.toInt()))
        assertTrue(runBlocking { media.postVideoUnLikeWithSuspend(video.id) }.codeTrue)
        // Taking the like back changes the collected copy too, so both views read the same server
        // record.
        assertEquals("0", dep<UserRepository>().getCollectedVideoData("1").get<MineState.CollectedDataState>().result.list!!.single().liked)
        // Deletes any earlier copy, named after the URL's last path segment, so the first download
        // reports Success.
        File(DownloadUtil.getDownloadDirFile(), video.url.substringAfterLast('/')).delete()
        assertEquals(SoupState.DownloadDataState(DownloadResult.Success), media.downloadData(video.url).get<SoupState.DownloadDataState>())
        // The file from the previous line is still there, so the second download reports Exist
        // without fetching again.
        assertEquals(SoupState.DownloadDataState(DownloadResult.Exist), media.downloadData(video.url).get<SoupState.DownloadDataState>())
    }

    @Test
    fun vipApi() {
        val vip = dep<VipRepository>()
        login()
        val goods = vip.getVipGoods().get<VipState.VipGoodsDataState>().result.list!!
        assertEquals(listOf("月度会员", "季度会员", "年度会员"), goods.map { it.title })
        // The first plan must still have a positive countdown and offer exactly these two payment
        // codes, in this order.
        assertTrue(goods[0].countdown!!.toLong() > 0 && goods[0].payments == listOf("alipay", "weixin"))
        val ali = vip.createOrder(goods[0].id, "vip", "alipay").get<VipState.CreateOrderDataState>().result
        // The first payment code maps to pay type 1; the second, below, maps to 2.
        assertEquals(1, ali.toPayType())
        // The pay body must name this order, and the expiry, in epoch seconds, must lie in the
        // future.
        assertTrue(ali.payBody!!.contains(ali.orderSn) && ali.timeExpire!! > System.currentTimeMillis() / 1000)
        val wx = vip.createOrder(goods[1].id, "vip", "weixin").get<VipState.CreateOrderDataState>().result
        // For the second payment code the prepay id is the order number itself.
        assertEquals(listOf(2, wx.orderSn), listOf(wx.toPayType(), wx.payModel!!.prepayId))
        // An unknown payment code is refused by the server as ServerErrorState, not by the client.
        assertEquals("不支持的支付方式", vip.createOrder(goods[1].id, "vip", "card").get<ServerErrorState>().message)
        // Only checks that the charge log loads into its state.
        vip.getChargeLogs().get<VipState.ChargeLogDataState>()
        // orders are never paid: the user stays without VIP
        assertEquals("0", dep<UserRepository>().getUserInfo().get<MineState.MineDataState>().result.isVip)
    }

    @Test
    fun bottleApi() {
        val bottles = dep<BottleRepository>()
        val me = login()
        // A new user has the starting 10 gold and has thrown nothing today.
        assertEquals(listOf("10", "0"), bottles.getBottleData().get<BottleState.BottleDataState>().result.let { listOf(it.gold, it.throwToday) })
        assertEquals(BottleState.BottleThrowState, bottles.postThrowBottle("1", "有人吗", "0").get<BottleState>())
        // Throwing one bottle raises today's count to "1".
        assertEquals("1", bottles.getBottleData().get<BottleState.BottleDataState>().result.throwToday)
        val taken = bottles.getTakeBottle().get<BottleState.BottleTakeState>().result
        val bottle = taken.bottle!!
        // After throwing and taking, gold reads "9"; the bottle comes from another user and has a
        // gender.
        assertTrue("9" == taken.gold && bottle.uid != me.id && bottle.gender != null)
        assertEquals(BottleState.BottleHelloState, bottles.postHelloBottle(bottle.id).get<BottleState>())
        val mine = bottles.getMineBottleData("1").get<BottleState.BottleMineState>().result.list!!.single()
        // The greeted bottle now appears in the user's own list with the sender's id and nickname.
        assertEquals(listOf(bottle.id, bottle.uid, bottle.nickname, "0"), listOf(mine.id, mine.uid, mine.nickname, mine.helloLong))
        assertEquals(BottleState.BottleUserBlockState, bottles.postBlockUser(bottle.uid).get<BottleState>())
        // Blocking puts exactly the bottle's sender on the block list; unblocking below empties
        // it.
        assertEquals(listOf(bottle.uid), bottles.getBlockListData().get<BottleState.BottleUserBlockListState>().result.list!!.map { it.uid })
        assertEquals(BottleState.BottleUserUnblockState, bottles.postUnblockUser(bottle.uid).get<BottleState>())
        assertEquals(0, bottles.getBlockListData().get<BottleState.BottleUserBlockListState>().result.list!!.size)
        assertEquals(BottleState.BottleDropState, bottles.postDropBottle(bottle.id).get<BottleState>())
        // A dropped bottle leaves the user, so dropping it again is refused.
        assertEquals("这个瓶子不在你手上", bottles.postDropBottle(bottle.id).get<ServerErrorState>().message)
        val ad = bottles.getLookVideoData().get<BottleState.LookVideoDataState>().result
        val reward = bottles.postLookVideoId(ad.uuid!!).get<BottleState.PostLookVideoState>().result
        // The reward is 5; the total 13 is the balance after all earlier steps in this test plus
        // that reward.
        assertEquals(listOf("5", "13"), listOf(reward.getGold, reward.gold))
        // A reward uuid can be used once; reusing it is refused.
        assertEquals("奖励已领取或凭证无效", bottles.postLookVideoId(ad.uuid!!).get<ServerErrorState>().message)
    }

    @Test
    fun networkResponseKinds() {
        // Built from the app's own Retrofit, so the probe uses the same converters, interceptors
        // and response adapter.
        val probe = dep<Retrofit>().create(Probe::class.java)
        val missing = runBlocking { probe.missing() } as NetworkResponse.ApiError
        assertEquals(listOf(404, 404), listOf(missing.code, missing.body.code))
        // For an ApiError the success mapper is not used: the result is ServerErrorState with the
        // status and the body's message.
        assertEquals(ServerErrorState(404, missing.body.message), missing.toDataState<Any> { LoadingState })
        // The wrong-type call needs a logged-in user so that the server returns real data to
        // misparse.
        login()
        val wrongType = runBlocking { probe.homeAsList() }
        // A body that cannot be parsed becomes UnknownError, and `toDataState` turns it into
        // ErrorState, not ServerErrorState.
        assertTrue(wrongType is NetworkResponse.UnknownError && wrongType.toDataState<List<String>> { LoadingState } is ErrorState)
        // Keeps everything but the base URL; port 1 on loopback has no listener, so the connection
        // fails.
        val closed = dep<Retrofit>().newBuilder().baseUrl("http://127.0.0.1:1/").build().create(Probe::class.java)
        val down = runBlocking { closed.homeAsList() }
        // A failed connection becomes NetworkError, which also maps to ErrorState.
        assertTrue(down is NetworkResponse.NetworkError && down.toDataState<List<String>> { LoadingState } is ErrorState)
    }

    @Test
    fun storedUserRoundTripAndLogout() {
        val sp = dep<SharedPrefService>()
        val moshi = dep<Moshi>()
        // The JSON names the id uid and uses "1" for both gender and VIP; the assertions below
        // show how each maps.
        val json = """{"uid":"7","token":"t7","nickname":"阿星","gender":"1","birthday":"1999-09-09","isVip":"1","vipExpireDate":"2099-01-01"}"""
        val user = moshi.adapter(UserBean::class.java).fromJson(json)!!.toUser()!!
        sp.saveUser(user)
        sp.token = user.token
        assertEquals(user, sp.currentUser)
        // Gender "1" reads as Male and isVip "1" as true; the stored token makes `isLoginAuth`
        // true.
        assertEquals(listOf("7", GenderType.Male, true, "2099-01-01", true), listOf(sp.userId, sp.userGender(), sp.userVip(), sp.userVipExpireDate(), sp.isLoginAuth()))
        sp.updateUserGender(GenderType.Female)
        sp.updateUserNick("星星")
        // Each update rewrites the stored user, changing only its own field.
        assertEquals(user.copy(gender = GenderType.Female, nickname = "星星"), sp.getCurrentUser())
        sp.logout()
        assertNull(sp.currentUser)
        // After logout the token reads as an empty string, not null.
        assertEquals(listOf("", false), listOf(sp.getToken(), sp.isLoginAuth()))
        // With no stored session, the repository ends in LoginState.
        assertEquals(LoginState, dep<UserRepository>().getUserInfo().get<LoginState>())
    }

    @Test
    fun chatItemsByUidInOrder() {
        val bottles = dep<BottleRepository>()
        runBlocking {
            // The four-argument row is stored without an id, which means isTarget false; the other
            // two pass 0 and true.
            bottles.addChat(ChatItem("第二句", null, 2_000, "a"))
            bottles.addChat(ChatItem(0, "b", "别人的", null, true, 1_500))
            bottles.addChat(ChatItem(0, "a", "第一句", "http://x/a.png", true, 1_000))
        }
        // Reads only the first emission of the room-style flow, which already holds every row
        // stored so far.
        val rows = runBlocking { bottles.getChatsByUidAsFlow("a").first() }
        // Rows are ordered by time, 1000 before 2000, not by insert order, and the row for uid "b"
        // is left out.
        assertEquals(listOf("第一句" to true, "第二句" to false), rows.map { it.word to it.isTarget })
        // Ids given as 0 come back above 0, so storage assigns them.
        assertTrue(rows.all { it.id > 0 } && rows[0].avatar == "http://x/a.png")
    }
}
