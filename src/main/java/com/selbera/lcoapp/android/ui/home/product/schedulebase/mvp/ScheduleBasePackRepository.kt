/*
 * Carries out the schedule base pack requests through ProductApiHandler and fills in the user's
 * lcoId or region from the local database. It keeps the returned Retrofit Call of each request so
 * that the request can be cancelled. Pack lists pass through groupPacks before reaching the
 * presenter, while the other results go straight to the caller's callbacks. Each assigned Call
 * field holds only the latest request of its kind, and cancel() cancels whatever each field
 * currently holds.
 */
package com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.CancelPack
import com.selbera.lcoapp.android.model.ModifyPack
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscribePack
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.utils.groupPacks
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * productApiHandler and apiHandler have the same type. Schedule and deactivate go through the
 * first; pack listing and the scheduled-change lookup go through the second.
 */
class ScheduleBasePackRepository @Inject constructor(
    var appDatabase: AppDatabase,
    private val productApiHandler: ProductApiHandler,
    private val apiHandler: ProductApiHandler
) : RepositoryImpl<ScheduleBasePackContract.Presenter>(), ScheduleBasePackContract.Repository {

    companion object {
        /**
         * Sent as a fixed argument to both the pack listing and the scheduled-change lookup.
         */
        const val NEW = "NEW"
    }

    /**
     * A new request of the same kind overwrites this field, so an earlier call that is still
     * running can no longer be reached by cancel().
     */
    private var packsApiCall: Call<ApiResponse<Packs>>? = null
    private var subscribeApiCall: Call<ApiResponse<SubscriberPacks>>? = null
    private var modifyApiCall: Call<ApiResponse<ModifyPack>>? = null
    private var cancelApiCall: Call<ApiResponse<CancelPack>>? = null
    private var scheduleAutoRenewCall: Call<ResponseBody>? = null
    private var autoRenewApis: Call<ApiResponse<Success>>? = null

    override fun schedulePlans(
        subscriberList: String,
        type: String,
        selectedPacksList: List<Packs>,
        scheduleDate: String,
        success: (SubscribePack?) -> Unit,
        error: (ApiError) -> Unit
    ) {
        scheduleAutoRenewCall = productApiHandler.run {
            scheduleAutoRenewPacks(
                subscriberList,
                appDatabase.userDao().getUser()?.lcoId ?: "",
                type,
                selectedPacksList,
                scheduleDate,
                success, error
            )
        }
    }

    override fun deactivatePack(
        planId: String,
        type: String,
        subscriberId: String,
        success: (Success?) -> Unit,
        error: (ApiError) -> Unit
    ) {
        autoRenewApis = productApiHandler.run {
            deactivateAutoRenewalPlans(
                planId,
                subscriberId,
                type,
                success, error
            )
        }
    }

    override fun getPacks(
        page: Int,
        pageType: String,
        query: String,
        success: (List<Packs>?) -> Unit,
        error: (ApiError) -> Unit
    ) {
        packsApiCall = apiHandler.run {
            getScheduleBasePlans(
                page,
                appDatabase.userDao().getUser()?.region ?: "",
                pageType,
                query,
                NEW,
                success = {
                    success(groupPacks(it))
                },
                error = {
                    error(it)
                }
            )
        }
    }

    // An empty subscriber id is rejected before any request is made
    private fun validation(subscriberId: String): Boolean {
        if (subscriberId.isEmpty()) {
            throw CanNumberException(R.string.enter_can_number)
        }
        return true
    }

    override fun getScheduledChangePack(
        subscriberId: String,
        pageType: String,
        success: (SubscriberPacks?) -> Unit,
        error: (ApiError) -> Unit
    ) {
        // validation either returns true or throws. The request is therefore made only for a
        // non-empty subscriber id. An empty id raises CanNumberException to the caller instead of
        // reaching the error callback.
        if (validation(subscriberId))
            subscribeApiCall = apiHandler.run {
                getScheduledChangePack(pageType, subscriberId, NEW, success, error)
            }
    }

    /**
     * The safe calls skip fields that are still null, so cancel can run before any request has
     * been made.
     */
    override fun cancel() {
        packsApiCall?.cancel()
        subscribeApiCall?.cancel()
        modifyApiCall?.cancel()
        cancelApiCall?.cancel()
        scheduleAutoRenewCall?.cancel()
        autoRenewApis?.cancel()
    }
}
