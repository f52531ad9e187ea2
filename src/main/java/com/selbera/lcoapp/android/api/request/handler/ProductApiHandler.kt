/*
 * Wraps the product and pack endpoints of ProductService so that screens can ask for plan lists,
 * subscriber packs, channel lists and pack actions, and get the result through plain callbacks.
 * Every public method follows the same path: check connectivity, shape the arguments, enqueue the
 * Retrofit call, and then route the outcome to either success or error. Arguments are shaped by
 * trimming subscriber ids, adding fixed mode strings and serialising the chosen packs into JSON
 * text. The only shared state is the lazily built service, which all methods reuse. Each method
 * returns the enqueued Call, which the caller can cancel, or null when offline.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.selbera.lcoapp.android.api.request.service.ProductService
import com.selbera.lcoapp.android.model.CancelPack
import com.selbera.lcoapp.android.model.ChannelDetail
import com.selbera.lcoapp.android.model.CustomerActivation
import com.selbera.lcoapp.android.model.ModifyPack
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscribePack
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.isOnline
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit

/**
 * Product Api Handler
 */
@Singleton
class ProductApiHandler @Inject constructor(
    retrofitProvider: Provider<Retrofit>,
    @AppContext private val context: Context
) : BaseApiHandler(retrofitProvider) {

    /**
     * Built on first access from the retrofit that BaseApiHandler exposes, then reused by every
     * request method in this class, so building one handler creates no service until a request is
     * actually made.
     */
    private val productService by lazy { retrofit.create(ProductService::class.java) }

    /**
     * Requests one page of plans. pageNo is sent as a string, so page 2 goes out as "2". When the
     * response carries no data, success receives an empty list rather than being skipped.
     */
    fun getPlans(
        pageNo: Int,
        region: String,
        planType: String,
        query: String,
        success: (List<Packs>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Packs>>? {
        // The offline check runs before any request is built. error is called at once on the
        // caller's thread and null is returned, so callers must expect a null Call and a
        // synchronous error callback. Every method below opens with this same guard.
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.allBasePlanCall(
            region = region, planType = planType, pageNo = pageNo.toString(), query = query
        )
        // The error and failure paths both go to the same error callback, so a caller cannot tell
        // an error response from a transport failure. parseError hands the raw response to the
        // shared parseError helper together with this handler's retrofit.
        call.enqueue(
            success = { success(it.data.orEmpty()) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Works like getPlans with an extra action value passed straight through; the page number is
     * again sent as a string.
     */
    fun getScheduleBasePlans(
        pageNo: Int,
        region: String,
        planType: String,
        query: String,
        action: String,
        success: (List<Packs>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Packs>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getScheduleBasePlans(
            region = region, planType = planType, pageNo = pageNo.toString(), query = query,
            action = action
        )
        call.enqueue(
            success = { success(it.data.orEmpty()) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Works like getPlans for add-on plans, with tag passed through unchanged.
     */
    fun getAddPlans(
        pageNo: Int,
        region: String,
        planType: String,
        query: String,
        tag: String,
        success: (List<Packs>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Packs>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.allAddPlanCall(
            region = region, planType = planType, pageNo = pageNo.toString(), query = query,
            tag = tag
        )
        call.enqueue(
            success = { success(it.data.orEmpty()) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * The fourth argument is always the fixed value "NEW". A null subscriberId stays null, and any
     * other id is sent trimmed, so " 42 " goes out as "42".
     */
    fun getSubscribedPlans(
        region: String?,
        planType: String?,
        subscriberId: String?,
        success: (SubscriberPacks) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<SubscriberPacks>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getSubscribedPlans(
            region, planType, subscriberId?.trim(), "NEW"
        )
        // Only the first element of the data list is passed on. If the list is null or empty,
        // neither success nor error runs, so the caller gets no callback at all for that response.
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Same pattern as getSubscribedPlans without region or a fixed mode; only the first returned
     * SubscriberPacks reaches success.
     */
    fun getModifySubscribedPlans(
        planType: String?,
        subscriberId: String?,
        success: (SubscriberPacks) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<SubscriberPacks>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getModifySubscribedPlans(planType, subscriberId?.trim())
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Fetches the packs the subscriber can cancel; only the first element of the reply is
     * delivered.
     */
    fun getPlansToCancel(
        subscriberId: String?,
        success: (SubscriberPacks) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<SubscriberPacks>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getPlansToCancel(subscriberId?.trim())
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Unlike getPlansToCancel, this hands the whole list of packs to success, with null data
     * treated as empty.
     */
    fun getPlansToDisconnect(
        subscriberId: String?,
        success: (List<Packs>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Packs>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getPlansToDisconnect(subscriberId?.trim())
        call.enqueue(
            success = { success(it.data.orEmpty()) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Mirrors getPlansToDisconnect for the reconnect case; the whole list is delivered.
     */
    fun getPlansToReconnect(
        subscriberId: String?,
        success: (List<Packs>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Packs>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getPlansToReconnect(subscriberId?.trim())
        call.enqueue(
            success = { success(it.data.orEmpty()) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * The selected packs are sent as one JSON string together with the trimmed subscriber id, and
     * the full list of ModifyPack results is returned.
     */
    fun reconnectPacks(
        subscriberId: String?,
        packList: List<Packs>,
        success: (List<ModifyPack>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<ModifyPack>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

        // Each pack becomes one object with keys planid and contractid, kept in list order. For
        // example, a pack with planId "A" and contractNo "7" adds {"planid":"A","contractid":"7"}.
        // An empty packList sends "[]".
        val jsonArray = JsonArray()
        packList.forEach { packs ->
            val packJson = JsonObject().also { packJson ->
                packJson.addProperty("planid", packs?.planId)
                packJson.addProperty("contractid", packs?.contractNo)
            }
            jsonArray.add(packJson)
        }

        val call = productService.reconnectPack(subscriberId?.trim(), jsonArray.toString())
        call.enqueue(
            success = { success(it.data.orEmpty()) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Sends the same planid/contractid array as reconnectPacks, but as one entry of a field map
     * alongside the customer number and an optional refund flag.
     */
    fun disconnectPacks(
        subscriberId: String?,
        packList: List<Packs>,
        disconnectForRefund: Boolean?,
        success: (List<ModifyPack>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<ModifyPack>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

        val jsonArray = JsonArray()
        packList.forEach { packs ->
            val packJson = JsonObject()
            packJson.addProperty("planid", packs?.planId)
            packJson.addProperty("contractid", packs?.contractNo)
            jsonArray.add(packJson)
        }

        val nameValuePairs = hashMapOf<String, Any?>()
        // A null subscriberId becomes an empty string here rather than leaving the key out.
        nameValuePairs["customerno"] = subscriberId?.trim() ?: ""
        nameValuePairs["planlist"] = jsonArray.toString()
        // refundflag is added only when the flag is exactly true. Both false and null leave the
        // key out entirely, so the request can never carry refundflag=false.
        if (disconnectForRefund == true) {
            nameValuePairs["refundflag"] = disconnectForRefund
        }

        val call = productService.disconnectPack(nameValuePairs)
        call.enqueue(
            success = { success(it.data.orEmpty()) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Builds a JSON array of planid, subscriberid and contractno for each pack. Note that the key
     * here is contractno, while the reconnect and disconnect payloads use contractid. Only the
     * first CancelPack in the reply is delivered.
     */
    fun cancelPacks(
        subscriberId: String,
        packList: List<Packs>,
        success: (CancelPack) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<CancelPack>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

        val jsonArray = JsonArray()
        packList.forEach { packs ->

            val subscriberNumber = subscriberId.run {
                when {
                    // Both the check and the removal ignore case, so "can 123" and "CAN 123"
                    // both become "123". The branches are tried in order, so "can" wins over
                    // "stb" and "smc". If none match, subscriberNumber is null.
                    this.contains("can", true) -> subscriberId.replaceFirst("can", "", true).trim()
                    this.contains("stb", true) -> subscriberId.replaceFirst("stb", "", true).trim()
                    this.contains("smc", true) -> subscriberId.replaceFirst("smc", "", true).trim()
                    else -> null
                }
            }
            // When no tag matched, subscriberNumber is null and the subscriberid property is added
            // with no value.
            val packJson = JsonObject().also { packJson ->
                packJson.addProperty("planid", packs?.planId)
                packJson.addProperty("subscriberid", subscriberNumber)
                packJson.addProperty("contractno", packs?.contractNo)
            }
            jsonArray.add(packJson)
        }

        val call = productService.cancelPack(jsonArray.toString())
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    fun getSubscriberPlansActivation(
        planType: String?,
        type: String?,
        subscriberId: String?,
        success: (SubscriberPacks) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<SubscriberPacks>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getSubscriberPlansActivation(
            planType, type, subscriberId?.trim()
        )
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    fun getSubscriberAutoRenewPacks(
        subscriberId: String?,
        success: (SubscriberPacks) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<SubscriberPacks>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getSheduleAutoRenew(subscriberId?.trim())
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Builds three payloads from the selected packs. The first is a quoted list of plan ids, the
     * second is an array of one-entry objects mapping each plan id to its tariff period, and the
     * third is a one-element array holding subscriberList. The reply comes back as a raw body and
     * is parsed here rather than by the shared ApiResponse handling.
     */
    fun scheduleAutoRenewPacks(
        subscriberList: String,
        lcoId: String,
        type: String,
        selectedPacksList: List<Packs>,
        scheduleDate: String?,
        success: (SubscribePack) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ResponseBody>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val planId = StringBuilder().apply {
            append("[")
        }

        val jsonArray = JsonArray()
        // Null entries are dropped first, so they add nothing to either the id list or the data
        // array.
        selectedPacksList.filterNotNull().forEach {
            val packJson = JsonObject()
            // For type "SCHEDULE" the pack's own planId and tariffPeriod are used. Every other
            // type reads them from selectedTariff instead.
            if (type == "SCHEDULE") {
                // The object gets its entry only when both values are present. Otherwise an empty
                // {} is still added to the array.
                if (it.planId.isNotNull() && it.tariffPeriod.isNotNull()) {
                    // The tariff period is turned into text with a string template, so a period of
                    // 3 under plan "A" is stored as {"A":"3"}.
                    packJson.addProperty(it.planId, "${it.tariffPeriod}")
                }
                // Each id is appended in quotes followed by a comma, even when it is null; a null
                // id adds the text "null" in quotes. With ids "A" and "B" the builder holds
                // ["A","B", before the trailing comma is replaced. With no packs it holds only
                // "[", which has no comma to replace.
                planId.append("\"")
                planId.append(it.planId)
                planId.append("\",")
            } else {
                if (it.selectedTariff?.planId.isNotNull() && it.selectedTariff?.tariffPeriod.isNotNull()) {
                    packJson.addProperty(it.selectedTariff?.planId, "${it.selectedTariff?.tariffPeriod}")
                }
                planId.append("\"")
                planId.append(it.selectedTariff?.planId)
                planId.append("\",")
            }
            jsonArray.add(packJson)
        }

        // The trailing comma is replaced by the closing bracket
        val planIds = Regex(",\\s*$").replace(planId, "]")
        // subscriberList is wrapped as it stands, so "S1" becomes ["S1"]. It is neither split nor
        // escaped.
        val subList = StringBuilder().apply {
            append("[\"")
            append(subscriberList)
            append("\"]")
        }.toString()

        // Only type "NEW" goes to the new-customer endpoint, which also takes the schedule date,
        // with null sent as an empty string. Every other type, "SCHEDULE" included, goes to
        // schedulePlan, and scheduleDate is then ignored.
        val call = when (type) {
            "NEW" -> {
                productService.schedulePlanForNewCustomer(
                    contractId = planIds,
                    subscriberId = subList,
                    lcoId = lcoId,
                    planType = type,
                    data = jsonArray.toString(),
                    scheduleDate = scheduleDate.orEmpty()
                )
            }
            else -> {
                productService.schedulePlan(
                    contractId = planIds,
                    subscriberId = subList,
                    lcoId = lcoId,
                    planType = type,
                    data = jsonArray.toString()
                )
            }
        }
        // The body is read once into a string, as an OkHttp ResponseBody can only be consumed
        // once. It is then decoded with a new Gson instance into SubscribePack.
        call.enqueue(
            success = { responseBody ->
                val json = responseBody.string()
                try {
                    success(Gson().fromJson(json, SubscribePack::class.java))
                } catch (e: JsonSyntaxException) {
                    // A body that does not parse as SubscribePack is read again as an ApiError and
                    // reported through error; one that is no JSON at all reports the parser's message.
                    error(runCatching { Gson().fromJson(json, ApiError::class.java) }.getOrElse { ApiError.error(reason = e.message) })
                }
            },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * A null planCode is sent as an empty string; the full channel list goes to success.
     */
    fun getChannels(
        planCode: String?,
        success: (List<ChannelDetail>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<ChannelDetail>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getChannelList(planCode ?: "")
        call.enqueue(
            success = { success(it.data.orEmpty()) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Only the first Success element of the reply is delivered. validity has every "Month" removed
     * and is then trimmed, so "3 Month" is sent as "3".
     */
    fun activeAutoRenewPack(
        planId: String,
        subscriberId: String,
        validity: String,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.activateThePlan(
            planId = planId,
            customerId = subscriberId.trim(),
            validity = validity.replace("Month", "").trim()
        )
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Passes type through unchanged with a trimmed subscriber id; only the first Success element
     * is delivered.
     */
    fun deactivateAutoRenewalPlans(
        planId: String,
        subscriberId: String,
        type: String,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.deactivatePlan(
            planId = planId,
            customerId = subscriberId.trim(),
            type = type
        )
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Unlike activeAutoRenewPack, validity is sent unchanged and goes in as the type argument of
     * changePlanValidity.
     */
    fun validateAutoRenewalPack(
        planId: String,
        subscriberId: String,
        validity: String,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.changePlanValidity(
            type = validity,
            planId = planId,
            customerId = subscriberId.trim()
        )
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * The mode argument is always the fixed value "VALIDITY"; only the first SubscriberPacks is
     * delivered.
     */
    fun getProductForChangeValidity(
        subscriberId: String?,
        success: (SubscriberPacks) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<SubscriberPacks>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

        val call = productService.getPlansForChangeValidity(subscriberId?.trim(), "VALIDITY")
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Sends the fixed value "refunddisconnect" with the trimmed subscriber id and delivers the
     * whole list of packs.
     */
    fun getPlansForDisconnectForRefund(
        subscriberId: String?,
        success: (List<Packs>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Packs>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getPlansToDisconnectForRefund(subscriberId?.trim(), "refunddisconnect")
        call.enqueue(
            success = { success(it.data.orEmpty()) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Always sends "BASE" and "NEW" after the trimmed subscriber id; only the first
     * SubscriberPacks is delivered.
     */
    fun getMonsoonTag(
        subscriberId: String?,
        success: (SubscriberPacks) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<SubscriberPacks>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }

        val call = productService.getMonsoonTag(subscriberId?.trim(), "BASE", "NEW")
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * Always sends "SCHEMES" with the trimmed subscriber id and delivers the whole pack list.
     */
    fun getMonsoonPlans(
        subscriberId: String?,
        success: (List<Packs>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Packs>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getMonsoonPlans(subscriberId?.trim(), "SCHEMES")
        call.enqueue(
            success = { success(it.data.orEmpty()) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * The mobile number is trimmed before sending; only the first Success element is delivered.
     */
    fun sendottpForOtpPack(
        mobileNo: String?,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.sendottpForOtpPack(mobileNo?.trim())
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * The mobile number is trimmed but otp is sent as given, so spaces around the code stay in the
     * request.
     */
    fun verifyOttpForOtpPack(
        mobileNo: String?,
        otp: String?,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.verifyottpForOtpPack(mobileNo?.trim(), otp)
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * The arguments go to the service in a different order from this method's parameters:
     * planType, then action, then the trimmed subscriberId.
     */
    fun getScheduledChangePack(
        planType: String?,
        subscriberId: String?,
        action: String?,
        success: (SubscriberPacks) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<SubscriberPacks>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getScheduledChangePack(planType, action, subscriberId?.trim())
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * pageNo is passed as an Int here, not as a string as in getPlans, with query and a fixed
     * "NEW" after it.
     */
    fun getSingleOneDigitalPlan(
        planType: String,
        pageNo: Int,
        query: String,
        success: (List<Packs>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Packs>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val single_call = productService.getSingleOneDigitalPlan(planType,pageNo,query,"NEW")
        single_call.enqueue(
            success = { success(it.data.orEmpty()) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return single_call
    }

    /**
     * Passes type, planType and the trimmed subscriberId in that order; only the first
     * SubscriberPacks is delivered.
     */
    fun getSingleActivationPlans(
        type: String?,
        planType: String?,
        subscriberId: String?,
        success: (SubscriberPacks) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<SubscriberPacks>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getSingleActivationPlans(type,planType,subscriberId?.trim())
        call.enqueue(
            success = { it.data.orEmpty().firstOrNull()?.let(success) },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

    /**
     * All fields are sent unchanged through getBroadbandDetails. On success the reply content is
     * thrown away and success is called with no arguments, so the caller learns only that the
     * request succeeded.
     */
    fun createCustomer(
        userId: String,
        emailId:String,
        mobileNo:String,
        aadharNo:String,
        address:String,
        pinCode:String,
        cName:String,
        customerId:String,
        success: () -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<CustomerActivation>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = productService.getBroadbandDetails(
            userId = userId,
            emailId = emailId,
            mobileNo = mobileNo,
            aadharNo = aadharNo,
            address = address,
            pinCode = pinCode,
            cName = cName,
            customerId = customerId
        )
        call.enqueue(
            success = { success() },
            error = { error(it) },
            failure = { error(it) },
            parseError = { parseError(retrofit, it) }
        )
        return call
    }

}
