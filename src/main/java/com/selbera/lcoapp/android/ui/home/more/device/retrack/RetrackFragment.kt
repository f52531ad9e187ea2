/*
 * Drives the retrack screen. A CAN field and a button pass the number to the presenter, and the
 * presenter calls back to show progress, a banner, success or an error. init wires the toolbar
 * back navigation and the input listeners. A ValidationException thrown by the presenter is caught
 * and wrapped as an ApiError, so invalid input and network failures both end in a toast. The
 * exception is a 401, which opens the session dialog instead.
 */
package com.selbera.lcoapp.android.ui.home.more.device.retrack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Retrack
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackContract
import com.selbera.lcoapp.android.utils.clearCache
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast

class RetrackFragment : BaseFragmentClass<RetrackContract.Presenter>(), RetrackContract.View {
    /**
     * Lazy, so the controller is looked up only when the back arrow is first tapped.
     */
    private val navController: NavController by lazy { findNavController() }
    private var isApiLoading = false


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_retrack, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter callbacks below use requireView(), which throws if no view exists yet.
        presenter().attach(this)
    }

    override fun init() {

        clearCache(requireContext())

        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.retrackStbLabel)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { navController.popBackStack() }
        // The button passes itself as the view from which the keyboard is hidden.
        requireView().findViewById<Button>(R.id.btnRetrack)?.setOnClickListener {
            reTrack(requireView().findViewById<EditText>(R.id.editTextCanNo)?.text.toString(),
                it)
        }
        // Only the IME Done action triggers a retrack and consumes the event. Other actions return
        // false, so default editor handling continues.
        requireView().findViewById<EditText>(R.id.editTextCanNo)?.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                reTrack(requireView().findViewById<EditText>(R.id.editTextCanNo)?.text.toString(), textView)
                true
            } else {
                false
            }
        }
    }

    /**
     * retrack may throw synchronously on bad input. Dismissing the progress UI then restores the
     * button, and the message resource id is wrapped into an ApiError to reuse the toast path.
     */
    private fun reTrack(canNumber: String, view: View) {
        hideKeyboard(context, view)
        try {
            presenter().retrack(canNumber)
        } catch (e: ValidationException) {
            dismissProgressDialog()
            apiError(ApiError.error(reason = getString(e.errorMes)))
        }
    }

    override fun retrackBanner(banners: List<Banners>?) {
        // A null or empty list leaves the card's visibility untouched. Otherwise only the first
        // banner is shown.
        if (!(banners == null || banners.isEmpty())) {
            requireView().findViewById<CardView>(R.id.imageCardView)?.visibility = View.VISIBLE
            // Memory and disk caching are both turned off, so the image is fetched fresh on every
            // load.
            Glide.with(requireContext())
                .load(banners[0].url)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(requireView().findViewById<ImageView>(R.id.imageViewRetrack))
        }
    }

    /**
     * Hides the button while a request runs so it cannot be tapped again. dismissProgressDialog
     * reverses both changes.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<ProgressBar>(R.id.progressBarRetrack)?.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnRetrack)?.visibility = View.GONE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<ProgressBar>(R.id.progressBarRetrack)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.btnRetrack)?.visibility = View.VISIBLE
    }

    /**
     * The banner variants toggle only the progress bar and leave the button visible.
     */
    override fun showBannerProgressDialog() {
        isApiLoading = true
        requireView().findViewById<ProgressBar>(R.id.progressBarRetrack)?.visibility = View.VISIBLE
    }

    override fun dismissBannerProgressDialog() {
        isApiLoading = false
        requireView().findViewById<ProgressBar>(R.id.progressBarRetrack)?.visibility = View.GONE
    }

    override fun retrackSuccess(retrack: Retrack?) {
        // Success means a status of "SUCCESS" after trimming, in any case. A null retrack, a null
        // status or any other value does nothing.
        if (retrack?.status?.trim().equals("SUCCESS", true)) {
            requireView().findViewById<EditText>(R.id.editTextCanNo)?.setText("")
            context?.let { it.toast(R.string.retrack_successful) }
        }
    }

    override fun apiError(apiError: ApiError?) {
        // A null apiError or a null reason falls through silently with no toast.
        if (apiError?.code == 401) {
            showSessionDialog()
        } else {
            apiError?.reason?.let { reason -> context?.let { it.toast(reason) } }
        }
    }

}
