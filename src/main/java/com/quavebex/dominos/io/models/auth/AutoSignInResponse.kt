package com.quavebex.dominos.io.models.auth

/** The answer to an automatic sign-in; function is what was waiting for it. */
class AutoSignInResponse : AuthResponse() {
    @Transient
    var function: () -> Unit = {}
}
