/*
 * Checks edits to an LCO profile or a sub-user profile against the current details, then sends
 * only the changed values to the API. Each update method first resets the change fields, then runs
 * its validator, which fills those fields or throws ValidationException. If validation passes, the
 * request is sent. On success the locally stored user row is updated with the entered values and
 * the caller's callback runs. The last request started, whether an update or a file upload, is
 * kept so cancel() can abort it.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import com.melvebex.core.extensions.isLegalEmail
import com.melvebex.core.extensions.isNotNull
import java.io.File
import javax.inject.Inject
import retrofit2.Call

class EditLcoRepository @Inject constructor(
    private val lcoApiHandler: LcoApiHandler,
    private val lcoCustomerApiHandler: LcoCustomerApiHandler,
    private val appDatabase: AppDatabase
) : RepositoryImpl<EditLcoContract.Presenter>(), EditLcoContract.Repository {

    /**
     * Holds the most recent request from updateLcoDetails, updateSubUserDetails or updateFile,
     * each of which overwrites it, so cancel() only reaches the latest one.
     */
    private var success: Call<ApiResponse<Success>>? = null

    // Only values that differ from the current details are kept here; unchanged ones stay empty.
    private var name: String = ""
    private var email: String = ""
    private var mobile: String = ""
    private var gst: String = ""
    private var image: String = ""

    /**
     * Only the exact length is checked, so a 10-character value passes whatever characters it
     * contains.
     */
    private val MOBILE_NUMBER_LENGTH = 10
    private val GST_LENGTH = 15

    override fun updateLcoDetails(
        lcoName: String,
        lcoMail: String,
        lcoMobile: String,
        lcoGst: String,
        lcoImage: String,
        lcoDetails: LcoDetails,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ) {
        // Resets the change fields so values kept from an earlier call are not sent again.
        clearChanges()
        // The validator either returns true or throws, so any ValidationException goes straight to
        // the caller and no request is made.
        if (validation(lcoMail, lcoMobile, lcoGst, lcoImage, lcoDetails)) {
            this.success = lcoApiHandler.updateLcoDetails(
                lcoName = name,
                lcoMail = email,
                lcoMobile = mobile,
                lcoGst = gst,
                currentPwd = "",
                createPwd = "",
                lcoImage = lcoImage,
                success = {
                    val user = appDatabase.userDao().getUser()
                    user?.lcoName = lcoName
                    user?.emailId = lcoMail
                    user?.mobileNo = lcoMobile
                    if (user != null) {
                        // Skipped when no user row is stored, but the caller's success callback
                        // still runs.
                        appDatabase.userDao().update(user)
                    }
                    success(it)
                },
                error = error
            )
        }
    }

    private fun getUser(): User? {
        return appDatabase.userDao().getUser()
    }

    private fun clearChanges() {
        name = ""
        email = ""
        mobile = ""
        gst = ""
        image = ""
    }

    override fun updateSubUserDetails(
        subUserFrCode: String,
        subUserId: String,
        lcoName: String,
        lcoMail: String,
        lcoMobile: String,
        profileImage: String,
        lcoDetails: SubUser,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ) {
        // Clears leftovers from any earlier call before validateSubUser records this call's
        // changes.
        clearChanges()
        if (validateSubUser(lcoName, lcoMail, lcoMobile, lcoDetails, profileImage)) {
            this.success = lcoApiHandler.updateSubUserDetails(
                subUserFrCode = subUserFrCode,
                subUserId = subUserId,
                lcoName = name,
                lcoMail = email,
                lcoMobile = mobile,
                currentPwd = "",
                createPwd = "",
                profileImage = profileImage,
                userAccess = "",
                success = {
                    val user = getUser()
                    user?.contactName = lcoName
                    user?.emailId = lcoMail
                    user?.mobileNo = lcoMobile
                    if (user != null) {
                        appDatabase.userDao().update(user)
                    }
                    success(it)
                },
                error = error
            )
        }
    }

    /**
     * Checks mail, mobile, image and GST in that order, and the first failure throws. A value that
     * matches lcoDetails is left out of the change fields. When lcoDetails is null, every
     * non-empty value counts as changed.
     */
    private fun validation(
        lcoMail: String,
        lcoMobile: String,
        lcoGst: String,
        lcoImage: String,
        lcoDetails: LcoDetails?
    ): Boolean {
        when {
            lcoMail.isEmpty() -> throw ValidationException(R.string.empty_lcoMail)
            // Only a changed mail is format-checked, so a stored mail is accepted as it is.
            lcoDetails?.email != lcoMail -> {
                if (!lcoMail.isLegalEmail()) {
                    throw ValidationException(R.string.valid_mail)
                }
                email = lcoMail
            }
        }
        when {
            lcoMobile.isEmpty() -> throw ValidationException(R.string.empty_lcoMobile)
            lcoDetails?.mobileNo != lcoMobile -> {
                // For example, a changed mobile "98765" has length 5, not 10, so valid_mobile is
                // thrown.
                if (lcoMobile.length != MOBILE_NUMBER_LENGTH) {
                    throw ValidationException(R.string.valid_mobile)
                }
                mobile = lcoMobile
            }
        }
        when {
            // An empty image means no new picture, so it is neither checked nor recorded.
            lcoImage.isNotNull() && lcoImage.isNotEmpty() -> {
                if (lcoDetails?.profilepicUrl != lcoImage) {
                    image = lcoImage
                }
            }
        }
        when {
            lcoGst.isEmpty() -> throw ValidationException(R.string.empty_lcoGstNo)
            lcoDetails?.gstNo != lcoGst -> {
                // GST has to be exactly 15 characters once it differs from the stored value.
                if (lcoGst.length != GST_LENGTH) {
                    throw ValidationException(R.string.valid_gstNo)
                }
                gst = lcoGst
            }
        }
        when {
            // Name is not part of this check, so a call where only the name differs still throws
            // nothing_update.
            email.isEmpty() && mobile.isEmpty() && gst.isEmpty() && image.isEmpty() -> throw ValidationException(
                R.string.nothing_update
            )
            else -> return true
        }
    }

    /**
     * Works like validation but also checks the contact name and does not check GST. The name is
     * only required to be non-empty; any difference from lcoDetails counts as a change.
     */
    private fun validateSubUser(
        lcoName: String,
        lcoMail: String,
        lcoMobile: String,
        lcoDetails: SubUser?,
        profileImage: String
    ): Boolean {
        when {
            lcoName.isEmpty() -> throw ValidationException(R.string.empty_contactName)
            lcoDetails?.contactName != lcoName -> name = lcoName
        }
        when {
            lcoMail.isEmpty() -> throw ValidationException(R.string.empty_lcoMail)
            lcoDetails?.userEmail != lcoMail -> {
                if (!lcoMail.isLegalEmail()) {
                    throw ValidationException(R.string.valid_mail)
                }
                email = lcoMail
            }
        }
        when {
            lcoMobile.isEmpty() -> throw ValidationException(R.string.empty_lcoMobile)
            lcoDetails?.mobileNo != lcoMobile -> {
                if (lcoMobile.length != MOBILE_NUMBER_LENGTH) {
                    throw ValidationException(R.string.valid_mobile)
                }
                mobile = lcoMobile
            }
        }
        when {
            profileImage.isNotNull() && profileImage.isNotEmpty() -> {
                if (lcoDetails?.profilePic != profileImage) {
                    image = profileImage
                }
            }
        }
        when {
            // For example, if every value matches lcoDetails and profileImage is empty, all four
            // fields stay empty and nothing_update is thrown.
            name.isEmpty() && email.isEmpty() && mobile.isEmpty() && image.isEmpty() -> throw ValidationException(
                R.string.nothing_update
            )
            else -> return true
        }
    }

    override fun updateFile(
        imageName: File,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ) {
        // The upload goes through the customer handler but is stored in the same field, so it
        // replaces any pending update for cancel().
        this.success = lcoCustomerApiHandler.uploadFile(imageName, success, error)
    }

    override fun cancel() {
        // Does nothing if no request has been started yet.
        success?.cancel()
    }
}
