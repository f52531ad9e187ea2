/*
 * Hosts the payment page in a WebView with a progress bar, and checks each page as it starts
 * loading for the confirmation address.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.tpsl

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.selbera.lcoapp.android.R

/**
 * Shows the gateway's payment page given under URL. Reaching the portal's confirmation page ends it
 * with RESULT_OK and that address under STATUS; leaving it earlier gives RESULT_CANCELED.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // Set before anything loads, so the toolbar arrow, the back key or any other exit before
        // the confirmation page reports a cancel.
        setResult(Activity.RESULT_CANCELED)
        findViewById<Toolbar>(R.id.toolBar)?.apply {
            title = getString(R.string.payment_title)
            setNavigationIcon(R.drawable.ic_back_button)
            setNavigationOnClickListener { finish() }
        }
        findViewById<WebView>(R.id.webView)?.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                    // The match ignores case and looks anywhere in the address, so
                    // "/MobilePaymentConfirm?id=7" counts. The activity finishes as that page
                    // starts, before it is shown.
                    if (url?.contains(CONFIRMATION_PATH, true) == true) {
                        setResult(Activity.RESULT_OK, Intent().putExtra(STATUS, url))
                        finish()
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Hides the bar each time a page finishes loading; onPageStarted shows it
                    // again for the next page.
                    findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                }
            }
            // Without a URL extra nothing loads, and the page stays blank until the user leaves,
            // which reports a cancel.
            intent.getStringExtra(URL)?.let { loadUrl(it) }
        }
    }

    companion object {
        const val URL = "URL"
        const val STATUS = "STATUS"
        private const val CONFIRMATION_PATH = "mobilepaymentconfirm"
    }
}
