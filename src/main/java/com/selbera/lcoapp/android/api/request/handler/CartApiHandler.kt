/*
 * Wraps the cart endpoints of CartService in callback-style methods that first check connectivity
 * through the application context. When offline, a method passes ApiError.noInternet() to the
 * error callback at once and returns null. Otherwise it builds the request, enqueues it and
 * returns the call. Each enqueue gets a body handler, a handler that reports ApiError.authError(),
 * the caller's error callback, and a lambda that turns a failed response into an ApiError through
 * retrofit.parseError.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import com.selbera.lcoapp.android.api.request.service.CartService
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Packs
import com.melvebex.api.ApiError
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.extensions.isOnline
import org.json.JSONObject
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Provider

class CartApiHandler @Inject constructor(
        retrofitProvider: Provider<Retrofit>,
        @AppContext private val context: Context)
    : BaseApiHandler(retrofitProvider) {

    /**
     * Built once, on first use, from the retrofit instance the base handler supplies.
     */
    private val cartService: CartService by lazy { retrofit.create(CartService::class.java) }

    fun addToCart(type: String, customerId: String, planList: List<Packs?>, isFromBasePack: Boolean, enteredId: String?,
              success: (MutableList<Cart>) -> Unit,
              error: (ApiError) -> Unit) =

        if (!context.isOnline) {
            error(ApiError.noInternet())
            null

        } else {
            //Net Check Passed
            val plnList = mutableMapOf<String, String>()

            // Keys use each pack's position in the input list, so null packs leave gaps: [A, null,
            // C] sends planlist[0] and planlist[2].
            planList.forEachIndexed { index, packs ->
                packs?.let {
                    // For base packs the id comes from the selected tariff, and the pack is
                    // skipped if the tariff or its planId is null. Otherwise the pack's own planId
                    // is sent, with null becoming an empty string.
                    if (isFromBasePack)
                        it.selectedTariff?.let { freeTariff ->

                            freeTariff.planId?.let { freeItemId ->
                                plnList["planlist[$index]"] = freeItemId
                            }

                        }
                    else {
                        plnList["planlist[$index]"] = it?.planId.orEmpty()
                    }


                }
            }


            // Any id starting with "CAN", ignoring case, loses its first three characters, so
            // "can1042" is sent as "1042".
            val custId = if(customerId.startsWith("CAN", true)) {
                            customerId.substring(3, customerId.length)
            } else {
                customerId
            }

            val call = cartService.addToCart(custId, type, plnList, enteredId)
            call.enqueue({ success(it.list) }, { error(ApiError.authError()) }, error, { retrofit.parseError(it) })
            call
        }

    /**
     * Fetches the current cart with no parameters and hands back its list.
     */
    fun getCartSummary(success: (MutableList<Cart>) -> Unit, error: (ApiError) -> Unit) = if (!context.isOnline) {
        error(ApiError.noInternet())
        null

    } else {
        //Net Check Passed
        val call = cartService.getCart()
        call.enqueue({ success(it.list) },{ error(ApiError.authError()) }, error, { retrofit.parseError(it) })
        call
    }

    /**
     * Removes one plan; the customer id is passed as given, without the prefix stripping addToCart
     * applies.
     */
    fun removeCartDetail(planId: String,
                          customerId: String,
                          planType: String,
                          type : String,
                          success: (MutableList<Cart>) -> Unit,
                          error: (ApiError) -> Unit) =

        if (!context.isOnline) {
            error(ApiError.noInternet())
            null

        } else {
            //Net Check Passed
            val call = cartService.removeFromCart(planId, customerId, planType, type)
            call.enqueue({ success(it.list) },{ error(ApiError.authError()) }, error, { retrofit.parseError(it) })
            call
        }

    fun deleteCartDetail(
                          success: (MutableList<Cart>) -> Unit,
                          error: (ApiError) -> Unit) =

        if (!context.isOnline) {
            error(ApiError.noInternet())
            null

        } else {
            //Net Check Passed
            val call = cartService.deleteCart()
            call.enqueue({ success(it.list) },{ error(ApiError.authError()) }, error, { retrofit.parseError(it) })
            call
        }

    fun checkoutCart(success: (List<String>?, JSONObject?) -> Unit,
                          error: (ApiError) -> Unit) =

        if (!context.isOnline) {
            error(ApiError.noInternet())
            null

        } else {
            //Net Check Passed
            val call = cartService.checkoutCart()
            call.enqueue({
                var `is` = it.string()
                // Removes the whitespace run before an opening brace and turns a null segment
                // after a separator into an empty one, so the checks below see either plain lines
                // or a bare JSON object.
                `is` = `is`.replace(" \n\n\n{", "{").trim().replace("/r/nnull", "/r/n").trim()

                // The body is either "/r/n"-separated lines or a JSON object
                if (`is`.contains("/r/n")) {
                    // Empty segments are kept, so "a/r/nb/r/n" yields ["a", "b", ""].
                    val response = `is`.split("/r/n")
                    success(listOf(*response.toTypedArray()), null)

                } else {
                    // Text without the separator must be a JSON object, or JSONObject throws.
                    val jsonObject = JSONObject(`is`)

                    // Only the presence of the "success" key is checked, not its value. Without
                    // it, "errorcode" and "error" must both exist, or getInt and getString throw.
                    if (jsonObject.has("success"))
                        success(emptyList(), jsonObject)
                    else
                    error(ApiError.error(jsonObject.getInt("errorcode"), jsonObject.getString("error")))

                }
            },{ error(ApiError.authError()) }, error, { retrofit.parseError(it) })
            call
        }
}
