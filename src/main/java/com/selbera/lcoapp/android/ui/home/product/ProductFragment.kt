/*
 * Shows the product menu of pack actions, hides entries the user's permissions do not allow, and
 * turns taps into navigation. After the presenter is attached, init sets up the activity toolbar
 * and checks the shared userPermissionList text. It then wires one click listener that maps each
 * view id to a ProductFragmentDirections action.
 */
package com.selbera.lcoapp.android.ui.home.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.ui.home.MainActivity.Companion.userPermissionList
import com.selbera.lcoapp.android.ui.home.product.mvp.ProductContract
import com.melvebex.core.extensions.toast

class ProductFragment : BaseFragmentClass<ProductContract.Presenter>(), ProductContract.View {

    /**
     * Resolved on first use, which comes from a tap or the back arrow, after the fragment is in
     * its navigation host.
     */
    private val navController by lazy {
        findNavController()
    }
    /**
     * One handler serves all five entries; an id not listed falls through the when and does
     * nothing.
     */
    private val clickListener: (View) -> Unit = {
        when (it.id) {
            com.selbera.ssclcoapp.android.R.id.textViewAddPacks -> navController.navigate(ProductFragmentDirections.actionAddPack())
            com.selbera.ssclcoapp.android.R.id.textViewModify -> navController.navigate(ProductFragmentDirections.actionModifyPack())
            com.selbera.ssclcoapp.android.R.id.textViewRenewPack -> navController.navigate(ProductFragmentDirections.actionRenewPack())
            com.selbera.ssclcoapp.android.R.id.textViewScheduleBase -> navController.navigate(ProductFragmentDirections.actionScheduleBasePack())
            com.selbera.ssclcoapp.android.R.id.textView_oneDigital -> navController.navigate(ProductFragmentDirections.actionOneDigitalPack())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init(ipfrLco: Boolean) {
        // The toolbar belongs to the activity, so each safe call does nothing when the activity or
        // toolbar is missing. The back arrow pops this fragment off the nav stack.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.title_product)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button);
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // With ipfrLco the modify group is hidden before any permission check, so a Modify
        // permission never shows it again.
        if (ipfrLco)
            requireView().findViewById<Group>(R.id.groupModifyPack)?.visibility = View.GONE
        // Checks search the list's toString text for substrings, ignoring case, rather than
        // matching whole entries. A null list, an empty list, or one without "product" leaves
        // every group visible.
        if(userPermissionList!=null) {
            if (userPermissionList!!.isNotEmpty() && userPermissionList.toString()
                    .contains("product", true)
            ) {

                // Only AddPacks has spaces removed before matching, so "Add Packs" counts while
                // "Re new" would not. Example: for [Product, Add Packs], this check passes and
                // handlePermissions then hides the renew group.
                if (ipfrLco) {
                    if (!userPermissionList.toString()
                            .replace(" ", "")
                            .contains("AddPacks", true) && !userPermissionList.toString()
                            .contains("Renew", true)
                    ) {
                        navigateToAlertsPage()
                    }
                    else
                        handlePermissions()
                } else {
                    // Without ipfrLco, Modify also counts, so the alert path runs only when none
                    // of the three words appears.
                    if (!userPermissionList.toString()
                            .replace(" ", "")
                            .contains("AddPacks", true) && !userPermissionList.toString()
                            .contains("Renew", true) && !userPermissionList.toString()
                            .contains("Modify", true)
                    )
                    {
                        navigateToAlertsPage()
                } else{
                    handlePermissions()
                    }
                }
            }
        }
        // Listeners are set on all five entries whatever the checks above decided.
        requireView().findViewById<TextView>(R.id.textViewAddPacks)?.setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.textViewRenewPack)?.setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.textViewModify)?.setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.textViewScheduleBase)?.setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.textView_oneDigital)?.setOnClickListener(clickListener)
    }

    /**
     * Does not navigate: it shows a toast and hides the three pack groups and the card, leaving
     * this screen in place.
     */
    private fun navigateToAlertsPage() {
        context?.toast(R.string.no_product_tab_permissions)
        requireView().findViewById<Group>(R.id.groupAddPack)?.visibility = View.GONE
        requireView().findViewById<Group>(R.id.groupModifyPack)?.visibility = View.GONE
        requireView().findViewById<Group>(R.id.groupRenewPack)?.visibility = View.GONE
        requireView().findViewById<CardView>(R.id.cardView)?.visibility = View.GONE
    }
    /**
     * Hides each pack group whose permission word is missing, using the same substring matching as
     * init. Groups that are already hidden stay hidden.
     */
    private fun handlePermissions(){
        if (!userPermissionList.toString()
                .replace(" ", "")
                .contains("AddPacks", true)
        ) {
            requireView().findViewById<Group>(R.id.groupAddPack)?.visibility = View.GONE
        }
        if (!userPermissionList.toString()
                .contains("Renew", true)
        ) {
            requireView().findViewById<Group>(R.id.groupRenewPack)?.visibility = View.GONE
        }
        if (!userPermissionList.toString()
                .contains("Modify", true)
        ) {
            requireView().findViewById<Group>(R.id.groupModifyPack)?.visibility = View.GONE
        }
    }
    companion object {
        const val PLANS = "product"
        const val ADDPACKS = "AddPacks"
        const val RENEW = "Renew"
        const val MODIFY="Modify"
    }
}
