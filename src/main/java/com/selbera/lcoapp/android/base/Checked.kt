/*
 * Three-way selection summary passed to CheckableAdapter's checked-change listener.
 */
package com.selbera.lcoapp.android.base

sealed class Checked {
    object All : Checked()
    object None : Checked()
    object Any : Checked()
}
