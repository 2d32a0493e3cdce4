package com.pelnonix.lovetalk.repository;

import com.pelnonix.lovetalk.web.api.MediaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a fresh MediaRepositoryImpl per get(). The MediaApi is looked up from its provider on
 * every call rather than held.
 */
public final class MediaRepositoryImpl_Factory implements Factory<MediaRepositoryImpl> {
  private final Provider<MediaApi> mediaApiProvider;

  public MediaRepositoryImpl_Factory(Provider<MediaApi> mediaApiProvider) {
    this.mediaApiProvider = mediaApiProvider;
  }

  @Override
  public MediaRepositoryImpl get() {
    return newInstance(mediaApiProvider.get());
  }

  public static MediaRepositoryImpl_Factory create(Provider<MediaApi> mediaApiProvider) {
    return new MediaRepositoryImpl_Factory(mediaApiProvider);
  }

  public static MediaRepositoryImpl newInstance(MediaApi mediaApi) {
    return new MediaRepositoryImpl(mediaApi);
  }
}
