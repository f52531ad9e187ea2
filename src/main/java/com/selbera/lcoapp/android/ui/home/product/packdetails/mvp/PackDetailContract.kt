/*
 * Declares the pack detail screen's contract: a view that shows progress, errors and a channel
 * list, a presenter that requests channels for a plan code, and a repository that fetches them.
 */
package com.selbera.lcoapp.android.ui.home.product.packdetails.mvp

import com.selbera.lcoapp.android.model.ChannelDetail
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface PackDetailContract {

    interface View :
        BaseView {
        fun init()
        fun error(error: ApiError)
        fun showProgress()
        fun dismissProgress()
        fun bindAdapter(list: List<ChannelDetail>?)
    }

    interface Presenter :
        BasePresenter<View> {
        fun getChannelList(planCode: String)
    }

    interface Repository :
        BaseRepository<Presenter> {
        /**
         * Results come back only through the two callbacks: success with the channel list, or
         * error with an ApiError.
         */
        fun getChannelList(planCode: String, success: (List<ChannelDetail>) -> Unit, error: (ApiError) -> Unit)
    }
}
