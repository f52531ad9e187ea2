/*
 * Loads a sub-user's details through SubUserApiHandler and sends edits back. Before an update it
 * checks each edited field against the loaded SubUser. It keeps only the values that differ and
 * sends empty strings for unchanged fields. Validation throws ValidationException at the first
 * failing field, or when nothing changed. The most recent Call of each kind is stored so cancel()
 * can abort it.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import com.melvebex.core.extensions.isLegalEmail
import retrofit2.Call
import javax.inject.Inject

class EditSubuserRepository @Inject constructor(private val subUserApiHandler: SubUserApiHandler) : RepositoryImpl<EditSubuserContract.Presenter>(), EditSubuserContract.Repository {
    /**
     * Overwritten on each load, so cancel() reaches only the latest call.
     */
    private var subUserDetail: Call<ApiResponse<SubUser>>? = null
    private var updateSubUserStatus: Call<ApiResponse<Success>>? = null
    /**
     * This field and the four below hold only the values changed in the latest validation. An
     * empty value means the field is unchanged. validation() resets them first.
     */
    private var email: String = ""
    private var mobile: String = ""
    private var contact: String = ""
    private var permissions: String = ""
    private var status: String = ""
    /**
     * Only the length is checked, so any 10-character string passes.
     */
    private val MOBILE_NUMBER_LENGTH = 10

    override fun getSubUserDetails(subUserId: String?, success: (SubUser) -> Unit, error: (ApiError) -> Unit) {
        subUserDetail = subUserApiHandler.getSubUserDetails(subUserId, success = success, error = error)
    }

    override fun updateSubUserDetails(subUserName: String, subUserMail: String, subUserMobile: String,
                                      subUserContact: String, subUserPermissions: String, subUserStatus: String, subUserDetails: SubUser,
                                      success: (Success) -> Unit, error: (ApiError) -> Unit) {
        // validation() either returns true or throws, so this branch runs whenever the call
        // returns.
        if (validation(subUserMail, subUserMobile, subUserContact, subUserPermissions, subUserStatus, subUserDetails)) {
            // If lcoSubUserId is null, no request is sent, neither callback fires, and the stored
            // update call becomes null.
            updateSubUserStatus = subUserDetails.lcoSubUserId?.let { lcoSubUserId ->
                subUserApiHandler.updateSubUserDetails(subUserName, email, mobile, contact, permissions, status,
                        lcoSubUserId, success = success, error = error)
            }
        }
    }

    /**
     * Checks fields in the order status, email, mobile, contact, permissions. Status is never an
     * error.
     */
    private fun validation(subUserMail: String, subUserMobile: String, subUserContact: String, subUserPermissions: String, subUserStatus: String, subUserDetails: SubUser): Boolean {
        permissions = ""
        status = ""
        email = ""
        mobile = ""
        contact = ""
        // Stored permissions as a colon-separated string without brackets or spaces
        val perList = subUserDetails.permission.toString().replace("[", "").replace("]", "").replace(",", ":").replace(" ","")
        // An empty status never counts as a change. For example, a stored "active" with input
        // "inactive" sets status to "inactive".
        if (subUserStatus.isNotEmpty() && subUserDetails.userStatus != subUserStatus) {
            status = subUserStatus
        }
        if (subUserMail.isEmpty()) {
            throw ValidationException(R.string.errorMsg_emptySubuserMail)
        } else {
            // An unchanged email is not re-checked for legality.
            if (subUserDetails.userEmail != subUserMail) {
                if (subUserMail.isLegalEmail()) {
                    email = subUserMail
                } else {
                    throw ValidationException(R.string.valid_mail)
                }
            }
        }
        if (subUserMobile.isEmpty()) {
            throw ValidationException(R.string.errorMsg_emptySubuserMobile)
        } else {
            if (subUserDetails.mobileNo != subUserMobile) {
                // For example, "98765" has length 5 and throws valid_mobile.
                if (subUserMobile.length == MOBILE_NUMBER_LENGTH) {
                    mobile = subUserMobile
                } else {
                    throw ValidationException(R.string.valid_mobile)
                }
            }
        }
        if (subUserContact.isEmpty()) {
            throw ValidationException(R.string.errorMsg_emptySubuserContact)
        } else {
            // A contact name has no format check beyond being non-empty.
            if (subUserDetails.contactName != subUserContact) {
                contact = subUserContact
            }
        }
        if (subUserPermissions.isEmpty()) {
            throw ValidationException(R.string.errorMsg_emptySubuserPer)
        } else {
            // If permission prints as [view, edit], perList is "view:edit". Input "view:edit "
            // trims to a match and leaves permissions empty. A differing input is stored
            // untrimmed.
            if (perList != subUserPermissions.trim()) {
                permissions = subUserPermissions
            }
        }
        // Refuses to send a request in which every field is empty.
        if (email.isEmpty() && mobile.isEmpty() && contact.isEmpty() && permissions.isEmpty() && status.isEmpty()) {
            throw ValidationException(R.string.nothing_update)
        }
        return true
    }

    /**
     * Either call may be null if it never started.
     */
    override fun cancel() {
        subUserDetail?.cancel()
        updateSubUserStatus?.cancel()
    }

}
