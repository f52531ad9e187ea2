/*
 * Sends each page request to the repository and shows a progress dialog while it runs. The dialog
 * is dismissed on both success and error, before the view gets the result.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class ListSubUserPresenter @Inject constructor(
    private val repository: ListSubUserContract.Repository
) : PresenterImpl<ListSubUserContract.View>(), ListSubUserContract.Presenter {

    override fun attach(view: ListSubUserContract.View) {
        super.attach(view)
        // The view is initialised on attach, before any fetch is started.
        view()?.init()
    }

    override fun fetchAllSubUsers(page: Int, subUserId: String, fromDate: String?, toDate: String?, status: String?) {
        view()?.showProgressDialog()
        repository.fetchAllSubUsers(page, fromDate, toDate, subUserId, status,
            {
                view()?.run {
                    dismissProgressDialog()
                    // A null response body becomes an empty list, so the view still gets a call
                    // for that page.
                    setAllSubUserDetails(page, it?.data ?: emptyList())
                }
            },
            {
                view()?.run {
                    dismissProgressDialog()
                    apiError(page, it)
                }
            })
    }

    override fun detach() {
        // The pending request is cancelled before the view is released. The callbacks go through
        // view()?, so they do nothing when no view is held.
        repository.cancel()
        super.detach()
    }

}
