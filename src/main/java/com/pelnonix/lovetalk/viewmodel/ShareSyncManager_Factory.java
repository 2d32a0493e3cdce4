package com.pelnonix.lovetalk.viewmodel;

import com.pelnonix.lovetalk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the ShareSyncManager that the base activity and fragment receive. Each get() makes a new
 * one unless the binding is scoped.
 */
public final class ShareSyncManager_Factory implements Factory<ShareSyncManager> {
  private final Provider<SharedPrefService> spProvider;

  public ShareSyncManager_Factory(Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public ShareSyncManager get() {
    return newInstance(spProvider.get());
  }

  public static ShareSyncManager_Factory create(Provider<SharedPrefService> spProvider) {
    return new ShareSyncManager_Factory(spProvider);
  }

  public static ShareSyncManager newInstance(SharedPrefService sp) {
    return new ShareSyncManager(sp);
  }
}
