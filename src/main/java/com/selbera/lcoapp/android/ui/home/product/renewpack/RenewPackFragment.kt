/*
 * Hosts the renew packs screen. It has a two-page view pager of RenewFragment lists (renew and
 * auto renew) under tabs, a search field that sends the typed text to both pages, and a wallet
 * balance line. The presenter is attached once the view exists, and init wires the toolbar, pager
 * and search listeners. Each page reports scrolling through a listener that collapses or restores
 * the search bar. A 401 error opens the session dialog only while the shared MainActivity flag is
 * unset.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.product.renewpack.mvp.RenewPackContract
import com.selbera.lcoapp.android.ui.home.product.renewpack.pack.RenewFragment
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard

class RenewPackFragment : BaseFragmentClass<RenewPackContract.Presenter>(),
    RenewPackContract.View {
    /**
     * It is looked up lazily because findNavController only works once the fragment sits in a
     * navigation host.
     */
    private val navController by lazy {
        findNavController()
    }

    /**
     * It is built on first use with the child fragment manager, so the pages are nested in this
     * fragment. requireContext would throw if this ran before the fragment was attached.
     */
    private val renewPackViewPagerAdapter by lazy {
        RenewPackViewPagerAdapter(
            childFragmentManager,
            requireContext()
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_renew_pack, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching after the view exists lets init call requireView without it throwing.
        presenter().attach(this)
    }

    override fun init() {
        // The toolbar belongs to the hosting activity, so its title and back action are set again
        // each time this screen initialises.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.title_renew_packs)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        updateWalletBalance()
        requireView().findViewById<ViewPager>(R.id.viewPager)?.adapter = renewPackViewPagerAdapter
        // With only two pages, a limit of 3 keeps both page fragments alive when the user switches
        // tabs.
        requireView().findViewById<ViewPager>(R.id.viewPager)?.offscreenPageLimit = 3
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(requireView().findViewById(R.id.viewPager))

        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn)?.setOnClickListener {
            searchPacks(it)
        }
        requireView().findViewById<EditText>(R.id.editTextSearchView)?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchPacks(v)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun searchPacks(view: View) {
        hideKeyboard(context, view)
        // The text is passed on as typed, with no trimming or empty check, and it goes to every
        // page through the adapter.
        renewPackViewPagerAdapter.customer(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString())
    }

    override fun error(apiError: ApiError) {
        // The method returns early unless the code is 401 and the flag is false, so any other
        // error is ignored here. The flag is set before the dialog opens, which stops a later 401
        // from opening another dialog while it stays set.
        if (!(apiError.code == 401 && !MainActivity.flag)) return
        MainActivity.flag = true
        showSessionDialog()
    }

    // Hides the search bar while the list scrolls and shows it again once scrolling stops
    internal fun showHideSearchView(show: Boolean) {
        // Each branch acts only when the visibility differs from the target, so repeated events
        // with the same value change nothing. A bar in the INVISIBLE state matches neither branch.
        if (show && requireView().findViewById<ConstraintLayout>(R.id.constrainSearch)?.visibility == View.VISIBLE) {
            requireView().findViewById<ConstraintLayout>(R.id.constrainSearch).visibility = View.GONE
        } else if (!show && requireView().findViewById<ConstraintLayout>(R.id.constrainSearch)?.visibility == View.GONE) {
            requireView().findViewById<ConstraintLayout>(R.id.constrainSearch).visibility = View.VISIBLE
        }
    }


    /**
     * Builds the text "label, space, rupee balance", with the balance in bold and coloured. It
     * uses walletColor at 1000 or more and red below, so 999.5 shows red while 1000 uses
     * walletColor. It runs from init and from onResume, so the balance is refreshed when the
     * screen returns.
     */
    private fun updateWalletBalance() {
        requireView().findViewById<TextView>(R.id.textViewWallet)?.run {
            val walletSpannableString = SpannableStringBuilder()
            walletSpannableString.append(getString(R.string.walletBalance)).append(" ")
            // The presenter's balance goes through toCurrency and is parsed back to a Double for
            // the threshold comparison.
            val wallet = presenter().getWalletBalance().toCurrency().toDouble()
            if (wallet >= 1000) {
                val fgColorSpan =
                    ForegroundColorSpan(resources.getColor(R.color.walletColor))
                // Both start indices are read at the same length, so the bold span and the colour
                // span each cover exactly the balance text.
                val balanceStartIndex = walletSpannableString.length
                val boldStyle = StyleSpan(Typeface.BOLD)
                val walletBalanceText = getString(R.string.rupeeIcon, wallet.toCurrency())
                val walletBalanceTextStartIndex = walletSpannableString.length
                walletSpannableString.append(walletBalanceText)
                walletSpannableString.setSpan(
                    boldStyle,
                    walletBalanceTextStartIndex,
                    walletSpannableString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                walletSpannableString.setSpan(
                    fgColorSpan, balanceStartIndex, walletSpannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                val fgColorSpan = ForegroundColorSpan(Color.RED)
                val balanceStartIndex = walletSpannableString.length
                val boldStyle = StyleSpan(Typeface.BOLD)
                val walletBalanceText = getString(R.string.rupeeIcon, wallet.toCurrency())
                val walletBalanceTextStartIndex = walletSpannableString.length
                walletSpannableString.append(walletBalanceText)
                walletSpannableString.setSpan(
                    boldStyle,
                    walletBalanceTextStartIndex,
                    walletSpannableString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                walletSpannableString.setSpan(
                    fgColorSpan, balanceStartIndex, walletSpannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

            }
            // The builder is frozen into an immutable SpannedString before it is set on the view.
            text = SpannedString(walletSpannableString)
        }
    }


    /**
     * The class is inner so that page scroll listeners can call the fragment's showHideSearchView.
     */
    inner class RenewPackViewPagerAdapter(fm: FragmentManager, var context: Context) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * It holds the live fragment for each position, and its size fixes the page count at two.
         */
        private val list = mutableListOf<RenewFragment>()
        private val titleArr: Array<Int> =
            arrayOf(
                R.string.renew,
                R.string.auto_renew
            )


        init {
            createFragmentList()
        }

        override fun getItem(position: Int) = list[position]

        override fun getCount(): Int {
            return list.size
        }

        /**
         * After a state restore, the fragment manager can return a recreated fragment instead of
         * the one in list. The slot is therefore replaced and its scroll listener set again, so
         * that search and scroll reach the fragment actually on screen.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as RenewFragment
            list[position] = fragment
            fragment.setOnViewScrollChangeListener {
                showHideSearchView(it)
            }
            return fragment
        }


        private fun createFragmentList() {
            // Both pages get the same second argument, 2; they differ only in the type string.
            list.add(RenewFragment.getInstance("RENEW", 2).apply {
                setOnViewScrollChangeListener {
                    showHideSearchView(it)
                }
            })
            list.add(RenewFragment.getInstance("AUTORENEW", 2).apply {
                setOnViewScrollChangeListener {
                    showHideSearchView(it)
                }
            })
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // titleArr is indexed by position, so it must match list in order and length.
            return getString(titleArr[position])
        }

        fun customer(canNo: String) {
            for (itemView in list) {
                itemView.customer(canNo)
            }
        }
    }

    override fun onResume() {
        // The balance is recomputed each time the fragment resumes, before the base onResume runs.
        updateWalletBalance()
        super.onResume()
    }

}
