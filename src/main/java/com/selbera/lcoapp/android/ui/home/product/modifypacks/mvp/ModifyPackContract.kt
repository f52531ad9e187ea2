/*
 * Declares the view, presenter and repository roles for the modify-packs screen, where the
 * presenter's wallet balance query is answered by the repository.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp

import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ModifyPackContract {

    interface View : BaseView {
        fun init()
    }

    interface Presenter : BasePresenter<View> {
        fun getWalletBalance(): Double
    }

    interface Repository : BaseRepository<Presenter> {
        fun getWalletBalance(): Double
    }
}
