/*
 * Tells Hilt how to build five view models, each from its repositories plus the shared
 * SharedPrefService. None of these providers carries a scope annotation, so each injection request
 * gets a fresh instance rather than a shared one, unlike the singleton ShareViewModel provider.
 */
package com.pelnonix.lovetalk.di

import com.pelnonix.lovetalk.repository.BottleRepository
import com.pelnonix.lovetalk.repository.HomeRepository
import com.pelnonix.lovetalk.repository.MediaRepository
import com.pelnonix.lovetalk.repository.UserRepository
import com.pelnonix.lovetalk.repository.VipRepository
import com.pelnonix.lovetalk.service.SharedPrefService
import com.pelnonix.lovetalk.viewmodel.BottleViewModel
import com.pelnonix.lovetalk.viewmodel.HomeViewModel
import com.pelnonix.lovetalk.viewmodel.MediaViewModel
import com.pelnonix.lovetalk.viewmodel.UserViewModel
import com.pelnonix.lovetalk.viewmodel.VipViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
 object ViewModelModule {
    /**
     * Hilt must be able to supply both arguments; a missing binding fails the build at compile
     * time, not at runtime.
     */
    @Provides
    fun provideUserViewModel(
        userRepository: UserRepository,
        sp: SharedPrefService
    ): UserViewModel {
        return UserViewModel(userRepository, sp)
    }

    /**
     * HomeViewModel alone needs two repositories, home and media, passed positionally in its
     * constructor's order.
     */
    @Provides
    fun provideHomeViewModel(
        homeRepository: HomeRepository,
        mediaRepository: MediaRepository,
        sp: SharedPrefService
    ): HomeViewModel {
        return HomeViewModel(homeRepository, mediaRepository, sp)
    }

    @Provides
    fun provideMediaViewModel(
        mediaRepository: MediaRepository,
        sp: SharedPrefService
    ): MediaViewModel {
        return MediaViewModel(mediaRepository, sp)
    }

    @Provides
    fun provideBottleViewModel(
        bottleRepository: BottleRepository,
        sp: SharedPrefService
    ): BottleViewModel {
        return BottleViewModel(bottleRepository, sp)
    }

    @Provides
    fun provideVipViewModel(
        vipRepository: VipRepository,
        sp: SharedPrefService
    ): VipViewModel {
        return VipViewModel(vipRepository, sp)
    }
}
