/*
 * Robolectric tests of the help screen. They send a ticket with a chosen type and summary, then
 * check the success dialog, the cleared form, the reloaded history row and the details screen's
 * WebView URL. One test stops the screen before the answer arrives, and one checks how the send
 * button follows the summary field. The backend is started and a user signed in before each test,
 * and it is stopped after.
 */
package com.soltelor.dotmind.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.settings.HelpActivity
import com.soltelor.dotmind.activity.settings.HelpDetailsActivity
import com.soltelor.dotmind.dialog.HelpSuccessDialog
import com.soltelor.dotmind.model.ModelUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J26: help tickets sent, listed and opened against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class HelpJobsTest {
    /**
     * Its id must appear in the ticket URL the details screen loads.
     */
    private lateinit var user: ModelUser

    @Before
    fun setUp() {
        TestBackend.start()
        user = TestBackend.signIn()
    }

    @After
    fun tearDown() = TestBackend.stop()

    @Test
    fun aSentTicketShowsTheSuccessDialogAndOpensFromTheReloadedHistory() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        // The test treats the list title being hidden as the sign that the first history load has
        // finished.
        TestBackend.idleUntil { help.binding.titleList.visibility == View.GONE }
        help.binding.rbPayment.performClick()
        // The surrounding spaces are dropped: the history row shows the summary trimmed.
        help.binding.etSummary.setText("  No puedo pagar  ")
        help.binding.tvAdd.performClick()

        // Waits for the history to reload with the sent ticket as its only row.
        TestBackend.idleUntil { help.binding.rvHelpHistory.childCount == 1 }
        assertNotNull(help.supportFragmentManager.findFragmentByTag(HelpSuccessDialog.TAG) as? HelpSuccessDialog)
        assertEquals("", help.binding.etSummary.text.toString())
        // -1 is RadioGroup's value for no button checked, so the type choice is reset too.
        assertEquals(-1, help.binding.rgType.checkedRadioButtonId)
        val row = help.binding.rvHelpHistory.getChildAt(0)
        assertEquals("No puedo pagar", row.findViewById<TextView>(R.id.tvDescription).text)

        row.findViewById<View>(R.id.llMain).performClick()
        // Tapping the row starts the details screen for a result. Its intent is used to build that
        // screen.
        val intent = shadowOf(help).nextStartedActivityForResult.intent
        val details = Robolectric.buildActivity(HelpDetailsActivity::class.java, intent).setup().get()
        val url = shadowOf(details.binding.webView).lastLoadedUrl
        // The h parameter is only checked as 32 lowercase hex digits. u must be the user's id and
        // t must be "T" plus the id of the first ticket in helpList.
        assertTrue(url, Regex("https://support\\.example/fl/app/ticket\\?h=[0-9a-f]{32}&u=${user.id}&t=T${help.helpList[0].id}").matches(url))
    }

    @Test
    fun aTicketAnsweredWhileTheAppIsInTheBackgroundShowsTheSuccessDialogOnReturn() {
        // The controller is kept so the lifecycle can be driven by hand.
        val controller = Robolectric.buildActivity(HelpActivity::class.java).setup()
        val help = controller.get()
        TestBackend.idleUntil { help.binding.titleList.visibility == View.GONE }
        help.binding.rbTechnical.performClick()
        help.binding.etSummary.setText("La app se cierra")
        help.binding.tvAdd.performClick()
        // After saveInstanceState a plain fragment commit is refused by the fragment manager. So
        // the answer arrives while stopped, and the dialog is expected once the screen is back.
        controller.pause().saveInstanceState(Bundle()).stop()

        // The ticket list fills while the screen is stopped.
        TestBackend.idleUntil { help.helpList.size == 1 }
        controller.restart().resume()
        assertNotNull(help.supportFragmentManager.findFragmentByTag(HelpSuccessDialog.TAG))
    }

    @Test
    fun theSendButtonStaysDisabledWhileTheSummaryIsEmpty() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertFalse(help.binding.tvAdd.isEnabled)
        help.binding.etSummary.setText("Hola")
        // The button follows the field in both directions: enabled when it has text, disabled
        // again when emptied.
        assertTrue(help.binding.tvAdd.isEnabled)
        help.binding.etSummary.setText("")
        assertFalse(help.binding.tvAdd.isEnabled)
    }
}
