/*
 * Builds the application component. The builder takes a required application Context, and build
 * creates the component with a fresh AppModule. The component wraps the module's Gson factory in
 * DoubleCheck, so one Gson is created lazily and shared by every injection, while the Context is
 * stored and handed out as is. Each inject overload fills the fields of an object that already
 * exists by calling that class's static members-injector helpers.
 */
package com.garreza.shop.di;

import android.content.Context;

import com.garreza.shop.db.FavoriteViewModel;
import com.garreza.shop.db.FavoriteViewModel_MembersInjector;
import com.garreza.shop.repository.DataFileReader;
import com.garreza.shop.repository.DataFileReader_MembersInjector;
import com.garreza.shop.ui.favorite.FavoritePageViewModel;
import com.garreza.shop.ui.favorite.FavoritePageViewModel_MembersInjector;
import com.garreza.shop.ui.goodsinfo.GoodsInfoViewModel;
import com.garreza.shop.ui.goodsinfo.GoodsInfoViewModel_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponents {
  private DaggerAppComponents() {
  }

  public static AppComponents.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AppComponents.Builder {
    private Context applicationContext;

    @Override
    public Builder applicationContext(Context context) {
      // A null context is rejected here, at the call, rather than later at build time.
      this.applicationContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponents build() {
      // Fails if applicationContext was never called, so the builder cannot produce a component
      // without a Context.
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      return new AppComponentsImpl(new AppModule(), applicationContext);
    }
  }

  private static final class AppComponentsImpl implements AppComponents {
    private final AppComponentsImpl appComponentsImpl = this;

    /**
     * Assigned in initialize, which the constructor calls, so it is non-null before any inject
     * method can run.
     */
    private Provider<Gson> gsonApplicationProvider;

    private final Context applicationContext;

    private AppComponentsImpl(AppModule appModuleParam, Context applicationContextParam) {
      this.applicationContext = applicationContextParam;
      initialize(appModuleParam, applicationContextParam);
    }

    private void initialize(final AppModule appModuleParam, final Context applicationContextParam) {
      // DoubleCheck keeps the result of the first get, so every inject call below receives the
      // same Gson instead of asking the module for a new one each time.
      this.gsonApplicationProvider = DoubleCheck.provider(AppModule_GsonApplicationFactory.create(appModuleParam));
    }

    @Override
    public void inject(DataFileReader instance) {
      injectDataFileReader(instance);
    }

    @Override
    public void inject(GoodsInfoViewModel instance) {
      injectGoodsInfoViewModel(instance);
    }

    @Override
    public void inject(FavoriteViewModel instance) {
      injectFavoriteViewModel(instance);
    }

    @Override
    public void inject(FavoritePageViewModel instance) {
      injectFavoritePageViewModel(instance);
    }

    /**
     * Sets both gson and context directly on the object passed in and returns that same object.
     */
    private DataFileReader injectDataFileReader(DataFileReader instance) {
      DataFileReader_MembersInjector.injectGson(instance, gsonApplicationProvider.get());
      DataFileReader_MembersInjector.injectContext(instance, applicationContext);
      return instance;
    }

    private GoodsInfoViewModel injectGoodsInfoViewModel(GoodsInfoViewModel instance) {
      GoodsInfoViewModel_MembersInjector.injectGson(instance, gsonApplicationProvider.get());
      return instance;
    }

    /**
     * FavoriteViewModel is given only the application context and no Gson.
     */
    private FavoriteViewModel injectFavoriteViewModel(FavoriteViewModel instance) {
      FavoriteViewModel_MembersInjector.injectContext(instance, applicationContext);
      return instance;
    }

    private FavoritePageViewModel injectFavoritePageViewModel(FavoritePageViewModel instance) {
      FavoritePageViewModel_MembersInjector.injectContext(instance, applicationContext);
      FavoritePageViewModel_MembersInjector.injectGson(instance, gsonApplicationProvider.get());
      return instance;
    }
  }
}
