/*
 * Runs the login screen: it fills in the saved code and password when remember-me was stored,
 * reads the two fields and hands them to the presenter's login. The presenter answers through
 * showProgressDialog, dismissProgressDialog, apiError and openDashboard. While a request runs,
 * isApiLoading blocks every touch on the window. On success it clears the cache, subscribes to
 * Firebase Messaging topics, then shows the agreement dialog when the user has a redirect value,
 * or else opens MainActivity and closes this screen.
 */
package com.selbera.lcoapp.android.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.google.firebase.messaging.FirebaseMessaging
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.ChangePasswordAlertDialog
import com.selbera.lcoapp.android.ui.login.forgotpassword.ForgotPasswordDialogFragment
import com.selbera.lcoapp.android.ui.login.mvp.LoginContract
import com.selbera.lcoapp.android.utils.avoidMultipleClick
import com.selbera.lcoapp.android.utils.clearCache
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BaseActivity
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.isNull
import com.melvebex.core.extensions.toast
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity<LoginContract.Presenter>(), LoginContract.View {


    // Set only by showProgressDialog and cleared only by dismissProgressDialog; both
    // dispatchTouchEvent and the forgot-password button read it.
    private var isApiLoading: Boolean = false
    private var changePasswordAlertDialog: ChangePasswordAlertDialog? = null
    private var lcoAgreementPopUpDialog: LcoAgreementPopUpDialog? = null

    // Created once on first use and reused, so the tag check before show keeps the same instance
    // from being added twice.
    private val forgotPasswordDialogFragment: ForgotPasswordDialogFragment by lazy { ForgotPasswordDialogFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        presenter().attach(this)

    }

    // Sub-users get subuserFrCode in the code field and others get frCode; nothing is filled in
    // when remember-me is off or no user is stored.
    override fun init() {
        val remember = presenter().isRememberMeChecked()
        val isSubUser = presenter().isSubUser()
        checkboxRememberMe?.isChecked = remember

        if (remember) {
            val user = presenter().getUserData()
            if (null != user) {
                if (isSubUser)
                    editTextFrCode.setText(user.subuserFrCode)
                else
                    editTextFrCode.setText(user.frCode)
                editTextPassword.setText(user.passWord)
            }
        }

        // Resets the shared MainActivity.flag before each attempt and passes the clicked view on,
        // so userLogin can hide the keyboard from it.
        btnLogin?.avoidMultipleClick {
            if (MainActivity.flag) {
                MainActivity.flag = false
            }
            it?.let {
                userLogin(editTextFrCode?.text.toString(), editTextPassword?.text.toString(),
                        checkboxRememberMe!!.isChecked, it)
            }
        }
        imageViewVisibility?.setOnClickListener { onVisibilityClicked(it) }

        btnForgotPwd?.avoidMultipleClick {
            // The dialog opens only when no request is running and no fragment with this tag is
            // attached yet.
            if (!isApiLoading && supportFragmentManager.findFragmentByTag(FORGET_FRAGMENT_TAG).isNull()) {
                forgotPasswordDialogFragment.show(supportFragmentManager, FORGET_FRAGMENT_TAG)
            }
        }


        editTextPassword?.setOnEditorActionListener { textView, actionId, keyEvent -> onEditorAction(textView, actionId, keyEvent) }

    }

    /**
     * To handle the visibility button for password
     */
    private var flag = true
    // flag true means the password is masked; each click swaps the icon and the transformation,
    // then flips flag.
    private fun onVisibilityClicked(view: View) {
        hideKeyboard(view)
        if (flag) {
            imageViewVisibility?.setImageResource(R.drawable.ic_visibility_black)
            editTextPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            flag = false
        } else {
            imageViewVisibility?.setImageResource(R.drawable.ic_visibility_off_black)
            editTextPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
            flag = true
        }
        // Puts the cursor back at the end of the text after the transformation swap.
        editTextPassword?.setSelection(editTextPassword?.text.toString().length)
    }

    // Only the Done action starts a login and returns true to consume the event; any other action
    // returns false so default handling runs.
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val frCode = editTextFrCode?.text.toString()
            val password = editTextPassword?.text.toString()
            val isRememberMeChecked = checkboxRememberMe!!.isChecked

            userLogin(frCode, password, isRememberMeChecked, view)

            return true
        }
        return false
    }

    // The button is hidden before the call; a ValidationException from presenter().login becomes
    // an ApiError built from its string resource, and apiError shows the button again.
    private fun userLogin(frCode: String, password: String, rememberMe: Boolean, view: View) {
        hideKeyboard(view)
        btnLogin?.visibility = View.INVISIBLE
        try {
            presenter().login(frCode, password, rememberMe)
        } catch (exception: ValidationException) {
            dismissProgressDialog()
            apiError(ApiError.error(message = getString(exception.errorMes)))
        }
    }


    // Returning false drops all touches until dismissProgressDialog clears isApiLoading.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isApiLoading)
            return false
        return super.dispatchTouchEvent(ev)
    }

    override fun openDashboard(user: User?) {
        clearCache(this)
        subscribeNotifications(user)
        if (user?.redirect != null) lcoAgreementPopUp(user) else continueApp(user)
    }


    // The code is subscribed in its given, lowercased and uppercased forms, along with fixed
    // topics and either lcoSubUserId or lcoId depending on isSubUser.
    private fun subscribeNotifications(user: User?) {
        user?.frCode?.let {
            FirebaseMessaging.getInstance().subscribeToTopic(it)
            FirebaseMessaging.getInstance().subscribeToTopic(it.toLowerCase())
            FirebaseMessaging.getInstance().subscribeToTopic(it.toUpperCase())
        }
        FirebaseMessaging.getInstance().subscribeToTopic(IMCLCO)
        FirebaseMessaging.getInstance().subscribeToTopic(user?.region ?: "")
        if (presenter().isSubUser()) {
            FirebaseMessaging.getInstance().subscribeToTopic(user?.lcoSubUserId ?: "")
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic(user?.lcoId ?: "")
        }
        FirebaseMessaging.getInstance().subscribeToTopic(BULKJOB)
        FirebaseMessaging.getInstance().subscribeToTopic(MAINTENANCE)
        FirebaseMessaging.getInstance().subscribeToTopic(PLAN)

    }

    // finish removes the login screen so going back from MainActivity does not return here.
    override fun continueApp(user: User?) {
        btnLogin?.visibility = View.INVISIBLE
        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
        finish()
    }

    // Any earlier dialog is dismissed first; the user is saved with loggedIn false, and acceptance
    // is saved only from the continue callback. The dialog is not shown while the activity is
    // finishing.
    private fun lcoAgreementPopUp(user: User?) {
        lcoAgreementPopUpDialog?.dismiss()
        lcoAgreementPopUpDialog = LcoAgreementPopUpDialog(this, user?.lcoId ?: "")
        user?.loggedIn = false
        user?.let {
            presenter().saveUserInfo(it)
        }
        lcoAgreementPopUpDialog?.invokeContinue {
            user?.let { presenter().saveLcoGreementAcceptance(it) }
        }
        if (!isFinishing)
            lcoAgreementPopUpDialog?.show()
    }

    override fun showProgressDialog() {
        isApiLoading = true
        progressBar?.visibility = View.VISIBLE
        btnLogin?.visibility = View.INVISIBLE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        progressBar?.visibility = View.GONE
        btnLogin?.visibility = View.VISIBLE
    }

    // Leaves isApiLoading unchanged, so callers must also call dismissProgressDialog to release
    // touches.
    override fun apiError(apiError: ApiError) {
        toast(apiError.reason)
        btnLogin.visibility = View.VISIBLE
    }

    // Fragment tags for the dialog lookups and topic names used by subscribeNotifications.
    companion object {


        const val FORGET_FRAGMENT_TAG = "forgotpassword"
        const val CHANGE_PASS_FRAGMENT_TAG = "changepassword"

        const val NO = "NO"
        const val IMCLCO = "IMCLCO"
        const val BULKJOB = "BULKJOB"
        const val MAINTENANCE = "MAINTENANCE"
        const val PLAN = "PLAN"
    }
}
