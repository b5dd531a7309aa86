package com.quavebex.dominos.io.repositories.profile.address.google

import com.quavebex.dominos.io.network.google.GoogleApiInterface

// SKELETON: its owner replaces this with the real requests.
class GoogleAddressRepository(private val api: GoogleApiInterface)
