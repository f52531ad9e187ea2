/*
 * Builds the "More" menu screen: collapsible device, report and legacy sections plus links that
 * move to profile, report, device, download and terms screens through the navigation controller.
 * The presenter is attached once the view exists and drives the screen through the
 * MoreContract.View callbacks; init sets up the toolbar, hides groups the permission list does not
 * mention and wires every click listener. Opening one of the three sections closes the other two
 * and swaps their arrow icons. Logout runs from the dialog to presenter().logout() and on to
 * getLogoutSuccess, which clears cached data, drops push topics and notifications and restarts at
 * the splash activity.
 */
package com.selbera.lcoapp.android.ui.home.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.more.mvp.MoreContract
import com.selbera.lcoapp.android.ui.splash.SplashScreenActivity
import com.selbera.lcoapp.android.utils.clearCache
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.toast
import java.io.File

/**
 * Fragment half of the More screen's MVP pair; it holds no data logic and only reacts to presenter
 * callbacks and clicks.
 */
class MoreFragment : BaseFragmentClass<MoreContract.Presenter>(), MoreContract.View {

    /**
     * Holds the logout dialog built in showLogOutDialog; a new dialog replaces it on each logout
     * click.
     */
    private var alDialog: AlertDialog? = null
    /**
     * Set by showProgressDialog and cleared by dismissProgressDialog, so it mirrors the progress
     * bar's visibility.
     */
    private var isApiLoading: Boolean = false
    /**
     * Lazy, so findNavController() is not called until a click or callback first needs it, by
     * which time the fragment sits in its navigation host.
     */
    private val navController by lazy { findNavController() }
    /**
     * Filled only by setSubuserDetails, just before it is passed to the edit screen.
     */
    private var subuser: SubUser? = null
    /**
     * Copied from init; it decides what the profile link does and which id topic
     * unsubscribeNotifications drops.
     */
    private var isSubUser:Boolean=false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?):View {
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached after the view is created because every callback here looks widgets up through
        // requireView(), which throws before a view exists.
        presenter().attach(this)

    }

    /**
     * Called by the presenter with the user and role flags; it must run before any click works,
     * since it is what installs all listeners.
     */
    override fun init(user: User?,isSubUser:Boolean,isIpFrLco:Boolean) {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.moreTitle)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        // The toolbar belongs to the activity, so its back arrow pops this fragment off the
        // navigation stack instead of finishing the activity.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        // When isIpFrLco is true the device group is hidden whatever the permission list says.
        if (isIpFrLco)
            requireView().findViewById<Group>(R.id.deviceViewGroup)?.visibility = View.GONE
        this.isSubUser=isSubUser

        // A null or empty permission list hides nothing. Otherwise each check runs a
        // case-insensitive substring search on the list's toString() text; for example, a list
        // printed as "[Device, Report]" keeps the device and report groups and hides the download
        // group.
        if (MainActivity.userPermissionList!=null &&
            MainActivity.userPermissionList!!.isNotEmpty()){
            if (!MainActivity.userPermissionList!!.toString().contains(DEVICE, true)) {
                requireView().findViewById<Group>(R.id.deviceViewGroup)?.visibility = View.GONE
            }

            if (!MainActivity.userPermissionList!!.toString().contains(REPORT, true)) {
                requireView().findViewById<Group>(R.id.reportViewGroup)?.visibility = View.GONE
            }

            if (!MainActivity.userPermissionList!!.toString().contains(DOWNLOAD, true)) {
                requireView().findViewById<Group>(R.id.downloadViewGroup)?.visibility = View.GONE
            }
        }

        handleLegacySection()





        // Report header toggle: opening it closes the device and legacy sections and resets their
        // arrows; closing it touches only the report group and its arrow.
        requireView().findViewById<LinearLayout>(R.id.linearLayoutReport)?.setOnClickListener {
            if (requireView().findViewById<Group>(R.id.reportGroup)?.visibility == View.GONE) {
                requireView().findViewById<Group>(R.id.deviceGroup)?.visibility = View.GONE
                requireView().findViewById<Group>(R.id.reportGroup)?.visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.legacyViewGroup)?.visibility = View.GONE

                requireView().findViewById<ImageView>(R.id.imageViewLegacy)?.setImageResource(R.drawable.shape_spinner_ticket)

                requireView().findViewById<ImageView>(R.id.imageViewReport)?.setImageResource(R.drawable.ic_top_arrow)
                requireView().findViewById<ImageView>(R.id.imageViewDevice)?.setImageResource(R.drawable.shape_spinner_ticket)
            } else {
                requireView().findViewById<Group>(R.id.reportGroup)?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.imageViewReport)?.setImageResource(R.drawable.shape_spinner_ticket)
            }
        }


        // Sub-users need their details fetched first; the result comes back through
        // setSubuserDetails, which does the navigation, while other users go straight to the
        // profile screen.
        requireView().findViewById<TextView>(R.id.textViewProfile)?.setOnClickListener {
            if (isSubUser) presenter().getSubuserDetails()
            else navController.navigate(MoreFragmentDirections.actionMoreProfile())
        }

        // Logout is never started directly; it waits for confirmation in the dialog.
        requireView().findViewById<TextView>(R.id.textViewLogout)?.setOnClickListener {
            showLogOutDialog()
        }

        requireView().findViewById<TextView>(R.id.textViewEcrf)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionMoreEcrf())
        }



        requireView().findViewById<TextView>(R.id.textViewDownload)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionNavigationMoreToDownloadFragment())
        }

        // Each helper sets listeners on its own views, so calling them in any order gives the same
        // result.
        buttonNavigationDevice()
        buttonNavigationReport()
    }
    /**
     * Wires the legacy header toggle and four links that all open one terms destination, told
     * apart only by the string argument passed to it.
     */
    private fun handleLegacySection(){

        requireView().findViewById<LinearLayout>(R.id.linearLayoutLegacy).setOnClickListener {
            if (requireView().findViewById<Group>(R.id.legacyViewGroup)?.visibility == View.GONE) {

                requireView().findViewById<Group>(R.id.deviceGroup)?.visibility = View.GONE
                requireView().findViewById<Group>(R.id.reportGroup)?.visibility = View.GONE
                // Opening legacy also hides the download group, so closing it has to decide
                // whether to show that group again.
                requireView().findViewById<Group>(R.id.downloadViewGroup)?.visibility = View.GONE
                requireView().findViewById<Group>(R.id.legacyViewGroup)?.visibility = View.VISIBLE

                requireView().findViewById<ImageView>(R.id.imageViewLegacy)?.setImageResource(R.drawable.ic_top_arrow)
                requireView().findViewById<ImageView>(R.id.imageViewReport)?.setImageResource(R.drawable.shape_spinner_ticket)
                requireView().findViewById<ImageView>(R.id.imageViewDevice)?.setImageResource(R.drawable.shape_spinner_ticket)
            } else {
                requireView().findViewById<Group>(R.id.legacyViewGroup)?.visibility = View.GONE
                // Same rule as init: the download group comes back only when the permission list
                // is null, empty or mentions "download", so closing legacy never reveals a group
                // that init hid.
                if (MainActivity.userPermissionList == null ||
                    MainActivity.userPermissionList!!.isEmpty() ||
                    MainActivity.userPermissionList!!.toString().contains(DOWNLOAD, true)) {
                    requireView().findViewById<Group>(R.id.downloadViewGroup)?.visibility = View.VISIBLE
                }
                requireView().findViewById<ImageView>(R.id.imageViewLegacy)?.setImageResource(R.drawable.shape_spinner_ticket)
            }
        }

        requireView().findViewById<TextView>(R.id.textViewTerms)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionToTerms("terms"))
        }

        requireView().findViewById<TextView>(R.id.textViewPrivacy)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionToTerms("privacy"))
        }

        requireView().findViewById<TextView>(R.id.textView_Ipr)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionToTerms("ipr"))
        }

        requireView().findViewById<TextView>(R.id.textViewAuPrivacy)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionToTerms("au policy"))
        }
    }
    private fun openTerms() {
        val intent: Intent
        var file = File(Environment.getExternalStorageDirectory(), "")
        var uri: Uri = Uri.fromFile(file)
        intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setDataAndType(uri, "application/pdf")
        // A missing PDF viewer raises ActivityNotFoundException, which is caught and ignored so
        // the screen stays as it was.
        try {
            startActivity(intent)
        } catch (e2: ActivityNotFoundException) {
            //No Application available to view PDF

        }

    }

    /**
     * Wires the device header toggle, which also filters device actions by permission, and the
     * three device action links.
     */
    private fun buttonNavigationDevice() {
        requireView().findViewById<LinearLayout>(R.id.linearLayoutDevice)?.setOnClickListener {
            if (requireView().findViewById<Group>(R.id.deviceGroup)?.visibility == View.GONE) {
                requireView().findViewById<Group>(R.id.reportGroup)?.visibility = View.GONE
                requireView().findViewById<Group>(R.id.deviceGroup)?.visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.legacyViewGroup)?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.imageViewLegacy)?.setImageResource(R.drawable.shape_spinner_ticket)

                requireView().findViewById<ImageView>(R.id.imageViewDevice)?.setImageResource(R.drawable.ic_top_arrow)
                requireView().findViewById<ImageView>(R.id.imageViewReport)?.setImageResource(R.drawable.shape_spinner_ticket)



                // Filtering happens only for a non-empty list; with no list every device action
                // stays visible. If neither "retrack" nor "Replacement" appears in the list text,
                // the group that was just opened is hidden again and a toast explains why.
                if (MainActivity.userPermissionList != null &&
                    MainActivity.userPermissionList!!.isNotEmpty()) {
                    if (MainActivity.userPermissionList.toString()
                            .contains(RETRACK, true) ||
                        (MainActivity.userPermissionList.toString()
                            .contains(REPLACE, true))) {

                        // With one of the two permissions present, only the missing action is
                        // hidden; for example, text containing "retrack" but not "replacement"
                        // hides the replace item and keeps retrack. No line in this class makes a
                        // hidden item visible again.
                        if (!MainActivity.userPermissionList.toString()
                                .contains(RETRACK, true))
                            requireView().findViewById<TextView>(R.id.textViewRetrack)?.visibility =
                                View.GONE

                        if (!MainActivity.userPermissionList.toString()
                                .contains(REPLACE, true))
                            requireView().findViewById<TextView>(R.id.textViewReplace)?.visibility =
                                View.GONE
                    } else {
                        requireView().findViewById<Group>(R.id.deviceGroup)?.visibility = View.GONE
                        context?.toast(R.string.no_device_tab_permissions)
                    }
                }


            } else {
                requireView().findViewById<Group>(R.id.deviceGroup)?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.imageViewDevice)?.setImageResource(R.drawable.shape_spinner_ticket)
            }


        }

        requireView().findViewById<TextView>(R.id.textViewOsd)?.setOnClickListener {
            navController.navigate( MoreFragmentDirections.actionMoreDeviceosd())
        }
        requireView().findViewById<TextView>(R.id.textViewReplace)?.setOnClickListener {
            navController.navigate( MoreFragmentDirections.actionMoreDevicereplace())
        }
        requireView().findViewById<TextView>(R.id.textViewRetrack)?.setOnClickListener {
            navController.navigate( MoreFragmentDirections.actionMoreDeviceretrack())
        }
    }

    /**
     * Each report item opens its own destination. No per-item permission check is done here; the
     * whole report group is hidden in init instead.
     */
    private fun buttonNavigationReport() {
        requireView().findViewById<TextView>(R.id.textViewActivation)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionNavigationMoreToActivationReportFragment())
        }
        requireView().findViewById<TextView>(R.id.textViewExpired)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionNavigationMoreToExpiredReportFragment())
        }
        requireView().findViewById<TextView>(R.id.textViewScheduleReport)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionNavigationMoreToScheduleFragment())
        }
        requireView().findViewById<TextView>(R.id.textViewModifiedCustomerReport)
            ?.setOnClickListener {
                navController.navigate(MoreFragmentDirections.actionNavigationMoreToModifiedCustomerReportFragment())
            }
        requireView().findViewById<TextView>(R.id.textViewRefund).setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionNavigationMoreToRefundReportFragment())
        }

        requireView().findViewById<TextView>(R.id.textViewStbReplace)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionNavigationMoreToStbReplacementFragment())
        }
        requireView().findViewById<TextView>(R.id.textViewExpiring)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionNavigationMoreToExpiryReportHolderFragment())
        }
        requireView().findViewById<TextView>(R.id.textViewEKYCReport)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionNavigationMoreToEKycFragment())
        }
        requireView().findViewById<TextView>(R.id.textViewBillsReport)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionNavigationMoreToBillFragment())
        }
        requireView().findViewById<TextView>(R.id.textViewPayment)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionNavigationMoreToPaymentFragment())
        }
        requireView().findViewById<TextView>(R.id.textViewHelp)?.setOnClickListener {
            navController.navigate(MoreFragmentDirections.actionNavigationMoreToHelpFragment())
        }
    }

    /**
     * Reply to presenter().getSubuserDetails(); the sub-user is stored and handed to the edit
     * screen with null as the first argument.
     */
    override fun setSubuserDetails(subUser: SubUser?) {
        this.subuser=subUser
        navController.navigate(MoreFragmentDirections.actionNavigationMoreToEditLco(null, subuser))
    }

    /**
     * Confirming dismisses the dialog and then asks the presenter to log out; the outcome arrives
     * in getLogoutSuccess or apiError.
     */
    private fun showLogOutDialog() {
        alDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.exit)
            .setMessage(getString(R.string.areYouWantExit))
            .setPositiveButton(getString(R.string.exit)) { dialog, _ ->
                dialog.dismiss()
                presenter().logout()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }.create()
        alDialog?.show()
    }


    /**
     * Acts only when the success field passes isNotNull(); otherwise nothing happens. The order
     * matters: cache is cleared and topics dropped using the user passed in, notifications
     * deleted, then the splash activity is started and this activity finished so Back cannot
     * return to it.
     */
    override fun getLogoutSuccess(success: Success?, user: User?) {
        if (success?.success.isNotNull()) {
            clearCache(requireContext())
            context?.toast(R.string.success_logout)
            unsubscribeNotifications(user)
            presenter().deleteAllNotifications()
            startActivity(Intent(context, SplashScreenActivity::class.java))
            activity?.finish()

        }
    }

    /**
     * Drops every push topic this user may hold. The frCode is dropped as given and in upper and
     * lower case, so for "Ab12" the topics "Ab12", "AB12" and "ab12" are all removed.
     */
    private fun unsubscribeNotifications(user: User?) {
        if (user != null) {
            val parentFR = user.frCode
            if (parentFR != null) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(parentFR)
                FirebaseMessaging.getInstance().unsubscribeFromTopic(parentFR.toUpperCase())
                FirebaseMessaging.getInstance().unsubscribeFromTopic(parentFR.toLowerCase())
            }
        }

        FirebaseMessaging.getInstance().unsubscribeFromTopic(IMCLCO)
        FirebaseMessaging.getInstance().unsubscribeFromTopic(user?.region ?: "")

        // Uses isSubUser from init to choose between the sub-user id topic and the lco id topic.
        if (isSubUser) FirebaseMessaging.getInstance().unsubscribeFromTopic(user?.lcoSubUserId ?: "")
        else FirebaseMessaging.getInstance().unsubscribeFromTopic(user?.lcoId?:"")
        FirebaseMessaging.getInstance().unsubscribeFromTopic(BULKJOB)
        FirebaseMessaging.getInstance().unsubscribeFromTopic(MAINTENANCE)
        FirebaseMessaging.getInstance().unsubscribeFromTopic(PLAN)
    }


    /**
     * Also sets isApiLoading so the flag and the progress bar stay in step.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.
                visibility=View.VISIBLE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<ProgressBar>(R.id.progressBar)
            ?.visibility = View.GONE
    }

    /**
     * A 401 code opens the session dialog from the base class; any other error shows its reason as
     * a toast when one is present, and a null error does nothing.
     */
    override fun apiError(apiError: ApiError?) {
        if (apiError?.code == 401) {
            showSessionDialog()
        } else {
            apiError?.reason?.let { context?.toast(it) }
        }
    }


    /**
     * The first five values are matched case-insensitively against the permission list text, so
     * "Replacement" also matches "replacement"; the last four are push topic names dropped at
     * logout.
     */
    companion object {
        private const val REPORT = "report"
        private const val DOWNLOAD = "download"
        private const val DEVICE = "device"
        private const val RETRACK = "retrack"
        private const val REPLACE = "Replacement"
        const val BULKJOB = "BULKJOB"
        const val IMCLCO = "IMCLCO"
        const val MAINTENANCE = "MAINTENANCE"
        const val PLAN = "PLAN"
    }
}
