/*
 * Shows an edit-profile form for either an LCO or a sub-user, filled from the navigation
 * arguments, and sends the edited fields to the presenter when the save button is pressed. The
 * profile picture works as a chain of callbacks: uploadFile starts the picker, onActivityResult
 * may ask for storage read permission and then hands the image to the cropper, and the cropped
 * file is shown and uploaded through presenter().updateFile. The uploaded name only arrives later
 * in getUpdatedFile and is kept in updatedProfilePic. A save made before that callback sends an
 * empty string. showProgressDialog and dismissProgressDialog toggle isApiLoading, which also gates
 * the change-password dialog.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco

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
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.ChangePasswordAlertDialog
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp.EditLcoContract
import com.selbera.lcoapp.android.utils.ImagePicker
import com.melvebex.api.ApiError
import com.melvebex.core.FileUtil
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.isNull
import com.melvebex.core.extensions.toast
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

class EditLcoFragment : BaseFragmentClass<EditLcoContract.Presenter>(),
    EditLcoContract.View {

    /**
     * Lazy, so the controller is looked up on first use, once the fragment is attached, rather
     * than at construction.
     */
    private val navController by lazy { findNavController() }
    private var changePasswordAlertDialog: ChangePasswordAlertDialog? = null
    /**
     * Set only in init when sub-user arguments are present. It picks which presenter update the
     * save button calls and is passed to the change-password dialog.
     */
    private var isSubUser = false
    /**
     * True from showProgressDialog until dismissProgressDialog. While it is true, clicks on the
     * change-password text are ignored.
     */
    private var isApiLoading: Boolean = false
    private var profileImage: File? = null
    /**
     * Keeps the picked image across the permission request with code 201, so
     * onRequestPermissionsResult can crop it. After a successful crop it holds the cropped
     * result's uri.
     */
    private var mImageUri:Uri? = null
    /**
     * Stays null until getUpdatedFile runs; the save handler then sends an empty string in its
     * place.
     */
    private var updatedProfilePic:String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_editprofile_lco, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        // The toolbar belongs to the host activity, so this screen retitles it, clears its menu
        // and makes the navigation icon pop the back stack.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.editProfileLabel)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.menu?.clear()
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }


        // Either argument may be null. If both are present, the LCO values are filled first, the
        // sub-user values then overwrite the shared fields, and saving follows the sub-user path.
        val arg: EditLcoFragmentArgs by navArgs()
        val lcoDetails = arg.lcoDetails
        val subUserDetails = arg.subuserDetails

        if(lcoDetails != null){
            setLcoDetails(lcoDetails)
        }

        //SubUser
        if(subUserDetails != null){
            isSubUser = true
            requireView().findViewById<TextView>(R.id.textViewLcoName)?.text = context?.getText(R.string.contactName)
            requireView().findViewById<EditText>(R.id.editTextLcoName)?.isEnabled = true
            requireView().findViewById<EditText>(R.id.editTextLcoName)?.background = context?.resources?.getDrawable(R.drawable.edittext_background)
            requireView().findViewById<Group>(R.id.groupGst)?.visibility = View.GONE
            setSubUserDetails(subUserDetails)
        }

        // Field text is read when the button is clicked, so the current edits are sent. A null
        // sub-user code or id is sent as an empty string.
        requireView().findViewById<Button>(R.id.btnEditLco)?.setOnClickListener {
            context.hideKeyboard(it)

            if (!isSubUser) {
                if(lcoDetails != null)
                updateLcoDetails(
                    requireView().findViewById<EditText>(R.id.editTextLcoName)?.text.toString(),
                    requireView().findViewById<EditText>(R.id.editTextLcoMailId)?.text.toString(),
                    requireView().findViewById<EditText>(R.id.editTextLcoMobileNo)?.text.toString(),
                    requireView().findViewById<EditText>(R.id.editTextLcoGstNo)?.text.toString(),
                    updatedProfilePic ?: "",
                    lcoDetails
                )
            } else {
                if(subUserDetails != null)
                updateSubUserDetails(
                    subUserDetails.subUserFrCode ?: "",
                    subUserDetails.lcoSubUserId ?: "",
                    requireView().findViewById<EditText>(R.id.editTextLcoName)?.text.toString(),
                    requireView().findViewById<EditText>(R.id.editTextLcoMailId)?.text.toString(),
                    requireView().findViewById<EditText>(R.id.editTextLcoMobileNo)?.text.toString(),
                    updatedProfilePic ?: "",
                    subUserDetails
                )
            }
        }

        requireView().findViewById<Button>(R.id.textViewCancel)?.setOnClickListener {
            navController.popBackStack()
        }
        requireView().findViewById<TextView>(R.id.textViewChangePwd)?.setOnClickListener {
            // The tag lookup keeps a second dialog from stacking on repeated taps, and no dialog
            // opens while a call is in progress.
            if (!isApiLoading && childFragmentManager.findFragmentByTag("password").isNull()) {
                changePasswordAlertDialog = ChangePasswordAlertDialog(requireContext(), isSubUser)
                changePasswordAlertDialog?.show(childFragmentManager, "password")
            }
        }

        // Upload Profile Image
        requireView().findViewById<ImageView>(R.id.btnEditProfileImage)?.setOnClickListener {
            uploadFile()
        }

    }

    private fun updateLcoDetails(
        lcoName: String, mailId: String, mobileNo: String, gstNo: String,
        profileImage: String, lcoDetails: LcoDetails?
    ) {
        // A ValidationException thrown synchronously by the presenter is caught here. The progress
        // UI is hidden and the message, looked up from its string resource id, is shown through
        // apiError.
        try {
            lcoDetails?.let{
                presenter().updateLcoDetails(lcoName, mailId, mobileNo, gstNo, profileImage, lcoDetails)
            }
        } catch (e: ValidationException) {
            dismissProgressDialog()
            apiError(ApiError.error(message = getString(e.errorMes)))
        }
    }

    private fun updateSubUserDetails(
        subUserFrCode: String, subUserId: String, lcoName: String,
        mailId: String, mobileNo: String, profileImage: String,subUser: SubUser) {
            try {
            presenter().updateSubUserDetails(
                subUserFrCode, subUserId, lcoName, mailId,
                mobileNo, profileImage, subUser)
        } catch (e: ValidationException) {
            dismissProgressDialog()
            apiError(ApiError.error(message = getString(e.errorMes)))
        }
    }

    /**
     * The toast and back navigation happen only when the success field is not null; otherwise the
     * screen stays open with no message.
     */
    override fun getLcoUpdateSuccess(success: Success?) {
        if (success?.success.isNotNull()) {
            context?.toast(R.string.success_lcoUpdate)
            navController.popBackStack()
        }

    }

    override fun uploadFile() {
        // The picker starts only when ImagePicker.isPermissionRequired returns true for this
        // fragment.
        if (ImagePicker.isPermissionRequired(requireContext(), this)) {
            ImagePicker.startImagePicker(requireContext(), this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with code 101 are parsed as picker output, and a null uri becomes Uri.EMPTY. If
        // reading that uri needs storage permission, the uri is stored and permission is requested
        // with code 201; otherwise it goes straight to cropping.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val imageUri = ImagePicker.parseImageUri(requireContext(), data) ?: Uri.EMPTY
            if (CropImage.isReadExternalStoragePermissionsRequired(requireContext(), imageUri)) {
                mImageUri = imageUri
                requestPermissions(
                    arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    201
                )
            } else {
                cropImage(imageUri)
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // On success, the cropped uri is resolved to a file path, drawn circle-cropped in the
            // profile image and uploaded. The uploaded name comes back asynchronously in
            // getUpdatedFile.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK && data != null) {
                mImageUri = result.uri
                profileImage = File(FileUtil.getPath(requireContext(),mImageUri!!)?:"")
                Glide.with(this)
                    .load(profileImage)
                    .circleCrop()
                    .into(requireView().findViewById<ImageView>(R.id.imageViewProfileImage))
                presenter().updateFile(profileImage!!)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val exception = result.error
                context.toast(exception.message ?: "")
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // When every permission is granted, the picker flow restarts through uploadFile.
            // Otherwise there is one toast for each permission denied without a rationale, so two
            // such denials give two toasts. An empty result grants nothing and shows no toast.
            102 -> {
                val isAllPermissionGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (isAllPermissionGranted) {
                    uploadFile()
                } else {
                    for (index in grantResults.indices) {
                        val deniedPermission = permissions[index]
                        if (grantResults[index] == PackageManager.PERMISSION_DENIED &&
                            !shouldShowRequestPermissionRationale(deniedPermission)) {
                            context.toast(getString(R.string.cancellingPermissionErrorMsg))
                        }
                    }
                }
            }

            201 -> {
                // Cropping resumes only if a uri was stored and the first result is a grant;
                // anything else shows the required-permission message.
                if (mImageUri != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cropImage(mImageUri!!)
                } else {
                    context.toast(getString(R.string.requiredPermissionErrorMsg))
                }
            }
        }
    }

    private fun cropImage(imageUri: Uri) {
        // Requests a 16:9 crop resized exactly to 1280 by 720 and saved as JPEG. The result comes
        // back to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
            .setAspectRatio(16, 9)
            .setRequestedSize(1280, 720, CropImageView.RequestSizeOptions.RESIZE_EXACT)
            .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
            .start(requireContext(), this)
    }

    override fun getUpdatedFile(fileName:Success) {
        // Storing the returned name here is what lets the next save include the new picture.
        context.toast(getString(R.string.fileUploaded))
        updatedProfilePic = fileName.success
    }

    /**
     * Fills all six LCO fields, including GST, and loads the picture URL circle-cropped.
     */
    private fun setLcoDetails(lcoDetail: LcoDetails) {
        requireView().findViewById<EditText>(R.id.editTextFrCode)?.setText(lcoDetail.frCode)
        requireView().findViewById<EditText>(R.id.editTextFrCan)?.setText(lcoDetail.frCan)
        requireView().findViewById<EditText>(R.id.editTextLcoName)?.setText(lcoDetail.lcoName)
        requireView().findViewById<EditText>(R.id.editTextLcoMailId)?.setText(lcoDetail.email)
        requireView().findViewById<EditText>(R.id.editTextLcoMobileNo)?.setText(lcoDetail.mobileNo)
        requireView().findViewById<EditText>(R.id.editTextLcoGstNo)?.setText(lcoDetail.gstNo)
        Glide.with(this)
            .load(lcoDetail.profilepicUrl)
            .circleCrop()
            .into(requireView().findViewById<ImageView>(R.id.imageViewProfileImage))
    }

    /**
     * Sets the same fields as setLcoDetails except GST, taking the code from subUserFrCode and the
     * name from contactName.
     */
    private fun setSubUserDetails(lcoDetail: SubUser) {
        requireView().findViewById<EditText>(R.id.editTextFrCode)?.setText(lcoDetail.subUserFrCode)
        requireView().findViewById<EditText>(R.id.editTextFrCan)?.setText(lcoDetail.frCan)
        requireView().findViewById<EditText>(R.id.editTextLcoName)?.setText(lcoDetail.contactName)
        requireView().findViewById<EditText>(R.id.editTextLcoMailId)?.setText(lcoDetail.userEmail)
        requireView().findViewById<EditText>(R.id.editTextLcoMobileNo)?.setText(lcoDetail.mobileNo)
        Glide.with(this)
            .load(lcoDetail.profilePicurl)
            .circleCrop()
            .into(requireView().findViewById<ImageView>(R.id.imageViewProfileImage))
    }


    /**
     * Hiding the button group keeps save and cancel from being pressed while a call runs.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.groupButton)?.visibility = View.GONE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        requireView().findViewById<Group>(R.id.groupButton)?.visibility = View.VISIBLE
    }

    override fun apiError(apiError: ApiError?) {
        // Code 401 opens the session dialog. Any other error shows its reason as a toast, and a
        // null error or reason shows nothing.
        if (apiError?.code == 401) {
            showSessionDialog()
        } else apiError?.reason?.let {
            context?.toast(it)
        }
    }
}
