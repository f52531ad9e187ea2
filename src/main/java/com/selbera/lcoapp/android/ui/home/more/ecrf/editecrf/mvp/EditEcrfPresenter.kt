/*
 * Connects the edit eCRF view to its repository: it initialises the view on attach and routes the
 * repository's success and error callbacks back to the view.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp

import com.selbera.lcoapp.android.model.AppConfig
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class EditEcrfPresenter @Inject constructor(private val repository: EditEcrfContract.Repository) : PresenterImpl<EditEcrfContract.View>(), EditEcrfContract.Presenter {

    override fun attach(view: EditEcrfContract.View) {
        super.attach(view)
        view()?.init()
    }

    override fun createEcrf(customerId: String, paymentMode: String, idProof: String, residingProof: String,
                            subscriberCategory: String, chequeNo: String, bankName: String, chequeDate: String,
                            chequeAmount: String, signatureName: String, subscriberCategoryName: String,
                            addressProof: String, residingForm: String) {
        // Results go through view()?, so they are dropped when no view is held; a
        // ValidationException from the repository is not caught here and propagates to the caller.
        repository.createEcrf(customerId, paymentMode, idProof, residingProof, subscriberCategory, chequeNo, bankName,
                chequeDate, chequeAmount, signatureName, subscriberCategoryName, addressProof, residingForm, success = {
            view()?.getEcrfCreateSuccess(it)
        }, error = {
            view()?.apiError(it)
        })
    }

    override fun getAppConfig(): AppConfig? = repository.getAppConfig()

    override fun detach() {
        // Cancels any pending create request before the base class releases the view.
        repository.cancel()
        super.detach()
    }


}
