/*
 * Declares the VIP data source: goods listing, order creation and charge logs, each as a flow of
 * DataState.
 */
package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState

import kotlinx.coroutines.flow.Flow

interface VipRepository {
    fun getVipGoods(): Flow<DataState>
    fun createOrder(id:String,type:String,payment:String): Flow<DataState>
    fun getChargeLogs(): Flow<DataState>
}
