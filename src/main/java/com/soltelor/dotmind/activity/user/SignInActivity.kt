/*
 * Signs the user in with a social account or sends them to email sign-up, then routes by the
 * server's answer. Facebook and Google results come back through onActivityResult to their
 * modules. The modules' success callbacks post the profile together with the shared socialParams
 * fields. The reply stores the token, premium and screen flags and the user JSON in
 * SharedPreferenceUtil before gotoNextActivity picks the next screen. A first-time account sees
 * RegisterCompletedDialog and reaches the first test through onTestClicked; other accounts go
 * straight home with a cleared task.
 */
package com.soltelor.dotmind.activity.user

import android.content.Intent
import android.os.Build
import android.view.View
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.test.FirstTestActivity
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivitySignInBinding
import com.soltelor.dotmind.dialog.RegisterCompletedDialog
import com.soltelor.dotmind.model.ModelUserResponse
import com.soltelor.dotmind.modules.FacebookLoginModule
import com.soltelor.dotmind.modules.GoogleLoginModule
import com.soltelor.dotmind.modules.model.FacebookModel
import com.soltelor.dotmind.modules.model.GoogleModel
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.gson.Gson
import java.util.Locale
import retrofit2.Response

/**
 * Sign-in chooser: Facebook, Google or email. The buttons work only while the terms are accepted.
 */
class SignInActivity : GeneralActivity(), View.OnClickListener, APICallbackListener,
    FacebookLoginModule.FacebookLoginListener, GoogleLoginModule.GoogleLoginListener, RegisterCompletedDialog.Listener {
    lateinit var binding: ActivitySignInBinding
    /**
     * Both modules are built in afterOnCreate with this activity as their listener.
     */
    lateinit var facebookLoginModule: FacebookLoginModule
    lateinit var googleLoginModule: GoogleLoginModule

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_sign_in, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivitySignInBinding
        facebookLoginModule = FacebookLoginModule(activity, this)
        googleLoginModule = GoogleLoginModule(activity, this, this)
        initView()
    }

    private fun initView() {
        binding.llFacebook.setOnClickListener(this)
        binding.llGoogle.setOnClickListener(this)
        binding.llEmail.setOnClickListener(this)
        binding.tvTermsCondition.setOnClickListener(this)
        // Applied once for the checkbox's current state, so the buttons start disabled unless it
        // is already ticked.
        setSignInEnabled(binding.cbTerms.isChecked)
        binding.cbTerms.setOnCheckedChangeListener { compoundButton, isChecked -> setSignInEnabled(isChecked) }
    }

    private fun setSignInEnabled(isEnabled: Boolean) {
        // The terms link is left out, so it stays active and the terms can be read before
        // accepting.
        for (view in listOf(binding.llFacebook, binding.llGoogle, binding.llEmail)) {
            view.isEnabled = isEnabled
            // Disabled buttons are dimmed to half opacity as well as made unclickable.
            view.alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    override fun onStart() {
        super.onStart()
        googleLoginModule.onStart()
    }

    override fun onStop() {
        googleLoginModule.onStop()
        super.onStop()
    }

    /**
     * Sends nothing if App.instance is null; the label is always empty.
     */
    fun trackEvent(category: String, action: String) {
        App.instance?.trackEvent(category, action, "")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llFacebook -> {
                trackEvent(K.Track_Event_Category_Login_Facebook, K.Track_Event_Action_Login_Facebook)
                facebookLoginModule.signInWithFacebook(FacebookLoginModule.loginScope)
            }
            R.id.llGoogle -> {
                trackEvent(K.Track_Event_Category_Login_Google, K.Track_Event_Action_Login_Google)
                googleLoginModule.signInWithGoogle()
            }
            R.id.llEmail -> {
                trackEvent(K.Track_Event_Category_Login_Email, K.Track_Event_Action_Login_Email)
                startActivity(Intent(activity, SignupActivity::class.java))
            }
            R.id.tvTermsCondition -> startActivity(Intent(activity, TermsAndConditionActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Google request code goes to the Google module even with null data; any other result
        // reaches the Facebook module only when it carries data.
        if (requestCode == K.FLAG_GOOGLE_LOGIN) {
            googleLoginModule.onGoogleActivityResult(data)
        } else if (data != null) {
            facebookLoginModule.onFacebookActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSuccess(facebookModel: FacebookModel) {
        val params = socialParams()
        params[K.requestParam_fbid] = facebookModel.id
        // Trimmed so an empty first or last name leaves no stray space, e.g. "Ana" and "" give
        // "Ana".
        params[K.requestParam_name] = "${facebookModel.first_name} ${facebookModel.last_name}".trim()
        params[K.requestParam_email] = facebookModel.email
        params[K.requestParam_gender] = facebookModel.gender
        params[K.requestParam_birthday] = facebookModel.birthday
        params[K.requestParam_location] = facebookModel.location
        API.callAPI(
            ConnectionData(this, this, true),
            API.UserLoginWithFacebook(params),
            ApiConfig.UserLoginWithFacebook
        )
    }

    override fun onSuccess(googleModel: GoogleModel?) {
        // A null model ends the attempt silently, with no toast and no request.
        if (googleModel == null) return
        val params = socialParams()
        params[K.requestParam_guserid] = googleModel.id
        params[K.requestParam_gidtoken] = googleModel.tokenId
        params[K.requestParam_access_token] = googleModel.accessToken
        params[K.requestParam_email] = googleModel.email
        params[K.requestParam_fullName] = "${googleModel.first_name} ${googleModel.last_name}".trim()
        API.callAPI(
            ConnectionData(this, this, true),
            API.UserLoginWithGoogle(params),
            ApiConfig.UserLoginWithGoogle
        )
    }

    override fun onFailure(result: GoogleSignInResult?) {
        Utility.showTost(getString(R.string.social_login_failed))
    }

    /**
     * The fields every sign-in sends, as SignupActivity's email sign-in does.
     */
    private fun socialParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params[K.requestParam_userinfo] = "true"
        params[K.requestParam_fcm_token] = K.deviceToken
        params[K.requestParam_so] = "android"
        // Lowercased with a fixed English locale so the value does not change with the device
        // language, e.g. "Samsung" becomes "samsung".
        params[K.requestParam_fabricante] = Build.MANUFACTURER.lowercase(Locale.ENGLISH)
        return params
    }

    /**
     * Only the two social sign-in calls are started from this screen, so other configs are
     * ignored.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.UserLoginWithFacebook, ApiConfig.UserLoginWithGoogle -> Utility.showTost("Request timed out")
            else -> {}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.UserLoginWithFacebook, ApiConfig.UserLoginWithGoogle -> {
                val resLogin = response.body() as ModelUserResponse
                // A null token leaves any previously stored token in place.
                if (resLogin.token != null) {
                    SharedPreferenceUtil.putValue("UserToken", resLogin.token!!)
                }
                // Both flags are true only when userInfo exists and its field equals the Yes
                // ordinal; a missing userInfo stores false.
                SharedPreferenceUtil.putValue("IsPremiumUser", resLogin.userInfo != null && resLogin.userInfo?.isSubscribes == K.YesNoType.Yes.ordinal)
                SharedPreferenceUtil.putValue("IsScreenAlwaysOn", resLogin.userInfo != null && resLogin.userInfo?.screenOnOff == K.YesNoType.Yes.ordinal)
                // Stored before gotoNextActivity, which checks K.userModel.isFirstTime.
                SharedPreferenceUtil.putValue("UserModel", Gson().toJson(resLogin.userInfo))
                gotoNextActivity()
            }
            else -> {}
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        // HttpPostRequest has already shown the server's message; the user can pick another way in.
    }

    /**
     * A new account first gets the registration-complete dialog, which leads to the first test.
     */
    private fun gotoNextActivity() {
        // A first-time account is not marked as logged in here; that happens only in
        // onTestClicked.
        if (K.userModel.isFirstTime == K.YesNoType.Yes.ordinal) {
            showSuccessDialog()
        } else {
            SharedPreferenceUtil.putValue("IsUserLogin", true)
            SharedPreferenceUtil.putValue("IsIntroComplete", true)
            // The cleared task makes home the only screen, so back cannot return to sign-in.
            startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    private fun showSuccessDialog() {
        val fragmentManager = supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            // commitAllowingStateLoss lets the dialog be added even if the reply arrives after the
            // activity saved its state, where commit would throw.
            fragmentManager.beginTransaction().add(RegisterCompletedDialog(), RegisterCompletedDialog.TAG).commitAllowingStateLoss()
        }
    }

    override fun onTestClicked() {
        SharedPreferenceUtil.putValue("IsUserLogin", true)
        // Marks the first test as pending and opens it as the only screen in a new task.
        SharedPreferenceUtil.putValue("IsFirstTestComplete", false)
        startActivity(Intent(activity, FirstTestActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
