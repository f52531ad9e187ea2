/*
 * Passes the view's OTP request to the repository, showing progress first and, in either callback,
 * hiding progress before handing the result or error to the view, if one is still available.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ott

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class OttPackMobileNumberUpdatePresenter @Inject constructor(
    private val repository: OttPackMobileNumberUpdateContract.Repository
) :
    PresenterImpl<OttPackMobileNumberUpdateContract.View>(),
    OttPackMobileNumberUpdateContract.Presenter {

    override fun attach(view: OttPackMobileNumberUpdateContract.View) {
        super.attach(view)
        view().let {

        }
    }

    /**
     * If the repository throws during validation, this method exits with progress still shown, so
     * the caller has to hide it.
     */
    override fun sendOtpForOtpPack(mobileNo: String?) {
        view()?.showProgressDialog()
        repository
            .sendOtpForOtpPack(mobileNo, { success ->
                view()?.let {
                    it.dismissProgressDialog()
                    it.getOtpSuccess(success)
                }
            }, { apiError ->
                view()?.let {
                    it.dismissProgressDialog()
                    it.apiError(apiError)
                }
            })
    }

    /**
     * Cancels any running request first; the callbacks reach the view only through view()?, so
     * they skip it whenever that returns null.
     */
    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
