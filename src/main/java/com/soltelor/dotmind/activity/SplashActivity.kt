/*
 * Picks the launch destination once and then leaves. afterOnCreate logs a splash event, and
 * gotoNextActivity sends the user to the first unmet step among intro, sign-in and first test,
 * checked in that order, with Home as the fallback. Only the Home route reads the launching
 * intent: a push payload or a deep-link URI there becomes Home's extras, and a push wins over a
 * link. The chosen screen starts in a fresh task and the splash finishes, so Back cannot return to
 * it.
 */
package com.soltelor.dotmind.activity

import android.content.Intent

import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.test.FirstTestActivity
import com.soltelor.dotmind.activity.user.SignInActivity
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.model.ModelPushNotification
import com.soltelor.dotmind.utility.K

/**
 * Launcher: opens the first screen the stored flags call for, and hands a tapped push or an
 * incoming deep link on to Home.
 */
class SplashActivity : GeneralActivity() {

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_splash, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        App.instance?.trackEvent(K.Track_Event_Category_Splash, K.Track_Event_Action_Splash, "")
        gotoNextActivity()
    }

    private fun gotoNextActivity() {
        val intent = when {
            // Order matters here: with isIntroComplete false and isUserLogin true, the user still
            // gets IntroActivity, not the later steps.
            !K.isIntroComplete -> Intent(activity, IntroActivity::class.java)
            !K.isUserLogin -> Intent(activity, SignInActivity::class.java)
            !K.isFirstTestComplete -> Intent(activity, FirstTestActivity::class.java)
            else -> homeIntent()
        }
        // NEW_TASK together with CLEAR_TASK empties the existing task, so Back from the next
        // screen exits the app instead of reaching an older screen.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    private fun homeIntent(): Intent {
        val home = Intent(activity, HomeActivity::class.java)
        val push = readPushNotification()
        if (push != null) {
            home.putExtra(K.IsNotification, true).putExtra("ModelPushNotification", push)
        } else {
            val deepLinkingType = readDeepLinkingType()
            if (deepLinkingType != null) {
                home.putExtra(K.IsDeepLinking, true).putExtra(K.DeepLinkingType, deepLinkingType.ordinal)
            }
        }
        return home
    }

    /**
     * A notification built by the app carries the model itself; one posted by the system for a
     * background push carries its data fields (NotificationTypeID, title, body, url, priority).
     */
    private fun readPushNotification(): ModelPushNotification? {
        // Notifications built by the app set this flag, so their parcel is taken as it is.
        if (intent.getBooleanExtra(K.IsNotification, false)) {
            return intent.getParcelableExtra("ModelPushNotification")
        }
        val extras = intent.extras ?: return null
        if (!extras.containsKey(K.NotificationTypeId)) return null
        val push = ModelPushNotification()
        // The type id may arrive as a String or as a number, so it goes through toString; blank or
        // non-numeric text becomes 0. For example, " 3 " gives 3 and "abc" gives 0.
        push.notificationTypeId = extras.get(K.NotificationTypeId)?.toString()?.trim()?.toIntOrNull() ?: 0
        push.notificationTitle = extras.getString(K.NotificationTitle)
        push.notificationBody = extras.getString(K.NotificationBody)
        push.notificationUrl = extras.getString(K.NotificationUrl)
        push.notificationPriority = extras.getString(K.NotificationPriority)
        return push
    }

    /**
     * The link's path decides the screen; a query or a trailing slash doesn't matter.
     */
    private fun readDeepLinkingType(): K.DeepLinkingTypes? {
        val uri = intent.data ?: return null
        // For example, a path written as path/?x=1#y becomes path. The result is then compared
        // with the constants exactly, so any other difference gives null.
        val link = uri.buildUpon().clearQuery().fragment(null).build().toString().trimEnd('/')
        return when (link) {
            K.DeeplinkingLinkSession -> K.DeepLinkingTypes.Session
            K.DeeplinkingLinkSales -> K.DeepLinkingTypes.Sales
            K.DeeplinkingLinkCommunity -> K.DeepLinkingTypes.Community
            K.DeeplinkingLinkProgress -> K.DeepLinkingTypes.Progress
            K.DeeplinkingLinkFreeMeditation -> K.DeepLinkingTypes.FreeMeditation
            K.DeeplinkingLinkReminder -> K.DeepLinkingTypes.Remiders
            K.DeeplinkingLinkExercise -> K.DeepLinkingTypes.Exercise
            K.DeeplinkingLinkTests -> K.DeepLinkingTypes.Test
            else -> null
        }
    }
}
