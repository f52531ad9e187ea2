/*
 * Serves the home presenter from two sources: network calls through the cart and alert handlers,
 * and local reads from the database. Each started call is kept in a field, so cancel can stop the
 * latest cart and alert requests. A successful alert response first updates the read flags in the
 * preference manager and only then reaches the caller's success callback.
 */
package com.selbera.lcoapp.android.ui.home.mvp

import androidx.lifecycle.LiveData
import com.selbera.lcoapp.android.api.request.handler.AlertHandler
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.Alerts
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Notifications
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class MainRepository @Inject constructor(private val cartApiHandler: CartApiHandler,
                                         private val appDatabase: AppDatabase,
                                         private val preferenceManager: PreferenceManager,
                                         private val alertHandler: AlertHandler)
    : RepositoryImpl<MainContract.Presenter>(), MainContract.Repository {
    /**
     * Only the most recent call of each kind is held; a new request replaces the reference without
     * cancelling the earlier call.
     */
    private var cartCall:Call<ApiResponse<Cart>>?=null
    private var alerts:Call<ApiResponse<Alerts>>?=null

    override fun cancel() {
        cartCall?.cancel()
        alerts?.cancel()
    }

    override fun getCart(success: (MutableList<Cart>)->(Unit), error: (ApiError)->Unit) {
        cartCall = cartApiHandler.getCartSummary({success(it)},error)
    }

    override fun getAlert(success: (Alerts)->(Unit), error: (ApiError)->Unit){
        alerts = alertHandler.alertMessages({
            // Flags are written before success runs, so code that reacts to success already sees
            // the updated values.
            getNotification(it)
            success(it)
        },error)
    }


    /**
     * Sets each flag to true when at least one entry of that exact alert type has clicked equal to
     * no, ignoring case. A null data list sets all four flags to false. Example: a single OFFERS
     * entry with clicked NO sets isOfferRead to true and the other three to false.
     */
    private fun getNotification(alert: Alerts){
        val alertExists = alert.data?.any({  alertResponse ->
            alertResponse.clicked.equals("no",true) && alertResponse.alertType == "ALERT"
        })?: false
        preferenceManager.isAlertRead = alertExists

        val offerExists = alert.data?.any({  alertResponse ->
            alertResponse.clicked.equals("no",true) && alertResponse.alertType == "OFFERS"
        })?: false
        preferenceManager.isOfferRead = offerExists

        val udaanExists = alert.data?.any({  alertResponse ->
            alertResponse.clicked.equals("no",true) && alertResponse.alertType == "NXT_UDAAN"
        })?: false
        preferenceManager.isNxtUdaanRead = udaanExists

        val superAchieversExists = alert.data?.any({  alertResponse ->
            alertResponse.clicked.equals("no",true) && alertResponse.alertType == "SUPER_ACHIEVERS_LCO"
        })?: false
        preferenceManager.isSuperAchieversRead = superAchieversExists

    }

    /**
     * Returns the DAO's LiveData as it is; the caller observes it to get the rows.
     */
    override fun getNotificationMessages(): LiveData<List<Notifications>?>? = appDatabase.notificationDao().getNotifications()

    override fun getUser(): User? = appDatabase.userDao().getUser()
}
