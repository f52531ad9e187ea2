/*
 * Connects the help video view and repository: attaching calls the view's init, getVideo wraps the
 * repository fetch between showing and dismissing progress, and favourite calls are forwarded
 * unchanged. detach cancels the pending fetch.
 */
package com.selbera.lcoapp.android.ui.home.more.help.mvp

import com.selbera.lcoapp.android.firebase.FavFireContent
import com.selbera.lcoapp.android.model.Download
import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

class HelpVideoPresenter @Inject constructor(private val repository: HelpVideoContract.Repository) :
    PresenterImpl<HelpVideoContract.View>(), HelpVideoContract.Presenter {

    override fun attach(view: HelpVideoContract.View) {
        super.attach(view)
        // Runs after super.attach so that view() returns the newly attached view.
        view()?.init()
    }

    override fun getVideo() {
        view()?.showProgressDialog()
        repository.getVideo(
            {
                // If view() is null because the view left before the response arrived, the videos
                // are dropped.
                view()?.run {
                    dismissProgress()
                    setVideos(it)
                }
            },
            {
                // On failure only the progress is dismissed.
                view()?.run {
                    dismissProgress()
                }
            }
        )
    }

    override fun getFireBaseFav(video: Download, fireBaseFavListener: (FavFireContent?) -> Unit) {
        repository.getFireBaseFav(video, fireBaseFavListener)
    }

    override fun saveFavFireContent(video: Download, like: Boolean) {
        repository.saveFavFireContent(video, like)
    }

    /**
     * Cancels the repository's in-flight video request.
     */
    override fun detach() {
        repository.cancel()
    }

}
