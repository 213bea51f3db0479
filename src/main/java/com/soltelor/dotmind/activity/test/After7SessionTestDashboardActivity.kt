/*
 * Shows a start screen with a toolbar (header text, a close icon and an info icon) and a start
 * button, and sends each tap to another screen. Start opens After7SessionTestActivity and the
 * close icon opens HomeActivity, both as a fresh task. The info icon opens InfoActivity on top of
 * this screen. afterOnCreate must assign binding before the toolbar and views are set up.
 */
package com.soltelor.dotmind.activity.test

import android.content.Intent
import android.view.View
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.databinding.ActivityAfter7SessionTestDashboardBinding
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility

class After7SessionTestDashboardActivity : GeneralActivity(), View.OnClickListener {
    /**
     * Set in afterOnCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAfter7SessionTestDashboardBinding

    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(
            R.layout.activity_after7_session_test_dashboard,
            LayoutSettings.ExitAnimation.LeftToRight
        )

    override fun afterOnCreate() {
        // The cast only succeeds if the base class inflated the layout named in getLayoutSettings.
        binding = databinding as ActivityAfter7SessionTestDashboardBinding
        initToolBar()
        initView()
    }

    private fun initView() {
        binding.tvStart.setOnClickListener(this)
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.test_de_bienestar)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_close_blue)

        binding.llToolbar.ivInfo.setOnClickListener(this)

        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the tap is ignored.
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.tvStart -> {
                // CLEAR_TASK together with NEW_TASK empties the current task, so pressing back
                // from the test cannot return to this dashboard.
                startActivity(
                    Intent(activity, After7SessionTestActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            R.id.ivInfo -> {
                startActivity(
                    Intent(activity, InfoActivity::class.java).putExtra(
                        "screenType",
                        K.InfoScreenType.InfoScreenTestResult2.ordinal
                    )
                )
            }
        }
    }

    /**
     * Both the toolbar close icon and the system back button land here, and neither calls the
     * default back behaviour. Home replaces the whole task rather than just popping this screen.
     */
    override fun onBackPressed() {
        startActivity(
            Intent(activity, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        Utility.goPrevious(activity)
    }
}
