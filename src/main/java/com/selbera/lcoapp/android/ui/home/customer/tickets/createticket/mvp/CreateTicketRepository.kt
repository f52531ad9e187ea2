/*
 * Does the data work for creating a ticket: categories and ticket creation go through
 * TicketApiHandler, and the user comes from the local database. Each request's Call is kept in a
 * field so that cancel can abort it when the presenter detaches. Ticket creation is validated
 * first, and a failed check throws instead of reaching the error callback.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.Category
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class CreateTicketRepository @Inject constructor(private val ticketApiHandler: TicketApiHandler
                                                 , private val appDatabase: AppDatabase) : RepositoryImpl<CreateTicketContract.Presenter>(), CreateTicketContract.Repository {
  /**
   * Each new request overwrites its field, so cancel only reaches the latest call of each kind.
   */
  private var category: Call<ApiResponse<Category>>? = null
  private var createTicket: Call<ApiResponse<Success>>? = null

  /**
   * Returns true or throws, and never returns false. Fields are checked in order and the first
   * empty one decides: for example, an empty customerNo with an empty description throws only
   * CanNumberException.
   */
  fun validation(categoryId: String, description: String, subCategoryId: String, customerNo: String,
                 subSubCategoryId: String, categoryOrigin: String
  ) : Boolean {
    when {
        customerNo.isEmpty() -> throw CanNumberException(R.string.errorMsg_emptyCan)
        categoryId.isEmpty() -> throw ValidationException(R.string.errorMsg_emptyCategory)
        subCategoryId.isEmpty() -> throw ValidationException(R.string.errorMsg_emptySubCategory)
        // A sub-sub-category is required only when categoryOrigin equals "h8", ignoring case.
        categoryOrigin.equals("h8", true) && subSubCategoryId.isEmpty() -> throw ValidationException(R.string.errorMsg_emptySubSubCategory)
        description.isEmpty() -> throw ValidationException(R.string.errorMsg_emptyDescription)
    }
    return true
  }
  override fun getTicketCategories(success: (List<Category>) -> Unit, error: (ApiError) -> Unit) {
    category = ticketApiHandler.getCategory(success, error)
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
      subSubCategoryName: String,
      success: (Success) -> Unit,
      error: (ApiError) -> Unit
  ) {
    // An exception from validation propagates out through the presenter, so no request is sent.
    if (validation(categoryId, description, subCategoryId, customerNo, subSubCategoryId, categoryOrigin))
        createTicket = ticketApiHandler.createTicket(categoryId, description, subCategoryId, customerNo, categoryName, categoryOrigin, subCategoryName, subSubCategoryId, subSubCategoryName, success, error)
  }

  override fun getUser(): User? = appDatabase.userDao().getUser()

  override fun cancel() {
    category?.cancel()
    createTicket?.cancel()
  }
}
