/*
 * Unchecked base for validation errors, where errorMes exposes the Int id passed in.
 */
package com.selbera.lcoapp.android.base.exception

open class ValidationException(messageId: Int): RuntimeException() { val errorMes = messageId }
