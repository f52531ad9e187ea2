/*
 * Lets the user pick channel packs for a customer across tabbed pages and hands the chosen packs
 * to a confirmation screen. Each tab is a CustomerSelectionPackFragment whose callbacks feed one
 * shared set, selectedPacksListAll, through the two addOrRemoveFromCart overloads, and every
 * change refreshes the selected-count views. Arguments must be read in init before the adapter is
 * built, because building its pages reads language, region and the in-digital flag. On submit, a
 * default base pack is added when needed, the set is copied to ConfirmDetailActivity, and then the
 * set and every page's selection are cleared.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanListData
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.ConfirmDetailActivity
import com.selbera.lcoapp.android.utils.deleteIf

class CustomerSelectionPackHolder : Fragment() {
    /**
     * Cart of plans chosen across all tabs. Because it is a set, a plan equal to one already held
     * is stored once. It is emptied after each submit.
     */
    private val selectedPacksListAll: MutableSet<CustomerSelectionPlanListData> = mutableSetOf()
    private var addPacksViewPagerAdapter: AddPacksViewPagerAdapter? = null
    /**
     * The initial true is always replaced in init, by the argument or by false, before the adapter
     * reads it.
     */
    private var displayImclBouquet: Boolean = true
    /**
     * Titles for the four-page layout, in the same order as the pages built in createFragmentList.
     */
    private val titleArr: Array<Int> = arrayOf(
        R.string.base_pack,
        R.string.indigital_pack,
        R.string.broadcaster_pack,
        R.string.alacarte
    )
    /**
     * Titles used when the in-digital page is left out, matching the three pages that remain.
     */
    private val indigitalTitleArr: Array<Int> = arrayOf(
        R.string.base_pack,
        R.string.broadcaster_pack,
        R.string.alacarte
    )
    private var subscriberId:String?= null
    private var customerMobile:String?=""
    private var lcoId:String?=""
    private var language:String?= null
    private var region:String?=null
    /**
     * Set by the base page through setIdOfferPlanId and empty until that callback runs;
     * addDefaultPack copies whatever value it holds at submit.
     */
    var OFFERPLANID:String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View? {
        return inflater.inflate(R.layout.fragment_selection, container, false)
    }

    /**
     * Resolved lazily, on the first toolbar back press.
     */
    private val navController: NavController by lazy {
        findNavController()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.customerSelection)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)

        activity?.findViewById<Toolbar>(R.id.toolBar)
            ?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // Missing string arguments become empty strings rather than null.
        language = arguments?.getString("selectedLanguage")?: ""
        displayImclBouquet = arguments?.getBoolean("displayInDigital")?: false
        subscriberId = arguments?.getString("customerId")?: ""
        customerMobile = arguments?.getString("customerMobileNumber")?: ""
        lcoId = arguments?.getString("lcoId")?: ""
        region = arguments?.getString("region")?: ""

        requireView().findViewById<Button>(R.id.buttonRenew)?.text =  context?.getString(R.string.submit)


        requireView().findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))

        // Created only after the arguments above are read, since the adapter's init builds every
        // page from language, region and displayImclBouquet.
        addPacksViewPagerAdapter = AddPacksViewPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewPager)?.adapter = addPacksViewPagerAdapter


        // There are at most four pages, so a limit of three keeps every page alive from any
        // position and no page is destroyed when the user switches tabs.
        requireView().findViewById<ViewPager>(R.id.viewPager)?.offscreenPageLimit = 3
        requireView().findViewById<Button>(R.id.buttonRenew)
            ?.setOnClickListener {
                // With nothing selected, submit sends only the default base pack and does not
                // check the subscriber id.
                if(selectedPacksListAll.isEmpty()){
                    addDefaultPack()
                    summaryPage()
                }else{
                    // A base pack is required; fall back to the default one if none was selected
                    var isBasePackAvailable: Boolean = false
                    // When subscriberId is empty and plans are selected, the click does nothing.
                    if(subscriberId?.isNotEmpty()?:false){
                    selectedPacksListAll.forEach {
                        if(it.planCategory == "BASE"){
                            isBasePackAvailable = true
                        }
                    }

                    if (!isBasePackAvailable){
                        addDefaultPack()
                    }
                    summaryPage()
                }
            }
            }
    }
    /**
     * Builds a zero-priced plan in the BASE category, so the base check on submit is met, tagged
     * with the current OFFERPLANID.
     */
    private fun addDefaultPack() {
        val planListData: CustomerSelectionPlanListData = CustomerSelectionPlanListData()
        planListData.planName = "IN FOUNDATION PACK"
        planListData.price = 0.0
        planListData.planCategory= "BASE"
        planListData.channelCount= 100
        planListData.offerPlanId = OFFERPLANID
        selectedPacksListAll.add(planListData)
    }

    private fun summaryPage() {

        // toList copies the set before it is cleared below, so the activity receives the selection
        // as it stood at submit.
        ConfirmDetailActivity.open(
            context,
            selectedPacksListAll.toList(),
            subscriberId,
            lcoId?:"",
            customerMobile?:""
        )
        // After launch, each page is told to refresh and drop its checks, and the cart is emptied,
        // so a return to this screen starts a new selection.
        addPacksViewPagerAdapter?.setPackListRefresh(true)
        selectedPacksListAll.clear()
        addPacksViewPagerAdapter?.notifyDataSetChanged()
        addPacksViewPagerAdapter?.clearSelection()
    }

    /**
     * Inner class so that pages can read the fragment's language, region and flag and can write to
     * its cart and OFFERPLANID. Pages are created once in init, getItem returns those same
     * instances, and only the current page is resumed.
     */
    inner class AddPacksViewPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val list: MutableList<CustomerSelectionPackFragment> = mutableListOf()

        init {
            createFragmentList()
        }

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Page order must match the title arrays: base, optional in-digital, broadcaster, then à
         * la carte. Each page's single-plan callback goes to the first addOrRemoveFromCart
         * overload, and its select-all callback goes to the second with that page's type. Only the
         * base page reports the offer plan id.
         */
        private fun createFragmentList() {
            list.add(CustomerSelectionPackFragment.getInstance("BASE",1,language?: "",region?:"")
                .apply {
                    setOnPlanSelectedChangeListener { plan, isRemove ->
                        addOrRemoveFromCart(plan, isRemove )

                    }
                    setOnPlanSelectedAllChangeListener { checked, selectedList ->
                        addOrRemoveFromCart(checked, selectedList, BASE_PACK)

                    }
                    setIdOfferPlanId {
                        OFFERPLANID = it
                    }
                })
            if(displayImclBouquet){
                list.add(CustomerSelectionPackFragment.getInstance("INDIGITAL_BOUQUET",1,language?: "",region?:"")
                    .apply {
                        setOnPlanSelectedChangeListener { plan, isRemove ->
                            addOrRemoveFromCart(plan, isRemove )

                        }
                        setOnPlanSelectedAllChangeListener { checked, selectedList ->
                            addOrRemoveFromCart(checked, selectedList, INDIGITAL)

                        }
                    })
            }
            list.add(CustomerSelectionPackFragment.getInstance("BROADCASTER_BOUQUET",2,language?: "",region?:"")
                .apply {
                    setOnPlanSelectedChangeListener { plan, isRemove ->
                        addOrRemoveFromCart(plan, isRemove )

                    }
                    setOnPlanSelectedAllChangeListener { checked, selectedList ->
                        addOrRemoveFromCart(checked, selectedList, BROAD_PACK)

                    }
                })
            list.add(CustomerSelectionPackFragment.getInstance("ALACARTE",2,language?: "",region?:"")
                .apply {
                    setOnPlanSelectedChangeListener { plan, isRemove ->
                        addOrRemoveFromCart(plan, isRemove )

                    }
                    setOnPlanSelectedAllChangeListener { checked, selectedList ->
                        addOrRemoveFromCart(checked, selectedList, AL_ACARTE)

                    }
                })
        }

        /**
         * Example: with displayImclBouquet false, position 1 returns the broadcaster title from
         * the three-entry array.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return getString(if(displayImclBouquet)titleArr[position] else indigitalTitleArr[position])
        }

        fun clearSelection() {
            list.forEach {
                it.clearSelection()
            }
        }

        fun setPackListRefresh(refresh: Boolean) {
            list.forEach {
                it.setPackListRefresh(refresh = refresh)
            }
        }
    }

    /**
     * A null plan empties the whole cart. Otherwise the plan is added or removed according to
     * isRemove.
     */
    private fun addOrRemoveFromCart(plan: CustomerSelectionPlanListData?, isRemove: Boolean) {
        plan?.let {
            if (isRemove) {
                selectedPacksListAll.remove(it)
            } else {
                selectedPacksListAll.add(it)
            }
        } ?: selectedPacksListAll.clear()

        invalidateCheckoutView()
    }

    /**
     * Checking adds the whole list. Unchecking calls deleteIf with a category match only for the à
     * la carte and broadcaster pages, and the broadcaster match also covers NXT-Addon plans. For
     * the base and in-digital page types nothing is removed. A null list changes nothing, but the
     * checkout views are still refreshed.
     */
    private fun addOrRemoveFromCart(
        checked: Boolean,
        selectedList: List<CustomerSelectionPlanListData>?,
        pageType: String?
    ) {
        selectedList?.also {
            if (checked) {
                selectedPacksListAll.addAll(it)
            } else {
                if(pageType == AL_ACARTE){
                    selectedPacksListAll.deleteIf { it.planCategory == pageType }
                }else if ( pageType == BROAD_PACK){
                    selectedPacksListAll.deleteIf { it.planCategory == pageType || it.planCategory ==  NXT_ADDON}
                }
            }
        }

        invalidateCheckoutView()
    }

    /**
     * Every cart change ends here. It calls requireView, so it may only run while this fragment
     * has a view. Example: three selected plans show the count views with the text 3, and an empty
     * cart hides all three views.
     */
    private fun invalidateCheckoutView() {
        if (selectedPacksListAll.isNotEmpty()) {
            if (requireView().findViewById<TextView>(R.id.textViewSelectedPlan)?.visibility == View.GONE) {
                requireView().findViewById<TextView>(R.id.textViewSelectedPlan)?.visibility =
                    View.VISIBLE
            }
            if (requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount)?.visibility == View.GONE) {
                requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount)?.visibility =
                    View.VISIBLE
            }
            if (requireView().findViewById<View>(R.id.viewPrice)?.visibility == View.GONE) {
                requireView().findViewById<View>(R.id.viewPrice)?.visibility =
                    View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount).text = selectedPacksListAll.size.toString()
        } else if (selectedPacksListAll.isEmpty()) {
            requireView().findViewById<TextView>(R.id.textViewSelectedPlan)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount)?.visibility =
                View.GONE
            requireView().findViewById<View>(R.id.viewPrice)?.visibility = View.GONE
        }
    }

    /**
     * BROAD_PACK, NXT_ADDON and AL_ACARTE are compared with planCategory. BASE_PACK and INDIGITAL
     * are only passed as page-type tags by the select-all callbacks.
     */
    companion object{
        const val BROAD_PACK = "BROADCASTER_BOUQUET"
        const val NXT_ADDON = "NXT-Addon"
        const val INDIGITAL = "NXT Packs"
        const val AL_ACARTE = "ALACARTE"
        const val BASE_PACK = "Base Packs"
    }

}
