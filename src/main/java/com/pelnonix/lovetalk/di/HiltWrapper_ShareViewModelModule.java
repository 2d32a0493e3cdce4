/*
 * An empty Hilt module that installs ShareViewModelModule's bindings into the singleton component.
 */
package com.pelnonix.lovetalk.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@Module(includes = ShareViewModelModule.class)
public final class HiltWrapper_ShareViewModelModule {
}
