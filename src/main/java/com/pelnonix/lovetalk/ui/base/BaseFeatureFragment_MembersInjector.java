package com.pelnonix.lovetalk.ui.base;

import com.pelnonix.lovetalk.service.SharedPrefService;
import com.pelnonix.lovetalk.viewmodel.ShareSyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the fragment's sp and shareSyncManager fields directly. Those fields must therefore stay
 * visible to this package and must not become private.
 */
public final class BaseFeatureFragment_MembersInjector implements MembersInjector<BaseFeatureFragment> {
  private final Provider<SharedPrefService> spProvider;

  private final Provider<ShareSyncManager> shareSyncManagerProvider;

  public BaseFeatureFragment_MembersInjector(Provider<SharedPrefService> spProvider,
      Provider<ShareSyncManager> shareSyncManagerProvider) {
    this.spProvider = spProvider;
    this.shareSyncManagerProvider = shareSyncManagerProvider;
  }

  public static MembersInjector<BaseFeatureFragment> create(
      Provider<SharedPrefService> spProvider,
      Provider<ShareSyncManager> shareSyncManagerProvider) {
    return new BaseFeatureFragment_MembersInjector(spProvider, shareSyncManagerProvider);
  }

  /**
   * Sets sp before shareSyncManager. Repeated injection replaces both fields with fresh provider
   * results.
   */
  @Override
  public void injectMembers(BaseFeatureFragment instance) {
    injectSp(instance, spProvider.get());
    injectShareSyncManager(instance, shareSyncManagerProvider.get());
  }

  public static void injectSp(BaseFeatureFragment instance, SharedPrefService sp) {
    instance.sp = sp;
  }

  public static void injectShareSyncManager(BaseFeatureFragment instance,
      ShareSyncManager shareSyncManager) {
    instance.shareSyncManager = shareSyncManager;
  }
}
