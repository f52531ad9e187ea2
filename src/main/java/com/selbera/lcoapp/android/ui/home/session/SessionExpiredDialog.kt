/*
 * Shows a non-cancelable "session expired" dialog that logs the user out on its own. Building the
 * dialog schedules a 3000 ms callback on the main-thread handler. That callback wipes the stored
 * user and preferences unless "remember me" is set, then dismisses the dialog and restarts at
 * login with a fresh task. onDestroy drops the pending callback, so the logout only happens while
 * the fragment is alive. show commits the fragment at once and swallows IllegalStateException.
 */
package com.selbera.lcoapp.android.ui.home.session

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.ui.login.LoginActivity

import dagger.android.support.DaggerDialogFragment

import javax.inject.Inject

class SessionExpiredDialog : DaggerDialogFragment() {
    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Bound to the main looper so the delayed logout runs on the UI thread; owned by this fragment
     * and emptied in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        isCancelable = false
    }

    /**
     * Returns false both before a dialog exists and after it is hidden, so callers can check it
     * before showing another.
     */
    val isShowing get() = this.dialog?.isShowing ?: false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.DialogTheme).apply {
            setView(R.layout.dialog_session)
        }.create()
        builder.findViewById<ImageView>(R.id.imageIcon)?.visibility = View.GONE
        // After a short delay, clear the session unless "remember me" is set and return to login
        handler.postDelayed({
            if (!preferenceManager.isRememberMeChecked) {
                appDatabase.userDao().delete()
                preferenceManager.clear()
            }
            dismissAllowingStateLoss()
            context?.startActivity(Intent(context, LoginActivity::class.java).apply {
                // CLEAR_TASK only works together with NEW_TASK; together they remove existing
                // activities, so Back cannot return to screens from the expired session.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }, 3000)
        return builder
    }

    override fun onDestroy() {
        // Passing null removes every pending runnable, so a destroy within the 3000 ms cancels the
        // data wipe and the login redirect.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
            // Committed at once, so the callers' tag lookup finds it when a second 401 comes in the same turn.
            manager.executePendingTransactions()
        } catch (error: IllegalStateException) {
            print(error)
        }
    }

    companion object {
        const val TAG = "SessionExpiredDialog"
    }
}
