/*
 * Sets out the three layers of the box payment screen: a View that shows results, a Presenter the
 * screen calls, and a Repository that performs the requests. The Presenter methods take only form
 * values. Their matching Repository methods add success and error callbacks, and the Presenter
 * turns those into View calls. A typical flow is getPayForBoxPayment, then invokePayTm on the
 * View, then confirmPaytmTransaction, then displayTransactionStatusMessage.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp

import com.selbera.lcoapp.android.model.BoxTypes
import com.selbera.lcoapp.android.model.PayForBoxData
import com.selbera.lcoapp.android.model.PaymentInit
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface PayForBoxContract {
    interface View : BaseView {

        fun init(user: User)
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun boxTypes(boxType: List<BoxTypes>)
        /**
         * page tells the view which page of the report the list belongs to, so it can decide
         * whether to replace or append the rows.
         */
        fun bindAdapter(payForBox: List<PayForBoxData>, page: Int)
        fun invokePayTm(paymentInit: PaymentInit)
        fun displayTransactionStatusMessage()
        /**
         * page is the report page that failed, or 0 for calls that are not paged.
         */
        fun error(error: ApiError?, page: Int)
    }

    interface Presenter : BasePresenter<View> {

        fun getPayForBoxReport(model: String, fromDate: String, toDate: String, page: Int, status: String, boxType: String)
        fun getBoxType()
        fun getPayForBoxPayment(amount: String, boxType: String, model: String, quantity: String, comment: String)
        fun confirmPaytmTransaction(mId: String, orderId: String, respCode: String, status: String, txnId: String, respMsg: String, checksum:
        String)

        /**
         * Returns the stored user at once instead of through a callback, so it can be used while
         * attaching the view.
         */
        fun getUser(): User
    }

    interface Repository : BaseRepository<Presenter> {

        fun getPayForBoxReport(model: String, fromDate: String, toDate: String, page: Int, status: String, boxType: String, success: (List<PayForBoxData>) -> Unit, error: (ApiError) -> Unit)
        fun getUser(): User
        fun getBoxType(success: (List<BoxTypes>) -> Unit, error: (ApiError) -> Unit)
        /**
         * The success callback may receive null, and the presenter must handle that case.
         */
        fun getPayForBoxPayment(amount: String, boxType: String, model: String, quantity: String, comment: String, success: (PaymentInit?) -> Unit, error: (ApiError) -> Unit)
        fun confirmPaytmTransaction(mId: String, orderId: String, respCode: String, status: String, txnId: String, respMsg: String, checksum:
        String, success: (Success) -> Unit, error: (ApiError) -> Unit)

    }
}
