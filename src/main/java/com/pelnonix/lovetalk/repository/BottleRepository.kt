/*
 * Declares the bottle actions (take, throw, drop, greet, block and unblock users, page own
 * bottles, video data), each returned as a Flow of DataState. Chat items are handled apart from
 * these: a flow of lists per uid, and a suspend call that adds one item.
 */
package com.pelnonix.lovetalk.repository

import com.pelnonix.lovetalk.core.base.DataState
import com.pelnonix.lovetalk.data.ChatItem
import kotlinx.coroutines.flow.Flow

interface BottleRepository {

    fun getTakeBottle(): Flow<DataState>

    fun postThrowBottle(type: String, content: String, duration: String): Flow<DataState>

    fun postDropBottle(id: String): Flow<DataState>

    fun postHelloBottle(id: String): Flow<DataState>

    fun postBlockUser(id: String): Flow<DataState>

    fun getBlockListData(): Flow<DataState>

    fun postUnblockUser(id: String): Flow<DataState>

    fun getMineBottleData(page: String): Flow<DataState>

    fun getBottleData(): Flow<DataState>

    fun getLookVideoData(): Flow<DataState>

    fun postLookVideoId(uuid: String): Flow<DataState>

    fun getChatsByUidAsFlow(uid: String): Flow<List<ChatItem>>

    suspend fun addChat(chatItem: ChatItem)

}
