/*
 * Turns ChatActionApi and HomeApi calls into cold flows: each method emits LoadingState, then the
 * API response mapped by toDataState into a view-model state, and the whole flow is wrapped with
 * catchFlowOnIO. No request runs until a collector subscribes, and each new collection sends the
 * request again.
 */
package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.extension.catchFlowOnIO
import com.pelnonix.lovetalk.core.extension.toDataState
import com.pelnonix.lovetalk.viewmodel.ChatActionViewModel
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import com.pelnonix.lovetalk.web.api.ChatActionApi
import com.pelnonix.lovetalk.web.api.HomeApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 聊天功能
 * 详细接口功能请参考{@param ChatActionApi}
 *
 */
class ChatActionRepositoryImpl @Inject constructor(
    private val chatActionApi: ChatActionApi,
    private val homeApi: HomeApi
) : ChatActionRepository {

    override fun getChats(categoryId: String?): Flow<DataState> =
        flow {
            emit(LoadingState)
            // A null categoryId calls the parameterless getChats instead of passing null on, so
            // the two API overloads decide the request.
            emit(
                (if (categoryId == null) chatActionApi.getChats() else chatActionApi.getChats(categoryId)).toDataState { response ->
                    ChatActionViewModel.ChatActionState.ChatDataState(response)
                }
            )
        }.catchFlowOnIO()

    override fun postCollect(id: String, type: String): Flow<DataState> =
        flow {
            emit(LoadingState)
            // Liking goes through homeApi, not chatActionApi, and yields HomeViewModel's
            // PostLoveDataState, the same state type the home screen uses.
            emit(
                homeApi.postCollect(id, type).toDataState { response ->
                    HomeViewModel.HomeState.PostLoveDataState(response)
                }
            )
        }.catchFlowOnIO()

    override fun postUnCollect(id: String, type: String): Flow<DataState> =
        flow {
            emit(LoadingState)
            // Unliking yields the same PostLoveDataState as liking, so a collector cannot tell the
            // two apart by state type alone.
            emit(
                homeApi.postUnCollect(id, type).toDataState { response ->
                    HomeViewModel.HomeState.PostLoveDataState(response)
                }
            )
        }.catchFlowOnIO()


}
