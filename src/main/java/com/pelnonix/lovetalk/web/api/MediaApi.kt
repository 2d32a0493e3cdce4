/*
 * Declares the video endpoints: fetching video copy, liking and unliking a video, and a streaming
 * download from any absolute URL. Unlike the other calls, downloadData returns a raw ResponseBody
 * instead of NetworkResponse.
 */
package com.pelnonix.lovetalk.web.api

import com.pelnonix.lovetalk.data.BaseResponse
import com.pelnonix.lovetalk.data.PostLoveData
import com.pelnonix.lovetalk.data.SoupData
import com.pelnonix.lovetalk.web.ErrorBody
import com.pelnonix.lovetalk.web.NetworkResponse
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MediaApi {

    //获取视频情话
    @GET("love2/index/getvideo")
    suspend fun getVideoData(): NetworkResponse<BaseResponse<SoupData>, ErrorBody>

    //   下载
    @Streaming
    @GET()
    suspend fun downloadData(@Url fullUrl: String): ResponseBody

    // 视频喜欢
    @POST("love2/index/likevideo")
    @FormUrlEncoded
    suspend fun postVideoLike(@Field("id") id: String): NetworkResponse<BaseResponse<PostLoveData>, ErrorBody>

    // 视频取消喜欢
    @POST("love2/index/unlikevideo")
    @FormUrlEncoded
    suspend fun postVideoUnLike(@Field("id") id: String): NetworkResponse<BaseResponse<PostLoveData>, ErrorBody>


}
