/*
 * Full-screen browser for a single URL passed through createIntent. onCreate finishes with an
 * error toast when the intent or the URL is missing. Otherwise it installs MyBrowser, enables
 * JavaScript and loads the page. MyBrowser keeps every link inside the WebView and toggles the
 * progress bar as each page starts and finishes.
 */
package com.talvazo.football.football365.presentation.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.presentation.common.BaseActivity
import com.talvazo.football.football365.presentation.widgets.FugazOneRegularTextView

class ActivityWebView : BaseActivity() {

    companion object {
        /**
         * Stores the URL under "url_link", which is the key onCreate reads back.
         */
        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, ActivityWebView::class.java)
            intent.putExtra("url_link", url)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        if (intent == null) {
            showToastMessage(getString(R.string.something_went_wrong_please_try_again_later))
            finish()
            return
        }
        val urlLink = intent.getStringExtra("url_link")

        AppLog.d("365football", "urlLink: $urlLink")
        // Covers both a missing extra (null) and an empty string; the screen closes instead of
        // loading nothing.
        if (TextUtils.isEmpty(urlLink)) {
            showToastMessage(getString(R.string.something_went_wrong_please_try_again_later))
            finish()
            return
        }

        // The client is set before loadUrl, so the first page already drives the progress bar
        // through MyBrowser.
        findViewById<WebView>(R.id.webView).webViewClient = MyBrowser()
        val webSettings = findViewById<WebView>(R.id.webView).settings
        webSettings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).loadUrl(urlLink)
        findViewById<WebView>(R.id.webView).scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        findViewById<LinearLayout>(R.id.btnBack).setOnClickListener {
            finish()
        }

        findViewById<LinearLayout>(R.id.btnSearch).visibility = View.GONE
        findViewById<FugazOneRegularTextView>(R.id.tvTitle).text = getString(R.string.title_home)
    }

    /**
     * Inner class, so it can reach the activity's views to show and hide the progress bar.
     */
    private inner class MyBrowser : WebViewClient() {
        /**
         * Loading the URL into the same view and returning true keeps link navigation in this
         * WebView instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
    }

}
