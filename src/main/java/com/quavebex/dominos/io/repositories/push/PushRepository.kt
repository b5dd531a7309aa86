package com.quavebex.dominos.io.repositories.push

/** The push repository as the di factory names it; only the device registration stands behind it. */
interface PushRepository
