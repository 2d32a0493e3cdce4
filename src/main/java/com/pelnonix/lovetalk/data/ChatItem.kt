package com.pelnonix.lovetalk.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.pelnonix.lovetalk.data.dao.UserTable

/**
 * avatar is the only nullable field; every other value must be supplied.
 */
@Entity(tableName = UserTable.CHAT_TABLE_NAME)
data class ChatItem(
  @PrimaryKey(autoGenerate = true)
  val id: Int,
  val uid: String,
  val word: String,
  val avatar: String?,
  val isTarget: Boolean,
  val date: Long
) {
  /**
   * A message the user sends: a new row (id 0 lets Room assign one) on the user's own side.
   */
  @Ignore
  constructor(contentDisplay: String, avatarDisplay: String?, createdAt: Long, uid: String) :
      this(0, uid, contentDisplay, avatarDisplay, false, createdAt)
}
