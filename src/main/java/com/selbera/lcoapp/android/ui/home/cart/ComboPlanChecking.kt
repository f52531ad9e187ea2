/*
 * Removes one combo plan from cart and pack lists. createList and createPackList scan for an entry
 * whose planCode getTheVisibility accepts. filterList and filterPackList then drop every entry
 * with that planId, compared ignoring case.
 */
package com.selbera.lcoapp.android.ui.home.cart

import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.PackDetails
import com.selbera.lcoapp.android.model.Packs

/**
 * Counts the carts left after filterList, and an empty result gives 0.
 */
fun getCartCount(cart: List<Cart>): Int {
    val packList = filterList(cart)

    return if (packList.isNullOrEmpty()) {
        0
    } else {
        packList.size
    }

}

// Drops the carts whose plan id matches the combo plan picked by createList
fun filterList(cartList: List<Cart>): List<Cart> {
    val packList: MutableList<PackDetails?> = mutableListOf()

    if (cartList.isNullOrEmpty()) return emptyList()

    cartList.onEach {
        packList.add(it.packDetails)
    }

    val filterPlanId = createList(packList)

    return if (filterPlanId.isNullOrEmpty()) {
        cartList
    } else {
        cartList.filter { !it.planId.equals(filterPlanId, true) }
    }

}

fun createList(packList: List<PackDetails?>): String? {
    var filterPlanId: String? = null
    if (packList.isNotEmpty()) {

        // If several entries qualify, the last one wins, since each match overwrites filterPlanId;
        // null entries and null planCodes are skipped.
        packList.onEach {
            if (it?.planCode?.let { planCode -> getTheVisibility(planCode) } == true) {
                filterPlanId = it.planId
            }
        }
    }
    return filterPlanId
}

fun createPackList(packList: List<Packs?>): String? {
    var filterPlanId: String? = null
    if (packList.isNotEmpty()) {

        packList.onEach {
            if (it?.planCode?.let { planCode -> getTheVisibility(planCode) } == true) {
                filterPlanId = it.planId
            }
        }
    }
    return filterPlanId
}

fun filterPackList(packList: List<Packs?>): List<Packs?> {

    val filterPlanId = createPackList(packList)

    return if (filterPlanId.isNullOrEmpty()) {
        packList
    } else {
        // A null entry's planId is null, and null equals a non-empty id gives false, so null
        // entries are kept.
        packList.filter {
            !it?.planId.equals(filterPlanId, true)
        }.toMutableList()
    }
}

// No plan code is treated as a combo, so nothing is filtered out
fun getTheVisibility(planCode: String): Boolean = false
