/*
 * Declares the drift-bottle endpoints as Retrofit suspend calls. They cover loading the bottle
 * screen, fishing out a bottle, paging through picked-up bottles, throwing or dropping content,
 * friend requests, blocking and unblocking, and the watch-a-video reward flow. Every call returns
 * a NetworkResponse wrapping BaseResponse, with ErrorBody for error replies, so callers branch on
 * Success, ApiError, NetworkError or UnknownError. GET arguments go into the URL query, while
 * @FormUrlEncoded POST fields are sent in the request body.
 */
package com.pelnonix.lovetalk.web.api

import com.pelnonix.lovetalk.data.BaseResponse
import com.pelnonix.lovetalk.data.BottleBlockUserData
import com.pelnonix.lovetalk.data.BottleData
import com.pelnonix.lovetalk.data.BottleMineData
import com.pelnonix.lovetalk.data.BottleTakeData
import com.pelnonix.lovetalk.data.RewardData
import com.pelnonix.lovetalk.data.VideoData
import com.pelnonix.lovetalk.web.ErrorBody
import com.pelnonix.lovetalk.web.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The paths are relative, so Retrofit resolves them against the base URL of the instance that
 * creates this interface. Page and id values are Strings and are sent exactly as given.
 */
interface BottleApi {

    //    主界面数据
    @GET("love2/index/bottle")
    suspend fun getBottleData(): NetworkResponse<BaseResponse<BottleData>, ErrorBody>

    //    捞一个漂流瓶
    @GET("love2/index/getbottle")
    suspend fun getTakeBottle(): NetworkResponse<BaseResponse<BottleTakeData>, ErrorBody>

    //  我捡到的漂流瓶
    @GET("love2/index/mybottle")
    suspend fun getMineBottleData(@Query("p") page: String): NetworkResponse<BaseResponse<BottleMineData>, ErrorBody>

    // 放入一个评论或者语音
    @FormUrlEncoded
    @POST("love2/index/dropbottle")
    suspend fun postDropBottle(@Field("id") id: String): NetworkResponse<BaseResponse<Any>, ErrorBody>

    // 扔一个语音或者文字
    @FormUrlEncoded
    @POST("love2/index/throwbottle")
    suspend fun postThrowBottle(
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("duration") duration: String
    ): NetworkResponse<BaseResponse<Any>, ErrorBody>

    //    加好友
    @FormUrlEncoded
    @POST("love2/index/hellobottle")
    suspend fun postHelloBottle(@Field("id") id: String): NetworkResponse<BaseResponse<Any>, ErrorBody>

    // 拉黑名单
    @FormUrlEncoded
    @POST("love2/index/blockuser")
    suspend fun postBlockUser(@Field("id") id: String): NetworkResponse<BaseResponse<Any>, ErrorBody>

    //  取消拉黑名单
    @FormUrlEncoded
    @POST("love2/index/unblockuser")
    suspend fun postUnblockUser(@Field("id") id: String): NetworkResponse<BaseResponse<Any>, ErrorBody>

    //    拉黑名单
    @GET("love2/index/blocklist")
    suspend fun getBlockListData(): NetworkResponse<BaseResponse<BottleBlockUserData>, ErrorBody>

    /**
     * This works as a pair with postLookVideoId. prewatch returns VideoData before playback, and
     * afterwatch takes a uuid and returns RewardData. Nothing in this interface enforces that
     * order.
     */
    @GET("love2/index/prewatch")
    suspend fun getLookVideoData(): NetworkResponse<BaseResponse<VideoData>, ErrorBody>

    // 视频看完组成奖励
    @FormUrlEncoded
    @POST("love2/index/afterwatch")
    suspend fun postLookVideoId(@Field("uuid") uuid: String): NetworkResponse<BaseResponse<RewardData>, ErrorBody>
}
