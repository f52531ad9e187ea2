/*
 * Fetches packs and monsoon data through ProductApiHandler and reads user details from the local
 * database. The Call each handler method returns is kept so cancel can stop it. getPacks and
 * getMonsoonPlans both store into packCall, so cancel reaches only the one started last. Pack
 * lists from the API go through groupPacks before they reach the success callback.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp

import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.utils.groupPacks
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class PackRepository @Inject constructor(
    var appDatabase: AppDatabase,
    private val apiHandler: ProductApiHandler
) : RepositoryImpl<PackContract.Presenter>(), PackContract.Repository {

    private var packCall: Call<ApiResponse<Packs>>? = null
    private var subscriberPackCall: Call<ApiResponse<SubscriberPacks>>? = null

    override fun cancel() {
        packCall?.cancel()
        subscriberPackCall?.cancel()
    }

    override fun getMonsoonPlans(subscriberId: String, success: (List<Packs>?) -> Unit, error: (ApiError) -> Unit) {
        packCall = apiHandler.getMonsoonPlans(subscriberId, {
            success(groupPacks(it))
        }, error)
    }

    override fun getMonsoonTag(subscriberId: String, success: (SubscriberPacks?) -> Unit, error: (apiError: ApiError) -> Unit) {
        // Monsoon tag results go straight to the caller's callbacks, with no grouping.
        subscriberPackCall = apiHandler.getMonsoonTag(subscriberId, success, error)
    }

    override fun getPacks(
        page: Int,
        pageType: String,
        query: String?,
        tag: String,
        customerId: String,
        success: (List<Packs>?) -> Unit,
        error: (ApiError, page: Int, List<Packs>?) -> Unit
    ) {
        // The region comes from the stored user and is empty when there is no user or region.
        // query is defaulted again here so a null never reaches the handler.
        packCall = apiHandler.getAddPlans(page, appDatabase.userDao().getUser()?.region.orEmpty(), pageType, query ?: "", tag, {
            success(groupPacks(it))
        }, {
            // The handler's error is passed on with the requested page and a null pack list.
            error(
                it,
                page,
                null
            )
        })
    }

    override fun getWalletBalance(): Double {
        // When no user is stored, the balance falls back to 0.0.
        return appDatabase.userDao().getUser()?.amount ?: 0.00
    }
}
