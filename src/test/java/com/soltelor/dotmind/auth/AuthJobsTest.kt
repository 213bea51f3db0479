/*
 * Drives the sign-up, sign-in, password-reset and terms screens as real activities against
 * TestBackend, each test starting with a fresh backend and empty preferences. follow moves between
 * screens by reading the next started intent, checking its class and building that activity from
 * it. Steps that wait on the backend end with TestBackend.idleUntil on something visible: a dialog
 * fragment, a toast, a started activity or a finishing screen. registered creates an account on
 * the backend but empties preferences, so the app starts signed out.
 */
package com.soltelor.dotmind.auth

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.IntroActivity
import com.soltelor.dotmind.activity.SplashActivity
import com.soltelor.dotmind.activity.test.FirstTestActivity
import com.soltelor.dotmind.activity.user.ForgotPasswordActivity
import com.soltelor.dotmind.activity.user.SignInActivity
import com.soltelor.dotmind.activity.user.SignupActivity
import com.soltelor.dotmind.activity.user.TermsAndConditionActivity
import com.soltelor.dotmind.bottomsheet.GenderBottomDialogFragment
import com.soltelor.dotmind.dialog.RegisterCompletedDialog
import com.soltelor.dotmind.modules.model.FacebookModel
import com.soltelor.dotmind.modules.model.GoogleModel
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.K
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J1-J6: first launch, sign-up, sign-in (email, Facebook, Google), password reset and terms. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    @Before
    fun setUp() {
        TestBackend.start()
        // The Facebook SDK's init provider is set up under the app's authority before any screen
        // opens.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.soltelor.dotmind.FacebookInitProvider")
    }

    @After
    fun tearDown() = TestBackend.stop()

    /**
     * A null intent lets Robolectric build a default one.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** Follows the screen's next started activity, checking where it goes. */
    private fun <T : Activity> follow(from: Activity, screen: Class<T>): T {
        // nextStartedActivity consumes the intent, so the next follow from the same screen sees
        // the activity started after it.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return open(screen, intent)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The cast to a non-null type fails the test if no fragment has that tag.
     */
    private fun FragmentActivity.sheet(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    private fun RecyclerView.clickRow(position: Int) {
        // measure(0, 0) passes unspecified specs, and layout in a fixed 1000x2000 box creates view
        // holders. Without it, findViewHolderForAdapterPosition would return null.
        measure(0, 0); layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvTitle).performClick()
        idle()
    }

    /**
     * The terms box is ticked so the chooser's sign-in options can proceed.
     */
    private fun signInChooser(): SignInActivity = open(SignInActivity::class.java).also { it.binding.cbTerms.isChecked = true }

    private fun emailForm(): SignupActivity {
        val chooser = signInChooser()
        chooser.binding.llEmail.performClick()
        val form = follow(chooser, SignupActivity::class.java)
        // The form asks for countries when it opens; waiting for them keeps the country picker
        // from being empty.
        TestBackend.idleUntil { K.countryList.isNotEmpty() }
        return form
    }

    private fun SignupActivity.signIn(email: String, password: String) {
        binding.etSingInEmail.setText(email)
        binding.etSinginPassword.setText(password)
        binding.tvSingin.performClick()
    }

    private fun registered(email: String = "ana@example.com", firstTestDone: Boolean = true) {
        TestBackend.signIn(email, firstTestDone)
        // Clearing preferences leaves the account on the backend but no stored session in the app.
        SharedPreferenceUtil.clear()
    }

    @Test
    fun firstLaunchGoesThroughTheIntroToSignInAndSkipsTheIntroAfterwards() {
        val intro = follow(open(SplashActivity::class.java), IntroActivity::class.java)
        // Jumps to the third page, which holds the terms box and the next button.
        intro.binding.viewpager.currentItem = 2
        idle()
        val next = intro.binding.viewpager.findViewById<TextView>(R.id.tvNext)
        assertFalse(next.isEnabled)
        intro.binding.viewpager.findViewById<TextView>(R.id.cbTerms).performClick()
        assertTrue(next.isEnabled)
        next.performClick()
        follow(intro, SignInActivity::class.java)

        // On a second launch the intro is skipped and the splash screen goes straight to sign-in.
        follow(open(SplashActivity::class.java), SignInActivity::class.java)
    }

    @Test
    fun signingUpCreatesTheAccountAndTheDialogStartsTheFirstTest() {
        val form = emailForm()
        form.binding.etName.setText("Luis")
        form.binding.etEmail.setText("luis@example.com")
        form.binding.etPassword.setText("clave123")
        form.binding.etGender.performClick(); idle()
        (form.sheet("GenderDialog") as GenderBottomDialogFragment).binding.tvFemale.performClick(); idle()
        form.binding.etDob.performClick(); idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based: 2 is March, hence the expected "1992-03-25".
        picker.updateDate(1992, 2, 25)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        form.binding.etCountry.performClick(); idle()
        form.sheet("CountryDialog").requireView().findViewById<RecyclerView>(R.id.rvCountry).clickRow(0)
        form.binding.etProvince.performClick(); idle()
        form.sheet("ProvinceDialog").requireView().findViewById<RecyclerView>(R.id.rvProvince).clickRow(1)
        form.binding.tvSingup.performClick()

        TestBackend.idleUntil { form.supportFragmentManager.findFragmentByTag(RegisterCompletedDialog.TAG) != null }
        // Signs in directly on the backend to read what the form actually stored.
        val account = TestBackend.post("users/login", "email" to "luis@example.com", "password" to "clave123")["USERINFO"].asJsonObject
        // By this test's expectations, the first country row is ES, the second province row is
        // stored as "2", and female is stored as sex "1".
        assertEquals(listOf("Luis", "1992-03-25", "ES", "2", "1"),
            listOf("NAME", "AGE", "COUNTRY", "PROVINCE", "SEX").map { account[it].asString })
        (form.supportFragmentManager.findFragmentByTag(RegisterCompletedDialog.TAG) as RegisterCompletedDialog)
            .binding.tvTest.performClick()
        follow(form, FirstTestActivity::class.java)
        assertTrue(K.isUserLogin)
        // The account exists, but the first test has not been taken yet.
        assertFalse(K.isFirstTestComplete)
    }

    @Test
    fun signingInWithAKnownAccountGoesHome() {
        registered()
        val form = emailForm()
        form.signIn("ana@example.com", "secreto1")

        // peek leaves the intent in place so follow can still read it.
        TestBackend.idleUntil { shadowOf(form).peekNextStartedActivity() != null }
        follow(form, HomeActivity::class.java)
        assertTrue(K.isUserLogin)
        assertEquals("ana@example.com", K.userModel.email)
    }

    @Test
    fun aFirstTimeAccountGetsTheFirstTestPrompt() {
        registered(firstTestDone = false)
        val form = emailForm()
        form.signIn("ana@example.com", "secreto1")

        TestBackend.idleUntil { form.supportFragmentManager.findFragmentByTag(RegisterCompletedDialog.TAG) != null }
        // A first-time account gets the prompt dialog instead of a new screen.
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun aWrongPasswordShowsTheBackendsMessageOnTheForm() {
        registered()
        val form = emailForm()
        form.signIn("ana@example.com", "otra")

        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the backend's own message text.
        assertEquals("Email o contraseña incorrectos.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(form).nextStartedActivity)
        assertFalse(form.isFinishing)
        assertFalse(K.isUserLogin)
    }

    @Test
    fun emptyOrMalformedFieldsTurnRedAndSendNothing() {
        val form = emailForm()
        // The email has no domain suffix and the password is empty, so both fields fail
        // validation.
        form.signIn("ana@example", "")
        idle()

        assertEquals(View.VISIBLE, form.binding.llSignInError.visibility)
        val red = ContextCompat.getColor(form, R.color.textRed)
        assertEquals(red, form.binding.etSingInEmail.currentHintTextColor)
        assertEquals(red, form.binding.etSinginPassword.currentHintTextColor)
        // The check that nothing was sent is that no dialog appeared.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun resettingThePasswordShowsTheMessageAndClosesTheScreen() {
        registered()
        val form = emailForm()
        form.binding.tvForgotPassword.performClick()
        val reset = follow(form, ForgotPasswordActivity::class.java)
        reset.binding.etEmail.setText("ana@example.com")
        reset.binding.tvForgotPassword.performClick()

        // The screen finishing is the sign that the reset answer came back.
        TestBackend.idleUntil { reset.isFinishing }
        assertEquals("Te hemos enviado a ana@example.com las instrucciones para cambiar la contraseña.",
            ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resettingForAnUnknownEmailShowsItsMessageAndStays() {
        val reset = open(ForgotPasswordActivity::class.java)
        reset.binding.etEmail.setText("nadie@example.com")
        reset.binding.tvForgotPassword.performClick()

        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No hay ninguna cuenta con ese email.", ShadowToast.getTextOfLatestToast())
        assertFalse(reset.isFinishing)
    }

    @Test
    fun aNewFacebookAccountIsCreatedAndGetsTheFirstTestPrompt() {
        val chooser = signInChooser()
        // onSuccess is called directly with a Facebook profile, so the SDK's own login is skipped.
        chooser.onSuccess(FacebookModel().apply {
            id = "fb-77"; email = "eva@example.com"; first_name = "Eva"; last_name = "Ruiz"; gender = "female"
        })

        TestBackend.idleUntil { chooser.supportFragmentManager.findFragmentByTag(RegisterCompletedDialog.TAG) != null }
        // The expected values are the first and last names joined by a space, sex 1 for "female",
        // and the Facebook flag set to 1.
        assertEquals(listOf("Eva Ruiz", "eva@example.com", 1, 1),
            K.userModel.let { listOf(it.name, it.email, it.sex, it.isFacebookLogin) })
    }

    @Test
    fun aGoogleSignInOfAKnownAccountGoesHome() {
        registered()
        val chooser = signInChooser()
        // The Google profile is passed directly; registered() already created this email on the
        // backend, so sign-in goes home.
        chooser.onSuccess(GoogleModel().apply {
            id = "g-5"; email = "ana@example.com"; first_name = "Ana"; tokenId = "id-token"; accessToken = "access"
        })

        TestBackend.idleUntil { shadowOf(chooser).peekNextStartedActivity() != null }
        follow(chooser, HomeActivity::class.java)
        assertEquals(1, K.userModel.isGoogleLogin)
    }

    @Test
    fun aGoogleSignInWhoseTokenCantBeFetchedReportsTheFailure() {
        val chooser = signInChooser()
        // A default account carries no real credentials, so the test expects the module's token
        // fetch to fail.
        chooser.googleLoginModule.onGoogleActivityResult(Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()))

        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == chooser.getString(R.string.social_login_failed) }
        // No registration happens on failure, so the prompt dialog must not appear.
        assertNull(chooser.supportFragmentManager.findFragmentByTag(RegisterCompletedDialog.TAG))
    }

    @Test
    fun aNewCountryDropsTheProvincePickedUnderTheOldOne() {
        val form = emailForm()
        form.binding.etCountry.performClick(); idle()
        form.sheet("CountryDialog").requireView().findViewById<RecyclerView>(R.id.rvCountry).clickRow(0)
        form.binding.etProvince.performClick(); idle()
        form.sheet("ProvinceDialog").requireView().findViewById<RecyclerView>(R.id.rvProvince).clickRow(0)
        form.binding.etCountry.performClick(); idle()
        // Picking the second country must clear the province text and reset the selected province
        // id to 0.
        form.sheet("CountryDialog").requireView().findViewById<RecyclerView>(R.id.rvCountry).clickRow(1)
        assertEquals("México", form.binding.etCountry.text.toString())
        assertEquals("", form.binding.etProvince.text.toString())
        assertEquals(0, form.selectedProvince.id)
    }

    @Test
    fun theTermsLinkOpensTheTermsScreen() {
        val chooser = open(SignInActivity::class.java)
        chooser.binding.tvTermsCondition.performClick()
        val terms = follow(chooser, TermsAndConditionActivity::class.java)
        // Only checks that the WebView was given some URL; which URL is not checked.
        assertNotNull(shadowOf(terms.binding.webView).lastLoadedUrl)
    }
}
