package com.quavebex.dominos.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** A definition for every view model. */
val ViewModelModule = module {
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = ProfileDetailViewModelDefinition)
    viewModel(definition = ProfileCouponsViewModelDefinition)
    viewModel(definition = ProfileCardsViewModelDefinition)
    viewModel(definition = ProfileInfoViewModelDefinition)
    viewModel(definition = WebPageViewModelDefinition)
}
