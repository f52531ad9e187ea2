/*
 * Defines the home screen roles. The presenter asks the repository for the cart, user, alerts and
 * stored notifications, then passes results or ApiError values to the view.
 */
package com.selbera.lcoapp.android.ui.home.mvp

import androidx.lifecycle.LiveData
import com.selbera.lcoapp.android.model.Alerts
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Notifications
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface MainContract {
    interface View:BaseView{
        fun init()
        fun error(apiError: ApiError)
        fun setCartBadge(cart: List<Cart>)
        /**
         * Receives the LiveData object, not its current values; the object itself may also be
         * null.
         */
        fun setNotificationCount(notifications: LiveData<List<Notifications>?>?)
    }

    interface Presenter:BasePresenter<View>{
        fun getCart()
        fun getUser(): User?
        fun getNotificationCount()
    }

    interface Repository: BaseRepository<Presenter> {
        /**
         * Asynchronous: the outcome reaches exactly one of the two callbacks instead of being
         * returned.
         */
        fun getCart(success: (MutableList<Cart>) -> (Unit), error: (ApiError) -> Unit)
        fun getUser(): User?
        fun getAlert(success: (Alerts) -> Unit, error: (ApiError) -> Unit)
        fun getNotificationMessages():LiveData<List<Notifications>?>?
    }
}
