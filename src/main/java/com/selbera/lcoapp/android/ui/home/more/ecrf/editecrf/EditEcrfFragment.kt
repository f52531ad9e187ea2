/*
 * Shows a form prefilled from the CustomerProfile navigation argument, collects payment mode,
 * residence type, three radio-list choices, two dates and a signature, and passes them to the
 * presenter to create the record. The presenter is attached in onViewCreated, and init then wires
 * the views. The adapters must exist before the click listeners are set, because the subscriber
 * listener is registered through a nullable adapter. The submit button hides itself and shows a
 * progress bar, and getEcrfCreateSuccess or apiError both restore it when the presenter answers.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.DatePickerAlertDialog
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.CustomerProfile
import com.selbera.lcoapp.android.model.RadioButtonList
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfContract
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.SignatureDialog
import com.selbera.lcoapp.android.utils.ImagePicker
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.isNull
import com.melvebex.core.extensions.toast

class EditEcrfFragment : BaseFragmentClass<EditEcrfContract.Presenter>(), EditEcrfContract.View {
    private val navController by lazy { findNavController() }
    /**
     * Stays null until a payment radio is checked, in which case createECrf sends an empty string.
     */
    private var paymentType: String? = null
    private var residingType: String? = null
    private var datePickerAlertDialog: DatePickerAlertDialog? = null

    /**
     * Each list gets one unchecked entry per string-array item in setEcrfRadioButtonsAdapter and
     * is handed to its adapter, whose tag later supplies the selected value.
     */
    private val subscriberList = ArrayList<RadioButtonList>()
    private val idProofList = ArrayList<RadioButtonList>()
    private val addressProofList = ArrayList<RadioButtonList>()
    private var subscriberAdapter: EcrfRadioButtonsAdapter? = null
    private var idProofAdapter: EcrfRadioButtonsAdapter? = null
    private var addressProofAdapter: EcrfRadioButtonsAdapter? = null

    /**
     * Filled by the signature dialog's upload callback and sent as an empty string when no
     * signature was made.
     */
    private var signatureName: String? = null
    /**
     * Lazy creation gives one dialog instance, so the listener registered in init and the show
     * call in the click handler refer to the same object.
     */
    private val signatureDialog: SignatureDialog by lazy { SignatureDialog() }

    companion object {
        const val TERMS_CONDITIONS = "TermsAndConditions"

        const val ALPHA_VALUE = 0.5f
        const val ALPHA_VALUE_ONE = 1.0f
        /**
         * Prefixed to subscriberId both for display and for the customerId sent, so subscriberId
         * 1234 becomes "CAN1234".
         */
        const val CAN = "CAN"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_editecrf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)
            ?.title = context?.getString(R.string.ecrfTitle)

        activity?.findViewById<Toolbar>(R.id.toolBar)
            ?.setNavigationIcon(R.drawable.ic_back_button)

        // One picker with the dd-MM-yyyy pattern serves both the cheque date and the
        // residing-proof date fields.
        datePickerAlertDialog = DatePickerAlertDialog(requireContext(), "dd-MM-yyyy")
        val customerProfile = navArgs<EditEcrfFragmentArgs>().value.customerProfile
        setValues(customerProfile)
        requireView().findViewById<TextView>(R.id.textViewSignature)?.setOnClickListener {
            // The dialog opens only when ImagePicker.isPermissionRequired returns true for this
            // fragment.
            if (ImagePicker.isPermissionRequired(requireContext(), this@EditEcrfFragment)) {
                // Checking the tag keeps repeated taps from stacking a second signature dialog.
                if (childFragmentManager.findFragmentByTag("signature").isNull()) {
                    signatureDialog.show(childFragmentManager, "signature")
                }
            }
        }

        // Must run before onClickListeners, otherwise subscriberAdapter is still null and the
        // OTHER-category listener is silently skipped.
        setEcrfRadioButtonsAdapter()
        onClickListeners()

        // The signature name is stored even when the bitmap is null; in that case only the preview
        // is hidden.
        signatureDialog.onUploadSignatureListener { bitmap: Bitmap?, signature: String ->
            signatureName = signature
            if (bitmap != null) {
                requireView().findViewById<ImageView>(R.id.imageViewBitMap)?.visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.imageViewBitMap)?.setImageBitmap(bitmap)
            } else requireView().findViewById<ImageView>(R.id.imageViewBitMap)?.visibility = View.GONE
        }

        createECrf(customerProfile)
    }

    private fun setValues(customerProfile: CustomerProfile) {
        // The same CAN prefix is added again when submitting, so the displayed value and the sent
        // customerId match.
        requireView().findViewById<EditText>(R.id.editTextCustomerId)?.setText(CAN + customerProfile.subscriberId)
        requireView().findViewById<EditText>(R.id.editTextFirstName)
            ?.setText(customerProfile.fName)
        requireView().findViewById<EditText>(R.id.editTextLastName)
            ?.setText(customerProfile.lName)
        requireView().findViewById<EditText>(R.id.editTextMobileNo)
            ?.setText(customerProfile.mobilePhone)
        requireView().findViewById<EditText>(R.id.editTextMail)
            ?.setText(customerProfile.email)
        requireView().findViewById<EditText>(R.id.editTextAddress1)
            ?.setText(customerProfile.addrLine1)
        requireView().findViewById<EditText>(R.id.editTextAddress2)
            ?.setText(customerProfile.addrLine2)
        requireView().findViewById<EditText>(R.id.editTextLandline)
            ?.setText(customerProfile.landLine)
        requireView().findViewById<EditText>(R.id.editTextZipCode)
            ?.setText(customerProfile.zipCode)
    }

    private fun createECrf(customerProfile: CustomerProfile) {
        requireView().findViewById<Button>(R.id.btnCreateECrf)?.setOnClickListener {
            // Swapping the button for the progress bar blocks repeat submissions until
            // getEcrfCreateSuccess or apiError restores it.
            requireView().findViewById<Button>(R.id.btnCreateECrf)?.visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
            val drivingLicense = "DRIVING LICENSE"
            val idProofType = idProofAdapter?.tag
            // Case-insensitive match, so "Driving License" is sent as "dl", any other tag is sent
            // unchanged, and a null tag becomes an empty string.
            val isDrivingLicense = drivingLicense.equals(idProofType, true)
            try {
                presenter().createEcrf(
                    customerId = CAN + customerProfile.subscriberId,
                    paymentType = paymentType ?: "",
                    idProofType = if (isDrivingLicense) "dl" else idProofType ?: "",
                    residingType = residingType ?: "",
                    subscriberCategory = subscriberAdapter?.tag ?: "",
                    chequeNo = requireView().findViewById<EditText>(R.id.editTextChequeNo)?.text.toString(),
                    bankName = requireView().findViewById<EditText>(R.id.editTextBankName)?.text.toString(),
                    chequeDate = requireView().findViewById<TextView>(R.id.textViewChequeDate)?.text.toString(),
                    chequeAmount = requireView().findViewById<EditText>(R.id.editTextChequeAmount)
                        ?.text.toString(),
                    signature = signatureName ?: "",
                    subscriberName = requireView().findViewById<EditText>(R.id.editTextSubscriberName)?.text.toString(),
                    addressProofType = addressProofAdapter?.tag ?: "",
                    dateOfAddressProof = requireView().findViewById<TextView>(R.id.textViewResidingForm)?.text.toString()
                )
            } catch (exception: ValidationException) {
                // errorMes is used as a string resource id, and routing it through apiError also
                // restores the button and hides the progress bar.
                apiError(ApiError.error(reason = getString(exception.errorMes)))
            }
        }
    }

    private fun onClickListeners() {
        requireView().findViewById<RadioGroup>(R.id.radioGroupPaymentMode)
            ?.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.radioCheque) {
                    requireView().findViewById<Group>(R.id.groupCheque)?.visibility = View.VISIBLE
                    paymentType = "cheque"
                    //clear cheque values when radio button click
                    if (requireView().findViewById<EditText>(R.id.editTextChequeNo)?.text.toString()
                            .isNotEmpty()
                    ) requireView().findViewById<EditText>(R.id.editTextChequeNo)?.setText("")
                    if (requireView().findViewById<EditText>(R.id.editTextBankName)?.text.toString()
                            .isNotEmpty()
                    ) requireView().findViewById<EditText>(R.id.editTextBankName)?.setText("")
                    if (requireView().findViewById<EditText>(R.id.editTextChequeAmount)?.text.toString()
                            .isNotEmpty()
                    ) requireView().findViewById<EditText>(R.id.editTextChequeAmount)?.setText("")
                    if (requireView().findViewById<TextView>(R.id.textViewChequeDate)?.text.toString()
                            .isNotEmpty()
                    ) requireView().findViewById<TextView>(R.id.textViewChequeDate)?.setText("")
                } else {
                    requireView().findViewById<Group>(R.id.groupCheque)?.visibility = View.GONE
                    // Any checked id other than radioCheque counts as cash and hides the cheque
                    // fields without clearing them.
                    paymentType = "cash"
                }
            }
        requireView().findViewById<RadioGroup>(R.id.radioGroupResidingProof)
            ?.setOnCheckedChangeListener { _, checkedId ->
                residingType = if (checkedId == R.id.radioOwned) {
                    "owned"
                } else {
                    "rented"
                }
            }

        subscriberAdapter?.setOnCheckedListener {
            // Case-insensitive, so "Other" and "OTHER" both reveal groupSubscriber, and any other
            // choice hides it again.
            if (it.equals("OTHER", true)) requireView().findViewById<Group>(R.id.groupSubscriber)
                ?.visibility = View.VISIBLE
            else requireView().findViewById<Group>(R.id.groupSubscriber)?.visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.textViewChequeDate)?.setOnClickListener {
            // The tapped TextView is passed to showDatePicker, so each field is handled by the
            // same shared dialog.
            datePickerAlertDialog?.showDatePicker(requireView().findViewById<TextView>(R.id.textViewChequeDate))
        }
        requireView().findViewById<TextView>(R.id.textViewResidingForm)?.setOnClickListener {
            datePickerAlertDialog?.showDatePicker(requireView().findViewById<TextView>(R.id.textViewResidingForm))
        }
        requireView().findViewById<Button>(R.id.btnECrfCancel)?.setOnClickListener {
            navController.popBackStack()
        }
        requireView().findViewById<TextView>(R.id.textViewTermsAndCond)?.setOnClickListener {
            // The URL comes from the presenter's app config and is null when getAppConfig returns
            // null.
            startActivity(Intent(context, TermsAndConditionsActivity::class.java)
                .putExtra(TERMS_CONDITIONS, presenter().getAppConfig()?.caftncUrl)
            )
        }
    }

    private fun setEcrfRadioButtonsAdapter() {
        // The three string arrays decide how many rows each radio list shows and what tag each row
        // can report.
        val idProofStringArray =
            resources.getStringArray(R.array.idProofTypes).toMutableList()
        val addressProofStringArray =
            resources.getStringArray(R.array.addressProofTypes).toMutableList()
        val subscriberCategoryArray = resources.getStringArray(R.array.subscriberCategoryTypes).toMutableList()

        // The index is ignored, and every entry starts unchecked, so no choice is selected until
        // the user taps one.
        subscriberCategoryArray.forEachIndexed { _, title ->
            subscriberList.add(RadioButtonList().apply {
                this.title = title
                this.checked = false
            })
        }

        idProofStringArray.forEachIndexed { _, title ->
            idProofList.add(RadioButtonList().apply {
                this.title = title
                this.checked = false
            })
        }

        addressProofStringArray.forEachIndexed { _, title ->
            addressProofList.add(RadioButtonList().apply {
                this.title = title
                this.checked = false
            })
        }

        // Each adapter gets its own list and RecyclerView, so selecting a row in one list does not
        // affect the others.
        subscriberAdapter = EcrfRadioButtonsAdapter(subscriberList)

        requireView().findViewById<RecyclerView>(R.id.subscriberRecyclerView)
            ?.adapter = subscriberAdapter

        idProofAdapter = EcrfRadioButtonsAdapter(idProofList)

        requireView().findViewById<RecyclerView>(R.id.idProofRecyclerView)
            ?.adapter = idProofAdapter
        addressProofAdapter = EcrfRadioButtonsAdapter(addressProofList)
        requireView().findViewById<RecyclerView>(R.id.addressProofRecyclerView)
            ?.adapter = addressProofAdapter
    }

    override fun getEcrfCreateSuccess(success: Success?) {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.btnCreateECrf)?.visibility = View.VISIBLE
        // Leaves the screen only when the success string is non-empty; a null or empty value just
        // restores the button with no message.
        if (success?.success.isNullOrEmpty().not()) {
            context?.toast(R.string.succee_ecrf)
            navController.popBackStack()
        }
    }

    override fun apiError(apiError: ApiError?) {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.btnCreateECrf)?.visibility = View.VISIBLE
        // A 401 code opens the session dialog; any other error shows its reason as a toast, and a
        // null error only restores the button.
        if (apiError?.code == 401) {
            showSessionDialog()
        } else apiError?.reason?.let { context?.toast(it) }
    }

    override fun onDestroyView() {
        // The date picker is dismissed before the view is torn down, so it does not stay attached
        // to a destroyed view.
        datePickerAlertDialog?.dismiss()
        super.onDestroyView()
    }

}
