package com.soltelor.dotmind.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.soltelor.dotmind.R
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.activity.settings.RegalaFeelActivity
import com.soltelor.dotmind.activity.subscriptions.UnSubscriptionActivity
import com.soltelor.dotmind.activity.user.ChangePasswordActivity
import com.soltelor.dotmind.activity.user.DeleteProfileActivity
import com.soltelor.dotmind.activity.user.EditProfileActivity
import com.soltelor.dotmind.activity.user.ProfileActivity
import com.soltelor.dotmind.bottomsheet.CountryListBottomDialogFragment
import com.soltelor.dotmind.bottomsheet.GenderBottomDialogFragment
import com.soltelor.dotmind.bottomsheet.ProvincesListBottomDialogFragment
import com.soltelor.dotmind.dialog.DeleteProfileDialog
import com.soltelor.dotmind.dialog.UpdateChangePasswordSuccessDialog
import com.soltelor.dotmind.dialog.UpdateProfileSuccessDialog
import com.soltelor.dotmind.model.ModelUser
import com.soltelor.dotmind.storage.SharedPreferenceUtil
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J29-J31, J33, J35 and the sign-out of J28: the account screens against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var user: ModelUser

    @Before
    fun setUp() {
        TestBackend.start()
        user = TestBackend.signIn()
    }

    @After
    fun tearDown() = TestBackend.stop()

    private fun <T : Activity> open(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun login(password: String) = TestBackend.post("users/login", "email" to user.email!!, "password" to password)

    /** Waits for the dialog that [screen] shows under [tag] once the stand-in answers. */
    private inline fun <reified D> dialog(screen: AppCompatActivity, tag: String): D {
        // The cast is checked because D is reified, so a fragment of another type under the tag
        // throws.
        TestBackend.idleUntil { screen.supportFragmentManager.findFragmentByTag(tag) != null }
        return screen.supportFragmentManager.findFragmentByTag(tag) as D
    }

    /** Taps the row of a bottom sheet's list that shows [title]. */
    private fun RecyclerView.tapRow(title: String) {
        // Without a measure and layout the list has no child views to search. single then throws
        // unless exactly one row shows the title.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tvTitle) }.single { it.text == title }.performClick()
        idle()
    }

    private fun assertSignedOutAtSignIn(screen: AppCompatActivity) {
        // Signing out means SignInActivity starts on a cleared task, the login flag is off, and
        // the stored token and user model are removed.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("com.soltelor.dotmind.activity.user.SignInActivity", next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(K.isUserLogin)
        assertFalse(SharedPreferenceUtil.contains("UserToken") || SharedPreferenceUtil.contains("UserModel"))
    }

    @Test
    fun editingTheProfileSavesThePickedValues() {
        val screen = open(EditProfileActivity::class.java)
        TestBackend.idleUntil { screen.binding.llData.visibility == View.VISIBLE }
        screen.binding.etName.setText("Ana María")
        screen.binding.etCountry.performClick()
        idle()
        (screen.supportFragmentManager.findFragmentByTag("CountryDialog") as CountryListBottomDialogFragment).binding.rvCountry.tapRow("México")
        assertEquals(View.VISIBLE, screen.binding.etProvince.visibility)
        screen.binding.etProvince.performClick()
        idle()
        (screen.supportFragmentManager.findFragmentByTag("ProvinceDialog") as ProvincesListBottomDialogFragment).binding.rvProvince.tapRow("Puebla")
        screen.binding.etGender.performClick()
        idle()
        (screen.supportFragmentManager.findFragmentByTag("GenderDialog") as GenderBottomDialogFragment).binding.tvMale.performClick()
        screen.binding.etDob.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1985, 4, 20) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("20/05/1985", screen.binding.etDob.text.toString())
        screen.binding.tvUpdate.performClick()

        val dialog = dialog<UpdateProfileSuccessDialog>(screen, UpdateProfileSuccessDialog.TAG)
        assertEquals(screen.getString(R.string.update_profile_success_desc), dialog.binding.tvDescription.text.toString())
        dialog.binding.tvNext.performClick()
        idle()
        assertTrue(screen.isFinishing)
        val saved = login("secreto1")["USERINFO"].asJsonObject
        // The server stores codes for the picked country, province and gender, not the names
        // shown.
        assertEquals(listOf("Ana María", "MX", "12", "0", "1985-05-20"),
            listOf("NAME", "COUNTRY", "PROVINCE", "SEX", "AGE").map { saved[it].asString })
        assertEquals("Ana María", K.userModel.name)
    }

    @Test
    fun aNewCountryDropsTheOldProvinceAndAnUpdateAnsweredInTheBackgroundShowsItsDialogOnReturn() {
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        val screen = controller.get()
        TestBackend.idleUntil { screen.binding.llData.visibility == View.VISIBLE }
        val sheets = screen.supportFragmentManager
        val country = { name: String -> screen.binding.etCountry.performClick(); idle()
            (sheets.findFragmentByTag("CountryDialog") as CountryListBottomDialogFragment).binding.rvCountry.tapRow(name) }
        val province = { name: String -> screen.binding.etProvince.performClick(); idle()
            (sheets.findFragmentByTag("ProvinceDialog") as ProvincesListBottomDialogFragment).binding.rvProvince.tapRow(name) }
        // Picking another country must clear the province picked for the previous one.
        country("España"); province("Madrid"); country("México")
        assertEquals("", screen.binding.etProvince.text.toString())
        province("Puebla")
        screen.binding.tvUpdate.performClick()
        // The screen is stopped with its state saved before the reply arrives. The dialog must
        // still be added then, and must show once the screen resumes.
        controller.pause().saveInstanceState(Bundle()).stop()

        dialog<UpdateProfileSuccessDialog>(screen, UpdateProfileSuccessDialog.TAG)
        controller.restart().resume()
        assertTrue(dialog<UpdateProfileSuccessDialog>(screen, UpdateProfileSuccessDialog.TAG).dialog!!.isShowing)
        assertEquals(listOf("MX", "12"), listOf("COUNTRY", "PROVINCE").map { login("secreto1")["USERINFO"].asJsonObject[it].asString })
    }

    @Test
    fun aSocialAccountSeesTheReadOnlyForm() {
        // The account comes from the social login, and its token and user are written to
        // preferences as if already signed in.
        val social = TestBackend.post("loginfacebook", "fbid" to "fb-1", "name" to "Leo", "email" to "leo@example.com", "fcm_token" to "Not Found")
        SharedPreferenceUtil.putValue("UserToken", social["TOKEN"].asString)
        SharedPreferenceUtil.putValue("UserModel", Gson().toJson(Gson().fromJson(social["USERINFO"], ModelUser::class.java)))
        val screen = open(EditProfileActivity::class.java)

        assertEquals(screen.getString(R.string.social_type_facebook), screen.binding.tvSocialSinginType.text.toString())
        assertEquals(View.VISIBLE, screen.binding.llSocialSignIn.visibility)
        assertEquals(View.GONE, screen.binding.tvUpdate.visibility)
        assertFalse(screen.binding.etName.isEnabled || screen.binding.etEmail.isEnabled || screen.binding.etDob.isEnabled)
        // The profile must also hide the password change for a social account.
        assertEquals(View.GONE, open(ProfileActivity::class.java).binding.tvChangePassword.visibility)
    }

    @Test
    fun changingThePasswordNeedsTheCurrentOne() {
        val screen = open(ChangePasswordActivity::class.java)
        screen.binding.etCurrentPassword.setText("secreto1")
        screen.binding.etNewPassword.setText("nueva123")
        screen.binding.etConfirmPassword.setText("nueva123")
        screen.binding.tvChangePassword.performClick()

        val dialog = dialog<UpdateChangePasswordSuccessDialog>(screen, UpdateChangePasswordSuccessDialog.TAG)
        assertEquals(screen.getString(R.string.update_change_password_success_desc), dialog.binding.tvDescription.text.toString())
        dialog.binding.tvNext.performClick()
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(1, login("nueva123")["STATUS"].asInt)
    }

    @Test
    fun aPasswordChangeAnsweredInTheBackgroundShowsItsDialogOnReturn() {
        val controller = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup()
        val screen = controller.get()
        screen.binding.etCurrentPassword.setText("secreto1")
        screen.binding.etNewPassword.setText("nueva123")
        screen.binding.etConfirmPassword.setText("nueva123")
        screen.binding.tvChangePassword.performClick()
        controller.pause().saveInstanceState(Bundle()).stop()

        dialog<UpdateChangePasswordSuccessDialog>(screen, UpdateChangePasswordSuccessDialog.TAG)
        controller.restart().resume()
        assertTrue(dialog<UpdateChangePasswordSuccessDialog>(screen, UpdateChangePasswordSuccessDialog.TAG).dialog!!.isShowing)
    }

    @Test
    fun aMismatchedConfirmationOrAWrongCurrentPasswordIsRefused() {
        val screen = open(ChangePasswordActivity::class.java)
        screen.binding.etCurrentPassword.setText("otra")
        screen.binding.etNewPassword.setText("nueva123")
        screen.binding.etConfirmPassword.setText("nueva124")
        screen.binding.tvChangePassword.performClick()
        idle()
        assertEquals(screen.getString(R.string.password_not_matched), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.binding.llChangePasswordError.visibility)

        screen.binding.etConfirmPassword.setText("nueva123")
        screen.binding.tvChangePassword.performClick()
        val dialog = dialog<UpdateChangePasswordSuccessDialog>(screen, UpdateChangePasswordSuccessDialog.TAG)
        assertEquals(screen.getString(R.string.update_change_password_failed_desc), dialog.binding.tvDescription.text.toString())
        dialog.binding.tvNext.performClick()
        idle()
        assertFalse(screen.isFinishing)
        // The refused change must leave the old password working and the screen open.
        assertEquals(1, login("secreto1")["STATUS"].asInt)
    }

    @Test
    fun deletingTheAccountSignsOut() {
        val screen = open(DeleteProfileActivity::class.java)
        screen.binding.tvDeleteProfile.performClick()

        dialog<DeleteProfileDialog>(screen, DeleteProfileDialog.TAG).binding.tvOk.performClick()
        assertSignedOutAtSignIn(screen)
        // After deletion the login is refused.
        assertEquals(0, login("secreto1")["STATUS"].asInt)
    }

    @Test
    fun signingOutFromProfileOrEditProfileClearsTheAccountAndReturnsToSignIn() {
        for ((i, screenClass) in listOf(ProfileActivity::class.java, EditProfileActivity::class.java).withIndex()) {
            // The first pass signed out, so the second screen needs a signed-in account again.
            if (i > 0) TestBackend.signIn("otra@example.com")
            val screen: AppCompatActivity = Robolectric.buildActivity(screenClass).setup().get()
            screen.findViewById<View>(R.id.tvSingout).performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(screen.getString(R.string.logout_title), dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
            dialog.findViewById<View>(R.id.tvYes).performClick()

            assertSignedOutAtSignIn(screen)
            // Signing out must keep the intro marked as complete.
            assertTrue(K.isIntroComplete)
        }
    }

    @Test
    fun unsubscribingOpensThePortalPageForThisAccount() {
        val screen = open(UnSubscriptionActivity::class.java)
        val url = shadowOf(screen.binding.webView).lastLoadedUrl
        // h must be 32 lowercase hex characters, and u the signed-in user's id.
        assertTrue(url, Regex("https://portal\\.example/fl/siente/bajasuscripcion\\?h=[0-9a-f]{32}&u=${user.id}").matches(url))
        screen.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun theGiftSharesTheStorePage() {
        val screen = open(RegalaFeelActivity::class.java)
        screen.binding.tvGift.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.soltelor.dotmind"))
        // Only the chooser is started, never the share intent directly.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
