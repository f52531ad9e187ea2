/*
 * Shows one page type's alerts as a paged list, with a banner carousel above it, and drives all
 * loading through an AlertContract presenter. Once init runs, callApis asks for the banner that
 * matches the page type and for page 1 of the messages. The presenter answers through
 * setBannerImage, setAlertMessages, setUpdateAlert and apiError, and shows or hides the
 * swipe-refresh spinner in between. Page 1 replaces the list and records in preferences whether
 * unclicked items remain, while later pages append items or end paging. Tapping an unclicked alert
 * sends an update, and its callback reloads page 1.
 */
package com.selbera.lcoapp.android.ui.home.notification.alert

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.AlertData
import com.selbera.lcoapp.android.model.Alerts
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.ViewPagerAdapter
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertContract
import com.selbera.lcoapp.android.utils.clearCache
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.toast
import com.melvebex.widget.PagerIndicator
import java.io.File
import javax.inject.Inject

class AlertFragment : BaseFragmentClass<AlertContract.Presenter>(), AlertContract.View {
    @Inject
    lateinit var preferenceManager: PreferenceManager

    private var alertAdapter: AlertAdapter? = null
    private var pageType: String? = null
    /**
     * Run when the offer button inside an alert image dialog is pressed.
     */
    private var offerClickListener: (() -> Unit)? = null
    /**
     * Run after each successful page-1 load, once the list and the preference flags are updated.
     */
    private var onAlertClickListener: (() -> Unit)? = null
    private var alertImageDialog: AlertImageDialog? = null
    private var isApiLoading = false

    /**
     * Builds a separate fragment; the receiver itself is left untouched. The page type goes into
     * the arguments bundle, which Android restores when it recreates a fragment, rather than into
     * a field.
     */
    fun getInstance(pageType: String): AlertFragment {
        val instance = AlertFragment()
        val args = Bundle()
        args.putString(ARG_PAGE_TYPE, pageType)
        instance.arguments = args
        return instance
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_alert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init and every callback below call requireView, so the presenter is attached only once
        // the view exists.
        presenter().attach(this)
    }

    fun setOfferClickListener(listener: () -> Unit) {
        this.offerClickListener = listener
    }

    fun setAlertClickListener(listener: () -> Unit) {
        this.onAlertClickListener = listener
    }

    override fun init() {
        pageType = arguments?.getString(ARG_PAGE_TYPE)
        // The adapter starts empty. If pageType is null, the next-page listener below does nothing
        // and no messages are ever requested.
        alertAdapter = AlertAdapter(pageType, arrayListOf())
        alertAdapter?.setUpLoadMore(requireView().findViewById(R.id.alertRecyclerView))
        alertAdapter?.setOnLoadNextPageListener { _, page ->
            pageType?.let { presenter().getAlertMessages(it, page) }
        }
        requireView().findViewById<ViewPager?>(R.id.viewPager)?.apply {
            clipToPadding = false
            setPadding(0, 0, 0, 0)
        }
        // Only alerts whose clicked value is "NO" (in any case) send an update, with null ids or
        // types sent as empty strings. Any earlier dialog is dismissed first, so at most one stays
        // open. The new dialog is always built and wired, but it is shown only when the alert has
        // an image URL.
        alertAdapter?.onAlertViewClickListener { data, date, time ->
            if (data.clicked.equals("NO", ignoreCase = true)) {
                presenter().updateAlert(data.idAlert ?: "", pageType ?: "")
            }
            alertImageDialog?.dismiss()
            alertImageDialog = AlertImageDialog(requireContext(), data.message, data.imageUrl, date, time, data.alertType, data.redirectUrl)
            if (data.imageUrl.isNullOrEmpty().not()) {
                alertImageDialog?.show()
            }
            alertImageDialog?.setOfferClickListener {
                offerClickListener?.invoke()
            }
        }

        alertAdapter?.onAlertDownloadClickListener {
            downloadFile(it)
        }

        requireView().findViewById<RecyclerView?>(R.id.alertRecyclerView)?.adapter = alertAdapter
        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.run {
            setOnRefreshListener { callApis() }
        }
        callApis()
    }

    /**
     * The local path is the app's external files dir plus "downloads/" plus redirectUrl, so
     * "a/b.pdf" maps to <ext>/downloads/a/b.pdf. If that file exists, it is opened. Otherwise the
     * same redirectUrl is downloaded to that path.
     */
    private fun downloadFile(alertData: AlertData) {
        val file = File(context?.getExternalFilesDir(null), "downloads/" + alertData.redirectUrl)
        // A redirectUrl such as "../x" resolves to <ext>/x, outside downloads, so the method
        // returns without any message.
        if (!isInsideDownloads(file)) {
            return
        }
        if (file.exists()) {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            // This authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            val fileUri = FileProvider.getUriForFile(requireContext(), "com.selbera.ssclcoapp.android.provider", file)
            try {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    // The viewer app gets read access to this one content URI only, through the
                    // intent flag.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    setDataAndType(fileUri, Intent.normalizeMimeType(mimeType))
                })
            } catch (e: ActivityNotFoundException) {
                context?.toast("No app found to open this file")
            }
        } else {
            val downloadUri: Uri = Uri.parse(alertData.redirectUrl)
            val request = DownloadManager.Request(downloadUri).apply {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setTitle(getString(R.string.download))
                setDestinationInExternalFilesDir(context, null, "downloads/" + alertData.redirectUrl)
            }
            val downloadManager = ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)
            // Enqueuing only queues the download, so the toast confirms that it started, not that
            // it finished. A later tap finds the file and opens it.
            downloadManager?.enqueue(request)
            context.toast(R.string.downloadMsg)
        }
    }

    private fun isInsideDownloads(file: File): Boolean {
        val base = File(context?.getExternalFilesDir(null), "downloads").canonicalFile
        // The trailing separator rejects the base folder itself and siblings such as
        // "downloads2/f", which would pass a plain prefix check on "/…/downloads".
        return file.canonicalFile.path.startsWith(base.path + File.separator)
    }

    /**
     * Used by init and by pull-to-refresh. An unknown or null page type falls back to the SAL
     * banner, and messages are requested only for a non-null type, always from page 1.
     */
    private fun callApis() {
        when (pageType != null) {
            true -> presenter().getBannerImage(
                when (pageType) {
                    "ALERT" -> ALERT_BANNER
                    "OFFERS" -> OFFER_BANNER
                    "NXT_UDAAN" -> NXTUDAAN_BANNER
                    else -> SAL_BANNER
                }
            )
            false -> presenter().getBannerImage(SAL_BANNER)
        }
        pageType?.let { presenter().getAlertMessages(it, 1) }
    }

    /**
     * A null or empty list leaves the pager's visibility as it already was. A single banner hides
     * the indicator, because there is nothing to page through.
     */
    override fun setBannerImage(banners: List<Banners>?) {
        if (!banners.isNullOrEmpty()) {
            requireView().findViewById<ViewPager>(R.id.viewPager)?.visibility = View.VISIBLE
            requireView().findViewById<ViewPager>(R.id.viewPager)?.adapter = ViewPagerAdapter(requireContext(), banners)
            if (banners.size == 1) {
                requireView().findViewById<com.melvebex.widget.PagerIndicator>(R.id.indicatorAlert)?.visibility = View.GONE
            } else {
                requireView().findViewById<com.melvebex.widget.PagerIndicator>(R.id.indicatorAlert)?.visibility = View.VISIBLE
                requireView().findViewById<PagerIndicator?>(R.id.indicatorAlert)?.setUpIndicator(requireView().findViewById(R.id.viewPager), banners.size)
            }
        }
    }

    /**
     * On page 1, each flag is set to true when any item has clicked "no" and an alertType equal to
     * this page type. For example, one unclicked OFFERS item among clicked ones sets isOfferRead
     * to true. Any other page type leaves the preferences untouched.
     */
    override fun setAlertMessages(page: Int, alerts: Alerts) {
        if (page == 1) {
            requireView().findViewById<TextView?>(R.id.textEmptyView)?.visibility = View.GONE
            // Store whether this page type still has unclicked items
            when (pageType) {
                "OFFERS" ->
                    preferenceManager.isOfferRead = (alerts.data?.any {
                        it.clicked.equals("no", true)
                                && it.alertType == "OFFERS"
                    } ?: false)

                "NXT_UDAAN" ->
                    preferenceManager.isNxtUdaanRead = (alerts.data?.any {
                        it.clicked.equals("no", true)
                                && it.alertType == "NXT_UDAAN"
                    } ?: false)

                "ALERT" ->
                    preferenceManager.isAlertRead = (alerts.data?.any {
                        it.clicked.equals("no", true)
                                && it.alertType == "ALERT"
                    } ?: false)

                "SUPER_ACHIEVERS_LCO" ->
                    preferenceManager.isSuperAchieversRead = (alerts.data?.any {
                        it.clicked.equals("no", true)
                                && it.alertType == "SUPER_ACHIEVERS_LCO"
                    } ?: false)
            }
            // A null data list keeps the previous items, yet the listener below still fires.
            alerts.data?.let { alertAdapter?.setItems(it) }
            onAlertClickListener?.invoke()
        } else if (page == 1
            || alerts.data.isNullOrEmpty()
        ) {
            // A later page with no items stops further load-more requests.
            alertAdapter?.setLastPage()
        } else {
            alerts.data?.let { alertAdapter?.addItems(it) }
        }
    }

    /**
     * Page 1 is reloaded whatever the result, so the clicked state comes from the server. The
     * cache is cleared only when the success text is non-empty.
     */
    override fun setUpdateAlert(success: Success, pageType: String) {
        if (success.success.isNullOrEmpty().not()) {
            requireContext().clearCache()
        }
        presenter().getAlertMessages(pageType, 1)
    }

    /**
     * The branch order matters. A 401 opens the session dialog only while MainActivity.flag is
     * false, and later 401s fall through to the page checks. Page 0 only shows a toast, and any
     * page other than 1 ends paging. On page 1, OFFERS code 1000 shows the empty view, and every
     * other error clears the list and shows a toast.
     */
    override fun apiError(page: Int, apiError: ApiError) {
        when {
            apiError.code == 401 && MainActivity.flag.not() -> {
                MainActivity.flag = true
                showSessionDialog()
            }

            page == 0 -> context?.toast(apiError.reason)
            page != 1 -> alertAdapter?.setLastPage()
            this.pageType == "OFFERS" && apiError.code == 1000 -> {
                alertAdapter?.setItems(emptyList())
                requireView().findViewById<TextView?>(R.id.textEmptyView)?.visibility = View.VISIBLE
            }

            else -> {
                alertAdapter?.setItems(emptyList())
                context?.toast(apiError.reason)
            }
        }
    }

    override fun showProgressDialog() {
        isApiLoading = true
        // The spinner is set only if it is not already refreshing, for example when a pull gesture
        // has started it.
        if (requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.isRefreshing?.not() == true) {
            requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.isRefreshing = true
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.run {
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes, so the dialog does not outlive the fragment's view.
        alertImageDialog?.dismiss()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PAGE_TYPE = "AlertFragment.ARG_PAGE_TYPE"
        /**
         * Banner keys passed to getBannerImage by callApis.
         */
        const val ALERT_BANNER = "BANNER"
        const val SAL_BANNER = "SAL"
        const val NXTUDAAN_BANNER = "NXTUDAAN"
        const val OFFER_BANNER = "OFFER"
    }
}
