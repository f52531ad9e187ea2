/*
 * Acts as the dashboard's data layer. It fetches lco, sub-user, banner, graph and expiry data
 * through the API handlers and passes each result to the presenter's success or error callback.
 * Each returned Call is kept in a field so cancel() can abort requests still in flight. The lco
 * and sub-user responses are also written into PreferenceManager, and isShowOtt and
 * subUserLastLogin read those values back, so they reflect only what the latest fetch stored.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Credit
import com.selbera.lcoapp.android.model.DashBoardExpiryDetails
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.SummaryDetails
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import com.melvebex.core.extensions.format
import java.util.Date
import javax.inject.Inject
import retrofit2.Call

class DashboardRepository @Inject constructor(
    private val statApiHandler: StatApiHandler,
    internal val appDatabase: AppDatabase,
    private val lcoApiHandler: LcoApiHandler,
    internal val preferenceManager: PreferenceManager,
    private val subUserApiHandler: SubUserApiHandler
) : RepositoryImpl<DashboardContract.Presenter>(), DashboardContract.Repository {

    /**
     * Handles of the requests in flight. Each fetch overwrites its slot, so only the most recent
     * call of each kind can be cancelled.
     */
    private var lcoDetails: Call<ApiResponse<LcoDetails>>? = null
    private var subuser: Call<ApiResponse<SubUser>>? = null
    private var creditGraph: Call<ApiResponse<Credit>>? = null
    private var summaryGraphs: Call<ApiResponse<SummaryDetails>>? = null
    private var bannerImages: Call<ApiResponse<Banners>>? = null
    private var expiryDetails: Call<ApiResponse<DashBoardExpiryDetails>>? = null

    /**
     * Before calling success, this stores the region data and copies a non-null credit into the
     * cached user's amount, so later getUser calls see the new balance.
     */
    override fun getLastLogin(success: (LcoDetails) -> Unit, error: (ApiError) -> Unit) {
        lcoDetails = lcoApiHandler.getLcoDetails({
            preferenceManager.region = it.region
            it.ottRegions?.run { preferenceManager.ottRegionsList = this }
            // For sub-users the isIpfrLco flag is left untouched here, because getSubuserDetails
            // sets it from the sub-user's own response.
            if(!isSubUser())
                it.ottBasepackFlow?.run {
                    preferenceManager.isIpfrLco = this
                }
            val user = appDatabase.userDao().getUser()
            it.credit?.run { user?.amount = this }
            user?.run { appDatabase.userDao().saveUserInfo(user) }
            success(it)
        }, {
            error(it)
        })

    }
    /**
     * Returns true when any stored OTT region equals the stored region or ALL, ignoring case. For
     * example, the list [ALL] shows OTT for every region, and an empty list gives false.
     */
    override fun isShowOtt(): Boolean {
        preferenceManager.ottRegionsList
            .forEach { region ->
                if (region.equals(preferenceManager.region,true)
                    || region.equals("ALL",true)) {
                    return true
                } }
        return false
    }
    override fun getSubuserDetails(success: (SubUser) -> Unit, error: (ApiError) -> Unit) {
        // Looks up the sub-user by the cached user's lcoSubUserId, which is passed as null when no
        // user is cached.
        subuser = subUserApiHandler.getSubUserDetails(getUser()?.lcoSubUserId,{ subUser ->
            subUser.let {
                preferenceManager.subUserLastSeen = it.lastLogin
                it.ottBasepackFlow?.run {
                    preferenceManager.isIpfrLco = this
                }
            }
            success(subUser)
        },  { errorRes ->
            error(errorRes)
        })
    }
    override fun getUser(): User? = appDatabase.userDao().getUser()
    override fun fetchAppConfig(): AppConfig? = appDatabase.appConfigDao().getAppConfig()
    override fun getBannerImages(success: (List<Banners>) -> Unit, error: (ApiError) -> Unit) {
        // SSCLOGINBANNER is the banner group key sent to the stats API.
        bannerImages = statApiHandler.getBannerImages("SSCLOGINBANNER", { data ->
            success(data)
        }, {
            error(it)
        })
    }
    override fun getCreditGraph(success: (Credit) -> Unit, error: (ApiError) -> Unit) {
        creditGraph = statApiHandler.graphCreditDetails(success, error)
    }

    override fun getSummaryDetailGraph(
        success: (SummaryDetails?) -> Unit,
        error: (ApiError) -> Unit
    ) {
        summaryGraphs = statApiHandler.graphSummaryDetails(success,
            error)
    }
    override fun getExpiryDetails(success: (DashBoardExpiryDetails) -> Unit, error: (ApiError) -> Unit) {
        expiryDetails = statApiHandler.getExpiryDetails(success, error)
    }
    /**
     * Reuses the creditGraph slot, so after calling both this method and getCreditGraph, cancel()
     * only reaches whichever call was started last.
     */
    override fun getRevenueDetails(success: (Credit) -> Unit, error: (ApiError) -> Unit) {
        creditGraph = statApiHandler.getRevenueDetails(success, error)
    }

    override fun isSubUser(): Boolean = preferenceManager.isSubUser

    /**
     * Passes the stored last-seen value through the format extension with pattern yyyy-MM-dd
     * HH:mm, and returns null when nothing is stored.
     */
    override fun subUserLastLogin(): Date? = preferenceManager.subUserLastSeen?.let { it.format("yyyy-MM-dd HH:mm") }


    /**
     * Slots for requests that were never started are null and are skipped.
     */
    override fun cancel() {
        lcoDetails?.cancel()
        creditGraph?.cancel()
        summaryGraphs?.cancel()
        bannerImages?.cancel()
        expiryDetails?.cancel()
        subuser?.cancel()
    }
}
