/*
 * Sets the gson field of a GoodsInfoViewModel, taken from the stored provider when injectMembers
 * runs or from the caller's argument in the static injectGson, which the application component
 * calls with its shared Gson.
 */
package com.garreza.shop.ui.goodsinfo;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsInfoViewModel_MembersInjector implements MembersInjector<GoodsInfoViewModel> {
  private final Provider<Gson> gsonProvider;

  public GoodsInfoViewModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GoodsInfoViewModel> create(Provider<Gson> gsonProvider) {
    return new GoodsInfoViewModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(GoodsInfoViewModel instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * A plain field write with no null check.
   */
  public static void injectGson(GoodsInfoViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
