package com.soltelor.dotmind.utility

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.text.HtmlCompat
import com.soltelor.dotmind.BuildConfig
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.user.SignInActivity
import com.soltelor.dotmind.activity.user.TermsAndConditionActivity
import com.soltelor.dotmind.model.ModelCountry
import com.soltelor.dotmind.model.ModelHomeTimeline
import com.soltelor.dotmind.model.ModelProvince
import com.soltelor.dotmind.model.ModelUser
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import java.util.Locale
import java.util.TimeZone

/**
 * App-level helpers that know the app's rules: sign-out and restart, display texts built from
 * resources, timeline row states, reminder time conversions and request values.
 */
object AppSpecific {

    fun getAppVersion(): String = BuildConfig.VERSION_NAME

    /**
     * The zone id as set on the device at call time, e.g. "Europe/Madrid".
     */
    fun getTimezoneId(): String = TimeZone.getDefault().id

    /**
     * Sign-out keeps what belongs to the device, the intro flag and the push token, and drops
     * everything of the account, then opens sign-in as the only screen.
     */
    fun completeLogoutProcedure(context: Context) {
        // Both are read before clear() because it removes them along with the account data.
        val isIntroComplete = K.isIntroComplete
        val deviceToken = SharedPreferenceUtil.getString(K.DeviceToken, null)
        SharedPreferenceUtil.clear()
        SharedPreferenceUtil.putValue(K.IsIntroComplete, isIntroComplete)
        // Only written back when a token was stored; without one the key stays absent.
        deviceToken?.let { SharedPreferenceUtil.putValue(K.DeviceToken, it) }
        context.startActivity(
            Intent(context, SignInActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * Closes every task of the app and starts it again from its launcher screen.
     */
    fun AppTerminate(context: Context) {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.forEach { it.finishAndRemoveTask() }
        // With no launch intent, nothing is started after the tasks are closed.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    /**
     * Opens the app's store page in the store app, or in the browser when no store app is there.
     */
    fun goPlayStore(context: Context) {
        val page = "details?id=" + context.packageName
        try {
            // The market: scheme throws ActivityNotFoundException when no store app handles it.
            // NEW_TASK lets a non-Activity context start it.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$page")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$page")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Width in pixels of the given percentage of the screen width.
     */
    fun getWidthRatio(activity: Activity, percent: Int): Int = Utility.getDeviceMetrics(activity).widthPixels * percent / 100

    /**
     * Endless spin used while something downloads; clearAnimation stops it.
     */
    fun animate(view: View) {
        // The pivot sits at half the view's own width and height, so it turns about its centre.
        val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.interpolator = LinearInterpolator()
        rotate.repeatCount = Animation.INFINITE
        // One full turn every 700 ms, at constant speed from the linear interpolator.
        rotate.duration = 700
        view.startAnimation(rotate)
    }

    //----------------User and profile-----------------

    fun getTrueFalse(value: Int): Boolean = value == K.YesNoType.Yes.ordinal

    /**
     * sex is a GenderType ordinal. Any value outside the enum, negative included, gives an empty
     * text.
     */
    fun getGenderText(sex: Int): String = K.GenderType.values().getOrNull(sex)?.name ?: ""

    /**
     * The picker writes dd/MM/yyyy; the birth date is sent as yyyy-MM-dd, which is also what the
     * form reads back.
     */
    fun getDOBValidate(date: String): String =
        if (date.contains("/")) Utility.dateFormatChange(K.dateFormater_dd_MM_yyyy_simple, "yyyy-MM-dd", date) ?: date else date

    /**
     * An unknown or null country gives an empty ModelCountry, never null.
     */
    fun getSelectedCountryModel(country: String?): ModelCountry = K.countryList.firstOrNull { it.id == country } ?: ModelCountry()

    /**
     * No provinces, or no matching id, gives an empty ModelProvince.
     */
    fun getSelectedProvinceModel(province: Int, country: ModelCountry): ModelProvince =
        country.provinces?.firstOrNull { it.id == province } ?: ModelProvince()

    /**
     * Any value other than Yes shows the Facebook text.
     */
    fun getSocialTypeText(activity: Activity, user: ModelUser): CharSequence = activity.getString(
        if (user.isGoogleLogin == K.YesNoType.Yes.ordinal) R.string.social_type_google else R.string.social_type_facebook
    )

    fun getFaildChangeProfileDesc(activity: Activity): CharSequence = activity.getString(R.string.update_failed_help_desc)

    fun getDeleteProfileDescription(activity: Activity): CharSequence =
        activity.getString(R.string.delete_profile_done_desc, K.getBrandName(activity))

    fun getDeleteProfileRedDescription(activity: Activity): CharSequence = html(activity.getString(R.string.delete_profile_red_desc))

    //----------------Intro-----------------

    fun getIntro1Description(activity: Activity): CharSequence = html(activity.getString(R.string.intro_1_desc))

    fun getIntro2Description(activity: Activity): CharSequence = html(activity.getString(R.string.intro_2_desc))

    fun getIntro3Description(activity: Activity): CharSequence = html(activity.getString(R.string.intro_3_desc))

    /**
     * The acceptance text next to the terms check box; tapping it opens the terms screen.
     */
    fun getIntro31Description(activity: Activity): CharSequence {
        // A ClickableSpan reacts only when the TextView uses a LinkMovementMethod. The span covers
        // the whole text.
        val text = SpannableString(activity.getString(R.string.intro_terms))
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity.startActivity(Intent(activity, TermsAndConditionActivity::class.java))
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    //----------------Subscription-----------------

    fun getSubscriptionPrice(activity: Activity, price: String, isYearly: Boolean): CharSequence =
        activity.getString(if (isYearly) R.string.subscription_price_yearly else R.string.subscription_price_monthly, price)

    fun getSubscriptionFlowDescription(activity: Activity, monthlyPrice: String, yearlyPrice: String): CharSequence =
        html(activity.getString(R.string.subscription_flow_desc, monthlyPrice, yearlyPrice))

    fun getSubscriptionProfileDescription(activity: Activity, date: String): CharSequence =
        html(activity.getString(R.string.subscription_profile_desc, date))

    fun getSubscriptionUsedDayDescription(activity: Activity): CharSequence =
        html(activity.getString(R.string.subscription_used_day_desc, K.progressModel.total))

    /**
     * Bold from start up to end (exclusive); both must lie inside the text.
     */
    fun getSpanBoldCharacteInString(activity: Activity, text: String, start: Int, end: Int): CharSequence {
        val span = SpannableString(text)
        // setSpan throws IndexOutOfBoundsException when start or end falls outside the text, or
        // end is before start. Example: ("Hello world", 0, 5) bolds "Hello".
        span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    //----------------Timeline-----------------

    fun isCurrentSession(activity: Activity, timeline: ModelHomeTimeline): Boolean =
        timeline.isLocked == K.SessionLockedType.Current.ordinal

    /**
     * Matches the text "Yes", not the YesNoType ordinal. A row with no session counts as not
     * intro.
     */
    fun isIntroSession(activity: Activity, timeline: ModelHomeTimeline): Boolean = timeline.modelSession?.isIntro == "Yes"

    /**
     * The daily exercise question sits on the current row while the last sync asked for it and
     * it has not been answered today.
     */
    fun showExerciseQuestion(activity: Activity, timeline: ModelHomeTimeline): Boolean =
        isCurrentSession(activity, timeline) && K.isShowDailyQuestionExercise() && !K.isSameDayExerciseAnswer

    /**
     * A row behind the paywall shows the lock whatever its own state.
     */
    fun getTimelineSessionIndicator(isLocked: Int, isSubscribeLocked: Boolean): Int = when {
        // Order matters: moved lower, this would let the progress icons show on paywalled rows.
        isSubscribeLocked -> R.drawable.ic_lock_round_blue
        isLocked == K.SessionLockedType.UnLocked.ordinal -> R.drawable.ic_complete_progress
        isLocked == K.SessionLockedType.Current.ordinal -> R.drawable.ic_current_progress
        else -> R.drawable.ic_lock_round_blue
    }

    //----------------Experiences-----------------

    fun isMyExperience(idUsuario: Int): Boolean = idUsuario == K.userModel.id

    fun getExperienceBackground(idUsuario: Int): Int =
        if (isMyExperience(idUsuario)) R.drawable.bg_my_experience else R.drawable.bg_user_experience

    fun getFeellingsIcon(feel: Int): Int = when (feel) {
        // Every other value, unknown ones included, gets the good icon.
        K.FeelType.Confuse.ordinal -> R.drawable.ic_feeling_confuse_unselect
        K.FeelType.Angry.ordinal -> R.drawable.ic_feeling_angry_unselect
        else -> R.drawable.ic_feeling_good_unselect
    }

    /**
     * count both picks the plural form and fills the number placeholder.
     */
    fun getCommentCountText(activity: Activity, count: Int): CharSequence =
        activity.resources.getQuantityString(R.plurals.comment_count, count, count)

    fun getDeletePublicExperience(activity: Activity, count: Int): CharSequence =
        activity.resources.getQuantityString(R.plurals.delete_experience_public, count, count)

    //----------------Player and progress-----------------

    fun getSessionTime(millis: Int): CharSequence = minutesSeconds(millis.toLong())

    fun getCounterFinishTime(millis: Long): CharSequence = minutesSeconds(millis)

    /**
     * Time already meditated.
     */
    fun getCounterTickTime(totalMillis: Long, millisUntilFinished: Long): CharSequence =
        minutesSeconds(totalMillis - millisUntilFinished)

    /**
     * Total meditated time, given in seconds, as hours and minutes.
     */
    fun getTotalProgressTime(seconds: String): CharSequence {
        // Whole minutes, rounded down: "3725" gives 62 min, shown as "1 h 2 min". Unreadable text
        // counts as 0 and gives "0 min".
        val minutes = (seconds.toLongOrNull() ?: 0) / 60
        return if (minutes >= 60) "${minutes / 60} h ${minutes % 60} min" else "$minutes min"
    }

    /**
     * Falls back to the text as given when the conversion gives null.
     */
    fun getProgresoDateTime(activity: Activity, date: String): CharSequence =
        Utility.dateFormatChange(K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_dd_MMMM_yyyy_HH_mm, date) ?: date

    /**
     * A calendar month "MM/yyyy" as [Calendar month (0 based), year]; null when it can't be read.
     */
    fun getMonthNumberAndYear(month: String): IntArray? {
        // Non-numeric parts are dropped. "03/2024" gives [2, 2024], while "03/x" or "1/2/2024"
        // give null.
        val parts = month.split("/").mapNotNull { it.trim().toIntOrNull() }
        return if (parts.size == 2) intArrayOf(parts[0] - 1, parts[1]) else null
    }

    //----------------Reminders-----------------
    // The pickers give "h:m AM|PM"; reminders are sent and kept as 24-hour "HH:mm".

    fun getTimePickerHoursList(): ArrayList<String> = ArrayList((1..12).map { it.toString() })

    /**
     * Reminders are picked in quarter hours only.
     */
    fun getTimePickerMinutesList(): ArrayList<String> = arrayListOf("00", "15", "30", "45")

    // Every minute, for the free-meditation length picker.
    @JvmField
    val timePickerMinutesList: ArrayList<String> = ArrayList((0..59).map { it.toString().padStart(2, '0') })

    fun getTimePickerDayNightList(): ArrayList<String> = arrayListOf("AM", "PM")

    /**
     * Reads a 12-hour picker time. Unreadable input gives an empty string, as it does in the
     * helpers below.
     */
    fun getHours(time: String): String = Utility.dateFormatChange(K.dateFormater_hh_mm_a, K.dateFormater_hh, time) ?: ""

    fun getMinutes(time: String): String = Utility.dateFormatChange(K.dateFormater_hh_mm_a, K.dateFormater_mm, time) ?: ""

    /**
     * These split a stored 24-hour "HH:mm" time into the picker's hour, minute and AM/PM parts.
     */
    fun getReminderHours(time: String): String = Utility.dateFormatChange(K.dateFormater_HH_mm, K.dateFormater_small_h, time) ?: ""

    fun getReminderMinutes(time: String): String = Utility.dateFormatChange(K.dateFormater_HH_mm, K.dateFormater_mm, time) ?: ""

    fun getReminderAMPM(time: String): String = Utility.dateFormatChange(K.dateFormater_HH_mm, K.dateFormater_a, time) ?: ""

    /**
     * The day numbers in a days list such as "[1,3]".
     */
    fun extractStringDigits(days: String): List<String> = Regex("\\d+").findAll(days).map { it.value }.toList()

    /**
     * Day letters (K.DaysShortNameType, 1 = L) each followed by ", ".
     */
    fun getReminderDisplayDays(activity: Activity, days: List<String>): String =
        days.joinToString("") { K.DaysShortNameType.values()[it.toInt()].name + ", " }

    /**
     * A count larger than the text gives an empty string; a negative count throws
     * IllegalArgumentException.
     */
    fun removeLastChar(text: String, count: Int): String = text.dropLast(count)

    /**
     * Minutes are not wrapped into hours: 125000 ms gives "02:05", and 3700000 ms gives "61:40".
     * Locale.ENGLISH keeps Western digits on every device.
     */
    private fun minutesSeconds(millis: Long): String =
        String.format(Locale.ENGLISH, "%02d:%02d", millis / 60000, millis / 1000 % 60)

    /**
     * Resource strings may carry HTML tags, which become styling spans here.
     */
    private fun html(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
