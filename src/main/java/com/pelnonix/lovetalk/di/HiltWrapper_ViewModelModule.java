/*
 * Empty Hilt module installing ViewModelModule's bindings into the singleton component by
 * inclusion.
 */
package com.pelnonix.lovetalk.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@Module(includes = ViewModelModule.class)
public final class HiltWrapper_ViewModelModule {
}
