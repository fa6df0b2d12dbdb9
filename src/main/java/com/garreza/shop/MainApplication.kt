/*
 * Builds the Dagger component once in onCreate and keeps it in a static field, so other code can
 * reach the dependency graph after startup.
 */
package com.garreza.shop

import android.app.Application
import com.garreza.shop.di.AppComponents
import com.garreza.shop.di.DaggerAppComponents

class MainApplication : Application() {

    companion object {
        /**
         * Reading this before onCreate has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponents
    }

    override fun onCreate() {
        super.onCreate()
        initDagger()
    }

    private fun initDagger() {
        appComponent = DaggerAppComponents.builder().applicationContext(this)
            .build()
    }


}
