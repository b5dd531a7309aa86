package com.quavebex.dominos.io.repositories.profile.address.google

/** An address to place: its street and number, city and state (any may be left out). */
class GoogleAddressRequest(val address: String?, val city: String?, val state: String?)
