/*
 * Connects the video screens to MediaRepository and passes results to observers through
 * BaseViewModel's setDataState. The loading and download methods each collect a repository flow in
 * viewModelScope and forward every emitted state. Like and unlike calls instead return their
 * CodeBean straight to the suspending caller. Ad insertion builds a placeholder item around a
 * native ad and emits it with its target index. SoupState lists the state types observers can tell
 * apart.
 */
package com.pelnonix.lovetalk.viewmodel

import androidx.lifecycle.viewModelScope

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.pelnonix.lovetalk.core.base.BaseViewModel
import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.data.CodeBean
import com.pelnonix.lovetalk.data.SoupBean
import com.pelnonix.lovetalk.data.SoupData
import com.pelnonix.lovetalk.data.SoupItemWithAd
import com.pelnonix.lovetalk.data.dto.CollectPostBean
import com.pelnonix.lovetalk.data.toSoupItemWithAd
import com.pelnonix.lovetalk.repository.MediaRepository
import com.pelnonix.lovetalk.service.SharedPrefService
import com.pelnonix.lovetalk.util.download.DownloadUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 视频相关数据和逻辑
 */

@HiltViewModel
class MediaViewModel @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val sp: SharedPrefService,
) : BaseViewModel() {

    /** 加载视频数据 */
    fun getVideoData() {
        mediaRepository.getVideoData()
            .onEach {
                // Every emission is forwarded as it arrives. Each call starts a new collector that
                // stops when the ViewModel is cleared.
                setDataState(it)
            }.launchIn(viewModelScope)
    }

    /** 加载视频下一页数据 */
    fun getVideoNextData() {
        mediaRepository.getVideoNextData()
            .onEach {
                setDataState(it)
            }.launchIn(viewModelScope)
    }

    /** 视频点赞 */
    suspend fun postVideoLikeWithSuspend(
        collectPostBean: CollectPostBean
    ): CodeBean {
        // Only the bean's id reaches the repository, and the result goes back to the caller
        // instead of through the state stream.
        return mediaRepository.postVideoLikeWithSuspend(collectPostBean.id)
    }

    /** 视频取消点赞 */
    suspend fun postVideoUnLikeWithSuspend(
        collectPostBean: CollectPostBean
    ): CodeBean {
        return mediaRepository.postVideoUnLikeWithSuspend(collectPostBean.id)
    }

    /** 下载数据 */
    fun downloadData(fullUrl: String) {
        mediaRepository.downloadData(fullUrl)
            .onEach {
                setDataState(it)
            }.launchIn(viewModelScope)
    }

    /** 视频插入广告数据 */
    fun setVideoDrawAdData(index: Int, ad: TTNativeExpressAd) {
        // The state is set inside a launched coroutine, so observers receive it after this method
        // has returned.
        viewModelScope.launch {
            // The ad's toString text fills the first SoupBean field and "AD" fills the third, with
            // the rest empty or null. toSoupItemWithAd then attaches the ad object itself.
            setDataState(
                SoupState.VideoDrawAdDataState(
                    index,
                    SoupBean(
                        ad.toString(), null, "AD", "", null, null, null, null, null
                    ).toSoupItemWithAd(ad)
                )
            )
        }
    }

    /**
     * Observers branch on these subtypes, so a new result kind needs its own case here.
     */
    sealed class SoupState : DataState {
        data class VideoDataState(val result: SoupData) : SoupState()
        data class VideoNextDataState(val result: SoupData) : SoupState()
        data class VideoDrawAdDataState(val index: Int, val result: SoupItemWithAd) : SoupState()
        data class DownloadDataState(val result: DownloadUtil.DownloadResult) : SoupState()
    }

}
