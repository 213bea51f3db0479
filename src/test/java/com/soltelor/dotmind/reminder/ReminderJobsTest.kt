/*
 * Robolectric tests that drive the reminder add/edit screen and the reminder list through their
 * views, then check what the backend holds by posting to its reminder/list endpoint. Before each
 * test the backend is started and a user signed in, and it is stopped after. The signed-in user's
 * id and the token stored under "UserToken" authenticate every direct post. The edit case chains
 * the screens: the list starts the edit screen for a result, that intent is used to build the edit
 * screen, and its result is handed back to the list by hand. TestBackend.idleUntil holds each
 * assertion until asynchronous loading has reached the state it needs.
 */
package com.soltelor.dotmind.reminder

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.reminder.AddUpdateReminderActivity
import com.soltelor.dotmind.activity.reminder.ReminderListActivity
import com.soltelor.dotmind.dialog.DeleteReminderDialog
import com.soltelor.dotmind.model.ModelUser
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J19: reminders added, listed, edited and deleted against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {
    /**
     * Set in setUp, so it may only be read inside a test or a helper called from one.
     */
    private lateinit var user: ModelUser

    @Before
    fun setUp() {
        TestBackend.start()
        // The single() calls and the zero counts assume the account starts each test with no
        // reminders.
        user = TestBackend.signIn()
    }

    @After
    fun tearDown() = TestBackend.stop()

    /**
     * Returns the "reminder" array of the list answer. The !! fails the test at once if no token
     * was stored at sign-in.
     */
    private fun serverReminders() = TestBackend.post("reminder/list", "id_user" to user.id.toString(),
        "token" to SharedPreferenceUtil.getString("UserToken", "")!!)["reminder"].asJsonArray

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out yet. Callers
     * therefore wait for childCount before calling this, or the !! throws.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The default intent opens the screen as the drawer does (isFromReminder false). The edit case
     * passes in the intent the list started instead. setup() runs create, start and resume.
     */
    private fun addScreen(intent: Intent = Intent(RuntimeEnvironment.getApplication(), AddUpdateReminderActivity::class.java)
        .putExtra("isFromReminder", false)) = Robolectric.buildActivity(AddUpdateReminderActivity::class.java, intent).setup().get()

    @Test
    fun addingFromTheDrawerSavesTheReminderAndOpensTheList() {
        val screen = addScreen()
        // The weekday rows arrive asynchronously; seven means one row per day.
        TestBackend.idleUntil { screen.binding.rvReminderDay.childCount == 7 }
        // Friday is clicked before Monday, yet "[1,5]" is expected. So each day is saved as its
        // row position plus one, and the list is sorted ascending.
        screen.binding.rvReminderDay.row(4).findViewById<TextView>(R.id.cbSelect).performClick()  // Fri
        screen.binding.rvReminderDay.row(0).findViewById<TextView>(R.id.cbSelect).performClick()  // Mon
        screen.binding.npTimeHour.selectedNumber = 7
        screen.binding.npTimeMinute.selectedNumber = 30
        // Day/night position 1 is the afternoon half: hour 7 becomes 19, which is why "19:30" is
        // expected.
        screen.binding.npTimeDayNight.selectedItemPosition = 1
        screen.binding.tvAddReminder.performClick()

        // The list is only looked for once the screen is finishing, after the save has answered.
        TestBackend.idleUntil { screen.isFinishing }
        assertEquals(ReminderListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // single() fails on zero reminders as well as on more than one.
        val saved = serverReminders().single().asJsonObject
        assertEquals("19:30", saved["time"].asString)
        assertEquals("[1,5]", saved["daysList"].asString)
    }

    @Test
    fun savingWithNoDayChosenIsRefused() {
        val screen = addScreen()
        screen.binding.tvAddReminder.performClick()
        // Runs the main-looper tasks so the toast posted by the refused click is recorded.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(screen.getString(R.string.valid_please_select_days), ShadowToast.getTextOfLatestToast())
        assertEquals(0, serverReminders().size())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun theListShowsAReminderThatCanBeEditedAndDeleted() {
        // The reminder is created through the API, not the UI, with an unpadded hour "0:15".
        TestBackend.post("reminder/new", "id_user" to user.id.toString(), "token" to SharedPreferenceUtil.getString("UserToken", "")!!,
            "timezone" to "Europe/Madrid", "time" to "0:15", "daysList" to "[2,7]")
        val list = Robolectric.buildActivity(ReminderListActivity::class.java).setup().get()
        TestBackend.idleUntil { list.binding.rvReminder.childCount == 1 }
        // The list pads hour zero to two digits.
        assertEquals("00:15", list.binding.rvReminder.row(0).findViewById<TextView>(R.id.tvTime).text)
        assertEquals("(M, D)", list.binding.rvReminder.row(0).findViewById<TextView>(R.id.tvDays).text)

        // Edit: the pickers open at the stored time (12:15 AM), the minute is moved to 45 and saved.
        list.binding.rvReminder.row(0).findViewById<View>(R.id.ivEdit).performClick()
        // The edit button starts the add screen for a result. This intent carries the reminder
        // being edited.
        val editIntent = shadowOf(list).nextStartedActivityForResult.intent
        val edit = addScreen(editIntent)
        // Hour 0 appears on the 12-hour pickers as "12" with "AM".
        assertEquals(listOf("12", "15", "AM"), with(edit.binding) { listOf(npTimeHour.itemText, npTimeMinute.itemText, npTimeDayNight.itemText) })
        edit.binding.npTimeMinute.selectedNumber = 45
        edit.binding.tvAddReminder.performClick()
        TestBackend.idleUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Robolectric does not deliver the result by itself. receiveResult hands RESULT_OK to the
        // list, and the wait below expects the list to reload and show the new minute.
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, null)
        TestBackend.idleUntil { list.binding.rvReminder.row(0).findViewById<TextView>(R.id.tvTime).text == "00:45" }
        // Changing only the minute leaves the saved days as they were.
        assertEquals("[2,7]", serverReminders().single().asJsonObject["daysList"].asString)

        // Delete through its dialog.
        list.binding.rvReminder.row(0).findViewById<View>(R.id.ivRemove).performClick()
        // Lets the dialog fragment commit so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if no DeleteReminderDialog was shown.
        val dialog = list.supportFragmentManager.findFragmentByTag(DeleteReminderDialog.TAG) as DeleteReminderDialog
        dialog.binding.tvYes.performClick()
        // Waits on the adapter's item count, which reaches zero when the data is gone, rather than
        // on laid-out children.
        TestBackend.idleUntil { list.binding.rvReminder.adapter!!.itemCount == 0 }
        assertEquals(0, serverReminders().size())
    }
}
