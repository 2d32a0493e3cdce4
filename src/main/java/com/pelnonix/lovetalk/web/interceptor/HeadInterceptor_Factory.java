package com.pelnonix.lovetalk.web.interceptor;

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
public final class HeadInterceptor_Factory implements Factory<HeadInterceptor> {
  private final Provider<SharedPrefService> spProvider;

  public HeadInterceptor_Factory(Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public HeadInterceptor get() {
    // Resolves SharedPrefService on each call and builds a new HeadInterceptor; the factory itself
    // keeps no interceptor.
    return newInstance(spProvider.get());
  }

  public static HeadInterceptor_Factory create(Provider<SharedPrefService> spProvider) {
    return new HeadInterceptor_Factory(spProvider);
  }

  // Creates the interceptor from a SharedPrefService the caller already resolved.
  public static HeadInterceptor newInstance(SharedPrefService sp) {
    return new HeadInterceptor(sp);
  }
}
