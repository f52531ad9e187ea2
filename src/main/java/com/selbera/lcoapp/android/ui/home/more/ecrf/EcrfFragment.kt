/*
 * Looks up a customer profile by the number typed into editTextEcrfCan and, on a match, navigates
 * on with that profile as a navigation argument. onViewCreated attaches the presenter. init sets
 * up the shared activity toolbar and the search icon. The presenter reports back through
 * profileDetails, apiError and the progress methods. Input rejected with a ValidationException is
 * shown through the same apiError path as a server error.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.CustomerProfile
import com.selbera.lcoapp.android.ui.home.more.ecrf.mvp.EcrfContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast

class EcrfFragment : BaseFragmentClass<EcrfContract.Presenter>(), EcrfContract.View {
    private var isApiLoading: Boolean = false
    /**
     * Lazy, so the controller is looked up on first navigation, after the fragment is attached to
     * its host.
     */
    private val navController by lazy { findNavController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ecrf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        // The toolbar belongs to the activity, so it is looked up there and retitled each time
        // this screen initialises.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.ecrfTitle)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        requireView().findViewById<ImageView>(R.id.imageViewSearchEcrf)?.setOnClickListener { view ->
            context?.hideKeyboard(view)
            try {
                presenter().getProfileDetails(requireView().findViewById<EditText>(R.id.editTextEcrfCan)?.text.toString())
            } catch (exception: ValidationException) {
                // The exception carries a string resource id, which is resolved here and wrapped
                // as an ApiError so validation failures and network failures are shown the same
                // way.
                apiError(ApiError.error(reason = getString(exception.errorMes)))
            }
        }
    }

    override fun profileDetails(customerProfile: CustomerProfile?) {
        // A null profile leaves the screen as it is.
        customerProfile?.let {
            navController.navigate(EcrfFragmentDirections.buttonSearchEcrf(customerProfile))
            // Clearing the field after navigating means the search starts empty when the user
            // returns to this screen.
            requireView().findViewById<EditText>(R.id.editTextEcrfCan)?.setText("")
        }
    }

    override fun apiError(apiError: ApiError?) {
        // A 401 opens the session dialog instead of a toast; a null error, or one without a
        // reason, shows nothing.
        if (apiError?.code == 401) {
            showSessionDialog()
        } else {
            apiError?.reason?.let { reason ->
                context?.toast(reason)
            }
        }
    }

    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }
}
