/*
 * Presenter for the renew-pack list screen that turns each view request into a repository call and
 * routes the callback back to the view. Every request shows a progress dialog first. Both the
 * success and the error callback dismiss it before passing on the result or ApiError. Each
 * callback is wrapped in view()?.apply, so nothing is delivered while view() yields null. attach
 * triggers the view's init, and detach cancels the repository.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.pack.mvp

import com.selbera.lcoapp.android.model.Packs
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class RenewPresenter @Inject constructor(var repository: RenewRepository) : PresenterImpl<RenewContract.View>(),
    RenewContract.Presenter {

    /**
     * Scheduled auto-renew results go to subscriberRenewPacks, the same view method used for
     * renewal packs, not to subscriberAutoRenewPacks.
     */
    override fun getScheduledAutoRenewList(subscriberId: String) {

        view()?.showProgressDialog()

        repository.getScheduledAutoRenewList(subscriberId, success = {
            view()?.apply {
                dismissProgressDialog()
                subscriberRenewPacks(it)
            }
        }, error = {
            view()?.apply {
                dismissProgressDialog()
                error(it)
            }
        })

    }

    /**
     * activationType is passed in the repository's pageType position.
     */
    override fun getSubscriberRenewalPacks(activationType: String, type: String, subscriberId: String) {

        view()?.showProgressDialog()

        repository.getSubscriberRenewalPacks(activationType, type, subscriberId,  success = {
            view()?.apply {
                dismissProgressDialog()
                subscriberRenewPacks(it)
            }
        }, error = {
            view()?.apply {
                dismissProgressDialog()
                error(it)
            }
        })

    }

    /**
     * Synchronous, unlike the other requests, and shows no progress dialog.
     */
    override fun getWalletBalance(): Double {

        return repository.getWalletBalance()

    }

    override fun addToCart(
        planList: List<Packs>,
        customerId: String,
        type: String,
        checkout: Boolean,
        enteredId: String?
    ) {

        view()?.showProgressDialog()

        // checkout is captured by the success lambda and handed back together with the cart list.
        repository.addToCart(planList, customerId,type,checkout, enteredId,success = {
            view()?.apply {
                dismissProgressDialog()
                addToCartSuccess(checkout, it)
            }
        }, error = {
            view()?.apply {
                dismissProgressDialog()
                error(it)
            }
        })

    }

    /**
     * subscriberNo and scheduleType go to the repository's subscriberList and type parameters.
     */
    override fun autoRenewSchedule(subscriberNo: String, scheduleType: String, selectedPacksList: List<Packs>) {

        view()?.showProgressDialog()

        repository.autoRenewSchedule(subscriberNo, scheduleType, selectedPacksList, success = {
            view()?.apply {
                dismissProgressDialog()
                autoRenewScheduleSuccess(it)
            }
        }, error = {
            view()?.apply {
                dismissProgressDialog()
                error(it)
            }
        })

    }

    override fun deactivatePack(planId: String, subscriberId: String) {

        view()?.showProgressDialog()

        repository.deactivatePack(planId, subscriberId,success = {
            view()?.apply {
                dismissProgressDialog()
                deactivatePack(it)
            }
        }, error = {
            view()?.apply {
                dismissProgressDialog()
                error(it)
            }
        })

    }

    /**
     * The activation result reaches the view through its activatePack method, just as deactivation
     * uses deactivatePack.
     */
    override fun activatePack(planId: String, subscriberId: String, validity: String) {

        view()?.showProgressDialog()

        repository.activatePack(planId, subscriberId, validity,success = {
            view()?.apply {
                dismissProgressDialog()
                activatePack(it)
            }
        }, error = {
            view()?.apply {
                dismissProgressDialog()
                error(it)
            }
        })

    }

    /**
     * Every case-insensitive "Month" is removed from the validity text and the rest is trimmed
     * before sending, so "3 Month" becomes "3" and "12 MONTH" becomes "12".
     */
    override fun validity(planId: String, subscriberId: String, validity: String) {

        view()?.showProgressDialog()

        // strip the "Month" unit so only the number is sent
        repository.validity(planId, subscriberId, validity.replace("Month","",true).trim(),success = {
            view()?.apply {
                dismissProgressDialog()
                validityPack(it)
            }
        }, error = {
            view()?.apply {
                dismissProgressDialog()
                error(it)
            }
        })

    }

    /**
     * init runs only after super.attach has taken the view.
     */
    override fun attach(view: RenewContract.View) {

        super.attach(view)

        view()?.init()

    }

    override fun detach() {

        // The base detach runs before repository.cancel, the reverse of the order in
        // RenewPackPresenter.
        super.detach()

        repository.cancel()

    }

}
