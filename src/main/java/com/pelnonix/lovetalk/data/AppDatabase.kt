/*
 * Room database with a single entity, ChatItem, stored in lovetalk.db and read and written through
 * chatItemDao.
 */
package com.pelnonix.lovetalk.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelnonix.lovetalk.data.dao.ChatItemDao

/**
 * 本地数据库: the bottle chat messages
 */
@Database(entities = [ChatItem::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun chatItemDao(): ChatItemDao

    companion object {
        private const val DATABASE_NAME = "lovetalk.db"

        fun initialize(context: Context): AppDatabase {
            // Each call builds a new database object over the same file; no migrations are set on
            // the builder.
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
        }
    }
}
