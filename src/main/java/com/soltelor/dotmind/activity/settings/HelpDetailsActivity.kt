/*
 * Shows one help ticket as a web page inside a WebView. The page address is built from the
 * ModelHelp passed in the launching intent and the current user's id. afterOnCreate casts the
 * binding, reads the model, sets up the toolbar, then configures and loads the WebView. The model
 * must be read before setData because the address ends with its id. A nested chrome client drives
 * the progress bar from load progress, and leaving through back always reports RESULT_OK to the
 * caller.
 */
package com.soltelor.dotmind.activity.settings

import android.content.Intent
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
import com.soltelor.dotmind.databinding.ActivityHelpDetailsBinding
import com.soltelor.dotmind.model.ModelHelp
import com.soltelor.dotmind.utility.ConverterMD5
import com.soltelor.dotmind.utility.K

class HelpDetailsActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivityHelpDetailsBinding

    var modelHelp: ModelHelp? = null

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_help_details,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    override fun afterOnCreate() {
        // Every later step goes through binding, so this cast has to come first.
        binding = databinding as ActivityHelpDetailsBinding

        initModelHelp()
        initToolBar()
        setData()
    }

    private fun initModelHelp() {
        // If the intent has no "mObject" extra this stays null, and the safe calls in setData then
        // put the text "null" after the T in the ticket parameter.
        modelHelp = intent.getParcelableExtra("mObject")
    }

    private fun setData() {

        // The transparent background lets the layout behind the WebView show through, and the
        // software layer makes the view draw without hardware acceleration.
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
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        binding.webView.webViewClient = WebViewClient()

        // Logged URL keeps the access hash out of the log
        val loggedUrl = StringBuilder()
        loggedUrl.append("https://support.example/fl/app/ticket")
        loggedUrl.append("?h=")
        loggedUrl.append("<redacted>")
        // The user and ticket parts match the loaded address, so the logged line differs from it
        // only in the h value.
        loggedUrl.append("&u=").append(K.userModel.id)
        loggedUrl.append("&t=T").append(modelHelp?.id)

        Log.e("~~URL", "${loggedUrl}")

        // h is the MD5 of "User:" plus the user id plus a fixed suffix, and t is "T" plus the
        // model id, so ticket id 42 gives t=T42.
        binding.webView.loadUrl("https://support.example/fl/app/ticket" + "?h=" + ConverterMD5.getStringToMd5String("User:" + K.userModel.id + "HASH_SALT_PLACEHOLDER") + "&u=" + K.userModel.id + "&t=T" + modelHelp?.id)
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_help)

        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)

        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    override fun onClick(view: View?) {
        // A null view matches no branch, so the click is ignored.
        when (view?.id) {

            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.ivInfo -> {
                // The screen type goes across as the enum's ordinal under "screenType", so
                // InfoActivity receives a plain int.
                startActivity(
                    Intent(
                        activity,
                        InfoActivity::class.java
                    ).putExtra(
                        "screenType",
                        K.InfoScreenType.InfoScreenHelpTicket.ordinal
                    )
                )
            }

        }
    }

    override fun onBackPressed() {
        // The result is set before super, because super finishes the activity and a result set
        // after finishing would not reach the caller.
        setResult(RESULT_OK)
        super.onBackPressed()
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
