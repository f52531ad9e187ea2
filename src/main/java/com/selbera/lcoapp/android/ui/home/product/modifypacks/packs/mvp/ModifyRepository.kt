/*
 * Acts as the repository for modifying a subscriber's packs. It starts product API requests for
 * listing, reconnecting, disconnecting, cancelling, scheduling and auto-renew changes, and passes
 * results to the presenter's success or error callbacks. Each request's returned Call is kept in a
 * field chosen by response type so cancel() can stop it. Most list results go through
 * removeDayPacks before delivery. Some requests read the stored user's lco id or region from the
 * local database on the calling thread.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp

import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.CancelPack
import com.selbera.lcoapp.android.model.ModifyPack
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscribePack
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.utils.groupPacks
import com.selbera.lcoapp.android.utils.removeDayPacks
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call

class ModifyRepository
@Inject constructor(
    var appDatabase: AppDatabase,
    private val productApiHandler: ProductApiHandler,
    private val apiHandler: ProductApiHandler
) : RepositoryImpl<ModifyContract.Presenter>(), ModifyContract.Repository {

    // The value in this object is sent as the change-type argument by getScheduledChangePack.
    companion object {
        const val CHANGE_TYPE_BASE_PARAM = "PKCHANGE"
    }

    // This field is shared by four list requests, so starting one overwrites the reference to the
    // previous one, and cancel() then reaches only the latest.
    private var packsApiCall: Call<ApiResponse<Packs>>? = null
    private var subscribeApiCall: Call<ApiResponse<SubscriberPacks>>? = null
    // Reconnect and disconnect both store their call here, so only the most recent of the two
    // stays cancellable.
    private var modifyApiCall: Call<ApiResponse<ModifyPack>>? = null
    private var cancelApiCall: Call<ApiResponse<CancelPack>>? = null
    private var scheduleAutoRenewCall: Call<ResponseBody>? = null
    private var autoRenewApis: Call<ApiResponse<Success>>? = null
    override fun schedulePlans(
        subscriberList: String,
        type: String,
        selectedPacksList: List<Packs>,
        success: SuccessCallback<SubscribePack>,
        error: ErrorCallback
    ) {
        // The lco id is looked up on every call, and a missing user row sends an empty id rather
        // than failing.
        scheduleAutoRenewCall =
            productApiHandler.scheduleAutoRenewPacks(
                subscriberList,
                appDatabase.userDao().getUser()?.lcoId ?: "",
                type,
                selectedPacksList,
                null,
                success = success,
                error = error
            )
    }

    override fun deactivatePack(
        planId: String,
        type: String,
        subscriberId: String,
        success: SuccessCallback<Success>,
        error: ErrorCallback
    ) {
        // The handler takes subscriberId before type, the reverse of this method's parameter
        // order, so the arguments are reordered here.
        autoRenewApis =
            productApiHandler.deactivateAutoRenewalPlans(planId, subscriberId, type, success, error)
    }

    override fun reconnectPacks(
        subscriberId: String,
        planList: List<Packs>,
        success: SuccessCallback<List<ModifyPack>>,
        error: ErrorCallback
    ) {
        modifyApiCall = apiHandler.reconnectPacks(subscriberId, planList, success, error)
    }

    override fun disconnectPacks(
        subscriberId: String,
        planList: List<Packs>,
        disconnectForRefund: Boolean,
        success: SuccessCallback<List<ModifyPack>>,
        error: ErrorCallback
    ) {
        modifyApiCall =
            apiHandler.disconnectPacks(subscriberId, planList, disconnectForRefund, success, error)
    }

    override fun cancelPacks(
        subscriberId: String,
        planList: List<Packs>,
        success: SuccessCallback<CancelPack>,
        error: ErrorCallback
    ) {
        cancelApiCall = apiHandler.cancelPacks(subscriberId, planList, success, error)
    }

    override fun getReconnectPacksList(
        subscriberId: String,
        success: SuccessCallback<List<Packs>>,
        error: ErrorCallback
    ) {
        // Only the success path is wrapped, to strip day packs. Errors reach the caller unchanged.
        packsApiCall = apiHandler.getPlansToReconnect(
            subscriberId,
            success = { success(removeDayPacks(it)) },
            error = { error(it) })
    }

    override fun getDisconnectPacksList(
        subscriberId: String,
        success: SuccessCallback<List<Packs>>,
        error: ErrorCallback
    ) {
        packsApiCall = apiHandler.getPlansToDisconnect(
            subscriberId,
            success = { success(removeDayPacks(it)) },
            error = { error(it) })
    }

    override fun getCancelPacksList(
        subscriberId: String,
        success: SuccessCallback<SubscriberPacks?>,
        error: ErrorCallback
    ) {
        subscribeApiCall =
            apiHandler.getPlansToCancel(subscriberId, {
                // If the response is null, the safe call skips the assignment and success still
                // receives null. If only packList is null, it becomes an empty list before day
                // packs are removed.
                it?.packList = it?.packList?.let { it1 -> removeDayPacks(it1) } ?: emptyList()
                success(it)
            }, error = { error(it) })
    }

    override fun getPacks(
        page: Int,
        pageType: String,
        query: String,
        success: SuccessCallback<List<Packs>>,
        error: ErrorCallback
    ) {
        // The request is scoped to the stored user's region, or an empty region without a user.
        // Day packs are removed before grouping, so groupPacks never sees them.
        packsApiCall = apiHandler.getPlans(
            page,
            appDatabase.userDao().getUser()?.region ?: "",
            pageType, query,
            success = {
                success(groupPacks(removeDayPacks(it)))
            }, error = { error(it) })
    }

    override fun getSubscriberActivePacks(
        pageType: String,
        subscriberId: String,
        success: SuccessCallback<SubscriberPacks?>,
        error: ErrorCallback

    ) {
        // Unlike the cancel and change-validity lookups, this result is forwarded without day-pack
        // filtering.
        subscribeApiCall = apiHandler.getModifySubscribedPlans(pageType, subscriberId, success, error)
    }

    override fun getSubscriberActivePacksForChangeValidity(
        subscriberId: String,
        success: SuccessCallback<SubscriberPacks?>,
        error: ErrorCallback) {
        subscribeApiCall =
            apiHandler.getProductForChangeValidity(subscriberId, {
                it?.packList = it?.packList?.let { it1 -> removeDayPacks(it1) } ?: emptyList()
                // validityPackList is passed on even when null, and the field takes whatever
                // removeDayPacks returns for it.
                it?.validityPackList = removeDayPacks(it?.validityPackList)
                success(it)
            }, error = error)

    }

    override fun getPlansForDisconnectForRefund(
        subscriberId: String,
        success: SuccessCallback<List<Packs>>,
        error: ErrorCallback) {
        // This request follows the same day-pack filtering as the reconnect and disconnect lists.
        packsApiCall =
            apiHandler.getPlansForDisconnectForRefund(subscriberId, success = { success(removeDayPacks(it)) }, error = { error(it) })
    }


    override fun getScheduledChangePack(subscriberId : String, pageType: String,
        success: SuccessCallback<SubscriberPacks?>, error: ErrorCallback) {
        // The handler takes pageType before subscriberId, the reverse of this method's parameters,
        // and it also receives the fixed change type.
        subscribeApiCall =
            apiHandler.getScheduledChangePack(pageType, subscriberId, CHANGE_TYPE_BASE_PARAM, success, error)
    }

    // Each stored call is cancelled if present. Fields are never cleared, so cancelling again also
    // targets calls that have already finished.
    override fun cancel() {
        packsApiCall?.cancel()
        subscribeApiCall?.cancel()
        modifyApiCall?.cancel()
        cancelApiCall?.cancel()
        scheduleAutoRenewCall?.cancel()
        autoRenewApis?.cancel()
    }

}
