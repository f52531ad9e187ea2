package com.melvebex.arc.base

/**
 * Holds the attached view; view() is null before attach and after detach.
 */
abstract class PresenterImpl<V : BaseView> : BasePresenter<V> {
    private var view: V? = null

    override fun attach(view: V) {
        this.view = view
    }

    override fun detach() {
        view = null
    }

    fun view(): V? = view
}
