package com.melvebex.arc.base

import dagger.Lazy
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Activity with an injected presenter, detached when the activity is destroyed.
 */
abstract class BaseActivity<P : BasePresenter<*>> : DaggerAppCompatActivity() {
    @Inject
    lateinit var presenter: Lazy<P>

    fun presenter(): P = presenter.get()

    override fun onDestroy() {
        presenter().detach()
        super.onDestroy()
    }
}
