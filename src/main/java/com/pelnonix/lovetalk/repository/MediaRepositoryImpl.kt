/*
 * Loads video data, posts like and unlike requests, and downloads media through MediaApi, turning
 * each response into a MediaViewModel.SoupState. The flow-returning methods emit LoadingState
 * before the network result, except getVideoNextData, and each flow goes through catchFlowOnIO.
 * The like and unlike calls are suspend functions that return a CodeBean directly.
 */
package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.extension.catchFlowOnIO
import com.pelnonix.lovetalk.core.extension.toDataState
import com.pelnonix.lovetalk.core.extension.toReturnCodeData
import com.pelnonix.lovetalk.data.CodeBean
import com.pelnonix.lovetalk.util.download.DownloadUtil
import com.pelnonix.lovetalk.viewmodel.MediaViewModel
import com.pelnonix.lovetalk.web.api.MediaApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MediaRepositoryImpl @Inject constructor(private val mediaApi: MediaApi) : MediaRepository {

    override fun getVideoData(): Flow<DataState> = flow {
        emit(LoadingState)
        emit(mediaApi.getVideoData().toDataState {
            MediaViewModel.SoupState.VideoDataState(
                it
            )
        })
    }.catchFlowOnIO()

    /**
     * Calls the same getVideoData endpoint but emits no LoadingState, only the result wrapped as
     * VideoNextDataState.
     */
    override fun getVideoNextData(): Flow<DataState> = flow {
        emit(mediaApi.getVideoData().toDataState {
            MediaViewModel.SoupState.VideoNextDataState(
                it
            )
        })
    }.catchFlowOnIO()

    override suspend fun postVideoLikeWithSuspend(id: String): CodeBean =
        mediaApi.postVideoLike(id).toReturnCodeData()

    override suspend fun postVideoUnLikeWithSuspend(id: String): CodeBean =
        mediaApi.postVideoUnLike(id).toReturnCodeData()

    override fun downloadData(fullUrl: String): Flow<DataState> = flow {
        emit(LoadingState)
        // The response body stream and fullUrl go to DownloadUtil.startDownload, whose result
        // becomes the DownloadDataState payload.
        val inputStream = mediaApi.downloadData(fullUrl).byteStream()
        emit(
            MediaViewModel.SoupState.DownloadDataState(
                DownloadUtil.startDownload(
                    fullUrl,
                    inputStream
                )
            )
        )
    }.catchFlowOnIO()
}
