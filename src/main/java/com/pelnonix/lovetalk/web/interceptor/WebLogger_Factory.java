package com.pelnonix.lovetalk.web.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebLogger_Factory implements Factory<WebLogger> {
  private final Provider<Context> contextProvider;

  public WebLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebLogger get() {
    // Resolves the Context on every call and constructs a new WebLogger from it.
    return newInstance(contextProvider.get());
  }

  public static WebLogger_Factory create(Provider<Context> contextProvider) {
    return new WebLogger_Factory(contextProvider);
  }

  // Builds a WebLogger from a Context the caller has already obtained.
  public static WebLogger newInstance(Context context) {
    return new WebLogger(context);
  }
}
