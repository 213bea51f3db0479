package com.soltelor.dotmind.wellnesstest

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.service.media.MediaBrowserService
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.anjlab.android.iab.v3.PurchaseInfo
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.SplashActivity
import com.soltelor.dotmind.activity.player.PlaySessionActivity
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.activity.test.After7SessionResultActivity
import com.soltelor.dotmind.activity.test.After7SessionTestActivity
import com.soltelor.dotmind.activity.test.After7SessionTestDashboardActivity
import com.soltelor.dotmind.activity.test.FirstResultActivity
import com.soltelor.dotmind.activity.test.FirstTestActivity
import com.soltelor.dotmind.fragment.progess.ProgressView4Fragment
import com.soltelor.dotmind.storage.SharedPreferenceUtil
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
import org.robolectric.shadows.ShadowToast

/** J7 and J14: the first wellness test and the follow-up test, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class WellnessTestJobsTest {

    @Before
    fun start() = TestBackend.start()

    @After
    fun stop() = TestBackend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen started last (the record of started screens is one for the whole app). */
    private fun lastStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun <T : Activity> open(screen: Class<T>, intent: Intent) = Robolectric.buildActivity(screen, intent).setup().get()

    /** A tap on the slider where [value] lies, as a finger does. */
    private fun SeekBar.tap(value: Int) {
        // Maps the value onto the track between the paddings: width 1000, no padding, max 10,
        // value 7 gives x = 700.
        val x = paddingLeft + (width - paddingLeft - paddingRight) * value / max.toFloat()
        val t = SystemClock.uptimeMillis()
        // Both events share one down time and the up comes 50 ms later, as one short tap.
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, height / 2f, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, height / 2f, 0))
    }

    /** The page now shown (the pager also holds its neighbours). */
    private fun FirstTestActivity.shownPage(): View = viewpager.children.first {
        // Matches the page by the question id it shows. `first` throws if the current question's
        // page is not attached.
        it.findViewById<TextView>(R.id.tvQuestionNo).text == questionList[viewpager.currentItem].id.toString()
    }

    /** Answers the shown question: a slider value for part 1, yes (1) / no (0) for part 2. */
    private fun FirstTestActivity.answer(value: Int) {
        val page = shownPage()
        // Step 1 questions are sliders; any other step is a yes/no pair.
        if (questionList[viewpager.currentItem].step == 1) page.findViewById<SeekBar>(R.id.seekBar).tap(value)
        else page.findViewById<View>(if (value == 1) R.id.rbYes else R.id.rbNo).performClick()
        idle()
    }

    /** Answers every page (12 sliders, then 10 yes/no) and presses "next" on each; the last one sends. */
    private fun FirstTestActivity.take(sliders: List<Int>, events: List<Int> = List(10) { 0 }) {
        (sliders + events).forEach { value ->
            answer(value)
            // Checked after each answer, so a page the answer failed to register stops the test
            // here.
            assertTrue(tvNext.isEnabled)
            tvNext.performClick()
            idle()
        }
        // The last "next" sends the test; the screen finishing marks the send as done.
        TestBackend.idleUntil { isFinishing }
    }

    /**
     * Twelve sliders at 5 score 50%.
     */
    private val middle = List(12) { 5 }
    // Calm (questions 1-3) at its best, the rest in the middle; questions 2 and 3 score the other way round.
    private val calmBest = listOf(10, 0, 0) + List(9) { 5 }

    @Test
    fun firstTestShowsTheScoreAndStartOpensTheFirstSession() {
        TestBackend.signIn(firstTestDone = false)
        val test = open(FirstTestActivity::class.java, Intent())
        test.take(middle)

        val result = open(FirstResultActivity::class.java, lastStarted(test))
        assertEquals("50%", result.binding.tvProgress.text.toString())
        assertEquals(50, result.binding.progressSeek.progress)
        assertTrue(result.binding.tvWellnessText.text.contains("moderado"))
        assertTrue(result.binding.tvResultText.text.contains("Tu índice de bienestar es 50%"))

        // Cleared so the intent waited for below is the one started by Start.
        shadowOf(result).clearNextStartedActivities()
        result.binding.tvStart.performClick()
        TestBackend.idleUntil { shadowOf(result).peekNextStartedActivity() != null }
        val player = shadowOf(result).nextStartedActivity
        assertEquals(PlaySessionActivity::class.java.name, player.component!!.className)
        // The player must clear the task, so the result screen is not left behind it.
        assertTrue(player.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(SharedPreferenceUtil.getString("ExerciseList", "")!!.contains("Tres respiraciones"))
        // Its media service is left unbound: playback is not under test here.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(MediaBrowserService.SERVICE_INTERFACE)
        val session = open(PlaySessionActivity::class.java, player)
        assertEquals(K.timelineList[1].modelSession!!.title, session.binding.tvSessionTitle.text.toString())
        assertEquals(K.timelineList[0].title, session.binding.tvSession.text.toString())

        // Next launch: the test is done, so the launcher goes home.
        val splash = open(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun nextIsRefusedUntilTheShownQuestionIsAnswered() {
        TestBackend.signIn(firstTestDone = false)
        val test = open(FirstTestActivity::class.java, Intent())
        // Opening the test first starts the info screen for part 1; -1 means the extra is missing.
        assertEquals(K.InfoScreenType.InfoScreenTestPart1.ordinal,
            shadowOf(test).nextStartedActivity.getIntExtra("screenType", -1))
        assertFalse(test.tvNext.isEnabled)
        test.answer(7)
        assertTrue(test.tvNext.isEnabled)
        test.tvNext.performClick()
        idle()
        // The second page is refused again, though its slider already stands at 5.
        assertEquals(1, test.viewpager.currentItem)
        assertFalse(test.tvNext.isEnabled)
        // The first page kept its answer of 7 after moving on.
        assertEquals(7, test.questionList[0].answer)
    }

    @Test
    fun theScoreFollowsTheAnswers() {
        TestBackend.signIn(firstTestDone = false)
        val calm = open(FirstTestActivity::class.java, Intent())
        calm.take(calmBest)
        assertEquals("63%", open(FirstResultActivity::class.java, lastStarted(calm)).binding.tvProgress.text.toString())

        val uneasy = open(FirstTestActivity::class.java, Intent())
        uneasy.take(middle, listOf(1, 1) + List(8) { 0 })   // a change of job and a loss: 4 + 5 off
        // 50 from the middle sliders minus 4 and 5 for the two events gives 41.
        assertEquals("41%", open(FirstResultActivity::class.java, lastStarted(uneasy)).binding.tvProgress.text.toString())
    }

    @Test
    fun followUpTestComparesBothScoresAndOffersTheSubscription() {
        // signIn with its defaults records a first test scored at 50%.
        TestBackend.signIn()   // first test: all in the middle, 50%
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The fragment is hosted in a plain activity only to reach its retest button.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ProgressView4Fragment()).commitNow()
        host.findViewById<View>(R.id.tvReTest).performClick()
        val dashboard = open(After7SessionTestDashboardActivity::class.java, shadowOf(host).nextStartedActivity)
        dashboard.binding.tvStart.performClick()
        val test = open(After7SessionTestActivity::class.java, lastStarted(dashboard))
        test.take(calmBest)

        val result = open(After7SessionResultActivity::class.java, lastStarted(test))
        with(result.binding) {
            assertEquals("50%", tvTest1Progress.text.toString())
            assertEquals("63%", tvTest2Progress.text.toString())
            // The bars carry the two scores in secondaryProgress.
            assertEquals(listOf(50, 63), listOf(pbTest1.secondaryProgress, pbTest2.secondaryProgress))
            assertTrue(tvSupportingText.text.contains("Tu punto fuerte: Calma (100%). Para cuidar: Atención (50%)"))
            // Not premium: the purchase buttons instead of "next"; no store answers here.
            assertEquals(View.VISIBLE, llWithoutSubscription.visibility)
            assertEquals(View.GONE, tvNext.visibility)
            assertEquals(result.getString(R.string.subscription_button_title_3), llPurchaseButton3.tvTitle.text.toString())
            shadowOf(result).clearNextStartedActivities()
            llPurchaseButton3.llYearly.performClick()
        }
        // The billing library finds no store to buy from: nothing is bought and the screen stays.
        idle()
        // No screen was started, so the user stays on the result.
        assertEquals(null, shadowOf(result).nextStartedActivity)
        assertFalse(K.isPremiumUser)
        // A purchase the store would report goes to the server, which can't verify it here.
        result.onProductPurchased("anual_mayo18", PurchaseInfo("{\"productId\":\"anual_mayo18\"}", "firma"))
        // Compares only the start of the server's refusal message.
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("No se puede verificar la compra") == true }
        assertFalse(K.isPremiumUser)

        // Closing goes home, leaving no test screen behind.
        result.binding.llToolbar.ivBack.performClick()
        val home = shadowOf(result).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun aPremiumAccountSeesNextWhichReturnsHome() {
        TestBackend.signIn()
        // Premium is set in stored preferences before the screen opens, because the server never
        // grants it.
        SharedPreferenceUtil.putValue("IsPremiumUser", true)
        val result = open(After7SessionResultActivity::class.java, Intent())
        assertEquals(View.GONE, result.binding.llWithoutSubscription.visibility)
        result.binding.tvNext.performClick()
        val home = shadowOf(result).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
