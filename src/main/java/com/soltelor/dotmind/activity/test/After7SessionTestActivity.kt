package com.soltelor.dotmind.activity.test

import android.content.Intent
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.databinding.ActivityAfter7SessionTestBinding
import com.soltelor.dotmind.utility.Utility

/**
 * The follow-up wellness test: the first test's questions and sending in the re-test layout,
 * ending on the comparison with the first result.
 */
class After7SessionTestActivity : FirstTestActivity() {
    /**
     * Only the result screen differs from the first test; the questions and the sending are
     * inherited.
     */
    override val resultActivity: Class<*> = After7SessionResultActivity::class.java

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_after_7_session_test, LayoutSettings.ExitAnimation.LeftToRight)
    }

    /**
     * All three fields must be set here, because initToolBar and initView run right after and read
     * them.
     */
    override fun bindViews() {
        val binding = getDatabinding() as ActivityAfter7SessionTestBinding
        toolbar = binding.llToolbar
        tvNext = binding.tvNext
        viewpager = binding.viewpager
    }

    override fun onBackPressed() {
        // The dashboard started this test alone in its task: leaving it goes home, as there.
        startActivity(
            Intent(activity, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // This runs after Home has been started in a new, cleared task.
        Utility.goPrevious(activity)
    }
}
