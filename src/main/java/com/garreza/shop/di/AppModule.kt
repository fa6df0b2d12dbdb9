/*
 * Provides one Gson shared across the Singleton-scoped component.
 */
package com.garreza.shop.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Singleton
    @Provides
    fun gsonApplication(): Gson {
        return Gson()
    }
}
