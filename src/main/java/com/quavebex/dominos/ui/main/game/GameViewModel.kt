/*
 * Drives a game screen from three repositories. Loading and failure statuses from the game and
 * profile requests become a loading indicator, input locking and error messages, and successful
 * responses become screen updates. A game code goes out through submitGameCode and a profile load
 * through loadProfile. A profile response that asks for automatic sign-in starts an auth request,
 * and that request's callback reloads the profile. The public Observer fields wrap the private
 * handlers so they can be registered on live data, and the handlers reach the screen only through
 * the nullable view, so nothing is shown while none is attached.
 */
package com.quavebex.dominos.ui.main.game

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.game.GameCodeRequest
import com.quavebex.dominos.io.models.game.GameResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import com.quavebex.dominos.io.repositories.game.GameCodeCall
import com.quavebex.dominos.io.repositories.game.GameRepoResult
import com.quavebex.dominos.io.repositories.game.GameRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AuthRequest
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileRequest
import com.quavebex.dominos.io.repositories.profile.info.ProfileResult
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

/**
 * The context starts every repository request and resolves fallback error strings.
 */
class GameViewModel(
    private val context: Context,
    private val gameRepository: GameRepository,
    private val profileRepository: ProfileInfoRepository,
    private val authRepository: AuthRepository
) : BaseViewModel<GameView>() {

    // Observers
    val gameStateLiveData = Observer<Resource<*>> { onGameState(it) }
    val profileStateLiveData = Observer<Resource<*>> { onProfileState(it) }
    val authLiveData = Observer<AuthResponse> { onAuthResponse(it) }

    /**
     * Unlike the status observers above, these receive the parsed response bodies.
     */
    val gameLiveData = Observer<GameResponse> { onGameResponse(it) }
    val profileLiveData = Observer<ProfileResponse> { onProfileResponse(it) }

    fun getProfileRequestStatus(): RepoLiveData =
        profileRepository.liveData

    /**
     * Cancels outstanding requests in all three repositories before the base cleanup runs.
     */
    override fun onCleared() {
        getGameRequestStatus().cancel.invoke()
        getProfileRequestStatus().cancel.invoke()
        getAuthRequestStatus().cancel.invoke()
        super.onCleared()
    }

    /**
     * LOADING shows the spinner and locks input; FAILED and every other status hide it and unlock
     * input again.
     */
    private fun onGameState(state: Resource<*>) {
        when (state.status) {
            ResourceStatus.LOADING -> {
                view?.showLoading()
                view?.disableInput()
            }

            ResourceStatus.FAILED -> {
                view?.let { gameView ->
                    gameView.hideLoading()
                    gameView.enableInput()

                    // Errors that ErrorUtils does not handle itself are shown to the user
                    val throwable = state.error
                    // handleError gets a retry lambda, and a true result means the error was dealt
                    // with there; a null error also shows nothing.
                    if (throwable != null && !ErrorUtils.handleError(throwable) { gameView.retry() }) {
                        val result = state.data as GameRepoResult
                        // Falls back to the generic retry text when no message can be derived from
                        // the throwable.
                        view?.showError(
                            ErrorUtils.getErrorMessage(
                                throwable,
                                context
                            )
                                ?: context.resources.getString(R.string.errors_retry)
                        )
                    }
                }
            }

            else -> {
                // Any non-loading, non-failed status, such as success, just restores the screen.
                view?.hideLoading()
                view?.enableInput()
            }
        }
    }

    private fun onGameResponse(response: GameResponse) {
        // The manual-login prompt does not end processing, so an error or the game can still be
        // shown after it.
        if (response.needsManualLogin) {
            view?.showManualLogin()
        }

        if (response.containsError) {
            response.error?.visible?.let {
                view?.showGameError(it)
            }
            // Returning here keeps an error response from reaching showGame; when the error has no
            // visible text, nothing at all is shown.
            return
        }

        view?.showGame(response)
    }

    private fun onProfileState(state: Resource<*>) {
        when (state.status) {
            ResourceStatus.LOADING -> {
                view?.showLoading()
                view?.disableInput()
            }

            ResourceStatus.FAILED -> {
                view?.let { gameView ->
                    gameView.hideLoading()
                    gameView.enableInput()

                    val throwable = state.error
                    if (throwable != null && !ErrorUtils.handleError(throwable) { gameView.retry() }) {
                        val result = state.data as ProfileResult
                        if (result is ProfileRequest) {
                            view?.showError(
                                ErrorUtils.getErrorMessage(
                                    throwable,
                                    context
                                )
                                    ?: context.resources.getString(R.string.errors_retry)
                            )
                        } else {
                            view?.showError(
                                ErrorUtils.getErrorMessage(
                                    throwable,
                                    context
                                )
                                    ?: context.resources.getString(R.string.errors_retry)
                            )
                        }
                    }
                }
            }

            else -> {
                view?.hideLoading()
                view?.enableInput()
            }
        }
    }

    private fun onProfileResponse(response: ProfileResponse) {
        // Other ProfileResponse types are ignored.
        if (response !is PagesResponse) {
            return
        }

        // The chain sets priority: auto sign-in first, then manual login, then a profile error,
        // and only otherwise the pages.
        if (response.needsAutoLogin) {
            // After sign-in succeeds, the callback reloads the profile, which can start this
            // handler again.
            autoSignIn { onAutoSignInCompleted() }
        } else if (response.needsManualLogin) {
            view?.showManualLogin()
        } else if (response.containsError) {
            response.error?.visible?.let {
                view?.showProfileError(it)
            }
        } else {
            view?.showPages(response)
        }
    }

    private fun onAuthResponse(response: AuthResponse) {
        // Other AuthResponse types are ignored.
        if (response !is AutoSignInResponse) return

        if (response.needsManualLogin) {
            view?.showManualLogin()
        }

        // The carried function runs only for an error-free response, even if a manual-login prompt
        // was also shown.
        if (!response.containsError) {
            response.function.invoke()
        }
    }

    private fun onAutoSignInCompleted() {
        loadProfile()
    }

    // ** - PROFILE - ** //

    fun loadProfile() {
        profileRepository.execute(context, ProfileRequest())
    }

    fun submitGameCode(gameCodeRequest: GameCodeRequest) {
        // Input stays disabled until onGameState sees a status other than LOADING.
        view?.setInputEnabled(false)
        gameRepository.execute(context, GameCodeCall(gameCodeRequest))
    }


    // ** - AUTH - ** //

    fun autoSignIn(func: () -> Unit) {
        // The callback travels inside the request; onAuthResponse later runs the function carried
        // by the response.
        authRepository.execute(context, AuthRequest(func))
    }

    /**
     * These and getProfileRequestStatus expose each repository's live data, whose cancel action
     * onCleared uses.
     */
    fun       getAuthRequestStatus(): RepoLiveData = authRepository.liveData
    fun      getGameRequestStatus(): RepoLiveData = gameRepository.liveData

}
