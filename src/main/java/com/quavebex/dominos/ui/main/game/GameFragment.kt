/*
 * Submits a game code and shows the prize won, and loads the profile pages to find the terms of
 * use. GameViewModel exposes game, profile and auth request handles, whose data and state this
 * fragment observes. The model calls back showGame, showPages, the error methods and the input
 * methods. setupViews ends by loading the profile, and its pages reply fills the terms link.
 */
package com.quavebex.dominos.ui.main.game

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentGameBinding
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.game.GameCodeRequest
import com.quavebex.dominos.io.models.game.GameResponse
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener

/** The prize wheel: a game code is spun for a prize; the terms of use open from here. */
class GameFragment : BaseFragment<FragmentGameBinding, GameView, GameViewModel>(), GameView {

    override val viewModel: GameViewModel by viewModel()

    /**
     * Null until a pages reply contains a page whose id is TERMS_PAGE; until then the toggle opens
     * nothing.
     */
    private var terms: Page? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGameBinding.inflate(inflater, container, false)

    override fun setupViews() {
        viewModel.apply {
            // Observed by the screen, not its views, so a prize shown once is not shown again when they are rebuilt.
            getGameRequestStatus().data.observe(this@GameFragment, gameLiveData)
            getGameRequestStatus().state.observe(viewLifecycleOwner, gameStateLiveData)
            getProfileRequestStatus().data.observe(viewLifecycleOwner, profileLiveData)
            getProfileRequestStatus().state.observe(viewLifecycleOwner, profileStateLiveData)
            getAuthRequestStatus().data.observe(viewLifecycleOwner, authLiveData)
        }
        binding?.apply {
            actionButton.setOnDebouncedClickListener {
                // The code is trimmed, so an empty or blank field sends an empty code.
                viewModel.submitGameCode(GameCodeRequest(inputText.text?.toString()?.trim().orEmpty()))
            }
            checkedToggle.setOnDebouncedClickListener { terms?.let { navigator?.navigate(it, null, false) } }
        }
        viewModel.loadProfile()
    }

    override fun showGame(response: GameResponse) {
        // A reply without a prize changes nothing; with a prize, the field is cleared and the
        // prize message is shown.
        val prize = response.prize ?: return
        binding?.inputText?.text = null
        messageDisplay?.showMessage(getString(R.string.game_prize, prize))
    }

    override fun showPages(response: PagesResponse) {
        terms = response.pages?.firstOrNull { it.id == TERMS_PAGE }
        // The toggle shows the page's title only when the page has one.
        terms?.title?.let { binding?.checkedToggle?.text = it }
    }

    override fun showGameError(error: String) = showError(error)

    override fun showProfileError(error: String) = showError(error)

    /**
     * enableInput and disableInput both route here, so the field and the button are always locked
     * or unlocked together.
     */
    override fun setInputEnabled(enabled: Boolean) {
        binding?.apply {
            inputText.isEnabled = enabled
            actionButton.isEnabled = enabled
        }
    }

    override fun enableInput() = setInputEnabled(true)

    override fun disableInput() = setInputEnabled(false)

    override fun retry() = displayNoNetwork()

    companion object {
        /** The information page with the terms of use. */
        const val TERMS_PAGE = "terms"
    }
}
