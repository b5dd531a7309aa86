package com.quavebex.dominos.io.models.basket

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dominos.northcy.R

/** A way to pay offered at checkout. */
class PaymentMethod(val paymentMethod: PaymentVariations) {
    val _isSelected: MutableLiveData<Boolean>? = MutableLiveData(false)
    val isSelected: LiveData<Boolean>? get() = _isSelected
}

/** The payment methods; key is what the basket sends. */
enum class PaymentVariations(val key: String, @StringRes val title: Int) {
    CASH("cash", R.string.checkout_payment_cash),
    POS("pos", R.string.checkout_payment_pos),
    JCC("jcc", R.string.checkout_payment_card)
}
