/*
 * Turns the drawing on a CanvasView into an ARGB_8888 bitmap and gives it to the repository for
 * upload. A progress dialog is shown before the upload starts, and whichever callback runs hides
 * it. An empty canvas or a zero-sized canvas is rejected before any bitmap is made. detach cancels
 * a pending upload.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp

import android.graphics.Bitmap
import android.graphics.Canvas
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.CanvasView
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class SignaturePresenter @Inject constructor(private val repository: SignatureContract.Repository) :
    PresenterImpl<SignatureContract.View>(), SignatureContract.Presenter {

    override fun clearSignature(view: CanvasView) = view.clear()

    override fun saveSignature(view: CanvasView) {
        // Bitmap.createBitmap throws when the width or height is zero. A canvas that is not yet
        // laid out is therefore reported with the same empty-signature message.
        if (!view.flag || view.width == 0 || view.height == 0)
            throw ValidationException(R.string.errorMsg_emptySignature)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        view()?.showProgressDialog()
        repository.uploadSignature(bitmap, {
            // view() is read again when the callback runs. If it returns null by then, the safe
            // call skips both the dismissal and the result.
            view()?.run {
                dismissProgressDialog()
                getSignatureSuccess(bitmap, it)
            }
        }, {
            view()?.run {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

    override fun detach() {
        // The pending request is cancelled before the base class detaches.
        repository.cancel()
        super.detach()
    }
}
