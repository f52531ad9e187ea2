/*
 * Fragment base with the same session-dialog handling as the dialog base: it is shown once through
 * the child fragment manager and dismissed in onDestroyView.
 */
package com.selbera.lcoapp.android.base.widget

import com.selbera.lcoapp.android.ui.home.session.SessionExpiredDialog
import com.melvebex.arc.base.BaseFragment
import com.melvebex.arc.base.BasePresenter

abstract class BaseFragmentClass<P: BasePresenter<*>> : BaseFragment<P>() {

    private val sessionDialog by lazy { SessionExpiredDialog() }

    private val TAG = "session"

    open fun showSessionDialog() {
        val sessionDialogFrgm = childFragmentManager.findFragmentByTag("SessionExpiredDialog") as? SessionExpiredDialog
        if (sessionDialogFrgm == null && !sessionDialog.isShowing) {
            sessionDialog.show(childFragmentManager, "SessionExpiredDialog")
        }
    }

    override fun onDestroyView() {
        // Reading sessionDialog here creates it lazily if showSessionDialog was never called.
        if (sessionDialog.isShowing) {
            sessionDialog.dismiss()
        }
        super.onDestroyView()
    }

}
