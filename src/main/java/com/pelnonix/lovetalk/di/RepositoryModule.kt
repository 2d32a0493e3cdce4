/*
 * Maps each repository interface to its implementation. It wires in the singleton Retrofit APIs
 * from WebModule and, for bottles, the chat item DAO from DataModule. None of these providers has
 * a scope annotation, so Hilt runs the provider and builds a new repository object on every
 * injection. The APIs and the DAO inside those repositories are still shared. Any state a
 * repository keeps is therefore held per consumer, not app-wide.
 */
package com.pelnonix.lovetalk.di

import com.pelnonix.lovetalk.data.dao.ChatItemDao
import com.pelnonix.lovetalk.repository.BottleRepository
import com.pelnonix.lovetalk.repository.BottleRepositoryImpl
import com.pelnonix.lovetalk.repository.ChatActionRepository
import com.pelnonix.lovetalk.repository.ChatActionRepositoryImpl
import com.pelnonix.lovetalk.repository.HomeRepository
import com.pelnonix.lovetalk.repository.HomeRepositoryImpl
import com.pelnonix.lovetalk.repository.MediaRepository
import com.pelnonix.lovetalk.repository.MediaRepositoryImpl
import com.pelnonix.lovetalk.repository.UserRepository
import com.pelnonix.lovetalk.repository.UserRepositoryImpl
import com.pelnonix.lovetalk.repository.VipRepository
import com.pelnonix.lovetalk.repository.VipRepositoryImpl
import com.pelnonix.lovetalk.web.api.BottleApi
import com.pelnonix.lovetalk.web.api.ChatActionApi
import com.pelnonix.lovetalk.web.api.HomeApi
import com.pelnonix.lovetalk.web.api.MediaApi
import com.pelnonix.lovetalk.web.api.UserApi
import com.pelnonix.lovetalk.web.api.VipApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 提供数据仓库的依赖
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Consumers depend only on the UserRepository interface, so swapping the implementation means
     * changing just this return.
     */
    @Provides
    fun providesUserRepository(userApi: UserApi): UserRepository {
        return UserRepositoryImpl(userApi)
    }

    @Provides
    fun providesHomeRepository(homeApi: HomeApi): HomeRepository {
        return HomeRepositoryImpl(homeApi)
    }

    @Provides
    fun providesMediaRepository(mediaApi: MediaApi): MediaRepository {
        return MediaRepositoryImpl(mediaApi)
    }

    /**
     * This is the only repository here that also gets local storage: the remote BottleApi plus the
     * singleton ChatItemDao.
     */
    @Provides
    fun providesBottleRepository(
        bottleApi: BottleApi, chatItemDao: ChatItemDao
    ): BottleRepository {
        return BottleRepositoryImpl(bottleApi, chatItemDao)
    }

    @Provides
    fun providesVipRepository( vipApi: VipApi): VipRepository {
        return VipRepositoryImpl( vipApi)
    }

    /**
     * Also receives HomeApi, the same proxy instance that providesHomeRepository hands to
     * HomeRepositoryImpl.
     */
    @Provides
    fun providesChatActionRepository(
         chatActionApi: ChatActionApi,
        homeApi: HomeApi, ): ChatActionRepository {
        return ChatActionRepositoryImpl( chatActionApi,homeApi)
    }

}
