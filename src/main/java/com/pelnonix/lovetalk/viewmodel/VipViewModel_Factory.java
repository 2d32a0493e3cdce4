package com.pelnonix.lovetalk.viewmodel;

import com.pelnonix.lovetalk.repository.VipRepository;
import com.pelnonix.lovetalk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VipViewModel_Factory implements Factory<VipViewModel> {
  private final Provider<VipRepository> vipRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public VipViewModel_Factory(Provider<VipRepository> vipRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.vipRepositoryProvider = vipRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public VipViewModel get() {
    // Each call asks both providers again and constructs a new VipViewModel; whether the
    // dependencies are shared depends on the providers' scopes.
    return newInstance(vipRepositoryProvider.get(), spProvider.get());
  }

  public static VipViewModel_Factory create(Provider<VipRepository> vipRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new VipViewModel_Factory(vipRepositoryProvider, spProvider);
  }

  // Builds the ViewModel directly from dependencies the caller already resolved, without going
  // through the providers.
  public static VipViewModel newInstance(VipRepository vipRepository, SharedPrefService sp) {
    return new VipViewModel(vipRepository, sp);
  }
}
