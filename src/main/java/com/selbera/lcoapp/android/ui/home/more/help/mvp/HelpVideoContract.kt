/*
 * Defines the view, presenter and repository roles for the help video screen: the presenter asks
 * the repository for videos and hands them to the view, and it passes favourite reads and writes
 * straight through to the repository.
 */
package com.selbera.lcoapp.android.ui.home.more.help.mvp

import com.selbera.lcoapp.android.firebase.FavFireContent
import com.selbera.lcoapp.android.model.Download
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface HelpVideoContract {

    interface View: BaseView {
        fun dismissProgress()
        fun showProgressDialog()
        fun setVideos(downloadList: List<Download>)
        fun init()
        fun error(apiError: ApiError)
    }

    interface Presenter: BasePresenter<View> {
        fun getVideo()
        fun getFireBaseFav(video: Download, fireBaseFavListener: (FavFireContent?) -> Unit)
        fun saveFavFireContent(video: Download, like: Boolean)
    }

    interface Repository: BaseRepository<Presenter> {
        /**
         * Results arrive through the success or error callback, not as a return value.
         */
        fun getVideo(success: (List<Download>) -> Unit, error: (ApiError) -> Unit)
        fun getFireBaseFav(video: Download, fireBaseFavListener: (FavFireContent?) -> Unit)
        fun saveFavFireContent(video: Download, like: Boolean)
    }

}
