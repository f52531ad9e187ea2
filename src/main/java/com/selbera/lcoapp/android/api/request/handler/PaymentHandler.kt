/*
 * Wraps the payment endpoints of PaymentService in callback-style methods, each of which checks
 * connectivity, builds a Retrofit call, enqueues it with four handlers and returns the call. On
 * success the handlers unwrap the ApiResponse (its list or its data) and pass the result to the
 * caller's success lambda. A failed response is reported as an auth error, while network failures
 * go straight to the caller's error lambda. The service is built once, lazily, from the Retrofit
 * instance supplied by BaseApiHandler, and because the class is a singleton every caller shares
 * it.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import com.selbera.lcoapp.android.api.request.service.PaymentService
import com.selbera.lcoapp.android.model.BoxTypes
import com.selbera.lcoapp.android.model.EaseBuzz
import com.selbera.lcoapp.android.model.PayForBoxData
import com.selbera.lcoapp.android.model.PayForBoxModule
import com.selbera.lcoapp.android.model.PaymentInit
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.TransactionDetails
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.extensions.isOnline
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

/**
 * The injected application Context is used only for the isOnline checks at the start of each
 * request method.
 */
@Singleton
class PaymentHandler @Inject constructor(
        retrofitProvider: Provider<Retrofit>,
        @AppContext private val context : Context
) : BaseApiHandler(retrofitProvider) {

    /**
     * Created on first use from the inherited retrofit, so the Retrofit provider is not consulted
     * until a request is actually made.
     */
    private val paymentService by lazy { retrofit.create(PaymentService::class.java) }


    fun getRecentPaymentTransaction(
            success: (List<TransactionDetails>) -> Unit,
            error: (ApiError) -> Unit
    ): Call<ApiResponse<TransactionDetails>>? {

        // When offline, the error lambda runs synchronously and null is returned without any
        // request, so callers must accept a null Call.
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

        val call = paymentService.getRecentPaymentTransaction()
        // The error handler ignores the response body and always reports ApiError.authError(),
        // while networkError passes the caller's own lambda through unchanged.
        call.enqueue(
                success = { success(it.list) },
                error = { error(ApiError.authError()) },
                networkError = error,
                parsedError = { retrofit.parseError(it) }
        )
        // The Call is returned so the caller can cancel it, for example when its screen goes away.
        return call
    }

    fun makePayment(
            amount: Double,
            lcoId: String,
            success: (PaymentInit) -> Unit,
            error: (ApiError) -> Unit
    ): Call<ApiResponse<PaymentInit>>? {

        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

        // Only amount and lcoId come from the caller; for makePayment(500.0, "L1") the service
        // receives 500.0, "CREDIT", "L1" and "yes".
        val call = paymentService.makePayment(amount, PAYMENT_TYPE, lcoId, YES)
        // If the response has no data, neither success nor error runs, so the caller gets no
        // callback at all.
        call.enqueue(
            success = { it.data?.let { success(it) } },
            error = { error(ApiError.authError()) },
            networkError = error,
            parsedError = { retrofit.parseError(it) }
        )
        return call
    }

    /**
     * The seven gateway result fields are forwarded unchanged to the confirmation endpoint.
     */
    fun getPaymentConfirmations(
        mid: String,
        orderId: String,
        respCode: String,
        status: String,
        txnId: String,
        respMsg: String,
        checksum: String,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {

        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

        var callResponse: Call<ApiResponse<Success>>? = null
        // Payment gateway environment is fixed to "live"
        if ("live" == "live") {
            callResponse = paymentService.getPaymntConfirm(mid, orderId, respCode, status, txnId, respMsg, checksum)
        } else {
            callResponse = paymentService.getTestPaymntConfirm(mid, orderId, respCode, status, txnId, respMsg, checksum)
        }
        // The same rule applies here: a response without data triggers neither callback.
        callResponse.enqueue(
            success = { it.data?.let { success(it) } },
            error = { error(ApiError.authError()) },
            networkError = error,
            parsedError = { retrofit.parseError(it) }
        )
        return callResponse
    }

    fun getEaseBuzzPaymentConfirmations(
        easeBuzz: EaseBuzz,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {

        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

       // Copies each EaseBuzz field into a string map under a fixed key, and the keys are sent
       // exactly as written. Their mixed spellings, such as "PG_TYPE", "error_Message" and
       // "cardCategory", therefore must not be normalised.
       val hashMap = HashMap<String, String>()
        hashMap.put("name_on_card", easeBuzz.nameOnCard)
        hashMap.put("bank_ref_num", easeBuzz.bank_ref_num)
        hashMap.put("hash", easeBuzz.hash)
        hashMap.put("firstname", easeBuzz.firstname)
        hashMap.put("net_amount_debit", easeBuzz.netAmountDebit)
        hashMap.put("payment_source", easeBuzz.paymentSource)
        hashMap.put("surl", easeBuzz.sUrl)
        hashMap.put("error_Message", easeBuzz.error_Message)
        hashMap.put("issuing_bank", easeBuzz.issuing_bank)
        hashMap.put("cardCategory", easeBuzz.cardCategory)
        hashMap.put("phone", easeBuzz.phone)
        hashMap.put("easepayid", easeBuzz.easePayId)
        hashMap.put("cardnum", easeBuzz.cardNum)
        hashMap.put("key", easeBuzz.key)
        hashMap.put("unmappedstatus", easeBuzz.unmAppedStatus)
        hashMap.put("PG_TYPE", easeBuzz.pG_Type)
        hashMap.put("addedon", easeBuzz.addedOn)
        hashMap.put("cash_back_percentage", easeBuzz.cashBackPercentage)
        hashMap.put("status", easeBuzz.status)
        hashMap.put("udf1", easeBuzz.udf1)
        hashMap.put("merchant_logo", easeBuzz.merchantLogo)
        hashMap.put("txnid", easeBuzz.txnid)
        hashMap.put("furl", easeBuzz.fUrl)
        hashMap.put("card_type", easeBuzz.cardType)
        hashMap.put("amount", easeBuzz.amount)
        hashMap.put("mode", easeBuzz.mode)
        hashMap.put("error", easeBuzz.error)
        hashMap.put("bankcode", easeBuzz.bankCode)
        hashMap.put("productinfo", easeBuzz.productInfo)
        hashMap.put("deduction_percentage", easeBuzz.deductionPercentage)
        hashMap.put("email",easeBuzz.email)

        // The whole map is handed to the service in one call instead of as separate arguments.
        val call = paymentService.getEaseBuzzPaymentConfirm(hashMap)
        call.enqueue(
            success = { it.data?.let { success(it) } },
            error = { error(ApiError.authError()) },
            networkError = error,
            parsedError = { retrofit.parseError(it) }
        )
        return call
    }

    fun getPayForBoxReport(model:String, fromDate:String, toDate:String, page: Int, status:String, boxType:String, success: (List<PayForBoxData>?) -> Unit,
                           error: (ApiError) -> Unit): Call<ApiResponse<PayForBoxModule>>? {

        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

        // The argument order differs from this method's parameter order: page comes first and
        // model last, so reordering either list needs care.
        val call = paymentService.getPayForBoxReport(page,
            fromDate,toDate,status,boxType, model)
        // The report list sits two levels deep (response data, then its data); if either level is
        // null, no callback runs.
        call.enqueue(
            success = { it.data?.data?.let { success(it) } },
            error = { error(ApiError.authError()) },
            networkError = error,
            parsedError = { retrofit.parseError(it) }
        )
        return call
    }

    fun getBoxType(
        success: (List<BoxTypes>?) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<BoxTypes>>? {

        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

        val call = paymentService.getBoxType()
        // it.list is passed as is, so the success lambda must cope with a null list, as its
        // nullable type allows.
        call.enqueue(
            success = { success(it.list) },
            error = { error(ApiError.authError()) },
            networkError = error,
            parsedError = { retrofit.parseError(it) }
        )
        return call
    }

    fun getPayForBoxPayment(
        amount: String,
        boxType: String,
        model: String,
        quantity: String,
        paymentType: String,
        comments: String,

        success: (PaymentInit?) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<PaymentInit>>? {

        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

        val call = paymentService.payForBoxPayment(amount, boxType, model, quantity, paymentType, comments, YES)
        // Unlike makePayment, success is called even when data is null, so the caller has to
        // null-check the PaymentInit.
        call.enqueue(
            success = {  success(it.data) },
            error = { error(ApiError.authError()) },
            networkError = error,
            parsedError = { retrofit.parseError(it) }
        )
        return call
    }

    companion object {
        /**
         * PAYMENT_TYPE is the payment type sent by makePayment, and YES is the final flag passed
         * by both makePayment and getPayForBoxPayment.
         */
        const val PAYMENT_TYPE = "CREDIT"
        const val YES = "yes"
        const val PAYMENT_GATEWAY = "TPSL"
        const val PAYMENT_GATEWAY_PAYTM = "PAYTM"

    }
}
