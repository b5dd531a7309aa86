package com.quavebex.dominos.io.repositories.push

/** The di factory builds the device registration under this name. */
typealias PushRepositoryImpl = PushTokenRepository
