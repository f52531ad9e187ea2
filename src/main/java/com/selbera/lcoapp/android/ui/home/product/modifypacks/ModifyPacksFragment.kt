/*
 * Shows a screen of six tabbed pack-modification pages, each a ModifyFragment, with a shared
 * search bar and a wallet balance line. The presenter is attached once the view exists, and init
 * then sets up the toolbar, tabs and pager adapter. The search button or the keyboard Done key
 * sends the typed text to every page through the adapter's customer method. Each page reports
 * scroll changes back to showHideSearchView, which slides the search bar out or back in. The
 * wallet line is rebuilt from the presenter in init and again on every resume.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp.ModifyPackContract
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.ModifyFragment
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.core.extensions.hideKeyboard

class ModifyPacksFragment : BaseFragmentClass<ModifyPackContract.Presenter>(), ModifyPackContract.View {

    /**
     * Lazy, so the navigation controller is first looked up when the toolbar back click pops the
     * stack, not while the fragment is being built.
     */
    private val navController: NavController by lazy {
        findNavController()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_pack_modify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init reads requireView(), which throws without a view, so attaching here, after
        // onCreateView has inflated the layout, keeps that order.
        presenter().attach(this)
    }


    override fun init() {
        // The toolbar belongs to the host activity, so every lookup is null-safe and each step is
        // skipped if the activity or toolbar is missing.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.let { toolBar ->
            toolBar.title = context?.getString(R.string.modify_packs)
        }
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)

        tabLayout.setupWithViewPager(viewPager)
        updateWalletBalance()

        //ViewPagerAdapterSetUp
        addPacksViewPagerAdapter = ModifyPacksViewPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = addPacksViewPagerAdapter
        // With six pages, a limit of 5 keeps every page created from any position, so customer()
        // reaches pages that are not on screen.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 5

        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn).setOnClickListener {
            fetchPlans(it)
        }
        requireView().findViewById<EditText>(R.id.editTextSearchView)?.setOnEditorActionListener { v, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // Returning true only for Done leaves other editor actions to their default
                // handling.
                EditorInfo.IME_ACTION_DONE -> {
                    fetchPlans(v)
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    private var addPacksViewPagerAdapter: ModifyPacksViewPagerAdapter? = null

    /**
     * Hides the keyboard, then passes the raw text, which may be empty, to every page; nothing
     * happens if the adapter is not yet set.
     */
    private fun fetchPlans(view: View) {
        hideKeyboard(context, view)
        addPacksViewPagerAdapter?.customer(requireView().findViewById<EditText>(R.id.editTextSearchView).text.toString())
    }

    fun showHideSearchView(show: Boolean) {
        // A true flag with a visible bar fades it to alpha 0 while moving it down by its own
        // height, then marks it GONE. A false flag with a GONE bar animates it back. Any other
        // pairing does nothing.
        if (show && requireView().findViewById<ConstraintLayout>(R.id.constrainSearch)?.visibility == View.VISIBLE)
            requireView().findViewById<ConstraintLayout>(R.id.constrainSearch)?.animate()?.alpha(0f)?.translationY(requireView().findViewById<ConstraintLayout>(R.id.constrainSearch).height.toFloat())?.setInterpolator(AccelerateInterpolator(1.4f))?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Reads view? because the fragment's view may be destroyed before the
                    // animation ends.
                    view?.findViewById<ConstraintLayout>(R.id.constrainSearch)?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
        else if (!show && requireView().findViewById<ConstraintLayout>(R.id.constrainSearch).visibility == View.GONE)
            requireView().findViewById<ConstraintLayout>(R.id.constrainSearch).animate()?.alpha(1f)?.translationY(0f)?.setInterpolator(DecelerateInterpolator(1.4f))?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    view?.findViewById<ConstraintLayout>(R.id.constrainSearch)?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    // A GONE view is not drawn, so the bar is made visible at the start for the
                    // fade-in to show.
                    view?.findViewById<ConstraintLayout>(R.id.constrainSearch)?.visibility = View.VISIBLE
                }
            })
    }

    inner class ModifyPacksViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Each pair holds a tab title string resource and its page; list order is tab order.
         */
        private val list: MutableList<Pair<Int, ModifyFragment>> = mutableListOf()

        init {
            createFragmentList()
        }

        private fun createFragmentList() {


            // Every page gets the same scroll callback, so scrolling on any tab drives the shared
            // search bar.
            list.add(Pair(R.string.disconnect, ModifyFragment.getInstance("DISCONNECT", 2, 3).apply {
                this.setOnViewScrollChangeListener { showHideSearchView(it) }
            }))

            list.add(Pair(R.string.reconnect, ModifyFragment.getInstance("RECONNECT", 2, 3).apply {
                this.setOnViewScrollChangeListener { showHideSearchView(it) }
            }))
            list.add(Pair(R.string.cancelForRenew, ModifyFragment.getInstance(
                    "CANCEL",
                    2, 3).apply {
                this.setOnViewScrollChangeListener { showHideSearchView(it) }
            }))
            list.add(Pair(R.string.change_base_pack, ModifyFragment.getInstance(
                    "CHANGE_BASE_PACK",
                    1,
                    4
            ).apply {
                this.setOnViewScrollChangeListener { showHideSearchView(it) }
            }))
            list.add(Pair(R.string.change_validity_pack, ModifyFragment.getInstance("CHANGE_VALIDITY_PACK", 2, 4).apply {
                this.setOnViewScrollChangeListener { showHideSearchView(it) }
            }))
            list.add(Pair(R.string.disconnectForRefund, ModifyFragment.getInstance("DISCONNECT_FOR_REFUND", 2, 3).apply {
                this.setOnViewScrollChangeListener { showHideSearchView(it) }
            }))
        }

        /**
         * Forwards the search text to all six pages, not only the current one.
         */
        fun customer(canNo: String) {
            list.forEach {
                it.second.customer(canNo)
            }
        }

        override fun getItem(position: Int) = list[position].second

        override fun getCount() = list.size

        /**
         * After state restore, the base adapter may hand back a restored fragment instead of the
         * one in the list. The listener is then attached to that fragment and its slot is
         * replaced, so customer() and scrolling reach the page actually shown.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as ModifyFragment
            if (fragment !== list[position].second) {
                fragment.setOnViewScrollChangeListener { showHideSearchView(it) }
                list[position] = Pair(list[position].first, fragment)
            }
            return fragment
        }

        /**
         * The tab title is resolved from the string resource stored with each page.
         */
        override fun getPageTitle(position: Int): CharSequence? = getString(list[position].first)

    }

    private fun updateWalletBalance() {
        requireView().findViewById<TextView>(R.id.textViewWallet)?.let {
            val span = SpannableStringBuilder()
            span.append(getString(R.string.walletBalance))
            span.append(" ")
            val balance = presenter().getWalletBalance().toCurrency().toDouble()
            // Amounts of 1000 or more use the wallet color. An amount of 999.5 falls below the
            // threshold and is shown in red.
            val color = if (balance >= 1000) {
                ForegroundColorSpan(resources.getColor(R.color.walletColor))
            } else {
                ForegroundColorSpan(Color.RED)
            }
            // Both start indexes equal the length after the label and space, so the bold and color
            // spans cover only the amount text.
            val startIndex = span.length

            val startIndexStyle = span.length
            val boldStyle = StyleSpan(android.graphics.Typeface.BOLD)
            span.append(getString(R.string.rupeeIcon, balance.toCurrency()))
            span.setSpan(boldStyle, startIndexStyle, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            span.setSpan(color, startIndex, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            it.text = SpannedString(span)
        }
    }


    override fun onResume() {
        // Refreshing on each resume shows a balance that changed while another screen was open.
        updateWalletBalance()
        super.onResume()
    }

}
