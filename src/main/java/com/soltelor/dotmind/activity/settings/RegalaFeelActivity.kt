/*
 * Shares a store link to the app: tapping the gift text builds a plain-text send intent and lets
 * the user pick the receiving app through a chooser, while the toolbar back arrow leaves the
 * screen. Views are bound in afterOnCreate before either click listener is set.
 */
package com.soltelor.dotmind.activity.settings

import android.content.Intent
import android.view.View

import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.databinding.ActivityRegalaSienteBinding

/**
 * "Regala" from the drawer: recommends the app to someone else by sharing its store page through
 * whatever app the user picks.
 */
class RegalaFeelActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivityRegalaSienteBinding

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_regala_siente, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityRegalaSienteBinding

        initToolBar()
        binding.tvGift.setOnClickListener(this)
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.drawerItem10)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        // No info text exists for this screen.
        binding.llToolbar.ivInfo.visibility = View.INVISIBLE
    }

    private fun shareApp() {
        // The message resource gets two format arguments, the app name and a store page link built
        // from this package name, so the link follows whatever package the build installs under.
        val text = getString(R.string.regala_share_text, getString(R.string.app_name),
            "https://play.google.com/store/apps/details?id=$packageName")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lists the apps on every tap, titled with the drawer label, instead of using
        // a remembered default.
        startActivity(Intent.createChooser(intent, getString(R.string.drawerItem10)))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvGift -> shareApp()
        }
    }
}
