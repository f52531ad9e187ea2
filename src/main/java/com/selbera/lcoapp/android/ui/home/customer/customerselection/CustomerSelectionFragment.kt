/*
 * Collects a customer ID, a mobile number and a language, checks them locally, and then asks the
 * presenter to look up the customer profile. The presenter is attached in onViewCreated and calls
 * back into this view. It fills the language spinner through setLanguages, sets the digital flag
 * through onAppConfigSuccess, toggles loading with showProgressDialog and dismissProgressDialog,
 * and ends in navigateToCustomerPack or apiError. selectedLanguage and displayNxtBouquet are the
 * only state this fragment keeps between those callbacks. Navigation reads the text fields again,
 * so they must still hold the values that passed validation.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.SpinnerListener
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast

class CustomerSelectionFragment: BaseFragmentClass<CustomerSelectionContract.Presenter>(),
    CustomerSelectionContract.View {

    companion object {
        /**
         * Customer ID minimum: a 7-character ID gets validCanNumber and an 8-character one passes.
         */
        private const val CAN_MIN_LENGTH = 8
        /**
         * The mobile number must be exactly this long, so both 9 and 11 characters are rejected.
         */
        private const val MAX_MOBILE_LENGTH = 10
        /**
         * maxLines for textViewData while collapsed; the read-less link restores it.
         */
        private const val READ_LESS_DESCRIPTION_MAX_LENGTH = 5
        /**
         * maxLines for textViewData while expanded through the read-more link.
         */
        private const val READ_MORE_DESCRIPTION_MAX_LENGTH = 15
    }

    private val navController by lazy { findNavController() }

    /**
     * Null until the spinner listener first fires; the placeholder entry is stored as "", which
     * validation treats as no choice.
     */
    private var selectedLanguage : String? = null
    /**
     * Forwarded as displayInDigital on navigation; it stays false when no config arrives or its
     * flag is null.
     */
    private var displayNxtBouquet = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_customer_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connects the presenter to this view so its callbacks (languages, config, progress,
        // errors) can reach the fragment.
        presenter().attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.customerSelection)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        // The toolbar back arrow pops the back stack, the same as Cancel.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { navController.popBackStack() }

        requireView().findViewById<Button>(R.id.buttonCancel)?.setOnClickListener { navController.popBackStack() }

        requireView().findViewById<Button>(R.id.btnValidate)?.setOnClickListener {
            context.hideKeyboard(it)
            validateCustomer()
        }

        requireView().findViewById<TextView>(R.id.textViewReadMore)?.let {
            it.text = SpannableStringBuilder().apply {
                val underline = UnderlineSpan()
                // from is the builder length before appending (0 here), so the span covers exactly
                // the appended label; SpannedString then freezes the result.
                val from = length
                append(getString(R.string.readMore))
                setSpan(underline, from, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.run { SpannedString(this) }


            // Expanding swaps the read-more link for read-less and raises the line limit to 15.
            it.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textViewReadMore)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textViewReadLess)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewData)?.maxLines = READ_MORE_DESCRIPTION_MAX_LENGTH
            }
        }


        requireView().findViewById<TextView>(R.id.textViewReadLess)?.let {
            it.text = SpannableStringBuilder().apply {
                val underline = UnderlineSpan()
                val from = length
                append(getString(R.string.readLess))
                setSpan(underline, from, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.run { SpannedString(this) }

            // Collapsing reverses the swap and caps the text at 5 lines again.
            it.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textViewReadMore)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewReadLess)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textViewData)?.maxLines = READ_LESS_DESCRIPTION_MAX_LENGTH
            }
        }

    }

    /**
     * Runs the checks in order and stops at the first failure, each with its own toast; lengths
     * count the raw text, spaces included. For example, ID "12345678" with mobile "98765" passes
     * the first three checks and fails the fourth with valid_mobile.
     */
    private fun validateCustomer() {
        if (requireView().findViewById<EditText>(R.id.editTextCustomerId)?.text.toString().isEmpty()) {
            context.toast(
                R.string.enter_can_number
            )
        } else if (requireView().findViewById<EditText>(R.id.editTextCustomerId)?.text.toString().length < CAN_MIN_LENGTH) {
            context.toast(R.string.validCanNumber)
        } else if (requireView().findViewById<EditText>(R.id.editTextMobileNo)?.text.toString().isEmpty()) {
            context.toast(R.string.enterMobileNumber)
        } else if (requireView().findViewById<EditText>(R.id.editTextMobileNo)?.text.toString().length != MAX_MOBILE_LENGTH) {
            context.toast(R.string.valid_mobile)
        } else if (selectedLanguage.isNullOrEmpty() || selectedLanguage == getString(R.string.selectLanguages)) {
            context.toast(getString(R.string.selectLanguage))
        } else {
            // A ValidationException from the presenter is turned into an ApiError carrying its
            // string resource and handled like a server error, after the buttons are restored.
            try {
                presenter().getCustomerProfile(
                    customerId = requireView().findViewById<EditText>(R.id.editTextCustomerId)?.text.toString(),
                    customerMobileNumber = requireView().findViewById<EditText>(R.id.editTextMobileNo)?.text.toString(),
                    selectedLanguage = selectedLanguage ?: ""
                )
            }  catch (e: ValidationException) {
                dismissProgressDialog()
                apiError(ApiError.error(reason = getString(e.errorMes)))
            }
        }
    }

    /**
     * The customer ID is trimmed here but not during validation, and the mobile number is passed
     * untrimmed; lcoId and region become "" when the presenter has no user.
     */
    override fun navigateToCustomerPack() {
        navController.navigate(CustomerSelectionFragmentDirections.actionCustomerSelectionPackHolder(
            customerId = requireView().findViewById<EditText>(R.id.editTextCustomerId)?.text.toString().trim(),
            customerMobileNumber = requireView().findViewById<EditText>(R.id.editTextMobileNo)?.text.toString(),
            selectedLanguage = selectedLanguage ?: "",
            lcoId = presenter().getUser()?.lcoId ?: "",
            region = presenter().getUser()?.region ?: "",
            displayInDigital = displayNxtBouquet
        ))
    }

    /**
     * The placeholder always sits at index 0, followed by the map's values in iteration order; the
     * keys are ignored. A null or empty map leaves only the placeholder.
     */
    override fun setLanguages(language: Map<String, String>?) {
        val country =  ArrayList<String>()
        country.add(0, getString(R.string.selectLanguages))
        if (language != null && language.isNotEmpty()) {
            for (valueInMap in language.entries) {
                country.add(valueInMap.value)
            }
        }
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerLanguages)?.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, country
        )

        // Choosing the placeholder resets selectedLanguage to "", so validation blocks submission
        // until a real language is picked.
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerLanguages)?.onItemSelectedListener = SpinnerListener<String> {
            selectedLanguage = if (it == getString(R.string.selectLanguages))"" else it
        }
    }

    override fun onAppConfigSuccess(appConfig: AppConfig?) {
        displayNxtBouquet = appConfig?.displayImclBouquet ?: false
    }

    /**
     * Both buttons are hidden while loading, so neither submit nor cancel can be pressed until
     * dismissProgressDialog shows them again.
     */
    override fun showProgressDialog() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.buttonCancel)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.btnValidate)?.visibility = View.GONE
    }

    override fun dismissProgressDialog() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.buttonCancel)?.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnValidate)?.visibility = View.VISIBLE
    }


    /**
     * A 401 opens the session dialog, and the reason is still toasted afterwards; any other code
     * only shows the toast.
     */
    override fun apiError(apiError: ApiError) {
        // 401: session is no longer valid
        if (apiError.code == 401) {
            showSessionDialog()
        }
        context.toast(apiError.reason)
    }

}
