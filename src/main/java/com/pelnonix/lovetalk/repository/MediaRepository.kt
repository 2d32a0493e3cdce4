/*
 * Declares media loading: video data and a next batch as Flows of DataState, a file download by
 * full URL, and suspend like and unlike calls that return a CodeBean directly rather than a flow.
 */
package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.data.CodeBean
import kotlinx.coroutines.flow.Flow

/**
 * 文件加载功能
 * 详细接口功能请参考{@param MediaApi}
 *
 */
interface MediaRepository {

    //获取视频数据
    fun getVideoData(): Flow<DataState>

    fun getVideoNextData(): Flow<DataState>

    //下载文件
    fun downloadData(
        fullUrl: String
    ): Flow<DataState>

    suspend fun postVideoLikeWithSuspend(id: String): CodeBean

    suspend fun postVideoUnLikeWithSuspend(id: String): CodeBean
}
