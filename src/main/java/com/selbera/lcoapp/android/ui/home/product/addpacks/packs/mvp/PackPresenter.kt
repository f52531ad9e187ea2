/*
 * Sends each pack-screen request to PackRepository and turns its callbacks into View updates.
 * Every load shows the progress dialog first and dismisses it on both success and error, so each
 * request pairs one show with one dismiss. attach calls the view's init, and detach cancels the
 * repository's in-flight calls.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp

import com.selbera.lcoapp.android.model.Packs
import com.melvebex.api.ApiError
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class PackPresenter @Inject constructor(
    var repository: PackRepository
) : PresenterImpl<PackContract.View>(), PackContract.Presenter {


    override fun attach(view: PackContract.View) {
        super.attach(view)
        // init runs only after super.attach has bound the view, so view() can return it here.
        view().let { it?.init() }
    }

    override fun detach() {
        super.detach()
        repository.cancel()
    }

    override fun getMonsoonPlans(subscriberId: String) {
        view().let { it?.showProgressDialog() }
        repository.getMonsoonPlans(subscriberId, {
            // The callback reads view() again when the result arrives, and the safe calls skip
            // every update if it returns null at that point.
            view().let { view ->
                view?.dismissProgressDialog()
                view?.setMonsoonPlans(it)
            }
        }, {
            view().let { view ->
                view?.dismissProgressDialog()
                // Monsoon failures are reported as page 0 because these requests take no page
                // argument.
                view?.error(it, 0)
            }
        })
    }

    override fun getMonsoonTag(subscriberId: String) {
        view().let { it?.showProgressDialog() }
        repository.getMonsoonTag(subscriberId, {
            view().let { view ->
                view?.dismissProgressDialog()
                view?.setMonsoonTag(it)
            }
        }, {
            view().let { view ->
                view?.dismissProgressDialog()
                view?.error(it, 0)
            }
        })
    }

    override fun getPacks(
        page: Int,
        pageType: String,
        query: String?,
        tag: String,
        customerId: String
    ) {
        view().let { it?.showProgressDialog() }
        // A null query is turned into an empty string before it reaches the repository.
        repository.getPacks(page, pageType, query ?: "", tag, customerId, {
            view().let { view ->
                view?.dismissProgressDialog()
                view?.bindAdapter(page, it)
            }
        }, { it: ApiError, page: Int, packList: List<Packs>? ->
            view().let { view ->
                view?.dismissProgressDialog()
                // Fall back to any packs delivered with the error before reporting it
                if (packList != null && packList.isNotEmpty())
                    view?.bindAdapter(page, packList)
                else view?.error(it, page)
            }
        })
    }

    override fun getWalletBalance(): Double {
        // This is a synchronous read that shows no progress dialog and uses no callback.
        return repository.getWalletBalance()
    }
}
