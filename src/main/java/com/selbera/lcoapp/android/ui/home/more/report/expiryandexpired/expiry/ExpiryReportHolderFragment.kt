/*
 * Shows the expiring-pack report as three swipeable tabs, one per day range, each backed by an
 * ExpiryFragment, under a shared search box. The host sets the activity toolbar to a back button
 * that pops the nav stack. It then wires a ViewPager and TabLayout to an inner adapter that
 * creates all three pages once. A search, from the button or the keyboard's Done action, sends the
 * typed text to every page, not just the visible one. The host also acts as the DayTypeListener
 * for all pages, so they share one stored Day value.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expiry

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.Day
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.DayTypeListener
import com.melvebex.core.extensions.hideKeyboard

class ExpiryReportHolderFragment : Fragment(), DayTypeListener {

    /**
     * Shared by all three pages through changeDayType and getDayType, so it holds whichever Day a
     * page set last; it is null until one does.
     */
    private var currentDayType: Day? = null
    /**
     * True when the search box held text at the last read; it goes to each page alongside the text
     * in TabFragmentAdapter.customer.
     */
    private var isCanEntered = false

    private val navController: NavController by lazy {
        findNavController()
    }

    /**
     * Built lazily on first use in init, so the three page fragments are created once per holder
     * instance.
     */
    private val tabFragmentAdapter: TabFragmentAdapter by lazy {
        TabFragmentAdapter(childFragmentManager, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_expired_report, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {

        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.expiringReportLabel )
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)

        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { navController.popBackStack() }

        requireView().findViewById<ConstraintLayout>(R.id.constrainSearch)?.visibility = View.VISIBLE

        // With only three pages, this limit keeps every tab's fragment attached while the user
        // swipes.
        requireView().findViewById<ViewPager>(R.id.viewPagerExpiredReport)?.offscreenPageLimit = 3
        requireView().findViewById<TabLayout>(R.id.tabLayoutExpiredReport)?.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPagerExpiredReport))
        requireView().findViewById<ViewPager>(R.id.viewPagerExpiredReport)?.adapter = tabFragmentAdapter

        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn)?.setOnClickListener { searchPacks(it) }
        // Returning true consumes the Done action; any other action returns false and keeps its
        // default handling.
        requireView().findViewById<EditText>(R.id.editTextSearchView)?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchPacks(v)
                return@setOnEditorActionListener true
            }
            false
        }
        // This is read when the view is created and read again on each search, so searches pass
        // the current text state.
        isCanEntered = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString().isNotEmpty() == true
    }

    private fun searchPacks(view: View) {
        context.hideKeyboard(view)
        isCanEntered = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString().isNotEmpty() == true
        tabFragmentAdapter.customer(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString())
    }

    override fun changeDayType(day: Day?) {
        currentDayType = day
    }

    override fun getDayType(): Day? {
        return currentDayType
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView because requireView needs the view to still exist.
        // It detaches the adapter and tab link first.
        requireView().findViewById<ViewPager>(R.id.viewPagerExpiredReport)?.adapter = null
        requireView().findViewById<TabLayout>(R.id.tabLayoutExpiredReport)?.setupWithViewPager(null)
        super.onDestroyView()
    }
    inner class TabFragmentAdapter(fm: FragmentManager, var context: Context) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The titles line up by index with the order in createFragmentList. For example, position
         * 0 gives expiredToday for the "today" page.
         */
        private val titleArr = arrayOf(R.string.expiredToday , R.string.tomorrow, R.string.expiryNextSevenDays)

        /**
         * Page fragments are stored here and returned directly by getItem, rather than created per
         * request.
         */
        private val list: ArrayList<ExpiryFragment> = ArrayList()

        init {
            createFragmentList()
        }

        /*creating one fragment per day range*/

        private fun createFragmentList() {
            // Each page is registered with the outer fragment as its DayTypeListener, so all pages
            // read and write the same currentDayType.
            list.add(ExpiryFragment.getInstance("today").setDayTypeListener(this@ExpiryReportHolderFragment))
            list.add(ExpiryFragment.getInstance("tomorrow").setDayTypeListener(this@ExpiryReportHolderFragment))
            list.add(ExpiryFragment.getInstance("7").setDayTypeListener(this@ExpiryReportHolderFragment))
        }

        /*overriding method for setting Title for Tab*/

        override fun getPageTitle(position: Int): CharSequence? {
            return getString(titleArr[position])
        }

        /*overriding count method for list size*/

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(pagePosition: Int): Fragment {
            return list[pagePosition]
        }

        /**
         * This applies one search to all pages at once, passing the outer fragment's isCanEntered
         * with the text.
         */
        fun customer(canNo: String) {
            for (f in list) {
                f.customer(canNo,isCanEntered)
            }
        }

        /**
         * Returning null means the adapter saves no page state for later restoring.
         */
        override fun saveState(): Parcelable? {
            return null
        }

    }
}
