package com.quavebex.dominos.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** The device's push token, handed to each observer once it is known. */
class PushToken {
    private val token = MutableLiveData<String>()

    fun setValue(value: String) {
        token.value = value
    }

    fun observeValue(owner: LifecycleOwner, block: (String) -> Unit) {
        token.observe(owner) { block(it) }
    }
}
