/*
 * Declares the home-screen endpoints. These cover the home feed, sign-in and its doubled reward,
 * search history and hot searches, collecting copy, paged avatars, emojis and words, and the earth
 * story with its likes. Several paths serve two calls: the variant without arguments loads
 * categories, and the one with categoryId and p loads one page of items. Every call wraps
 * BaseResponse in NetworkResponse, with ErrorBody as the error type.
 */
package com.pelnonix.lovetalk.web.api

import com.pelnonix.lovetalk.data.AvatarCategoryData
import com.pelnonix.lovetalk.data.BaseResponse
import com.pelnonix.lovetalk.data.ChatData
import com.pelnonix.lovetalk.data.CoupleAvatarData
import com.pelnonix.lovetalk.data.EmojiCategoryData
import com.pelnonix.lovetalk.data.EmojiData
import com.pelnonix.lovetalk.data.HomeData
import com.pelnonix.lovetalk.data.LoveStoryData
import com.pelnonix.lovetalk.data.PostLoveData
import com.pelnonix.lovetalk.data.SearchTipData
import com.pelnonix.lovetalk.data.SignedData
import com.pelnonix.lovetalk.data.SignsData
import com.pelnonix.lovetalk.data.WordData
import com.pelnonix.lovetalk.web.ErrorBody
import com.pelnonix.lovetalk.web.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {

    // 主界面的展示
    @GET("love2/index/home")
    suspend fun getHome(): NetworkResponse<BaseResponse<HomeData>, ErrorBody>

    // 签到
    @GET("love2/index/signlog")
    suspend fun getSignLog(): NetworkResponse<BaseResponse<SignsData>, ErrorBody>

    //  签到
    @FormUrlEncoded
    @POST("love2/index/sign")
    suspend fun postSign(@Field("uuid") id: String): NetworkResponse<BaseResponse<SignedData>, ErrorBody>

    // 双倍
    @FormUrlEncoded
    @POST("love2/index/doublesign")
    suspend fun postSignDouble(@Field("uuid") id: String): NetworkResponse<BaseResponse<SignedData>, ErrorBody>

    // 搜索历史和热搜
    @GET("love2/index/searchhis")
    suspend fun getHistorySearch(): NetworkResponse<BaseResponse<SearchTipData>, ErrorBody>

    /**
     * This shares SearchTipData with getHistorySearch, so one model has to fit both replies.
     */
    @GET("love2/index/hotsearch")
    suspend fun getHotSearch(): NetworkResponse<BaseResponse<SearchTipData>, ErrorBody>

    @POST("love2/index/emptysearch")
    suspend fun clearHistorySearch(): NetworkResponse<BaseResponse<Any>, ErrorBody>

    // 收藏文案
    @POST("love2/index/collect")
    @FormUrlEncoded
    suspend fun postCollect(@Field("id") id: String, @Field("type") type: String): NetworkResponse<BaseResponse<PostLoveData>, ErrorBody>

    /**
     * This mirrors postCollect: the same id and type pair is sent to the uncollect path.
     */
    @POST("love2/index/uncollect")
    @FormUrlEncoded
    suspend fun postUnCollect(@Field("id") id: String, @Field("type") type: String): NetworkResponse<BaseResponse<PostLoveData>, ErrorBody>

    /**
     * This is the same path as getAvatars, but with no query, and the reply is decoded as
     * AvatarCategoryData.
     */
    @GET("love2/index/avatar")
    suspend fun getAvatarCategory(): NetworkResponse<BaseResponse<AvatarCategoryData>, ErrorBody>

    /**
     * Both values are appended as query parameters. For example, category "3" and page "2" give
     * avatar?categoryId=3&p=2.
     */
    @GET("love2/index/avatar")
    suspend fun getAvatars(@Query("categoryId") category: String, @Query("p") page: String): NetworkResponse<BaseResponse<CoupleAvatarData>, ErrorBody>

    /**
     * This is the category variant of the emoji path that getEmojis pages through.
     */
    @GET("love2/index/emoji")
    suspend fun getEmojiCategory(): NetworkResponse<BaseResponse<EmojiCategoryData>, ErrorBody>

    /**
     * It has the same query shape as getAvatars, and the reply is decoded as EmojiData.
     */
    @GET("love2/index/emoji")
    suspend fun getEmojis(@Query("categoryId") category: String, @Query("p") page: String): NetworkResponse<BaseResponse<EmojiData>, ErrorBody>

    /**
     * All three arguments become query parameters (key, p and uuid), and each is URL-encoded by
     * Retrofit.
     */
    @GET("love2/index/words")
    suspend fun getWords(@Query("key") keyword: String, @Query("p") page: String, @Query("uuid") uuid: String): NetworkResponse<BaseResponse<WordData>, ErrorBody>

    // 地球的故事
    @GET("love2/index/earthy")
    suspend fun getLoveStory(): NetworkResponse<BaseResponse<LoveStoryData>, ErrorBody>

    //    地球的喜欢
    @POST("love2/index/earlike")
    @FormUrlEncoded
    suspend fun postLoveStoryLike(@Field("id") id: String, @Field("action") action: String): NetworkResponse<BaseResponse<PostLoveData>, ErrorBody>

    /**
     * This uses the same path and return type as ChatActionApi.getChats(), so both interfaces
     * receive the same ChatData reply.
     */
    @GET("love2/index/chat")
    suspend fun getChats(): NetworkResponse<BaseResponse<ChatData>, ErrorBody>

}
