/*
 * Wraps each backend endpoint in a method that checks connectivity, builds a Retrofit call through
 * a lazily created service, enqueues it and returns the call so the caller can keep or cancel it.
 * Results reach the caller only through the success and error callbacks. When offline, error is
 * invoked synchronously and null is returned without any request. Two methods also change shared
 * local state: getLcoDetails writes a payment flag into preferences, and logout deletes or marks
 * the stored user according to the remember-me preference.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import com.selbera.lcoapp.android.api.request.service.LcoService
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.Alerts
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.HeadendLocations
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.Maintenance
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.extensions.isOnline
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 *   LCO App api handler implementation for business specific api
 **/
@Singleton
class LcoApiHandler @Inject constructor(retrofitProvider: Provider<Retrofit>,
                                        @AppContext private val context: Context,
                                        var appDatabase: AppDatabase,
                                        private var preferenceManager: PreferenceManager) : BaseApiHandler(retrofitProvider) {
    /**
     * Sent as a request argument by login, subUserLogin and saveLcoAgreementAcceptance.
     */
    companion object {
        const val APP = "APP"
    }

    /**
     * Created on first use from the inherited retrofit instance, so it must not be touched before
     * that instance is available; as the handler is a singleton, every method shares this one
     * service object.
     */
    private val lcoService: LcoService by lazy { retrofit.create(LcoService::class.java) }

    /**
     * Offline is reported through error with noInternet and a null return, so callers must handle
     * a null call. Unlike most methods here, no authError callback is passed.
     */
    fun login(frCode: String, password: String, success: (User) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<User>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        val call: Call<ApiResponse<User>> = lcoService.login(frCode, password, APP)
        // success runs only when the response carries non-null data; a result with null data
        // invokes neither callback. Retry failures are forwarded to error, and error bodies are
        // parsed with the same retrofit instance that built the service.
        call.enqueue(resultListener = { it.data?.let { data -> success(data) } }, retryRequest = { error(it) }, parseError = { parseError(retrofit, it) })
        return call
    }

    /**
     * Same flow as login but against the sub-user endpoint, again tagged with APP.
     */
    fun subUserLogin(frCode: String, password: String, success: (User) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<User>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        val call: Call<ApiResponse<User>> = lcoService.subUserLogin(frCode, password, APP)
        call.enqueue(resultListener = { it.data?.let { data -> success(data) } }, retryRequest = { error(it) }, parseError = { parseError(retrofit, it) })
        return call
    }

    /**
     * Besides returning the details, keeps the vPayment preference in step with the server on each
     * successful fetch.
     */
    fun getLcoDetails(success: (LcoDetails) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<LcoDetails>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        val lcoDetails: Call<ApiResponse<LcoDetails>> = lcoService.getLcoDetails()
        lcoDetails.enqueue(resultListener = { it.data?.let { data ->
                                            preferenceManager.isVPaymentEnabled = data.vPayment // store vPayment flag in preferences
                                            success(data) } },
                           authError = { error(ApiError.authError()) },
                           retryRequest = { error(it) },
                           parseError = { parseError(retrofit, it) })
        return lcoDetails
    }

    /**
     * Empty strings mean "not supplied": only non-empty arguments reach the request body.
     */
    fun updateLcoDetails(lcoName: String, lcoMail: String, lcoMobile: String, lcoGst: String,
                         currentPwd: String, createPwd: String, lcoImage: String,
                         success: (Success) -> Unit,
                         error: (ApiError) -> Unit): Call<ApiResponse<Success>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        val jsonObject  = JSONObject().apply {
            if (lcoName.isNotEmpty()) put("lconame", lcoName)
            if (lcoMail.isNotEmpty()) put("email", lcoMail)
            if (lcoMobile.isNotEmpty()) put("mobileno", lcoMobile)
            if (lcoGst.isNotEmpty()) put("gstno", lcoGst)
            if (currentPwd.isNotEmpty()) put("oldpassword", currentPwd)
            if (createPwd.isNotEmpty()) put("newpassword", createPwd)
            if (lcoImage.isNotEmpty()) put("profilepic", lcoImage) }
        // The JSON is sent as a raw UTF-8 body rather than as form fields.
        val jsonString: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())
        val lcoDetails: Call<ApiResponse<Success>> = lcoService.updateLcoDetails(jsonString)
        lcoDetails.enqueue(resultListener = { it.data?.let { data -> success(data) } },
                           authError = { error(ApiError.authError()) },
                           retryRequest = { error(it) },
                           parseError = { parseError(retrofit, it) })
        return lcoDetails
    }

    /**
     * The endpoint depends on the locally stored user, so this must run after login has saved that
     * user for the sub-user case to be chosen.
     */
    fun logout(success: (Success) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<Success>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        // A missing user, or one whose subuserFrCode is null or empty, takes the main logout; any
        // non-empty code takes the sub-user logout.
        val call = when {
            appDatabase.userDao().getUser()?.subuserFrCode.isNullOrEmpty() -> lcoService.logout()
            else -> lcoService.subUserLogout()
        }
        // Local cleanup happens only after the server confirms with non-null data, so a failed or
        // offline logout leaves the stored user and preferences untouched.
        call.enqueue(resultListener = {
            it.data?.let { data ->
                if (!preferenceManager.isRememberMeChecked) {
                    // Without remember-me, both the stored user and all preferences are wiped.
                    appDatabase.userDao().delete() // delete user data
                    preferenceManager.clear() // clear preferences
                } else appDatabase.userDao().setUserLogInStatus(false,appDatabase.userDao().getUser()?.lcoId)
                success(data) }
                      },
                     authError = { error(ApiError.authError()) },
                     retryRequest = { error(it) },
                     parseError = { parseError(retrofit, it) })
        return call
    }

    /**
     * Passes no APP tag; the result is delivered like the other Success calls.
     */
    fun forgotPassword(frCode: String, success: (Success) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<Success>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }
        val call: Call<ApiResponse<Success>> = lcoService.forgotPassword(frCode)
        call.enqueue(resultListener = { it.data?.let { data -> success(data) } },
                     authError = { error(ApiError.authError()) },
                     retryRequest = { error(it) },
                     parseError = { parseError(retrofit, it) })
        return call
    }

    /**
     * page and alertType are passed through unchanged.
     */
    fun alertMessages(page: Int, alertType: String, success: (Alerts) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<Alerts>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        // The literal 5 is sent on every request, whatever page is asked for.
        val alert = lcoService.getAlertMessages(page, alertType,5)
        alert.enqueue(resultListener = { it.data?.let { data -> success(data) } },
                      authError = { error(ApiError.authError()) },
                      retryRequest = { error(it) },
                      parseError = { parseError(retrofit, it) })
        return alert
    }

    /**
     * Plain fetch; success receives the response data only when it is non-null.
     */
    fun appConfig(success: (AppConfig) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<AppConfig>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        val appConfig = lcoService.getAppConfig()
        appConfig.enqueue(resultListener = { it.data?.let { data -> success(data) } },
                          authError = { error(ApiError.authError()) },
                          retryRequest = { error(it) },
                          parseError = { parseError(retrofit, it) })
        return appConfig
    }

    /**
     * Same flow as appConfig against the maintenance endpoint.
     */
    fun fetchMaintenanceMode(success: (Maintenance) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<Maintenance>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        val maintenanceMode = lcoService.getMaintenanceMode()
        maintenanceMode.enqueue(resultListener = { it.data?.let { data -> success(data) } },
                                authError = { error(ApiError.authError()) },
                                retryRequest = { error(it) },
                                parseError = { parseError(retrofit, it) })
        return maintenanceMode
    }

    /**
     * As in updateLcoDetails, empty arguments are left out of the body.
     */
    fun updateSubUserDetails(subUserFrCode: String, subUserId: String, lcoName: String, lcoMail: String, lcoMobile: String,
                             currentPwd: String, createPwd: String, profileImage: String, userAccess: String,
                             success: (Success) -> Unit,
                             error: (ApiError) -> Unit): Call<ApiResponse<Success>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        // Field names differ from updateLcoDetails except profilepic, so the two builders cannot
        // be shared.
        val jsonObject  = JSONObject().apply {
            if (subUserFrCode.isNotEmpty()) put("subuserfrcode", subUserFrCode)
            if (subUserId.isNotEmpty()) put("subuserid", subUserId)
            if (lcoName.isNotEmpty()) put("subusercontactname", lcoName)
            if (lcoMail.isNotEmpty()) put("subuseremail", lcoMail)
            if (lcoMobile.isNotEmpty()) put("subusermobile", lcoMobile)
            if (currentPwd.isNotEmpty()) put("subuseroldpassword", currentPwd)
            // A new password is written twice, as password and as confirmation, so the caller
            // supplies it once.
            if (createPwd.isNotEmpty()) {
                put("subuserpassword", createPwd)
                put("subuserconfirmpassword", createPwd)
            }
            if (profileImage.isNotEmpty()) put("profilepic", profileImage)
            if (userAccess.isNotEmpty()) put("useraccess", userAccess) }
        val jsonString: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())
        // subUserId goes both into the call arguments and, when non-empty, into the body.
        val lcoDetails: Call<ApiResponse<Success>> = lcoService.updateSubUserDetails(subUserId, jsonString)
        lcoDetails.enqueue(resultListener = { it.data?.let { data -> success(data) } },
                           authError = { error(ApiError.authError()) },
                           retryRequest = { error(it) },
                           parseError = { parseError(retrofit, it) })
        return lcoDetails
    }

    /**
     * The call is typed per item, but success receives the response's list.
     */
    fun getHeadendLocationDetails(location: String, success: (List<HeadendLocations>) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<HeadendLocations>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        val locationDetails = lcoService.getHeadendLocationDetails(location)
        // Reads it.list instead of it.data, so success is called on every result rather than only
        // when data is non-null.
        locationDetails.enqueue(resultListener = { success(it.list) },
                                authError = { error(ApiError.authError()) },
                                retryRequest = { error(it) },
                                parseError = { parseError(retrofit, it) })
        return locationDetails
    }

    /**
     * Same list-based delivery as getHeadendLocationDetails, with no query argument.
     */
    fun getHeadendLocations(success: (List<String>) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<String>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        val locationDetails = lcoService.getHeadendLocations()
        locationDetails.enqueue(resultListener = { success(it.list) },
                                authError = { error(ApiError.authError()) },
                                retryRequest = { error(it) },
                                parseError = { parseError(retrofit, it) })
        return locationDetails
    }

    /**
     * Takes only the alert id; the result is delivered through success when data is non-null.
     */
    fun updateAlertMessageSeen(alertId: String, success: (Success) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<Success>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        val lcoDetails: Call<ApiResponse<Success>> = lcoService.updateAlertMessageSeen(alertId)
        lcoDetails.enqueue(resultListener = { it.data?.let { data -> success(data) } },
                authError = { error(ApiError.authError()) },
                retryRequest = { error(it) },
                parseError = { parseError(retrofit, it) })
        return lcoDetails
    }

    /**
     * Sends only the APP tag; the response data is passed to success when present.
     */
    fun saveLcoAgreementAcceptance(success: (Success) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<Success>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        val lcoDetails: Call<ApiResponse<Success>> = lcoService.saveLcoAgreementAcceptance(APP)
        lcoDetails.enqueue(resultListener = { it.data?.let { data -> success(data) } },
                authError = { error(ApiError.authError()) },
                retryRequest = { error(it) },
                parseError = { parseError(retrofit, it) })
        return lcoDetails
    }
}
