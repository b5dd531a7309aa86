/*
 * Shows the user's loyalty counter, points history and referral code. On setup it subscribes the
 * view model's observers, then starts three loads whose results come back through the
 * ReferringView methods. The referral code is shown as text and as a QR bitmap built pixel by
 * pixel. All three error methods go to showError. The offline flag makes retry report no network
 * at most once until the next setup.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.referring

import adapters.HistoryRecyclerAdapter
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LoyaltyReferralBinding
import com.dominos.northcy.R
import com.google.zxing.BarcodeFormat
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import qrcode.writer.QrCodeWriter

/** Inviting friends: the user's referral code as text and QR code, the points and their history. */
class ProfileLoyaltyReferringFragment :
    BaseFragment<LoyaltyReferralBinding, ReferringView, ProfileLoyaltyReferringViewModel>(), ReferringView {

    override val viewModel: ProfileLoyaltyReferringViewModel by viewModel()

    private val historyAdapter = HistoryRecyclerAdapter()
    private var offline = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LoyaltyReferralBinding.inflate(inflater, container, false)

    override fun setupViews() {
        viewModel.apply {
            // The three data observers share one LiveData, so each of them receives every value
            // posted there. The same holds for the three state observers below.
            listOf(counterState, historyState, referralCodeState).forEach { loyaltyLiveData.data.observe(viewLifecycleOwner, it) }
            listOf(counterRequestState, historyRequestState, referralCodeRequestState).forEach { loyaltyLiveData.state.observe(viewLifecycleOwner, it) }
            authLiveData.data.observe(viewLifecycleOwner, authState)
        }
        binding?.historyRV?.adapter = historyAdapter
        // Reset on each setup, so a recreated view can report no network again.
        offline = false
        // The three loads start back to back and nothing waits on another, so their results may
        // come back in any order.
        viewModel.loadCounter()
        viewModel.loadHistory()
        viewModel.loadReferralCode()
    }

    override fun showCounter(response: LoyaltyCounterResponse) {
        binding?.counterText?.text = getString(R.string.loyalty_points, response.points, response.goal)
    }

    override fun showHistory(response: LoyaltyHistoryResponse) {
        historyAdapter.setItems(response.history.orEmpty())
    }

    override fun showReferralCode(response: LoyaltyReferralCodeResponse) {
        // Without a code nothing is updated, not even the referral count.
        val code = response.code ?: return
        val binding = binding ?: return
        binding.codeText.text = code
        binding.referralsText.text = getString(R.string.loyalty_referrals, response.referrals)
        // The writer is asked for a QR_SIZE by QR_SIZE matrix. The bitmap below uses the matrix's
        // own width and height.
        val matrix = QrCodeWriter().encode(code, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        // Pixels are laid out row by row: index i is column i % width, row i / width. With width
        // 400, index 401 is column 1 of row 1.
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        binding.qrImage.setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
    }

    override fun showCounterError(error: String) = showError(error)

    override fun showHistoryError(error: String) = showError(error)

    override fun showReferralCodeError(error: String) = showError(error)

    /** A request found no network; said once however many requests failed. */
    override fun retry() {
        // The check comes before the flag is set, so only the first call shows the notice. Later
        // calls just keep the flag true until setupViews clears it.
        if (!offline) displayNoNetwork()
        offline = true
    }

    companion object {
        /**
         * Side length, in pixels, of the QR matrix requested from the writer.
         */
        private const val QR_SIZE = 400
    }
}
