/*
 * Binds local-storage objects into the singleton component, each built at most once per component.
 * The application context opens the database, which then supplies the chat item DAO. The same
 * context and the Moshi from WebModule build SharedPrefService, which in turn feeds
 * ShareSyncManager.
 */
package com.pelnonix.lovetalk.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.pelnonix.lovetalk.data.AppDatabase
import com.pelnonix.lovetalk.data.dao.ChatItemDao
import com.pelnonix.lovetalk.service.SharedPrefService
import com.pelnonix.lovetalk.viewmodel.ShareSyncManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * 数据相关的Module
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /**
     * Scoped so AppDatabase.initialize runs once and every DAO comes from the same database
     * object.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext appContext: Context): AppDatabase {
        return AppDatabase.initialize(appContext)
    }

    /**
     * 提供聊天项的数据访问对象
     *
     * @param database 应用数据库对象，用于获取ChatItemDao
     * @return ChatItemDao的实例，用于访问聊天项表
     */
    @Singleton
    @Provides
    fun provideChatItemDao(database: AppDatabase): ChatItemDao {
        return database.chatItemDao()
    }

    @Singleton
    @Provides
    fun provideSharedPrefService(
        @ApplicationContext appContext: Context,
        moshi: Moshi
    ): SharedPrefService {
        return SharedPrefService(appContext, moshi)
    }

    /**
     * Built by hand from the singleton SharedPrefService, so the sync manager and HeadInterceptor
     * share one preferences service.
     */
    @Singleton
    @Provides
    fun provideShareSyncManager(sp: SharedPrefService): ShareSyncManager {
        return ShareSyncManager(sp)
    }


}
