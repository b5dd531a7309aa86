package com.quavebex.dominos.io.models.auth

/** The e-mail was sent. */
class VerificationResponse : AuthResponse()
