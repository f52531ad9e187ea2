/*
 * Fetches help videos through the download API handler and reads or writes a video's favourite
 * state through the Firebase contract, keyed by the stored user's lcoId from the local database.
 * The Retrofit call returned by getVideo is kept so that cancel can stop it.
 */
package com.selbera.lcoapp.android.ui.home.more.help.mvp

import com.selbera.lcoapp.android.api.request.handler.DownloadApiHandler
import com.selbera.lcoapp.android.base.FirebaseContract
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.firebase.FavFireContent
import com.selbera.lcoapp.android.model.Download
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl

import javax.inject.Inject

import retrofit2.Call

class HelpVideoRepository @Inject constructor(
    private val downloadApiHandler: DownloadApiHandler,
    private val firebaseContract: FirebaseContract,
    private val appDatabase: AppDatabase
) : RepositoryImpl<HelpVideoContract.Presenter>(), HelpVideoContract.Repository {

    /**
     * Holds the last call started by getVideo; a second getVideo replaces it, so cancel reaches
     * only the newest call.
     */
    private var videoCallback: Call<ApiResponse<Download>>? = null

    override fun getVideo(success: (List<Download>) -> Unit, error: (ApiError) -> Unit) {
        // The callbacks go straight to the handler, which returns the call it started.
        videoCallback = downloadApiHandler.getPdfFilesToDownload(success, error)
    }

    override fun getFireBaseFav(video: Download, fireBaseFavListener: (FavFireContent?) -> Unit) {
        // When the video has no idDownloadableFiles, nothing is requested and the listener is
        // never called.
        video.idDownloadableFiles?.run {
            firebaseContract.getFavourite(
                videoId = this,
                lcoId = appDatabase.userDao().getUser()?.lcoId.orEmpty(),
                fireBaseFavListener = fireBaseFavListener
            )
        }
    }

    override fun saveFavFireContent(video: Download, like: Boolean) {
        // With no stored user, orEmpty makes the lcoId passed to storeFavTime an empty string.
        appDatabase.userDao().getUser()?.lcoId.orEmpty().run {
            firebaseContract.storeFavTime(
                lcoId = this,
                video = video,
                like = like
            )
        }
    }

    override fun cancel() {
        // Does nothing if getVideo has never been called.
        videoCallback?.cancel()
    }

}
