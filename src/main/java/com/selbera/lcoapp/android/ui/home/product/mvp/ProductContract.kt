package com.selbera.lcoapp.android.ui.home.product.mvp

import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

/**
 * Contract for the product menu, which only needs to know whether the LCO is an IPFR one.
 */
interface ProductContract {
    interface View : BaseView {
        fun init(ipfrLco: Boolean)
    }

    interface Presenter : BasePresenter<View>

    interface Repository : BaseRepository<Presenter> {
        fun isIpfrLco(): Boolean
    }
}
