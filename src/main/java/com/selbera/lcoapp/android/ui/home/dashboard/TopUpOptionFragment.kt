/*
 * Shows the top-up choices and routes the user according to the region and payment strings it
 * receives as arguments. init runs once the view exists. It sets up the host activity's toolbar
 * and reads both arguments into fields. It may hide the set-top box purchase group, then attaches
 * one shared click handler to the two option texts. For wallet top-up, two regions open an
 * external quick-pay page in a browser, while every other region goes to the in-app top-up screen.
 */
package com.selbera.lcoapp.android.ui.home.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selbera.lcoapp.android.R

class TopUpOptionFragment : Fragment() {
    /**
     * The lazy lookup waits until first use, when the fragment is attached to its navigation host.
     */
    private val navController :NavController by lazy {
        findNavController()
    }
    private var region: String?=null
    private var payment: String?=null

    companion object{
        /**
         * These keys must equal the Bundle keys written by DashboardFragmentDirections for the
         * top-up option action.
         */
        private const val REGION = "region"
        private const val PAYMENT = "payment"
        private const val KANDIVALI = "KANDIVALI"
        private const val YES = "yes"
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_top_up_option, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run after the view is created because it calls requireView.
        init()
    }

    fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.topup_title)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // Both fields must be filled before any click, since clickListener reads region.
        region = arguments?.getString(REGION)
        payment = arguments?.getString(PAYMENT)
        // The set-top box purchase option is hidden for paying Kandivali operators
        if(payment.equals(YES, true) && region.equals(KANDIVALI, true)){
            requireView().findViewById<Group>(R.id.groupPurchaseStb)?.visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.textViewWalletTopUp)?.setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.textViewPayForBox)?.setOnClickListener(clickListener)
    }

    /**
     * One lambda serves both TextViews and picks the branch by view id; ids not listed do nothing.
     */
    private val clickListener: (View) -> Unit = {
        when(it.id){
            R.id.textViewWalletTopUp
                    -> {
                // Matches are whole-string and ignore case, so "kalyan" matches here but
                // "KALYANTH" does not, and a null region makes the == true test false.
                if(region?.equals("KALYAN", true) == true){
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("http://selfcare.example/quickpay")
                    }
                    startActivity(intent)
                }
                else if(region?.equals("KALYANTH", true) == true){
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("http://selfcare.example/quickpay")
                    }
                    startActivity(intent)
                }
                else {
                    // Every other region, including a missing one, stays in the app and opens the
                    // top-up screen.
                    navController.navigate(TopUpOptionFragmentDirections.actionTopUpOptionFragmentToTopUpFragment())
                }
            }
            R.id.textViewPayForBox
                    -> {
                // Pay-for-box navigation does not depend on region or payment.
                navController.navigate(TopUpOptionFragmentDirections.actionTopUpOptionFragmentToPayForBoxFragment())

            }
        }

    }

}
