/*
 * Koin module of app-wide singletons: each single creates its instance on first request and
 * returns that same one afterwards.
 */
package com.quavebex.dominos.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import tracking.TrackingService
import preferences.AppPreferences

/** The app-wide objects the repositories, view models and screens ask for. */
val AppModule = module {
    single { AppPreferences(androidContext()) }
    single { TrackingService() }
    single { store.SharedStore() }
    single { store.BasketStore() }
    single { coupons.CouponStore() }
    single { storage.LocalStorage() }
    // Each get() resolves one constructor argument by type from any loaded module.
    single { order.DeliveryRepository(get(), get()) }
    single { order.BasketRepository(get()) }
    single { profile.ProfileRepository(get(), get()) }
    single { viewmodel.NavigationViewModel() }
}
