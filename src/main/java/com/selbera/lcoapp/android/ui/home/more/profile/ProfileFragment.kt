/*
 * Shows the LCO's profile: name, franchise code, email, mobile number, GST number and a round
 * profile picture. It also routes taps to the edit, add-sub-user and list-sub-user screens. The
 * presenter is attached once the view exists. The ProfileContract.View overrides then fill the
 * screen: init sets up the toolbar, hides the sub-user group for sub-users and wires the taps.
 * setLcoDetails fills the fields and caches the details for the edit action. The progress and
 * error callbacks show or hide the progress bar, open the session dialog or show a toast. Every
 * view lookup uses a safe call, so a missing widget is skipped instead of throwing.
 */
package com.selbera.lcoapp.android.ui.home.more.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.ui.home.more.profile.mvp.ProfileContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.toast

/** The LCO's own profile, with the ways to edit it and to add or list sub-users. */
class ProfileFragment : BaseFragmentClass<ProfileContract.Presenter>(), ProfileContract.View {

    /**
     * This is resolved on first use. A property initialiser runs before the fragment sits in a
     * navigation host, and the lookup would fail at that point.
     */
    private val navController by lazy { findNavController() }
    /**
     * This stays null until setLcoDetails runs. Until then, the edit action ignores taps.
     */
    private var lcoDetails: LcoDetails? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here matters because the view callbacks use requireView(), which throws if it
        // is called before a view exists.
        presenter().attach(this)
    }

    override fun init() {
        // The toolbar belongs to the host activity, not to this fragment's layout. If the fragment
        // is detached, or the activity has no such toolbar, the three safe-call lines do nothing.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.profileTitle)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // Sub-users cannot manage other sub-users.
        if (presenter().isSubUser()) requireView().findViewById<Group>(R.id.groupSubUser)?.visibility = View.GONE

        requireView().findViewById<TextView>(R.id.textViewEditProfile)?.setOnClickListener {
            // Navigation passes the cached details to the edit screen only after they have been
            // loaded.
            lcoDetails?.let { navController.navigate(ProfileFragmentDirections.actionEditLco(it, null)) }
        }
        requireView().findViewById<TextView>(R.id.textViewAddSubUser)?.setOnClickListener {
            navController.navigate(ProfileFragmentDirections.actionAddSubuser())
        }
        requireView().findViewById<TextView>(R.id.textViewListSubUser)?.setOnClickListener {
            navController.navigate(ProfileFragmentDirections.actionListSubuser())
        }
    }

    override fun setLcoDetails(lcoDetails: LcoDetails) {
        this.lcoDetails = lcoDetails
        requireView().findViewById<TextView>(R.id.textViewLcoName)?.text = lcoDetails.lcoName
        requireView().findViewById<TextView>(R.id.textViewFrCode)?.text = lcoDetails.frCode
        requireView().findViewById<TextView>(R.id.textViewMail)?.text = lcoDetails.email
        requireView().findViewById<TextView>(R.id.textViewMobile)?.text = lcoDetails.mobileNo
        requireView().findViewById<TextView>(R.id.textViewGst)?.text = lcoDetails.gstNo
        // Glide.with(this) ties the image load to this fragment's lifecycle, and circleCrop crops
        // the picture into a circle.
        Glide.with(this)
            .load(lcoDetails.profilepicUrl)
            .circleCrop()
            .into(requireView().findViewById<ImageView>(R.id.imageViewProfileImage))
    }

    override fun showProgressDialog() {
        // The "dialog" is the layout's own progress bar, which is shown and hidden in place.
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun dismissProgressDialog() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun apiError(apiError: ApiError) {
        // A 401 opens the session dialog; other errors are toasted.
        if (apiError.code == 401) showSessionDialog()
        else context?.toast(apiError.reason)
    }
}
