/*
 * Dagger singleton component built with the application Context, which it injects into the listed
 * classes.
 */
package com.garreza.shop.di

import android.content.Context
import com.garreza.shop.db.FavoriteViewModel
import com.garreza.shop.repository.DataFileReader
import com.garreza.shop.ui.favorite.FavoritePageViewModel
import com.garreza.shop.ui.goodsinfo.GoodsInfoViewModel
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(modules = [AppModule::class])
@Singleton
interface AppComponents {

    @Component.Builder
    interface Builder {
        fun build(): AppComponents

        /**
         * This Context must be supplied before build(), and it is the one FavoriteViewModel uses.
         */
        @BindsInstance
        fun applicationContext(context: Context): Builder

    }

    fun inject(instance: FavoritePageViewModel)

    fun inject(instance: GoodsInfoViewModel)
    fun inject(instance: DataFileReader)
    fun inject(instance: FavoriteViewModel)

}
