/*
 * Shows a cancellable dialog where the user enters a code and asks for a password reset, passing
 * it to the presenter attached in onCreate. The Reset button and the keyboard Done action both
 * read the field and go through resetPassword. The presenter then calls back into
 * showProgressDialog, dismissProgressDialog, getForgotPasswordSuccess or apiError. While progress
 * is shown, both buttons are hidden, so neither can start a second request or close the dialog
 * until the result arrives.
 */
package com.selbera.lcoapp.android.ui.login.forgotpassword

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseDialogClass
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast

class ForgotPasswordDialogFragment : BaseDialogClass<ForgotPasswordContract.Presenter>(),
        ForgotPasswordContract.View {

    private var isApiLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onCreateDialog runs, means the presenter already has its view
        // before any button can be pressed.
        presenter().attach(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.AppTheme_Dialog_Forgetpassword)

        dialog.setContentView(R.layout.forgotpwd_alertdialog)
        dialog.setCancelable(true)

        val cancelButton = dialog.findViewById<Button>(R.id.btnCancel)
        cancelButton?.setOnClickListener {
            dismiss()
        }

        dialog.findViewById<Button>(R.id.btnResetPwd).setOnClickListener {
            val frCode = dialog.findViewById<EditText>(R.id.editTextFrCode)?.text.toString()
            resetPassword(frCode, it)
        }

        // Only IME_ACTION_DONE is consumed; returning false for any other action lets the field
        // handle it as usual.
        dialog.findViewById<EditText>(R.id.editTextFrCode)?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val frCode = dialog.findViewById<EditText>(R.id.editTextFrCode)?.text.toString()
                resetPassword(frCode, v)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        return dialog
    }

    private fun resetPassword(frCode: String, v: View) {
        hideKeyboard(context, v)
        try {
            presenter().forgotPassword(frCode)
        } catch (validationException: ValidationException) {
            dismissProgressDialog()
            apiError(ApiError.error(reason = getString(validationException.errorMes)))
        }
    }

    override fun getForgotPasswordSuccess(success: Success?) {
        success?.success?.let {
            context?.toast(it)
        }
        // The dialog closes after every success callback, even when success or its message is null
        // and no toast is shown.
        dismiss()
    }

    override fun showProgressDialog() {
        isApiLoading = true
        dialog?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        dialog?.findViewById<Button>(R.id.btnResetPwd)?.visibility = View.GONE
        dialog?.findViewById<Button>(R.id.btnCancel)?.visibility = View.GONE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        dialog?.findViewById<ProgressBar>(R.id.progressBar)?.visibility  = View.GONE
        dialog?.findViewById<Button>(R.id.btnResetPwd)?.visibility = View.VISIBLE
        dialog?.findViewById<Button>(R.id.btnCancel)?.visibility = View.VISIBLE
    }

    override fun apiError(apiError: ApiError?) {
        when {
            // A 401 opens the session dialog instead of a toast; for any other error, a null error
            // or a null reason shows nothing.
            apiError?.code == 401 -> showSessionDialog()
            else -> apiError?.reason?.let { context?.toast(it) }
        }
    }
}
