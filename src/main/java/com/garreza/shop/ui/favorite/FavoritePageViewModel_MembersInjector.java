/*
 * Fills a FavoritePageViewModel's context and gson fields, either through injectMembers with the
 * providers given at construction, or through the static helpers that the application component
 * calls with its application Context and shared Gson.
 */
package com.garreza.shop.ui.favorite;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritePageViewModel_MembersInjector implements MembersInjector<FavoritePageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public FavoritePageViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FavoritePageViewModel> create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new FavoritePageViewModel_MembersInjector(contextProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FavoritePageViewModel instance) {
    // Context is set before gson; each call takes fresh values from both providers, so injecting
    // the same instance again replaces the earlier fields.
    injectContext(instance, contextProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectContext(FavoritePageViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectGson(FavoritePageViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
