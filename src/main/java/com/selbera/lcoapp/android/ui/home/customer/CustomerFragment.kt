/*
 * Shows the customer menu screen. It inflates its layout, then sets up the activity's shared
 * toolbar and links four text entries to navigation actions. The toolbar gets this screen's title
 * and a back icon whose click pops the back stack. Each entry navigates with an argument-free
 * action from CustomerFragmentDirections.
 */
package com.selbera.lcoapp.android.ui.home.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selbera.lcoapp.android.R

class CustomerFragment : Fragment() {

    /**
     * This is resolved on first use. That happens inside click listeners after the view exists, so
     * the fragment is already attached to its navigation host.
     */
    private val navController: NavController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_customer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * This runs from onViewCreated, so requireView cannot fail here. The toolbar belongs to the
     * activity, so the title, icon and back listener set here stay until another screen replaces
     * them.
     */
    fun init() {

        activity?.findViewById<Toolbar?>(R.id.toolBar)?.title =
            context?.getString(R.string.customerTitle)

        activity?.findViewById<Toolbar?>(R.id.toolBar)
            ?.setNavigationIcon(R.drawable.ic_back_button)

        activity?.findViewById<Toolbar?>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        requireView().findViewById<TextView?>(R.id.textViewCustomerCorner)?.setOnClickListener {
            navController.navigate(CustomerFragmentDirections.actionCustomerCustomerCorner()) }
        requireView().findViewById<TextView?>(R.id.textViewTickets)?.setOnClickListener {
            navController.navigate(CustomerFragmentDirections.actionCustomerTickets()) }
        requireView().findViewById<TextView?>(R.id.textViewCustomerSelection)?.setOnClickListener {
            navController.navigate(CustomerFragmentDirections.actionNavigationCustomerToCustomerSelectionFragment()) }
        requireView().findViewById<TextView?>(R.id.textViewSubscriberList)?.setOnClickListener {
            navController.navigate(CustomerFragmentDirections.actionSubscriberList()) }
    }
}
