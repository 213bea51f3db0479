/*
 * Companion-object helpers shared across the app: dialog window styling, one shared progress
 * dialog, local/UTC time conversions built on SimpleDateFormat, PNG files exposed as Uris,
 * connectivity checks, input validation that reports through toasts, and activity slide
 * transitions. The only shared mutable state is the dialog field, which showProgess overwrites and
 * hideProgess dismisses, so hideProgess acts on whichever dialog the latest showProgess created.
 * Toast and dialog show/dismiss helpers post their work to the main looper, so callers on any
 * thread can use them. The date helpers catch ParseException and return null or an empty string
 * instead of throwing.
 */
package com.soltelor.dotmind.utility

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.soltelor.dotmind.R
import com.soltelor.dotmind.apps.App
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * All members sit in the companion object, so callers use them as Utility.name without creating an
 * instance.
 */
class Utility {
    companion object {
        /**
         * Mutable message text that showNetworkError toasts; assigning a new value changes every
         * later network-error toast.
         */
        var internetNotAvailable = "Internet not available"
        /**
         * Holds the progress dialog most recently created by showProgess; each call replaces it,
         * and hideProgess dismisses only the dialog held at that moment.
         */
        var dialog: AppCompatDialog? = null

        /**
         * Stretches the dialog window over the whole screen with a transparent background, so only
         * the content layout's own drawing is visible, and colors the status bar colorPrimaryDark
         * on Lollipop and later; nothing happens if the dialog has no window.
         */
        fun setDialogWindowMatchContent(activity: Context, dialog: AppCompatDialog) {
            if (dialog.window != null) {
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                // statusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
                // and FLAG_TRANSLUCENT_STATUS is cleared, hence the two flag calls before it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    dialog.window?.statusBarColor = ContextCompat.getColor(
                        activity,
                        R.color.colorPrimaryDark
                    )
                }
            }
        }

        /**
         * Same full-screen sizing as setDialogWindowMatchContent, but with a white window
         * background and the status bar flags and color applied without an SDK-version check.
         */
        fun setDialogWindowMatchContent2(activity: Context, dialog: AppCompatDialog) {
            if (dialog.window != null) {
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                dialog.window?.setBackgroundDrawableResource(android.R.color.white)
                dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                dialog.window?.statusBarColor =
                    ContextCompat.getColor(activity, R.color.colorPrimaryDark)
            }
        }

        /**
         * The result depends on the passed formatter's own time zone and pattern; for example, 0
         * ms formatted by a formatter with pattern HH:mm and zone UTC gives "00:00".
         */
        fun getDateFromMILI(milliSeconds: Long, dateFormat: DateFormat): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds
            return dateFormat.format(calendar.time)
        }

        /**
         * Recomputed on every read as the current 24-hour time in the device zone, for example
         * "14:05"; Locale.ENGLISH keeps the digits Latin whatever the device locale.
         */
        val currentTime: String
            get() {
                val calendar = Calendar.getInstance()
                val mdformat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                return mdformat.format(calendar.time)
            }

        /**
         * Creates the empty .png file that the image is written to. The name is made unique by the
         * current milliseconds.
         */
        fun getFileUri(context: Context): Uri? {
            var fileUri: Uri? = null
            try {
                val image = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "MyJournals_" + System.currentTimeMillis() + ".png"
                )
                if (!image.exists()) {
                    image.createNewFile()
                }
                fileUri = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    Uri.fromFile(image)
                } else {
                    FileProvider.getUriForFile(
                        context, context.packageName + ".provider",
                        image
                    )
                }
            } catch (e: IOException) {
                // On IOException the method falls through and returns null, so callers must handle
                // a missing Uri.
                e.printStackTrace()
            }
            return fileUri
        }

        /**
         * Hides the keyboard using the focused view's window token; when nothing has focus, a
         * newly created View stands in so the call still has a receiver.
         */
        fun hideSoftKeyboard(mActivity: Activity) {
            val inputMethodManager =
                mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                (if (mActivity.currentFocus == null) View(mActivity) else mActivity.currentFocus)!!.windowToken,
                0
            )
        }

        /**
         * Fills a fresh DisplayMetrics from the default display; if no display is returned, the
         * metrics keep their default zero values.
         */
        fun getDeviceMetrics(context: Context): DisplayMetrics {
            val metrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay?.getMetrics(metrics)
            return metrics
        }


        /**
         * From API 23, the device counts as online only if the active network has Wi-Fi or
         * cellular transport, so a network with any other transport reports false; older versions
         * rely on NetworkInfo.isConnected.
         */
        fun isOnline(context: Activity): Boolean {
            val connMgr = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connMgr.activeNetwork ?: return false
                val actNW = connMgr.getNetworkCapabilities(network) ?: return false
                return when {
                    actNW.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    actNW.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            } else {
                val networkInfo = connMgr.getActiveNetworkInfo() ?: return false
                return networkInfo.isConnected
            }
        }

        /**
         * Same logic as the Activity overload; Kotlin picks the Activity version whenever the
         * argument's static type is Activity.
         */
        fun isOnline(context: Context): Boolean {
            val connMgr = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connMgr.activeNetwork ?: return false
                val actNW = connMgr.getNetworkCapabilities(network) ?: return false
                return when {
                    actNW.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    actNW.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            } else {
                val networkInfo = connMgr.getActiveNetworkInfo() ?: return false
                return networkInfo.isConnected
            }
        }

        /**
         * Re-renders a date string from one pattern to another, both in the device zone; for
         * example, inputPattern "HH:mm", outputPattern "hh:mm a" and "14:30" give "02:30 PM".
         * Returns null when parsing fails.
         */
        fun dateFormatChange(inputPattern: String, outputPattern: String, date: String): String? {
            val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
            var str: String? = null
            try {
                str = outputFormat.format(inputFormat.parse(date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return str
        }

        /**
         * Reads the input as UTC and writes it in the device zone; for example, "HH:mm" in and out
         * with "10:00" on a UTC+05:30 device gives "15:30".
         */
        fun dateFormatChangeUTC(inputPattern: String, outputPattern: String, date: String): String? {
            val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            outputFormat.timeZone = TimeZone.getDefault()
            var str: String? = null
            try {
                str = outputFormat.format(inputFormat.parse(date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return str
        }

        fun getLocalBitmapUri(bmp: Bitmap, context: Context): Uri? {
            var bmpUri: Uri? = null
            try {
                val file = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "share_image_" + System.currentTimeMillis() + ".png"
                )
                val out = FileOutputStream(file)
                // PNG is lossless, so the quality argument 90 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.close()
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    bmpUri = Uri.fromFile(file)
                } else {
                    bmpUri = FileProvider.getUriForFile(
                        context,
                        context.packageName + ".provider",
                        file
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return bmpUri
        }

        /**
         * Puts the given hour and minute on today's calendar, formats it with
         * K.dateFormater_yyyy_mm_dd_hh_mm and parses it back in the device zone, so fields that
         * pattern does not print are dropped. The result is then rendered in UTC with
         * outPutFormate, and an empty string is returned on ParseException.
         */
        fun getlocalTimeToUTCTimeConvert(hour: Int, min: Int, outPutFormate: String): String {
            var outputTime = ""
            try {
                val localTime = Date()
                val cal = Calendar.getInstance()
                cal.time = localTime
                cal[Calendar.HOUR_OF_DAY] = hour
                cal[Calendar.MINUTE] = min
                val localDate = SimpleDateFormat(
                    K.dateFormater_yyyy_mm_dd_hh_mm,
                    Locale.ENGLISH
                ).format(cal.time)
                val inputFormat =
                    SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
                val outputFormat = SimpleDateFormat(outPutFormate, Locale.ENGLISH)
                inputFormat.timeZone = TimeZone.getDefault()
                outputFormat.timeZone = TimeZone.getTimeZone("UTC")
                outputTime = outputFormat.format(inputFormat.parse(localDate))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return outputTime
        }

        fun getUTCtoLocal(utcTime: String, outPutFormate: String): String {
            var outputTime = ""
            try {
                val cal = Calendar.getInstance()
                cal.time = Date()
                // The input is parsed as UTC with K.dateFormater_HH_mm, and the hour and minute
                // are read back separately in UTC before being written onto today's calendar.
                val apiFormat = SimpleDateFormat(K.dateFormater_HH_mm, Locale.ENGLISH)
                val apiFormatHr = SimpleDateFormat(K.dateFormater_hh, Locale.ENGLISH)
                val apiFormatMin = SimpleDateFormat(K.dateFormater_mm, Locale.ENGLISH)
                val outputFormat = SimpleDateFormat(outPutFormate, Locale.ENGLISH)
                outputFormat.timeZone = TimeZone.getDefault()
                apiFormat.timeZone = TimeZone.getTimeZone("UTC")
                apiFormatHr.timeZone = TimeZone.getTimeZone("UTC")
                apiFormatMin.timeZone = TimeZone.getTimeZone("UTC")
                val inDate = apiFormat.parse(utcTime)
                val strhr = apiFormatHr.format(inDate.time)
                val strmin = apiFormatMin.format(inDate.time)
                // The formatted hour and minute are converted with toInt, so those two patterns
                // have to produce digits only.
                cal[Calendar.HOUR_OF_DAY] = strhr.toInt()
                cal[Calendar.MINUTE] = strmin.toInt()
                // Seconds are zeroed and the calendar's zone is switched to UTC before
                // outputFormat renders the instant in the device zone.
                cal[Calendar.SECOND] = 0
                cal.timeZone = TimeZone.getTimeZone("UTC")
                outputTime = outputFormat.format(cal.time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return outputTime
        }

        /**
         * Builds today's date as "dd MMMM, yyyy" followed by a space, the two-digit hour, a colon
         * and the two-digit minute; DecimalFormat("00") pads, so hours 7 and mins 5 add " 07:05".
         * The string must parse with K.dateFormater_dd_MMMM_yyyy_HH_mm_, otherwise "" is returned.
         */
        fun localtoUTCFormate(hours: Int, mins: Int, outPutFormate: String): String {
            val decimalFormat = DecimalFormat("00")
            val hrstr = decimalFormat.format(hours.toLong())
            val minstr = decimalFormat.format(mins.toLong())
            val inputSdf = SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH)
            var currentDate = inputSdf.format(Date())
            currentDate = "$currentDate $hrstr"
            currentDate = "$currentDate:"
            currentDate = currentDate + minstr
            val inputFormat =
                SimpleDateFormat(K.dateFormater_dd_MMMM_yyyy_HH_mm_, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(outPutFormate, Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getDefault()
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            try {
                return outputFormat.format(inputFormat.parse(currentDate))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Expects a local date string in the same form localtoUTCFormate assembles, and re-renders
         * it in UTC with K.dateFormater_yyyy_mm_dd_hh_mm; it returns "" on ParseException.
         */
        fun localDatetoUTCDateConvert(date: String): String {
            val inputFormat =
                SimpleDateFormat(K.dateFormater_dd_MMMM_yyyy_HH_mm_, Locale.ENGLISH)
            val outputFormat =
                SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getDefault()
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            try {
                return outputFormat.format(inputFormat.parse(date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * The output depends only on the current instant, not on the device zone, because the
         * formatter is fixed to UTC.
         */
        fun getCurrentUtcTimeInyyyyMMddHHmm(): String {
            val now = Date()
            val utcFormat =
                SimpleDateFormat(K.dateFormater_yyyy_mm_dd_hh_mm, Locale.ENGLISH)
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            return utcFormat.format(now)
        }

        /**
         * Only null and length 0 count as empty; a whitespace-only string such as " " returns
         * true.
         */
        fun isNotNullOrEmpty(string: String?): Boolean {
            return string != null && string.length > 0
        }

        fun startActivity(context: Context, i: Intent) {
            context.startActivity(i)
        }

        /**
         * Resolves a color resource through ContextCompat on every API level.
         */
        fun getColor(context: Context, id: Int): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ContextCompat.getColor(
                context,
                id
            ) else ContextCompat.getColor(context, id)
        }

        /**
         * Logs at error level under tag "TAG"; a null message is logged as the text "null" under
         * tag "MESSAGE".
         */
        fun log(message: String?) {
            if (message != null)
                Log.e("TAG", message)
            else
                Log.e("MESSAGE", "null")
        }

        /**
         * Posting to the main looper lets any thread call this; even on the main thread the toast
         * appears on a later loop turn. App.instance must already be set, or the !! throws.
         */
        fun showTost(message: String) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(
                    App.instance!!,
                    message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        /**
         * Moves the view along X through 10 keyframe offsets in pixels over 500 ms, about 55 ms
         * between keyframes, with shrinking swings that end at 0 so the view settles back in
         * place.
         */
        fun shakeAnimView(txtError: View?) {
            ObjectAnimator.ofFloat(txtError, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
                .setDuration(500)
                .start()
        }

        fun isValidEmail(email: String): Boolean {
            val pattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
            val matcher = pattern.matcher(email)
            return matcher.matches()
        }

        fun showNetworkError() {
            showTost(internetNotAvailable)
        }

        /**
         * Forward transition: the new screen slides in from the right while the old one leaves to
         * the left; overridePendingTransition affects the transition only when called right after
         * startActivity or finish.
         */
        fun goNext(mActivity: Activity) {
            mActivity.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

        /**
         * Reverse of goNext: the incoming screen enters from the left and the outgoing one exits
         * to the right.
         */
        fun goPrevious(mActivity: Activity) {
            mActivity.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }

        /**
         * Creates and shows a new full-screen, transparent-background dialog with layout_progress,
         * stores it in the shared field, tints the spinner's indeterminate drawable, and sets a
         * white status bar from Lollipop on.
         */
        fun showProgess(context: Context) {
            dialog =
                AppCompatDialog(context)
            dialog!!.setContentView(R.layout.layout_progress)
            dialog!!.show()
            if (dialog!!.getWindow() != null) {
                dialog!!.getWindow()!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                dialog!!.getWindow()!!
                    .setBackgroundDrawableResource(android.R.color.transparent)
                // The progress bar is looked up only after setContentView and show, and both it
                // and its drawable are null-checked before tinting.
                val pb = dialog!!.findViewById<ProgressBar>(R.id.progressBar)
                if (pb != null) {
                    val drawable = pb.indeterminateDrawable
                    if (drawable != null) {
                        drawable.setColorFilter(
                            ContextCompat.getColor(context, R.color.colorWhite),
                            PorterDuff.Mode.MULTIPLY
                        )
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog!!.getWindow()!!
                        .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    dialog!!.getWindow()!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    dialog!!.getWindow()!!.statusBarColor =
                        ContextCompat.getColor(context, R.color.colorWhite)
                }
            }
        }

        /**
         * The field is not cleared after dismissing, so a later call dismisses the same dialog
         * again.
         */
        fun hideProgess() {
            if (dialog != null) dialog!!.dismiss()
        }

        /**
         * The isShowing check runs on the calling thread, and show is posted to the main looper so
         * callers off the main thread can use it; a null dialog is ignored.
         */
        fun showDialog(dialog: AppCompatDialog?) {
            if (dialog != null && !dialog.isShowing) {
                Handler(Looper.getMainLooper()).post { dialog.show() }
            }
        }

        /**
         * Mirrors showDialog: only a dialog that is currently showing is dismissed, and the
         * dismiss runs on the main looper.
         */
        fun dismissDialog(dialog: AppCompatDialog?) {
            if (dialog != null && dialog.isShowing) {
                Handler(Looper.getMainLooper()).post { dialog.dismiss() }
            }
        }

        /**
         * Checks keys in the map's iteration order; the first null or empty key shows its message
         * as a toast and returns false. Map keys are unique, so two empty fields collapse into one
         * "" entry: mapOf("" to "Enter name", "" to "Enter email") holds only "Enter email".
         */
        fun hasNotEmptyField(strANDerrorMessagePair: Map<String?, String>): Boolean {
            for (text in strANDerrorMessagePair.keys) {
                if (!isNotNullOrEmpty(text)) {
                    val msg = strANDerrorMessagePair[text]!!
                    showTost("" + msg)
                    return false
                }
            }
            return true
        }

        fun isValidEmail(c: Context, email: String): Boolean {
            return if (checkEmail(email)) {
                true
            } else {
                val msg = c.getString(R.string.valid_email)
                showTost(msg)
                false
            }
        }

        /**
         * method is used for checking valid email id format.
         *
         * @param email
         * @return boolean true for valid false for invalid
         */
        fun checkEmail(email: String?): Boolean {
            // A null email returns false without reaching the matcher.
            return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }
}
