/*
 * Defines how the OSD screen, its presenter and its repository talk to each other. The view shows
 * banners, two separate progress dialogs, and results or errors. The presenter takes the view's
 * requests, and the repository reports each outcome through a success or an error callback rather
 * than a return value.
 */
package com.selbera.lcoapp.android.ui.home.more.device.osd.mvp

import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface OsdContract {

    interface View : BaseView {
        fun init()
        fun osdBanner(banners: List<Banners>?)
        fun showProgressDialog()
        fun dismissProgressDialog()
        /**
         * This second dialog pair is kept apart from the banner pair, so sending an OSD message
         * shows and dismisses its own progress.
         */
        fun showOsdProgressDialog()
        fun dismissOsdProgressDialog()
        fun osdSuccess(osd: Success?)
        fun apiError(apiError: ApiError?)
    }

    interface Presenter : BasePresenter<View> {
        fun osdStatus(canNo: String, msg: String)
        fun getOsdBanner()
    }

    interface Repository : BaseRepository<Presenter> {
        fun osdStatus(
                canNo: String,
                msg: String,
                success: (success: Success) -> Unit,
                error: (ApiError) -> Unit
        )

        fun getOsdBanner(success: (success: List<Banners>) -> Unit, error: (ApiError) -> Unit)
    }
}
