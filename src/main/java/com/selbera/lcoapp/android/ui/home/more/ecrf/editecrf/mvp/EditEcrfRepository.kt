/*
 * Validates eCRF form values, normalises some of them and sends the create request through
 * LcoCustomerApiHandler, keeping the returned Call so cancel() can abort it. createEcrf runs
 * ecrfValidation first, which throws a ValidationException on the first missing or invalid field,
 * so no request is made unless every check passes. App configuration is read from the local
 * AppDatabase rather than from the API handler.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class EditEcrfRepository @Inject constructor(private val lcoCustomerApiHandler: LcoCustomerApiHandler,
                                             private val appDatabase: AppDatabase)
    : RepositoryImpl<EditEcrfContract.Presenter>(), EditEcrfContract.Repository {

    /**
     * Holds only the most recent request; a second createEcrf call replaces it, so cancel() then
     * reaches only that newer one.
     */
    private var createEcrfCall: Call<ApiResponse<Success>>? = null

    /**
     * Checks run in a fixed order and the first failure throws, so the user sees one error at a
     * time; the method never returns false.
     */
    private fun ecrfValidation(paymentMode: String, idProof: String,residingProof: String, subscriberCategory: String, chequeNo: String,
                               bankName: String, chequeDate: String, chequeAmount: String,
                               subscriberCategoryName: String, addressProof: String, residingForm: String) : Boolean {
        if (paymentMode.isEmpty()) throw ValidationException(messageId = R.string.errorMsg_emptyPaymentMode)
        // Cheque details are required only when the payment mode is cheque in any letter case, and
        // other modes skip these checks; an amount of "0" or "-5" parses to a non-positive integer
        // and fails the limit check.
        if (paymentMode.equals("cheque", ignoreCase = true)) {
            if (chequeNo.isEmpty()) throw ValidationException(messageId = R.string.errorMsg_emptyChequeNo)
            if (bankName.isEmpty()) throw ValidationException(messageId = R.string.errorMsg_emptyBankName)
            if (chequeDate.isEmpty()) throw ValidationException(messageId = R.string.errorMsg_emptyChequeDate)
            if (chequeAmount.isEmpty()) throw ValidationException(messageId = R.string.errorMsg_emptyChequeAmount)
            // Text that is not an integer, such as "12.50", is rejected with the same
            // ValidationException as a non-positive amount.
            if ((chequeAmount.toIntOrNull() ?: 0) <= 0) throw ValidationException(messageId = R.string.errorMsg_chequeAmountLimit)
        }
        if (idProof.isEmpty()) throw ValidationException(messageId = R.string.errorMsg_emptyIdProof)
        if (residingProof.isEmpty()) throw ValidationException(messageId = R.string.errorMsg_emptyResidingProof)
        if (subscriberCategory.isEmpty()) throw ValidationException(messageId = R.string.errorMsg_emptySubscriberCategory)
        // A category of OTHER, in any letter case, also needs the free-text category name.
        if (subscriberCategory.equals("OTHER", ignoreCase = true) && subscriberCategoryName.isEmpty()) throw ValidationException(messageId = R.string.errorMsg_emptySubscriberCategoryName)
        if (addressProof.isEmpty()) throw ValidationException(messageId = R.string.errorMsg_emptyAddressProof)
        if (residingForm.isEmpty()) throw ValidationException(messageId = R.string.errorMsg_emptyResidingForm)
        return true
    }

    override fun createEcrf(customerId: String, paymentMode: String, idProof: String, residingProof: String,
                            subscriberCategory: String, chequeNo: String, bankName: String, chequeDate: String,
                            chequeAmount: String, signatureName: String, subscriberCategoryName: String,
                            addressProof: String, residingForm: String,
                            success: (Success) -> Unit, error: (ApiError) -> Unit) {
        if (ecrfValidation(paymentMode, idProof, residingProof, subscriberCategory, chequeNo, bankName, chequeDate,
                        chequeAmount, subscriberCategoryName, addressProof, residingForm)) {
                // idProof and subscriberCategory are lowercased, and addressProof is lowercased
                // with spaces removed, so "Voter ID" is sent as "voterid". The other values go as
                // entered, and customerId and signatureName are not validated.
                createEcrfCall  = lcoCustomerApiHandler.createEcrf(customerId, paymentMode, idProof.toLowerCase(), residingProof, subscriberCategory.toLowerCase(),
                        chequeNo, bankName, chequeDate, chequeAmount, signatureName, subscriberCategoryName, addressProof.toLowerCase().replace(" ",""),
                        residingForm, success, error)
        }
    }

    override fun getAppConfig(): AppConfig? = appDatabase.appConfigDao().getAppConfig()

    override fun cancel() {
        // Does nothing when no request has been made yet.
        createEcrfCall?.cancel()
    }
}
