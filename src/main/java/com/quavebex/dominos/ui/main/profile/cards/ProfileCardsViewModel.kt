/*
 * Loads the saved cards from two repositories at once and merges them. Each repository's answer
 * replaces only its own entry in cards, which is keyed by provider, and the view always receives
 * every entry flattened into one list. A delete goes to whichever repository the card's provider
 * names.
 */
package com.quavebex.dominos.ui.main.profile.cards

import android.content.Context
import androidx.lifecycle.Observer
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.profile.Card
import com.quavebex.dominos.io.models.profile.ProfileCardsResponse
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import com.quavebex.dominos.io.repositories.profile.card.DeleteCardRequest
import com.quavebex.dominos.io.repositories.profile.card.FetchCardsRequest
import com.quavebex.dominos.io.repositories.profile.card.ProfileCardRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import errors.ErrorUtils
import resource.Resource
import resource.ResourceStatus

/** The cards the user saved with either card payment provider: list them, delete one. */
class ProfileCardsViewModel(
    private val context: Context,
    private val cardRepo: ProfileCardRepository,
    private val adyenCardsRepo: AdyenCardsRepository
) : BaseViewModel<ProfileCardsView>() {

    /**
     * The map keeps insertion order, so the provider that answered first is listed first. Example:
     * two cards from one provider and one from the other show three; a later answer of zero from
     * the first leaves one.
     */
    private val cards = mutableMapOf<String, List<Card>>()

    val cardsState
        get() = cardRepo.liveData

    val adyenCardsState
        get() = adyenCardsRepo.liveData

    /** The answers of the repository of [provider]: its cards replace the ones it gave before. */
    fun cardsObserver(provider: String) = Observer<ProfileCardsResponse> {
        // Each call makes a new observer, meant as one per repository with its provider key. A
        // manual-login answer or an error leaves the stored cards untouched.
        when {
            it.needsManualLogin -> view?.showManualLogin()
            it.containsError -> it.error?.visible?.let { message -> view?.showError(message) }
            else -> {
                cards[provider] = it.cards.orEmpty()
                view?.showCards(cards.values.flatten())
            }
        }
    }

    val stateObserver = Observer<Resource<*>> {
        if (it.status == ResourceStatus.LOADING) view?.showLoading() else view?.hideLoading()
        // Any error on the state is shown, whatever the status.
        it.error?.let { error ->
            view?.showError(ErrorUtils.getErrorMessage(error, context) ?: context.getString(R.string.errors_retry))
        }
    }

    fun loadCards() {
        cardRepo.execute(context, FetchCardsRequest())
        adyenCardsRepo.execute(context, FetchCardsRequest())
    }

    fun deleteCard(card: Card) {
        // Any other provider value, null included, goes to the first repository.
        val repo = if (card.provider == AdyenCardsRepository.PROVIDER) adyenCardsRepo else cardRepo
        repo.execute(context, DeleteCardRequest(card.id))
    }

    override fun onCleared() {
        // Both repositories are cancelled, since both may still be working.
        cardRepo.liveData.cancel()
        adyenCardsRepo.liveData.cancel()
        super.onCleared()
    }
}
