package com.melvebex.arc.base

import dagger.Lazy
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Dialog fragment with an injected presenter, detached when the dialog is destroyed.
 */
abstract class BaseDialogFragment<P : BasePresenter<*>> : DaggerDialogFragment() {
    @Inject
    lateinit var presenter: Lazy<P>

    fun presenter(): P = presenter.get()

    override fun onDestroy() {
        presenter().detach()
        super.onDestroy()
    }
}
