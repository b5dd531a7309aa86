/*
 * Asks the user to choose delivery or carry-out and reports the answer through three RxJava
 * PublishSubjects, each of which emits true. Callers get the subjects from the getters and must
 * subscribe before the user taps, because a PublishSubject does not replay earlier items. Each
 * button dismisses the dialog first and then emits on its own subject.
 */
package com.quavebex.dominos.ui.main.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.FragmentDeliveryMethodDialogBinding
import com.dominos.northcy.R
import io.reactivex.subjects.PublishSubject
import utils.setOnDebouncedClickListener

class DeliveryMethodDialog : DialogFragment() {

    private lateinit var binding: FragmentDeliveryMethodDialogBinding
    /**
     * Separate subjects let a subscriber tell the three outcomes apart, since each one only ever
     * carries true.
     */
    private val deliverySubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    private val carryOutSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    private val cancelSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    companion object {
        private var TAG = "DeliveryMethodDialog"

        fun getDialogTag(): String {
            return TAG
        }
    }

    fun getCarryOutSubject(): PublishSubject<Boolean> {
        return carryOutSubject
    }

    fun getDeliverySubject(): PublishSubject<Boolean> {
        return deliverySubject
    }

    fun getCancelSubject(): PublishSubject<Boolean> {
        return cancelSubject
    }

    override fun getTheme(): Int {
        return R.style.DominosMaterialAlertDialog
    }

    /**
     * A back press or a touch outside arrives here rather than at the header button, so both
     * routes end on cancelSubject. Calling dismiss() from the header does not call onCancel, so
     * that tap emits once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelSubject.onNext(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        showsDialog = false
        binding = FragmentDeliveryMethodDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.delivery.setOnDebouncedClickListener {
            dismiss()
            deliverySubject.onNext(true)
        }

        binding.carryOut.setOnDebouncedClickListener {
            dismiss()
            carryOutSubject.onNext(true)
        }
        binding.headerCancelButton.setOnDebouncedClickListener {
            dismiss()
            cancelSubject.onNext(true)
        }
    }
}
