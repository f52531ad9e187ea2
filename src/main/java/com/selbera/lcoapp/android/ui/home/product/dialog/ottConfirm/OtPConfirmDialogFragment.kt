/*
 * Shows a dialog that asks for an OTP sent to mobileNumber, runs a 15-minute countdown, and lets
 * the user submit, resend or cancel. Submit and the keyboard Done action go through verifyOtp to
 * the presenter. A successful verify triggers updateOtpVerificationForOtt, and when that succeeds
 * the dialog dismisses, clears the cache and reports true to the confirm listener, while Cancel
 * reports false. Failures arrive in apiError, which picks messages by error code and reason text.
 * The attempt counters live in the companion object, so every instance shares them, and Cancel,
 * onDestroyView and onDetach reset them to 3.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseDialogClass
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.utils.clearCache
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import easypay.widget.OtpEditText

class OtPConfirmDialogFragment(val customerId:String = "", val mobileNumber:String = "") : BaseDialogClass<OtPConfirmContract.Presenter>(),
    OtPConfirmContract.View{


    companion object {
        /**
         * verifyCount drops on each mismatched OTP and resendCount on each resend tap. In this
         * class both values are only shown in the attempts text.
         */
        private var verifyCount = 3
        private var resendCount = 3
        private const val SECONDS = 60L
        private const val INTERVAL = 1000L
        /**
         * 15 × 60 × 1000 = 900000 milliseconds, the total countdown passed to CountDownTimer.
         */
        private const val MINUTES = 15 * SECONDS * INTERVAL  // 15 Mins
        /**
         * apiError handles this code by stopping the timer, hiding the success line and showing
         * the reason alone as the attempts text.
         */
        private const val SMS_EXCEEDED = 400002

        const val MOBILE_NUMBER_LENGTH = 10


        const val OTPLENGHT = 6
    }
    /**
     * Invoked from onPause before the superclass call, so a host can react when the dialog goes to
     * the background.
     */
    private var clickPauseListener:(() -> Unit)? = null
    private var timer: CountDownTimer? = null
    /**
     * True between showProgressDialog and dismissProgressDialog, while a presenter call is in
     * flight.
     */
    private var isApiLoading = false

    /**
     * Receives true after the verification update succeeds and false when the user taps Cancel.
     */
    private var clickListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onCreateDialog wires the buttons, gives the presenter this view
        // to report to before any tap can reach it.
        presenter().attach(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(requireContext(), R.style.AppTheme_Dialog_Forgetpassword)
        dialog.setContentView(R.layout.dialog_ottpack_otp)

        // Outside taps and the back key do not close the dialog, so the user leaves through
        // Cancel, which also resets the counters and reports false.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // The countdown starts as soon as the dialog is built. The timer is kept in a field so
        // apiError and onDestroyView can cancel it.
        setTimer()
        dialog.findViewById<TextView>(R.id.textViewSubTitle)?.let {
            val str = SpannableStringBuilder()
            str.append(getString(R.string.otpSentMessage)).append(" ")

            val otpValueColor = ForegroundColorSpan(resources.getColor(R.color.creditRound))
            // The bold, coloured spans cover only the prefix and number appended after this index,
            // so the message text stays plain.
            val startIndexOfNumber = str.length
            str.append(getString(R.string.mobilePrefix)).append(mobileNumber)
            str.setSpan(StyleSpan(Typeface.BOLD), startIndexOfNumber, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            str.setSpan(otpValueColor, startIndexOfNumber, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            it.text = SpannedString(str)
        }

        dialog.findViewById<Button>(R.id.btnCancel)?.setOnClickListener(View.OnClickListener
        {
            dialog.dismiss()

            verifyCount = 3
            resendCount = 3

            clickListener?.invoke(false)
        })

        dialog.findViewById<Button>(R.id.btnResend)?.setOnClickListener {
            dialog.findViewById<TextView>(R.id.textViewAttemptsLeft)?.let {
                it.visibility = View.VISIBLE
            }

            dialog.findViewById<OtpEditText>(R.id.editTextOtp)?.let {
                it.setText("")
            }

            // The counter drops before the request is sent, so getOtpSuccess shows the already
            // reduced value, for example 2 after the first resend.
            resendCount -= 1
            presenter().sendOtpForOtpPack(mobileNumber)
        }

        dialog.findViewById<Button>(R.id.btnSubmit)?.setOnClickListener {
            // Resend is hidden while verifying, and dismissProgressDialog makes it visible again.
            dialog.findViewById<Button>(R.id.btnResend)?.visibility  = View.GONE
            val otp = dialog.findViewById<OtpEditText>(R.id.editTextOtp)?.text.toString()
            verifyOtp(mobileNumber, otp, it)
        }

        // The Done action submits the same way as the Submit button and returns true to consume
        // the event. Other actions return false.
        dialog.findViewById<OtpEditText>(R.id.editTextOtp)?.setOnEditorActionListener { v, action, _ ->
            if (action == EditorInfo.IME_ACTION_DONE) {
                val otp = dialog.findViewById<OtpEditText>(R.id.editTextOtp)?.text.toString()
                verifyOtp(mobileNumber, otp, v)
                return@setOnEditorActionListener true
            }

            false
        }
        val msg = getString(R.string.otpSentMessage)
        // The success line shows the sent message before any server response arrives.
        displayOtpSuccessMessage(dialog, msg)

        dialog.findViewById<OtpEditText>(R.id.editTextOtp)?.setOnTextChangedListener(object: OtpEditText.OnTextChangedListener {
            override fun onTextPasted() {

            }

            override fun onTextChanged() {

            }

        })

        return dialog
    }


    /**
     * Cancelling here stops onTick from writing to views that are going away. The shared counters
     * are reset for the next instance.
     */
    override fun onDestroyView() {
        timer?.cancel()
        verifyCount = 3
        resendCount = 3
        super.onDestroyView()
    }

    override fun onDetach() {
        verifyCount = 3
        resendCount = 3
        super.onDetach()
    }

    override fun onPause() {
        clickPauseListener?.invoke()
        super.onPause()
    }
    /**
     * A 401 shows only the session dialog. Otherwise the checks below are independent, so one
     * error can match several of them, and any non-null reason is also toasted at the end.
     */
    override fun apiError(apiError: ApiError?) {
        if (apiError != null && apiError.code == 401) {
            showSessionDialog()
        } else {
            if (apiError != null && apiError.code == SMS_EXCEEDED) {
                timer?.cancel()
                dialog?.findViewById<TextView>(R.id.textViewOtpSuccess)?.visibility  = View.GONE
                displayAttemptLeftMessage(null, dialog, apiError.reason)
            }

            // A reason equal to "OTP did not matched", ignoring case, counts as a wrong OTP. For
            // example, verifyCount drops from 3 to 2 and the attempts line reads the
            // verifyOtpAttempts text followed by ": 2".
            if (apiError?.reason != null && apiError.reason != null && apiError.reason.equals("OTP did not matched", true)) {
                verifyCount -= 1

                displayOtpSuccessMessage(dialog, apiError.reason)
                displayAttemptLeftMessage("$verifyCount", dialog, getString(R.string.verifyOtpAttempts))
            }

            // Code 400003 stops the countdown, shows the reason in the green success line and
            // hides the attempts line.
            if (apiError != null && apiError.code == 400003) {
                timer?.cancel()
                displayOtpSuccessMessage(dialog, apiError.reason)
                dialog?.findViewById<TextView>(R.id.textViewAttemptsLeft)?.visibility = View.GONE
            }

            // A reason matching the valid_otp string, ignoring case, is shown in the green success
            // line as well as in the toast.
            if (apiError?.reason != null &&
                    apiError.reason.equals(getString(R.string.valid_otp), true)) {
                apiError.reason?.let {
                    displayOtpSuccessMessage(dialog, it)
                }
            }

            apiError?.reason?.let {
                context?.toast(it)
            }
        }
    }

    /**
     * Reverses showProgressDialog by hiding the spinner and showing Submit and Resend again.
     */
    override fun dismissProgressDialog() {
        isApiLoading = false
        dialog?.let {
            it.findViewById<ProgressBar>(R.id.progressBar)?.visibility  = View.GONE
            it.findViewById<Button>(R.id.btnSubmit)?.visibility  = View.VISIBLE
            it.findViewById<Button>(R.id.btnResend)?.visibility  = View.VISIBLE
        }
    }

    override fun getOtpSuccess(success: Success?) {
        if (success?.success != null) {
            context?.toast(getString(R.string.otpSentMessage))
            val msg = getString(R.string.otpSentMessage)
            displayOtpSuccessMessage(dialog, msg)
            displayAttemptLeftMessage("$resendCount", dialog, getString(R.string.remainingAttempts))
        }
    }

    /**
     * The dialog dismisses, clears the cache and reports true even when success.success is null.
     * Only the toast depends on that value.
     */
    override fun getOtpVerificationUpdateSuccess(success: Success?) {
        if (success?.success != null)
            context?.toast(getString(R.string.otpVerificationSuccess))
        dismiss()
        clearCache(requireContext())
        clickListener?.invoke(true)
    }

    override fun showProgressDialog() {
        isApiLoading = true
        dialog?.let {
            it.findViewById<ProgressBar>(R.id.progressBar)?.visibility  = View.VISIBLE
            it.findViewById<Button>(R.id.btnSubmit)?.visibility  = View.GONE
            it.findViewById<Button>(R.id.btnResend)?.visibility  = View.GONE
        }
    }

    /**
     * A successful verify does not close the dialog. It chains into recording the verification for
     * customerId, and that result arrives in getOtpVerificationUpdateSuccess or apiError.
     */
    override fun verifyOtpSuccess(success: Success?) {
        presenter().updateOtpVerificationForOtt(customerId,mobileNumber)
    }

    fun setConfirmOnClickListener(listener: ((Boolean) -> Unit)) {
        clickListener = listener
    }
    fun setOnPauseClickListener(listener: () -> Unit){
        clickPauseListener = listener
    }

    /**
     * Each tick recomputes minutes and seconds from the remaining milliseconds. For example,
     * 754000 ms gives 754000 / 60000 = 12 minutes and 754 % 60 = 34 seconds, shown as 12:34.
     * Single-digit values are not padded, so 5 seconds shows as 12:5.
     */
    fun setTimer() {
        timer = object : CountDownTimer(MINUTES, INTERVAL) {
            override fun onTick(millis: Long) {
                val min = (millis / (SECONDS * INTERVAL)) % SECONDS
                val sec = (millis / INTERVAL) % SECONDS

                dialog?.findViewById<TextView>(R.id.textViewTime)?.let {
                    val str = SpannableStringBuilder()
                    str.append(getString(R.string.timeLeft))

                    val otpValueColor = ForegroundColorSpan(resources.getColor(R.color.creditRound))
                    val startIndexOfNumber = str.length
                    str.append(min.toString()).append(":").append(sec.toString())
                    str.setSpan(StyleSpan(Typeface.BOLD), startIndexOfNumber, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    str.setSpan(otpValueColor, startIndexOfNumber, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    str.append(" ").append(getString(R.string.minutes))

                    it.text = SpannedString(str)
                }
            }

            // This text is built by plain concatenation, so unlike onTick it has no bold or
            // coloured span and no spaces around 00:00.
            override fun onFinish() {
                dialog?.findViewById<TextView>(R.id.textViewTime)?.text =
                        "${context?.getString(R.string.timeLeft)}00:00${getString(R.string.minutes)}"
            }
        }

        timer?.start()
    }

    /**
     * A null count shows the message alone, as for the SMS limit error. Otherwise ": count" is
     * appended, and the whole text is red.
     */
    private fun displayAttemptLeftMessage(count: String?, dialog: Dialog?, message: String?) {
        dialog?.findViewById<TextView>(R.id.textViewAttemptsLeft)?.let {

            val str = SpannableStringBuilder()
            val otpValueColor = ForegroundColorSpan(resources.getColor(R.color.red))

            val startIndexOfNumber = str.length
            str.append(message)
            if (count != null) str.append(": ").append(count)
            str.setSpan(otpValueColor, startIndexOfNumber, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            it.text = SpannedString(str)
        }
    }

    /**
     * Replaces the whole success line with the message in green.
     */
    private fun displayOtpSuccessMessage(dialog: Dialog?, message: String?) {
        dialog?.findViewById<TextView>(R.id.textViewOtpSuccess)?.let {
            val str = SpannableStringBuilder()
            val otpValueColor = ForegroundColorSpan(resources.getColor(R.color.green))
            val startIndexOfNumber = str.length
            str.append(message)
            str.setSpan(otpValueColor, startIndexOfNumber, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            it.text = SpannedString(str)
        }
    }

    /**
     * The presenter may throw ValidationException for bad input. That path restores the buttons
     * and passes an ApiError carrying only a reason through apiError, so the message is displayed
     * and toasted like a server error.
     */
    private fun verifyOtp(mobileNo: String, otp: String, view: View) {

        hideKeyboard(context, view)

        try {
            presenter().verifyOtpForOtpPack(mobileNo, otp)
        } catch (ex: ValidationException) {
            dismissProgressDialog()
            apiError(ApiError.error(reason = getString(ex.errorMes)))
        }
    }
}
