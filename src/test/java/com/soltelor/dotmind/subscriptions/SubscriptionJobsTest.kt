/*
 * Robolectric tests of the plan screen, the sales page and the subscription info pages when no
 * billing store is reachable. Tapping a plan shows the time-out toast, and restore reports that no
 * purchase was found. A purchase can only arrive through the test calling onProductPurchased
 * itself. The backend refuses it, so K.isPremiumUser stays false, no success dialog appears and
 * nothing new starts. The last test recreates each info page's view once and checks that its list
 * is not filled twice.
 */
package com.soltelor.dotmind.subscriptions

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.anjlab.android.iab.v3.PurchaseInfo
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.subscriptions.SalesActivity
import com.soltelor.dotmind.activity.subscriptions.SubscriptionActivity
import com.soltelor.dotmind.dialog.SubscriptionSuccessDialog
import com.soltelor.dotmind.fragment.subscription.SubscriptionDetailsFragment
import com.soltelor.dotmind.fragment.subscription.SubscriptionImportantFragment
import com.soltelor.dotmind.fragment.subscription.SubscriptionReviewFragment
import com.soltelor.dotmind.utility.K
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J32, J34: subscribing with no store here. Only the test's own call delivers a purchase; the
 * stand-in refuses it and the account stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {
    /**
     * The backend's exact refusal text. The waits below compare the latest toast with it, so any
     * change in wording stops them from matching.
     */
    private val refused = "No se puede verificar la compra en este servidor; la suscripción no se ha activado."

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.signIn()
    }

    @After
    fun tearDown() = TestBackend.stop()

    /**
     * Runs pending main-thread tasks so a toast posted by a click handler is recorded before it is
     * read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds a purchase as a store would report it. Only productId changes between calls; "sig" is
     * passed as the signature.
     */
    private fun purchase(productId: String) = PurchaseInfo("""{"orderId":"GPA.1234","packageName":"com.soltelor.dotmind",
        "productId":"$productId","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"tok-1","autoRenewing":true}""", "sig")

    @Test
    fun withNoStoreThePlansAndTheRestoreFindNothing() {
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // The top bar shows four entries.
        assertEquals(4, screen.binding.rvTopbar.adapter!!.itemCount)
        for (plan in listOf(screen.binding.trMonthly, screen.binding.trAnual)) {
            // Clears the previous plan's toast so each check sees only this click's toast.
            ShadowToast.reset()
            plan.performClick()
            idle()
            assertEquals(screen.getString(R.string.request_time_out), ShadowToast.getTextOfLatestToast())
        }
        // Restore is also tried with no store present.
        screen.binding.tvRestorPurchase.performClick()
        idle()
        assertEquals(screen.getString(R.string.no_puchase_found), ShadowToast.getTextOfLatestToast())
        screen.binding.tvNotNow.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aDeliveredPurchaseIsRefusedAndTheAccountStaysUnpaid() {
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // Delivers the purchase directly, since no store is here to do it.
        screen.onProductPurchased("anual_mayo18", purchase("anual_mayo18"))

        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == refused }
        assertFalse(K.isPremiumUser)
        assertNull(screen.supportFragmentManager.findFragmentByTag(SubscriptionSuccessDialog.TAG))
        // A refused purchase moves to no other screen.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun theSalesPageOffersFivePlansAndItsPurchaseIsRefusedToo() {
        val screen = Robolectric.buildActivity(SalesActivity::class.java).setup().get()
        val buttons = listOf(screen.binding.llPurchaseButton1, screen.binding.llPurchaseButton2, screen.binding.llPurchaseButton3,
            screen.binding.llPurchaseButton4, screen.binding.llPurchaseButton5)
        // The five buttons show the five title strings in the same order.
        assertEquals(listOf(R.string.subscription_button_title_1, R.string.subscription_button_title_2, R.string.subscription_button_title_3,
            R.string.subscription_button_title_4, R.string.subscription_button_title_5).map { screen.getString(it) },
            buttons.map { it.tvTitle.text.toString() })
        // The yearly option of the fifth plan meets the same store time-out.
        buttons[4].llYearly.performClick()
        idle()
        assertEquals(screen.getString(R.string.request_time_out), ShadowToast.getTextOfLatestToast())

        // A monthly product id is refused the same way as the yearly one.
        screen.onProductPurchased("mensual_enero19", purchase("mensual_enero19"))
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == refused }
        assertFalse(K.isPremiumUser)
        assertNull(screen.supportFragmentManager.findFragmentByTag(SubscriptionSuccessDialog.TAG))
    }

    @Test
    fun theInfoPagesListTheirEntriesOnceWhenTheirViewIsMadeAgain() {
        // The instances are kept so their lists can be read after their views have been rebuilt.
        val (details, important, reviews) = Triple(SubscriptionDetailsFragment(), SubscriptionImportantFragment(), SubscriptionReviewFragment())
        // A bare FragmentActivity hosts each page in its content area.
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        for (page in listOf(details, important, reviews)) {
            fragments.beginTransaction().replace(android.R.id.content, page).commitNow()
            // Replacing the page through the back stack destroys its view but keeps the instance.
            // Popping it rebuilds the view, so the view is made twice.
            fragments.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
            fragments.executePendingTransactions()
            fragments.popBackStackImmediate()
        }
        // If the entries were added again each time the view is made, these counts would double.
        assertEquals(listOf(10, 7, 6), listOf(details.detailsList.size, important.importantList.size, reviews.reviewList.size))
    }
}
