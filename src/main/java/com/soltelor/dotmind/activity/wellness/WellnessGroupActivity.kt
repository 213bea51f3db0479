/*
 * Shows a wellness-group web page inside a WebView, with a toolbar offering back navigation and an
 * info screen. After creation the activity takes its data binding, wires the toolbar, then
 * configures the WebView and loads a page whose query carries the user id and an MD5 signature
 * built from it. A custom chrome client mirrors page-loading progress onto a progress bar and
 * hides the bar once loading completes.
 */
package com.soltelor.dotmind.activity.wellness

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
import com.soltelor.dotmind.databinding.ActivityWellnessGroupBinding
import com.soltelor.dotmind.utility.ConverterMD5
import com.soltelor.dotmind.utility.K

class WellnessGroupActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivityWellnessGroupBinding

    override fun getLayoutSettings()
        = LayoutSettings(R.layout.activity_wellness_group, LayoutSettings.ExitAnimation.LeftToRight)

    override fun afterOnCreate() {
        // The cast only holds while the layout in getLayoutSettings is activity_wellness_group,
        // and binding must be set here before initToolBar and setData read it, since a lateinit
        // read before assignment throws.
        binding = getDatabinding() as ActivityWellnessGroupBinding

        initToolBar()
        setData()
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_wellness_group)
        // Both toolbar icons share this activity as their listener, and onClick tells them apart
        // by view id.
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    private fun setData() {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The progress bar is looked up by id rather than through the binding and is handed to the
        // client, which updates it on every progress callback.
        binding.webView.webChromeClient = CustomWebCromeClient(findViewById(R.id.progressBar))
        binding.webView.settings.loadsImagesAutomatically = true
        // JavaScript is switched on, so scripts on the loaded page run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Pinch zoom stays available while displayZoomControls false hides the on-screen zoom
        // buttons.
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.webViewClient = WebViewClient()

        // "h" is the salted MD5 signature of the user id, "u" the user id itself
        binding.webView.loadUrl("https://wellness.example/fl/siente/v2/grupo_bienestar/info/" + "?promo=soltelor" + "&h=${ConverterMD5.getStringToMd5String("User:" + K.userModel.id + "SALT_PLACEHOLDER")}" + "&u=${K.userModel.id}")
    }
    private inner class CustomWebCromeClient(private val progressBar: ProgressBar) : WebChromeClient() {
        /**
         * newProgress runs from 0 to 100, so a page at 40 shows the bar at 40, and only exactly
         * 100 hides it.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar.progress = newProgress
            if (newProgress == 100)
                progressBar.visibility = View.GONE
            else progressBar.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivInfo -> {
                startActivity(
                    Intent(activity, InfoActivity::class.java)
                        .putExtra("screenType", K.InfoScreenType.InfoScreenGroupPills.ordinal)
                )
            }
        }
    }

}
