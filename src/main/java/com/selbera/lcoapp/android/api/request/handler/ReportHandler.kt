/*
 * Wraps a Retrofit report service so that each request first checks connectivity, then builds its
 * arguments, enqueues the call asynchronously and sends the outcome to the caller's success or
 * error callback. When the device is offline, the error callback receives ApiError.noInternet() at
 * once and the method returns null, so no request is made. When online, the enqueued Call is
 * returned so the caller can cancel it later. Every request maps auth failures to
 * ApiError.authError(), passes network errors through unchanged, and parses server error bodies as
 * Map<String, String> with the shared Retrofit instance.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selbera.lcoapp.android.api.request.service.ReportService
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.activationreport.ActivationReport
import com.selbera.lcoapp.android.model.billsreport.BillsReport
import com.selbera.lcoapp.android.model.ekycreport.EKycReport
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReport
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReportData
import com.selbera.lcoapp.android.model.modifiedCustomerReport.ModifiedCustomerReport
import com.selbera.lcoapp.android.model.paymentReport.PaymentReport
import com.selbera.lcoapp.android.model.refundreport.RefundReport
import com.selbera.lcoapp.android.model.schedulereport.ScheduleReport
import com.selbera.lcoapp.android.model.stbReplacement.StbReplacementReport
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.jsonArray
import com.melvebex.core.jsonObject
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.isOnline
import retrofit2.Call
import retrofit2.Retrofit

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * A singleton, so one instance and its stbReplaceReportCall field are shared by every class that
 * injects it; the application Context is used only to check connectivity.
 */
@Singleton
class ReportHandler @Inject constructor(
    retrofitProvider: Provider<Retrofit>,
    @AppContext private val context: Context
) : BaseApiHandler(retrofitProvider) {

    /**
     * Built on first use from the Retrofit instance held by BaseApiHandler, so no service object
     * is created until a report is requested.
     */
    private val reportService by lazy { retrofit.create(ReportService::class.java) }

    /**
     * Replaced on each online call to getStbReplacementReport and left unchanged by offline calls,
     * so outside code can cancel or inspect the latest STB replacement request.
     */
    var stbReplaceReportCall: Call<ApiResponse<StbReplacementReport>>? = null

    /**
     * The subscriber id is trimmed and the page number is sent as a string, with a fixed page size
     * of 15; the other filters are sent exactly as given, blanks included.
     */
    fun getActivationReport(
        subscriberId: String, entityType: String, status: String, type: String,
        startDate: String, endDate: String,
        pageNumber: Int,
        success: (ActivationReport) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<ActivationReport>>? {

        return if (context.isOnline()) {
            reportService.getActivationReports(
                subscriberId.trim(), entityType, status, type,
                startDate, endDate,
                pageNumber.toString(), 15
            ).apply {
                // A successful response whose data is null calls neither callback, so the caller
                // gets no signal in that case.
                enqueue(
                    onSuccess = {
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    },
                    onAuthError = { error(ApiError.authError()) },
                    onNetworkError = { error(it) },
                    errorParser = { retrofit.parseError<Map<String, String>>(it) }
                )
            }
        } else {
            // Runs on the calling thread before null is returned, so callers must handle the
            // offline error synchronously.
            error(ApiError.noInternet())
            null
        }
    }

    /**
     * Sends filters as a map so that only the filled-in ones reach the server; for example, expiry
     * "", canNumber " 123 " and isPromoPack true give page, subscriberid "123", promopacks "yes"
     * and pagelimit 15, with no expiry key.
     */
    fun getExpiredReport(
        pageNumber: Int, expiry: String, canNumber: String, isPromoPack: Boolean,
        success: (ExpiryAndExpiredReport) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<ExpiryAndExpiredReport>>? {

        return if (context.isOnline()) {

            val requestMap: HashMap<String, Any?> = HashMap()

            if (pageNumber.isNotNull()) {
                requestMap["page"] = pageNumber
            }

            // An empty expiry string leaves the key out, so the server applies its own default
            // rather than receiving an empty value.
            if (expiry.isNotEmpty()) {
                requestMap["expiry"] = expiry
            }

            if (canNumber.isNotEmpty()) {
                requestMap["subscriberid"] = canNumber.trim()
            }

            // The promo flag is sent only as the literal "yes"; false omits the key entirely
            // rather than sending "no".
            if (isPromoPack) {
                requestMap["promopacks"] = "yes"
            }

            requestMap["pagelimit"] = 15

            reportService.getExpiredReports(requestMap).apply {
                enqueue(
                    onSuccess = {
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    },
                    onAuthError = { error(ApiError.authError()) },
                    onNetworkError = { error(it) },
                    errorParser = { retrofit.parseError<Map<String, String>>(it) }
                )
            }
        } else {
            error(ApiError.noInternet())
            null
        }
    }

    /**
     * The caller passes bankMode first, but the service receives status, type, bankMode in that
     * order, so any change to either signature must keep this mapping in step.
     */
    fun getPaymentReport(
        bankMode: String, status: String, type: String, startDate: String, endDate: String,
        page: Int,
        success: (PaymentReport) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<PaymentReport>>? {
        return if (context.isOnline()) {
            reportService.getPaymentReport(
                status, type, bankMode, startDate, endDate,
                page.toString(), 15
            ).apply {
                enqueue(
                    onSuccess = {
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    },
                    onAuthError = { error(ApiError.authError()) },
                    onNetworkError = { error(it) },
                    errorParser = { retrofit.parseError<Map<String, String>>(it) }
                )
            }
        } else {
            error(ApiError.noInternet())
            null
        }
    }

    /**
     * Chooses between two service endpoints by whether subscriberId is empty; only the
     * with-subscriber path trims it, and page is passed as an Int here rather than as a string.
     */
    fun getStbReplacementReport(
        status: String, subscriberId: String, page: Int, startDate: String, endDate: String,
        success: (StbReplacementReport) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<StbReplacementReport>>? {

        return if (context.isOnline()) {

            // The new call is stored in the shared field before it is enqueued, so the field holds
            // this request even while it is still in flight.
            stbReplaceReportCall = if (subscriberId.isNotEmpty()) {
                reportService.getStbReplacementReportsWithCan(
                    status, subscriberId.trim(), page, 15, startDate, endDate
                )
            } else {
                reportService.getStbReplacementReports(status, page, 15, startDate, endDate)
            }

            stbReplaceReportCall?.enqueue(
                onSuccess = {
                    if (it.data != null) {
                        success(it.data!!)
                    }
                },
                onAuthError = { error(ApiError.authError()) },
                onNetworkError = { error(it) },
                errorParser = { retrofit.parseError<Map<String, String>>(it) }
            )

            // Returns the shared field rather than a local, so it is the call just stored on this
            // thread.
            stbReplaceReportCall
        } else {
            error(ApiError.noInternet())
            null
        }
    }

    /**
     * paymentId and the dates are passed without trimming; the page is converted to a string and
     * the page size is fixed at 15.
     */
    fun getRefundReport(paymentId: String, startDate: String, endDate: String, page: Int,
        success: (RefundReport) -> Unit,
        error: (ApiError) -> Unit
        ) :Call<ApiResponse<RefundReport>>? {

        return  if (context.isOnline()) {
            reportService.getRefundReport(paymentId, startDate, endDate, page.toString(), 15)
                .apply {
                    // The success callback runs only when the response and its data are both
                    // non-null; otherwise nothing is reported.
                    enqueue(onSuccess = {
                        it?.data?.let(success)
                    }, onAuthError = { error(ApiError.authError()) }, onNetworkError = {
                        error(it)
                    }, errorParser = { retrofit.parseError<Map<String, String>>(it) })
                }
        } else {
            error(ApiError.noInternet())
            null
        }
    }


    /**
     * Unlike the other map-based requests, page and pagelimit are always present; status,
     * subscriber id and dates are added only when non-empty, so an all-blank filter set still
     * requests page pageNumber with 15 rows.
     */
    fun getScheduleReport(
        jobStatus: String, subscriberId: String, startDate: String, endDate: String, pageNumber: Int,
        success: (ScheduleReport) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<ScheduleReport>>? {

        return if (context.isOnline()) {

            val requestMap: HashMap<String, Any?> = HashMap()
            requestMap["page"] = pageNumber
            requestMap["pagelimit"] = 15

            if (jobStatus.isNotEmpty()) {
                requestMap["status"] = jobStatus
            }

            if (subscriberId.isNotEmpty()) {
                requestMap["subscriberid"] = subscriberId.trim()
            }

            // The dates go under the keys "start" and "end"; blank dates are omitted instead of
            // being sent as empty strings.
            if (startDate.isNotEmpty()) {
                requestMap["start"] = startDate
            }

            if (endDate.isNotEmpty()) {
                requestMap["end"] = endDate
            }

            reportService.getScheduleReports(requestMap).apply {
                enqueue(
                    onSuccess = {
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    },
                    onAuthError = { error(ApiError.authError()) },
                    onNetworkError = { error(it) },
                    errorParser = { retrofit.parseError<Map<String, String>>(it) }
                )
            }
        } else {
            error(ApiError.noInternet())
            null
        }
    }

    /**
     * Builds the same map as getExpiredReport, with customerId sent under "subscriberid", but
     * posts it to the expiry endpoint instead.
     */
    fun getExpiryReport(
        pageNumber: Int, expiry: String, customerId: String, isPromoPack: Boolean,
        success: (ExpiryAndExpiredReport) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<ExpiryAndExpiredReport>>? {

        return if (context.isOnline()) {

            val requestMap: HashMap<String, Any?> = HashMap()

            if (pageNumber.isNotNull()) {
                requestMap["page"] = pageNumber
            }

            if (expiry.isNotEmpty()) {
                requestMap["expiry"] = expiry
            }

            if (customerId.isNotEmpty()) {
                requestMap["subscriberid"] = customerId.trim()
            }

            if (isPromoPack) {
                requestMap["promopacks"] = "yes"
            }

            requestMap["pagelimit"] = 15

            reportService.getExpiryReports(requestMap).apply {
                enqueue(
                    onSuccess = {
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    },
                    onAuthError = { error(ApiError.authError()) },
                    onNetworkError = { error(it) },
                    errorParser = { retrofit.parseError<Map<String, String>>(it) }
                )
            }
        } else {
            error(ApiError.noInternet())
            null
        }
    }

    /**
     * The subscriber id is trimmed; the dates are passed unchanged, and the page number is sent as
     * an Int with a page size of 15.
     */
    fun getKycReport(
        subscriberId: String, startDate: String, endDate: String, pageNumber: Int,
        success: (EKycReport) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<EKycReport>>? {

        return if (context.isOnline()) {
            reportService.getKycReports(subscriberId.trim(), startDate, endDate, pageNumber, 15)
                .apply {
                    enqueue(
                        onSuccess = {
                            if (it.data != null) {
                                success(it.data!!)
                            }
                        },
                        onAuthError = { error(ApiError.authError()) },
                        onNetworkError = { error(it) },
                        errorParser = { retrofit.parseError<Map<String, String>>(it) }
                    )
                }
        } else {
            error(ApiError.noInternet())
            null
        }
    }

    /**
     * Serializes the selected rows into a JSON array with one object per element, each tagged with
     * the same reportType; a null set produces an array with no entries, and the request is still
     * sent.
     */
    fun updateBulkReports(
        data: Set<ExpiryAndExpiredReportData>?,
        reportType: String,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {

        return if (context.isOnline()) {

            val array = jsonArray {

                // Because the input is a Set, rows that compare equal have already been merged and
                // are uploaded once.
                data?.forEach {

                    put(jsonObject {
                        put("type", reportType)
                        // The customer id is trimmed before upload; a null can is stored as a null
                        // value rather than causing a failure.
                        put("customerid", it?.can?.trim())
                        put("plancode", it?.planCode)
                        put("tariffperiod", it?.tariffPeriod)
                    })
                }
            }

            // The array is passed to the service as a single string, not as a structured body.
            reportService.uploadBulkExpiryAndExpiredReport(array.toString()).apply {
                enqueue(
                    onSuccess = {
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    },
                    onAuthError = { error(ApiError.authError()) },
                    onNetworkError = { error(it) },
                    errorParser = { retrofit.parseError<Map<String, String>>(it) }
                )
            }
        } else {
            error(ApiError.noInternet())
            null
        }
    }

    /**
     * frCode, status and both dates are forwarded as given; only the page is converted to a
     * string, and the page limit is fixed at 15.
     */
    fun getModifiedCustomerReport(frCode:String, status: String, startDate:String, endDate: String, page: Int,
        success:(ModifiedCustomerReport) -> Unit,
        error: (ApiError) -> Unit):  Call<ApiResponse<ModifiedCustomerReport>>? {
        return  if (context.isOnline()) {
            reportService.getModifiedCustomerReport(frCode, status,  startDate, endDate,  page.toString(),15)
                .apply {
                    enqueue(onSuccess = {
                        it.data?.let(success)
                    }, onAuthError = { error(ApiError.authError()) }, onNetworkError = {
                        error(it)
                    }, errorParser = { retrofit.parseError<Map<String, String>>(it) })
                }
        } else {
            error(ApiError.noInternet())
            null
        }
    }


    /**
     * The server returns a raw JsonObject, which is converted here into a map from each key to a
     * list of strings before it reaches the caller.
     */
    fun getBillReportMonthAndYear(
        success: (Map<String, List<String>>) -> Unit, error: (ApiError) -> Unit
    ): Call<ApiResponse<JsonObject>>? {
        return if (context.isOnline()) {
            reportService.getBillReportMonthAndYear().apply {
                enqueue(
                    onSuccess = {
                        val monthAndYear = it.data?.run {
                            // A new Gson instance is created for each response; it only has to
                            // convert this one object.
                            val gson = GsonBuilder().create()
                            // The anonymous TypeToken subclass keeps the full Map<String,
                            // List<String>> type, which erasure would otherwise lose; for example,
                            // {"k":["a","b"]} becomes a map from k to [a, b].
                            gson.fromJson<Map<String, List<String>>>(
                                this,
                                object : TypeToken<Map<String, List<String>>>() {}.type
                            )
                        }
                        monthAndYear?.let(success)
                    },
                    onAuthError = { error(ApiError.authError()) },
                    onNetworkError = { error(it) },
                    errorParser = { retrofit.parseError<Map<String, String>>(it) }
                )
            }
        } else {
            error(ApiError.noInternet())
            null
        }
    }

    /**
     * The Call is typed to a single BillsReport, but the caller receives the response's list
     * field; folderPath is sent unchanged.
     */
    fun getBillReport(
        folderPath: String, success: (List<BillsReport>) -> Unit, error: (ApiError) -> Unit
    ): Call<ApiResponse<BillsReport>>? {
        return if (context.isOnline()) {
            reportService.getBillReport(folderPath).apply {
                // Unlike the other requests, this success callback runs on every successful
                // response and does not check for null data.
                enqueue(onSuccess = {
                    it.list.let(success)
                }, onAuthError = { error(ApiError.authError()) }, onNetworkError = {
                    error(it)
                }, errorParser = { retrofit.parseError<Map<String, String>>(it) })
            }
        } else {
            error(ApiError.noInternet())
            null
        }
    }

}
