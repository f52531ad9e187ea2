/*
 * Shows the notification screen as five tabs in a ViewPager linked to a TabLayout. Tab 0 holds a
 * NotificationFragment, and tabs 1 to 4 hold AlertFragment instances built with the category keys
 * below. init sets up the shared activity toolbar and the pager, then adds indicator icons to tabs
 * 1 to 4 based on PreferenceManager read flags. handleViews wires the alert fragments' click
 * listeners: an alert click rebuilds the tab icons, and an offer click navigates away.
 * TabFragmentAdapter calls handleViews again whenever the pager supplies a different fragment
 * instance than the one in its list.
 */
package com.selbera.lcoapp.android.ui.home.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.ui.home.notification.alert.AlertFragment
import javax.inject.Inject

class NotificationHolderFragment : Fragment() {

    /**
     * The controller is looked up on first use, which happens only inside click listeners after
     * the view exists.
     */
    private val navController by lazy { findNavController() }
    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Category keys passed to AlertFragment.getInstance, one for each alert tab.
     */
    companion object{
        const val ALERT: String = "ALERT"
        const val OFFERS: String = "OFFERS"
        const val NXTUDAAN: String = "NXT_UDAAN"
        const val SUPER_ARCHIVERS_LCO: String = "SUPER_ACHIEVERS_LCO"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu would not be called and the notification item would
        // stay visible.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notification_holder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val item: MenuItem = menu.findItem(R.id.notification)
        // The toolbar's notification item is hidden while this screen is shown.
        item.isVisible = false
    }
    private fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.notification)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { navController.popBackStack() }
        preferenceManager = PreferenceManager(requireContext())
        // A limit of 3 keeps three pages on each side alive; from tab 0, tabs 1 to 3 stay created
        // and only tab 4 can be destroyed.
        view?.findViewById<ViewPager>(R.id.viewPager)?.offscreenPageLimit = 3
        // The tabs are linked before the adapter is set; the TabLayout listens for the adapter
        // change and builds its tabs when the next line assigns it.
        view?.findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(view?.findViewById(R.id.viewPager))
        view?.findViewById<ViewPager>(R.id.viewPager)?.adapter = TabFragmentAdapter(childFragmentManager)
        // Both calls need the tabs that the adapter has just produced.
        customView()
        handleViews()

    }
    private fun handleViews(){
        // Index 2 is the OFFERS fragment in createFragment's order. The as? cast leaves null for
        // any non-AlertFragment entry.
        val alertFragment = (view?.findViewById<ViewPager>(R.id.viewPager)?.adapter as TabFragmentAdapter).getFragmentAt(2) as? AlertFragment
        if (alertFragment != null){
            alertFragment.setOfferClickListener{
                // Tapping an offer leaves this screen through the headend action.
                navController.navigate(NotificationHolderFragmentDirections.actionHeadend())
            }
        }

        // Indices 1, 3 and 4 are the ALERT, NXTUDAAN and SUPER_ARCHIVERS_LCO fragments.
        val alertFragmentAnnouncement = (view?.findViewById<ViewPager>(R.id.viewPager)?.adapter as TabFragmentAdapter).getFragmentAt(1) as? AlertFragment
        val alertNxtUdaan = (view?.findViewById<ViewPager>(R.id.viewPager)?.adapter as TabFragmentAdapter).getFragmentAt(3) as? AlertFragment
        val alertSuperArchivers = (view?.findViewById<ViewPager>(R.id.viewPager)?.adapter as TabFragmentAdapter).getFragmentAt(4) as? AlertFragment

        // Each alert click rebuilds the tab views, so the indicator icons are read again from the
        // preference flags.
        alertFragment?.setAlertClickListener {
            clearCustomView()
        }
        alertFragmentAnnouncement?.setAlertClickListener {
            clearCustomView()
        }
        alertNxtUdaan?.setAlertClickListener {
            clearCustomView()
        }
        alertSuperArchivers?.setAlertClickListener {
            clearCustomView()
        }

    }

    private fun clearCustomView() {
        val tabsCount: Int? = view?.findViewById<TabLayout>(R.id.tabLayout)?.tabCount
        if (tabsCount != null) {
            // Tab 0 keeps its default view; only tabs 1 and up had custom views to remove.
            for (t in 1 until tabsCount) {
                view?.findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(t)?.customView = null
            }
        }
        customView()
    }

    // Gives every tab after the first a custom view and shows its indicator icon per the stored read flags.
    private fun customView() {
        val tabsCount: Int? = view?.findViewById<TabLayout>(R.id.tabLayout)?.tabCount
        var tab: TabLayout.Tab?
        if (tabsCount != null) {
            for (t in 1 until tabsCount) {
                // setCustomView returns the same tab, so tab holds it for the icon lookup below.
                tab = view?.findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(t)?.setCustomView(R.layout.custom_tab_item)
                // Each index checks the flag of the category at that position: 1 ALERT uses
                // isAlertRead, 2 OFFERS uses isOfferRead, 3 uses isNxtUdaanRead, 4 uses
                // isSuperAchieversRead. The icon is only ever shown here; freshly inflated views
                // start with the layout's visibility.
                when(t) {
                    1 -> {
                        if (preferenceManager.isAlertRead) {
                            val iconView = tab?.customView?.findViewById<ImageView>(R.id.imageViewAlertIdentification)
                            iconView?.visibility = View.VISIBLE
                        }
                    }
                    2 -> {
                        if (preferenceManager.isOfferRead) {
                            val iconView = tab?.customView?.findViewById<ImageView>(R.id.imageViewAlertIdentification)
                            iconView?.visibility = View.VISIBLE
                        }
                    }
                    3 -> {
                        if (preferenceManager.isNxtUdaanRead) {
                            val iconView = tab?.customView?.findViewById<ImageView>(R.id.imageViewAlertIdentification)
                            iconView?.visibility = View.VISIBLE
                        }
                    }
                    4 -> {
                        if (preferenceManager.isSuperAchieversRead) {
                            val iconView = tab?.customView?.findViewById<ImageView>(R.id.imageViewAlertIdentification)
                            iconView?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * The class is inner so it can call the fragment's handleViews and getString.
     */
    private inner class TabFragmentAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Filled once in init; its order sets each fragment's position.
         */
        private val list: MutableList<Fragment> = mutableListOf()
        /**
         * Titles are matched to list entries by position, so this order must follow
         * createFragment.
         */
        private val titleArr = arrayOf(
            R.string.notification,
            R.string.announcement,
            R.string.offers,
            R.string.nxt_udaan,
            R.string.super_archivers_lco
        )

        init {
            createFragment()
        }

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After a restore, the superclass can return a recreated fragment instead of the list
            // entry. The list is updated and handleViews runs again, so listeners reach the
            // instance on screen. For example, after rotation the restored offers fragment at
            // position 2 replaces the new one in the list and gets the offer listener.
            val fragment = super.instantiateItem(container, position) as Fragment
            if (list[position] !== fragment) {
                list[position] = fragment
                handleViews()
            }
            return fragment
        }

        override fun getCount(): Int {
            // Always five, the number of fragments createFragment adds.
            return list.size
        }

        private fun createFragment() {
            list.add(NotificationFragment())
            list.add(
                AlertFragment().getInstance(
                    ALERT
                )
            )
            list.add(
                AlertFragment().getInstance(
                    OFFERS
                )
            )
            list.add(
                AlertFragment().getInstance(
                    NXTUDAAN
                )
            )
            list.add(
                AlertFragment().getInstance(
                    SUPER_ARCHIVERS_LCO
                )
            )
        }

        fun getFragmentAt(position: Int): Fragment {
            return list[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return getString(titleArr[position])
        }

    }
}
