package com.pelnonix.lovetalk.di;

import dagger.Module;

/**
 * Pulls ShareViewModelModule's bindings into any component that installs this wrapper.
 */
@Module(includes = ShareViewModelModule.class)
public final class HiltWrapper_ShareViewModelModule {
}
