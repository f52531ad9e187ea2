/*
 * Holds the cart items as LiveData for screens to observe, and keeps one refresh callback that
 * runs both when a lifecycle resumes and on demand. registerObserver must come first, because
 * until it runs refreshCartCount does nothing.
 */
package com.selbera.lcoapp.android.ui.home.observer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selbera.lcoapp.android.model.Cart
import com.melvebex.core.extensions.isNotNull

class CartViewModel(application: Application) : AndroidViewModel(application) {
    private var cartRefreshListener: (() -> Unit)? = null

    fun registerObserver(lifecycle: Lifecycle, listener: () -> Unit) {
        cartRefreshListener = listener
        // Each call adds another observer to the lifecycle, and earlier observers keep their own
        // listener. The !! cannot fail because the field was set on the line above.
        lifecycle.addObserver(CartCountObserver(cartRefreshListener!!))
    }

    fun refreshCartCount() {
        cartRefreshListener?.invoke()
    }
    /**
     * LiveData.value may only be set on the main thread, so deleteAllCartItems and setCartItems
     * must be called from it.
     */
    private var listOfLiveData = MutableLiveData<List<Cart>>()
    fun getCartItems(): LiveData<List<Cart>> = listOfLiveData
    fun deleteAllCartItems() {

        // An empty list, not null, lets observers treat a cleared cart like any other list.
        listOfLiveData.value = emptyList()
    }
    fun setCartItems(list: List<Cart>) {
        if (list.isNotNull()) listOfLiveData.value = list

    }

}
