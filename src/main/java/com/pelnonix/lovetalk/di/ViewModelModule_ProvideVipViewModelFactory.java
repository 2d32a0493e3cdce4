package com.pelnonix.lovetalk.di;

import com.pelnonix.lovetalk.repository.VipRepository;
import com.pelnonix.lovetalk.service.SharedPrefService;
import com.pelnonix.lovetalk.viewmodel.VipViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for VipViewModel, built from a repository and a SharedPrefService.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideVipViewModelFactory implements Factory<VipViewModel> {
  private final Provider<VipRepository> vipRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideVipViewModelFactory(
      Provider<VipRepository> vipRepositoryProvider, Provider<SharedPrefService> spProvider) {
    this.vipRepositoryProvider = vipRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public VipViewModel get() {
    // Each call asks both providers again and calls the module method again.
    return provideVipViewModel(vipRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideVipViewModelFactory create(
      Provider<VipRepository> vipRepositoryProvider, Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideVipViewModelFactory(vipRepositoryProvider, spProvider);
  }

  public static VipViewModel provideVipViewModel(VipRepository vipRepository,
      SharedPrefService sp) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideVipViewModel(vipRepository, sp));
  }
}
