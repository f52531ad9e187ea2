/*
 * Shows a form that takes an identifier starting with can, stb or smc plus a message picked from a
 * spinner, checks both locally, and only then hands them to the presenter. The presenter answers
 * through the view callbacks below: progress show and hide, success, a banner image and errors.
 * Both the button and the keyboard Done action go through the same validation, so the form rules
 * live in one place. The button and the OSD progress bar swap visibility, so the button is hidden
 * while a request runs.
 */
package com.selbera.lcoapp.android.ui.home.more.device.osd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast

class OsdFragment : BaseFragmentClass<OsdContract.Presenter>(), OsdContract.View {
    private var isApiLoading = false
    private val navController by lazy { findNavController() }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_osd, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching hands this fragment to the presenter so that its progress, success, banner and
        // error callbacks reach this screen.
        presenter().attach(this)
    }
    override fun init() {
        //toolbar code
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.osdLabel)
        val drawable = R.drawable.ic_back_button
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(drawable)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        val arrayType = resources.getStringArray(R.array.spinner_osd)
        val arrType = arrayType.toMutableList()

        // The spinner lists every entry of spinner_osd, and validation treats the entry equal to
        // the selectYourMessage string as no choice made.
        view!!.findViewById<AppCompatSpinner>(R.id.spinnerMsg)?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrType)
        view!!.findViewById<Button>(R.id.btnOsd)?.setOnClickListener {
            val osdNumber = view!!.findViewById<EditText>(R.id.editTextOsdCan)?.text.toString()
            val spinMess = view!!.findViewById<AppCompatSpinner>(R.id.spinnerMsg)?.selectedItem.toString()
            validation(osdNumber, spinMess, it)

        }
        view!!.findViewById<EditText>(R.id.editTextOsdCan)?.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when(actionId){
                EditorInfo.IME_ACTION_DONE->{
                    val osdNumber = view!!.findViewById<EditText>(R.id.editTextOsdCan)?.text.toString()
                    val spinMess = view!!.findViewById<AppCompatSpinner>(R.id.spinnerMsg)?.selectedItem.toString()
                    validation(osdNumber, spinMess, v)
                    // Returning true consumes Done, while other actions return false and keep
                    // their default handling.
                    true
                }else-> false

            }

        }
    }





    override fun osdSuccess(
        osd: Success?
    )  {
        // The field is cleared and the toast shown only when success is non-null and non-empty, so
        // a null or empty response leaves the input as typed.
        if (!osd?.success.isNullOrEmpty()) {
            view!!.findViewById<EditText>(R.id.editTextOsdCan)?.setText("")
            context?.toast(R.string.osd_successful)
        }

    }

    override fun osdBanner(banners: List<Banners>?)
    {
        if(banners!=null && banners.isNotEmpty())
        {
            view!!.findViewById<CardView>(R.id.osdImageCardView)?.visibility=View.VISIBLE
            // Only the first banner is shown, with memory and disk caching turned off so the image
            // is fetched again on each load.
            Glide.with(requireContext()).load(banners[0].url).apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(view!!.findViewById<ImageView>(R.id.imageViewOsd))





        }
    }

    private fun osdStatus(osdCan: String, spinnerMsg: String) {
        try {
            presenter().osdStatus(osdCan, spinnerMsg)
        } catch (e: ValidationException) {
            dismissOsdProgressDialog()
            apiError(ApiError.error(reason = getString(e.errorMes)))
        }

    }

    private fun validation(osdCan: String, spinnerMsg: String, view: View) {
        hideKeyboard(context, view)
        // The checks run in order and stop at the first failure: "can123" fails the length check
        // (6 < 8) before the prefix is checked, "xyz12345" passes the length and fails the prefix,
        // and "STB12345" passes because the prefix match ignores case.
        when {

            osdCan.isEmpty() -> context.toast(R.string.enter_can_number)
            osdCan.length < 8 -> context.toast(R.string.validCanNumber)
            spinnerMsg == this.requireContext().getString(R.string.selectYourMessage) ->
                context.toast(
                    R.string.selectYourMessage
                )
            !(osdCan.startsWith("can", true) ||
                    osdCan.startsWith("stb", true) || osdCan.startsWith("smc", true)) ->
                context.toast(R.string.validPrefix)

            else -> osdStatus(osdCan, spinnerMsg)
        }
    }

    override fun showProgressDialog() {
        isApiLoading = true
        view!!.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        view!!.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }


    /**
     * Hiding the button while the OSD request runs blocks repeat taps, and
     * dismissOsdProgressDialog reverses both changes.
     */
    override fun showOsdProgressDialog() {
        isApiLoading = true
        view!!.findViewById<ProgressBar>(R.id.progressBarOsd)?.visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.btnOsd)?.visibility = View.GONE


    }

    override fun dismissOsdProgressDialog() {
        isApiLoading = false
        view!!.findViewById<ProgressBar>(R.id.progressBarOsd)?.visibility = View.GONE
        view!!.findViewById<Button>(R.id.btnOsd)?.visibility = View.VISIBLE

    }

    override fun apiError(apiError: ApiError?) {
        // A 401 opens the session dialog instead of a toast, other errors toast their reason only
        // if one is set, and a null error does nothing.
        if (apiError?.code == 401) {
            showSessionDialog()
        } else if (apiError != null) {
            apiError.reason?.let { context?.toast(it) }

        }
    }
}
