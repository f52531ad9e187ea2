/*
 * Displays a web page in a WebView, with the URL taken from one of three intent extras. The LCO
 * agreement URL, the terms URL and the alert redirect URL are checked in that order. Each
 * non-empty one sets the toolbar title and calls loadUrl, so when several are supplied the last
 * one wins. For example, with both a terms URL and a redirect URL, the redirect page loads under
 * an empty title. The inner WebClient shows a progress bar while a page loads and shows the card
 * once it finishes. Both the toolbar navigation button and back close the activity.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.selbera.lcoapp.android.R

class TermsAndConditionsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_condition)
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { finish() }
        // Read with getSerializableExtra and a safe cast, so a missing or non-String extra becomes
        // null and its branch below is skipped.
        val urlTermsCond: String? = intent.getSerializableExtra("TermsAndConditions") as? String
        val urlLCOAgreement: String? = intent.getSerializableExtra(URL_LCO_AGREEMENT) as? String
        val urlAlertRedirect = intent.getStringExtra(ALERT_REDIRECT_URL)
        val mWebView: WebView = findViewById<WebView>(R.id.webViewTermsAndCond)
        // Passing true also clears cached files on disk, not just the in-memory cache.
        mWebView.clearCache(true)
        mWebView.settings.javaScriptEnabled = true
        mWebView.webViewClient = WebClient()
        if (!urlLCOAgreement.isNullOrEmpty()) {
            mWebView.loadUrl(urlLCOAgreement)
            findViewById<Toolbar>(R.id.toolBar)?.title = getString(R.string.lco_agreement_title)
        }
        if (!urlTermsCond.isNullOrEmpty()) {
            findViewById<Toolbar>(R.id.toolBar)?.title = (getString(R.string.termsAndCond))
            mWebView.loadUrl(urlTermsCond)
        }
        if (!urlAlertRedirect.isNullOrEmpty()) {
            findViewById<Toolbar>(R.id.toolBar)?.title = ""
            mWebView.loadUrl(urlAlertRedirect)
        }
    }

    /**
     * The activity is finished before the default back handling runs.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    inner class WebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
            findViewById<CardView>(R.id.cardViewTerms)?.visibility = View.GONE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
            findViewById<CardView>(R.id.cardViewTerms)?.visibility = View.VISIBLE
        }

        /**
         * Returning true tells the WebView not to load the link itself, and nothing else is done
         * here, so taps on links inside the page do not navigate.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return true
        }
    }

    /**
     * Extra keys that callers put in the launching intent. The terms URL is instead read under the
     * literal key "TermsAndConditions".
     */
    companion object {
        const val ALERT_REDIRECT_URL = "alert_redirect_url"
        const val URL_LCO_AGREEMENT = "lco-agreement"
    }
}
