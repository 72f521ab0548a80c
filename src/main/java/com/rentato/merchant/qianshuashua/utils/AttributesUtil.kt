package com.rentato.merchant.qianshuashua.utils

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * WebView set-ups: an HTML text in place, or a page with a progress bar.
 */
object AttributesUtil {

    /** Shows a notification's HTML body; pictures are shrunk to the view's width. */
    fun loadHtmlContent(web: WebView, settings: WebSettings, html: String?) {
        settings.defaultTextEncodingName = "utf-8"
        val page = "<html><head><meta name=\"viewport\" content=\"width=device-width\">" +
                "<style>img{max-width:100%;height:auto}</style></head><body>${html ?: ""}</body></html>"
        web.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }

    /** Opens `url` inside the view (links too); the bar shows the progress and hides when done. */
    fun loadWebPage(activity: Activity, web: WebView, url: String, progress: ProgressBar) {
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient = WebViewClient()
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.progress = newProgress
                progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        web.loadUrl(url)
    }
}
