/*
 * Shows one page fetched by id. setupViews connects the view model's observers to the repository's
 * data and state, makes the button dismiss the screen, then loads pageId. pageId is read only at
 * that point, so it has to be set before the view is set up. The loading methods show or hide the
 * progress bar as the state observer calls them.
 */
package com.quavebex.dominos.ui.main.web

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BottomSheetWebViewBinding
import com.quavebex.dominos.io.models.web.WebPage
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setOnDebouncedClickListener

/** A page's content in a web view, shown over the screen that opened it; the button closes it. */
class WebPageFragment : BaseFragment<BottomSheetWebViewBinding, WebPageView, WebPageViewModel>(), WebPageView {

    override val viewModel: WebPageViewModel by viewModel()

    var pageId: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetWebViewBinding.inflate(inflater, container, false)

    override fun setupViews() {
        viewModel.pageState.data.observe(viewLifecycleOwner, viewModel.pageObserver)
        viewModel.pageState.state.observe(viewLifecycleOwner, viewModel.stateObserver)
        // Debounced, so a quick double tap calls dismiss only once within the default 500 ms.
        binding?.fab?.setOnDebouncedClickListener { dismiss() }
        viewModel.loadPage(pageId)
    }

    override fun showPage(page: WebPage) {
        // The content is passed as HTML text in UTF-8 with no base or history URL. A page with
        // null content loads as an empty document.
        binding?.webView?.loadDataWithBaseURL(null, page.content.orEmpty(), "text/html", "UTF-8", null)
    }

    override fun showLoading() {
        binding?.progressBar?.show()
    }

    override fun hideLoading() {
        binding?.progressBar?.hide()
    }
}
