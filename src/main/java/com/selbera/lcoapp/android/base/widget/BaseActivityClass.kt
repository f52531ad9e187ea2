/*
 * Activity base that shows at most one session-expired dialog and dismisses it when the activity
 * is destroyed.
 */
package com.selbera.lcoapp.android.base.widget

import com.selbera.lcoapp.android.ui.home.session.SessionExpiredDialog
import com.melvebex.arc.base.BaseActivity
import com.melvebex.arc.base.BasePresenter

abstract class BaseActivityClass<P: BasePresenter<*>> : BaseActivity<P>() {

    private val sessionDialog by lazy { SessionExpiredDialog() }
    private val TAG = "session"

    open fun showSessionDialog() {
        val sessionDialogFrgm = supportFragmentManager.findFragmentByTag("SessionExpiredDialog") as? SessionExpiredDialog
        // Checks both the fragment manager tag and the cached instance, so repeated calls do not
        // stack a second dialog.
        if (sessionDialogFrgm == null && !sessionDialog.isShowing) {
            sessionDialog.show(supportFragmentManager, "SessionExpiredDialog")
        }
    }

    override fun onDestroy() {
        if (sessionDialog.isShowing) {
            sessionDialog.dismiss()
        }
        super.onDestroy()
    }
}
