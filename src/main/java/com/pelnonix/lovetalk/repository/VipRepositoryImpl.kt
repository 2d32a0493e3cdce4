/*
 * Each repository method returns a cold flow that emits LoadingState, then calls the matching
 * VipApi endpoint and emits its result passed through toDataState. The lambda given to toDataState
 * wraps the payload in a VipViewModel.VipState subtype. Nothing runs until the flow is collected,
 * and every collection repeats the request.
 */
package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.extension.catchFlowOnIO
import com.pelnonix.lovetalk.core.extension.toDataState
import com.pelnonix.lovetalk.viewmodel.VipViewModel
import com.pelnonix.lovetalk.web.api.VipApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VipRepositoryImpl @Inject constructor(private val vipApi: VipApi) :
    VipRepository {
    override fun getVipGoods(): Flow<DataState> =
        flow {
            // Emitted before the suspending API call, so collectors see it first.
            emit(LoadingState)
            emit(vipApi.getVipGoods().toDataState {
                VipViewModel.VipState.VipGoodsDataState(it)
            })
        }.catchFlowOnIO()

    override fun getChargeLogs(): Flow<DataState> =
        flow {
            emit(LoadingState)
            emit(vipApi.getChargeLogs().toDataState {
                VipViewModel.VipState.ChargeLogDataState(it)
            })
        }.catchFlowOnIO()

    override fun createOrder(id: String, type: String, payment: String): Flow<DataState> =
        flow {
            emit(LoadingState)
            // The id, type and payment are forwarded unchanged, in the same order.
            emit(vipApi.createOrder(id, type, payment).toDataState {
                VipViewModel.VipState.CreateOrderDataState(it)
            })
        }.catchFlowOnIO()
}
