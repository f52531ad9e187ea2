/*
 * Hands the view the IPFR flag from the repository right after attach, and cancels the repository
 * before the base detach runs.
 */
package com.selbera.lcoapp.android.ui.home.product.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class ProductPresenter @Inject constructor(private val repository: ProductContract.Repository) :
    PresenterImpl<ProductContract.View>(), ProductContract.Presenter {

    override fun attach(view: ProductContract.View) {
        super.attach(view)
        view()?.init(repository.isIpfrLco())
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
