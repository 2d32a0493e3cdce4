package com.pelnonix.lovetalk.repository;

import com.pelnonix.lovetalk.data.dao.ChatItemDao;
import com.pelnonix.lovetalk.web.api.BottleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BottleRepositoryImpl on every get() and caches nothing, so any sharing has to come
 * from whatever wraps this factory.
 */
public final class BottleRepositoryImpl_Factory implements Factory<BottleRepositoryImpl> {
  private final Provider<BottleApi> bottleApiProvider;

  private final Provider<ChatItemDao> chatItemDaoProvider;

  public BottleRepositoryImpl_Factory(Provider<BottleApi> bottleApiProvider,
      Provider<ChatItemDao> chatItemDaoProvider) {
    this.bottleApiProvider = bottleApiProvider;
    this.chatItemDaoProvider = chatItemDaoProvider;
  }

  @Override
  public BottleRepositoryImpl get() {
    return newInstance(bottleApiProvider.get(), chatItemDaoProvider.get());
  }

  public static BottleRepositoryImpl_Factory create(Provider<BottleApi> bottleApiProvider,
      Provider<ChatItemDao> chatItemDaoProvider) {
    return new BottleRepositoryImpl_Factory(bottleApiProvider, chatItemDaoProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both dependencies.
   */
  public static BottleRepositoryImpl newInstance(BottleApi bottleApi, ChatItemDao chatItemDao) {
    return new BottleRepositoryImpl(bottleApi, chatItemDao);
  }
}
