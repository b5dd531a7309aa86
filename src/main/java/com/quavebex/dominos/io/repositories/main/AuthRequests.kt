package com.quavebex.dominos.io.repositories.main

// SKELETON (auth area fills the behaviour): the requests other areas send for an automatic sign-in.
/** Signs in again with the stored credentials; function runs when the answer arrives. */
open class AuthRequest(val function: () -> Unit = {})

/** Signs in again with the stored credentials. */
class AutoSignInRequest : AuthRequest()
