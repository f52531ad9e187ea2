/*
 * Backs the renew-pack screen by starting product and cart API requests, filtering or
 * reinterpreting their results, and reading the stored user from the local database. Each request
 * method stores the returned Call in a field and passes the outcome to the caller's success or
 * error lambda. Responses are adjusted before delivery: day packs are removed, and promo packs are
 * dropped from the auto-renew list. cancel aborts whatever calls the fields hold at that moment.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.pack.mvp

import com.selbera.lcoapp.android.api.request.handler.CartApiHandler
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscribePack
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.utils.removeDayFromRenewPacks
import com.selbera.lcoapp.android.utils.removeDayPacks
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call

class RenewRepository @Inject constructor(
    var appDatabase: AppDatabase,
    private val productApiHandler: ProductApiHandler,
    private val cartApiHandler: CartApiHandler
) :
    RepositoryImpl<RenewContract.Presenter>(),
    RenewContract.Repository {


    private var packCall: Call<ApiResponse<Packs>>? = null
    private var subscriberPackCall: Call<ApiResponse<SubscriberPacks>>? = null
    private var addToCartCall: Call<ApiResponse<Cart>>? = null
    private var subscriberAutoRenewCall: Call<ApiResponse<SubscriberPacks>>? = null
    /**
     * Shared by deactivatePack, activatePack and validity, so each of those calls replaces the
     * reference held from the previous one, and cancel reaches only the latest.
     */
    private var autoRenewApis: Call<ApiResponse<Success>>? = null

    private var scheduleAutoRenewCall : Call<ResponseBody>? = null

    override fun getSubscriberRenewalPacks(
        pageType: String,
        type: String,
        subscriberId: String,
        success: (data: SubscriberPacks?) -> Unit,
        error: (error: ApiError) -> Unit
    ) {
        subscriberPackCall =
            productApiHandler.getSubscriberPlansActivation(
                pageType,
                type,
                subscriberId,
                {
                    // A null response skips this block and reaches success as null; otherwise a
                    // null packList becomes an empty list, so callers get a non-null list whenever
                    // data exists.
                    it?.apply {
                        this.packList = this.packList?.let { packList ->
                            packList.removeDayFromRenewPacks()
                        } ?: emptyList<Packs>()
                    }
                    success.invoke(it)

                }, {
                    error.invoke(it)
                }
            )
    }

    override fun getWalletBalance(): Double {
        // Falls back to 0.0 when no user is stored or the user's amount is null.
        return appDatabase.userDao().getUser()?.amount ?: 0.0
    }

    override fun addToCart(
        planList: List<Packs>,
        customerId: String,
        type: String,
        checkout: Boolean,
        enteredId: String?,
        success: (data: List<Cart>?) -> Unit,
        error: (error: ApiError) -> Unit
    ) {

        addToCartCall = cartApiHandler.addToCart(
            type, customerId, planList, false, enteredId,
            {
                success.invoke(it)
            }, {
                // "Failed to Add Data" is reported as a successful call without cart data
                if (it.reason == "Failed to Add Data") {
                    success.invoke(null)
                } else {
                    error.invoke(it)
                }

            }
        )

    }

    override fun getScheduledAutoRenewList(
        subscriberId: String,
        success: (data: SubscriberPacks?) -> Unit,
        error: (error: ApiError) -> Unit
    ) {
        subscriberAutoRenewCall =
            productApiHandler.getSubscriberAutoRenewPacks(
                subscriberId,
                {
                    // The promo branch runs only when at least one pack's planCode contains
                    // "promo", ignoring case.
                    if (it != null && it.packList != null && it.packList!!.isNotEmpty()
                        && it.packList!!.any { it.planCode?.contains("promo", true) == true }
                    ) {
                        // Day packs are removed first, then promo packs. Packs with a null
                        // planCode are also dropped, because null == false is false. For planCodes
                        // ["PROMO1", "BASIC", null], only "BASIC" survives.
                        it.packList = it.packList!!.removeDayPacks()
                            .filter { it.planCode?.contains("promo", true) == false }
                        success.invoke(it)
                    } else {
                        // Without a promo pack, only day packs are removed. A null response
                        // reaches success unchanged.
                        it?.apply {
                            this.packList = this.packList.removeDayPacks()
                        }
                        success.invoke(it)
                    }

                }, {
                    error.invoke(it)
                }
            )
    }

    override fun autoRenewSchedule(
        subscriberList: String,
        type: String,
        selectedPacksList: List<Packs>,
        success: (data: SubscribePack?) -> Unit,
        error: (error: ApiError) -> Unit
    ) {
        // The lcoId of the stored user is sent, or an empty string when there is none. The
        // caller's success and error lambdas go straight to the handler with no filtering here.
        scheduleAutoRenewCall = productApiHandler.scheduleAutoRenewPacks(
          subscriberList, appDatabase.userDao().getUser()?.lcoId?:"", type,
            selectedPacksList, null, success, error)
    }

    override fun deactivatePack(
        planId: String,
        subscriberId: String,
        success: (data: Success?) -> Unit,
        error: (error: ApiError) -> Unit
    ) {
        // The third argument is sent as an empty string, where activatePack and validity pass the
        // caller's validity value.
        autoRenewApis =
            productApiHandler.deactivateAutoRenewalPlans(
                planId,
                subscriberId,
                "",
                success
            ) { err ->
                error.invoke(err)
            }
    }

    override fun activatePack(
        planId: String,
        subscriberId: String,
        validity: String,
        success: (data: Success?) -> Unit,
        error: (error: ApiError) -> Unit
    ) {
        autoRenewApis =
            productApiHandler.activeAutoRenewPack(
                planId,
                subscriberId,
                validity,
                success
            ) { err ->
                error.invoke(err)
            }
    }

    override fun validity(
        planId: String,
        subscriberId: String,
        validity: String,
        success: (data: Success?) -> Unit,
        error: (error: ApiError) -> Unit
    ) {
        autoRenewApis =
            productApiHandler.validateAutoRenewalPack(
                planId,
                subscriberId,
                validity,
                success
            ) { err ->
                error.invoke(err)
            }
    }

    /**
     * Safe calls skip any field that was never assigned, so cancel can run before any request
     * starts.
     */
    override fun cancel() {
        packCall?.cancel()
        subscriberPackCall?.cancel()
        addToCartCall?.cancel()
        subscriberAutoRenewCall?.cancel()
        scheduleAutoRenewCall?.cancel()
        autoRenewApis?.cancel()
    }
}
