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
import app.databinding.DialogUpdateProfilePhoneBinding
import utils.AndroidUtils
import utils.onClick
import validation.setValidationState
import viewmodel.NavigationViewModel
import java.util.concurrent.TimeUnit

class UpdateProfilePhoneDialog : DialogFragment() {


    // **********************************************************************************************
    //  region:  ----- Variables & Properties -----
    // **********************************************************************************************

    private lateinit var binding: DialogUpdateProfilePhoneBinding

    private var phone: String? = null
    val phoneSubject: io.reactivex.subjects.a_2<String> = io.reactivex.subjects.a_2.h()
    val validitySubject: io.reactivex.subjects.a_2<Boolean> = io.reactivex.subjects.a_2.h()
    private val disposables = nb.a_2()

    val viewModel: NavigationViewModel by lazy {
        yc.a_2.a(this).c().e(NavigationViewModel::class, null, null)
    }


    // **********************************************************************************************
    //  endregion
    //  ----------------------------------------------------------------------------------------------
    //  region:  ----- Validation & Error -----
    // **********************************************************************************************

    private fun setupValidation() {
        // Phone Validation
        val phoneFlowable = binding.phoneInput.let { layout ->
            val message = getString(R.string.validation_phone_invalid)
            layout.editText?.let { textView ->
                val isValidFlowableSource =
                    eb.a_2.a(textView)
                        .map {
                            val text = it.toString().trim()
                            // The phone is stored here, before the debounce, so it always holds
                            // the latest trimmed text even if validation has not caught up yet.
                            // Accept sends this value.
                            phone = text
                            // An empty field counts as invalid, so Accept stays disabled until
                            // something is typed.
                            text.isNotEmpty() && AndroidUtils.isValidPhone(text)
                        }
                        .debounce(100L, TimeUnit.MILLISECONDS)
                        .subscribeOn(mb.a_2.a())
                        .observeOn(mb.a_2.a())
                        .apply {
                            subscribe({ valid ->
                                layout.setValidationState(valid, message)
                                textView.typeface = Typeface.DEFAULT
                            }, { error -> od.a_2.a.c(error) })
                        }
                isValidFlowableSource.toFlowable(jb.a_2.DROP)
            }
                ?: jb.f_2.k(true)
        }

        // Empty Validation
        val emptyFlowable = binding.emptyInput.let { layout ->
            val message = getString(R.string.validation_phone_invalid)
            layout.editText?.let { textView ->
                val isValidFlowableSource =
                    eb.a_2.a(textView)
                        .map {
                            it.toString().trim()
                            // Every emission is true, so this field never blocks the combined
                            // check. Only the error display below depends on its text.
                            true
                        }
                        .debounce(100L, TimeUnit.MILLISECONDS)
                        .subscribeOn(mb.a_2.a())
                        .observeOn(mb.a_2.a())
                        .apply {
                            subscribe({ valid ->
                                // A blank field is not reported as an error
                                if (textView.text.toString().trim().isBlank())
                                    // A blank field gets a passing state with an empty message, so
                                    // no error text is shown.
                                    layout.setValidationState(true, "")
                                else
                                    layout.setValidationState(valid, message)
                                textView.typeface = Typeface.DEFAULT
                            }, { error -> od.a_2.a.c(error) })
                        }
                isValidFlowableSource.toFlowable(jb.a_2.DROP)
            }
                ?: jb.f_2.k(true)
        }

        // Multiple Validation & View Adjustments!!
        val allValidFlowable = jb.f_2.g(phoneFlowable, emptyFlowable, ha.b_2 { a: Boolean, b: Boolean -> a and b })
            .l(mb.a_2.a())
            .r(
                { isValid -> binding.acceptButton.isEnabled = isValid },
                { t -> od.a_2.a.c(t) })


        // Add To Disposables
        disposables.a(allValidFlowable)

    }



    // **********************************************************************************************
    //  endregion
    //  ----------------------------------------------------------------------------------------------
    //  region:  ------Country Code -----
    // **********************************************************************------------------------

    private fun showCountryCode(countryCode: CountryCode) {
        // Shows the emoji, then the code, then a down-pointing triangle as a dropdown hint.
        binding.countryCodeTitle.text = countryCode.run { "$emoji $code \u25BC" }
    }

    private fun setupCountryCode() {
        // Preselect Country Code
        val availableCountryCode = AndroidUtils.findAvailableCountryCode(requireContext(), "TR")
        if (availableCountryCode != null)
            showCountryCode(availableCountryCode)

        // Title and picker button are hidden together, so the picker cannot be opened without a
        // preselected code.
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
        u1(false)
        binding = DialogUpdateProfilePhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!disposables.f())
            disposables.d()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add Validation!
        setupValidation()

        // Setup Country Code
        setupCountryCode()

        // Cancel Button
        binding.headerCancelButton.onClick {
            k1()
            // Both cancel paths emit true on validitySubject and send no phone. Only Accept uses
            // phoneSubject.
            validitySubject.onNext(true)
        }
        binding.cancelButton.onClick {
            k1()
            validitySubject.onNext(true)
        }

        // Accept Button
        binding.acceptButton.onClick {
            k1()
            // Nothing is sent while phone is still null, which is only before the first text event
            // reaches the map step.
            phone?.let(phoneSubject::onNext)
        }

        // Country Code
        binding.countryCodeButton.onClick {
            viewModel.showCountryCodePicker(object : CountryCodePicker.Listener {
                override fun onCountryPicked(countryCode: CountryCode?) {
                    // A null pick leaves the current code on screen.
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
        var TAG = "UpdateProfilePhoneDialog"
            private set
    }

    // **********************************************************************************************
    //  endregion
    //  ----------------------------------------------------------------------------------------------
}
