/*
 * Shows the dashboard screen: it inflates its layout, attaches itself to a presenter, and then
 * fills its views as the presenter calls back through the DashboardContract.View methods. These
 * include init, setLastLogin, showSummaryDetailGraphs, showExpiryDetails, bannersImages and the
 * error callbacks. Values that arrive in those callbacks are kept in fields so later clicks and
 * the tab adapter can read them. The permission flag chosen in setPermission decides which
 * presenter requests go out, both after init and on each swipe refresh. Every callback finds its
 * views through requireView, so callbacks must only arrive while the fragment's view exists.
 */
package com.selbera.lcoapp.android.ui.home.dashboard

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Credit
import com.selbera.lcoapp.android.model.DashBoardExpiryDetails
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SummaryDetails
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.MainActivity.Companion.userPermissionList
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardContract
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.ViewPagerAdapter
import com.selbera.lcoapp.android.ui.home.notification.alert.AlertImageDialog
import com.selbera.lcoapp.android.utils.manageBlinkEffect
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.toast
import com.melvebex.widget.PagerIndicator
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

class DashboardFragment : BaseFragmentClass<DashboardContract.Presenter>(),
	DashboardContract.View {

	/**
	 * Resolved lazily, so the NavController is only looked up when a click handler first
	 * navigates, after the fragment is attached.
	 */
	private val navController by lazy { findNavController() }
	/**
	 * Formats both money and plain counts for the en-IN locale. For counts, the callers strip the
	 * currency symbol and the decimal-zero suffix from the output to leave a grouped whole number.
	 */
	private val indianFormat = NumberFormat.getCurrencyInstance(Locale("en", "in"))
	/**
	 * Set by setLastLogin. The FR-code label click navigates only when this is non-null, so a tap
	 * before the first setLastLogin does nothing.
	 */
	private var allLcoDetails: LcoDetails? = null
	/**
	 * Stored, along with credit, by showSummaryDetailGraphs; revenueDetails is stored by
	 * setRevenueDetails. TabFragmentAdapter reads all three only when it is built, so values that
	 * arrive after setViewPager reach the tabs only on the next setViewPager.
	 */
	private var summaryDetails: SummaryDetails? = null
	private var revenueDetails: Credit? = null
	private var credit: Credit? = null
	/**
	 * Display name built in init. It keeps its previous value (initially empty) when the chosen
	 * user name is null.
	 */
	private var name = ""
	/**
	 * Set true by showProgressDialog and false by dismissProgressDialog.
	 */
	private var isApiLoading = false
	/**
	 * Kept so each showDashboardImage call can dismiss the previous dialog before replacing it.
	 */
	private var alertImageDialog: AlertImageDialog? = null
	/**
	 * Starts true and is set false by setPermission when the permission list is non-empty and
	 * lacks the dashboard entry. Nothing here sets it back to true, so later swipe refreshes skip
	 * the expiry request.
	 */
	private var permission = true

	companion object {
		const val REPORT_MENU = "REPORT"
		const val DASHBOARD = "dashboard"
		const val TOPUP = "topup"
		/**
		 * A 25-character name is cut to its first 20 characters plus "...", giving 23 shown
		 * characters.
		 */
		const val USERNAME_LENGTH = 20
		/**
		 * The details pager has three tabs, so an offscreen limit of 3 keeps every tab page alive.
		 */
		const val FRAGMENT_OFFSET = 3
		/**
		 * checkBalance colours a balance below 1000 red and makes it blink; for example, 850
		 * triggers this and 1000 does not.
		 */
		const val MINIMUM_WALLET_BALANCE = 1000
		/**
		 * Expiry progress bars show 100 minus the count; a count of 30 gives a progress of 70.
		 */
		const val MAX_GRAPH_VALUE = 100
		const val ANIMATIONDURATION = 800L
		const val NO = "NO"
		const val RENEW = "RENEW"
		const val V_PAYMENT_REDIRECT_URL = "http://lco-payment.example/"
		const val KALYAN = "KALYAN"
		const val KALYAN_REGION_REDIRECT_URL = "http://quickpay.example/quickpay"
		const val KALYANTH = "KALYANTH"
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? = inflater.inflate(R.layout.fragment_dashboard, container, false)

	/**
	 * The listeners and adapters are cleared before super.onDestroyView, while requireView still
	 * returns the view, so they stop referencing views that are being torn down.
	 */
	override fun onDestroyView() {
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
			?.setOnRefreshListener(null)
		requireView().findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(null)
		requireView().findViewById<ViewPager>(R.id.viewPagerDetails)?.adapter = null
		requireView().findViewById<ViewPager>(R.id.viewPager)?.adapter = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The presenter is attached only once the view exists, because its callbacks fill views
		// through requireView.
		presenter().attach(this)
	}

	override fun bannersImages(banners: List<Banners>?) {
		// A null or empty list leaves the banner pager untouched rather than hiding it. Otherwise
		// the indicator is given the page count.
		if (!banners.isNullOrEmpty()) {
			requireView().findViewById<ViewPager>(R.id.viewPager)?.visibility = View.VISIBLE
			requireView().findViewById<ViewPager>(R.id.viewPager)?.adapter =
				ViewPagerAdapter(requireContext(), banners)
			requireView().findViewById<PagerIndicator>(R.id.indicator)
				?.setUpIndicator(requireView().findViewById<ViewPager>(R.id.viewPager), banners.size)
		}
	}

	override fun init(user: User?, isSuUser: Boolean) {
		// The toolbar gets a blank title, an image as its navigation icon, and no navigation click
		// action.
		activity?.findViewById<Toolbar>(R.id.toolBar)?.title = " "
		activity?.findViewById<Toolbar>(R.id.toolBar)
			?.setNavigationIcon(R.drawable.ssc_banner_image)
		activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener(null)

		(if (!isSuUser) {
			// A regular user is shown by lcoName and a sub-user by contactName; the FR code below
			// follows the same split.
			user?.lcoName
		} else {
			user?.contactName
		})?.let { lcoName ->
			name = if (lcoName.length > USERNAME_LENGTH) {
				lcoName.substring(0, USERNAME_LENGTH) + "..."
			} else
				lcoName
		}
		requireView().findViewById<TextView>(R.id.textViewLcoName)?.apply {
			text = getString(R.string.welcome_lco_name) + " ${name.capitalize()}"
		}
		// A missing FR code becomes an empty string, so the label shows the format text with an
		// empty argument.
		val frCode = (if (!isSuUser) user?.frCode else user?.subuserFrCode) ?: ""
		requireView().findViewById<TextView>(R.id.textViewFrcodeLabel)
			?.text = context?.getString(R.string.frcodeText, frCode.capitalize())

		// Opens the edit screen with the details from the most recent setLastLogin.
		requireView().findViewById<TextView>(R.id.textViewFrcodeLabel)?.setOnClickListener {
			if (allLcoDetails.isNotNull()) {
				navController.navigate(
					DashboardFragmentDirections
						.actionNavigationMoreToEditLco(allLcoDetails, null)
				)
			}
		}

		// setPermission runs after init has returned, not inline, and only once this view is attached.
		requireView().postDelayed({
			setPermission(user)
		}, 10)

		requireView().findViewById<ViewPager>(R.id.viewPager)?.apply {
			clipToPadding = false
			setPadding(0, 0, 0, 0)
		}

		requireView().findViewById<Button>(R.id.btnTopUp)?.setOnClickListener {
			// Missing region or payment values are passed to the top-up screen as empty strings.
			val region = user?.region ?: ""
			val payment = user?.payment ?: ""
			navController.navigate(
				DashboardFragmentDirections.actionNavigationDashboardToTopUpOptionFragment(region, payment)
			)
		}
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
			// A refresh always asks for last login with the banner and for banner images. It asks
			// for expiry details only while permission is true.
			presenter().getLastLogin(isShowBanner = true)
			if (permission) {
				presenter().getBannerImages()
				presenter().getExpiryDetails()
			} else {
				presenter().getBannerImages()
			}
		}
		// Wires the three expiry buttons, which stay in whatever enabled state the layout gives
		// them until showExpiryDetails runs.
		setExpiryDetails()
	}

	override fun dashboardBanner(appConfig: AppConfig?, isShowOtt: Boolean) {
		// A null config shows nothing. When dashboardBannershow is false, the banner appears only
		// if dashboardOttbanner and isShowOtt are both true.
		if (appConfig != null && appConfig!!.dashboardBannershow) {
			showDashboardImage(appConfig)
		} else if (appConfig != null && !appConfig!!.dashboardBannershow && appConfig!!.dashboardOttbanner && isShowOtt) {
			showDashboardImage(appConfig)
		}
	}

	fun showDashboardImage(appConfig: AppConfig?) {
		// The dialog is rebuilt on every call, but it is shown only when the banner URL is
		// non-empty.
		alertImageDialog?.dismiss()
		alertImageDialog = AlertImageDialog(
			requireContext(),
			"",
			url = appConfig?.dashboardBanner,
			date = "",
			time = "",
			alertType = DASHBOARD,
			redirectUrl = appConfig?.dashboardBannerRedirect
		)
		if (!appConfig?.dashboardBanner.isNullOrEmpty()) {

			alertImageDialog?.show()
		}
	}

	override fun onResume() {
		// This runs on every resume, including the first one, and does not show the banner.
		presenter().getLastLogin(isShowBanner = false)
		super.onResume()
	}

	override fun setLastLogin(lcoDetails: LcoDetails?, lastLogin: Date?) {
		allLcoDetails = lcoDetails
		// The balance view is refreshed from the LCO credit each time login details arrive.
		lcoDetails?.credit?.let { checkBalance(it.toDouble()) }
		requireView().findViewById<TextView>(R.id.textViewLastLogin)?.text =
			getString(R.string.lastLogin, lastLogin?.format("dd-MM-yyyy HH:mm"))

		// A payment value of "NO" in any case disables top-up; nothing in this fragment enables it
		// again.
		if (lcoDetails?.payment?.equals(NO, ignoreCase = true) == true)
			requireView().findViewById<Button>(R.id.btnTopUp)?.isEnabled = false
	}

	override fun setRevenueDetails(credit: Credit?) {
		revenueDetails = credit
	}

	override fun showCreditGraph(credit: Credit?) {
		// The total goes through toCurrency before formatting, and the formatter's rupee symbol is
		// swapped for the rupees string.
		requireView().findViewById<TextView>(R.id.textViewCreditTotal)?.text =
			indianFormat.format(credit?.total.toCurrency().toDouble())
				.replace(getString(R.string.rs_symbol), getString(R.string.rupees))
	}

	override fun showProgressDialog() {
		isApiLoading = true
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.apply {
			// The swipe-refresh spinner serves as the progress indicator, and its state is only
			// set when it actually changes.
			if (isRefreshing.not()) isRefreshing = true
		}
	}

	override fun dismissProgressDialog() {
		isApiLoading = false
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.apply {
			if (isRefreshing) isRefreshing = false
		}
	}

	override fun showSummaryDetailGraphs(
		summaryDetails: SummaryDetails?,
		credit: Credit?
	) {
		this.summaryDetails = summaryDetails
		this.credit = credit
		// The tab pager is rebuilt before the counts are written, so the new adapter gets the
		// summary and credit just stored.
		setViewPager()
		val hdCount = summaryDetails?.stb?.hdCount ?: 0
		val sdCount = summaryDetails?.stb?.sdCount ?: 0
		requireView().findViewById<TextView>(R.id.textViewStbTotal)?.apply {
			// The STB total is sdCount plus hdCount, with missing values as 0. For example, 40 +
			// 60 formats to a currency string that is stripped down to "100".
			text = indianFormat.format(sdCount + hdCount)
				.replace(getString(R.string.rupees), "")
				.replace(getString(R.string.decimal_zero), "")
				.replace(getString(R.string.rs_symbol), "").trim()
		}
		requireView().findViewById<TextView>(R.id.textViewSubscriberTotal)?.apply {
			text = indianFormat.format(summaryDetails?.subscriber?.totalCountCustomer ?: 0)
				.replace(getString(R.string.rupees), "")
				.replace(getString(R.string.decimal_zero), "")
				.replace(getString(R.string.rs_symbol), "").trim()
		}
		requireView().findViewById<TextView>(R.id.textViewSd)?.text =
			getString(
				R.string.sdText,
				indianFormat.format(sdCount)
					.replace(getString(R.string.rupees), "")
					.replace(getString(R.string.decimal_zero), "")
			).replace(getString(R.string.rs_symbol), "").trim()
		requireView().findViewById<TextView>(R.id.textViewHd)?.text =
			getString(
				R.string.hdText,
				indianFormat.format(hdCount)
					.replace(getString(R.string.rupees), "")
					.replace(getString(R.string.decimal_zero), "")
			).replace(getString(R.string.rs_symbol), "").trim()

		// Sum of renewal counts; computed but not shown
		var renewCount: Int? = 0
		if (summaryDetails?.renewal != null) {
			for (i in 0 until summaryDetails.renewal!!.size) {
				renewCount = renewCount?.plus(summaryDetails.renewal?.get(i)?.renewalCount ?: 0)
			}
		}
	}

	override fun summaryDetailsError(error: ApiError?) {
		// The pager is still rebuilt from the stored fields so the tabs appear. A 401 code opens
		// the session dialog; any other error shows its reason as a toast.
		setViewPager()

		if (error?.code == 401) showSessionDialog() else context.toast(
			error?.reason.orEmpty()
		)
	}

	override fun showExpiryDetails(dashBoardExpiryDetails: DashBoardExpiryDetails) {
		if (dashBoardExpiryDetails?.expiringToday == null || dashBoardExpiryDetails.expiringToday.count != 0) {
			// A button is enabled here when its bucket is null or its count is non-zero. Nothing
			// in this method disables a button.
			requireView().findViewById<Button>(R.id.buttonRenew)?.isEnabled = true
		}

		if (dashBoardExpiryDetails?.expiringTomorrow == null || dashBoardExpiryDetails.expiringTomorrow.count != 0) {
			requireView().findViewById<Button>(R.id.buttonExpiringTomorrow)?.isEnabled = true
		}

		if (dashBoardExpiryDetails.expired == null || dashBoardExpiryDetails.expired.count != 0) {
			requireView().findViewById<Button>(R.id.buttonExpired)?.isEnabled = true
		}

		if (userPermissionList != null && userPermissionList!!.isNotEmpty()) {
		}

		// Each count label is the count, a space, then the pack string; each amount label goes
		// through the rupeeText format.
		requireView().findViewById<TextView>(R.id.textViewExpiringToadyPackCount)?.text =
			StringBuilder().append(dashBoardExpiryDetails?.expiringToday?.count).append(' ')
				.append(getString(R.string.pack)).toString()

		requireView().findViewById<TextView>(R.id.textViewExpiringToadyPackAmount)?.text =
			getString(R.string.rupeeText, "${dashBoardExpiryDetails?.expiringToday?.amount}")

		requireView().findViewById<TextView>(R.id.textViewExpiringTomorrowPackCount)?.text =
			StringBuilder().append(dashBoardExpiryDetails?.expiringTomorrow?.count).append(' ')
				.append(getString(R.string.pack)).toString()

		requireView().findViewById<TextView>(R.id.textViewExpiringTomorrowPackAmount)?.text =
			getString(R.string.rupeeText, "${dashBoardExpiryDetails?.expiringTomorrow?.amount}")

		requireView().findViewById<TextView>(R.id.textViewExpiredPackCount)?.text =
			StringBuilder().append(dashBoardExpiryDetails?.expired?.count).append(' ')
				.append(getString(R.string.pack)).toString()

		requireView().findViewById<TextView>(R.id.textViewExpiredPackAmount)?.text =
			getString(R.string.rupeeText, "${dashBoardExpiryDetails?.expired?.amount}")

		// A missing count is treated as 0, which gives a full progress of 100.
		requireView().findViewById<ProgressBar>(R.id.progressBarExpiringToday)?.progress =
			MAX_GRAPH_VALUE - (dashBoardExpiryDetails?.expiringToday?.count ?: 0)

		requireView().findViewById<ProgressBar>(R.id.progressBarExpiringTomorrow)?.progress =
			MAX_GRAPH_VALUE - (dashBoardExpiryDetails?.expiringTomorrow?.count ?: 0)

		requireView().findViewById<ProgressBar>(R.id.progressBarExpired)?.progress =
			MAX_GRAPH_VALUE - (dashBoardExpiryDetails?.expired?.count ?: 0)
	}


	private fun checkBalance(balance: Double) {
		requireView().findViewById<TextView>(R.id.textViewBalance)?.let { textViewBalance ->
			val balanceText = indianFormat.format(balance.toCurrency().toDouble())
				.replace(getString(R.string.rs_symbol), getString(R.string.rupees))

			// Only the low-balance case changes the colour. A later balance of 1000 or more leaves
			// any red colour in place.
			if (balance < MINIMUM_WALLET_BALANCE) {
				requireView().findViewById<TextView>(R.id.textViewBalance)?.setTextColor(resources.getColor(R.color.red))
				manageBlinkEffect(
					requireView().findViewById<TextView>(R.id.textViewBalance),
					ANIMATIONDURATION,
					false
				)
			}
			textViewBalance.text = balanceText
		}
	}

	private fun setExpiryDetails() {
		// Renew and expiring-tomorrow both open the expiry screen; the expired button opens the
		// expired screen.
		requireView().findViewById<Button>(R.id.buttonRenew)?.setOnClickListener {
			navController.navigate(
				DashboardFragmentDirections.actionNavigationDashboardToExpiry()
			)
		}

		requireView().findViewById<Button>(R.id.buttonExpiringTomorrow)?.setOnClickListener {
			navController.navigate(
				DashboardFragmentDirections.actionNavigationDashboardToExpiry()
			)
		}

		requireView().findViewById<Button>(R.id.buttonExpired)?.setOnClickListener {
			navController.navigate(
				DashboardFragmentDirections.actionNavigationDashboardToExpired()
			)
		}

	}

	private fun setPermission(user: User?) {
		// A missing amount counts as 0.0, which is below the minimum.
		val balance = user?.amount ?: 0.0
		if (!user?.region.equals(KALYAN, ignoreCase = true) && !user?.region.equals(KALYANTH, ignoreCase = true) &&
			balance < MINIMUM_WALLET_BALANCE && !(activity as? MainActivity)?.isTopUpPageShowed!!
			&& userPermissionList.toString().contains(TOPUP, ignoreCase = true)
		) {

		}
		// Permissions are matched as case-insensitive substrings of the list's string form. A null
		// or empty list shows top-up and leaves permission unchanged.
		if ((userPermissionList.isNullOrEmpty()).not()) {
			// Without the dashboard entry, permission becomes false; the wallet section is hidden
			// too unless top-up is also allowed.
			if (userPermissionList?.toString()?.contains(DASHBOARD, ignoreCase = true) != true) {
				if (userPermissionList?.toString()?.contains(TOPUP, ignoreCase = true) != true) {
					requireView().findViewById<ConstraintLayout>(R.id.constrainWalletDetails)?.visibility =
						View.GONE
				}
				permission = false
			}
			if (userPermissionList?.toString()?.contains(TOPUP, ignoreCase = true) == true) {
				requireView().findViewById<Button>(R.id.btnTopUp)?.visibility = View.VISIBLE
				// With top-up allowed the balance is shown here, and shown again at the end if
				// permission is still true.
				checkBalance(balance)
			} else {
				requireView().findViewById<Button>(R.id.btnTopUp)?.visibility = View.GONE
			}
		} else {
			requireView().findViewById<Button>(R.id.btnTopUp)?.visibility = View.VISIBLE
		}

		// Banner images are always requested; expiry details and the balance only with permission.
		if (permission) {
			presenter().getBannerImages()
			presenter().getExpiryDetails()
			checkBalance(balance)
		} else {
			presenter().getBannerImages()
		}
	}

	/**
	 * Every call builds a fresh adapter from the current fields. TabLayout, once linked to the
	 * pager, picks up the adapter set after it.
	 */
	private fun setViewPager() {
		requireView().findViewById<CardView>(R.id.cardViewTab)?.visibility = View.VISIBLE
		requireView().findViewById<ViewPager>(R.id.viewPagerDetails)?.offscreenPageLimit =
			FRAGMENT_OFFSET
		requireView().findViewById<TabLayout>(R.id.tabLayout)
			?.setupWithViewPager(requireView().findViewById(R.id.viewPagerDetails))
		requireView().findViewById<ViewPager>(R.id.viewPagerDetails)?.adapter =
			TabFragmentAdapter(childFragmentManager)
	}

	override fun error(error: ApiError?) {
		if (error?.code == 401) showSessionDialog() else context.toast(
			error?.reason.orEmpty()
		)
	}

	/**
	 * Holds three fixed pages whose fragments are created once, when the adapter is built. Pages 0
	 * and 2 get summaryDetails, and page 1 gets credit and revenueDetails.
	 */
	private inner class TabFragmentAdapter(fm: FragmentManager) :
		FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
		private val titleArr = arrayOf(R.string.subscriber, R.string.creditText, R.string.stbText)

		private val fragList = arrayListOf(
			DashboardExpiringDetailsFragment().newInstance(
				0,
				summaryDetails,
				null,
				null
			),
			DashboardExpiringDetailsFragment().newInstance(1, null, credit, revenueDetails),
			DashboardExpiringDetailsFragment().newInstance(
				2,
				summaryDetails,
				null,
				null
			),
		)

		override fun getItem(position: Int) = fragList[position]

		/**
		 * The page count comes from the title array, which has the same three entries as fragList.
		 */
		override fun getCount() = titleArr.size

		override fun getPageTitle(position: Int) =
			getString(titleArr[position])

		/**
		 * Returning null means the pager saves no page state for this adapter.
		 */
		override fun saveState(): Parcelable? {
			return null
		}
	}
}
