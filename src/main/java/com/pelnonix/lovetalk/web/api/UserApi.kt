/*
 * Declares the account endpoints. These cover user info, three login methods, SMS codes, image
 * upload, profile edits, account removal, collected items and feedback. All four profile edits
 * post to the same modifyuser path, and each sends only its own form field. Every call wraps
 * BaseResponse in NetworkResponse, with ErrorBody as the error type.
 */
package com.pelnonix.lovetalk.web.api

import com.pelnonix.lovetalk.data.BaseResponse
import com.pelnonix.lovetalk.data.CollectData
import com.pelnonix.lovetalk.data.DefaultBean
import com.pelnonix.lovetalk.data.UploadBean
import com.pelnonix.lovetalk.data.UserBean
import com.pelnonix.lovetalk.web.ErrorBody
import com.pelnonix.lovetalk.web.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 记录用户的状态
 */
interface UserApi {

    /**
     * This reads the same userinfo path as getUserInfo, but decodes the reply as DefaultBean
     * instead of UserBean.
     */
    @GET("love2/user/userinfo")
    suspend fun getIndexResponse(): NetworkResponse<BaseResponse<DefaultBean>, ErrorBody>

    /**
     * The same reply is decoded as UserBean, which is the type that the login calls also return.
     */
    @GET("love2/user/userinfo")
    suspend fun getUserInfo(): NetworkResponse<BaseResponse<UserBean>, ErrorBody>

    /**
     * Mobile and password are sent as form fields in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("love2/user/login")
    suspend fun loginWithPassword(@Field("mobile") mobile: String, @Field("password") password: String): NetworkResponse<BaseResponse<UserBean>, ErrorBody>

    /**
     * The code is expected to come from a prior sendSMS call for the same mobile number.
     */
    @FormUrlEncoded
    @POST("love2/user/smslogin")
    suspend fun loginWithSMS(@Field("mobile") mobile: String, @Field("code") code: String): NetworkResponse<BaseResponse<UserBean>, ErrorBody>

    /**
     * This takes only a code and returns the same UserBean as the other login calls.
     */
    @FormUrlEncoded
    @POST("love2/user/wxlogin")
    suspend fun loginWithWX(@Field("code") code: String): NetworkResponse<BaseResponse<UserBean>, ErrorBody>

    /**
     * The image is sent as one form-encoded string field, so the caller must encode it as text
     * before the call.
     */
    @FormUrlEncoded
    @POST("love2/common/upload")
    suspend fun uploadPic(@Field("image") imageBytes: String): NetworkResponse<BaseResponse<UploadBean>, ErrorBody>


    //    修改用户名字
    @FormUrlEncoded
    @POST("love2/user/modifyuser")
    suspend fun modifyUserNick(@Field("nickname") nickname: String): NetworkResponse<BaseResponse<Any>, ErrorBody>

    //  修改用户头像
    @FormUrlEncoded
    @POST("love2/user/modifyuser")
    suspend fun modifyUserAvatar(@Field("avatar") avatar: String): NetworkResponse<BaseResponse<Any>, ErrorBody>

    // 修改性别
    @FormUrlEncoded
    @POST("love2/user/modifyuser")
    suspend fun modifyUserGender(@Field("gender") gender: String): NetworkResponse<BaseResponse<Any>, ErrorBody>

    //  修改生日
    @FormUrlEncoded
    @POST("love2/user/modifyuser")
    suspend fun modifyUserBirthday(@Field("birthday") birthday: String): NetworkResponse<BaseResponse<Any>, ErrorBody>

    //    账号注销
    @POST("love2/user/remove")
    suspend fun removeUser(): NetworkResponse<BaseResponse<Any>, ErrorBody>


    //  获取用户数据
    @GET("love2/user/collect")
    suspend fun getCollectedData(@Query("type") type: String, @Query("p") page: String): NetworkResponse<BaseResponse<CollectData>, ErrorBody>

//    提交数据
    @FormUrlEncoded
    @POST("love2/user/feed")
    suspend fun postFeedback(
        @Field("type") type: Int,
        @Field("content") content: String,
        @Field("contact") contact: String, @Field("images") images: String
    ): NetworkResponse<BaseResponse<Any>, ErrorBody>

    /**
     *
     * 请求验证码
     */
    @FormUrlEncoded
    @POST("love2/user/sendsms")
    suspend fun sendSMS(@Field("mobile") mobile: String): NetworkResponse<BaseResponse<Any>, ErrorBody>

}
