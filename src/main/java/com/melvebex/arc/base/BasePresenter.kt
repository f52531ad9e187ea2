/*
 * Contract for presenters: attach binds a view, detach releases it.
 */
package com.melvebex.arc.base

interface BasePresenter<V : BaseView> {
    fun attach(view: V)
    fun detach()
}
