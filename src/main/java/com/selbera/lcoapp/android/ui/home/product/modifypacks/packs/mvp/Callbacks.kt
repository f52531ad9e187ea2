/*
 * Names the success and API-error callback types that pack requests take.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp

import com.melvebex.api.ApiError

typealias SuccessCallback<T> = (T) -> Unit

typealias ErrorCallback = (ApiError) -> Unit
