/*
 * Declares the view, presenter and repository roles of the renew-pack screen; the presenter relays
 * the repository's wallet balance, and the view gets init and error calls.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.mvp

import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface RenewPackContract {

    interface View : BaseView {

        fun init()

        fun error(apiError: ApiError)

    }

    interface Presenter : BasePresenter<View> {

        fun getWalletBalance() : Double

    }

    interface Repository : BaseRepository<Presenter> {

        fun getWalletBalance() : Double

    }

}
