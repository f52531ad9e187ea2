/*
 * Null and empty checks carrying Kotlin contracts, so after a check the compiler smart-casts the
 * value to non-null; contract needs the ExperimentalContracts opt-in above. isLegalEmail needs a
 * non-null string fully matching Android's email pattern.
 */
@file:OptIn(ExperimentalContracts::class)

package com.melvebex.core.extensions

import android.util.Patterns
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

@JvmName("isNotNullWith")
fun isNotNull(value: Any?): Boolean = value.isNotNull()

fun Any?.isNull(): Boolean {
    contract { returns(false) implies (this@isNull != null) }
    return this == null
}

@JvmName("isNullWith")
fun isNull(value: Any?): Boolean = value.isNull()

fun CharSequence?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || length == 0
}

/**
 * Same rule for collections: null and size 0 both count as empty.
 */
fun <T> Collection<T>?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || isEmpty()
}

fun String?.isLegalEmail(): Boolean = this != null && Patterns.EMAIL_ADDRESS.matcher(this).matches()
