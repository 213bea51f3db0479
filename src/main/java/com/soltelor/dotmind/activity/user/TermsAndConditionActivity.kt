/*
 * Shows the terms page in a WebView with a progress bar that tracks page loading, and goes back on
 * the toolbar arrow. afterOnCreate binds the views, sets up the toolbar, then configures and loads
 * the page in setData.
 */
package com.soltelor.dotmind.activity.user

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.databinding.ActivityTermsAndConditionBinding

/**
 * The terms and conditions web page.
 */
class TermsAndConditionActivity : GeneralActivity(), View.OnClickListener {
    lateinit var binding: ActivityTermsAndConditionBinding

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_terms_and_condition, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityTermsAndConditionBinding
        initToolBar()
        setData()
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.lbl_terminos_y_condiciones)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.INVISIBLE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setData() {
        // Transparent so the layout's own background shows behind the page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The chrome client's progress callbacks drive the progress bar below.
        binding.webView.webChromeClient = CustomWebCromeClient(binding.progressBar)
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.loadWithOverviewMode = true
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // an outside browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://portal.example/fl/siente/terminos")
    }

    private inner class CustomWebCromeClient(private val progressBar: ProgressBar) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar.progress = newProgress
            // The bar is removed at 100 and shown again when a new load reports lower progress.
            progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
        }
    }
}
