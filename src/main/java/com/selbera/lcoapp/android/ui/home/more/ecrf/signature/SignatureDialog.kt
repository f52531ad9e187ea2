/*
 * Shows a signature canvas in a dialog and forwards its save and cancel buttons to the presenter.
 * The view callbacks below report back. Progress hides the save button behind a spinner, and
 * errors become toasts or a session dialog. A success with a non-empty reference closes the dialog
 * and hands the bitmap and reference to the registered listener.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.signature

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseDialogClass
import com.selbera.lcoapp.android.base.widget.CanvasView
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignatureContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.toast

class SignatureDialog : BaseDialogClass<SignatureContract.Presenter>(), SignatureContract.View {

    /**
     * Set by onUploadSignatureListener. If it is left null, a successful upload only toasts and
     * closes the dialog.
     */
    private var signatureListener: ((signatureBitmap: Bitmap?, lcoRefNo: String) -> Unit)? = null
    private var isApiLoading = false

    fun onUploadSignatureListener(listener: (signatureBitmap: Bitmap?, lcoRefNo: String) -> Unit) {
        signatureListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter().attach(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.fragment_signature)
        dialog.setCancelable(true)
        dialog.setTitle(R.string.ecrfTitle)
        dialog.findViewById<Button>(R.id.btnCancel)?.setOnClickListener {
            // Both buttons act only when the layout holds the canvas; otherwise their clicks do
            // nothing.
            if (dialog.findViewById<CanvasView>(R.id.sc_view).isNotNull()) {
                presenter().clearSignature(dialog.findViewById(R.id.sc_view)!!)
                dialog.dismiss()
            }
        }

        dialog.findViewById<Button>(R.id.btnSave)?.setOnClickListener {
            if (dialog.findViewById<CanvasView>(R.id.sc_view).isNotNull()) {
                try {
                    presenter().saveSignature(dialog.findViewById(R.id.sc_view)!!)
                } catch (e: ValidationException) {
                    dismissProgressDialog()
                    apiError(ApiError.error(reason = getString(e.errorMes)))
                }
            }
        }
        return dialog
    }

    override fun getSignatureSuccess(signatureBitmap: Bitmap?, success: Success?) {
        val sequence = success?.success
        // A null result or an empty reference counts as no result: nothing is shown, and the
        // dialog stays open.
        if (!sequence.isNullOrEmpty()) {
            context?.toast(R.string.succe_signature)
            dialog?.dismiss()
            signatureListener?.invoke(signatureBitmap, sequence)
        }
    }

    override fun apiError(apiError: ApiError?) {
        // A 401 opens the session dialog. Any other error toasts its reason, and a null error or
        // null reason shows nothing.
        if (apiError?.code == 401) {
            showSessionDialog()
        } else {
            apiError?.reason?.let { context?.toast(it) }
        }
    }

    override fun showProgressDialog() {
        isApiLoading = true
        dialog?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        dialog?.findViewById<Button>(R.id.btnSave)?.visibility = View.GONE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        dialog?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        dialog?.findViewById<Button>(R.id.btnSave)?.visibility = View.VISIBLE
    }

}
