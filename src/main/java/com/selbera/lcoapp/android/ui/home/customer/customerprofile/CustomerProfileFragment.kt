/*
 * Shows the profile of one customer, looked up by the customer number that the activity-scoped
 * SearchableViewModel emits. The observer in init stores the number and asks the presenter for the
 * profile. The presenter answers through setCustomerProfileDetails, setCustomerHardwareDetails,
 * retrackSuccess or apiError, and it drives the progress bar through showProgressDialog and
 * dismissProgressDialog. The handlers share customerNo and customerProfile: the retrack button
 * sends the stored number, and the edit and download actions use the last profile that was shown.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.CustomerHardwareDetails
import com.selbera.lcoapp.android.model.CustomerProfile
import com.selbera.lcoapp.android.model.Retrack
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.customer.SearchableViewModel
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfileContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.toast

class CustomerProfileFragment : BaseFragmentClass<CustomerProfileContract.Presenter>(), CustomerProfileContract.View {

    /**
     * Scoped to the activity, so a search value set by the activity or by another fragment reaches
     * this observer.
     */
    private val searchableViewModel by activityViewModels<SearchableViewModel>()
    /**
     * Stays null until the first search emission, so the retrack button does nothing before a
     * search.
     */
    private var customerNo: String? = null
    /**
     * Stays null until the host registers a listener, so an edit click before that does nothing.
     */
    private var profileEditListener: ((CustomerProfile?) -> Unit)? = null
    /**
     * Stays null until the first profile arrives, so until then the edit listener receives null
     * and a download uses an empty URL.
     */
    private var customerProfile: CustomerProfile? = null

    /**
     * True between showProgressDialog and dismissProgressDialog.
     */
    private var isApiLoading = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_customer_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here lets the presenter's callbacks reach this view once the view hierarchy
        // exists.
        presenter().attach(this)
    }

    override fun init() {
        // The profile layout stays hidden until setCustomerProfileDetails makes it visible.
        requireView().findViewById<ConstraintLayout?>(R.id.layoutCustomerProfile)?.visibility =
            View.GONE

        // viewLifecycleOwner stops delivery once the view is destroyed; a null or empty value is
        // stored but sends no request.
        searchableViewModel.searchLiveData
            .observe(viewLifecycleOwner) { searchedCustomerNo ->
                customerNo = searchedCustomerNo
                search(searchedCustomerNo)
            }

        requireView().findViewById<Button?>(R.id.imageViewEditBtn)?.setOnClickListener {
            // May pass null when no profile has loaded yet.
            profileEditListener?.invoke(customerProfile)
        }

        requireView().findViewById<Button?>(R.id.buttonDownload)?.setOnClickListener {
            downloadECrf()
        }

        requireView().findViewById<Button?>(R.id.buttonRetrackService)?.setOnClickListener {
            // The edit button is hidden while the retrack request runs; retrackSuccess and
            // apiError make it visible again.
            requireView().findViewById<Button?>(R.id.imageViewEditBtn)?.visibility = View.GONE
            customerNo?.let { customerNo ->
                try {
                    // A ValidationException from the presenter is shown as an ApiError, whose
                    // message is taken from the resource id errorMes; apiError also brings back
                    // the hidden edit button.
                    presenter().retrack(customerNo)
                } catch (e: ValidationException) {
                    dismissProgressDialog()
                    apiError(ApiError.error(message = getString(e.errorMes)))
                }
            }

        }

    }

    fun setOnEditProfileClickListener(listener: ((CustomerProfile?) -> Unit)) {
        // Only one listener is kept, so a later call replaces the earlier one.
        this.profileEditListener = listener
    }

    /** Set Customer Profile Informations */
    @SuppressLint("SetTextI18n")
    override fun setCustomerProfileDetails(customerProfile: CustomerProfile) {

        /** Layout Visibility **/
        requireView().findViewById<ConstraintLayout>(R.id.layoutCustomerProfile)?.visibility =
            View.VISIBLE
        // Hidden so that an earlier error message does not stay over a newly loaded profile.
        requireView().findViewById<TextView?>(R.id.textEmptyView)?.visibility = View.GONE

        // Stored before the fields are filled so that the edit listener and the download use this
        // profile.
        this.customerProfile = customerProfile

        /** Name **/
        requireView().findViewById<TextView?>(R.id.textViewName)?.text =
            if (customerProfile.fName != null && customerProfile.fName != "") {
                // Each field follows the same rule: a null or empty value shows the notAvailable
                // string, and if the fragment has no context the text becomes null.
                customerProfile.fName
            } else {
                context?.getString(R.string.notAvailable)
            }

        /** Mobile Number **/
        requireView().findViewById<TextView?>(R.id.textViewMobile)?.text =
            if (customerProfile.mobilePhone != null && customerProfile.mobilePhone != "") {
                customerProfile.mobilePhone
            } else {
                context?.getString(R.string.notAvailable)
            }

        /** OTT Mobile Number **/
        requireView().findViewById<TextView?>(R.id.textViewOttMobile)?.text =
            if (customerProfile.ottMObile != null && customerProfile.ottMObile != "") {
                customerProfile.ottMObile
            } else {
                context?.getString(R.string.notAvailable)
            }

        /** Email **/
        requireView().findViewById<TextView?>(R.id.textViewEmail)?.text =
            if (customerProfile.email != null && customerProfile.email != "") {
                customerProfile.email
            } else {
                context?.getString(R.string.notAvailable)
            }

        /** Aadhar Number **/
        requireView().findViewById<TextView?>(R.id.textViewAadhar)?.text =
            if (customerProfile.aadhar != null && customerProfile.aadhar != "") {
                customerProfile.aadhar
            } else {
                context?.getString(R.string.notAvailable)
            }

        /** Address 1 **/
        requireView().findViewById<TextView?>(R.id.textViewAddress1)?.text =
            if (customerProfile.addrLine1 != null && customerProfile.addrLine1 != "") {
                "${customerProfile.addrLine1} , ${customerProfile.area}\n" +
                        "${customerProfile.district},${customerProfile.state}, ${customerProfile.zipCode}"
            } else {
                // Only addrLine1 is checked; area, district, state and zipCode are inserted as
                // they are, e.g. "12 Main St , Area" on one line and "District,State, 560001" on
                // the next.
                context?.getString(R.string.notAvailable)
            }

        /** Address 2 **/
        requireView().findViewById<TextView?>(R.id.textViewAddress2)?.text =
            if (customerProfile.addrLine2 != null && customerProfile.addrLine2 != "") {
                "${customerProfile.addrLine2} , ${customerProfile.area}\n" +
                        "${customerProfile.district},${customerProfile.state}, ${customerProfile.zipCode}"
            } else {
                context?.getString(R.string.notAvailable)
            }

        /** E-CRF **/
        if (customerProfile.crf != null && customerProfile.crf == "") {
            requireView().findViewById<TextView?>(R.id.textViewEcrf)?.visibility = View.VISIBLE
            requireView().findViewById<Button?>(R.id.buttonDownload)?.visibility = View.GONE
            requireView().findViewById<TextView?>(R.id.textViewEcrf)?.text =
                context?.getString(R.string.notAvailable)
        } else {
            requireView().findViewById<TextView?>(R.id.textViewEcrf)?.visibility = View.GONE
            requireView().findViewById<Button?>(R.id.buttonDownload)?.visibility = View.GONE
        }

        /** Account ID **/
        requireView().findViewById<TextView?>(R.id.textViewAccount)?.text =
            if (customerProfile.subscriberId != null && customerProfile.subscriberId != "") {
                customerProfile.subscriberId
            } else {
                context?.getString(R.string.notAvailable)
            }

        /** STB Type **/
        requireView().findViewById<TextView?>(R.id.textViewStbType)?.text =
            if (customerProfile.stbItemCode != null && customerProfile.stbItemCode != "") {
                customerProfile.stbItemCode
            } else {
                context?.getString(R.string.notAvailable)
            }

        /** Hardware Type **/
        requireView().findViewById<TextView?>(R.id.textViewHardwareType)?.text =
            if (customerProfile.hwPlanDesc != null && customerProfile.hwPlanDesc != "") {
                customerProfile.hwPlanDesc
            } else {
                context?.getString(R.string.notAvailable)
            }

        /** Serial Number **/
        requireView().findViewById<TextView?>(R.id.textViewSerialNumber)?.text =
            if (customerProfile.stbSerialNo != null && customerProfile.stbSerialNo != "") {
                customerProfile.stbSerialNo
            } else {
                context?.getString(R.string.notAvailable)
            }
    }

    private fun downloadECrf() {
        // The crf value is both the download URL and the saved file name, which goes under
        // "downloads/" in the app-specific external files directory.
        val url = customerProfile?.crf ?: ""
        val request = DownloadManager.Request(Uri.parse(url))
        // Allows both Wi-Fi and mobile data, and keeps the notification visible while the download
        // runs and after it completes.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle(getString(R.string.download))
        request.setDestinationInExternalFilesDir(context, null, "downloads/${customerProfile?.crf}")
        val manager = ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)
        // The returned download id is not kept; the toast below appears even if no DownloadManager
        // was obtained.
        manager?.enqueue(request)
        toast(context, R.string.downloadMsg)
    }

    /** Set Customer Hardware Details **/
    override fun setCustomerHardwareDetails(customerHardwareDetails: CustomerHardwareDetails) {
        // Overwrites the four hardware fields that setCustomerProfileDetails filled, without the
        // empty-value fallback; accountNo is converted with toString.
        requireView().findViewById<TextView?>(R.id.textViewAccount)?.text =
            customerHardwareDetails.accountNo.toString()
        requireView().findViewById<TextView?>(R.id.textViewStbType)?.text =
            customerHardwareDetails.stbitemCode
        requireView().findViewById<TextView?>(R.id.textViewHardwareType)?.text =
            customerHardwareDetails.hwplanDesc
        requireView().findViewById<TextView?>(R.id.textViewSerialNumber)?.text =
            customerHardwareDetails.stbserialNo
    }

    /** Show Progress Dialog when api call start **/
    override fun showProgressDialog() {
        // Set together with showing the bar so the two stay in step.
        isApiLoading = true
        requireView().findViewById<ProgressBar?>(R.id.progressBar)?.visibility =
            View.VISIBLE
    }

    /** Dismis Progress Dialog when get response or Api error **/
    override fun dismissProgressDialog() {
        // Cleared for both a response and an error, as the presenter or the validation catch in
        // init calls this.
        isApiLoading = false
        requireView().findViewById<ProgressBar?>(R.id.progressBar)?.visibility =
            View.GONE
    }

    /** Search logic when activity notify fragment for search request **/
    private fun search(query: String?) {
        // Blank queries are dropped so that no request is sent for an empty customer number.
        if (!query.isNullOrEmpty()) {
            customerNo = query
            presenter().getCustomerProfile(query)
        }
    }

    override fun retrackSuccess(retrack: Retrack?) {
        requireView().findViewById<Button?>(R.id.imageViewEditBtn)?.visibility = View.VISIBLE
        // The status is trimmed and compared without regard to case; a null retrack or status does
        // not match, so any result other than SUCCESS only brings back the edit button.
        if (retrack?.status?.trim().equals("SUCCESS", ignoreCase = true)) {
            context?.let {
                toast(context = it, R.string.retrack_successful)
            }
        }

    }

    override fun apiError(apiError: ApiError) {
        requireView().findViewById<Button?>(R.id.imageViewEditBtn)?.visibility = View.VISIBLE
        // MainActivity.flag is set before the dialog is shown, so only the first 401 opens a
        // session dialog until something resets the flag; later 401s fall through to the branches
        // below.
        if (apiError.code == 401 && MainActivity.flag == false) {
            MainActivity.flag = true
            showSessionDialog()
        } else {
            // The visibility of the empty view tells whether an error message is already on
            // screen. When it is hidden and the code is not 1000, the reason is only toasted.
            if (requireView().findViewById<TextView?>(R.id.textEmptyView)?.visibility == View.GONE && apiError.code != 1000) {
                toast(context, apiError.reason)
            } else if (apiError.code == 1000 && !apiError.reason.equals(
                    "Retrack request for this ID is already processed. Please try after some time.",
                    true
                ) && requireView().findViewById<TextView?>(R.id.textEmptyView)?.visibility == View.GONE
            ) {
                // Returns without changing anything if the profile layout is missing from the
                // view.
                requireView().findViewById<ConstraintLayout?>(R.id.layoutCustomerProfile)
                    ?: return
                // For a code-1000 error other than the "already processed" retrack message, the
                // profile is replaced by the empty view showing the reason.
                requireView().findViewById<TextView?>(R.id.textEmptyView)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView?>(R.id.textEmptyView)?.text =
                    apiError.reason
                requireView().findViewById<ConstraintLayout?>(R.id.layoutCustomerProfile)?.visibility =
                    View.GONE
            } else if (apiError.code == 1000 && apiError.reason.equals(
                    "Retrack request for this ID is already processed. Please try after some time.",
                    true
                )
            ) {
                // That retrack message is always toasted and never replaces the profile.
                toast(context, apiError.reason)
            } else {
                // Reached when the empty view is already showing, so only its text is updated with
                // the new reason.
                requireView().findViewById<TextView?>(R.id.textEmptyView)?.text =
                    apiError.reason
            }
        }
    }
}
