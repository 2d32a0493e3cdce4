package com.pelnonix.lovetalk.viewmodel;

import com.pelnonix.lovetalk.repository.ChatActionRepository;
import com.pelnonix.lovetalk.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs a new ChatActionViewModel per get(), resolving both providers each time. Whether the
 * repository and prefs are shared depends on their own bindings.
 */
public final class ChatActionViewModel_Factory implements Factory<ChatActionViewModel> {
  private final Provider<ChatActionRepository> chatActionRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ChatActionViewModel_Factory(Provider<ChatActionRepository> chatActionRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.chatActionRepositoryProvider = chatActionRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ChatActionViewModel get() {
    return newInstance(chatActionRepositoryProvider.get(), spProvider.get());
  }

  public static ChatActionViewModel_Factory create(
      Provider<ChatActionRepository> chatActionRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ChatActionViewModel_Factory(chatActionRepositoryProvider, spProvider);
  }

  /**
   * Takes the ChatActionRepository interface rather than its implementation, keeping the binding
   * swappable.
   */
  public static ChatActionViewModel newInstance(ChatActionRepository chatActionRepository,
      SharedPrefService sp) {
    return new ChatActionViewModel(chatActionRepository, sp);
  }
}
