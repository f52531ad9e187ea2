/*
 * Subtype of ValidationException that passes its Int message id to the base.
 */
package com.selbera.lcoapp.android.base.exception

class StbQualityValidationException (errorMsg: Int): ValidationException(errorMsg)
