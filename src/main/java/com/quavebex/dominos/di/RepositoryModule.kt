/*
 * Adds 28 repository types to a Koin module, each as a factory definition backed by a factory
 * object that builds the repository from its scope. Every block repeats the same five steps. It
 * takes the factory object, creates a BeanDefinition keyed only by the repository class, and
 * attaches the factory as its definition function. It then marks the definition Kind.Factory and
 * declares it with overriding disabled. The factory objects are only stored here, never called, so
 * dependencies are resolved later, whenever Koin is asked for an instance.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenCancelRepository
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenPaymentRepository
import com.quavebex.dominos.io.repositories.addresses.AddressesRepository
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepository
import com.quavebex.dominos.io.repositories.banners.BannersRepository
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.game.GameRepository
import com.quavebex.dominos.io.repositories.invoices.InvoicesRepository
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.CarryOutRepository
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.io.repositories.mypos.MyposRepository
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardRepository
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRepository
import com.quavebex.dominos.io.repositories.push.PushTokenRepository
import com.quavebex.dominos.io.repositories.push.PushRepository
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.io.repositories.web.WebRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/** Registers every repository as a Koin factory definition. */
object RepositoryModule : (Module) -> Unit {
    /**
     * Declares the definitions one after another into the given module. Nothing is resolved here,
     * so the order of the blocks does not need to follow the order of dependencies. A new
     * repository is added by repeating the block with its own class and factory.
     */
    fun defineModule(module: Module): Unit {
        // Referencing the factory object only keeps the function. No AuthRepository is constructed
        // until Koin asks for one.
        val authRepositoryFactory = AuthRepositoryFactory
        // One Kind.Factory value is shared by every definition below. Factory makes Koin call the
        // definition function on each resolution, so each injection receives a fresh repository
        // rather than a shared instance. To change a single repository's lifetime, set a different
        // kind on that definition alone, not on this shared variable.
        val factoryKind = Kind.Factory
        // The two nulls leave the definition without a qualifier and outside any named scope, so a
        // plain unqualified request for AuthRepository finds it. The class argument is the primary
        // type Koin indexes the definition by, so it should name the same class as the type
        // parameter.
        val authRepositoryDefinition = BeanDefinition<AuthRepository>(null, null, AuthRepository::class)
        // The factory object's function type is (Scope, DefinitionParameters) -> AuthRepository,
        // which matches the definition function type. It is therefore assigned directly, and a
        // factory returning a different type would not compile here.
        authRepositoryDefinition.definition = authRepositoryFactory
        // Kind must be set before the definition is declared, because the module stores the
        // definition as it stands at this point.
        authRepositoryDefinition.kind = factoryKind
        // With override = false, Koin rejects a second definition for the same type and qualifier
        // instead of silently replacing this one. Registering the same repository twice, in this
        // module or another loaded one, therefore surfaces as an error.
        module.declareDefinition(authRepositoryDefinition, Options(override = false))
        // The same five steps follow from here on; only the factory, the type parameter and the
        // class argument change.
        val bannersRepositoryFactory = BannersRepositoryFactory
        val bannersRepositoryDefinition = BeanDefinition<BannersRepository>(null, null, BannersRepository::class)
        bannersRepositoryDefinition.definition = bannersRepositoryFactory
        bannersRepositoryDefinition.kind = factoryKind
        module.declareDefinition(bannersRepositoryDefinition, Options(override = false))
        // The factory for this block and the next one both take just the ApiInterface from the
        // scope when invoked.
        val addressesRepositoryFactory = AddressesRepositoryFactory
        val addressesRepositoryDefinition = BeanDefinition<AddressesRepository>(null, null, AddressesRepository::class)
        addressesRepositoryDefinition.definition = addressesRepositoryFactory
        addressesRepositoryDefinition.kind = factoryKind
        module.declareDefinition(addressesRepositoryDefinition, Options(override = false))
        val storesRepositoryFactory = StoresRepositoryFactory
        val storesRepositoryDefinition = BeanDefinition<StoresRepository>(null, null, StoresRepository::class)
        storesRepositoryDefinition.definition = storesRepositoryFactory
        storesRepositoryDefinition.kind = factoryKind
        module.declareDefinition(storesRepositoryDefinition, Options(override = false))
        // The ProfileDetail and ProfileAddress factories also look up LocalStorage. Resolving
        // either repository fails unless both ApiInterface and LocalStorage have unqualified
        // definitions in a loaded module.
        val profileDetailRepositoryFactory = ProfileDetailRepositoryFactory
        val profileDetailRepositoryDefinition = BeanDefinition<ProfileDetailRepository>(null, null, ProfileDetailRepository::class)
        profileDetailRepositoryDefinition.definition = profileDetailRepositoryFactory
        profileDetailRepositoryDefinition.kind = factoryKind
        module.declareDefinition(profileDetailRepositoryDefinition, Options(override = false))
        val profileAddressRepositoryFactory = ProfileAddressRepositoryFactory
        val profileAddressRepositoryDefinition = BeanDefinition<ProfileAddressRepository>(null, null, ProfileAddressRepository::class)
        profileAddressRepositoryDefinition.definition = profileAddressRepositoryFactory
        profileAddressRepositoryDefinition.kind = factoryKind
        module.declareDefinition(profileAddressRepositoryDefinition, Options(override = false))
        // This factory needs only ApiInterface. Its definition is keyed by ProfileCardRepository,
        // which is distinct from the Adyen cards repository registered further down.
        val profileCardRepositoryFactory = ProfileCardRepositoryFactory
        val profileCardRepositoryDefinition = BeanDefinition<ProfileCardRepository>(null, null, ProfileCardRepository::class)
        profileCardRepositoryDefinition.definition = profileCardRepositoryFactory
        profileCardRepositoryDefinition.kind = factoryKind
        module.declareDefinition(profileCardRepositoryDefinition, Options(override = false))
        val couponRepositoryFactory = CouponRepositoryFactory
        val couponRepositoryDefinition = BeanDefinition<CouponRepository>(null, null, CouponRepository::class)
        couponRepositoryDefinition.definition = couponRepositoryFactory
        couponRepositoryDefinition.kind = factoryKind
        module.declareDefinition(couponRepositoryDefinition, Options(override = false))
        val profileInfoRepositoryFactory = ProfileInfoRepositoryFactory
        val profileInfoRepositoryDefinition = BeanDefinition<ProfileInfoRepository>(null, null, ProfileInfoRepository::class)
        profileInfoRepositoryDefinition.definition = profileInfoRepositoryFactory
        profileInfoRepositoryDefinition.kind = factoryKind
        module.declareDefinition(profileInfoRepositoryDefinition, Options(override = false))
        // Here the factory and repository names differ: ConsentRepositoryFactory backs
        // ProfileConsentRepository. Callers must request ProfileConsentRepository, the class used
        // as the key.
        val consentRepositoryFactory = ConsentRepositoryFactory
        val profileConsentRepositoryDefinition = BeanDefinition<ProfileConsentRepository>(null, null, ProfileConsentRepository::class)
        profileConsentRepositoryDefinition.definition = consentRepositoryFactory
        profileConsentRepositoryDefinition.kind = factoryKind
        module.declareDefinition(profileConsentRepositoryDefinition, Options(override = false))
        val menuRepositoryFactory = MenuRepositoryFactory
        val menuRepositoryDefinition = BeanDefinition<MenuRepository>(null, null, MenuRepository::class)
        menuRepositoryDefinition.definition = menuRepositoryFactory
        menuRepositoryDefinition.kind = factoryKind
        module.declareDefinition(menuRepositoryDefinition, Options(override = false))
        val basketRepositoryFactory = BasketRepositoryFactory
        val basketRepositoryDefinition = BeanDefinition<BasketRepository>(null, null, BasketRepository::class)
        basketRepositoryDefinition.definition = basketRepositoryFactory
        basketRepositoryDefinition.kind = factoryKind
        module.declareDefinition(basketRepositoryDefinition, Options(override = false))
        val googleAddressRepositoryFactory = GoogleAddressRepositoryFactory
        val googleAddressRepositoryDefinition = BeanDefinition<GoogleAddressRepository>(null, null, GoogleAddressRepository::class)
        googleAddressRepositoryDefinition.definition = googleAddressRepositoryFactory
        googleAddressRepositoryDefinition.kind = factoryKind
        module.declareDefinition(googleAddressRepositoryDefinition, Options(override = false))
        val carryOutRepositoryFactory = CarryOutRepositoryFactory
        val carryOutRepositoryDefinition = BeanDefinition<CarryOutRepository>(null, null, CarryOutRepository::class)
        carryOutRepositoryDefinition.definition = carryOutRepositoryFactory
        carryOutRepositoryDefinition.kind = factoryKind
        module.declareDefinition(carryOutRepositoryDefinition, Options(override = false))
        val trackerRepositoryFactory = TrackerRepositoryFactory
        val trackerRepositoryDefinition = BeanDefinition<TrackerRepository>(null, null, TrackerRepository::class)
        trackerRepositoryDefinition.definition = trackerRepositoryFactory
        trackerRepositoryDefinition.kind = factoryKind
        module.declareDefinition(trackerRepositoryDefinition, Options(override = false))
        // The names differ again: CardsRepositoryFactory supplies AdyenCardsRepository, and the
        // definition is keyed by the Adyen class.
        val cardsRepositoryFactory = CardsRepositoryFactory
        val adyenCardsRepositoryDefinition = BeanDefinition<AdyenCardsRepository>(null, null, AdyenCardsRepository::class)
        adyenCardsRepositoryDefinition.definition = cardsRepositoryFactory
        adyenCardsRepositoryDefinition.kind = factoryKind
        module.declareDefinition(adyenCardsRepositoryDefinition, Options(override = false))
        val invoicesRepositoryFactory = InvoicesRepositoryFactory
        val invoicesRepositoryDefinition = BeanDefinition<InvoicesRepository>(null, null, InvoicesRepository::class)
        invoicesRepositoryDefinition.definition = invoicesRepositoryFactory
        invoicesRepositoryDefinition.kind = factoryKind
        module.declareDefinition(invoicesRepositoryDefinition, Options(override = false))
        // PaymentRepositoryFactory supplies AdyenPaymentRepository. AdyenCancelRepository comes
        // from the same package but gets its own factory and definition below, so the two are
        // resolved independently.
        val paymentRepositoryFactory = PaymentRepositoryFactory
        val adyenPaymentRepositoryDefinition = BeanDefinition<AdyenPaymentRepository>(null, null, AdyenPaymentRepository::class)
        adyenPaymentRepositoryDefinition.definition = paymentRepositoryFactory
        adyenPaymentRepositoryDefinition.kind = factoryKind
        module.declareDefinition(adyenPaymentRepositoryDefinition, Options(override = false))
        val pushRepositoryFactory = PushRepositoryFactory
        val pushRepositoryDefinition = BeanDefinition<PushRepository>(null, null, PushRepository::class)
        pushRepositoryDefinition.definition = pushRepositoryFactory
        pushRepositoryDefinition.kind = factoryKind
        module.declareDefinition(pushRepositoryDefinition, Options(override = false))
        // PushTokenRepository and PushRepository share a package but are separate keys with
        // separate factories. Each is declared on its own, so they do not collide with override
        // disabled.
        val pushTokenRepositoryFactory = PushTokenRepositoryFactory
        val pushTokenRepositoryDefinition = BeanDefinition<PushTokenRepository>(null, null, PushTokenRepository::class)
        pushTokenRepositoryDefinition.definition = pushTokenRepositoryFactory
        pushTokenRepositoryDefinition.kind = factoryKind
        module.declareDefinition(pushTokenRepositoryDefinition, Options(override = false))
        val webRepositoryFactory = WebRepositoryFactory
        val webRepositoryDefinition = BeanDefinition<WebRepository>(null, null, WebRepository::class)
        webRepositoryDefinition.definition = webRepositoryFactory
        webRepositoryDefinition.kind = factoryKind
        module.declareDefinition(webRepositoryDefinition, Options(override = false))
        val adyenCancelRepositoryFactory = AdyenCancelRepositoryFactory
        val adyenCancelRepositoryDefinition = BeanDefinition<AdyenCancelRepository>(null, null, AdyenCancelRepository::class)
        adyenCancelRepositoryDefinition.definition = adyenCancelRepositoryFactory
        adyenCancelRepositoryDefinition.kind = factoryKind
        module.declareDefinition(adyenCancelRepositoryDefinition, Options(override = false))
        val gameRepositoryFactory = GameRepositoryFactory
        val gameRepositoryDefinition = BeanDefinition<GameRepository>(null, null, GameRepository::class)
        gameRepositoryDefinition.definition = gameRepositoryFactory
        gameRepositoryDefinition.kind = factoryKind
        module.declareDefinition(gameRepositoryDefinition, Options(override = false))
        val sbisRepositoryFactory = SbisRepositoryFactory
        val sbisRepositoryDefinition = BeanDefinition<SbisRepository>(null, null, SbisRepository::class)
        sbisRepositoryDefinition.definition = sbisRepositoryFactory
        sbisRepositoryDefinition.kind = factoryKind
        module.declareDefinition(sbisRepositoryDefinition, Options(override = false))
        val libraRepositoryFactory = LibraRepositoryFactory
        val libraRepositoryDefinition = BeanDefinition<LibraRepository>(null, null, LibraRepository::class)
        libraRepositoryDefinition.definition = libraRepositoryFactory
        libraRepositoryDefinition.kind = factoryKind
        module.declareDefinition(libraRepositoryDefinition, Options(override = false))
        val jccRepositoryFactory = JccRepositoryFactory
        val jccRepositoryDefinition = BeanDefinition<JccRepository>(null, null, JccRepository::class)
        jccRepositoryDefinition.definition = jccRepositoryFactory
        jccRepositoryDefinition.kind = factoryKind
        module.declareDefinition(jccRepositoryDefinition, Options(override = false))
        // The factory is spelled MyPosRepositoryFactory while the repository class is
        // MyposRepository. Lookups must use MyposRepository, the class passed here.
        val myPosRepositoryFactory = MyPosRepositoryFactory
        val myposRepositoryDefinition = BeanDefinition<MyposRepository>(null, null, MyposRepository::class)
        myposRepositoryDefinition.definition = myPosRepositoryFactory
        myposRepositoryDefinition.kind = factoryKind
        module.declareDefinition(myposRepositoryDefinition, Options(override = false))
        val loyaltyRepositoryFactory = LoyaltyRepositoryFactory
        val loyaltyRepositoryDefinition = BeanDefinition<LoyaltyRepository>(null, null, LoyaltyRepository::class)
        loyaltyRepositoryDefinition.definition = loyaltyRepositoryFactory
        loyaltyRepositoryDefinition.kind = factoryKind
        // After this final declaration the method has added 28 definitions, one per distinct
        // repository class. None of them clash with one another even though overriding is
        // disabled.
        module.declareDefinition(loyaltyRepositoryDefinition, Options(override = false))
    }

    /**
     * Fulfils the (Module) -> Unit function type, so the object can be passed wherever a module
     * setup function is expected. All the work is done in defineModule.
     */
    override fun invoke(module: Module): Unit {
        defineModule(module)
        // An explicit Unit return behaves the same as letting the function end.
        return Unit
    }
}
