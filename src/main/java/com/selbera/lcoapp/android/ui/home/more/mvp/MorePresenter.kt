/*
 * Drives the "more" screen. On attach, it pushes the stored user and the two flags to the view.
 * Logout and the sub-user lookup each show progress, call the repository and forward the success
 * or the error to the view. Deleting notifications is passed straight to the repository. detach
 * cancels the pending calls before the base class detaches.
 */
package com.selbera.lcoapp.android.ui.home.more.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class MorePresenter @Inject constructor(private val repository: MoreContract.Repository) :
    PresenterImpl<MoreContract.View>(), MoreContract.Presenter {

    override fun attach(view: MoreContract.View) {
        super.attach(view)
        // super.attach runs first, so the view has been given to the base class before init is
        // sent to it.
        view()?.init(repository.getUser(), repository.isSubUser(), repository.isIpfrLco())
    }

    override fun logout() {
        // Read before the call, since a successful logout may delete the stored user.
        val user = repository.getUser()
        view()?.showProgressDialog()
        repository.logout({
            view()?.run {
                dismissProgressDialog()
                // The success callback passes the user read before the call, not a fresh read,
                // because the stored copy may be gone by then.
                getLogoutSuccess(it, user)
            }
        }, {
            view()?.run {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

    override fun getSubuserDetails() {
        view()?.showProgressDialog()
        repository.getSubuserDetails({
            // As in logout, view() is read when the callback runs, and the safe call skips the
            // update if it returns null.
            view()?.run {
                dismissProgressDialog()
                setSubuserDetails(it)
            }
        }, {
            view()?.run {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

    override fun deleteAllNotifications() = repository.deleteAllNotifications()

    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
