/*
 * Defines the MVP contract for creating a ticket. The view receives the user, categories, results
 * and errors, and toggles a progress dialog. The presenter exposes the two user actions, and the
 * repository carries them out through success and error callbacks and also reads the stored user.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp

import com.selbera.lcoapp.android.model.Category
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface CreateTicketContract {

    interface View : BaseView {
        fun init(user: User?)
        fun getTicketCategories(category: List<Category>?)
        fun apiError(apiError: ApiError?)
        /**
         * Called when loading categories fails, separately from apiError, which reports failures
         * when creating a ticket.
         */
        fun emptyCategory(apiError: ApiError?)
        fun createTicketStatus(createTicket: Success?)
        fun showProgressDialog()
        fun dismissProgressDialog()
    }

    interface Presenter : BasePresenter<View> {
        fun getTicketCategories()
        /**
         * All values are strings, and the repository rejects empty required ones before it makes
         * any request.
         */
        fun createTicket(
            categoryId: String,
            description: String,
            subCategoryId: String,
            customerNo: String,
            categoryName: String,
            categoryOrigin:String,
            subCategoryName: String,
            subSubCategoryId: String,
            subSubCategoryName: String
        )
    }

    interface Repository : BaseRepository<Presenter> {
        /**
         * The presenter routes success to the view's getTicketCategories and error to
         * emptyCategory.
         */
        fun getTicketCategories(success: (List<Category>) -> Unit, error: (ApiError) -> Unit)
        fun createTicket(categoryId: String, description: String, subCategoryId: String, customerNo: String,
                         categoryName: String,
                         categoryOrigin:String,
                         subCategoryName: String,
                         subSubCategoryId: String,
                         subSubCategoryName: String,
                         success: (Success) -> Unit, error: (ApiError) -> Unit)
        /**
         * A synchronous read that the presenter calls once the view attaches.
         */
        fun getUser(): User?
    }
}
