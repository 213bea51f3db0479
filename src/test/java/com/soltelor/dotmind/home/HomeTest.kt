/*
 * Exercises HomeActivity and the ways into it against TestBackend, which is started and signed in
 * before each test. openHome builds the activity, waits until TimelineFragment's adapter has
 * items, and lays the decor view out at a fixed 1080 by 20000, so rows read by position have view
 * holders. Tests then read timeline rows through row and seen, and reach the exercise and progress
 * tabs, the drawer, InfoActivity, pushes from PushNotificationService, and deep links routed
 * through SplashActivity. Which screen opened is read from Robolectric's nextStartedActivity.
 */
package com.soltelor.dotmind.home

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.ExperienceActivity
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.NotificationActivity
import com.soltelor.dotmind.activity.SplashActivity
import com.soltelor.dotmind.activity.player.PlaySessionActivity
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.activity.subscriptions.SubscriptionActivity
import com.soltelor.dotmind.adapter.AdapterDrawerMenu
import com.soltelor.dotmind.adapter.AdapterExercise
import com.soltelor.dotmind.adapter.AdapterProgressHistory
import com.soltelor.dotmind.adapter.AdapterTimeline
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.dialog.LockedSessionDialog
import com.soltelor.dotmind.dialog.PushNotificationPopupDialog
import com.soltelor.dotmind.fragment.dashboard.ExerciseFragment
import com.soltelor.dotmind.fragment.dashboard.ProgressFragment
import com.soltelor.dotmind.fragment.dashboard.TimelineFragment
import com.soltelor.dotmind.fragment.progess.ProgressView1Fragment
import com.soltelor.dotmind.fragment.progess.ProgressView2Fragment
import com.soltelor.dotmind.fragment.progess.ProgressView3Fragment
import com.soltelor.dotmind.fragment.progess.ProgressView4Fragment
import com.soltelor.dotmind.fragment.progess.ProgressView5Fragment
import com.soltelor.dotmind.model.ModelCalender
import com.soltelor.dotmind.model.ModelHistory
import com.soltelor.dotmind.model.ModelHomeTimeline
import com.soltelor.dotmind.model.ModelSincroResponse
import com.soltelor.dotmind.services.PushNotificationService
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.K
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import retrofit2.Response

/** Home: its tabs, drawer, info, pushes and links, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Set by openHome; home must not be read before that.
     */
    private lateinit var controller: ActivityController<HomeActivity>
    private val home get() = controller.get()
    /**
     * The signed-in user's id as a string, sent as id_user with K.userToken in direct posts to
     * TestBackend.
     */
    private var id = ""

    @Before
    fun start() {
        TestBackend.start()
        id = TestBackend.signIn().id.toString()
    }

    @After
    fun stop() = TestBackend.stop()

    /**
     * single() fails if the fragment manager holds no TimelineFragment or more than one.
     */
    private fun timeline() = home.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()

    /** Opens Home and waits for the full sync to show the timeline. */
    private fun openHome(intent: Intent = Intent()) {
        // setup() runs the activity through create, start and resume; the wait below covers the
        // sync that fills the timeline.
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        TestBackend.idleUntil { timeline().adapterTimeline.itemCount > 0 }
        layout()
    }

    private fun layout() {
        val root = home.window.decorView
        // An exact 1080 by 20000 measure and layout give the RecyclerViews enough height to bind
        // every row read by position; it is repeated after changes that rebind rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 20000)
    }

    /**
     * Returns null for a position with no bound holder; row's cast then fails, and seen's else
     * branch reads both null and the subscription holder as subscribe.
     */
    private fun holder(position: Int) = timeline().binding.rvTimeline.findViewHolderForAdapterPosition(position)

    private fun row(position: Int) = (holder(position) as AdapterTimeline.SessionViewHolder).binding

    /** What a row shows: its title and, for a session, its lock icon and session name. */
    private fun seen(position: Int) = when (val h = holder(position)) {
        is AdapterTimeline.HeaderViewHolder -> h.binding.tvTitle.text.toString()
        is AdapterTimeline.SessionViewHolder -> "${h.binding.tvTitle.text} ${icon(h.binding.ivIsComplete)} ${h.binding.tvDescription.text}"
        else -> "subscribe"
    }

    private fun refresh() {
        // The local broadcast is delivered by idling the main looper, then the layout is redone so
        // the rows show what was changed before the test clicks them.
        LocalBroadcastManager.getInstance(home).sendBroadcast(Intent(K.BROADCAST_REFRESH_SCREEN))
        shadowOf(home.mainLooper).idle()
        layout()
    }

    @Test
    fun theFirstSyncShowsTheTimelineWithItsLockStates() {
        openHome()
        assertEquals("Mente en calma", home.binding.llToolbar.tvHeader.text.toString())
        // The shown phrase is compared with what a fresh sincro post returns as PHRASE.
        assertEquals(TestBackend.post("sessions/sincro", "id_user" to id, "token" to K.userToken)["PHRASE"].asString, K.phraseText)
        // Each entry reads title, lock icon and session name; position 5 is the subscription row
        // that seen reports as subscribe.
        assertEquals(listOf("Primeros pasos", "Bienvenida current Bienvenida", "Día 1 locked Respirar con calma",
            "Día 2 locked El ancla del aliento", "Día 3 locked Pausa de tres minutos", "subscribe", "Cuerpo presente"),
            (0..6).map(::seen))
        // The whole timeline holds 15 adapter items, more than the 7 read above.
        assertEquals(15, timeline().adapterTimeline.itemCount)
    }

    @Test
    fun aRowTapFollowsItsLockState() {
        openHome()
        // Row 2 gets a downloaded file path, so its tap depends on its lock state alone and still
        // opens LockedSessionDialog.
        K.updateDownloadEndViewTimelineModel(K.timelineList[2], "/data/session-2.wav")
        refresh()
        row(2).llMain.performClick()
        shadowOf(home.mainLooper).idle()
        assertTrue(timeline().childFragmentManager.findFragmentByTag(LockedSessionDialog.TAG) is LockedSessionDialog)

        // Row 7 lies past the subscription row at position 5 and is expected to open
        // SubscriptionActivity.
        row(7).llMain.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Row 1 is the current session, so it plays; the intent carries its timeline model with
        // session id 1.
        row(1).llMain.performClick()
        val play = shadowOf(home).nextStartedActivity
        assertEquals(PlaySessionActivity::class.java.name, play.component!!.className)
        assertEquals(1, play.getParcelableExtra<ModelHomeTimeline>(K.TimelineHomeModel)!!.modelSession!!.id)
    }

    @Test
    fun aLaterSyncUpdatesTheStoredTimeline() {
        openHome()
        controller.pause().resume()
        // The stored K.LastMiliSecond marks the first later sync as done before session 1 is
        // completed on TestBackend.
        TestBackend.idleUntil { SharedPreferenceUtil.contains(K.LastMiliSecond) }
        TestBackend.post("completesession", "id_user" to id, "token" to K.userToken, "sessionid" to "1")
        controller.pause().resume()
        // The second sync is expected to unlock row 1 and make row 2 current.
        TestBackend.idleUntil { K.timelineList[1].isLocked == K.SessionLockedType.UnLocked.ordinal }
        assertEquals(K.SessionLockedType.Current.ordinal, K.timelineList[2].isLocked)
    }

    @Test
    fun aSyncThatTurnsTheAccountPremiumOrFreeMovesThePaywall() {
        openHome()
        // A real sincro answer is fetched with a date, then its isSubscribes is changed and the
        // answer is passed straight to onRequestComplete as a SessionSincroUpdate, without any
        // network.
        val answer = Gson().fromJson(TestBackend.post("sessions/sincro", "id_user" to id, "token" to K.userToken,
            "date" to "${System.currentTimeMillis()}"), ModelSincroResponse::class.java)
        answer.userInfo!!.isSubscribes = 1
        home.onRequestComplete(ConnectionData(home, home), ApiConfig.SessionSincroUpdate, Response.success(answer))
        assertTrue(K.isPremiumUser)
        // Premium leaves no subscription row and no subscribe-locked row.
        assertEquals(0, K.timelineList.count { it.viewType == K.TimelineViewType.Subscription.ordinal || it.isSubscribeLocked })

        answer.userInfo!!.isSubscribes = 0
        home.onRequestComplete(ConnectionData(home, home), ApiConfig.SessionSincroUpdate, Response.success(answer))
        val paywall = K.timelineList.indexOfFirst { it.viewType == K.TimelineViewType.Subscription.ordinal }
        // Free again: the subscription row returns right after the day-7 row, and every row after
        // it is subscribe locked.
        assertEquals(7, K.timelineList[paywall - 1].sessionDays)
        assertTrue(K.timelineList.drop(paywall + 1).all { it.isSubscribeLocked })
    }

    @Test
    fun theDailyExerciseQuestionIsAnsweredOnTheCurrentRow() {
        openHome()
        // Row 1, the current session, carries the exercise question.
        assertEquals(View.VISIBLE, row(1).llExersice.visibility)
        assertEquals("Tres respiraciones", row(1).tvExerciseTitle.text.toString())
        row(1).tvExerciseAnswerYes.performClick()
        TestBackend.idleUntil { K.isSameDayExerciseAnswer }
        layout()
        assertEquals(View.GONE, row(1).llExersice.visibility)
        // Answering yes hides the question after relayout, and the next sincro reports ADDQUESTION
        // as 0.
        assertEquals(0, TestBackend.post("sessions/sincro", "id_user" to id, "token" to K.userToken)["ADDQUESTION"].asInt)
    }

    private inline fun <reified F> fragment() = home.supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Completes the given session ids on TestBackend in order; tests call it before openHome so
     * the first sync already sees them.
     */
    private fun complete(vararg sessions: Int) = sessions.forEach {
        TestBackend.post("completesession", "id_user" to id, "token" to K.userToken, "sessionid" to "$it")
    }

    /**
     * The icon is identified by the drawable resource it was created from; anything other than
     * current or complete reads as locked.
     */
    private fun icon(view: ImageView) = when (shadowOf(view.drawable).createdFromResId) {
        R.drawable.ic_current_progress -> "current"
        R.drawable.ic_complete_progress -> "done"
        else -> "locked"
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call sees the next
     * start; only the short class name is kept.
     */
    private fun started() = shadowOf(home).nextStartedActivity.component!!.className.substringAfterLast('.')

    @Test
    fun theExerciseTabListsEachBlocksExerciseWithItsState() {
        // The three exercise states expected below follow from sessions 1 to 4 being complete.
        complete(1, 2, 3, 4)
        openHome()
        home.binding.rbExercise.performClick()
        val tab = fragment<ExerciseFragment>()
        TestBackend.idleUntil { tab.adapterExercise.itemCount == 3 }
        layout()
        val rows = (0..2).map { (tab.binding.rvExercise.findViewHolderForAdapterPosition(it) as AdapterExercise.MyViewHolder).binding }
        assertEquals(listOf("Tres respiraciones done", "Hombros libres current", "Nombrar una emoción locked"),
            rows.map { it.tvTitle.text.toString() + " " + icon(it.ivIsComplete) })
    }

    @Test
    fun theProgressTabShowsTheFiveProgressViews() {
        complete(1, 2)
        openHome()
        home.binding.rbProgress.performClick()
        val views = fragment<ProgressFragment>().childFragmentManager
        val totals = views.findFragmentById(R.id.progressStep1) as ProgressView1Fragment
        // With 2 sessions complete, the total reads 2 and the progress 18%.
        TestBackend.idleUntil { totals.binding.tvTotalCount.text.toString() == "2" }
        assertEquals("18%", totals.binding.tvProgress.text.toString())
        val constancy = views.findFragmentById(R.id.progressStep2) as ProgressView2Fragment
        // The practice percent, training percent and general constancy texts are joined in that
        // order.
        assertEquals("100% 0% Media", listOf(constancy.binding.tvPracticePercent, constancy.binding.tvTrainingPercent,
            constancy.binding.tvGeneralConstancy).joinToString(" ") { it.text })
        val calendar = views.findFragmentById(R.id.progressStep3) as ProgressView3Fragment
        assertEquals(1, calendar.calendarPagerList.size)
        assertEquals(calendar.calendarPagerList[0].monthYearStr, calendar.binding.tvMonthName.text.toString())
        layout()
        val days = calendar.binding.viewPagerCalendar.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(days.getChildAt(0).left, days.getChildAt(7).left)  // seven days a week
        calendar.setData(listOf(ModelCalender().apply { month = "marzo"; this.days = listOf(1, 2) }))
        assertEquals(0, calendar.calendarPagerList[0].pageModelItems!!.count { it.type > 0 })  // an unreadable month shows no days
        val history = views.findFragmentById(R.id.progressStep4) as ProgressView4Fragment
        assertEquals(1, history.adapterProgressHistory.itemCount)
        val achievements = views.findFragmentById(R.id.progressStep5) as ProgressView5Fragment
        assertEquals(1, achievements.adapterAchievement.itemCount)
        assertEquals("Próximo logro: En marcha (falta 1 sesión)", achievements.binding.tvCurrentSession.text.toString())

        // Re-test in the history view starts After7SessionTestDashboardActivity.
        history.binding.tvReTest.performClick()
        assertEquals("After7SessionTestDashboardActivity", started())
    }

    @Test
    fun eachHistoryRowTogglesItsOwnText() {
        // Two history rows are built directly and shown in a bare activity, without HomeActivity
        // or TestBackend.
        val history = listOf("antes", "ahora").map { ModelHistory().apply { resultText = it; date = "2024-01-01 10:00" } }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = AdapterProgressHistory(activity, history)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        val rows = (0..1).map { (list.findViewHolderForAdapterPosition(it) as AdapterProgressHistory.MyViewHolder).binding }

        rows[0].llMain.performClick()
        assertEquals("antes", rows[0].tvResultText.text.toString())
        rows[1].llMain.performClick()
        // One tap on each row leaves row 0's text VISIBLE and row 1's INVISIBLE, so each tap acted
        // only on its own row.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), rows.map { it.tvResultText.visibility })
    }

    private fun drawerRow(position: Int) =
        (home.binding.llDrawer.rvDrawerMenu.findViewHolderForAdapterPosition(position) as AdapterDrawerMenu.MyViewHolder).binding

    @Test
    fun eachDrawerItemOpensItsScreen() {
        // A reminder exists before Home opens, and the reminder item is still expected to open
        // ReminderListActivity.
        TestBackend.post("reminder/new", "id_user" to id, "token" to K.userToken, "time" to "08:30", "daysList" to "[1,3]")
        openHome()
        // Drawer positions 1 to 9 are clicked in order, and started() pops each start before the
        // next click.
        assertEquals(listOf("WellnessPillsActivity", "ExperienceActivity", "ReminderListActivity", "NotificationActivity",
            "WellnessGroupActivity", "HowToUseActivity", "HelpActivity", "ProfileActivity", "RegalaFeelActivity"),
            (1..9).map { drawerRow(it).tvTitle.performClick(); started() })
    }

    @Test
    fun aNotificationDotBlinksUntilItsItemIsOpened() {
        openHome()
        TestBackend.idleUntil { home.binding.llToolbar.ivBlink.visibility == View.VISIBLE }
        layout()
        // Only the notifications item at position 4 blinks; the reminder item at position 2 does
        // not.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(2, 4).map { drawerRow(it).ivBlink.visibility })

        drawerRow(4).tvTitle.performClick()
        // The started intent is fed to a real NotificationActivity; opening it is expected to
        // bring the MENU dot on TestBackend down to 0.
        val notifications = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals(notifications.getString(R.string.notification_list_empty), notifications.binding.llEmpty.tvEmptyTitle.text.toString())
        TestBackend.idleUntil { TestBackend.post("notifications/get", "id_user" to id, "token" to K.userToken)["DOTS"].asJsonObject["MENU"].asInt == 0 }
    }

    @Test
    fun theInfoButtonShowsTheTextOfTheTabInFront() {
        openHome()
        home.binding.rbProgress.performClick()
        home.binding.llToolbar.ivInfo.performClick()
        val info = Robolectric.buildActivity(InfoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The info screen follows the tab in front, here the progress tab, not the default one.
        assertEquals(info.getString(R.string.info_screen_type_progress), info.binding.tvInfo.text.toString())
    }

    @Test
    fun everyScreenTypeHasItsInfoText() {
        // Collects every InfoScreenType whose screen shows blank text, so the failure names each
        // type that lacks one.
        val empty = K.InfoScreenType.values().filter { type ->
            val intent = Intent().putExtra(K.screenType, type.ordinal)
            Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get().binding.tvInfo.text.isBlank()
        }
        assertEquals(emptyList<K.InfoScreenType>(), empty)
    }

    /**
     * Runs SplashActivity with the intent and returns the intent it starts next, for openHome to
     * use.
     */
    private fun throughSplash(intent: Intent) =
        shadowOf(Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()).nextStartedActivity

    /** The intents of the notifications that pushes received in the background post, in push order. */
    private fun tappedPushes(vararg types: Int): List<Intent> {
        // Each push builds its own service instance, and each posts through the application's
        // NotificationManager.
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        types.forEach { type ->
            Thread.sleep(2)  // each notification's id is the time it is posted at
            Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(
                RemoteMessage.Builder("app@fcm.example").addData(K.NotificationTypeId, "$type").addData(K.NotificationTitle, "Aviso $type").build())
        }
        // Notifications are keyed by title, so each type's intent is found whatever its id, and
        // getValue fails if a push posted nothing.
        val posted = shadowOf(manager).allNotifications.associateBy { it.extras.getString(Notification.EXTRA_TITLE) }
        return types.map { shadowOf(posted.getValue("Aviso $it").contentIntent).savedIntent }
    }

    @Test
    fun aTappedPushOpensWhatItsTypeNames() {
        val taps = tappedPushes(4, 5, 1)
        openHome(throughSplash(taps[0]))
        // The type 4 push opens Home on tab 0.
        assertEquals(0, home.binding.viewpager.currentItem)
        openHome(throughSplash(taps[1]))
        // The type 5 push goes on from Home to ExperienceActivity with isShowCommented set.
        val experiences = shadowOf(home).nextStartedActivity
        assertEquals(ExperienceActivity::class.java.name, experiences.component!!.className)
        assertTrue(experiences.getBooleanExtra(K.isShowCommented, false))
        openHome(throughSplash(taps[2]))
        // The type 1 push shows its title in a popup dialog on Home.
        val popup = home.supportFragmentManager.findFragmentByTag(PushNotificationPopupDialog.TAG) as PushNotificationPopupDialog
        assertEquals("Aviso 1", popup.binding.tvTitle.text.toString())
    }

    @Test
    fun eachDeepLinkOpensItsTarget() {
        val links = listOf(K.DeeplinkingLinkSession, K.DeeplinkingLinkSales, K.DeeplinkingLinkCommunity, K.DeeplinkingLinkProgress,
            K.DeeplinkingLinkFreeMeditation, K.DeeplinkingLinkReminder, K.DeeplinkingLinkExercise, K.DeeplinkingLinkTests)
        val targets = links.map { link ->
            openHome(throughSplash(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
            // A link either starts an activity, named by its short class name, or only switches
            // Home's tab, which is read as tab plus the pager index.
            shadowOf(home).nextStartedActivity?.component?.className?.substringAfterLast('.') ?: "tab ${home.binding.viewpager.currentItem}"
        }
        assertEquals(listOf("tab 1", "SalesActivity", "ExperienceActivity", "tab 0", "WellnessPillsActivity",
            "ReminderListActivity", "tab 2", "After7SessionTestDashboardActivity"), targets)
    }
}
