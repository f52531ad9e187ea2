/*
 * Shows a three-tab pager (profile, service, bills) under a search field, and sends the typed
 * query to an activity-scoped SearchableViewModel. When the view is created, init fills the search
 * box from an "_id" argument. It also turns the activity toolbar into a back button, links the
 * tabs to the pager, and sets up three ways to submit a search: the search button, the keyboard
 * Done action and a delayed automatic submit. Every one of these goes through postValue, which
 * either sets the query or shows a toast when the field is empty. onDestroyView detaches the
 * adapter and tabs and clears the view model.
 */
package com.selbera.lcoapp.android.ui.home.customer

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.ui.home.customer.customerbills.CustomerBillsFragment
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.CustomerProfileFragment
import com.selbera.lcoapp.android.ui.home.customer.customerservice.CustomerServiceFragment
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import java.util.Locale

class CustomerCornerHolderFragment : Fragment() {

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    private val searchableViewModel: SearchableViewModel by activityViewModels()
    private val navController by lazy { findNavController() }

    companion object {
        /**
         * Keeps up to three pages on each side of the current one alive, so with three tabs no
         * page is torn down while swiping.
         */
        private const val OFFSCREENPAGELIMIT = 3
        /**
         * Delay in milliseconds before a prefilled query is submitted automatically.
         */
        private const val DELAY_TIME = 500L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_customer_corner_holder, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The prefilled "_id" is later submitted by the delayed post below, without the user
        // pressing search.
        if (arguments != null && requireArguments().containsKey("_id"))
            requireView().findViewById<EditText>(R.id.editTextSearchView).setText(arguments?.getString("_id"))

        // English locale keeps the upper-casing independent of the device language.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title =
            context?.getString(R.string.customer_corner)?.toUpperCase(Locale.ENGLISH)

        activity?.findViewById<Toolbar>(R.id.toolBar)
            ?.setNavigationIcon(R.drawable.ic_back_button)

        activity?.findViewById<Toolbar>(R.id.toolBar)
            ?.setNavigationOnClickListener {
                navController.popBackStack()
            }


        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit =
            OFFSCREENPAGELIMIT
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))

        // Uses childFragmentManager, so the tab fragments belong to this fragment rather than to
        // the activity.
        requireView().findViewById<ViewPager>(R.id.viewPager)
            ?.adapter = TabFragmentAdapter(childFragmentManager)

        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn).setOnClickListener {
            postValue(it)
        }

        //set listener on keyboard done action
        requireView().findViewById<EditText>(R.id.editTextSearchView)?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                postValue(v)
                return@setOnEditorActionListener true
            }
            false
        }

        // Runs 500 ms later, when the fragment's view may already be destroyed. The view?. check
        // then returns null and skips the post, where requireView would throw.
        requireView().findViewById<EditText>(R.id.editTextSearchView)?.postDelayed({
            if (view?.findViewById<EditText>(R.id.editTextSearchView) != null)
                if (requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString().length > 0)
                    postValue(requireView().findViewById<EditText>(R.id.editTextSearchView))
        }, DELAY_TIME)

    }

    /**
     * Hides the keyboard for v before reading the field. Empty text shows the hint toast instead
     * of calling setQuery, so this path never sends an empty query.
     */
    private fun postValue(v: View) {
        hideKeyboard(context, v)
        if (requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString().length > 0)
            searchableViewModel.setQuery(
                requireView().findViewById<EditText>(R.id.editTextSearchView)
                    ?.text?.toString()
            )
        else {
            toast(context, R.string.searchView_Hint)
        }
    }


    /**
     * Creates a new fragment for each requested position. Only position 0 gets the edit-profile
     * listener, which navigates only when the profile is non-null. The else fallback builds a
     * profile page without that listener.
     */
    inner class TabFragmentAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    CustomerProfileFragment().apply {
                        setOnEditProfileClickListener { customerProfile ->
                            customerProfile?.let {
                                navController.navigate(
                                    CustomerCornerHolderFragmentDirections.actionToEditProfile(
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
                1 -> {
                    CustomerServiceFragment()
                }
                2 -> {
                    CustomerBillsFragment()
                }
                else -> {
                    CustomerProfileFragment()
                }
            }
        }

        /**
         * Order must match the positions in getItem. Its size sets getCount to 3, and getPageTitle
         * indexes it directly.
         */
        private val titleArr = arrayOf(R.string.profile, R.string.service, R.string.bills)

        override fun getPageTitle(position: Int): CharSequence? {
            return this@CustomerCornerHolderFragment.getString(titleArr[position])
        }

        override fun getCount() = titleArr.size

        /**
         * Returning null discards the saved fragment states the base adapter would otherwise keep.
         */
        override fun saveState(): Parcelable? {
            return null
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter and tabs before super lets the pager and tab layout drop their
        // references to this adapter.
        requireView().findViewById<ViewPager>(R.id.viewPager)?.adapter = null
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(null)
        searchableViewModel.clear()
        super.onDestroyView()
    }
}
