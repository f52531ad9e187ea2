/*
 * Drives the customer selection screen. attach() initialises the view and starts two independent
 * requests: languages, shown with a progress dialog, and app config, shown without one.
 * getCustomerProfile validates the CAN, mobile number and language before asking the repository
 * for the profile. Every result reaches the view through view()?, so a null view skips the update,
 * and detach() cancels the repository's calls before the base detach.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.model.User
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class CustomerSelectionPresenter @Inject constructor(
    private val repository: CustomerSelectionContract.Repository
) : PresenterImpl<CustomerSelectionContract.View>(), CustomerSelectionContract.Presenter {

    companion object {
        /**
         * The CAN needs at least 8 characters after trimming. For example, " 1234567 " trims to 7
         * characters and is rejected.
         */
        private const val CAN_MIN_LENGTH = 8
        /**
         * The mobile number must be exactly 10 characters, all digits.
         */
        private const val MOBILE_LENGTH = 10
    }

    /**
     * Loads the language list for the spinner and the app config that decides the INDIGITAL tab.
     */
    override fun attach(view: CustomerSelectionContract.View) {
        super.attach(view)
        view()?.init()
        view()?.showProgressDialog()
        repository.getLanguages({ languages ->
            view()?.run {
                dismissProgressDialog()
                setLanguages(languages)
            }
        }, { apiError ->
            view()?.run {
                dismissProgressDialog()
                setLanguages(null)
                apiError(apiError)
            }
        })
        // A config failure is not shown as an error; onAppConfigSuccess(null) lets the view carry
        // on without a config.
        repository.getAppConfig({ view()?.onAppConfigSuccess(it) }, { view()?.onAppConfigSuccess(null) })
    }

    /**
     * The CAN must be known to the portal; the pack screen opens once its profile is found.
     */
    override fun getCustomerProfile(customerId: String, customerMobileNumber: String, selectedLanguage: String) {
        // The checks run in order and the first failure throws. A blank CAN is therefore reported
        // before any mobile problem, and on a failure no dialog or request starts.
        when {
            customerId.isBlank() -> throw ValidationException(R.string.enter_can_number)
            customerId.trim().length < CAN_MIN_LENGTH -> throw ValidationException(R.string.validCanNumber)
            customerMobileNumber.isBlank() -> throw ValidationException(R.string.enterMobileNumber)
            // Length is measured on the untrimmed string, so "9876543210 " (11 characters) fails
            // here.
            customerMobileNumber.length != MOBILE_LENGTH || !customerMobileNumber.all { it.isDigit() } ->
                throw ValidationException(R.string.valid_mobile)
            selectedLanguage.isBlank() -> throw ValidationException(R.string.selectLanguage)
        }
        view()?.showProgressDialog()
        repository.getCustomerProfile(customerId.trim(), {
            view()?.run {
                dismissProgressDialog()
                navigateToCustomerPack()
            }
        }, { apiError ->
            view()?.run {
                dismissProgressDialog()
                apiError(apiError)
            }
        })
    }

    override fun getUser(): User? = repository.getUser()

    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
