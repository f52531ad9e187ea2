/*
 * Backs the customer selection presenter. Each request method delegates to an API handler and
 * keeps the returned Retrofit Call in its own field, and cancel() cancels whichever of those calls
 * have been started. Languages and the customer profile go through LcoCustomerApiHandler, app
 * config goes through LcoApiHandler, and getUser reads the stored user through the Room database's
 * userDao.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp

import com.google.gson.JsonObject
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.CustomerProfile
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class CustomerSelectionRepository @Inject constructor(
    private val lcoCustomerApiHandler: LcoCustomerApiHandler,
    private val lcoApiHandler: LcoApiHandler,
    private val appDatabase: AppDatabase
) : RepositoryImpl<CustomerSelectionContract.Presenter>(), CustomerSelectionContract.Repository {

    /**
     * Each field holds only the latest call of its kind. A second request overwrites the
     * reference, so cancel() reaches just the newest one.
     */
    private var languagesCall: Call<ApiResponse<JsonObject>>? = null
    private var appConfigCall: Call<ApiResponse<AppConfig>>? = null
    private var customerProfileCall: Call<ApiResponse<CustomerProfile>>? = null

    override fun getLanguages(success: (Map<String, String>) -> Unit, error: (ApiError) -> Unit) {
        languagesCall = lcoCustomerApiHandler.getLanguagesForCustomerSelection(success, error)
    }

    override fun getAppConfig(success: (AppConfig) -> Unit, error: (ApiError) -> Unit) {
        appConfigCall = lcoApiHandler.appConfig(success, error)
    }

    override fun getCustomerProfile(customerId: String, success: (CustomerProfile) -> Unit, error: (ApiError) -> Unit) {
        customerProfileCall = lcoCustomerApiHandler.getLCoCustomerProfile(customerId, success, error)
    }

    override fun getUser(): User? = appDatabase.userDao().getUser()

    override fun cancel() {
        // ?. skips any request that was never started, whose field is still null.
        languagesCall?.cancel()
        appConfigCall?.cancel()
        customerProfileCall?.cancel()
    }
}
