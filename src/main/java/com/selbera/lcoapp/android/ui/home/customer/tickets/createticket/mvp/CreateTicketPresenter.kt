/*
 * Mediates between the create-ticket view and its repository. It shows a progress dialog before
 * each request, and each callback dismisses it before passing on the result or error. The view is
 * looked up again inside every callback, so if view() is null when a response arrives, nothing is
 * shown.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class CreateTicketPresenter @Inject constructor(private val repository: CreateTicketContract.Repository) : PresenterImpl<CreateTicketContract.View>(), CreateTicketContract.Presenter {
  override fun attach(view: CreateTicketContract.View) {
    super.attach(view)
    // The stored user is pushed to the view as soon as it attaches.
    view()?.init(repository.getUser())
  }
  override fun getTicketCategories() {
    view()?.showProgressDialog()
    // A failure here goes to emptyCategory, while a failure when creating a ticket goes to
    // apiError.
    repository.getTicketCategories({
      view()?.run {
        dismissProgressDialog()
        getTicketCategories(it)
      }
    }, {
      view()?.run {
        dismissProgressDialog()
        emptyCategory(it)
      }
    })
  }

  override fun createTicket(
      categoryId: String,
      description: String,
      subCategoryId: String,
      customerNo: String,
      categoryName: String,
      categoryOrigin: String,
      subCategoryName: String,
      subSubCategoryId: String,
      subSubCategoryName: String
  ) {
    view()?.showProgressDialog()
    repository.createTicket(categoryId, description, subCategoryId, customerNo, categoryName, categoryOrigin, subCategoryName, subSubCategoryId, subSubCategoryName, {
      view()?.run {
        dismissProgressDialog()
        createTicketStatus(it)
      }
    }, {
      view()?.run {
        dismissProgressDialog()
        apiError(it)
      }
    })
  }

  override fun detach() {
    // Pending calls are cancelled before the base detach runs.
    repository.cancel()
    super.detach()
  }
}
