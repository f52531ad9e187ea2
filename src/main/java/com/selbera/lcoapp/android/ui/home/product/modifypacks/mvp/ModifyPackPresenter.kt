/*
 * Hands wallet balance queries straight to the repository, calls the view's init once a view is
 * attached, and cancels repository work when detaching.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp

import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

class ModifyPackPresenter @Inject constructor(var repository: ModifyPackContract.Repository) :
    PresenterImpl<ModifyPackContract.View>(), ModifyPackContract.Presenter {

    override fun getWalletBalance() = repository.getWalletBalance()

    override fun attach(view: ModifyPackContract.View) {
        super.attach(view)
        // init runs only when view() yields a non-null view after the base attach.
        view()?.let { it.init() }
    }

    override fun detach() {
        // Cancelling comes before the base detach, while the presenter is still set up.
        repository.cancel()
        super.detach()
    }
}
