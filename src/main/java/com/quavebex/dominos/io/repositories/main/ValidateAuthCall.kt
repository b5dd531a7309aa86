package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.ValidateAuthRequest

/** Validates a verification link; validateFunction is handed back with the answer. */
class ValidateAuthCall(val request: ValidateAuthRequest, val validateFunction: () -> Unit)
