/*
 * Joins the edit-sub-user view to its repository. On attach it calls the view's init. A detail
 * load shows a progress dialog that either callback dismisses. An update forwards its result
 * without showing a dialog. On detach it cancels the repository's pending calls before detaching
 * itself. Every view call is null-safe, so a callback that finds no view does nothing.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp

import com.selbera.lcoapp.android.model.SubUser
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class EditSubuserPresenter @Inject constructor(private val repository: EditSubuserContract.Repository) : PresenterImpl<EditSubuserContract.View>(), EditSubuserContract.Presenter {
    override fun attach(view: EditSubuserContract.View) {
        super.attach(view)
        view().let { it?.init() }
    }
    override fun getSubUserDetails(subUserId:String?) {
        view()?.showProgressDialog()
        repository.getSubUserDetails(subUserId,success = {
            view()?.dismissProgressDialog()
            view()?.setSubUserDetails(it)
        }, error = {
            view()?.dismissProgressDialog()
            view()?.apiError(it)
        })
    }

    /**
     * The repository validates synchronously and throws ValidationException on bad input. Nothing
     * here catches it, so it reaches whoever called this method, and neither callback runs.
     */
    override fun updateSubUserDetails(subUserName: String, subUserMail: String, subUserMobile: String,
                                      subUserContact: String,subUserPermissions: String, subUserStatus: String, subUserDetails: SubUser) {
        repository.updateSubUserDetails(subUserName,subUserMail,subUserMobile,subUserContact,subUserPermissions,
        subUserStatus,subUserDetails,success = {
            view()?.getSubUserUpdateSuccess(it)
        }, error = {
            view()?.apiError(it)
        })
    }

    /**
     * Cancelling first stops pending load and update calls before the presenter lets go of the
     * view.
     */
    override fun detach() {
        repository.cancel()
        super.detach()
    }

}
