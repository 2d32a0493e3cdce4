package com.pelnonix.lovetalk.repository;

import com.pelnonix.lovetalk.web.api.VipApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a fresh VipRepositoryImpl per get(). The VipApi is looked up from its provider on every
 * call rather than held.
 */
public final class VipRepositoryImpl_Factory implements Factory<VipRepositoryImpl> {
  private final Provider<VipApi> vipApiProvider;

  public VipRepositoryImpl_Factory(Provider<VipApi> vipApiProvider) {
    this.vipApiProvider = vipApiProvider;
  }

  @Override
  public VipRepositoryImpl get() {
    return newInstance(vipApiProvider.get());
  }

  public static VipRepositoryImpl_Factory create(Provider<VipApi> vipApiProvider) {
    return new VipRepositoryImpl_Factory(vipApiProvider);
  }

  public static VipRepositoryImpl newInstance(VipApi vipApi) {
    return new VipRepositoryImpl(vipApi);
  }
}
