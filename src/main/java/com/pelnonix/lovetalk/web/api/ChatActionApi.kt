package com.pelnonix.lovetalk.web.api

import com.pelnonix.lovetalk.data.BaseResponse
import com.pelnonix.lovetalk.data.ChatData
import com.pelnonix.lovetalk.web.ErrorBody
import com.pelnonix.lovetalk.web.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both methods call the same love2/index/chat path. Only the optional categoryId query differs.
 */
interface ChatActionApi {

    /**
     * *
     *
     *
     *
     *  聊天漂流瓶，的一些相关状态
     *
     *
     */
    //    聊天
    @GET("love2/index/chat")
    suspend fun getChats(): NetworkResponse<BaseResponse<ChatData>, ErrorBody>


    /**
     * Same endpoint as getChats(). Retrofit URL-encodes categoryId and appends it as a query
     * parameter.
     */
    @GET("love2/index/chat")
    suspend fun getChats(@Query("categoryId") categoryId: String): NetworkResponse<BaseResponse<ChatData>, ErrorBody>

}
