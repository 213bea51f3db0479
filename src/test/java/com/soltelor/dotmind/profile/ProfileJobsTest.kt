package com.soltelor.dotmind.profile

import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.subscriptions.SubscriptionActivity
import com.soltelor.dotmind.activity.subscriptions.UnSubscriptionActivity
import com.soltelor.dotmind.activity.user.ProfileActivity
import com.soltelor.dotmind.model.ModelUser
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J28: the profile's preference switches and its subscription entries. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var user: ModelUser

    @Before
    fun setUp() {
        TestBackend.start()
        user = TestBackend.signIn()
    }

    @After
    fun tearDown() = TestBackend.stop()

    private fun open() = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()

    private fun serverUser() = TestBackend.post("users/login", "email" to user.email!!, "password" to "secreto1")["USERINFO"].asJsonObject

    @Test
    fun theSwitchesSaveThePreferences() {
        val screen = open()
        assertTrue(screen.binding.swbInspirationalPhrase.isChecked)
        screen.binding.swbInspirationalPhrase.performClick()
        // The toast marks the first save's reply, so the two requests here never overlap.
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "Preferencias de avisos guardadas." }
        screen.binding.swbScreenONOFF.performClick()
        TestBackend.idleUntil { K.isScreenAlwaysOn }

        val saved = serverUser()
        // Only the phrases switch was turned off; the other notification settings stay on.
        assertEquals(listOf(0, 1, 1), listOf("FRASES", "CONSTANCIA", "NOVEDADES").map { saved["NOTIFICATIONS"].asJsonObject[it].asInt })
        assertEquals(1, saved["SCREENON"].asInt)
        assertEquals(0, K.userModel.notifications!!.frases)
    }

    /** Each request closes the loader it showed, though the second one replaced the shared reference. */
    @Test
    fun twoSwitchesTurnedBeforeTheFirstReplyCloseBothLoaders() {
        val screen = open()
        screen.binding.swbInspirationalPhrase.performClick()
        screen.binding.swbScreenONOFF.performClick()
        val loaders = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.progressBar) != null }
        // Both loaders are open at once, because neither request has been answered yet.
        assertEquals(2, loaders.count { it.isShowing })

        TestBackend.idleUntil { K.isScreenAlwaysOn && loaders.none { it.isShowing } }
        assertEquals(0, serverUser()["NOTIFICATIONS"].asJsonObject["FRASES"].asInt)
    }

    @Test
    fun premiumAccountsSeeTheirEndDateAndTheOthersSubscribe() {
        val free = open()
        assertEquals(View.VISIBLE, free.binding.tvSubscription.visibility)
        assertEquals(View.GONE, free.binding.tvUnsubscribe.visibility)
        free.binding.tvSubscription.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(free).nextStartedActivity.component!!.className)

        // 2030-06-15 12:00 UTC, in seconds as the server sends it
        SharedPreferenceUtil.putValue("UserModel", Gson().toJson(K.userModel.apply { subscriptionEndDate = 1907755200L }))
        SharedPreferenceUtil.putValue("IsPremiumUser", true)
        val premium = open()
        assertEquals(View.GONE, premium.binding.tvSubscription.visibility)
        // The end date is shown as day.month.year.
        assertEquals("Tu suscripción se renueva el 15.06.2030.", premium.binding.tvSubscriptionEndDate.text.toString())
        premium.binding.tvUnsubscribe.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UnSubscriptionActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
    }
}
