/*
 * Backs the add-packs presenter with the stored user record, preferences and two API handlers.
 * Pack and cart requests keep their returned Call so that cancel can abort both, and each new
 * request replaces the stored call. Wallet balance and region checks read local data
 * synchronously.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class AddPackRepository @Inject constructor(
    var appDatabase: AppDatabase,
    private val preferenceManager: PreferenceManager,
    private var cartApiHandler: CartApiHandler,
    private var apiHandler: ProductApiHandler
    ) : RepositoryImpl<AddPackContract.Presenter>(), AddPackContract.Repository {
  private var addToCartCall: Call<ApiResponse<Cart>>?= null
  private var subscriberPackCall: Call<ApiResponse<SubscriberPacks>>?=null
  override fun cancel() {
    addToCartCall?.cancel()
    subscriberPackCall?.cancel()
  }

  override fun getSubscriberActivePacks(pageType: String, subscriberId: String, success: (SubscriberPacks?) -> Unit, error: (ApiError) -> Unit) {
    // An empty subscriberId throws CanNumberException to the caller instead of sending a request,
    // so neither callback runs.
    if(validation(subscriberId)){
      subscriberPackCall=apiHandler.getSubscribedPlans(appDatabase.userDao().getUser()?.region?:"",pageType, subscriberId, success, error)
    }

  }


  /**
   * Returns true for any non-empty id, and an empty id throws rather than returning false.
   */
  private fun validation(subscriberId: String): Boolean{
    if(subscriberId.length==0){
      throw CanNumberException(R.string.enter_can_number)
    }
    return true
  }


  override fun isShowOtt(): Boolean {
    // Matches ignoring case. For example, with the list ["North", "all"] and the region "south",
    // the "all" entry returns true. An empty list returns false.
    for (it in preferenceManager.ottRegionsList) {
      if (it.equals(preferenceManager.region, true)
          || it.equals("ALL",true)) {
        return true
      }
    }
    return false
  }

  override fun isIpfrLco(): Boolean {
    return preferenceManager.isIpfrLco
  }


  override fun getWalletBalance(): Double {
    var user = appDatabase.userDao().getUser()
    // With no stored user, or a user with no amount, the balance is 0.0.
    return user?.amount?:0.0;
  }

  override fun addToCart(
      planList: List<Packs>,
      customerId: String,
      type: String,
      checkout: Boolean,
      enteredId: String?,
      success: (List<Cart>?) -> Unit,
      error: (ApiError) -> Unit
  ) {
    addToCartCall=cartApiHandler.addToCart(type,customerId, planList,true,enteredId, {success(it)}, {
      // This reason is reported as a success without a cart list
      if (it.reason == "Failed to Add Data") {
        // The presenter then calls addToCartSuccess with a null cart list.
        success(null)
      } else {
        error(it)
      }
    })
  }

}
