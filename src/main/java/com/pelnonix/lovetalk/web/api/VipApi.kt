/*
 * Declares the VIP purchase endpoints: listing goods, creating an order with an id, type and
 * payment method, and reading the charge log. Each call returns NetworkResponse around
 * BaseResponse, with ErrorBody as the error type.
 */
package com.pelnonix.lovetalk.web.api

import com.pelnonix.lovetalk.data.BaseResponse
import com.pelnonix.lovetalk.data.ChargeLogData
import com.pelnonix.lovetalk.data.VipCreateData
import com.pelnonix.lovetalk.data.VipData
import com.pelnonix.lovetalk.web.ErrorBody
import com.pelnonix.lovetalk.web.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * createOrder sends its three values as form fields. getVipGoods and getChargeLogs take no
 * arguments and no page parameter.
 */
interface VipApi {

    //  获取数据
    @GET("love2/user/vipgoods")
    suspend fun getVipGoods(): NetworkResponse<BaseResponse<VipData>, ErrorBody>


    //  创建订单
    @FormUrlEncoded
    @POST("love2/user/createorder")
    suspend fun createOrder(@Field("id") id: String, @Field("type") type: String, @Field("payment") payment: String): NetworkResponse<BaseResponse<VipCreateData>, ErrorBody>


    //    充值记录
    @GET("love2/user/chargelog")
    suspend fun getChargeLogs(): NetworkResponse<BaseResponse<ChargeLogData>, ErrorBody>


}
