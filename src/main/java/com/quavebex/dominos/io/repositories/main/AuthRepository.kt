/*
 * Routes each sign-in, sign-up, verification, consent and password request to its server call,
 * chosen by the request's class inside the one call override of the base repository.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

/** Sign-in and sign-up, e-mail verification, consents and password reset on the server. */
class AuthRepository(api: ApiInterface) : BaseRepository<Any>(api) {
    /**
     * The request is matched by its runtime type, so an AutoSignInRequest takes the AuthRequest
     * branch with its empty function. The two branches that carry a callback copy it onto the
     * response with map, so the callback travels with the answer. Any other object throws here,
     * before any Single exists.
     */
    override fun call(request: Any): Single<out Any> = when (request) {
        is SignInAction -> api.signIn(request.request)
        is RenewPasswordAction -> api.renewPassword(request.request)
        is SocialSignInAction -> api.socialSignIn(request.type, request.request)
        is SocialSignUpCall -> api.socialSignUp(request.type, request.request)
        is VerificationRequest -> api.getConsents(request.case)
        is SignUpCall -> api.signUp(request.request)
        is VerifyCall -> api.resendVerification(request.request)
        is ForgotPasswordCall -> api.forgotPassword(request.request)
        is ValidateAuthCall -> api.validateAuth(request.request)
            .map { it.apply { validateFunction = request.validateFunction } }
        is AuthRequest -> api.autoSignIn().map { it.apply { function = request.function } }
        else -> throw IllegalArgumentException("Not an auth request: $request")
    }
}
