/*
 * Adds a chainable extension that sets a User's loggedIn flag and returns the same instance.
 */
package com.selbera.lcoapp.android.model

fun User.loggedIn() : User {
    loggedIn = true
    return this
}
