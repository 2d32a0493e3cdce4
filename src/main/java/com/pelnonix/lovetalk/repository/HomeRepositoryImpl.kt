/*
 * Implements HomeRepository by turning each HomeApi request into a cold Flow of DataState values.
 * Most methods emit LoadingState first, then suspend on one HomeApi call and emit the response
 * converted by toDataState into the HomeState type for that data; getHistorySearch skips the
 * loading emission. Every flow is passed through catchFlowOnIO before it is returned. Two suspend
 * methods call the collect endpoints directly and return a CodeBean from toReturnCodeData instead
 * of a flow. The injected HomeApi is the only state the class holds.
 */
package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.extension.catchFlowOnIO
import com.pelnonix.lovetalk.core.extension.toDataState
import com.pelnonix.lovetalk.core.extension.toReturnCodeData
import com.pelnonix.lovetalk.data.CodeBean
import com.pelnonix.lovetalk.viewmodel.HomeViewModel.HomeState
import com.pelnonix.lovetalk.web.api.HomeApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomeRepositoryImpl @Inject constructor(
    private val homeApi: HomeApi
) : HomeRepository {

    override fun getHome(): Flow<DataState> {
        // The flow builder is cold, so no request is sent until something collects the flow, and
        // each new collection emits LoadingState again and repeats the request.
        return flow {
            emit(LoadingState)
            val response = homeApi.getHome()
            emit(response.toDataState(HomeState::HomeDataState))
        }.catchFlowOnIO()
    }

    override fun getWords(keyword: String, page: Int, uuid: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            // The API takes the page as text, so the Int is sent as its decimal string; for
            // example, page 2 is sent as "2".
            val response = homeApi.getWords(keyword, page.toString(), uuid)
            emit(response.toDataState(HomeState::WordDataState))
        }.catchFlowOnIO()
    }

    override fun getHotSearch(): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.getHotSearch()
            emit(response.toDataState(HomeState::SearchHotDataState))
        }.catchFlowOnIO()
    }

    override fun getHistorySearch(): Flow<DataState> {
        // No LoadingState is emitted before this request, so collectors of this flow receive only
        // the converted result.
        return flow {
            val response = homeApi.getHistorySearch()
            emit(response.toDataState(HomeState::SearchHistoryDataState))
        }.catchFlowOnIO()
    }

    override fun clearHistorySearch(): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.clearHistorySearch()
            // The lambda ignores the response payload and builds ClearSearchHistoryDataState(true)
            // for whatever value toDataState passes to it.
            emit(response.toDataState { HomeState.ClearSearchHistoryDataState(true) })
        }.catchFlowOnIO()
    }

    override fun getSignLog(): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.getSignLog()
            emit(response.toDataState(HomeState::SignDataState))
        }.catchFlowOnIO()
    }

    override fun postSign(uuid: String, isDouble: Boolean): Flow<DataState> {
        return flow {
            emit(LoadingState)
            // When isDouble is false, postSign is called; when it is true, postSignDouble is
            // called. Both responses are mapped to the same SignedState.
            val response = if (!isDouble) {
                homeApi.postSign(uuid)
            } else {
                homeApi.postSignDouble(uuid)
            }
            emit(response.toDataState(HomeState::SignedState))
        }.catchFlowOnIO()
    }

    override fun getLoveStory(): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.getLoveStory()
            emit(response.toDataState(HomeState::LoveStoryDataState))
        }.catchFlowOnIO()
    }

    override fun postLoveStoryLike(id: String, action: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.postLoveStoryLike(id, action)
            // The like, collect and uncollect requests all map to PostLoveDataState, so a
            // collector cannot tell from the state type alone which request produced it.
            emit(response.toDataState(HomeState::PostLoveDataState))
        }.catchFlowOnIO()
    }

    override fun getChats(): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.getChats()
            emit(response.toDataState(HomeState::ChatDataState))
        }.catchFlowOnIO()
    }

    override fun getEmojiCategory(): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.getEmojiCategory()
            emit(response.toDataState(HomeState::EmojiCategoryDataState))
        }.catchFlowOnIO()
    }

    override fun getEmojis(category: String, page: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.getEmojis(category, page)
            emit(response.toDataState(HomeState::EmojiDataState))
        }.catchFlowOnIO()
    }

    override fun getAvatarCategory(): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.getAvatarCategory()
            emit(response.toDataState(HomeState::AvatarCategoryDataState))
        }.catchFlowOnIO()
    }

    override fun getAvatars(category: String, page: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.getAvatars(category, page)
            emit(response.toDataState(HomeState::CoupleAvatarDataState))
        }.catchFlowOnIO()
    }

    override fun postCollect(id: String, type: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.postCollect(id, type)
            // Shares PostLoveDataState with the like and uncollect requests.
            emit(response.toDataState(HomeState::PostLoveDataState))
        }.catchFlowOnIO()
    }

    override fun postUnCollect(id: String, type: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = homeApi.postUnCollect(id, type)
            emit(response.toDataState(HomeState::PostLoveDataState))
        }.catchFlowOnIO()
    }

    /**
     * There is no LoadingState and no catchFlowOnIO wrapper here. Nothing catches exceptions
     * thrown by the request or by toReturnCodeData, so they propagate to the calling coroutine.
     */
    override suspend fun postCollectWithSuspend(id: String, type: String): CodeBean {
        return homeApi.postCollect(id, type).toReturnCodeData()
    }

    /**
     * Mirrors postCollectWithSuspend against the postUnCollect endpoint, with the same direct
     * propagation of any exception.
     */
    override suspend fun postUnCollectWithSuspend(id: String, type: String): CodeBean {
        return homeApi.postUnCollect(id, type).toReturnCodeData()
    }
}
