/*
 * Drives the experiences screen and the two player screens end to end against TestBackend, which
 * is started before and stopped after each test. Helpers post straight to TestBackend to create
 * users, experiences and comments. The test then opens ExperienceActivity with Robolectric and
 * reads rows from the current tab's RecyclerView by adapter position. Dialogs are found under the
 * tag FullScreenDialog, and each user action is followed by idling the main looper or by polling
 * TestBackend.idleUntil for a visible result. The last tests put a silent socket in the server's
 * place to check how timeouts and late replies are handled.
 */
package com.soltelor.dotmind.experience

import android.content.Intent
import android.os.Looper
import android.service.media.MediaBrowserService
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.ExperienceActivity
import com.soltelor.dotmind.activity.player.PlaySessionActivity
import com.soltelor.dotmind.activity.player.PlayWellnessPillsActivity
import com.soltelor.dotmind.adapter.AdapterComment
import com.soltelor.dotmind.adapter.AdapterExperience
import com.soltelor.dotmind.dialog.AddCommentDialog
import com.soltelor.dotmind.dialog.AddExperienceFromPillsDialog
import com.soltelor.dotmind.dialog.AddExperienceFromTimelineDialog
import com.soltelor.dotmind.dialog.DeleteCommentDialog
import com.soltelor.dotmind.dialog.DeleteExperienceDialog
import com.soltelor.dotmind.dialog.EditExperienceDialog
import com.soltelor.dotmind.fragment.experience.ExperienceAllFragment
import com.soltelor.dotmind.fragment.experience.ExperienceCommentedFragment
import com.soltelor.dotmind.model.ModelHomeTimeline
import com.soltelor.dotmind.model.ModelNotificationDots
import com.soltelor.dotmind.model.ModelPillsResponse
import com.soltelor.dotmind.model.ModelSession
import com.soltelor.dotmind.utility.K
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

/**
 * The experiences community (jobs.md J18) against the backend's stand-in, on a common phone's
 * screen (paging needs the last row wholly in view, and a row is taller than Robolectric's default
 * screen leaves the list).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ExperienceTest {

    /**
     * Together with stopServer, this brackets every test with a started TestBackend; the timeout
     * test also starts and stops it itself for each tab.
     */
    @Before
    fun startServer() = TestBackend.start()

    @After
    fun stopServer() = TestBackend.stop()

    /** Another user, registered on the stand-in only: (id, token). */
    private fun otherUser() = TestBackend.register("bea@example.com", "Bea", "2")

    /**
     * Runs the main looper's pending tasks, which is enough for work posted by a click, such as
     * showing a dialog, but does not wait for replies from TestBackend.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Signs in through TestBackend and returns the user id as a string together with K.userToken,
     * in the same pair shape as otherUser, ready for share, comment and savePills.
     */
    private fun signedIn() = TestBackend.signIn().id.toString() to K.userToken

    /**
     * private is "1" for an experience only its author sees, about is the id posted with it (the
     * pill tests pass "901"), and feel and type are always "1".
     */
    private fun share(who: Pair<String, String>, text: String, private: String = "0", about: String = "1") =
        TestBackend.post("experiences/new", "user" to who.first, "token" to who.second, "feel" to "1",
            "private" to private, "id" to about, "text" to text, "type" to "1")

    /** Stores the pills list as the pills screen does, for the pills player. */
    private fun savePills(who: Pair<String, String>) = K.saveWellnessPillsList(Gson().fromJson(
        TestBackend.post("pills", "id_user" to who.first, "token" to who.second), ModelPillsResponse::class.java).pills!!)

    /** Shares an experience and returns its id (the newest of its author's). */
    private fun shareId(who: Pair<String, String>, text: String): String {
        // The list request below asks for the mines list from index 0 with range 1, so element 0
        // of EXPERIENCES is the single newest experience of who, which is the one just shared.
        share(who, text)
        return TestBackend.post("experiences", "user" to who.first, "token" to who.second, "w" to "mines",
            "ini" to "0", "range" to "1")["EXPERIENCES"].asJsonArray[0].asJsonObject["ID"].asString
    }

    /**
     * Repeated calls build threads longer than what a row first shows;
     * aThreadLoadsMoreAndOnesOwnCommentIsAddedEditedAndDeleted expects 2 of 3 comments before load
     * more.
     */
    private fun comment(who: Pair<String, String>, experienceId: String, text: String) =
        TestBackend.post("experiences/newcomment", "user" to who.first, "token" to who.second, "id" to experienceId, "text" to text)

    /** A player screen; its media service is left unbound (playback is not under test here). */
    private fun <A : android.app.Activity> player(screen: Class<A>, intent: Intent): A {
        // Marking the media browser action unbindable makes Robolectric refuse the bind, so the
        // player's bindService gets no connection.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(MediaBrowserService.SERVICE_INTERFACE)
        // setClass sets the component, so callers can pass a bare Intent that carries only extras.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get()
    }

    /**
     * showCommented goes in as the isShowCommented extra;
     * openedFromACommentPushItShowsTheCommentedTabAndClearsItsDot expects the Commented tab when
     * it is true.
     */
    private fun open(showCommented: Boolean = false): ExperienceActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExperienceActivity::class.java)
            .putExtra("isShowCommented", showCommented)
        return Robolectric.buildActivity(ExperienceActivity::class.java, intent).setup().get()
    }

    /**
     * The current tab is whichever fragment sits in R.id.frameLayout; the !! makes every helper
     * below fail at once if no tab is attached.
     */
    private fun ExperienceActivity.tab(): Fragment = supportFragmentManager.findFragmentById(R.id.frameLayout)!!
    private fun ExperienceActivity.list(): RecyclerView = tab().requireView().findViewById(R.id.rvExperience)
    private fun ExperienceActivity.emptyText(): String =
        tab().requireView().findViewById<TextView>(R.id.tvEmptyTitle).text.toString()
    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the cast
     * throws for off-screen positions; tests read rows only after waiting for the count.
     */
    private fun ExperienceActivity.row(position: Int) =
        (list().findViewHolderForAdapterPosition(position) as AdapterExperience.MyViewHolder).binding
    /**
     * Reads comment row comment inside the nested rvComments of experience row position, e.g.
     * commentRow(0, 3) is the fourth comment of the first experience.
     */
    private fun ExperienceActivity.commentRow(position: Int, comment: Int) =
        (row(position).rvComments.findViewHolderForAdapterPosition(comment) as AdapterComment.MyViewHolder).binding
    /**
     * Reports 0 while the list has no adapter yet, so conditions on rows() can be polled before
     * the first load arrives.
     */
    private fun ExperienceActivity.rows() = list().adapter?.itemCount ?: 0
    /**
     * Looks in the tab's child fragment manager, so it finds only dialogs opened from the current
     * tab, not those opened from a player.
     */
    private inline fun <reified D> ExperienceActivity.dialog(): D =
        tab().childFragmentManager.findFragmentByTag("FullScreenDialog") as D
    private fun ExperienceActivity.noDialog() = tab().childFragmentManager.findFragmentByTag("FullScreenDialog") == null

    @Test
    fun tabsPageTheirListsAndShowTheServersMessageWhenEmpty() {
        val ana = signedIn()
        val bea = otherUser()
        // Twelve of Bea's experiences plus one own make 13; a first page of 10 leaves 3 for the
        // next page.
        repeat(12) { share(bea, "Experiencia $it") }
        share(ana, "Mía")
        val activity = open()

        // Nothing here marks the user as in a group, and the group tab is expected hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rbGroup).visibility)
        assertTrue(activity.tab() is ExperienceAllFragment)
        TestBackend.idleUntil { activity.rows() == 10 }
        // The own experience was shared last and is expected at row 0, ahead of Bea's.
        assertEquals("Mía", activity.row(0).tvExperienceText.text.toString())
        // A scroll far past the end brings the last row into view, which requests the next page
        // and takes the count from 10 to 13.
        activity.list().scrollBy(0, 100_000)
        TestBackend.idleUntil { activity.rows() == 13 }

        activity.findViewById<View>(R.id.rbMy).performClick()
        TestBackend.idleUntil { activity.rows() == 1 }
        assertEquals("Mía", activity.row(0).tvExperienceText.text.toString())

        // No one has commented on anything, so the Commented tab is expected to show its empty
        // message and hide the list.
        activity.findViewById<View>(R.id.rbCommented).performClick()
        TestBackend.idleUntil { activity.emptyText() == "Todavía no hay experiencias aquí." }
        assertEquals(View.GONE, activity.list().visibility)
    }

    @Test
    fun theGroupTabShowsOnlyToUsersInAGroup() {
        signedIn()
        share(otherUser(), "De otra persona")
        // The group flag is saved before open(), so the screen can read it as it is set up.
        K.saveIsInGroup(K.YesNoType.Yes.ordinal)
        val activity = open()

        val group = activity.findViewById<View>(R.id.rbGroup)
        assertEquals(View.VISIBLE, group.visibility)
        // Only Bea's experience exists, so the one row shows that the group tab lists another
        // user's experience.
        group.performClick()
        TestBackend.idleUntil { activity.rows() == 1 }
        assertEquals("De otra persona", activity.row(0).tvExperienceText.text.toString())
    }

    @Test
    fun anExperienceAddedAfterASessionWithItsFeelingAndPrivacyShowsInMyAndAll() {
        signedIn()
        // Only the session id is set; the row title asserted later comes from what the list shows
        // for session 2.
        val timeline = ModelHomeTimeline().apply { modelSession = ModelSession().apply { id = 2 } }
        val player = player(PlaySessionActivity::class.java, Intent().putExtra("TimelineHomeModel", timeline))
        player.binding.tvAddExperience.performClick()
        // The click only posts the dialog's fragment transaction; idle() runs it so the dialog can
        // be found by tag.
        idle()
        val add = (player.supportFragmentManager.findFragmentByTag("FullScreenDialog") as AddExperienceFromTimelineDialog).binding
        add.rgFeel.check(R.id.rbConfuse)
        add.cbPrivacy.isChecked = true
        add.etMessage.setText("Me costó soltar")
        add.tvPublish.performClick()
        // The dialog is expected to close once the publish reply is handled, so its absence marks
        // the experience as stored.
        TestBackend.idleUntil { player.supportFragmentManager.findFragmentByTag("FullScreenDialog") == null }

        val activity = open()
        TestBackend.idleUntil { activity.rows() == 1 }
        assertEquals("Respirar con calma", activity.row(0).tvTitle.text.toString())
        // The privacy box checked in the dialog shows up as the lock icon on the row.
        assertEquals(View.VISIBLE, activity.row(0).ivLock.visibility)
        // The chosen rbConfuse is expected to arrive as the Confuse ordinal in the tab's
        // experienceList.
        assertEquals(K.FeelType.Confuse.ordinal, (activity.tab() as ExperienceAllFragment).experienceList[0].feel)
        activity.findViewById<View>(R.id.rbMy).performClick()
        TestBackend.idleUntil { activity.rows() == 1 }
        assertEquals("Me costó soltar", activity.row(0).tvExperienceText.text.toString())
    }

    @Test
    fun anExperienceAddedAfterAPillShowsUnderThePlayerAndInMyAndAll() {
        val ana = signedIn()
        // The pills list is stored before the player is built, since the pills player reads the
        // stored list.
        savePills(ana)
        val player = player(PlayWellnessPillsActivity::class.java, Intent())
        player.binding.tvAddExperience.performClick()
        idle()
        val add = (player.supportFragmentManager.findFragmentByTag("FullScreenDialog") as AddExperienceFromPillsDialog).binding
        add.etMessage.setText("Empecé el día tranquila")
        add.tvPublish.performClick()
        // The new experience shows under the player, in rvMyExperience, before the experiences
        // screen is opened.
        TestBackend.idleUntil { player.binding.rvMyExperience.adapter!!.itemCount == 1 }

        val activity = open()
        TestBackend.idleUntil { activity.rows() == 1 }
        assertEquals("Empecé el día tranquila", activity.row(0).tvExperienceText.text.toString())
        // Nothing checked the privacy box, so the lock stays hidden.
        assertEquals(View.GONE, activity.row(0).ivLock.visibility)
        activity.findViewById<View>(R.id.rbMy).performClick()
        TestBackend.idleUntil { activity.rows() == 1 }
    }

    @Test
    fun anExperienceDeletedUnderThePillPlayerStaysGoneWhenTheNextPageLoads() {
        val ana = signedIn()
        savePills(ana)
        val bea = otherUser()
        // Eleven of Bea's plus one own, all posted with about "901", give the player one own row
        // and 11 group rows to page through.
        repeat(11) { share(bea, "Experiencia $it", about = "901") }
        share(ana, "Mía", about = "901")
        val player = player(PlayWellnessPillsActivity::class.java, Intent())
        val mine = player.binding.rvMyExperience
        TestBackend.idleUntil { mine.adapter!!.itemCount == 1 }
        (mine.findViewHolderForAdapterPosition(0) as AdapterExperience.MyViewHolder).binding.ivDelete.performClick()
        idle()
        (player.supportFragmentManager.findFragmentByTag("FullScreenDialog") as DeleteExperienceDialog).binding.tvYes.performClick()
        // The own experience is deleted before the next group page is requested, so that page's
        // reply must not restore it.
        TestBackend.idleUntil { mine.adapter!!.itemCount == 0 }

        // Scrolling the outer scroll view to the bottom is what asks for the next page of the
        // group list.
        player.binding.scrollView.fullScroll(View.FOCUS_DOWN)
        // The frame that tells the scroll listeners is not drawn here.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
            .invoke(player.binding.scrollView.viewTreeObserver)
        // The group list reaches all 11 of Bea's rows, while rvMyExperience stays empty after that
        // reply.
        TestBackend.idleUntil { player.binding.rvGroupExperience.adapter!!.itemCount == 11 }
        assertEquals(0, mine.adapter!!.itemCount)
    }

    @Test
    fun aThreadLoadsMoreAndOnesOwnCommentIsAddedEditedAndDeleted() {
        signedIn()
        val bea = otherUser()
        val experience = shareId(bea, "Hoy me costó")
        // Three of Bea's comments on one experience; the row first shows 2 and a load-more link.
        repeat(3) { comment(bea, experience, "Nota $it") }
        val activity = open()
        TestBackend.idleUntil { activity.rows() == 1 }
        assertEquals(2, activity.row(0).rvComments.adapter!!.itemCount)

        activity.row(0).tvLoadMoreComment.performClick()
        // Load more fetches the rest, and with all 3 shown the link is expected to hide.
        TestBackend.idleUntil { activity.row(0).rvComments.adapter!!.itemCount == 3 }
        assertEquals(View.GONE, activity.row(0).tvLoadMoreComment.visibility)

        activity.row(0).tvComment.performClick()
        idle()
        activity.dialog<AddCommentDialog>().binding.etComment.setText("Ánimo")
        activity.dialog<AddCommentDialog>().binding.tvPublish.performClick()
        TestBackend.idleUntil { activity.noDialog() }
        // The new comment goes last, at index 3, after Bea's three.
        assertEquals("Ánimo", activity.commentRow(0, 3).tvCommentText.text.toString())
        // Bea's comment at index 2 offers no edit to the signed-in user.
        assertEquals(View.GONE, activity.commentRow(0, 2).tvCommentEdit.visibility)

        // Edit reopens AddCommentDialog filled with the comment's current text.
        activity.commentRow(0, 3).tvCommentEdit.performClick()
        idle()
        val edit = activity.dialog<AddCommentDialog>().binding
        assertEquals("Ánimo", edit.etComment.text.toString())
        edit.etComment.setText("Mucho ánimo")
        edit.tvPublish.performClick()
        TestBackend.idleUntil { activity.noDialog() }
        assertEquals("Mucho ánimo", activity.commentRow(0, 3).tvCommentText.text.toString())

        activity.commentRow(0, 3).ibCommentDelete.performClick()
        idle()
        activity.dialog<DeleteCommentDialog>().binding.tvYes.performClick()
        TestBackend.idleUntil { activity.noDialog() }
        // The count stays at 4: a deleted comment remains in the thread as a placeholder text,
        // with edit GONE and delete INVISIBLE, so it keeps its space.
        assertEquals(4, activity.row(0).rvComments.adapter!!.itemCount)
        assertEquals("Comentario eliminado", activity.commentRow(0, 3).tvCommentText.text.toString())
        assertEquals(View.GONE, activity.commentRow(0, 3).tvCommentEdit.visibility)
        assertEquals(View.INVISIBLE, activity.commentRow(0, 3).ibCommentDelete.visibility)
    }

    @Test
    fun publishIsDisabledWhileTheCommentIsEmpty() {
        signedIn()
        share(otherUser(), "Hoy me costó")
        val activity = open()
        TestBackend.idleUntil { activity.rows() == 1 }
        activity.row(0).tvComment.performClick()
        idle()
        val dialog = activity.dialog<AddCommentDialog>().binding

        // Publish follows the text: off while empty, on with one character, off again once
        // cleared.
        assertFalse(dialog.tvPublish.isEnabled)
        dialog.etComment.setText("a")
        assertTrue(dialog.tvPublish.isEnabled)
        dialog.etComment.setText("")
        assertFalse(dialog.tvPublish.isEnabled)
    }

    @Test
    fun ownExperienceIsEditedWhileUncommentedAndDeleted() {
        val ana = signedIn()
        share(ana, "Primera versión")
        val activity = open()
        TestBackend.idleUntil { activity.rows() == 1 }

        // The edit control is offered here because the experience has no comments yet.
        activity.row(0).tvEdit.performClick()
        idle()
        val edit = activity.dialog<EditExperienceDialog>().binding
        assertEquals("Primera versión", edit.etMessage.text.toString())
        edit.etMessage.setText("Segunda versión")
        edit.rgFeel.check(R.id.rbAngry)
        edit.tvPublish.performClick()
        TestBackend.idleUntil { activity.noDialog() }
        assertEquals("Segunda versión", activity.row(0).tvExperienceText.text.toString())
        assertEquals(K.FeelType.Angry.ordinal, (activity.tab() as ExperienceAllFragment).experienceList[0].feel)

        activity.row(0).ivDelete.performClick()
        idle()
        val delete = activity.dialog<DeleteExperienceDialog>().binding
        // With no comments, the delete dialog uses the plain string rather than the plural form
        // with a count.
        assertEquals(activity.getString(R.string.delete_experience_public_witout_comment), delete.tvDescription.text.toString())
        delete.tvYes.performClick()
        TestBackend.idleUntil { activity.noDialog() }
        assertEquals(0, activity.rows())
        // The deletion is checked on TestBackend too: the all list request then answers with
        // STATUS 0.
        assertEquals(0, TestBackend.post("experiences", "user" to ana.first, "token" to ana.second, "w" to "all",
            "ini" to "0", "range" to "10")["STATUS"].asInt)
    }

    @Test
    fun aCommentedExperienceCannotBeEditedAndItsDeleteTellsTheCount() {
        val ana = signedIn()
        val experience = shareId(ana, "Con respuestas")
        val bea = otherUser()
        repeat(2) { comment(bea, experience, "Respuesta $it") }
        val activity = open()
        TestBackend.idleUntil { activity.rows() == 1 }

        // Two comments from Bea make the experience commented, and the edit control is expected
        // hidden.
        assertEquals(View.GONE, activity.row(0).tvEdit.visibility)
        activity.row(0).ivDelete.performClick()
        idle()
        // Expects the plural string for quantity 2 with 2 filled in, so the count matches the
        // row's comments.
        assertEquals(activity.resources.getQuantityString(R.plurals.delete_experience_public, 2, 2),
            activity.dialog<DeleteExperienceDialog>().binding.tvDescription.text.toString())
    }

    @Test
    fun aPrivateExperienceShowsItsLockToItsAuthorAndIsNotListedToOthers() {
        share(signedIn(), "Solo para mí", private = "1")
        val mine = open()
        TestBackend.idleUntil { mine.rows() == 1 }
        assertEquals(View.VISIBLE, mine.row(0).ivLock.visibility)
        // A private experience also hides the comment control.
        assertEquals(View.GONE, mine.row(0).tvComment.visibility)

        // Switches the signed-in user before a fresh screen is opened, so that screen lists
        // experiences as another viewer sees them.
        TestBackend.signIn("bea@example.com")
        val other = open()
        TestBackend.idleUntil { other.emptyText() == "Todavía no hay experiencias aquí." }
        assertEquals(0, other.rows())
    }

    @Test
    fun openedFromACommentPushItShowsTheCommentedTabAndClearsItsDot() {
        val ana = signedIn()
        val bea = otherUser()
        val experience = shareId(bea, "Pregunta")
        // Ana's comment on Bea's experience and Bea's reply give Ana one commented experience.
        comment(ana, experience, "Respuesta")
        comment(bea, experience, "Gracias")
        // An experience dot of 1 is saved locally first, so the test can see it cleared.
        K.saveNotificationDotsResponse(ModelNotificationDots().apply { exp = 1 })
        val activity = open(showCommented = true)

        assertTrue(activity.tab() is ExperienceCommentedFragment)
        // ivBlink2 hiding and the row loading are polled together, since both depend on replies.
        TestBackend.idleUntil { activity.binding.ivBlink2.visibility == View.GONE && activity.rows() == 1 }
        assertEquals("Pregunta", activity.row(0).tvExperienceText.text.toString())
        assertFalse(K.isShowNotificationExeperienceDots)
        // The dot is cleared on TestBackend too: its EXP count drops to 0.
        assertEquals(0, TestBackend.post("notifications/get", "id_user" to ana.first, "token" to ana.second)
            ["DOTS"].asJsonObject["EXP"].asInt)
    }

    /**
     * Runs [requests] against a port that takes them and answers nothing, then drops them: their
     * timeouts arrive only after [requests] has closed its dialogs.
     */
    private fun unanswered(requests: () -> Unit) {
        // TestBackend is stopped so that port 8765 is free for a socket that never answers.
        TestBackend.stop()
        // use closes the socket when requests returns, so calls still pending then fail after
        // their dialogs are gone.
        ServerSocket().use {
            // reuseAddress lets the bind succeed right after TestBackend has released the same
            // port.
            it.reuseAddress = true
            // accept is never called, so connections only queue in the backlog and no request is
            // read or answered.
            it.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 8765))
            requests()
        }
    }

    /** Publishes from [dialog] and closes it with back before the reply. */
    private fun publishAndGoBack(dialog: DialogFragment, publish: View) {
        // The request goes out first, then cancel acts like back; idle lets the dismissal finish
        // before any reply can arrive.
        publish.performClick()
        dialog.requireDialog().cancel()
        idle()
    }

    @Test
    fun aReplyArrivingAfterTheDialogWasClosedWithBackIsSkipped() {
        val ana = signedIn()
        share(otherUser(), "De Bea")
        share(ana, "Mía")
        val activity = open()
        TestBackend.idleUntil { activity.rows() == 2 }

        val dialogs = mutableListOf<View>()
        unanswered {
            // Row 1 is Bea's experience, which gets the comment; row 0 is the own one, used for
            // edit and delete.
            activity.row(1).tvComment.performClick()
            idle()
            val add = activity.dialog<AddCommentDialog>()
            add.binding.etComment.setText("Ánimo")
            publishAndGoBack(add, add.binding.tvPublish)
            activity.row(0).tvEdit.performClick()
            idle()
            val edit = activity.dialog<EditExperienceDialog>()
            publishAndGoBack(edit, edit.binding.tvPublish)
            activity.row(0).ivDelete.performClick()
            idle()
            val delete = activity.dialog<DeleteExperienceDialog>()
            publishAndGoBack(delete, delete.binding.tvYes)
            // Each dialog's llData view is kept so it can be watched after the dialog has closed.
            dialogs += listOf(add.binding.llData, edit.binding.llData, delete.binding.llData)
        }
        // Each llData turning VISIBLE again marks a late failure reaching its closed dialog; after
        // that, no dialog may be shown and both rows must remain.
        TestBackend.idleUntil { dialogs.all { it.visibility == View.VISIBLE } }
        assertTrue(activity.noDialog())
        assertEquals(2, activity.rows())
    }

    @Test
    fun aPillsExperiencePublishedAndClosedWithBackDoesNotBreakThePlayer() {
        val ana = signedIn()
        savePills(ana)
        val player = player(PlayWellnessPillsActivity::class.java, Intent())
        player.binding.tvAddExperience.performClick()
        idle()
        val add = player.supportFragmentManager.findFragmentByTag("FullScreenDialog") as AddExperienceFromPillsDialog
        add.binding.etMessage.setText("Empecé el día tranquila")
        unanswered { publishAndGoBack(add, add.binding.tvPublish) }
        // The late failure reaches the closed dialog's llData, while the player keeps no dialog.
        TestBackend.idleUntil { add.binding.llData.visibility == View.VISIBLE }
        assertTrue(player.supportFragmentManager.findFragmentByTag("FullScreenDialog") == null)
    }

    @Test
    fun aNextPageThatTimesOutKeepsTheRowsAndIsAskedForAgain() {
        // The same check runs on all four tabs, with TestBackend restarted each time, so each tab
        // gets fresh data.
        for (tab in listOf(R.id.rbAll, R.id.rbMy, R.id.rbCommented, R.id.rbGroup)) {
            TestBackend.start()
            val ana = signedIn()
            val bea = otherUser()
            // Ten each of own, Bea's and Bea's commented experiences give every tab a full first
            // page of 10; the All tab, for example, holds 30.
            repeat(10) {
                share(ana, "Mía $it")
                share(bea, "De Bea $it")
                comment(ana, shareId(bea, "Comentada $it"), "Respuesta")
            }
            K.saveIsInGroup(K.YesNoType.Yes.ordinal)
            val activity = open()
            activity.findViewById<View>(tab).performClick()
            TestBackend.idleUntil { activity.rows() == 10 }
            // With TestBackend stopped, the next-page request can only fail, and the timeout toast
            // is expected.
            TestBackend.stop()
            // Runs twice, so a page that failed once must be requested again rather than treated
            // as done.
            repeat(2) {
                ShadowToast.reset()
                // Scrolling up first and then far down puts the last row back into view, which
                // asks for the same page again.
                activity.list().scrollBy(0, -300)
                activity.list().scrollBy(0, 100_000)
                TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "Request timed out" }
                assertEquals(View.VISIBLE, activity.list().visibility)
                // The failed page leaves the list visible with its 10 rows intact.
                assertEquals(10, activity.rows())
            }
        }
    }

    @Test
    fun moreCommentsArrivingAfterAnEarlierRowWasDeletedGoToTheirOwnRow() {
        val ana = signedIn()
        val bea = otherUser()
        // The older own experience carries 3 comments; Segunda, shared later, sits above it at row
        // 0 in My.
        val older = shareId(ana, "Primera")
        repeat(3) { comment(bea, older, "Nota $it") }
        share(ana, "Segunda")
        val activity = open()
        activity.findViewById<View>(R.id.rbMy).performClick()
        TestBackend.idleUntil { activity.rows() == 2 }

        // Deleting row 0 moves Primera from position 1 to 0 while its load-more request below is
        // still pending.
        activity.row(0).ivDelete.performClick()
        idle()
        activity.dialog<DeleteExperienceDialog>().binding.tvYes.performClick()
        Thread.sleep(500) // the delete's reply is in, to be handled before the comments' reply
        activity.row(1).tvLoadMoreComment.performClick()
        // The extra comments must land on Primera, now the only row, not at the position 1 they
        // were requested from.
        TestBackend.idleUntil { activity.rows() == 1 && activity.row(0).rvComments.adapter!!.itemCount == 3 }
        assertEquals("Primera", activity.row(0).tvExperienceText.text.toString())
    }
}
