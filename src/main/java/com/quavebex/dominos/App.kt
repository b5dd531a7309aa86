/*
 * Application subclass that sets up logging and dependency injection once per process, before any
 * activity is created.
 */
package com.quavebex.dominos

import android.app.Application
import com.quavebex.dominos.di.AppModule
import com.quavebex.dominos.di.NetworkModule
import com.quavebex.dominos.di.RepositoryModule
import com.quavebex.dominos.di.ViewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import timber.log.Timber

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Koin starts with the application context so definitions can call androidContext().
        // NetworkModule and RepositoryModule are declarations wrapped by module(), while AppModule
        // and ViewModelModule are already modules.
        startKoin {
            androidContext(this@App)
            modules(
                listOf(
                    AppModule,
                    module(moduleDeclaration = NetworkModule),
                    module(moduleDeclaration = RepositoryModule),
                    ViewModelModule
                )
            )
        }
    }
}
