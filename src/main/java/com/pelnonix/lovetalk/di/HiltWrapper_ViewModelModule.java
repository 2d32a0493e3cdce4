package com.pelnonix.lovetalk.di;

import dagger.Module;

/**
 * Pulls ViewModelModule's bindings into any component that installs this wrapper.
 */
@Module(includes = ViewModelModule.class)
public final class HiltWrapper_ViewModelModule {
}
