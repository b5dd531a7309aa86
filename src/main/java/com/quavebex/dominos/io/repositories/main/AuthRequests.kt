package com.quavebex.dominos.io.repositories.main

/** Signs in again on the stored session; function runs when the answer arrives. */
open class AuthRequest(val function: () -> Unit = {})

/** Signs in again on the stored session. */
class AutoSignInRequest : AuthRequest()
