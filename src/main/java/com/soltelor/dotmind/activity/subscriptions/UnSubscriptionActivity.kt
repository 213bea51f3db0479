/*
 * Shows a web page inside the app for cancelling the signed-in user's subscription. afterOnCreate
 * binds the layout, sets up the toolbar, then configures the WebView and loads a URL carrying the
 * user id and an MD5 hash derived from it. A chrome client drives a progress bar while the page
 * loads. Leaving by the toolbar back icon or the system back key returns RESULT_OK to the caller.
 */
package com.soltelor.dotmind.activity.subscriptions

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.databinding.ActivityUnsubscriptionBinding
import com.soltelor.dotmind.utility.ConverterMD5
import com.soltelor.dotmind.utility.K

/**
 * To handle unsubscriptions screen
 */
class UnSubscriptionActivity : GeneralActivity(), View.OnClickListener {
    /**
     * Assigned in afterOnCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUnsubscriptionBinding
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_unsubscription,
            END_ANIMATION = LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    override fun afterOnCreate() {
        // Must come before initToolBar and setData, since both read binding.
        binding = getDatabinding() as ActivityUnsubscriptionBinding
        initToolBar()
        setData()
    }

    private inner class CustomWebCromeClient(private val progressBar: ProgressBar) : WebChromeClient() {

        /**
         * The bar shows the percentage while loading and hides only at 100; for example, 40 shows
         * the bar at 40 percent.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar.progress = newProgress
            if (newProgress == 100) {
                progressBar.visibility = View.GONE
            } else {
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setData() {

        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // The progress bar is looked up by id instead of through binding.
        binding.webView.webChromeClient = CustomWebCromeClient(findViewById(R.id.progressBar))

        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.settings.builtInZoomControls = true // allow pinch to zooom
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.loadWithOverviewMode = true

        // A plain WebViewClient keeps followed links inside this WebView instead of opening an
        // external browser.
        binding.webView.webViewClient = WebViewClient()

        // The server checks h == md5("User:" + id + "_" + secret) against u == id
        var URL = "https://portal.example/fl/siente/bajasuscripcion"
        // The hashed input is "User:", then the id, then a fixed suffix. For id 42 it starts
        // "User:42_", and u repeats the same id.
        URL += "?h="+
                ConverterMD5.getStringToMd5String("User:"+ K.userModel.id+"_MD5_SECRET_PLACEHOLDER")
        URL += "&u=" + K.userModel.id
        binding.webView.loadUrl(URL)
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_dar_baja_suscripción_help)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        // INVISIBLE keeps the icon's layout space but hides it.
        binding.llToolbar.ivInfo.visibility = View.INVISIBLE
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {

            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.ivInfo -> {
                startActivity(
                    Intent(getActivity(), InfoActivity::class.java).putExtra(
                        "screenType",
                        K.InfoScreenType.InfoScreenHelpTicket.ordinal
                    )
                )
            }

        }
    }

    override fun onBackPressed() {

        // Set before super so the result is in place when the activity finishes, for both back
        // paths.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

}
