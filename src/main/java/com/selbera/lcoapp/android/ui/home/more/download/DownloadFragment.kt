/*
 * Shows a pull-to-refresh list of downloadable files; a tap on a row either opens the local copy
 * or downloads the file. The presenter is attached once the view exists. The contract's init then
 * sets up the toolbar, adapter and refresh gesture and requests the first list. Results come back
 * through setDownloadPdf and apiError, and the swipe-refresh spinner acts as the progress
 * indicator. Each file is stored at downloads/<fileName> in the app's external files directory, so
 * a finished download is opened directly on the next tap.
 */
package com.selbera.lcoapp.android.ui.home.more.download

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Download
import com.selbera.lcoapp.android.ui.home.more.download.adapter.DownloadFileAdapter
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileContract
import com.melvebex.ItemOffsetDecoration
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.toast
import java.io.File

class DownloadFragment : BaseFragmentClass<DownloadFileContract.Presenter>(),
    DownloadFileContract.View {

    private var downloadFileAdapter: DownloadFileAdapter? = null

    private val navController: NavController by lazy {
        findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_download,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here, after the view exists, matters because init and the progress methods
        // call requireView(), which throws before the view is created.
        presenter()?.attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.downloadLabel)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        // The adapter starts empty, and setDownloadPdf fills it when the list arrives. A row tap
        // passes that row's Download to downloadFile.
        downloadFileAdapter = DownloadFileAdapter(arrayListOf())
        downloadFileAdapter?.setClickListener {
            downloadFile(it)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewDownload)?.adapter =
            downloadFileAdapter
        context?.let {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewDownload)?.addItemDecoration(
                ItemOffsetDecoration(it, R.dimen.size_10dp))
        }

        // The pull gesture and the initial load both request the same list. The spinner is then
        // driven by showProgressDialog and dismissProgressDialog.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            ?.setOnRefreshListener {
                presenter()?.getPdfToDownload()
            }
        presenter()?.getPdfToDownload()
    }

    override fun setDownloadPdf(downloadPdfList: List<Download>) {
        downloadFileAdapter?.setItems(downloadPdfList)
    }

    override fun apiError(apiError: ApiError) {
        // A 401 opens the session dialog; any other code shows the error's reason as a toast.
        when (apiError.code) {
            401 -> {
                showSessionDialog()
            }
            else -> toast(context, apiError.reason)
        }
    }

    /**
     * Set to true by showProgressDialog and back to false by dismissProgressDialog.
     */
    private var isApiLoading = false

    private fun downloadFile(downloadFileDetails: Download) {

        // This path matches the download destination used below, so a file fetched earlier is
        // found here. For example, fileName "guide.pdf" resolves to downloads/guide.pdf under the
        // external files directory.
        val file = File(
            context?.getExternalFilesDir(null),
            "${"downloads"}/${downloadFileDetails.fileName}"
        )
        if (file.exists()) {
            val map: MimeTypeMap = MimeTypeMap.getSingleton()
            val ext: String = file.extension
            // This is null for an unknown extension. normalizeMimeType then lowercases a type and
            // drops any parameters, and a null type stays null.
            val type: String? = map.getMimeTypeFromExtension(ext)

            // FileProvider.getUriForFile throws IllegalArgumentException unless this authority
            // matches a provider declared for the app and the file lies under one of that
            // provider's configured paths.
            val authority = "com.selbera.ssclcoapp.android.provider"
            val uri: Uri = FileProvider.getUriForFile(requireContext(), authority, file)

            // The read grant lets the receiving app open the content URI that points into this
            // app's storage.
            val intent =
                Intent(Intent.ACTION_VIEW).apply { addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
            intent.setDataAndType(uri, Intent.normalizeMimeType(type))
            try {
                // If no installed app handles this MIME type, a short message is shown instead.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                toast(context, "No app found to open this file")
            }
        } else {
            // When there is no local copy, DownloadManager fetches the URL over Wi-Fi or mobile
            // data, shows its notification and writes the file to the same downloads path. The
            // toast appears as soon as the request is queued, not when the download finishes.
            val uri = Uri.parse(downloadFileDetails.url)
            val request =
                DownloadManager.Request(uri).apply {
                    setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    setTitle(getString(R.string.download))
                    setDestinationInExternalFilesDir(
                        context, null,
                        "${"downloads"}/${downloadFileDetails.fileName}"
                    )
                }
            // If getSystemService returns null, nothing is queued, but the toast is still shown.
            val downloadManager = ContextCompat.getSystemService(
                requireContext(),
                DownloadManager::class.java)
            downloadManager?.enqueue(request)
            toast(context, R.string.downloadMsg)
        }
    }

    /**
     * The check leaves the spinner alone when a pull gesture has already started it.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.apply {
            if (!this.isRefreshing)
                this.isRefreshing = true
        }
    }

    /**
     * Stops the spinner whether it was started by a pull gesture or by showProgressDialog.
     */
    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.apply {
            if (this.isRefreshing)
                this.isRefreshing = false
        }
    }
}
