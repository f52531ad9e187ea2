/*
 * Presenter that relays the wallet balance from RenewPackRepository and, on attach, asks the view
 * to initialise itself.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class RenewPackPresenter @Inject constructor(var repository: RenewPackRepository) : PresenterImpl<RenewPackContract.View>(),
    RenewPackContract.Presenter {

    override fun getWalletBalance(): Double {

        return repository.getWalletBalance()

    }

    override fun attach(view: RenewPackContract.View) {

        super.attach(view)

        view()?.init()

    }

    override fun detach() {

        // The repository is cancelled before the base class detaches the view.
        repository.cancel()

        super.detach()

    }

}
