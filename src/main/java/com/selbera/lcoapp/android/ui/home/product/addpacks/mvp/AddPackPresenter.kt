/*
 * Drives the add-packs view from repository results. Each request first shows a progress dialog,
 * and both its success and error callbacks dismiss that dialog before passing the outcome to the
 * view. Balance, OTT and IPFR queries pass straight through to the repository.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.mvp

import com.selbera.lcoapp.android.model.Packs
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class AddPackPresenter @Inject constructor(var repository: AddPackRepository) :
    PresenterImpl<AddPackContract.View>(),
    AddPackContract.Presenter {
  override fun getSubscriberActivePacks(pageType: String, subscriberId: String, isSearch: Boolean) {
    view()?.showProgressDialog()
    repository.getSubscriberActivePacks(pageType, subscriberId, {
      view()?.dismissProgressDialog()
      view()?.onSubscriberPlanListSuccess(it, isSearch)

    }, {
      view()?.dismissProgressDialog()
      // isCart false marks a pack-list failure, and the original page type and search flag are
      // echoed back to the view.
      view()?.error(it,false, pageType, isSearch)
    })

  }


  override fun getWalletBalance(): Double {
    return repository.getWalletBalance();
  }

  override fun addToCart(planList: List<Packs>, customerId: String, type: String, checkout: Boolean, enteredId: String?) {
    view()?.showProgressDialog()
    repository.addToCart(planList, customerId, type, checkout, enteredId, {
      view()?.dismissProgressDialog()
      view()?.addToCartSuccess(checkout, it)
    }, { view()?.dismissProgressDialog()
      // Cart failures always report isCart true and search false, whatever the request's type.
      view()?.error(it,true,"",false) })
  }

  override fun isShowOtt(): Boolean {
    return repository.isShowOtt()
  }

  override fun isIpfrLco(): Boolean {
    return repository.isIpfrLco()
  }

  override fun attach(view: AddPackContract.View) {
    super.attach(view)
    // Runs after super.attach so that view() already returns the newly attached view.
    this.view()?.init()
  }

  override fun detach() {
    // Cancels the repository's pending calls before the view is released.
    repository.cancel()
    super.detach()
  }

}
