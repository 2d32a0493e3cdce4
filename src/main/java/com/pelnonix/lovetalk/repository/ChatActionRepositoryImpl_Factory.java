package com.pelnonix.lovetalk.repository;

import com.pelnonix.lovetalk.web.api.ChatActionApi;
import com.pelnonix.lovetalk.web.api.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves both providers and constructs a fresh ChatActionRepositoryImpl. Any caching
 * belongs to the wrapper, not here.
 */
public final class ChatActionRepositoryImpl_Factory implements Factory<ChatActionRepositoryImpl> {
  private final Provider<ChatActionApi> chatActionApiProvider;

  private final Provider<HomeApi> homeApiProvider;

  public ChatActionRepositoryImpl_Factory(Provider<ChatActionApi> chatActionApiProvider,
      Provider<HomeApi> homeApiProvider) {
    this.chatActionApiProvider = chatActionApiProvider;
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public ChatActionRepositoryImpl get() {
    // Argument order must match the ChatActionRepositoryImpl constructor: the chat-action API
    // first, then the home API.
    return newInstance(chatActionApiProvider.get(), homeApiProvider.get());
  }

  public static ChatActionRepositoryImpl_Factory create(
      Provider<ChatActionApi> chatActionApiProvider, Provider<HomeApi> homeApiProvider) {
    return new ChatActionRepositoryImpl_Factory(chatActionApiProvider, homeApiProvider);
  }

  public static ChatActionRepositoryImpl newInstance(ChatActionApi chatActionApi, HomeApi homeApi) {
    return new ChatActionRepositoryImpl(chatActionApi, homeApi);
  }
}
