/*
 * Runs a modal change-password form with current, new and confirmation fields, each with an eye
 * icon that toggles masking. Submitting by the button or by the keyboard Done action on the
 * confirmation field goes through changePwd, which hides the keyboard and passes the three strings
 * and isSubUser to the presenter's lcoChangePassword. A ValidationException thrown during that
 * call restores the form and is shown through apiError. The presenter, attached in onCreate,
 * reports back through the progress callbacks, which swap a progress bar with the form,
 * getLcoChangePasswordSuccess, which toasts and closes, and apiError, which shows a session dialog
 * on 401.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseDialogClass
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.toast

class ChangePasswordAlertDialog(
  context: Context,
  private val isSubUser: Boolean
) : BaseDialogClass<ChangePasswordContract.Presenter>(),
    ChangePasswordContract.View {

  /**
   * True between showProgressDialog and dismissProgressDialog, that is, while a request is in
   * flight.
   */
  private var isApiLoading = false

  /**
   * Each of these three flags is true while its field is masked, the starting state, and is
   * flipped by that field's eye icon.
   */
  private var currentPwdFlag = true

  private var createPwdFlag = true

  private var confirmPwdFlag = true

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Neither back press nor an outside touch closes the dialog, so it closes only through Cancel
    // or a successful change.
    val dialog = Dialog(requireContext(), R.style.AppTheme_Dialog_Forgetpassword).apply {
      setContentView(R.layout.changepassword_alert_dialog)
      setCancelable(false)
      setCanceledOnTouchOutside(false)
      // The qualified this makes dismiss target the enclosing dialog class rather than the Dialog
      // receiver of apply.
      findViewById<Button>(R.id.textViewCancel)?.setOnClickListener {
        this@ChangePasswordAlertDialog.dismiss()
      }
      findViewById<ImageView>(R.id.imageViewCurrentPwdVisibility)?.setOnClickListener {
        this@ChangePasswordAlertDialog.context?.hideKeyboard(it)
        // While masked, a tap switches to plain text and the open-eye icon; otherwise it re-masks
        // and shows the crossed-out icon.
        if (currentPwdFlag) {
          findViewById<ImageView>(R.id.imageViewCurrentPwdVisibility)?.setImageResource(R.drawable.ic_visibility_black)
          findViewById<EditText>(R.id.editTextCurrentPwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
          currentPwdFlag = false
        } else {
          findViewById<ImageView>(R.id.imageViewCurrentPwdVisibility)?.setImageResource(R.drawable.ic_visibility_off_black)
          findViewById<EditText>(R.id.editTextCurrentPwd).transformationMethod = PasswordTransformationMethod.getInstance()
          currentPwdFlag = true
        }
        // Puts the cursor back at the end of the text after the toggle, e.g. index 8 for an
        // 8-character entry, so typing continues after the last character.
        findViewById<EditText>(R.id.editTextCurrentPwd)?.setSelection(findViewById<EditText>(R.id.editTextCurrentPwd)?.text.toString().length)
      }
      // Same toggle as the current-password icon, applied to the new-password field with its own
      // flag.
      findViewById<ImageView>(R.id.imageViewCreatePwdVisibility)?.setOnClickListener {
        this@ChangePasswordAlertDialog.context?.hideKeyboard(it)
        if (createPwdFlag) {
          findViewById<ImageView>(R.id.imageViewCreatePwdVisibility)?.setImageResource(R.drawable.ic_visibility_black)
          findViewById<EditText>(R.id.editTextCreatePwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
          createPwdFlag = false
        } else {
          findViewById<ImageView>(R.id.imageViewCreatePwdVisibility)?.setImageResource(R.drawable.ic_visibility_off_black)
          findViewById<EditText>(R.id.editTextCreatePwd).transformationMethod = PasswordTransformationMethod.getInstance()
          createPwdFlag = true
        }
        findViewById<EditText>(R.id.editTextCreatePwd)?.setSelection(findViewById<EditText>(R.id.editTextCreatePwd)?.text.toString().length)
      }
      // Same toggle again, for the confirmation field.
      findViewById<ImageView>(R.id.imageViewConfirmPwdVisibility)?.setOnClickListener {
        this@ChangePasswordAlertDialog.context?.hideKeyboard(it)
        if (confirmPwdFlag) {
          findViewById<ImageView>(R.id.imageViewConfirmPwdVisibility)?.setImageResource(R.drawable.ic_visibility_black)
          findViewById<EditText>(R.id.editTextConfirmPwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
          confirmPwdFlag = false
        } else {
          findViewById<ImageView>(R.id.imageViewConfirmPwdVisibility)?.setImageResource(R.drawable.ic_visibility_off_black)
          findViewById<EditText>(R.id.editTextConfirmPwd).transformationMethod = PasswordTransformationMethod.getInstance()
          confirmPwdFlag = true
        }
        findViewById<EditText>(R.id.editTextConfirmPwd)?.setSelection(findViewById<EditText>(R.id.editTextConfirmPwd)?.text.toString().length)
      }

      findViewById<Button>(R.id.btnChangePwd)?.setOnClickListener { it ->
        val currentPwd = findViewById<EditText>(R.id.editTextCurrentPwd)?.text.toString()
        val createPwd = findViewById<EditText>(R.id.editTextCreatePwd)?.text.toString()
        val confirmPwd = findViewById<EditText>(R.id.editTextConfirmPwd)?.text.toString()
        changePwd(currentPwd, createPwd, confirmPwd, it)
      }
      // Done on the confirmation field submits exactly like the button; returning true consumes
      // the action, and any other action returns false so default handling continues.
      findViewById<EditText>(R.id.editTextConfirmPwd).setOnEditorActionListener { textView, action, _ ->
        when (action) {
          EditorInfo.IME_ACTION_DONE -> {
            changePwd(
                findViewById<EditText>(R.id.editTextCurrentPwd)?.text.toString(),
                findViewById<EditText>(R.id.editTextCreatePwd)?.text.toString(),
                findViewById<EditText>(R.id.editTextConfirmPwd)?.text.toString(),
                textView
            )
            true
          }
          else -> false
        }
      }
    }
    return dialog
  }

  private fun changePwd(currentPwd: String, createPwd: String, confirmPwd: String, view: View) {
    // Validation in the presenter throws ValidationException before any request is made; the catch
    // restores the form and passes the resource string named by errorMes to apiError as the
    // reason.
    try {
      context.hideKeyboard(view)
      presenter().lcoChangePassword(currentPwd, createPwd, confirmPwd, isSubUser)
    } catch (e: ValidationException) {
      dismissProgressDialog()
      apiError(ApiError.error(reason = getString(e.errorMes)))
    }
  }

  override fun getLcoChangePasswordSuccess(success: Success?) {
    // The dialog closes only when the response carries a non-null success value; otherwise it
    // stays open with no message.
    if (success?.success.isNotNull()) {
      context?.toast(R.string.success_lcoPwdUpdate)
      dismiss()
    }
  }

  override fun showProgressDialog() {
    isApiLoading = true
    // The progress bar takes the place of the addSubuser layout, so the form cannot be used again
    // until dismissProgressDialog runs.
    dialog?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    dialog?.findViewById<ConstraintLayout>(R.id.addSubuser)?.visibility = View.GONE
  }

  override fun dismissProgressDialog() {
    isApiLoading = false
    dialog?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    dialog?.findViewById<ConstraintLayout>(R.id.addSubuser)?.visibility = View.VISIBLE
  }

  override fun apiError(apiError: ApiError?) {
    // A 401 opens the session dialog instead of a toast; any other error toasts its reason, and
    // nothing is shown when the reason or the error is null.
    if (apiError?.code == 401) {
      showSessionDialog()
    } else {
      apiError?.reason?.let { context?.toast(it) }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The presenter is attached in onCreate, which runs before onCreateDialog, so the view is
    // attached before any button can call lcoChangePassword.
    presenter().attach(this)
  }
}
