/*
 * Runtime-retained qualifier that tells apart bindings of a shared type.
 */
package com.melvebex.arc.inject.scope

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseURL
