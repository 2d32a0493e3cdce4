package com.pelnonix.lovetalk.ui.base;

import com.pelnonix.lovetalk.service.SharedPrefService;
import com.pelnonix.lovetalk.viewmodel.ShareSyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the activity's sp and shareSyncManager fields directly. Those fields must therefore stay
 * visible to this package and must not become private.
 */
public final class BaseFeatureActivity_MembersInjector implements MembersInjector<BaseFeatureActivity> {
  private final Provider<SharedPrefService> spProvider;

  private final Provider<ShareSyncManager> shareSyncManagerProvider;

  public BaseFeatureActivity_MembersInjector(Provider<SharedPrefService> spProvider,
      Provider<ShareSyncManager> shareSyncManagerProvider) {
    this.spProvider = spProvider;
    this.shareSyncManagerProvider = shareSyncManagerProvider;
  }

  public static MembersInjector<BaseFeatureActivity> create(
      Provider<SharedPrefService> spProvider,
      Provider<ShareSyncManager> shareSyncManagerProvider) {
    return new BaseFeatureActivity_MembersInjector(spProvider, shareSyncManagerProvider);
  }

  /**
   * Sets sp before shareSyncManager. Each call pulls new values from the providers and overwrites
   * whatever the fields held.
   */
  @Override
  public void injectMembers(BaseFeatureActivity instance) {
    injectSp(instance, spProvider.get());
    injectShareSyncManager(instance, shareSyncManagerProvider.get());
  }

  public static void injectSp(BaseFeatureActivity instance, SharedPrefService sp) {
    instance.sp = sp;
  }

  public static void injectShareSyncManager(BaseFeatureActivity instance,
      ShareSyncManager shareSyncManager) {
    instance.shareSyncManager = shareSyncManager;
  }
}
