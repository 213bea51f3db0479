/*
 * Shows the signed-in user's profile screen, which offers account actions, three notification
 * switches, a screen-always-on switch and the subscription state, all read from the shared
 * K.userModel and K flags. afterOnCreate runs initToolBar, initView and setData in that order, and
 * setData sets every switch before it attaches any listener. Toggling a switch sends the current
 * switch states to the server through API.callAPI, with this activity as the APICallbackListener.
 * Only a successful reply copies those states into K.userModel or SharedPreferences. Other taps
 * open child activities or a logout confirmation dialog.
 */
package com.soltelor.dotmind.activity.user

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil

import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.activity.subscriptions.SubscriptionActivity
import com.soltelor.dotmind.activity.subscriptions.UnSubscriptionActivity
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivityProfileBinding
import com.soltelor.dotmind.databinding.LayoutAlertDialogBinding
import com.soltelor.dotmind.dialog.DeleteProfileDialog
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.model.ModelNotificationSettings
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.google.gson.Gson

import java.util.HashMap

import retrofit2.Response

class ProfileActivity : GeneralActivity(), View.OnClickListener, APICallbackListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in afterOnCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProfileBinding
    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(
            R.layout.activity_profile,
            LayoutSettings.ExitAnimation.LeftToRight
        )

    override fun afterOnCreate() {
        // Must run first, because every later step in afterOnCreate reads binding.
        binding = databinding as ActivityProfileBinding
        initToolBar()
        initView()
        setData()
        screenTrack()
    }

    fun screenTrack(){
        App.instance?.trackScreenView(activity,"Perfil")
    }

    private fun setData() {
        // Change password is hidden when either social-login flag equals the Yes ordinal, and
        // shown otherwise.
        if (K.userModel.isGoogleLogin == K.YesNoType.Yes.ordinal || K.userModel.isFacebookLogin == K.YesNoType.Yes.ordinal){
            binding.tvChangePassword.visibility = View.GONE
        }else{
            binding.tvChangePassword.visibility = View.VISIBLE
        }
        // When notifications is null, the three switches keep whatever state the layout gives
        // them.
        K.userModel.notifications?.let { notificationSettings ->
            binding.swbInspirationalPhrase.isChecked =
                AppSpecific.getTrueFalse(notificationSettings.frases)
            binding.swbExercises.isChecked =
                AppSpecific.getTrueFalse(notificationSettings.constancia)
            binding.swbNewsLetters.isChecked =
                AppSpecific.getTrueFalse(notificationSettings.novedades)
        }
        binding.swbScreenONOFF.isChecked = K.isScreenAlwaysOn
        // Premium users see the end date and unsubscribe, and others see subscribe, so exactly one
        // of tvSubscription and tvUnsubscribe is visible.
        binding.tvSubscriptionEndDate.visibility = if (K.isPremiumUser)View.VISIBLE else View.GONE
        binding.tvUnsubscribe.visibility = if (K.isPremiumUser)View.VISIBLE else View.GONE
        binding.tvSubscription.visibility = if (K.isPremiumUser)View.GONE else View.VISIBLE
        if (K.isPremiumUser) {
            // End date is stored in seconds
            binding.tvSubscriptionEndDate.text = AppSpecific.getSubscriptionProfileDescription(activity, Utility.getDateFromMILI(K.userModel.subscriptionEndDate.toLong() * 1000, K.dateFormatDDMMYYYYSubscription));

        }
        // Listeners are attached only after the checked states above are set, so populating the
        // screen sends no requests. All three switches share this activity's onCheckedChanged.
        binding.swbInspirationalPhrase.setOnCheckedChangeListener(this)
        binding.swbExercises.setOnCheckedChangeListener(this)
        binding.swbNewsLetters.setOnCheckedChangeListener(this)
        // The screen switch gets its own listener, so it calls screenOnOffAPI rather than the
        // notification request.
        binding.swbScreenONOFF.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                screenOnOffAPI()
            }
        })
    }

    /**
     * Sends the switch's new state. The stored IsScreenAlwaysOn value changes only when
     * onRequestComplete sees ScreenONOFF succeed.
     */
    private fun screenOnOffAPI() {
        val params = HashMap<String, String>()
        params["id_user"] = K.userModel.id.toString()
        // The !! throws a NullPointerException if no token is stored.
        params["token"] = K.userToken!!
        // The flag is sent as the YesNoType ordinal converted to a string.
        params["screen"] = (if (binding.swbScreenONOFF.isChecked)K.YesNoType.Yes else K.YesNoType.No).ordinal.toString()
        API.callAPI(
            ConnectionData(this, this, true),
            API.ScreenONOFF(params),
            ApiConfig.ScreenONOFF
        )
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.setText(getString(R.string.title_profile))
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)

        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.tvEditProfile.setOnClickListener(this)
        binding.tvChangePassword.setOnClickListener(this)
        binding.tvDeleteProfile.setOnClickListener(this)
        binding.tvSingout.setOnClickListener(this)
        binding.tvSubscription.setOnClickListener(this)
        binding.tvUnsubscribe.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivInfo -> {
                startActivity(
                    Intent(
                        activity,
                        InfoActivity::class.java
                    ).putExtra("screenType", K.InfoScreenType.InfoScreenProfile.ordinal)
                )
            }
            R.id.tvEditProfile -> startActivityForResult(
                Intent(activity, EditProfileActivity::class.java),
                K.INTENT_EDIT_PROFILE
            )
            R.id.tvChangePassword -> startActivityForResult(
                Intent(activity, ChangePasswordActivity::class.java),
                K.INTENT_CHANGE_PASSWORD
            )
            R.id.tvDeleteProfile -> startActivityForResult(
                Intent(activity, DeleteProfileActivity::class.java),
                K.INTENT_DELETE_PROFILE
            )
            R.id.tvSingout -> {
                showLogoutDialog()
            }
            R.id.tvSubscription -> startActivity(
                Intent(
                    activity,
                    SubscriptionActivity::class.java
                )
            )
            R.id.tvUnsubscribe ->
                startActivityForResult(
                    Intent(
                        activity,
                        UnSubscriptionActivity::class.java
                    ), K.INTENT_UNSUBSCRIPTION
                )

        }
    }

    private fun showDeleteProfileDialog() {
        val dialogDeleteProfile = DeleteProfileDialog()
        dialogDeleteProfile.show(supportFragmentManager.beginTransaction(), DeleteProfileDialog.TAG)
    }

    /**
     * Every call sends the states of all three notification switches, whichever one changed,
     * together with the device's FCM token.
     */
    fun NotificationSettingsAPI() {
        val params = HashMap<String, String>()
        params["fcm_token"] = K.deviceToken
        params["sentences"] =
            (if (binding.swbInspirationalPhrase.isChecked) K.YesNoType.Yes else K.YesNoType.No).ordinal.toString()
        params["constancy"] =
            (if (binding.swbExercises.isChecked) K.YesNoType.Yes else K.YesNoType.No).ordinal.toString()
        params["news"] =
            (if (binding.swbNewsLetters.isChecked) K.YesNoType.Yes else K.YesNoType.No).ordinal.toString()
        API.callAPI(
            ConnectionData(this, this, true),
            API.NotificationSettings(params),
            ApiConfig.NotificationSettings
        )
    }

    /**
     * On a timeout only a toast appears. The switch stays toggled, and neither K.userModel nor the
     * preferences change.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.ScreenONOFF, ApiConfig.NotificationSettings -> Utility.showTost("Request timed out")
            else -> {
            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            // Local state is rebuilt only after the server accepts the request. The notifications
            // object is replaced with one read from the switches as they are now, not from the
            // request parameters.
            ApiConfig.NotificationSettings -> {
                val blankResponse = response.body() as ModelBlankResponse?
                Utility.showTost(blankResponse!!.message)
                K.userModel.let {
                    it.notifications = ModelNotificationSettings().apply{
                        frases = (if (binding.swbInspirationalPhrase.isChecked) K.YesNoType.Yes else K.YesNoType.No).ordinal
                        constancia = (if (binding.swbExercises.isChecked) K.YesNoType.Yes else K.YesNoType.No).ordinal
                        novedades = (if (binding.swbNewsLetters.isChecked) K.YesNoType.Yes else K.YesNoType.No).ordinal
                    }
                    // The whole user model is re-serialised with Gson and saved under "UserModel",
                    // so the new settings outlive the process.
                    SharedPreferenceUtil.putValue("UserModel", Gson().toJson(it))
                }
            }
            ApiConfig.ScreenONOFF -> {
                val blankResponse = response.body() as ModelBlankResponse?
                Utility.showTost(blankResponse!!.message)
                // The switch's current checked state is stored as IsScreenAlwaysOn.
                SharedPreferenceUtil.putValue("IsScreenAlwaysOn", binding.swbScreenONOFF.isChecked)
            }
            else -> {
            }
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        // For a rejected request only the server's message is shown. The switch is not reset, so
        // the screen can disagree with K.userModel until setData runs again.
        when (reqApif) {
            ApiConfig.NotificationSettings -> {
                val blankResponse = response.body() as ModelBlankResponse?
                Utility.showTost(blankResponse!!.message)
            }
            ApiConfig.ScreenONOFF -> {
                val blankResponse = response.body() as ModelBlankResponse?
                Utility.showTost(blankResponse!!.message)
            }
            else -> {
            }
        }
    }

    /**
     * Fired by any of the three notification switches. buttonview and ischecked are ignored
     * because NotificationSettingsAPI reads all switches directly.
     */
    override fun onCheckedChanged(buttonview: CompoundButton?, ischecked: Boolean) {
        NotificationSettingsAPI()
    }

    private fun showLogoutDialog() {
        val dialog =
            AppCompatDialog(activity, R.style.TransparentDialog)
        // This local binding belongs to the dialog layout and shadows the activity's binding field
        // inside this method.
        val binding = DataBindingUtil.inflate<LayoutAlertDialogBinding>(
            LayoutInflater.from(activity),
            R.layout.layout_alert_dialog,
            null,
            false
        )
        dialog.setContentView(binding.root);
        dialog.setCanceledOnTouchOutside(false);
        // Touching outside and the back key are both disabled, so the dialog closes only through
        // tvYes or tvNo.
        dialog.setCancelable(false);
        Utility.setDialogWindowMatchContent(activity, dialog);
        // The dialog is shown only while the activity is not finishing.
        if (!dialog.isShowing && !activity.isFinishing)
            Utility.showDialog(dialog);

        // The texts are set after the dialog is shown. They still appear, because they are written
        // to views in the content the dialog already holds.
        binding.tvYes.text = getString(R.string.si)
        binding.tvNo.text = getString(R.string.no)
        binding.tvTitle.text = getString(R.string.logout_title)
        binding.tvDescription.text = getString(R.string.logout_desc)

        binding.tvYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog is dismissed before the logout procedure starts.
                dialog.dismiss()
                AppSpecific.completeLogoutProcedure(activity)
            }
        })
        binding.tvNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
    }
}
