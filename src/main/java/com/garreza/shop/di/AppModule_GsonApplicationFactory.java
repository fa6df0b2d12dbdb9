/*
 * Adapts AppModule's gsonApplication method to Dagger's Factory interface: get delegates to the
 * static gsonApplication, which rejects a null result from the module, so each call returns
 * whatever the module builds.
 */
package com.garreza.shop.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GsonApplicationFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_GsonApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gsonApplication(module);
  }

  public static AppModule_GsonApplicationFactory create(AppModule module) {
    return new AppModule_GsonApplicationFactory(module);
  }

  public static Gson gsonApplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gsonApplication());
  }
}
