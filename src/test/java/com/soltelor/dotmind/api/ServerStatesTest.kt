/*
 * Checks the dialogs screens show for server answers that are not normal results, under a
 * signed-in session. In the first test, the account behind the stored token is deleted, a password
 * change is sent, and accepting the unauthorised dialog must open sign-in and clear the login
 * flag. In the second test, TestBackend's server is replaced by an HttpServer on the same port
 * that answers one chosen status code with no body. A new EditProfileActivity is opened for each
 * code, and the test waits for the matching dialog title.
 */
package com.soltelor.dotmind.api

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.user.ChangePasswordActivity
import com.soltelor.dotmind.activity.user.EditProfileActivity
import com.soltelor.dotmind.utility.K
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.InetSocketAddress

/** J37: what any screen shows for the server's session, error, update and maintenance states. */
@RunWith(RobolectricTestRunner::class)
class ServerStatesTest {
    /**
     * Kept in a field so tearDown stops it even when an assertion fails partway through the loop.
     */
    private var answering: HttpServer? = null

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.signIn()
    }

    @After
    fun tearDown() {
        answering?.stop(0)
        TestBackend.stop()
    }

    /**
     * Null when no dialog has been shown or it has no tvTitle; the tests poll on this value.
     */
    private fun shownTitle() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTitle)?.text?.toString()

    @Test
    fun anExpiredSessionSignsOut() {
        // The token is read before the account is deleted, so the deletion targets this session.
        val token = K.userToken
        TestBackend.post("users/baja", "user" to K.userModel.id.toString(), "token" to token)  // deleted on another device
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // All three fields get the same value so the form has matching input to submit.
        listOf(screen.binding.etCurrentPassword, screen.binding.etNewPassword, screen.binding.etConfirmPassword).forEach { it.setText("secreto1") }
        screen.binding.tvChangePassword.performClick()

        TestBackend.idleUntil { shownTitle() == screen.getString(R.string.error_title_unautorised) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAccept).performClick()
        assertEquals("com.soltelor.dotmind.activity.user.SignInActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        // Accepting the dialog must also clear the stored login flag.
        assertFalse(K.isUserLogin)
    }

    /** The stand-in has no such states, so a test-local server answers these HTTP codes in its place. */
    @Test
    fun errorUpdateAndMaintenanceAnswersShowTheirDialogs() {
        TestBackend.stop()
        // Captured by the handler lambda, so setting it before each screen picks the code that
        // screen's request gets.
        var code = 0
        // Loopback on 8765, TestBackend's port, so the app's requests land here once that server
        // is stopped; backlog 0 means the system default.
        answering = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 8765), 0).apply {
            // A length of -1 sends the status with no body.
            createContext("/") { it.sendResponseHeaders(code, -1); it.close() }
            start()
        }
        val expected = mapOf(404 to R.string.error_title_not_found, 500 to R.string.error_title_serverError,
            426 to R.string.error_title_force_update, 503 to R.string.error_title_maintanance)
        for ((answer, title) in expected) {
            code = answer
            val screen = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()  // asks for the countries on opening
            TestBackend.idleUntil { shownTitle() == screen.getString(title) }
            // 503 is only checked by its title; its dialog is not clicked.
            when (answer) {
                404, 500 -> {
                    ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAccept).performClick()
                    assertEquals("com.soltelor.dotmind.activity.SplashActivity", shadowOf(screen).nextStartedActivity.component!!.className)
                }
                426 -> {
                    ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAccept).performClick()
                    assertEquals("market://details?id=com.soltelor.dotmind", shadowOf(screen).nextStartedActivity.dataString)
                }
            }
            // Runs any pending main-looper work before the next code is set.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
