package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState
import kotlinx.coroutines.flow.Flow

/**
 * 聊天功能
 * 详细接口功能请参考{@param ChatActionApi}
 *
 */
interface ChatActionRepository {

    //获取聊天记录
    fun getChats(categoryId: String?): Flow<DataState>

    //添加喜欢
    fun postCollect(id: String, type: String): Flow<DataState>

    //取消喜欢
    fun postUnCollect(id: String, type: String): Flow<DataState>

}
