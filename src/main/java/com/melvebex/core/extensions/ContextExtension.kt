/*
 * Null-tolerant Context helpers for toasts, hiding the soft keyboard and checking connectivity; a
 * null context makes each a no-op or false. Each extension has a top-level twin under a @JvmName
 * for Java callers.
 */
package com.melvebex.core.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows [message] as a short toast; nothing for a null context or an empty message. */
fun Context?.toast(message: String?) {
    if (this != null && !message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context?.toast(@StringRes resId: Int) {
    if (this != null) Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/**
 * Both twins share the JVM name toastWith; their String and int parameters keep the signatures
 * apart.
 */
@JvmName("toastWith")
fun toast(context: Context?, message: String?) = context.toast(message)

@JvmName("toastWith")
fun toast(context: Context?, @StringRes message: Int) = context.toast(message)

/**
 * Returns early when the view or its window token is null, as for an unattached view.
 */
fun Context?.hideKeyboard(view: View?) {
    (this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view?.windowToken ?: return, 0)
}

@JvmName("hideKeyboardWith")
fun hideKeyboard(context: Context?, view: View?) = context.hideKeyboard(view)

/** Whether the active network is connected. */
@Suppress("DEPRECATION")
fun Context?.isOnline(): Boolean =
    (this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true

val Context?.isOnline: Boolean
    /**
     * An is-named property's getter is isOnline on the JVM, which would clash with the function;
     * isOnlineProperty avoids that.
     */
    @JvmName("isOnlineProperty") get() = isOnline()

@JvmName("isOnlineWith")
fun isOnline(context: Context?): Boolean = context.isOnline()
