/*
 * Builds its layout in code: the offer's title, one button per product, and a refusal button.
 * Picking a product emits the offer, with that product set, on selectSubject. Refusing or
 * cancelling emits true on dismissSubject. The offer is handed in through newInstance.
 */
package com.quavebex.dominos.ui.main.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.dominos.northcy.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.quavebex.dominos.io.models.basket.UpSellCheckOut
import io.reactivex.subjects.PublishSubject

/** The offer made before the order is sent: a product is picked (selectSubject) or none (dismissSubject). */
class UpSellCheckoutDialog : DialogFragment() {
    private var upSell: UpSellCheckOut? = null

    /** The offer, its selectedProduct set to the one picked. */
    val selectSubject = PublishSubject.create<UpSellCheckOut>()
    val dismissSubject = PublishSubject.create<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is in raw pixels, 48 on every side.
            setPadding(48, 48, 48, 48)
            addView(MaterialTextView(context).apply { text = upSell?.title })
            // An offer with no products, or a null offer, shows only the title and the refusal
            // button.
            upSell?.products.orEmpty().forEach { product ->
                addView(MaterialButton(context).apply {
                    text = getString(R.string.checkout_up_sell_product, product.name, product.price)
                    setOnClickListener {
                        // The offer object itself is changed and then emitted, so subscribers see
                        // selectedProduct set; a null offer emits nothing, though the dialog still
                        // closes.
                        upSell?.let { selectSubject.onNext(it.apply { selectedProduct = product }) }
                        dismiss()
                    }
                })
            }
            addView(MaterialButton(context).apply {
                setText(R.string.checkout_up_sell_no)
                setOnClickListener {
                    dismissSubject.onNext(true)
                    dismiss()
                }
            })
        }
    }

    /**
     * A back press or outside touch counts as refusing; the buttons' own dismiss calls do not come
     * through here, so each button emits only once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissSubject.onNext(true)
    }

    companion object {
        val tag = "UpSellCheckoutDialog"

        fun newInstance(upSell: UpSellCheckOut?) = UpSellCheckoutDialog().apply { this.upSell = upSell }
    }
}
