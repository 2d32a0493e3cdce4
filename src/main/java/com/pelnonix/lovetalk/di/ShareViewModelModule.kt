/*
 * Supplies ShareViewModel to Hilt's application-wide component, built from SharedPrefService.
 */
package com.pelnonix.lovetalk.di

import com.pelnonix.lovetalk.service.SharedPrefService
import com.pelnonix.lovetalk.viewmodel.ShareViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ShareViewModelModule {
    @Provides
    @Singleton
    fun provideShareViewModel(
        sp: SharedPrefService
    ): ShareViewModel {
        return ShareViewModel(sp)
    }
}
