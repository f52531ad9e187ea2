/*
 * Uploads a signature bitmap by first writing it as a PNG into the app's cache directory and then
 * passing that file to the file upload handler. Both callbacks delete the temporary file before
 * they forward the result. The returned call is kept so that cancel can abort the upload.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp

import android.content.Context
import android.graphics.Bitmap
import com.selbera.lcoapp.android.api.request.handler.FileUploadApiHandler
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import com.melvebex.arc.inject.scope.AppContext
import java.io.File
import javax.inject.Inject
import retrofit2.Call

class SignatureRepository @Inject constructor(
    @AppContext private val context: Context,
    private val fileUploadApiHandler: FileUploadApiHandler
) : RepositoryImpl<SignatureContract.Presenter>(), SignatureContract.Repository {

    /**
     * Holds only the most recent upload call. A second upload replaces it, so cancel aborts only
     * the newest request.
     */
    private var signatureUpload: Call<ApiResponse<Success>>? = null

    // The picture is written as a PNG to the cache directory and sent from there.
    override fun uploadSignature(signature: Bitmap, success: (Success) -> Unit, error: (ApiError) -> Unit) {
        // The current-millisecond suffix gives each save a separate file name. Two saves in
        // different milliseconds therefore never share a file.
        val file = File(context.cacheDir, "signature_${System.currentTimeMillis()}.png")
        // use closes the stream after compress, even if compress throws. PNG is lossless, so the
        // quality value of 100 has no effect.
        file.outputStream().use { signature.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The file is deleted before the caller's callback runs, so the file no longer exists when
        // the caller sees the result.
        signatureUpload = fileUploadApiHandler.signatureUpload(file, { file.delete(); success(it) }, { file.delete(); error(it) })
    }

    override fun cancel() {
        signatureUpload?.cancel()
    }
}
