package com.melvebex.arc.base

import dagger.Lazy
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Fragment with an injected presenter, detached when the fragment's view is destroyed.
 */
abstract class BaseFragment<P : BasePresenter<*>> : DaggerFragment() {
    @Inject
    lateinit var presenter: Lazy<P>

    fun presenter(): P = presenter.get()

    override fun onDestroyView() {
        presenter().detach()
        super.onDestroyView()
    }
}
