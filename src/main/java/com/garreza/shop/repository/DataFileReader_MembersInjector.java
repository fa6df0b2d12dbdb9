package com.garreza.shop.repository;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns fields directly, so DataFileReader's gSon and context must stay non-private and writable
 * from this package.
 */
public final class DataFileReader_MembersInjector implements MembersInjector<DataFileReader> {
  private final Provider<Gson> gSonProvider;

  private final Provider<Context> contextProvider;

  public DataFileReader_MembersInjector(Provider<Gson> gSonProvider,
      Provider<Context> contextProvider) {
    this.gSonProvider = gSonProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DataFileReader> create(Provider<Gson> gSonProvider,
      Provider<Context> contextProvider) {
    return new DataFileReader_MembersInjector(gSonProvider, contextProvider);
  }

  @Override
  public void injectMembers(DataFileReader instance) {
    // Calls each provider on every injection. Whether instances share these values depends on the
    // providers passed to create().
    injectGSon(instance, gSonProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectGSon(DataFileReader instance, Gson gSon) {
    instance.gSon = gSon;
  }

  public static void injectContext(DataFileReader instance, Context context) {
    instance.context = context;
  }
}
