package com.quavebex.dominos.ui.base

/**
 * What the view models ask of every screen. Each member has a default so a screen implements only
 * what it shows; BaseActivity and BaseFragment supply loading and messages.
 */
interface BaseView {
    fun showLoading() {}
    fun hideLoading() {}
    fun showProgress() {}
    fun hideProgress() {}
    fun showContent() {}
    fun hideContent() {}
    fun showError(error: String) {}
    fun showErrorMessage(message: String) = showError(message)
    fun hideError() {}
    fun showManualLogin() {}
    fun enableInput() {}
    fun disableInput() {}
    fun retry() {}
    fun hideRetry() {}
    fun showRetryMessage(message: String) = showError(message)
    fun hideEmptyState() {}
    fun hideRefreshing() {}
    fun displayNoNetwork() {}
    fun onRequestDone() {}
}
