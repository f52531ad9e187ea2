/*
 * Drives the headend locations screen: toolbar setup, an optional banner image, an autocomplete
 * field of location names and a list of details for the chosen location. The presenter is attached
 * in onViewCreated and then calls back into the view methods here. Picking a suggestion asks the
 * presenter for that location's details, which replace the adapter's rows. The presenter's
 * progress callbacks drive the swipe-refresh spinner, and its errors either open the session
 * dialog or show a toast.
 */
package com.selbera.lcoapp.android.ui.home.notification.headend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.HeadendLocations
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.toast
import kotlinx.android.synthetic.main.fragment_headend.view.*

class HeadendFragment : BaseFragmentClass<HeadendContract.Presenter>(), HeadendContract.View {

    private var headendAdapter: HeadendAdapter? = null
    private var isApiLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_headend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)

    }

    // Lazy, so findNavController runs only on the first back press, once the fragment is attached
    // to its navigation host.
    private val navController: NavController by lazy {
        findNavController()
    }

    override fun init() {

        // The toolbar belongs to the hosting activity, so it is looked up there; if the activity
        // or toolbar is absent, these calls do nothing.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.headEndLocation)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        //Headend Adapter
        headendAdapter = HeadendAdapter(listOf())
        // Starts with an empty list; rows appear only after setHeadendLocationDetails supplies
        // data.
        requireView().headendRecyclerView?.adapter = headendAdapter


        requireView().swipeRefresh?.setOnRefreshListener {
            // A pull to refresh re-requests only the "OFFER" banner, not the locations or their
            // details.
            presenter().getBannerImage("OFFER")
        }

    }

    override fun setBannerImage(banners: List<Banners>?) {

        // A null or empty list leaves the card at its current visibility, and only the first
        // banner's URL is loaded.
        if (!banners.isNullOrEmpty()) {

            requireView().headendCardView?.visibility = View.VISIBLE

            // Memory and disk caching are both disabled, so the image is fetched again from its
            // URL on every call.
            Glide.with(requireContext())
                .load(banners.first().url)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(requireView().imageViewHeadend)
        }

    }

    override fun setHeadendLocationDetails(headendLocations: List<HeadendLocations>?) {
        // A null result leaves the rows already shown untouched.
        headendLocations?.let { headendAdapter?.setItems(it) }
    }

    override fun setHeadendLocations(locations: List<String>) {

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            locations
        )
        // A threshold of 1 makes suggestions appear after a single typed character.
        requireView().autoCompleteTextView?.threshold = 1
        requireView().autoCompleteTextView?.setAdapter(adapter)

        // The position refers to the adapter's currently filtered suggestions, so getItem returns
        // the entry the user actually tapped.
        requireView().autoCompleteTextView?.setOnItemClickListener { _, _, position, _ ->
            val item: String? = adapter.getItem(position)
            //Show headend locations value
            requireView().headendLocationValue?.visibility = View.VISIBLE
            requireView().headendLocationValue?.text = item

            //Fetch details for the selected location
            item?.let {
                presenter().getHeadendLocationDetails(it)
            }
        }
    }

    override fun apiError(apiError: ApiError) {

        // A 401 code opens the session dialog; any other code shows the API's reason as a toast,
        // but only if the fragment still has a context.
        if (apiError.code == 401) {
            showSessionDialog()
        } else {
            context?.let { it.toast(apiError.reason) }
        }
    }

    override fun showProgressDialog() {
        isApiLoading = true
        // The isRefreshing check leaves the spinner alone if the user's own pull has already
        // started it.
        requireView().swipeRefresh?.run {
            if (!isRefreshing) {
                isRefreshing = true
            }
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().swipeRefresh?.run {
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }

}
