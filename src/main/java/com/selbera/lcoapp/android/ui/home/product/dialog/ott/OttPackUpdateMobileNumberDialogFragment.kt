/*
 * Shows a non-cancelable dialog where the user enters a mobile number to get an OTP for an OTT
 * pack, then moves on to a confirmation dialog. The Submit button or the keyboard's Done action
 * calls sendOtp, which goes through the presenter attached in onCreate. The presenter then drives
 * the progress, success and error callbacks here. Both buttons are hidden while a request runs,
 * and isApiLoading tracks that state. Outcomes reach the host through the listener from
 * setOnCallbackClickListener: false on cancel, or the value that the confirmation dialog passes
 * on.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ott

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseDialogClass
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmDialogFragment
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.isNull
import com.melvebex.core.extensions.toast

/**
 * customerId goes unchanged to the confirmation dialog and defaults to an empty string.
 */
class OttPackUpdateMobileNumberDialogFragment(val customerId: String = "") :
    BaseDialogClass<OttPackMobileNumberUpdateContract.Presenter>(),
    OttPackMobileNumberUpdateContract.View {
    /**
     * Host callback; while it is null, every invocation is skipped.
     */
    private var clickListener: ((Boolean) -> Unit)? = null
    /**
     * Kept so that a repeated success can dismiss the earlier confirmation dialog before a new one
     * is built.
     */
    private var confirmDialog: OtPConfirmDialogFragment? = null
    private var isApiLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here gives the presenter its view before any button can start a request.
        presenter().attach(this)
    }

    companion object {
        const val VERIFY_OTP_TAG = "VERIFY-OTP-TAG"
    }

    override fun apiError(apiError: ApiError?) {
        // A 401 opens the session dialog instead of the inline message. A null apiError falls to
        // the else branch, which shows an empty message and no toast.
        if (apiError?.code == 401)
            showSessionDialog()
        else {
            val view =
                dialog?.findViewById<TextView>(R.id.textViewMessage)
            view?.text = apiError?.reason
            view?.visibility = View.VISIBLE
            apiError?.reason?.let { reason ->
                context?.let {
                    toast(it, reason)
                }
            }
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        dialog?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        dialog?.findViewById<Button>(R.id.btnSubmit)?.visibility = View.VISIBLE
        dialog?.findViewById<Button>(R.id.btnCancel)?.visibility = View.VISIBLE
    }

    override fun getOtpSuccess(success: Success?) {
        // Closes this dialog first, then replaces any earlier confirmation dialog with a new one
        // built from customerId and the entered number.
        dismiss()
        if (confirmDialog != null)
            confirmDialog!!.dismiss()
        val customerId = customerId
        val mobile =
            dialog?.findViewById<EditText>(R.id.editTextMobileNo)?.text.toString()
        confirmDialog = OtPConfirmDialogFragment(customerId, mobile)
        confirmDialog!!.isCancelable = false
        // The presenter calls dismissProgressDialog before this method, so isApiLoading is
        // normally false here. The tag lookup stops a second confirmation dialog from being shown
        // while one is already attached.
        if (isApiLoading.not()) {
            if (isNull(parentFragmentManager.findFragmentByTag(VERIFY_OTP_TAG)))
                confirmDialog!!.show(parentFragmentManager, VERIFY_OTP_TAG)
        }
        confirmDialog!!.setConfirmOnClickListener { refreshApi ->
            clickListener?.invoke(refreshApi)
        }
        // When the confirmation dialog reports a pause, this dialog is dismissed too.
        confirmDialog!!.setOnPauseClickListener {
            dialog?.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.AppTheme_Dialog_Forgetpassword).also { dialog ->
            dialog.setContentView(R.layout.dialog_ottpack_update)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Cancelling closes the dialog and passes false to the host.
            dialog.findViewById<Button>(R.id.btnCancel)?.setOnClickListener {
                dismiss()
                clickListener?.invoke(false)
            }
            dialog.findViewById<Button>(R.id.btnSubmit)?.setOnClickListener {
                // Clears any message left by an earlier error before the new attempt.
                dialog.findViewById<TextView>(R.id.textViewMessage)?.visibility =
                    View.GONE
                sendOtp(
                    dialog.findViewById<EditText>(R.id.editTextMobileNo)?.text.toString(),
                    it
                )
            }
            dialog.findViewById<EditText>(R.id.editTextMobileNo)
                ?.setOnEditorActionListener { textView, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            sendOtp(
                                dialog.findViewById<EditText>(R.id.editTextMobileNo)?.text.toString(),
                                textView
                            )
                            // Returning true consumes the Done action; any other action returns
                            // false and is left to default handling.
                            return@setOnEditorActionListener true
                        }
                        else -> return@setOnEditorActionListener false
                    }
                }
        }
    }

    /**
     * Hiding both buttons while loading stops the user from submitting again or cancelling during
     * the request.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        dialog?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        dialog?.findViewById<Button>(R.id.btnSubmit)?.visibility = View.GONE
        dialog?.findViewById<Button>(R.id.btnCancel)?.visibility = View.GONE
    }

    fun setOnCallbackClickListener(listener: (Boolean) -> Unit) {
        this.clickListener = listener
    }

    private fun sendOtp(mobileNo: String, view: View) {
        hideKeyboard(context, view)
        try {
            presenter().sendOtpForOtpPack(mobileNo)
        } catch (e: ValidationException) {
            // Validation throws after the presenter has already shown progress, so progress is
            // hidden here and the message resource is shown the same way as an API error.
            dismissProgressDialog()
            apiError(ApiError.error(reason = getString(e.errorMes)))
        }
    }
}
