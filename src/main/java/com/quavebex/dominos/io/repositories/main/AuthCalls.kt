package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.io.models.auth.SocialSignInRequest
import com.quavebex.dominos.io.models.auth.SocialSignUpRequest
import com.quavebex.dominos.io.models.auth.VerifyRequest

/** Signs in with e-mail and password. */
class SignInAction(val request: SignInRequest)

/** Renews the password the server asked to renew, and signs in with the new one. */
class RenewPasswordAction(val request: SignInRequest)

/** Signs in with a social provider's token; type names the provider. */
class SocialSignInAction(val type: String, val request: SocialSignInRequest)

/** Makes an account for a social sign-in of provider [type]. */
class SocialSignUpCall(val type: String, val request: SocialSignUpRequest)

/** Asks for the consents the sign-up of [case] needs. */
class VerificationRequest(val case: String)

/** Makes an account with e-mail and password (the sign-up request). */
class SignUpCall(val request: SignUpRequest)

/** Sends the verification e-mail again. */
class VerifyCall(val request: VerifyRequest)

/** Sends an e-mail with a link to reset the password. */
class ForgotPasswordCall(val request: VerifyRequest)
