/*
 * Shows one help text, chosen by the integer extra "screenType", which is used as a position into
 * K.InfoScreenType.values(). afterOnCreate, an override of GeneralActivity, runs the steps in
 * order: it casts the binding, reads the index, sets up the toolbar, fills tvInfo and reports a
 * screen view. setData and screenTrack each look up the enum constant from the same screenType
 * field, so both resolve to the same constant. The only interaction is the back arrow in the
 * toolbar, which leaves through onBackPressed.
 */
package com.soltelor.dotmind.activity.settings

import android.view.View
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivityInfoBinding
import com.soltelor.dotmind.utility.K

/**
 * The activity implements View.OnClickListener so it can register itself as the back arrow's click
 * handler in initToolBar.
 */
class InfoActivity : GeneralActivity(), View.OnClickListener {
    /**
     * Assigned only in afterOnCreate, and initToolBar and setData read it after that point;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityInfoBinding

    /**
     * Ordinal position into K.InfoScreenType.values(); it stays 0 until afterOnCreate reads the
     * intent extra.
     */
    var screenType = 0
    /**
     * Pairs the activity_info layout with a left-to-right exit animation.
     */
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
                R.layout.activity_info,
                LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        // Unchecked cast: if the layout named in getLayoutSettings no longer produces an
        // ActivityInfoBinding, this throws ClassCastException before anything is shown.
        binding = databinding as ActivityInfoBinding
        // When the caller passes no extra, the value is 0, which selects the first declared
        // InfoScreenType constant. This must run before setData and screenTrack, because both
        // index with screenType.
        screenType = intent.getIntExtra("screenType", 0)
        initToolBar()
        setData()
        screenTrack()
    }

    /**
     * The header always shows the app name, whatever screenType was passed in.
     */
    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.app_name)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        // INVISIBLE keeps the info icon's space in the toolbar layout, unlike GONE, so the header
        // keeps the same position as on screens that show the icon.
        binding.llToolbar.ivInfo.visibility = View.INVISIBLE
    }

    /**
     * A null view, or any id other than ivBack, matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    /**
     * The event label is "Ayuda " followed by the constant's declared name; for example, the
     * ordinal of InfoScreenBlog produces "Ayuda InfoScreenBlog". Renaming a constant therefore
     * changes the tracked label.
     */
    fun screenTrack() {
        // The safe call skips tracking entirely when App.instance is null, and the
        // screen still displays.
        App.instance?.trackScreenView(
            activity,
            "Ayuda " + K.InfoScreenType.values()[screenType].name
        )
    }

    /**
     * Picks exactly one string resource for the resolved constant and writes it into tvInfo. Each
     * branch makes a single assignment, and nothing else on the screen changes.
     */
    private fun setData() {
        // values() returns the constants in declaration order, so an index outside 0 until
        // values().size throws ArrayIndexOutOfBoundsException here, before screenTrack runs.
        // Reordering or inserting constants in InfoScreenType changes which text a caller's
        // existing integer selects.
        val type = K.InfoScreenType.values()[screenType]
        when (type) {

            // Each branch below has the same shape: match one constant, then load its string
            // resource through getString, which resolves it for the current locale.
            K.InfoScreenType.InfoScreenNone -> binding.tvInfo.text =
                getString(R.string.info_screen_type_none)
            K.InfoScreenType.InfoScreenTimeline -> binding.tvInfo.text =
                getString(R.string.info_screen_type_timeline)

            K.InfoScreenType.InfoScreenTraining -> binding.tvInfo.text =
                getString(R.string.info_screen_type_training)

            K.InfoScreenType.InfoScreenProgress -> binding.tvInfo.text =
                getString(R.string.info_screen_type_progress)

            K.InfoScreenType.InfoScreenSubscription -> binding.tvInfo.text =
                getString(R.string.info_screen_type_subscription)

            K.InfoScreenType.InfoScreenFreeMeditation -> binding.tvInfo.text =
                getString(R.string.info_screen_type_free_meditation)

            K.InfoScreenType.InfoScreenMeditationCenter -> binding.tvInfo.text =
                getString(R.string.info_screen_type_free_meditation)

            K.InfoScreenType.InfoScreenProfile -> binding.tvInfo.text =
                getString(R.string.info_screen_type_profile)

            K.InfoScreenType.InfoScreenSingin -> binding.tvInfo.text =
                getString(R.string.info_screen_type_signin)

            K.InfoScreenType.InfoScreenMisDatos -> binding.tvInfo.text =
                getString(R.string.info_screen_type_misdatos)

            K.InfoScreenType.InfoScreenTestPart1 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test_part1)

            K.InfoScreenType.InfoScreenTestPart2 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test_part2)

            K.InfoScreenType.InfoScreenSingup -> binding.tvInfo.text =
                getString(R.string.info_screen_type_sign_up)

            K.InfoScreenType.InfoScreenTest1 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test1)

            K.InfoScreenType.InfoScreenTest2 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test2)

            K.InfoScreenType.InfoScreenTest3 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test3)

            K.InfoScreenType.InfoScreenTest4 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test4)

            K.InfoScreenType.InfoScreenTest5 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test5)

            K.InfoScreenType.InfoScreenTest6 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test6)

            K.InfoScreenType.InfoScreenTest7 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test7)

            K.InfoScreenType.InfoScreenTest8 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test8)

            K.InfoScreenType.InfoScreenTest9 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test9)

            K.InfoScreenType.InfoScreenTest10 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test10)

            K.InfoScreenType.InfoScreenTest11 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test11)

            K.InfoScreenType.InfoScreenTest12 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test12)

            K.InfoScreenType.InfoScreenTest13 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test13)

            K.InfoScreenType.InfoScreenTest14 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test14)

            K.InfoScreenType.InfoScreenTest15 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test15)

            K.InfoScreenType.InfoScreenTest16 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test16)

            K.InfoScreenType.InfoScreenTest17 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test17)

            K.InfoScreenType.InfoScreenTest18 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test18)

            K.InfoScreenType.InfoScreenTest19 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test19)

            K.InfoScreenType.InfoScreenTest20 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test20)

            K.InfoScreenType.InfoScreenTest21 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test21)

            K.InfoScreenType.InfoScreenTest22 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test22)

            // Callers choose these later constants by ordinal just like the earlier ones, so their
            // positions in the enum matter as much as their names.
            K.InfoScreenType.InfoScreenCreateReminder -> binding.tvInfo.text =
                getString(R.string.info_screen_type_create_reminder)

            K.InfoScreenType.InfoScreenBlog -> binding.tvInfo.text =
                getString(R.string.info_screen_type_blog)

            K.InfoScreenType.InfoScreenCommunity -> binding.tvInfo.text =
                getString(R.string.info_screen_type_community)

            K.InfoScreenType.InfoScreenInstrutors -> binding.tvInfo.text =
                getString(R.string.info_screen_type_instructors)

            K.InfoScreenType.InfoScreenReminder -> binding.tvInfo.text =
                getString(R.string.info_screen_type_reminder)

            K.InfoScreenType.InfoScreenTestResult -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test_result)

            K.InfoScreenType.InfoScreenExercise -> binding.tvInfo.text =
                getString(R.string.info_screen_type_exercise)

            K.InfoScreenType.InfoScreenTestResult2 -> binding.tvInfo.text =
                getString(R.string.info_screen_type_test_result2)

            K.InfoScreenType.InfoScreenExperience -> binding.tvInfo.text =
                getString(R.string.info_screen_type_experience)

            K.InfoScreenType.InfoScreenChangePassword -> binding.tvInfo.text =
                getString(R.string.info_screen_type_change_password)

            K.InfoScreenType.InfoScreenForgotPassword -> binding.tvInfo.text =
                getString(R.string.info_screen_type_forgot_password)

            K.InfoScreenType.InfoScreenHelp -> binding.tvInfo.text =
                getString(R.string.info_screen_type_help)

            K.InfoScreenType.InfoScreenHelpTicket -> binding.tvInfo.text =
                getString(R.string.info_screen_type_help_ticket)

            K.InfoScreenType.InfoScreenPlaySession -> binding.tvInfo.text =
                getString(R.string.info_screen_type_play_session)

            K.InfoScreenType.InfoScreenPillsList -> binding.tvInfo.text =
                getString(R.string.info_screen_type_pillslist)

            K.InfoScreenType.InfoScreenPlaPills -> binding.tvInfo.text =
                getString(R.string.info_screen_type_play_pills)

            K.InfoScreenType.InfoScreenGroupPills -> binding.tvInfo.text =
                getString(R.string.info_screen_type_group_pills)

            // After this branch, the empty else covers any constant not named in this when,
            // leaving tvInfo with the text set in the layout instead of failing.
            K.InfoScreenType.InfoScreenNotificationList -> binding.tvInfo.text =
                getString(R.string.info_screen_type_notification_list)


            else -> {
            }
        }
    }
}
