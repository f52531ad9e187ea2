/*
 * Shows one of several policy documents as a PDF. init maps the source navigation argument to a
 * download URL and a toolbar title, then downloads the file into app storage. When the download
 * completes, the file is loaded into a PDFView. PRDownloader is initialized in onCreate, before
 * init can start a download. The progress bar found in onCreateView stays visible until the
 * download either completes or fails.
 */
package com.selbera.lcoapp.android.ui.home.more.termsconditions

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.github.barteksc.pdfviewer.PDFView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsContract
import java.io.File

class TermsAndConditionsFragment : BaseFragmentClass<TermsContract.Presenter>(), TermsContract.View {
    var progressBarTo: ProgressBar? = null
    private val args: TermsAndConditionsFragmentArgs by navArgs()
    private val navController by lazy {
        findNavController()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
        // Kept in a field so the download callbacks can hide it later.
        progressBarTo = root.findViewById(R.id.progressLoad)
        return root
    }

    private fun showPdfFromFile(file: File) {
        // Opens at the first page and scrolls vertically. A page that fails to render shows a
        // toast with that page's index.
        requireView().findViewById<PDFView>(R.id.pdfView).fromFile(file)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageError { page, _ ->
                Toast.makeText(requireContext(), "Error at page: $page", Toast.LENGTH_LONG)
                    .show()
            }
            .load()
    }

    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {
        PRDownloader.download(url, dirPath, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // The download can finish after the view is destroyed; returning here stops
                    // requireView in showPdfFromFile from throwing.
                    if (view == null) return
                    val downloadedFile = File(dirPath, fileName)
                    progressBarTo?.visibility = View.GONE
                    showPdfFromFile(downloadedFile)
                }

                override fun onError(error: com.downloader.Error?) {
                    progressBarTo?.visibility = View.GONE
                    // context is null once the fragment is detached, and in that case no toast is
                    // shown.
                    context?.let {
                        Toast.makeText(it, "Unable to load the document", Toast.LENGTH_LONG).show()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PRDownloader must be initialized before init starts any download.
        PRDownloader.initialize(requireActivity().applicationContext)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the cart and notification items on this screen. The cart item is first given its
        // badge layout, and setActionView returns that same item.
        val menu_cart = menu.findItem(R.id.cart)
        val menu_notification = menu.findItem(R.id.notification)
        val innerActionCart = menu.findItem(R.id.cart)?.setActionView(R.layout.cart_badge)
        innerActionCart?.isVisible = false
        menu_notification.isVisible = false
        menu_cart.isVisible = false
    }

    fun getRootDirPath(context: Context): String {
        // Uses the first external files directory when external storage is mounted, and otherwise
        // the internal filesDir; either way the file lands in app-specific storage.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val file =
                ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0]
            file.absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    override fun init() {
        progressBarTo?.visibility = View.VISIBLE
        // Only the matched branches below assign a URL.
        var pdfUrl = ""
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setTitle(
            when (args.source) {
                "terms" -> {
                    pdfUrl =
                        "https://docs.example/pdf/terms.pdf"
                    context?.getString(R.string.txt_terms_conditions)
                }
                "au policy" -> {
                    pdfUrl = "https://portal.example/lco/appaupolicy"
                    context?.getString(R.string.au_policy)
                }
                "privacy" -> {
                    pdfUrl =
                        "https://docs.example/pdf/privacy.pdf"
                    context?.getString(R.string.txt_privacy_policy)
                }
                "ipr" -> {
                    pdfUrl = "https://portal.example/lco/appiprpolicy"
                    context?.getString(R.string.ipr)
                }
                else -> context?.getString(R.string.txt_privacy_policy)
            }
        )
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)
            ?.setNavigationOnClickListener {
                // The back arrow pops this screen off the navigation stack.
                navController.popBackStack()
            }
        // Every source is saved under the same file name in the same directory.
        downloadPdfFromInternet(pdfUrl, getRootDirPath(requireContext()), "myFile.pdf")
    }
}
