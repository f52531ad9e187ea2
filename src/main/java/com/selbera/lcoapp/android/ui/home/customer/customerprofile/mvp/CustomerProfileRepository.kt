/*
 * Handles customer profile requests by passing them to the customer and hardware API handlers. The
 * Retrofit Call each handler returns is kept in a field, one field per kind of request, so cancel
 * can stop the pending calls. A newer request of the same kind overwrites its field, so cancel
 * reaches only the latest call of each kind. OTT visibility is worked out from stored preferences,
 * with no network call.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.CustomerHardwareDetails
import com.selbera.lcoapp.android.model.CustomerProfile
import com.selbera.lcoapp.android.model.Retrack
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class CustomerProfileRepository @Inject constructor(private val lcoCustomerApiHandler: LcoCustomerApiHandler,
                                                    private val hardwareApiHandler: HardwareApiHandler,
                                                    private val preferenceManager: PreferenceManager) : RepositoryImpl<CustomerProfileContract.Presenter>(), CustomerProfileContract.Repository {


    private var lcoCustomerProfileCall: Call<ApiResponse<CustomerProfile>>? = null
    private var lcoCustomerHardwareDetailsCall: Call<ApiResponse<CustomerHardwareDetails>>? = null
    private var retrack: Call<ApiResponse<Retrack>>? = null

    /**
     * True when any stored OTT region equals the current region or "ALL", ignoring case. For
     * example, regions [north, all] with region east gives true through "all". An empty list gives
     * false.
     */
    override fun isShowOtt(): Boolean {
        val ottRegion = preferenceManager.ottRegionsList
        for (regions in ottRegion) {
            if (regions.equals(preferenceManager.region, ignoreCase = true) || regions.equals("ALL", ignoreCase = true))
                return true
        }
        return false
    }

    override fun getCustomerProfile(customerId: String, success: (CustomerProfile) -> Unit, error: (ApiError) -> Unit) {
        lcoCustomerProfileCall = lcoCustomerApiHandler.getLCoCustomerProfile(customerId, success, error)
    }

    override fun getCustomerHardwareDetails(customerId: String, success: (CustomerHardwareDetails) -> Unit, error: (ApiError) -> Unit) {
        lcoCustomerHardwareDetailsCall = lcoCustomerApiHandler.getLCoCustomerHardwareDetails(customerId, success, error)
    }

    override fun retrack(canNo: String, success: (Retrack?) -> Unit, error: (ApiError) -> Unit) {
        // Validation runs before the request, so an empty canNo throws and no call is made, and
        // the retrack field keeps its old value.
        if (canNo.validation())
            retrack = hardwareApiHandler.retrackStatus(canNo, success, error)
    }


    /**
     * Never returns false: it returns true or throws CanNumberException with the empty-CAN message
     * resource.
     */
    private fun String.validation(): Boolean {
        if (isEmpty())
            throw CanNumberException(R.string.errorMsg_emptyCan)
        else
            return true
    }

    override fun cancel() {
        // Each field is null-checked because a request of that kind may never have been started.
        lcoCustomerProfileCall?.cancel()
        lcoCustomerHardwareDetailsCall?.cancel()
        retrack?.cancel()
    }
}
