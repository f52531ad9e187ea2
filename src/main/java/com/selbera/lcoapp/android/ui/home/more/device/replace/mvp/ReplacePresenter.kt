/*
 * Drives the replace screen. Attaching sets up the view and loads the banners, and STB lookup and
 * replacement start on demand. Each request shows the shared progress dialog, then whichever
 * callback fires dismisses it before passing the result or error to the view. Detaching cancels
 * the repository's requests.
 */
package com.selbera.lcoapp.android.ui.home.more.device.replace.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class ReplacePresenter @Inject constructor(private val repository: ReplaceContract.Repository) :
        PresenterImpl<ReplaceContract.View>(), ReplaceContract.Presenter {

    override fun attach(view: ReplaceContract.View) {
        super.attach(view)
        // Runs after super.attach because the block reaches the view through view().
        view()?.run {
            init()
            getReplaceBanner()
        }
    }

    override fun getStbDetails(canNo: String) {
        view()?.showProgressDialog()
        repository.getStbDetails(canNo,
                {
                    view()?.run {
                        dismissProgressDialog()
                        stbDetails(it)
                    }
                },
                {
                    view()?.run {
                        dismissProgressDialog()
                        apiError(it)
                    }
                })
    }

    override fun replace(
            customerNo: String,
            stbNo: String,
            smcNo: String,
            type: String,
            entityId: String,
            customerCan: String,
            stbItemCode: String,
            smcItemCode: String,
            newSlNo: String,
            newSmcNo: String,
            qualityStatus: String
    ) {
        view()?.showProgressDialog()
        // Arguments are passed by position with the callbacks last, so their order must match the
        // repository signature exactly.
        repository.replace(
                customerNo, stbNo, smcNo, type, entityId, customerCan,
                stbItemCode, smcItemCode, newSlNo, newSmcNo, qualityStatus,
                {
                    view()?.run {
                        dismissProgressDialog()
                        replaceStatus(it)
                    }
                }, {
            view()?.run {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

    override fun getReplaceBanner() {
        // Shares the dialog with the other two requests, so the first callback to fire from any of
        // them dismisses it.
        view()?.showProgressDialog()
        repository.getReplaceBanner({
            view()?.run {
                dismissProgressDialog()
                replaceBanner(it)
            }
        }, {
            view()?.run {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

    override fun detach() {
        // Cancels the repository's outstanding calls when the view leaves; attach starts a banner
        // request, so one may still be pending here.
        repository.cancel()
        super.detach()
    }

}
