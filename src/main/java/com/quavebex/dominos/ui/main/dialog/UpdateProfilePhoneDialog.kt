/*
 * Shows a non-cancelable dialog that collects a phone number, checks it as the user types, and
 * reports the result through two public subjects. Text changes on the phone field and on a second
 * field each become a debounced Boolean stream. combineLatest ANDs these streams to enable or
 * disable the accept button. Accept emits the last trimmed phone text on phoneSubject, and either
 * cancel button emits true on validitySubject. A country code is preselected by looking up "TR"
 * and can be replaced through the picker that the navigation view model opens.
 */
package com.quavebex.dominos.ui.main.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.dominos.northcy.R
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodePicker
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import timber.log.Timber
import app.databinding.DialogUpdateProfilePhoneBinding
import utils.CommonUtils
import utils.setOnDebouncedClickListener
import validation.setValidationState
import viewmodel.NavigationViewModel
import java.util.concurrent.TimeUnit

class UpdateProfilePhoneDialog : DialogFragment() {


    // **********************************************************************************************
    //  region:  ----- Variables & Properties -----
    // **********************************************************************************************

    private lateinit var binding: DialogUpdateProfilePhoneBinding

    /**
     * Holds the latest trimmed phone text, written inside the validation map before the debounce.
     * It stays null until the phone field first emits text, and accept emits nothing while it is
     * null.
     */
    private var phone: String? = null
    /**
     * A PublishSubject keeps no value, so only observers subscribed before accept is pressed
     * receive the phone.
     */
    val phoneSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Gets true from either cancel button; nothing in this class emits false on it.
     */
    val validitySubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Collects every validation subscription. clear() disposes them but leaves the container
     * usable, so setupValidation can add to it again for a new view.
     */
    private val disposables = CompositeDisposable()

    /** The country code shown beside the phone: the preselected one or the one picked. */
    var countryCode: CountryCode? = null
        /**
         * Only showCountryCode assigns it, so it stays null when the "TR" lookup fails and no
         * country is picked.
         */
        private set

    /**
     * Koin resolves it lazily on first use, which is the country picker click.
     */
    val viewModel: NavigationViewModel by inject()


    // **********************************************************************************************
    //  endregion
    //  ----------------------------------------------------------------------------------------------
    //  region:  ----- Validation & Error -----
    // **********************************************************************************************

    private fun setupValidation() {
        // Phone Validation
        val phoneFlowable = binding.phoneInput.let { layout ->
            val message = getString(R.string.validation_phone_invalid)
            // If the layout has no EditText, the stream becomes Flowable.just(true), so this field
            // never blocks accept.
            layout.editText?.let { textView ->
                val isValidFlowableSource =
                    textView.textChanges()
                        .map {
                            // For example, " 555 " is stored as "555". Empty text is treated as
                            // invalid without calling isValidPhone.
                            val text = it.toString().trim()
                            phone = text
                            text.isNotEmpty() && CommonUtils.isValidPhone(text)
                        }
                        .debounce(100L, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .apply {
                            // This subscription only updates the error display. The same chain is
                            // subscribed again through toFlowable below, so the map runs once for
                            // each subscriber on every change.
                            disposables.add(subscribe({ valid ->
                                layout.setValidationState(valid, message)
                                // The typeface is reset to the default after every validation
                                // update.
                                textView.typeface = Typeface.DEFAULT
                            }, { error -> Timber.e(error) }))
                        }
                // DROP discards values the combiner cannot take yet; combineLatest only needs the
                // latest value.
                isValidFlowableSource.toFlowable(BackpressureStrategy.DROP)
            }
                ?: Flowable.just(true)
        }

        // Empty Validation
        val emptyFlowable = binding.emptyInput.let { layout ->
            val message = getString(R.string.validation_phone_invalid)
            // With no EditText the stream falls back to true, just as it does for the phone field.
            layout.editText?.let { textView ->
                val isValidFlowableSource =
                    textView.textChanges()
                        .map {
                            // The trimmed text is computed and then discarded; the map always
                            // yields true, so this field never disables accept.
                            it.toString().trim()
                            true
                        }
                        .debounce(100L, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .apply {
                            // Because valid is always true, both branches mark the field as valid.
                            // Blank text sets an empty message instead of the invalid-phone text.
                            disposables.add(subscribe({ valid ->
                                // A blank field is not reported as an error
                                if (textView.text.toString().trim().isBlank())
                                    layout.setValidationState(true, "")
                                else
                                    layout.setValidationState(valid, message)
                                textView.typeface = Typeface.DEFAULT
                            }, { error -> Timber.e(error) }))
                        }
                isValidFlowableSource.toFlowable(BackpressureStrategy.DROP)
            }
                ?: Flowable.just(true)
        }

        // Multiple Validation & View Adjustments!!
        val allValidFlowable = Flowable.combineLatest(phoneFlowable, emptyFlowable, BiFunction { a: Boolean, b: Boolean -> a and b })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isValid -> binding.acceptButton.isEnabled = isValid },
                { t -> Timber.e(t) })


        // Add To Disposables
        disposables.add(allValidFlowable)

    }



    // **********************************************************************************************
    //  endregion
    //  ----------------------------------------------------------------------------------------------
    //  region:  ------Country Code -----
    // **********************************************************************------------------------

    private fun showCountryCode(countryCode: CountryCode) {
        // Storing the code exposes the current selection through the public read-only property.
        this.countryCode = countryCode
        // The label joins the emoji, the code, and a down-pointing triangle (U+25BC) that marks
        // the picker.
        binding.countryCodeTitle.text = countryCode.run { "$emoji $code \u25BC" }
    }

    private fun setupCountryCode() {
        // Preselect Country Code
        val availableCountryCode = CommonUtils.findCountryCode(requireContext(), "TR")
        // A null lookup leaves countryCode null and the title text unset.
        if (availableCountryCode != null)
            showCountryCode(availableCountryCode)

        // When no code is found, both views are hidden, so the picker cannot be opened either.
        binding.countryCodeTitle.isVisible = availableCountryCode != null
        binding.countryCodeButton.isVisible = availableCountryCode != null
    }



    // **********************************************************************************************
    //  endregion
    //  ----------------------------------------------------------------------------------------------
    //  region:  ------Call Back -----
    // *******************************


    override fun getTheme(): Int = R.style.DominosMaterialAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Back press and outside taps cannot close the dialog, so only the buttons can, and each
        // one dismisses it.
        isCancelable = false
        binding = DialogUpdateProfilePhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the text-change subscriptions that hold references to the views of the destroyed
        // binding.
        disposables.clear()
    }


    /**
     * setupValidation and setupCountryCode both read binding, which onCreateView assigns before
     * this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add Validation!
        setupValidation()

        // Setup Country Code
        setupCountryCode()

        // Cancel Button
        binding.headerCancelButton.setOnDebouncedClickListener {
            // The dialog is dismissed before it notifies observers.
            dismiss()
            validitySubject.onNext(true)
        }
        binding.cancelButton.setOnDebouncedClickListener {
            dismiss()
            validitySubject.onNext(true)
        }

        // Accept Button
        binding.acceptButton.setOnDebouncedClickListener {
            dismiss()
            // If phone is still null, the dialog closes without emitting anything.
            phone?.let(phoneSubject::onNext)
        }

        // Country Code
        binding.countryCodeButton.setOnDebouncedClickListener {
            viewModel.showCountryCodePicker(object : CountryCodePicker.Listener {
                override fun onCountryPicked(countryCode: CountryCode?) {
                    // A null pick is ignored and keeps the code already shown.
                    countryCode?.let { showCountryCode(it) }
                }
            })
        }
    }


    // **********************************************************************************************
    //  endregion
    //  ----------------------------------------------------------------------------------------------
    //  region:  ----- Static Initializers -----
    // **********************************************************************************************

    companion object {
        /**
         * Readable from anywhere, but only assignable inside this class.
         */
        var TAG = "UpdateProfilePhoneDialog"
            private set
    }

    // **********************************************************************************************
    //  endregion
    //  ----------------------------------------------------------------------------------------------
}
