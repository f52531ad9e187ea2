/*
 * Hosts the expired report as tabbed pages and holds the Day those pages share. init sets up the
 * activity toolbar, then links a TabLayout to a ViewPager whose adapter builds one ExpiredFragment
 * per tab. Every page gets this fragment as its DayTypeListener, so a Day stored by one page's
 * selection is what the other pages read back.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.R

class ExpiredReportHolderFragment : Fragment(), DayTypeListener {

    /**
     * Null until a page records a selection window; every page reads it to decide whether its rows
     * may be selected.
     */
    private var currentDayType: Day? = null

    private val navController by lazy {
        findNavController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_expired_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.expiredReportLabel)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        // The back icon pops this screen off the navigation stack.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        // A limit of 3 exceeds the two pages, so both stay alive while only the visible one is
        // resumed.
        requireView().findViewById<ViewPager>(R.id.viewPagerExpiredReport).offscreenPageLimit = 3

        // setupWithViewPager listens for adapter changes, so the tabs are filled once the adapter
        // is set on the next line.
        requireView().findViewById<TabLayout>(R.id.tabLayoutExpiredReport).setupWithViewPager(requireView().findViewById(R.id.viewPagerExpiredReport))
        requireView().findViewById<ViewPager>(R.id.viewPagerExpiredReport)?.adapter = TabFragmentAdapter(childFragmentManager)

    }

    override fun changeDayType(day: Day?) {
        currentDayType = day
    }

    override fun getDayType(): Day? {
        return currentDayType
    }

    private inner class TabFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Tab titles in page order; their count is the page count, so getPageTitle positions stay
         * in range.
         */
        private val titleArr = arrayOf(R.string.expiredToday, R.string.expiredLastSevenDays)

        override fun getPageTitle(position: Int): CharSequence? {
            return getString(titleArr[position])
        }

        override fun getCount(): Int {
            return titleArr.size
        }

        /**
         * Maps a page to the period string for ExpiredFragment.getInstance: page 0 gets today and
         * page 1 gets 7.
         */
        override fun getItem(pagePosition: Int): Fragment {
            return when (pagePosition) {
                0 -> ExpiredFragment.getInstance("today").setDayTypeListener(this@ExpiredReportHolderFragment)
                1 -> ExpiredFragment.getInstance("7").setDayTypeListener(this@ExpiredReportHolderFragment)
                2 -> ExpiredFragment.getInstance("15").setDayTypeListener(this@ExpiredReportHolderFragment)
                else -> {
                    ExpiredFragment.getInstance("today").setDayTypeListener(this@ExpiredReportHolderFragment)
                }
            }
        }
    }
}
