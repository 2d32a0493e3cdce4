/*
 * Wraps bottle-related API calls as cold flows of DataState for a view model, and passes chat
 * records to a local DAO. Each remote method emits LoadingState first, then awaits one BottleApi
 * call and maps the response into a BottleState variant through toDataState or
 * toDataStateWithPost, with catchFlowOnIO applied to the whole flow. Nothing runs until a flow is
 * collected, and each new collection repeats the request. Chat history goes through ChatItemDao
 * instead, as a suspend insert and an observed query.
 */
package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.core.base.LoadingState
import com.pelnonix.lovetalk.core.extension.catchFlowOnIO
import com.pelnonix.lovetalk.core.extension.toDataState
import com.pelnonix.lovetalk.core.extension.toDataStateWithPost
import com.pelnonix.lovetalk.data.ChatItem
import com.pelnonix.lovetalk.data.dao.ChatItemDao
import com.pelnonix.lovetalk.viewmodel.BottleViewModel.BottleState
import com.pelnonix.lovetalk.web.api.BottleApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only the injected API and DAO and keeps no state of its own, so every call is independent
 * of the others.
 */
class BottleRepositoryImpl @Inject constructor(
    private val bottleApi: BottleApi,
    private val chatItemDao: ChatItemDao
) : BottleRepository {
    override fun getBottleData(): Flow<DataState> {
        return flow {
            // Emitted before the request starts, so a collector has already received it even if
            // the call below then throws.
            emit(LoadingState)
            val response = bottleApi.getBottleData()
            emit(response.toDataState {
                BottleState.BottleDataState(it)
            })
        }.catchFlowOnIO()
    }


    override fun getTakeBottle(): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = bottleApi.getTakeBottle()
            emit(response.toDataState {
                BottleState.BottleTakeState(it)
            })
        }.catchFlowOnIO()
    }

    override fun postThrowBottle(
        type: String,
        content: String,
        duration: String
    ): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = bottleApi.postThrowBottle(type, content, duration)
            emit(response.toDataState {
                // The throw result is an object state, so this lambda never reads the value it is
                // given.
                BottleState.BottleThrowState
            })
        }.catchFlowOnIO()
    }

    override fun postDropBottle(id: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = bottleApi.postDropBottle(id)
            // Drop and hello are the only calls mapped with toDataStateWithPost, and here too the
            // lambda ignores its argument and returns a fixed object.
            emit(response.toDataStateWithPost {
                BottleState.BottleDropState
            })
        }.catchFlowOnIO()
    }

    override fun postHelloBottle(id: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = bottleApi.postHelloBottle(id)
            emit(response.toDataStateWithPost {
                BottleState.BottleHelloState
            })
        }.catchFlowOnIO()
    }

    /**
     * The page value is passed through unchanged; the repository keeps no paging position, so the
     * caller must supply each page.
     */
    override fun getMineBottleData(page: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = bottleApi.getMineBottleData(page)
            emit(response.toDataState {
                BottleState.BottleMineState(it)
            })
        }.catchFlowOnIO()
    }

    override fun getLookVideoData(): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = bottleApi.getLookVideoData()
            emit(response.toDataState {
                BottleState.LookVideoDataState(it)
            })
        }.catchFlowOnIO()
    }

    override fun postLookVideoId(uuid: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = bottleApi.postLookVideoId(uuid)
            emit(response.toDataState {
                BottleState.PostLookVideoState(it)
            })
        }.catchFlowOnIO()
    }

    /**
     * Block and unblock yield payload-less states, and no block list is cached here, so nothing
     * local changes after either call.
     */
    override fun postBlockUser(id: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = bottleApi.postBlockUser(id)
            emit(response.toDataState {
                BottleState.BottleUserBlockState
            })
        }.catchFlowOnIO()
    }

    override fun postUnblockUser(id: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = bottleApi.postUnblockUser(id)
            emit(response.toDataState {
                BottleState.BottleUserUnblockState
            })
        }.catchFlowOnIO()
    }

    override fun getBlockListData(): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val response = bottleApi.getBlockListData()
            emit(response.toDataState {
                BottleState.BottleUserBlockListState(it)
            })
        }.catchFlowOnIO()
    }



    /**
     * Suspends until the DAO insert finishes and runs in the caller's coroutine context, with no
     * switch to Dispatchers.IO as in the query below.
     */
    override suspend fun addChat(chatItem: ChatItem) {
        chatItemDao.insert(chatItem)   // 直接操作数据库
    }

    /**
     * The catch sits upstream of flowOn, so it also runs on the IO dispatcher; on a query error it
     * emits one empty list and the flow then completes, so later database changes are no longer
     * observed.
     */
    override fun getChatsByUidAsFlow(uid: String): Flow<List<ChatItem>> {
        return chatItemDao.getChatsByUidAsFlow(uid)
            .catch { emit(emptyList()) }
            .flowOn(Dispatchers.IO)  // 数据库操作在IO线程
    }


}
