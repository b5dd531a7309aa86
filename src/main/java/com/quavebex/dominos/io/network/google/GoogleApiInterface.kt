package com.quavebex.dominos.io.network.google

/** The geocoding API. */
interface GoogleApiInterface
