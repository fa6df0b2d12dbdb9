/*
 * Fills FavoriteViewModel's context through Dagger's MembersInjector: the Provider given at
 * construction is asked for a Context on each injectMembers call, and injectContext writes it into
 * the instance. The static injectContext can also be called with a Context directly, bypassing the
 * provider.
 */
package com.garreza.shop.db;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns FavoriteViewModel's context field directly, so that field must stay non-private and
 * writable from this package.
 */
public final class FavoriteViewModel_MembersInjector implements MembersInjector<FavoriteViewModel> {
  private final Provider<Context> contextProvider;

  public FavoriteViewModel_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FavoriteViewModel> create(Provider<Context> contextProvider) {
    return new FavoriteViewModel_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FavoriteViewModel instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(FavoriteViewModel instance, Context context) {
    instance.context = context;
  }
}
