/*
 * Checks the push message service under Robolectric against the test backend: a new token replaces
 * the stored device token, and a data message received in the foreground opens the popup dialog on
 * the activity in front. Each test starts the backend before and stops it after. Teardown also
 * sets App.inBackground back to true, since the foreground test sets it to false and it is shared
 * static state.
 */
package com.soltelor.dotmind.home

import com.google.firebase.messaging.RemoteMessage
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.dialog.PushNotificationPopupDialog
import com.soltelor.dotmind.services.PushNotificationService
import com.soltelor.dotmind.utility.K
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push receiver: device token, popup in the foreground (the tapped notification: HomeTest). */
@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {
    /**
     * The service is built and created when the test instance is made, before start runs.
     */
    private val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
    /**
     * Data-only message carrying K's type id, title and body keys; the popup test reads the title
     * and body back from the dialog views.
     */
    private val message = RemoteMessage.Builder("app@fcm.example").addData(K.NotificationTypeId, "4")
        .addData(K.NotificationTitle, "Tu progreso").addData(K.NotificationBody, "Mira tu semana").build()

    @Before
    fun start() = TestBackend.start()

    @After
    fun stop() {
        App.inBackground = true
        TestBackend.stop()
    }

    @Test
    fun aNewTokenIsTheOneRequestsSend() {
        assertEquals("Not Found", K.deviceToken)
        service.onNewToken("token-123")
        assertEquals("token-123", K.deviceToken)
    }

    @Test
    fun inTheForegroundTheScreenInFrontShowsThePopup() {
        val screen = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        App.inBackground = false
        service.onMessageReceived(message)
        // Idling the activity's looper runs the posted work that adds the dialog fragment, so the
        // lookup by tag can find it.
        shadowOf(screen.mainLooper).idle()

        val popup = screen.supportFragmentManager.findFragmentByTag(PushNotificationPopupDialog.TAG) as PushNotificationPopupDialog
        assertEquals("Tu progreso", popup.binding.tvTitle.text.toString())
        assertEquals("Mira tu semana", popup.binding.tvDescription.text.toString())
    }
}
