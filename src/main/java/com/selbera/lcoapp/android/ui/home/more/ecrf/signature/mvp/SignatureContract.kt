/*
 * Declares the three roles of the signature screen. The view shows progress and results, and the
 * presenter clears or saves what is drawn on a CanvasView. The repository uploads the saved
 * bitmap. The upload result comes back through success and error callbacks instead of a return
 * value.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp

import android.graphics.Bitmap
import com.selbera.lcoapp.android.base.widget.CanvasView
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface SignatureContract {

    interface View : BaseView {
        /**
         * Both parameters are nullable, so implementations must cope with a missing bitmap or a
         * missing result.
         */
        fun getSignatureSuccess(signatureBitmap: Bitmap?, success: Success?)
        fun apiError(apiError: ApiError?)
        fun showProgressDialog()
        fun dismissProgressDialog()
    }

    interface Presenter : BasePresenter<View> {
        fun clearSignature(view: CanvasView)
        /**
         * Throws ValidationException when nothing has been drawn.
         */
        fun saveSignature(view: CanvasView)
    }

    interface Repository : BaseRepository<Presenter> {
        fun uploadSignature(signature: Bitmap, success: (Success) -> Unit, error: (ApiError) -> Unit)
    }
}
