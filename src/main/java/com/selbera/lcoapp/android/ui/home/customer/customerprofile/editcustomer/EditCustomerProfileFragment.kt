/*
 * Edits an existing customer's profile and uploads its ID and address proof images. The screen is
 * prefilled from the navigation argument's customerProfile. On Update, the fields are validated in
 * a fixed order, and only values that differ from that profile go into a JSON body for the
 * presenter. Proof images follow their own path: a tap on an image starts the picker, a storage
 * permission check may run, the image is cropped, and the cropped file is kept. A tap on a proof
 * button uploads that file, and the file name the server returns is stored and added to the next
 * Update. Two flags track which proof a crop result or an upload reply belongs to, so a crop or
 * upload must finish before the other proof's is started.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfileContract
import com.selbera.lcoapp.android.utils.ImagePicker
import com.selbera.lcoapp.android.utils.clearCache
import com.melvebex.api.ApiError
import com.melvebex.core.FileUtil
import com.melvebex.core.extensions.isLegalEmail
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.isNull
import com.melvebex.core.extensions.toast
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

import org.json.JSONObject

/**
 * Works as the View of EditCustomerProfileContract. The presenter is attached in onViewCreated and
 * calls back through the overrides below, which all reach views through requireView(), so they
 * only work while the view exists.
 */
class EditCustomerProfileFragment :
    BaseFragmentClass<EditCustomerProfileContract.Presenter>(), EditCustomerProfileContract.View {

    /**
     * The lowercase constants are the JSON keys sent to updateCustomerProfile. ADDRESS_PROOF and
     * ID_PROOF are compared with each document's fileType when the images are prefilled.
     */
    companion object {

        /**
         * Put in front of subscriberId to build the first argument of updateCustomerProfile.
         */
        private const val CAN_PREFIX = "CAN"
        private const val FIRST_NAME = "fname"
        private const val LAST_NAME = "lname"
        private const val ADDRESS1 = "addrline1"
        private const val ADDRESS2 = "addrline2"
        private const val ZIP_CODE = "zipcode"
        private const val CONTACT_NUMBER = "contactno"
        private const val EMAIL = "email"
        private const val AADHAR = "addarno"
        private const val ADDRESS_PROOF_KEY = "addrproof"
        private const val ID_PROOF_KEY = "idproof"
        private const val ADDRESS_PROOF = "ADDRESSPROOF"
        private const val ID_PROOF = "IDPROOF"
        /**
         * Exact lengths, not upper limits: aadhar, zip code and mobile must match them exactly
         * when they are checked.
         */
        private const val MAX_AADHAR_LENGTH = 12
        private const val MAX_ZIP_CODE = 6
        private const val MAX_MOBILE_LENGTH = 10
    }

    /**
     * Resolved on first use, which happens in click handlers and callbacks after the view is
     * created.
     */
    private val navController: NavController by lazy {
        findNavController()
    }

    /**
     * customerProfile gives both the values shown on screen and the baseline that each edited
     * field is compared against to decide whether it is sent.
     */
    private val args: EditCustomerProfileFragmentArgs by navArgs()

    /**
     * Keeps the picked image across the storage permission request (code 201), so cropping can
     * continue in onRequestPermissionsResult. It is then overwritten with the cropped image's uri.
     */
    private var mImageUri: Uri? = null
    /**
     * Set only by a successful crop, and read by the address proof upload button. It stays null
     * until an image is cropped for that slot.
     */
    private var selectedAddressesFile: File? = null
    private var selectedIdFile: File? = null
    /**
     * Set by the image taps, before the picker starts. It tells the crop result which file and
     * which ImageView to fill: true means ID proof, false means address proof.
     */
    private var idProfileUpload: Boolean = false
    /**
     * Set by the proof upload buttons. getUpdatedFile and the proof progress methods read it to
     * decide which proof the reply or spinner belongs to.
     */
    private var idProfileUploadBtn: Boolean = false
    /**
     * Written by the four progress methods, but not read anywhere in this class.
     */
    private var isApiLoading: Boolean = false
    /**
     * File name returned by a successful upload. It is added to the update JSON only if it is
     * non-null at the time Update is pressed.
     */
    private var updatedIdProof : String? = null
    private var updatedAddressProof: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_edit_customer_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching the presenter here means presenter callbacks can only arrive after the view
        // has been inflated.
        presenter().attach(this)
    }

    // Initial edit customer profile details..
    override fun init() {
        // Looks up the activity's shared toolbar. If the activity or the toolbar is missing, the
        // safe calls skip each step silently.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.editProfile)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        // Fields are locked before validation runs. Every failure path in updateCustomerDetails,
        // and apiError, unlocks them again, so a rejected edit leaves them editable.
        requireView().findViewById<Button>(R.id.buttonUpdate)?.setOnClickListener {
            clearEditTextFocus()
            makeEditable(false)
            updateCustomerDetails()
        }

        requireView().findViewById<Button>(R.id.buttonCancel)?.setOnClickListener {
            navController.popBackStack()
        }

        // The flag must be set before uploadFile, because the crop result that arrives later reads
        // it to pick the target.
        requireView().findViewById<ImageView>(R.id.imageIdProof)?.setOnClickListener {
            clearEditTextFocus()
            idProfileUpload = true
            uploadFile()
        }

        requireView().findViewById<ImageView>(R.id.imageAddress)?.setOnClickListener {
            clearEditTextFocus()
            idProfileUpload = false
            uploadFile()
        }

        requireView().findViewById<Button>(R.id.buttonAddressProof)?.setOnClickListener {
            clearEditTextFocus()
            // The other proof button stays disabled until buttonEnable runs, on upload success, on
            // an API error or when no file is picked. This keeps idProfileUploadBtn pointing at the single upload in
            // flight.
            idProfileUploadBtn = false
            requireView().findViewById<Button>(R.id.buttonIdProof)?.isClickable = false
            requireView().findViewById<Button>(R.id.buttonIdProof)?.isEnabled = false
            // With no cropped file, nothing is uploaded and both buttons are re-enabled at once.
            if (selectedAddressesFile.isNull()) {
                context.toast(getString(R.string.errorMsg_AddressProof))
                buttonEnable()
            } else {
                selectedAddressesFile?.let { it -> presenter().updateFile(it) }
            }
        }

        // Mirrors the address proof button. It locks the other button and marks the ID proof as
        // the upload in flight before checking for a file.
        requireView().findViewById<Button>(R.id.buttonIdProof)?.setOnClickListener {
            clearEditTextFocus()
            requireView().findViewById<Button>(R.id.buttonAddressProof)?.isClickable = false
            requireView().findViewById<Button>(R.id.buttonAddressProof)?.isEnabled = false
            idProfileUploadBtn = true
            if (selectedIdFile.isNull()) {
                context.toast(getString(R.string.errorMsg_IdProof))
                buttonEnable()
            } else {
                selectedIdFile?.let { it -> presenter().updateFile(it) }
            }
        }
        // Runs last, after every listener is set up, to fill the fields and images from the
        // argument.
        setCustomerDetails()
    }

    // Clear focus of all edit texts..
    private fun clearEditTextFocus(){
        requireView().findViewById<EditText>(R.id.textViewAccountNumber).clearFocus()
        requireView().findViewById<EditText>(R.id.textViewFirstName).clearFocus()
        requireView().findViewById<EditText>(R.id.textViewLastName).clearFocus()
        requireView().findViewById<EditText>(R.id.textViewAddress1).clearFocus()
        requireView().findViewById<EditText>(R.id.textViewAddress2).clearFocus()
        requireView().findViewById<EditText>(R.id.textViewZipCode).clearFocus()
        requireView().findViewById<EditText>(R.id.textViewMobile).clearFocus()
        requireView().findViewById<EditText>(R.id.textViewEmail).clearFocus()
        requireView().findViewById<EditText>(R.id.textViewAadhar).clearFocus()
    }

    /**
     * The account number is shown here, but it is never read back into the update JSON.
     */
    private fun setCustomerDetails() {
        requireView().findViewById<EditText>(R.id.textViewAccountNumber)?.setText(args.customerProfile.accountNo)
        requireView().findViewById<EditText>(R.id.textViewFirstName)?.setText(args.customerProfile.fName)
        requireView().findViewById<EditText>(R.id.textViewLastName)?.setText(args.customerProfile.lName)
        requireView().findViewById<EditText>(R.id.textViewAddress1)?.setText(args.customerProfile.addrLine1)
        requireView().findViewById<EditText>(R.id.textViewAddress2)?.setText(args.customerProfile.addrLine2)
        requireView().findViewById<EditText>(R.id.textViewZipCode)?.setText(args.customerProfile.zipCode)
        requireView().findViewById<EditText>(R.id.textViewMobile)?.setText(args.customerProfile.mobilePhone)
        requireView().findViewById<EditText>(R.id.textViewEmail)?.setText(args.customerProfile.email)
        requireView().findViewById<EditText>(R.id.textViewAadhar)?.setText(args.customerProfile.aadhar)
        // A null documents list leaves both images as they are. If several documents share a
        // fileType, each one starts a Glide load into the same view, and the last load started is
        // the one that shows.
        args.customerProfile.documents?.forEach { customerDocument ->
            if (customerDocument.fileType == ID_PROOF) {
                Glide.with(this)
                    .load(customerDocument.url)
                    .into(requireView().findViewById<ImageView>(R.id.imageIdProof))
            }
            if (customerDocument.fileType == ADDRESS_PROOF) {
                Glide.with(this)
                    .load(customerDocument.url)
                    .into(requireView().findViewById<ImageView>(R.id.imageAddress))
            }
        }
    }

    // To make edit text editable..
    private fun makeEditable(boolean: Boolean) {
        requireView().findViewById<EditText>(R.id.textViewFirstName)?.isEnabled = boolean
        requireView().findViewById<EditText>(R.id.textViewLastName)?.isEnabled = boolean
        requireView().findViewById<EditText>(R.id.textViewAddress1)?.isEnabled = boolean
        requireView().findViewById<EditText>(R.id.textViewAddress2)?.isEnabled = boolean
        requireView().findViewById<EditText>(R.id.textViewMobile)?.isEnabled = boolean
        requireView().findViewById<EditText>(R.id.textViewEmail)?.isEnabled = boolean
        requireView().findViewById<EditText>(R.id.textViewAadhar)?.isEnabled = boolean
    }

    // To update Customer Details..
    private fun updateCustomerDetails() {
        // Validation is a chain of nested checks. First name, last name, address 1, address 2,
        // mobile and zip code must each be non-empty before the next one is looked at; a missing
        // one shows its toast in the matching else branch at the bottom. Email and aadhar may be
        // empty. Any format failure toasts, unlocks the fields and returns early, so nothing is
        // sent.
        val jsonObject = JSONObject()

        if (requireView().findViewById<EditText>(R.id.textViewFirstName)?.text?.isNotEmpty() == true) {
            // The comparison uses the untrimmed text, but the trimmed text is what gets sent. For
            // example, with an original of "abc" and typed text "abc ", the values differ, so
            // "abc" is put in the JSON.
            if (args.customerProfile.fName != requireView().findViewById<EditText>(R.id.textViewFirstName)?.text?.toString())
                jsonObject.put(FIRST_NAME, requireView().findViewById<EditText>(R.id.textViewFirstName)?.text?.toString()?.trim() ?: "")

            if (requireView().findViewById<EditText>(R.id.textViewLastName)?.text?.isNotEmpty() == true) {
                if (args.customerProfile.lName != requireView().findViewById<EditText>(R.id.textViewLastName)?.text?.toString())
                    jsonObject.put(LAST_NAME, requireView().findViewById<EditText>(R.id.textViewLastName)?.text?.toString()?.trim() ?: "")

                if (requireView().findViewById<EditText>(R.id.textViewAddress1)?.text?.isNotEmpty() == true) {
                    // Format is only checked when the value changed. An unchanged address passes
                    // even if it would fail the pattern.
                    if (args.customerProfile.addrLine1 != requireView().findViewById<EditText>(R.id.textViewAddress1)?.text?.toString()) {
                        // The text must match the whole regex and be longer than one character.
                        // Any failure toasts validAddress1 and stops the update.
                        when (requireView().findViewById<EditText>(R.id.textViewAddress1)?.text.toString().matches(Regex("^.*[a-zA-Z].*[a-zA-Z\\\\d!@#\\\$%^&*()_+-={}|:\\\"<>?;\',./]")) &&
                                (requireView().findViewById<EditText>(R.id.textViewAddress1)?.text.toString().length > 1)) {
                            true -> jsonObject.put(ADDRESS1, requireView().findViewById<EditText>(R.id.textViewAddress1)?.text?.toString()?.trim() ?: "")
                            else -> {
                                context.toast(getString(R.string.validAddress1))
                                makeEditable(true)
                                return
                            }
                        }
                    }
                    // Address 2 is mandatory here. If it is empty, the else branch shows
                    // address2EmptyErrorMsg.
                    if (requireView().findViewById<EditText>(R.id.textViewAddress2)?.text?.isNotEmpty() == true) {
                        if (args.customerProfile.addrLine2 != requireView().findViewById<EditText>(R.id.textViewAddress2)?.text?.toString()) {
                            when (requireView().findViewById<EditText>(R.id.textViewAddress2)?.text.toString().matches(Regex("^.*[a-zA-Z].*[a-zA-Z\\\\d!@#\\\$%^&*()_+-={}|:\\\"<>?;\',./]")) &&
                                    (requireView().findViewById<EditText>(R.id.textViewAddress2)?.text.toString().length > 1)) {
                                true -> jsonObject.put(ADDRESS2, requireView().findViewById<EditText>(R.id.textViewAddress2)?.text?.toString()?.trim() ?: "")
                                else -> {
                                    context.toast(getString(R.string.validAddress2))
                                    makeEditable(true)
                                    return
                                }
                            }
                        }
                        if (requireView().findViewById<EditText>(R.id.textViewMobile)?.text?.isNotEmpty() == true) {
                            if (args.customerProfile.mobilePhone != requireView().findViewById<EditText>(R.id.textViewMobile)?.text?.toString()) {
                                // Length is checked before trimming. For example, "98765" has 5
                                // characters, which is not 10, so valid_mobile is shown and
                                // nothing is sent.
                                when (requireView().findViewById<EditText>(R.id.textViewMobile)?.text?.toString()?.length == MAX_MOBILE_LENGTH) {
                                    true -> jsonObject.put(CONTACT_NUMBER, requireView().findViewById<EditText>(R.id.textViewMobile)?.text?.toString()?.trim() ?: "")
                                    else -> {
                                        context.toast(getString(R.string.valid_mobile))
                                        makeEditable(true)
                                        return
                                    }
                                }
                            }
                            if (requireView().findViewById<EditText>(R.id.textViewZipCode)?.text?.isNotEmpty() == true) {
                                if (args.customerProfile.zipCode != requireView().findViewById<EditText>(R.id.textViewZipCode)?.text?.toString()) {
                                    // An exact length of 6 is required. For example, "5600" fails
                                    // with valid_zipCode. Because makeEditable never disabled this
                                    // field, it was never locked.
                                    when (requireView().findViewById<EditText>(R.id.textViewZipCode)?.text?.toString()?.length == MAX_ZIP_CODE) {
                                        true -> jsonObject.put(
                                            ZIP_CODE,
                                            requireView().findViewById<EditText>(R.id.textViewZipCode)?.text?.toString()?.trim()
                                                ?: ""
                                        )
                                        else -> {
                                            context.toast(getString(R.string.valid_zipCode))
                                            makeEditable(true)
                                            return
                                        }
                                    }
                                }
                                // A changed email that is now empty is sent as an empty string,
                                // which lets the user clear the email. A non-empty email must pass
                                // isLegalEmail.
                                if (args.customerProfile.email != requireView().findViewById<EditText>(R.id.textViewEmail)?.text?.toString()) {
                                    when (requireView().findViewById<EditText>(R.id.textViewEmail)?.text?.toString()
                                        .isNullOrEmpty()) {
                                        true -> jsonObject.put(
                                            EMAIL,
                                            requireView().findViewById<EditText>(R.id.textViewEmail)?.text?.toString()?.trim()
                                                ?: ""
                                        )
                                        false -> when (requireView().findViewById<EditText>(R.id.textViewEmail)?.text.toString().isLegalEmail()) {
                                            true -> jsonObject.put(
                                                EMAIL,
                                                requireView().findViewById<EditText>(R.id.textViewEmail)?.text?.toString()?.trim()
                                                    ?: ""
                                            )
                                            else -> {
                                                context.toast(getString(R.string.valid_mail))
                                                makeEditable(true)
                                                return
                                            }
                                        }
                                    }
                                }
                                // Same rule as email: an empty value is sent to clear the aadhar.
                                // A non-empty value must be exactly 12 characters, so "12345"
                                // fails with validAdhar.
                                if (args.customerProfile.aadhar != requireView().findViewById<EditText>(R.id.textViewAadhar)?.text?.toString()) {
                                    when (requireView().findViewById<EditText>(R.id.textViewAadhar)?.text?.toString()
                                        .isNullOrEmpty()) {
                                        true -> jsonObject.put(
                                            AADHAR,
                                            requireView().findViewById<EditText>(R.id.textViewAadhar)?.text?.toString()?.trim()
                                                ?: ""
                                        )
                                        else -> when ((requireView().findViewById<EditText>(R.id.textViewAadhar)?.text?.toString()?.length == MAX_AADHAR_LENGTH)) {
                                            true -> jsonObject.put(
                                                AADHAR,
                                                requireView().findViewById<EditText>(R.id.textViewAadhar)?.text?.toString()?.trim()
                                                    ?: ""
                                            )
                                            else -> {
                                                context.toast(getString(R.string.validAadhar))
                                                makeEditable(true)
                                                return
                                            }
                                        }
                                    }
                                }
                                // Uploaded proof names are added even when no text field changed.
                                // So an upload by itself is enough to make the JSON non-empty and
                                // send an update.
                                if (updatedIdProof.isNotNull())
                                    jsonObject.put(ID_PROOF_KEY, updatedIdProof)

                                if (updatedAddressProof.isNotNull())
                                    jsonObject.put(ADDRESS_PROOF_KEY, updatedAddressProof)

                                // Length counts the keys that were put in. Zero means nothing
                                // changed and no proof was uploaded.
                                if (jsonObject.isNotNull() && jsonObject.length() > 0) {
                                    // The first argument is "CAN" plus subscriberId. For example,
                                    // subscriberId "1234" gives "CAN1234", and a null subscriberId
                                    // gives just "CAN".
                                    presenter().updateCustomerProfile(
                                        CAN_PREFIX + (args.customerProfile.subscriberId
                                            ?: ""),
                                        args.customerProfile.type ?: "",
                                        jsonObject
                                    )
                                } else {
                                    // No request is sent, so the fields are unlocked for further
                                    // edits.
                                    context.toast(getString(R.string.noDataToUpdate))
                                    makeEditable(true)
                                }
                            } else {
                                // Each else branch from here down belongs to one of the non-empty
                                // checks above, from the innermost (zip code) outward to first
                                // name.
                                context.toast(getString(R.string.empty_zipCode))
                                makeEditable(true)
                            }
                        } else {
                            context.toast(getString(R.string.mobileNumberEmptyErrorMsg))
                            makeEditable(true)
                        }
                    } else {
                        context.toast(getString(R.string.address2EmptyErrorMsg))
                        makeEditable(true)
                    }
                } else {
                    context.toast(R.string.address1EmptyErrorMsg)
                    makeEditable(true)
                }
            } else {
                context.toast(R.string.lastNameEmptyErrorMsg)
                makeEditable(true)
            }
        } else {
            context.toast(getString(R.string.firstNameEmptyErrorMsg))
            makeEditable(true)
        }
    }

    // Start the image picker once the needed permissions are available..
    override fun uploadFile() {
        // The picker starts only when this check returns true. Otherwise the flow resumes from the
        // code 102 result in onRequestPermissionsResult, which calls uploadFile again.
        if (ImagePicker.isPermissionRequired(requireContext(), this)) {
            ImagePicker.startImagePicker(requireContext(), this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 101: image picker result
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // If the picked uri cannot be parsed, Uri.EMPTY is used in its place and passed on to
            // the permission check and to cropping.
            val imageUri = ImagePicker.parseImageUri(requireContext(), data) ?: Uri.EMPTY

            // The uri is kept in mMageUri before asking for permission, because cropping continues
            // from the code 201 result and needs it there.
            if (CropImage.isReadExternalStoragePermissionsRequired(requireContext(), imageUri)) {
                mImageUri = imageUri
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    201
                )
            } else {
                cropImage(imageUri)
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read before the result code is checked, because both the OK and
            // the error branches use it.
            val result = CropImage.getActivityResult(data)

            when (resultCode) {
                Activity.RESULT_OK -> {
                    mImageUri = result.uri
                    // The cropped uri is turned into a file path with FileUtil. The non-null
                    // assertion relies on result.uri being set when the crop returns RESULT_OK.
                    val file = File(FileUtil.getPath(requireContext(), mImageUri!!) ?: "")
                    // The target is whichever image was tapped last. Starting a second pick before
                    // this result arrives would send the crop to the newer target.
                    if (idProfileUpload) {
                        selectedIdFile = file
                        Glide.with(this)
                            .load(file)
                            .into(requireView().findViewById<ImageView>(R.id.imageIdProof))
                    } else {
                        selectedAddressesFile = file
                        Glide.with(this)
                            .load(file)
                            .into(requireView().findViewById<ImageView>(R.id.imageAddress))
                    }
                }
                // Any other result code, such as a cancelled crop, is ignored and leaves the
                // current selection unchanged.
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> context.toast(
                    result.error.message ?: ""
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Image picker permissions
            102 -> {
                // Only the last result decides
                var isGranted = false
                grantResults.forEach { result -> isGranted = result == PackageManager.PERMISSION_GRANTED }

                if (isGranted)
                    uploadFile()
                else {
                    // One toast is shown for each permission that was denied with no rationale to
                    // show, so more than one toast can appear.
                    grantResults.forEachIndexed { index, result ->
                        if (result == PackageManager.PERMISSION_DENIED
                            && !shouldShowRequestPermissionRationale(permissions[index])
                        ) {
                            context.toast(getString(R.string.cancellingPermissionErrorMsg))
                        }
                    }
                }
            }
            // Storage permission needed before cropping
            201 -> {
                // Only the first grant result is checked, since only READ_EXTERNAL_STORAGE was
                // requested under this code.
                if (mImageUri != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    cropImage(mImageUri!!)
                else
                    context.toast(getString(R.string.requiredPermissionErrorMsg))
            }
        }
    }

    // Crop Image..
    private fun cropImage(imageUri: Uri) {
        // Forces a 16:9 crop, resized exactly to 1280x720 and saved as JPEG. The result comes back
        // to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
            .setAspectRatio(16, 9)
            .setRequestedSize(1280, 720, CropImageView.RequestSizeOptions.RESIZE_EXACT)
            .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
            .start(requireContext(), this)
    }

    // To get update edit customer profile details..
    override fun getUpdatedCustomerProfileDetails(success: Success) {
        // Reached only after a successful updateCustomerProfile. It clears the cache and leaves
        // the screen, so the stored proof names are not reused.
        context.toast("${success.success} profile updated..")
        requireContext().clearCache()
        navController.popBackStack()
    }

    // To get update file details..
    override fun getUpdatedFile(fileName: Success) {
        // Both proof buttons are unlocked first. The returned name is then filed under whichever
        // proof idProfileUploadBtn marks as in flight, and it is only sent when Update is next
        // pressed.
        buttonEnable()
        context.toast(R.string.fileUploadSuccess)
        if (idProfileUploadBtn)
            updatedIdProof = fileName.success
        else
            updatedAddressProof = fileName.success
    }

    // To show progress bar and disable button when params are getting updated..
    override fun showProgressDialog() {
        // Used for the profile update. It hides the Update and Cancel buttons with INVISIBLE,
        // which keeps their layout space.
        isApiLoading = true
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.buttonUpdate)?.visibility = View.INVISIBLE
        requireView().findViewById<Button>(R.id.buttonCancel)?.visibility = View.INVISIBLE
    }

    // To hide progress bar and enable button when API's is called..
    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
        requireView().findViewById<Button>(R.id.buttonUpdate)?.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.buttonCancel)?.visibility = View.VISIBLE
    }

    // To show progress bar and disable button when files are getting updated..
    override fun showProofProgressDialog() {
        // Used for proof uploads. It shows the spinner of the proof in flight only, and hides
        // Update and Cancel with GONE so they cannot be pressed during the upload.
        isApiLoading = true
        if (idProfileUploadBtn) {
            requireView().findViewById<ProgressBar>(R.id.progressBarIdProof)?.visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.buttonIdProof)?.visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressBarAddressProof)?.visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.buttonAddressProof)?.visibility = View.INVISIBLE
        }
        requireView().findViewById<Button>(R.id.buttonUpdate)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.buttonCancel)?.visibility = View.GONE
    }

    // To hide progress bar and enable button when files are uploaded successfully..
    override fun dismissProofProgressDialog() {
        // Must run before idProfileUploadBtn changes, or it would restore the wrong proof's button
        // and spinner.
        isApiLoading = false
        if (idProfileUploadBtn) {
            requireView().findViewById<ProgressBar>(R.id.progressBarIdProof)?.visibility = View.INVISIBLE
            requireView().findViewById<Button>(R.id.buttonIdProof)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressBarAddressProof)?.visibility = View.INVISIBLE
            requireView().findViewById<Button>(R.id.buttonAddressProof)?.visibility = View.VISIBLE
        }
        requireView().findViewById<Button>(R.id.buttonUpdate)?.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.buttonCancel)?.visibility = View.VISIBLE
    }

    /**
     * Undoes the locking done by either proof button. It is called on a missing file, on upload
     * success and on any API error.
     */
    private fun buttonEnable(){
        requireView().findViewById<Button>(R.id.buttonIdProof)?.isClickable = true
        requireView().findViewById<Button>(R.id.buttonIdProof)?.isEnabled = true
        requireView().findViewById<Button>(R.id.buttonAddressProof)?.isClickable = true
        requireView().findViewById<Button>(R.id.buttonAddressProof)?.isEnabled = true
    }

    // To show error messages when API's error out.
    override fun apiError(apiError: ApiError) {
        // The error can come from either the profile update or a file upload, so both the proof
        // buttons and the fields are unlocked. A 401 opens the session dialog instead of showing
        // the error reason.
        buttonEnable()
        makeEditable(true)
        when (apiError.code) {
            401 -> {
                showSessionDialog()
            }
            else -> context.toast(apiError.reason)
        }
    }
}
