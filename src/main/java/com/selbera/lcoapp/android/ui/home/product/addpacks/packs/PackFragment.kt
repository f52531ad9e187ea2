/*
 * Shows a paged, searchable, selectable list of packs for one page type fixed at creation, and
 * reports selection changes to the host through listener properties. getInstance stores the page
 * type and choice mode; init reads them, builds the adapter and wires search, swipe refresh,
 * select-all and load-more, all of which request data through getPacks and the presenter. The
 * presenter answers through bindAdapter, error, setMonsoonTag, setMonsoonPlans, bindCartAdapter
 * and the progress callbacks. The host calls customer() on each customer change, which resets
 * per-customer state and marks the customer's packs in the adapter. isApiLoading, toggled by the
 * progress callbacks, blocks overlapping requests.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.packs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selbera.lcoapp.android.ImclLcoApp
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.Checked
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.observer.CartViewModel
import com.selbera.lcoapp.android.ui.home.product.addpacks.adapter.PacksAdapter
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp.PackContract
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackUpdateMobileNumberDialogFragment
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity
import com.selbera.lcoapp.android.utils.manageBlinkEffect
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.isNull
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView

class PackFragment : BaseFragmentClass<PackContract.Presenter>(), PackContract.View {

  companion object {

    /**
     * Lives in the companion object, so every instance shares it: any instance's onPause sets it,
     * and clearSelection skips rebinding subscriber state while it is true.
     */
    private var nextPage = false
    /**
     * Values for isMonsoonPlans, which getPacks sends to the presenter only for the base page.
     */
    private var YES = "YES"
    private var NO = "NO"
    private const val ANIMATION_DURATION = 800L
    /**
     * bindAdapter passes false to manageBlinkEffect only when a page holds exactly this many
     * items, and true for any other size, including empty.
     */
    private const val PACK_COUNT = 5
    const val ARG_PAGE_TYPE = "PackFragment.ARG_PAGE_TYPE"
    const val OTT_PACKS = "OTT"
    const val A_LA_CARTE = "CHANNEL"
    const val BASE_PACK = "BASE"
    const val PACKAGE = "PACKAGE"
    const val BROADCASTER_PACK = "BROADCASTER"
    const val INDIGITAL_PACK = "INDIGITAL"
    const val ARG_CHOICE_MODE = "PackFragment.ARG_CHOICE_MODE"
    const val TARIFF_PERIOD_TYPE_DAY="D"
    /**
     * A base pack with status "A" or this status counts as present when deciding whether to show
     * the active base pack message.
     */
    const val CONTRACT_STATUS_EXPIRED="E"
    private const val OTP_DIALOG_TAG="OTP-DIALOG-TAG"
    /**
     * OTT verification and the empty-search OTT reload only run when the host reports this tab
     * position.
     */
    private const val OTT_PACKS_TAB_POSITION=4
    /**
     * Both values go into arguments and are read back in init; initializePackAdapter calls
     * requireNotNull on the choice mode.
     */
    fun getInstance(pageType: String,choiceMode: Int): PackFragment {
      return PackFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_PAGE_TYPE, pageType)
          putInt(ARG_CHOICE_MODE,choiceMode)
        }
      }
    }

  }

  private var packAdapter: PacksAdapter? = null
  private var planList: List<Packs>? = null
  private var planSelectedListener: ((Packs?, Boolean) -> Unit)? = null
  private var planSelectedAllListener: ((Boolean, List<Packs>?) -> Unit)? = null
  /**
   * Last subscriber passed to customer(); subscriberPack below is the value actually handed to the
   * adapter through setSubscriber.
   */
  private var subscriberPacks: SubscriberPacks? = null
  private var pageType: String? = null
  private var customerNumber: String? = null
  private var isCustomerSuccess = false
  private var isRefresh = false
  private var subscriberPack: SubscriberPacks? = null
  private var tabPosition: Int = 0
  private var isApiLoading = false
  /**
   * Reset to NO in subscriberActivePacks and set to YES only when setMonsoonPlans receives a
   * non-empty list.
   */
  private var isMonsoonPlans: String = NO
  /**
   * While true on the base page, load-more requests nothing and an empty-search refresh repeats
   * the monsoon tag lookup instead of loading packs.
   */
  private var monsoonTag: Boolean = false
  private var choiceMode:Int?=null
  private var isBasePackPageVisible=true
  /**
   * Lets onResume restore isBasePackPageVisible at most once, since it moves from 0 to 1 and is
   * never reset here.
   */
  private var visibilityTimes=0
  private var ottPackUpdateMobileNumberDialogFragment: OttPackUpdateMobileNumberDialogFragment? = null
  /**
   * Set in onPause while a mobile number dialog exists; while true, customer() does not start OTT
   * verification, and the dialog callback clears it.
   */
  var isOttPackPaused = false
  private var ottMobile:String?=null
  private var isPopUpClickListener:((Boolean)->Unit)?=null
  private var ottNotPackAvailable=false
  /**
   * Keeps the active base pack toast in subscriberActivePacks to one showing until customer() or
   * setMonsoonTag clears it.
   */
  private var isBasePackError = false
  /**
   * Taken from a ViewModelProvider keyed on the application, so the cart is shared with anything
   * else using the same store.
   */
  private var cartViewModel:CartViewModel?=null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_base_pack, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // init looks up views with requireView, so it only works once the view from onCreateView
    // exists.
    presenter().attach(this)
  }

  override fun onResume() {
    super.onResume()
    // Returning with nothing selected clears selection and resets the shared flag; if items are
    // still selected the flag stays true.
    if(nextPage) {
      if (packAdapter?.selectedItems?.size==0) {
        nextPage = false
        clearSelection()
      }
    }
    if(pageType == BASE_PACK && !isBasePackPageVisible && visibilityTimes == 0){
      isBasePackPageVisible = true
      visibilityTimes=1
    }

  }

  override fun onPause() {
    super.onPause()
    nextPage = true
    if(ottPackUpdateMobileNumberDialogFragment!=null)
      isOttPackPaused = true
  }

  override fun init() {
    // The cast throws if the fragment has no activity or its application is another type.
    val app = activity?.application as ImclLcoApp
    cartViewModel=ViewModelProvider(app,ViewModelProvider.AndroidViewModelFactory(app)).get(
        CartViewModel::class.java)
    pageType = arguments?.getString(
      ARG_PAGE_TYPE)
    choiceMode=arguments?.getInt(ARG_CHOICE_MODE)
    // Select-all stays disabled until the adapter's selectAllListener enables it.
    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isEnabled = false
    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isClickable = false
    pageType?.let { enableCheckBoxPageWise(it) }
    requireView().findViewById<EditText>(R.id.editTextSearch)?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {}

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      // On the OTT tab, emptying the field reloads page 1; on any page, emptying it runs
      // searchByPlan, so clearing the box brings back the unfiltered list.
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if(pageType == OTT_PACKS  && tabPosition == OTT_PACKS_TAB_POSITION) {
          if(requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString().isEmpty())
            getPacks(1, pageType.orEmpty(),
              requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString())
        }
        if (s.isEmpty()) {
          requireView().findViewById<EditText>(R.id.editTextSearch)
            .run(::searchByPlan)
        }
      }
    })
    // Tapping the field hides the keyboard and searches with the current text.
    requireView().findViewById<EditText>(R.id.editTextSearch)?.setOnClickListener {
      context?.let { it1 -> it1.hideKeyboard(it) }
      it?.let { it2 -> searchByPlan(it2) }
    }
  }

  /**
   * Picks the adapter item type per page; page types not listed, such as PACKAGE or BROADCASTER,
   * use 7. initializePackAdapter hides the customer name again at its end, so the name visibility
   * set here is overridden.
   */
  private fun enableCheckBoxPageWise(page: String) {
    when (page) {
      OTT_PACKS -> {
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.texViewCustomerName).visibility = View.VISIBLE
        initializePackAdapter(8)
      }
      BASE_PACK -> {
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.texViewCustomerName).visibility = View.GONE
        initializePackAdapter(6)
      }
      INDIGITAL_PACK -> {
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.texViewCustomerName).visibility = View.GONE
        initializePackAdapter(3)
      }
      A_LA_CARTE -> {
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.texViewCustomerName).visibility = View.VISIBLE
        initializePackAdapter(4)
      }
      else -> {
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.texViewCustomerName).visibility = View.VISIBLE
        initializePackAdapter(7)
      }
    }
  }

  /**
   * Replaces any previous adapter with an empty one, wires its listeners and then requests page 1,
   * so calling it again resets the list and selection.
   */
  private fun initializePackAdapter(itemType:Int?) {
    planList = ArrayList()
    packAdapter = PacksAdapter(requireContext(), ArrayList(),
        itemType,
        requireNotNull(choiceMode)).also { it ->
      it.setOnViewClickListener {
        PackDetailActivity.open(requireContext(), it)
      }
    }
    packAdapter?.setOnCheckedChangeListener {
      // Mirrors adapter state into the select-all box; a partial selection (Checked.Any) unchecks
      // it like Checked.None.
      if (it == Checked.All) {
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked  = true
      } else if (it == Checked.None) {
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked  = false
      } else if (it == Checked.Any) {
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked  = false
      }
      // Fires with true on every change, passing a copy of the current selection.
      planSelectedAllListener?.invoke(true, packAdapter?.selectedItems?.toMutableList())

      // When the empty view is showing, the customer name, select-all box and search field are
      // hidden.
      if (requireView().findViewById<TextView>(R.id.textEmptyView)?.visibility
          == View.VISIBLE)
      {
        requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.GONE
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.GONE
        requireView().findViewById<EditText>(R.id.editTextSearch)?.visibility = View.GONE
      }
    }
    packAdapter?.setUpLoadMore(requireView().findViewById(R.id.packRecyclerView))
    // Monsoon plans arrive as one page that setMonsoonPlans marks as last, so the base page skips
    // further requests while monsoonTag is set.
    packAdapter?.setOnLoadNextPageListener { _, page ->
      if (pageType == BASE_PACK) {
        if (!monsoonTag) {
          getPacks(page, pageType?:"",
            requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString())
        }
      } else {
        getPacks(page, pageType?:"",
          requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString())
      }

    }
    requireView().findViewById<RecyclerView>(R.id.packRecyclerView)
        ?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    requireView()
        .findViewById<RecyclerView>(R.id.packRecyclerView)
        ?.itemAnimator = null

    requireView().findViewById<RecyclerView>(R.id.packRecyclerView)
        ?.setEmptyView(requireView().findViewById<TextView>(R.id.textEmptyView), true)

    requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.GONE
    requireView().findViewById<RecyclerView>(R.id.packRecyclerView)?.adapter = packAdapter
    packAdapter?.selectAllListener {
      requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isEnabled = it
      requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isClickable = it
    }
    getPacks(1, pageType ?: "",
      requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString())
    // Checking selects only items whose isEnabled is true; unchecking clears all and tells the
    // host with false.
    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.setOnClickListener {
      packAdapter?.isSelectAllEnabled(requireView().findViewById<CheckBox>(
        R.id.checkSelectAll).isChecked)
      if (requireView().findViewById<CheckBox>(R.id.checkSelectAll).isChecked) {
        packAdapter?.select(true) { plan -> plan?.isEnabled==true}
      } else {
        packAdapter?.select(false, null)
        planSelectedAllListener?.invoke(false, packAdapter?.selectedItems?.toMutableList())
      }

    }

    swipeRefreshEvent()

    // Copied into the adapter only here, so the host must assign onPlanSelectedChangeListener
    // before init runs for the adapter to use it.
    planSelectedListener?.let { packAdapter?.setOnItemSelectionChangeListener(it) }

  }

  /**
   * On the base page with a monsoon tag and empty search, refresh repeats the tag lookup unless a
   * request is running; on OTT with a known customer it re-runs verification after clearing the
   * no-pack flag; otherwise it reloads page 1.
   */
  private fun swipeRefreshEvent() {
    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
      context.let {
        it.hideKeyboard(
          requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout))
      }
      if (monsoonTag && pageType == BASE_PACK &&  requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString()
              .isEmpty() ) {
        if(!isApiLoading) {
          customerNumber?.let {
            presenter().getMonsoonTag(it)
          }
        }
      } else if(pageType == OTT_PACKS && !customerNumber.isNullOrEmpty()) {
          ottNotPackAvailable = false
          checkCustomerVerificationCompletedForOttPacks(pageType)
      } else {
        getPacks(1, pageType ?: "",requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString())
      }
    }
  }

  /**
   * With monsoon plans showing on the base page and an empty query, searching repeats the tag
   * lookup rather than loading normal packs.
   */
  fun searchByPlan(view: View) {
    view.clearFocus()
    if (pageType == BASE_PACK && isMonsoonPlans == YES  && requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString().isEmpty()) {
      customerNumber?.let { presenter().getMonsoonTag(it) }
    } else {
      getPacks(1, pageType ?: "",
        requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString())
    }
  }

  /**
   * Does nothing while a request is running; only the base page sends the monsoon flag, and a null
   * customer number is sent as an empty string.
   */
  private fun getPacks(page: Int, pageType: String, query: String) {
    if(!isApiLoading) {
      if (pageType == BASE_PACK) {
        presenter().getPacks(page, pageType, query, isMonsoonPlans, customerNumber ?: "")
      } else {
        presenter().getPacks(page, pageType, query, "", customerNumber ?: "")
      }
    }
  }

  /**
   * Delegates to the private field, so reads and writes go straight to planSelectedListener.
   */
  var onPlanSelectedChangeListener by ::planSelectedListener

  var onPlanSelectedAllChangeListener by ::planSelectedAllListener

  /**
   * Page 1 with items replaces the list and a later page appends; an empty or null result ends
   * paging and clears the list only on page 1. For example, page 3 with no items calls setLastPage
   * and keeps the earlier items.
   */
  override fun bindAdapter(page: Int, plan: List<Packs>?) {
    if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
      requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }
    if (!plan.isNullOrEmpty()) {
      requireView().findViewById<EditText>(R.id.editTextSearch)?.visibility = View.VISIBLE
    }
    if (!plan.isNullOrEmpty() && plan.size == PACK_COUNT) {
      manageBlinkEffect(requireView().findViewById<ImageView>(R.id.imageViewScroll),
          ANIMATION_DURATION, false)
    } else {
      manageBlinkEffect(requireView().findViewById<ImageView>(R.id.imageViewScroll),
          ANIMATION_DURATION, true)
    }

    if (page == 1 && !plan.isNullOrEmpty()) {
      packAdapter?.setItems(plan)
    } else if (page > 1 && !plan.isNullOrEmpty()) {
      packAdapter?.addItems(plan)
    } else {
      if (page == 1) packAdapter?.setItems(emptyList())
      packAdapter?.setLastPage()
      manageBlinkEffect(requireView().findViewById<ImageView>(R.id.imageViewScroll),
          ANIMATION_DURATION, true)
    }
  }

  /**
   * Disables select-all, clears the monsoon flag and shows the customer name. When on the base
   * page and tab 0 it routes through the cart so the adapter learns whether a new base pack is in
   * it; other pages pass the subscriber directly.
   */
  private fun subscriberActivePacks(subscriberPacks: SubscriberPacks?, showBasePack: Boolean) {
    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isEnabled = false
    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isClickable = false
    subscriberPack = subscriberPacks
    isMonsoonPlans = NO
    if (pageType != BASE_PACK && pageType != INDIGITAL_PACK) {
      requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.VISIBLE
    }

    if (subscriberPacks != null) {
      requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility =
          View.VISIBLE
      requireView().findViewById<TextView>(R.id.texViewCustomerName)?.text =
          subscriberPacks.name.capitalize()

      // A base pack whose planCode starts with "PROMO" in any case makes basePresent false without
      // checking statuses; otherwise any base pack with status "A" or "E" makes it true.
      val promoPresent = subscriberPacks.packList.any {
        (it.planType == BASE_PACK && it.planCode?.startsWith(
            "PROMO",
            true
        )==true)
      }

      val basePresent = if (!promoPresent) {
        subscriberPacks.packList.any {
          (it.contractStatus == "A" || it.contractStatus == CONTRACT_STATUS_EXPIRED)
              && it.planType == BASE_PACK
        }
      } else false

      // The toast needs showBasePack, so calls from customer() never show it and only
      // setMonsoonTag's call can.
      if (pageType == BASE_PACK && basePresent && tabPosition == 0 && !isBasePackError && isBasePackPageVisible
          && showBasePack) {
        context?.toast(getString(R.string.basePackActiveMsg))
        isBasePackError = true
      }
    }
    if(pageType==BASE_PACK && tabPosition == 0){
      if(!cartViewModel?.getCartItems()?.value.isNullOrEmpty()){
          bindCartAdapter(requireNotNull(cartViewModel?.getCartItems()?.value))
      } else {
        cartError(true)
      }
    }else {
      packAdapter?.setSubscriber(subscriberPacks)
    }

  }

  /**
   * The message goes into the empty view unless that view is GONE, in which case it is toasted
   * only for page 1. The when then takes the first matching branch, so code 1000 with page 0 only
   * sets isBasePackError and never reaches the no-data branch.
   */
  override fun error(apiError: ApiError, page: Int) {
    if (requireView().findViewById<TextView>(R.id.textEmptyView)?.visibility != View.GONE) {
      requireView().findViewById<TextView>(R.id.textEmptyView)?.text = apiError.reason
    } else if (page == 1) {
      context?.toast(apiError.reason)
    }
    when {
      // MainActivity.flag makes the session dialog appear once for repeated 401 responses until it
      // is reset elsewhere.
      apiError.code== 401 && !MainActivity.flag -> {
        MainActivity.flag = true
        showSessionDialog()
      }
      apiError.code== 1000 && page==0 -> {
        isBasePackError = true
        if (isBasePackPageVisible && pageType == BASE_PACK && tabPosition==0)
          context?.toast(apiError.reason)
      }
      // A no-data result ends paging and sets ottNotPackAvailable, which makes later OTT
      // verification return without loading or showing the dialog until the customer changes or
      // the list is refreshed.
      apiError.reason == "No Data Found" || apiError.code == 1000 -> {
        packAdapter?.setLastPage()
        ottNotPackAvailable = true
        manageBlinkEffect(requireView().findViewById<ImageView>(R.id.imageViewScroll),
                ANIMATION_DURATION, true)
      }
      else -> {
        context?.toast(apiError.reason)
      }
    }
  }

  /**
   * With no cart data the adapter gets the subscriber without an offer flag.
   */
  override fun cartError(noData: Boolean) {
    if(noData) {
      packAdapter?.setSubscriber(subscriberPack)
    }
  }

  /**
   * Any customTag value equal to "Monsoon DTS Scheme", ignoring case, sets monsoonTag. With the
   * tag it asks the presenter for monsoon plans; without it, it reloads normal page 1 and marks
   * subscriber packs with the base pack toast allowed.
   */
  override fun setMonsoonTag(subscriberPacks: SubscriberPacks?) {
    val customTag=subscriberPacks?.customerTag
    monsoonTag = false
    if(!customTag.isNullOrEmpty()) {
      for ((_, value) in customTag) {
        if(value.equals("Monsoon DTS Scheme",true)){
          monsoonTag = true
        }
      }
    }
    if(monsoonTag){
      customerNumber?.let { presenter().getMonsoonPlans(it) }
    } else {
      isBasePackError=false
      getPacks(1, pageType ?: "",
              requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString())
      subscriberActivePacks(subscriberPacks=this.subscriberPacks, showBasePack = true)
    }
  }

  /**
   * Only acts on the base page. This toast does not check isBasePackError. An empty or null plan
   * list leaves the current list and isMonsoonPlans unchanged.
   */
  override fun setMonsoonPlans(plans: List<Packs>?) {
    if (pageType == BASE_PACK) {
      if(subscriberPacks!=null){
        requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.texViewCustomerName)?.text = subscriberPacks?.name
        val basePackPresent = requireNotNull(subscriberPacks?.packList?.any {
          (it.planType == BASE_PACK && it.planCode?.startsWith(
              "PROMO",
              true
          )==true)
        })

        val basePackActiveStatus=if(basePackPresent) false else requireNotNull(subscriberPacks?.packList?.any {
          (it.contractStatus == "A" || it.contractStatus == CONTRACT_STATUS_EXPIRED)
              && it.planType == BASE_PACK
        })

        if (pageType == BASE_PACK && basePackActiveStatus && tabPosition == 0) {
          context?.toast(getString(R.string.basePackActiveMsg))
        }
      }
      if(!plans.isNullOrEmpty()) {
        isMonsoonPlans = YES
        packAdapter?.setItems(plans)
        packAdapter?.setLastPage()
        subscriberPack = subscriberPacks
      }
      if(!cartViewModel?.getCartItems()?.value.isNullOrEmpty()){
        bindCartAdapter(requireNotNull(cartViewModel?.getCartItems()?.value))
      } else {
        cartError(true)
      }
    }
  }

  /**
   * Unchecks the box, switches adapter select-all off and deselects everything without calling the
   * host listeners.
   */
  fun isSelectAllClear() {
    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked?.let {
      packAdapter?.isSelectAllEnabled(it)
    }
    packAdapter?.select(false, null)
  }

  /**
   * Stores the new customer and tab, resets per-customer state and reloads. For the base page on
   * tab 0 with a successful lookup it clears the adapter's subscriber marks and starts the chain
   * getMonsoonTag, then setMonsoonTag, then monsoon plans or normal packs; otherwise it sets
   * isBasePackError so no base toast appears and marks packs at once.
   */
  fun customer(
    customerNumber: String?,
    subscriberPacks: SubscriberPacks?,
    isCustomerSuccess: Boolean,
    isResumed: Boolean,
    tabPosition: Int,
    isSearch: Boolean,
    isShowOtt:Boolean,
  ) {
    ottMobile = subscriberPacks?.ottMobile
    this.subscriberPacks = subscriberPacks
    this.tabPosition = tabPosition
    if(isResumed) {
      if(!isBasePackError){
        isBasePackError = false
      }
    } else {
      isBasePackError = false
      if(pageType == BASE_PACK) {
        isBasePackPageVisible = true
      }
    }
    // A search clears selection and tells the host with a null pack and true.
    if (isSearch) {
      requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
      packAdapter?.clearSelection()
      planSelectedListener?.invoke(null, true)
      packAdapter?.isSelectAllEnabled(false)
      packAdapter?.select(false, null)
    }
    requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.GONE
    packAdapter?.setSubscriber(null)
    ottNotPackAvailable = false
    this.customerNumber = customerNumber
    this.isCustomerSuccess = isCustomerSuccess
    if (pageType == BASE_PACK && isCustomerSuccess && tabPosition == 0 ) {
      subscriberActivePacks(null, false)
      customerNumber?.let {
        presenter().getMonsoonTag(it)
      }
    } else {
      isBasePackError = true
      subscriberActivePacks(subscriberPacks, false)
    }
    if (isCustomerSuccess) {
      requireView().findViewById<EditText>(R.id.editTextSearch)?.visibility = View.VISIBLE
    }
    // OTT verification needs the OTT tab, no paused dialog and the host's isShowOtt.
    if(pageType==OTT_PACKS && tabPosition == OTT_PACKS_TAB_POSITION && !isOttPackPaused && isShowOtt) {
        checkCustomerVerificationCompletedForOttPacks(pageType)
    }
  }

  fun setPackListRefresh(refresh:Boolean){
    isRefresh=refresh
  }

  /**
   * Uses the swipe spinner as the loading indicator; isApiLoading blocks getPacks, the monsoon
   * refresh lookup and the mobile number dialog.
   */
  override fun showProgressDialog() {
    isApiLoading = true
    if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing == false) {
      requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = true
    }
  }

  override fun dismissProgressDialog() {
    isApiLoading = false
    if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing == true) {
      requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
    }
  }

  override fun bindCartAdapter(cartList:List<Cart>) {
    var baseServiceId = subscriberPacks?.subscriberId
    // Ids starting with "CAN" are compared without their first three characters
    if(!baseServiceId.isNullOrEmpty() && baseServiceId.startsWith("CAN", true)) {
      baseServiceId = baseServiceId.substring(3, baseServiceId.length)
    }
    // With subscriberId "CAN123" the cart is searched for customerId "123", ignoring case; any NEW
    // base pack entry for that customer makes the offer flag true.
    val offer = cartList.firstOrNull {
      it.customerId.equals(baseServiceId, true)
              && it.packDetails?.planType == BASE_PACK
              && it.type == "NEW"
    }
    packAdapter?.setSubscriber(subscriberPack,offer != null)
  }

  /**
   * While the shared nextPage flag is set only the adapter selection is cleared; otherwise
   * subscriber marks are rebuilt, through the cart for the base page.
   */
  fun clearSelection() {
    packAdapter?.clearSelection()
    if(!nextPage) {
      if(pageType == BASE_PACK) {
        if (!cartViewModel?.getCartItems()?.value.isNullOrEmpty()) {
          bindCartAdapter(requireNotNull(cartViewModel?.getCartItems()?.value))
        } else {
          cartError(true)
        }
      } else packAdapter?.setSubscriber(subscriberPack)
    }
  }

  /**
   * Progress is shown then dismissed before any branch does work, so isApiLoading is false again
   * when getPacks runs. A known no-pack result stops here, a missing OTT mobile opens the dialog,
   * and otherwise page 1 loads.
   */
  private fun checkCustomerVerificationCompletedForOttPacks(pageType:String?){
    showProgressDialog()
    if(ottNotPackAvailable){
      dismissProgressDialog()
    } else if(ottMobile.isNullOrEmpty()) {
      dismissProgressDialog()
      displayPopUp()
    } else {
      dismissProgressDialog()
      getPacks(1, pageType ?: "",
              requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString())
    }
  }

  /**
   * Empties the list, hides search and replaces any earlier dialog with a new one for the current
   * subscriber id.
   */
  private fun displayPopUp(){
    packAdapter?.setItems(emptyList())
    requireView().findViewById<EditText>(R.id.editTextSearch)?.visibility = View.GONE
    ottPackUpdateMobileNumberDialogFragment?.dismiss()
    ottPackUpdateMobileNumberDialogFragment = OttPackUpdateMobileNumberDialogFragment(subscriberPacks?.subscriberId
            .orEmpty())
    // false is passed on to the host through isPopUpClickListener; true shows search and reloads
    // page 1.
    ottPackUpdateMobileNumberDialogFragment?.setOnCallbackClickListener {
      ottPackUpdateMobileNumberDialogFragment = null
      if(!it) {
        isOttPackPaused = false
        isPopUpClickListener?.invoke(true)
      } else {
        isOttPackPaused = false
        requireView().findViewById<EditText>(R.id.editTextSearch)?.visibility = View.VISIBLE
        getPacks(1, pageType ?: "",
                requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString())
      }
    }
    // The dialog cannot be dismissed by back or outside touch, so only its callback closes it.
    ottPackUpdateMobileNumberDialogFragment?.isCancelable = false
    if (!isApiLoading) {
      // Skipped when a fragment with the tag already exists; show is posted so it runs in a later
      // main-thread message.
      if (childFragmentManager.findFragmentByTag(OTP_DIALOG_TAG).isNull()) {
        view?.post {
          ottPackUpdateMobileNumberDialogFragment?.show(childFragmentManager, OTP_DIALOG_TAG)
        }
      }
    }
  }

  /**
   * Delegates to isPopUpClickListener, which the dialog callback invokes with true.
   */
  var onPopUpDisplayingCallbackClickListener by ::isPopUpClickListener

}
