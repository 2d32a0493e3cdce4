package com.pelnonix.lovetalk.service;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a new SharedPrefService. Many classes below depend on it, so whether they
 * share one instance rests on how it is scoped.
 */
public final class SharedPrefService_Factory implements Factory<SharedPrefService> {
  private final Provider<Context> appProvider;

  private final Provider<Moshi> moshiProvider;

  public SharedPrefService_Factory(Provider<Context> appProvider,
      Provider<Moshi> moshiProvider) {
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SharedPrefService get() {
    return newInstance(appProvider.get(), moshiProvider.get());
  }

  public static SharedPrefService_Factory create(Provider<Context> appProvider,
      Provider<Moshi> moshiProvider) {
    return new SharedPrefService_Factory(appProvider, moshiProvider);
  }

  /**
   * The context comes first and Moshi second, matching the constructor.
   */
  public static SharedPrefService newInstance(Context app, Moshi moshi) {
    return new SharedPrefService(app, moshi);
  }
}
