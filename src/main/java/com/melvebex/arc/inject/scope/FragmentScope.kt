/*
 * Runtime-retained Dagger scope: one instance per binding per scoped component.
 */
package com.melvebex.arc.inject.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
