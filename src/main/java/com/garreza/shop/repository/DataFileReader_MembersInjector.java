/*
 * Injects a DataFileReader's Gson and Context fields in two ways: injectMembers uses the providers
 * stored at construction, and the static helpers take the values as arguments, which is how the
 * application component passes its shared Gson and application Context.
 */
package com.garreza.shop.repository;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns fields directly, so DataFileReader's gson and context must stay non-private and writable
 * from this package.
 */
public final class DataFileReader_MembersInjector implements MembersInjector<DataFileReader> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public DataFileReader_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DataFileReader> create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new DataFileReader_MembersInjector(gsonProvider, contextProvider);
  }

  @Override
  public void injectMembers(DataFileReader instance) {
    // Gson is set before context; each injectMembers call asks both providers again, so the values
    // it writes depend on whether those providers memoize.
    injectGson(instance, gsonProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Overwrites any value already in the field and does not check for null.
   */
  public static void injectGson(DataFileReader instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectContext(DataFileReader instance, Context context) {
    instance.context = context;
  }
}
