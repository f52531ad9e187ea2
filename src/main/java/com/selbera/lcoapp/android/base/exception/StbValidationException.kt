/*
 * Subtype of ValidationException that forwards its Int message id to the base.
 */
package com.selbera.lcoapp.android.base.exception

class StbValidationException(errorMsg: Int): ValidationException(errorMsg)
