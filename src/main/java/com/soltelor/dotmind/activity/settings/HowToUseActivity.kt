/*
 * Opens a fixed usage-guide page in a WebView that is set up the same way as on the help-ticket
 * screen, but this screen takes no data from its caller. afterOnCreate casts the binding, sets up
 * the toolbar, configures and loads the page, then reports a screen view for analytics. Only the
 * back icon does anything, and a nested chrome client shows and hides the progress bar as the page
 * loads.
 */
package com.soltelor.dotmind.activity.settings

import android.graphics.Color
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivityHowToUseBinding

class HowToUseActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivityHowToUseBinding

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_how_to_use,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    override fun afterOnCreate() {
        // Every later step goes through binding, so this cast has to come first.
        binding = databinding as ActivityHowToUseBinding

        initToolBar()
        setData()
        screenTrack()
    }

    fun screenTrack() {
        // App.instance is nullable, so when it is null the screen view is skipped with no error.
        // The name is sent exactly as written.
        App.instance?.trackScreenView(activity, "Instructores")
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_how_to_use)

        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)

        binding.llToolbar.ivBack.visibility = View.VISIBLE
        // INVISIBLE keeps the icon's space in the toolbar layout, but an invisible view receives
        // no taps, so its listener never fires.
        binding.llToolbar.ivInfo.visibility = View.INVISIBLE
    }

    private fun setData() {

        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
        binding.webView.webChromeClient =
            CustomWebCromeClient(findViewById(R.id.progressBar))
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.loadWithOverviewMode = true
        // A plain WebViewClient keeps navigation inside this WebView instead of opening an
        // external browser.
        binding.webView.webViewClient = WebViewClient()
        Log.e("~~URL", "https://guide.example/app-guide/")
        binding.webView.loadUrl("https://guide.example/app-guide/")
    }

    override fun onClick(view: View?) {
        // Only ivBack has a branch. A null view or any other id is ignored.
        when (view?.id) {

            R.id.ivBack -> {
                onBackPressed()
            }

        }
    }


    //******************** WebClient Class ********************//
    private inner class CustomWebCromeClient(private val progressBar: ProgressBar) :
        WebChromeClient() {
        /**
         * Progress runs from 0 to 100, and the bar is hidden only at exactly 100. Any later load
         * that reports less shows it again.
         */
        override fun onProgressChanged(view: WebView, progress: Int) {
            progressBar.progress = progress
            if (progress == 100) {
                progressBar.visibility = View.GONE
            } else {
                progressBar.visibility = View.VISIBLE
            }
        }
    }
}
