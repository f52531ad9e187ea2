package com.melvebex.arc.base

interface BaseRepository<P : BasePresenter<*>> {
    /**
     * Cancels the requests still running for the presenter.
     */
    fun cancel()
}
