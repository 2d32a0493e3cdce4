package com.pelnonix.lovetalk.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.lovetalk.core.base.BaseViewModel
import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.data.ChargeLogData
import com.pelnonix.lovetalk.data.VipCreateData
import com.pelnonix.lovetalk.data.VipData
import com.pelnonix.lovetalk.repository.VipRepository
import com.pelnonix.lovetalk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 会员充值
 */
@HiltViewModel
class VipViewModel @Inject constructor(
    private val vipRepository: VipRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    sealed class VipState : DataState {
        data class VipGoodsDataState(val result: VipData) : VipState()
        data class CreateOrderDataState(val result: VipCreateData) : VipState()
        data class ChargeLogDataState(val result: ChargeLogData) : VipState()
    }

    /**
     * 获取会员商品
     */
    fun getVipGoods() {
        vipRepository.getVipGoods()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * 创建会员订单, payment is "alipay" or "weixin"
     */
    fun createVipOrder(id: String, payment: String) {
        vipRepository.createOrder(id, ORDER_TYPE_VIP, payment)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    companion object {
        private const val ORDER_TYPE_VIP = "vip"
    }
}
