package com.quavebex.dominos.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** A definition for every view model. */
val ViewModelModule = module {
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = LandingViewModelDefinition)
    viewModel(definition = MyAddressesViewModelDefinition)
    viewModel(definition = ProfileAddressesViewModelDefinition)
    viewModel(definition = ProfileAddAddressViewModelDefinition)
    viewModel(definition = ProfileDetailAddressViewModelDefinition)
    viewModel(definition = ProfileInfoStoresViewModelDefinition)
    viewModel(definition = SignInViewModelDefinition)
    viewModel(definition = SignUpViewModelDefinition)
    viewModel(definition = VerificationViewModelDefinition)
    viewModel(definition = SignUpConsentViewModelDefinition)
    viewModel(definition = CountryCodeViewModelDefinition)
    viewModel(definition = ForgotPasswordViewModelDefinition)
    viewModel(definition = ForgotPasswordOpenEmailViewModelDefinition)
    viewModel(definition = MenuViewModelDefinition)
    viewModel(definition = DealsViewModelDefinition)
    viewModel(definition = ProductViewModelDefinition)
    viewModel(definition = HalfAndHalfViewModelDefinition)
    viewModel(definition = ProfileDetailViewModelDefinition)
    viewModel(definition = ProfileCouponsViewModelDefinition)
    viewModel(definition = ProfileCardsViewModelDefinition)
    viewModel(definition = ProfileInfoViewModelDefinition)
    viewModel(definition = WebPageViewModelDefinition)
    viewModel(definition = ProfileLoyaltyViewModelDefinition)
    viewModel(definition = ProfileLoyaltyMeterViewModelDefinition)
    viewModel(definition = ProfileLoyaltyHistoryViewModelDefinition)
    viewModel(definition = ProfileLoyaltyReferringViewModelDefinition)
    viewModel(definition = GameViewModelDefinition)
}
