package profile

import storage.LocalStorage

/** The signed-in user's details as last loaded, for the screens that show them. */
class ProfileRepository(private val localStorage: LocalStorage, private val deliveryRepository: order.DeliveryRepository) {
    fun getProfile() = localStorage.profileDetail

    fun shouldFetchProfile() = deliveryRepository.isLoggedIn() && getProfile() == null
}
