/*
 * Declares the replace screen's MVP calls. The view shows STB details, the replace outcome,
 * banners, one shared progress dialog and errors. The presenter accepts requests, and the
 * repository answers each one through success and error callbacks.
 */
package com.selbera.lcoapp.android.ui.home.more.device.replace.mvp

import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Replace
import com.selbera.lcoapp.android.model.StbDetails
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ReplaceContract {

    interface View : BaseView {
        fun init()
        fun stbDetails(stbDetails: StbDetails)
        fun replaceStatus(replace: Replace?)
        fun replaceBanner(banners: List<Banners>?)
        /**
         * One dialog pair serves all three requests, unlike the two pairs in the OSD contract.
         */
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun apiError(apiError: ApiError?)
    }

    interface Presenter : BasePresenter<View> {
        fun getStbDetails(canNo: String)
        /**
         * Takes eleven strings that the repository form repeats in the same order, so adding or
         * reordering a field means changing both signatures and the presenter's forwarding call.
         */
        fun replace(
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
        )

        fun getReplaceBanner()
    }

    interface Repository : BaseRepository<Presenter> {
        fun getStbDetails(canNo: String, success: (StbDetails) -> Unit, error: (ApiError) -> Unit)
        /**
         * Its success callback may deliver null, which goes to the view's nullable replaceStatus,
         * while getStbDetails always delivers a non-null StbDetails.
         */
        fun replace(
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
                qualityStatus: String,
                success: (Replace?) -> Unit,
                error: (ApiError) -> Unit
        )

        fun getReplaceBanner(success: (List<Banners>) -> Unit, error: (ApiError) -> Unit)
    }
}
