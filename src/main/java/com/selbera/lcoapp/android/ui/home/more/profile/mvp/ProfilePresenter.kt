/*
 * Loads profile details as soon as a view attaches, showing a progress dialog until the repository
 * reports success or an error. The request is cancelled on detach.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    private val repository: ProfileContract.Repository
) : PresenterImpl<ProfileContract.View>(), ProfileContract.Presenter {

    override fun attach(view: ProfileContract.View) {
        super.attach(view)
        view()?.run {
            init()
            getLcoDetails()
        }
    }

    override fun getLcoDetails() {
        view()?.showProgressDialog()
        // The repository call returns Unit, so this return only ends the method once the request
        // has started. Results arrive later through the two callbacks.
        return repository.getLcoDetails({
            view()?.run {
                dismissProgressDialog()
                setLcoDetails(it)
            }
        }, {
            view()?.run {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

    /**
     * Answered by the repository from stored state, with no network request.
     */
    override fun isSubUser() = repository.isSubUser()

    override fun detach() {
        repository.cancel()
        super.detach()
    }

}
