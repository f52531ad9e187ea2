/*
 * Wraps the customer-related calls of the LcoCustomersService Retrofit interface in callback-style
 * methods for the app's local operator customer screens: profile, hardware, services, bills, e-CRF
 * creation, profile updates, file upload, plan selection and checkout, and the filtered subscriber
 * report. Each public method first checks connectivity through the injected application Context.
 * When offline, it reports ApiError.noInternet() to the error callback at once and returns null.
 * Otherwise it builds the request and hands four lambdas to the shared enqueue helper: a success
 * lambda, one that reports ApiError.authError(), one that forwards an ApiError, and one that
 * passes the raw response to parseError with this handler's Retrofit instance.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selbera.lcoapp.android.api.request.service.LcoCustomersService
import com.selbera.lcoapp.android.model.CustomerBills
import com.selbera.lcoapp.android.model.CustomerHardwareDetails
import com.selbera.lcoapp.android.model.CustomerProfile
import com.selbera.lcoapp.android.model.CustomerService
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanList
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanListData
import com.selbera.lcoapp.android.model.subscriberReport.SubscriberReport
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.extensions.isOnline
import com.melvebex.core.jsonArray
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Is a singleton, so every caller shares one lazily created service proxy; the returned Call can
 * be kept by callers to cancel the request, and is null when no request was made.
 */
@Singleton
class LcoCustomerApiHandler @Inject constructor(
        retrofitProvider: Provider<Retrofit>,
        @AppContext private val context: Context
) : BaseApiHandler(retrofitProvider) {

    /**
     * Is created on first use rather than at construction, from the retrofit instance provided by
     * BaseApiHandler, so building the handler does not build the Retrofit service.
     */
    private val lcoCustomerService: LcoCustomersService by lazy {
        retrofit.create(LcoCustomersService::class.java)
    }

    fun getLCoCustomerProfile(
            customerId: String,
            success: (CustomerProfile) -> Unit,
            error: (ApiError) -> Unit

    ): Call<ApiResponse<CustomerProfile>>? {
        // The offline branch calls the error callback synchronously on the caller's thread before
        // returning null, so callers must handle an error arriving before this method returns.
        return when {
            !context.isOnline() -> {
                error(ApiError.noInternet())
                null
            }
            else -> lcoCustomerService.getLcoCustomerProfile(
                    customerId.trim()
            ).enqueue(
                    {
                        // If the response carries a null data field, neither success nor error is
                        // called from here and the caller gets no callback for that response; the
                        // same pattern repeats in the other single-object methods.
                        it.data?.let { data -> success(data)
                        }
                    }, { error(ApiError.authError()) }, { error(it) },
                    { response -> parseError(retrofit, response) }
            )
        }
    }

    fun getLCoCustomerHardwareDetails(
            customerId: String,
            success: (CustomerHardwareDetails) -> Unit,
            error: (ApiError) -> Unit

    ): Call<ApiResponse<CustomerHardwareDetails>>? {
        return when {
            !context.isOnline() -> {
                error(ApiError.noInternet())
                null
            }
            else -> lcoCustomerService.getLcoCustomerHardwaredetails(
                    customerId.trim()
            ).enqueue(
                    {
                        it.data?.let { data ->
                            success(data) }
                    }, { error(ApiError.authError()) }, { error(it) },
                    { response -> parseError(retrofit, response) }
            )
        }
    }

    fun getLCoCustomerServices(
            customerId: String,
            success: (CustomerService) -> Unit,
            error: (ApiError) -> Unit

    ): Call<ApiResponse<CustomerService>>? {
        return when {
            !context.isOnline() -> {
                error(ApiError.noInternet())
                null
            }
            else -> lcoCustomerService.getLcoCustomerServices(
                    customerId.trim()
            ).enqueue(
                    {
                        it.data?.let { data -> success(data)

                        }
                    }, { error(ApiError.authError()) }, { error(it) },
                    { response -> parseError(retrofit, response) }
            )
        }
    }

    /**
     * Unlike the other getters, this reads the response's list field rather than data, which is
     * why the success type is a nullable List while the Call type stays
     * ApiResponse<CustomerBills>.
     */
    fun getLCoCustomerBills(
            customerId: String,
            success: (List<CustomerBills>?) -> Unit,
            error: (ApiError) -> Unit

    ): Call<ApiResponse<CustomerBills>>? {
        return when {
            !context.isOnline() -> {
                error(ApiError.noInternet())
                null
            }
            else -> lcoCustomerService.getLcoCustomerBills(
                    customerId.trim()
            ).enqueue(
                    {
                        // Success is called even when list is null, so callers must treat a null
                        // argument as "no bills" instead of waiting for an error.
                        success(it.list)
                    }, { error(ApiError.authError()) }, { error(it) },
                    { response -> parseError(retrofit, response) }
            )
        }
    }

    /**
     * Only customerId is trimmed; the other thirteen form values, including cheque details and
     * proof names, are passed to the service exactly as given, in the order the service method
     * declares them.
     */
    fun createEcrf(
            customerId: String, paymentMode: String, idProof: String, residingProof: String,
            subscriberCategory: String, chequeNo: String, bankName: String, chequeDate: String,
            chequeAmount: String, signatureName: String, subscriberCategoryName: String,
            addressProof: String, residingForm: String, success: (Success) -> Unit,
            error: (ApiError) -> Unit

    ): Call<ApiResponse<Success>>? {
        return when {
            !context.isOnline() -> {
                error(ApiError.noInternet())
                null
            }
            else -> lcoCustomerService.createEcrf(
                    customerId.trim(), paymentMode, idProof, residingProof,
                    subscriberCategory, chequeNo, bankName, chequeDate, chequeAmount,signatureName,
                    subscriberCategoryName, addressProof,residingForm
            ).enqueue(
                    {
                        it.data?.let { data -> success(data) }
                    }, { error(ApiError.authError()) }, { error(it) },
                    { response -> parseError(retrofit, response) }
            )
        }
    }

    /**
     * The JSONObject is passed through unchanged to updateCustomerProfile together with the
     * trimmed id and the customer type, so its keys must already match what the service expects.
     */
    fun updateCustomerDetails(
            customerId: String, customerType: String, customerDetails: JSONObject,
            success: (Success) -> Unit, error: (ApiError) -> Unit

    ): Call<ApiResponse<Success>>? {
        return when {
            !context.isOnline() -> {
                error(ApiError.noInternet())
                null
            }
            else -> lcoCustomerService.updateCustomerProfile(
                    customerId.trim(), customerType, customerDetails
            ).enqueue(
                    {
                        it.data?.let { data -> success(data) }
                    }, { error(ApiError.authError()) }, { error(it) },
                    { response -> parseError(retrofit, response) }
            )
        }
    }

    fun uploadFile(
            imageName: File,
            success: (Success) -> Unit, error: (ApiError) -> Unit

    ): Call<ApiResponse<Success>>? {
        return when {
            !context.isOnline() -> {
                error(ApiError.noInternet())
                null
            }
            else -> {
                // The whole file becomes the body of the upload part; it is read when the request
                // is sent, not here.
                val fileUpload = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imageName)
                // A second text part with the fixed value "YES" is sent alongside the file on
                // every upload.
                val fullyUploaded = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "YES")
                // The part is named "uploadfile" and carries the file's own name, so uploading
                // /x/photo.jpg sends the filename photo.jpg.
                val uploadfile = MultipartBody.Part.createFormData("uploadfile", imageName.name, fileUpload)
                lcoCustomerService.fileUpload(fullyUploaded,uploadfile).enqueue(
                        {
                            it.data?.let { data -> success(data) }
                        }, { error(ApiError.authError()) }, { error(it) },
                        { response -> parseError(retrofit, response) }
                )
            }
        }
    }

    /**
     * Takes no parameters; the server's JSON object is turned into a plain map before it reaches
     * the caller.
     */
    fun getLanguagesForCustomerSelection(
            success: (Map<String, String>) -> Unit,
            error: (ApiError) -> Unit

    ): Call<ApiResponse<JsonObject>>? {
        return when {
            !context.isOnline() -> {
                error(ApiError.noInternet())
                null
            }
            else -> lcoCustomerService.getLanguagesForCustomerSelection().enqueue(
                    {
                        it.data?.let { data ->
                            val languageList : Map<String, String>
                            // A new Gson instance is built for each response; the TypeToken
                            // captures the generic Map<String, String> type that a plain class
                            // literal would lose.
                            val gson = GsonBuilder().create()
                            val languageType = object : TypeToken<Map<String, String>>() {}.type
                            // Each top-level key and value of the object becomes one map entry, so
                            // {"en":"English","hi":"Hindi"} yields a two-entry map with key "en"
                            // mapped to "English".
                            languageList  = (gson.fromJson(data, languageType))
                            success(languageList)
                        }
                    }, { error(ApiError.authError()) }, { error(it) },
                    { response -> parseError(retrofit, response) }
            )
        }
    }

    /**
     * Language, plan category and region are sent untrimmed and unchecked, so empty strings reach
     * the server as they are.
     */
    fun getPlansForCustomerSelection(
            language: String, planCategory: String, region: String,
            success: (CustomerSelectionPlanList) -> Unit, error: (ApiError) -> Unit

    ): Call<ApiResponse<CustomerSelectionPlanList>>? {
        return when {
            !context.isOnline() -> {
                error(ApiError.noInternet())
                null
            }
            else -> lcoCustomerService.getPlanListForCustomerSelection(
                    language, planCategory, region
            ).enqueue(
                    {
                        it.data?.let { data -> success(data) }
                    }, { error(ApiError.authError()) }, { error(it) },
                    { response -> parseError(retrofit, response) }
            )
        }
    }

    fun checkOutCustomerSelectedPlan(
            customerCanNumber: String, customerMobileNumber: String, lcoId: String,
            offerPlanList: List<CustomerSelectionPlanListData?>,
            success: (Success) -> Unit, error: (ApiError) -> Unit

    ): Call<ApiResponse<Success>>? {
        return when {
            !context.isOnline() -> {
                error(ApiError.noInternet())
                null
            }
            else -> {

                // Builds one array entry per list element, in list order, from each offerPlanId; a
                // null element gives data?.offerPlanId of null, and that null is passed to put
                // rather than skipped.
                val plan = jsonArray {
                    offerPlanList.forEach { data -> put(data?.offerPlanId) } }

                // The plan ids travel as the array's string form in a single parameter, and only
                // the CAN number is trimmed before sending.
                lcoCustomerService.checkoutCustomerSelectionPlans(
                        customerCanNumber.trim(), customerMobileNumber, lcoId,
                        plan.toString()

                ).enqueue(
                        {
                            it.data?.let { data -> success(data) }
                        }, { error(ApiError.authError()) }, { error(it) },
                        { response -> parseError(retrofit, response) }
                )
            }
        }
    }

    /**
     * Note that planLimit is sent under the key "pagelimit"; page, status and pagelimit are always
     * present, even when status is empty.
     */
    fun getListSubscriber(
        page: Int, customerCan: String, stbNumber: String, name: String, mobileNo: String,
        status: String, planLimit: Int, success: (SubscriberReport) -> Unit,
        error: (ApiError) -> Unit

    ): Call<ApiResponse<SubscriberReport>>? {

        return when {
            !context.isOnline() -> {
                error(ApiError.noInternet())
                null
            }
            else -> {
                // A LinkedHashMap keeps keys in insertion order, so page=2, status="active",
                // planLimit=20 and mobileNo="98" give the keys page, status, pagelimit and
                // mobileno in that order.
                val json = LinkedHashMap<String, Any>()
                json["page"] = page
                json["status"] = status
                json["pagelimit"] = planLimit
                // Optional filters are only sent when they have a value
                if (customerCan.isNotEmpty()) {
                    json["customer_can"] = customerCan
                }
                if (stbNumber.isNotEmpty()) {
                    json["stb_number"] = stbNumber
                }
                if (name.isNotEmpty()) {
                    json["name"] = name
                }
                if (mobileNo.isNotEmpty()) {
                    json["mobileno"] = mobileNo
                }


                // The whole map is passed as the request's parameter set, so adding a new filter
                // means adding a key here under the exact name the server expects.
                lcoCustomerService.getSubscriberFilterList(
                        json
                ).enqueue(
                        {
                            it.data?.let { data ->
                                success(data)
                            }
                        }, { error(ApiError.authError()) }, { error(it) },
                        { response -> parseError(retrofit, response) }
                )
            }
        }
    }
}
