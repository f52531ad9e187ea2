/*
 * Fetches a plan's channels through the product API handler, passing the success and error
 * callbacks straight through. It keeps the returned call so that cancel can abort it.
 */
package com.selbera.lcoapp.android.ui.home.product.packdetails.mvp

import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler
import com.selbera.lcoapp.android.model.ChannelDetail
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class PackDetailRepository @Inject constructor(private val apiHandler: ProductApiHandler) :
    RepositoryImpl<PackDetailContract.Presenter>(),
    PackDetailContract.Repository {
    private var channelCall: Call<ApiResponse<ChannelDetail>>? = null
    override fun cancel() {
        channelCall?.cancel()
    }

    override fun getChannelList(planCode: String, success: (List<ChannelDetail>) -> Unit, error: (ApiError) -> Unit) {
        // A second request overwrites the stored call, so cancel reaches only the most recent one.
        channelCall = apiHandler.getChannels(planCode, success, error)
    }
}
