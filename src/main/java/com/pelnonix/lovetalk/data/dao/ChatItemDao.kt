/*
 * Room DAO for the chat table. One query streams a user's chat items oldest first as a Flow, which
 * Room re-emits whenever the table changes. Suspend methods insert, update and delete rows, and a
 * row whose primary key already exists is replaced.
 */
package com.pelnonix.lovetalk.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelnonix.lovetalk.data.ChatItem
import kotlinx.coroutines.flow.Flow

/**
 * 基于 Flow 的 DAO
 */
@Dao
interface ChatItemDao {
    @Query("SELECT * FROM ${UserTable.CHAT_TABLE_NAME} WHERE uid = (:uid) ORDER BY date ASC")
    fun getChatsByUidAsFlow(uid: String): Flow<List<ChatItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bean: ChatItem)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(chatItem: ChatItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(chatItems: List<ChatItem>)

    @Delete
    suspend fun delete(chatItem: ChatItem)

    /**
     * Clears every row for all uids, not only one user's chats.
     */
    @Query("DELETE FROM ${UserTable.CHAT_TABLE_NAME}")
    suspend fun deleteAll()
}
