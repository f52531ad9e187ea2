/*
 * Drives the single one-digital screen. Every request except cart-item removal shows a progress
 * dialog and forwards to the repository with two callbacks. Each callback hides the progress
 * dialog and calls the matching view method. Callbacks reach the view through view()?, so they do
 * nothing when view() returns null. detach cancels the repository before the base detach.
 */
package com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp

import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.model.Packs
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

/**
 * Packs stay unselectable until a customer lookup succeeds. Validation failures are thrown to the
 * view, which reports them.
 */
class SingleOneDigitalPresenter @Inject constructor(
    private val repository: SingleOneDigitalContract.Repository
) : PresenterImpl<SingleOneDigitalContract.View>(), SingleOneDigitalContract.Presenter {

    override fun attach(view: SingleOneDigitalContract.View) {
        super.attach(view)
        view()?.init()
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }

    override fun getOneDigitalPacks(subscriberId: String, planType: String) {
        view()?.showProgressDialog()
        // Arguments are passed as planType, then subscriberId, to match the repository's parameter
        // order.
        repository.getOneDigitalPacks(planType, subscriberId, { subscriberPacks ->
            view()?.run {
                dismissProgressDialog()
                // A successful lookup enables the schedule-base pack option; the failure path
                // below disables it again.
                setDisableScheduleBasePacks(false)
                onSuccessOneDigitalPacks(subscriberPacks)
            }
        }, {
            view()?.run {
                dismissProgressDialog()
                setDisableScheduleBasePacks(true)
                apiError(it)
            }
        })
    }

    override fun getPacks(page: Int, planType: String, query: String) {
        view()?.showProgressDialog()
        repository.getPacks(page, planType, query, {
            view()?.run {
                dismissProgressDialog()
                bindAdapter(page, planType, it)
            }
        }, {
            view()?.run {
                dismissProgressDialog()
                // Reports the failed page so the view can tell which page load failed; the type is
                // always empty here.
                error(it, page, "")
            }
        })
    }

    override fun addToCart(planList: MutableList<Packs>, customerId: String, type: String, checkout: Boolean, enteredId: String) {
        view()?.showProgressDialog()
        repository.addToCart(planList, customerId, type, checkout, enteredId, {
            view()?.run {
                dismissProgressDialog()
                // Echoes the caller's checkout flag together with the returned cart, which may be
                // null.
                addToCartSuccess(checkout, it)
            }
        }, {
            view()?.run {
                dismissProgressDialog()
                error(it, 0, "")
            }
        })
    }

    override fun removeSingleCartItem(planId: String, customerId: String, planType: String, type: String) {
        // Runs without a progress dialog and discards the returned cart; only a failure reaches
        // the view, with page 0.
        repository.removeSingleCartItem(planId, customerId, planType, type, {}, { view()?.error(it, 0, "") })
    }

    override fun activateCustomer(
        userId: String, emailId: String, mobileNo: String, aadharNo: String, address: String,
        pinCode: String, cName: String, customerId: String
    ) {
        view()?.showProgressDialog()
        // Only a ValidationException thrown synchronously by the repository is caught here. The
        // progress dialog shown above is hidden, and the exception is rethrown for the caller to
        // report.
        try {
            repository.activateCustomer(userId, emailId, mobileNo, aadharNo, address, pinCode, cName, customerId, {
                view()?.run {
                    dismissProgressDialog()
                    activateCustomerSuccess()
                }
            }, {
                view()?.run {
                    dismissProgressDialog()
                    apiError(it)
                }
            })
        } catch (e: ValidationException) {
            view()?.dismissProgressDialog()
            throw e
        }
    }
}
