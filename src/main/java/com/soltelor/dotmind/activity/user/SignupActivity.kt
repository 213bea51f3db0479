/*
 * Drives a combined register and sign-in screen: it loads a country list on start, lets the user
 * fill a form through bottom-sheet pickers and a date picker, and sends either a registration or a
 * login request. Picker callbacks write the chosen gender, country and province into the
 * activity's fields, and the signup request reads them back. All network replies come back through
 * the APICallbackListener methods, which switch on the ApiConfig of the request and store the
 * token, user JSON and flags in SharedPreferenceUtil. A successful registration shows
 * RegisterCompletedDialog, whose test callback opens FirstTestActivity; a login either shows that
 * dialog or goes to HomeActivity.
 */
package com.soltelor.dotmind.activity.user

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.activity.test.FirstTestActivity
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.bottomsheet.CountryListBottomDialogFragment
import com.soltelor.dotmind.bottomsheet.GenderBottomDialogFragment
import com.soltelor.dotmind.bottomsheet.ProvincesListBottomDialogFragment
import com.soltelor.dotmind.databinding.ActivitySignUpBinding
import com.soltelor.dotmind.dialog.RegisterCompletedDialog
import com.soltelor.dotmind.model.ModelCountry
import com.soltelor.dotmind.model.ModelCountryResponse
import com.soltelor.dotmind.model.ModelProvince
import com.soltelor.dotmind.model.ModelUserResponse
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import retrofit2.Response

/**
 * One activity serves both forms on the same layout, and it registers itself as the click
 * listener, the API callback and the listener of every picker dialog it opens.
 */
class SignupActivity : GeneralActivity(), View.OnClickListener, APICallbackListener, GenderBottomDialogFragment.Listener,
    CountryListBottomDialogFragment.Listener, ProvincesListBottomDialogFragment.Listener, RegisterCompletedDialog.Listener {
    lateinit var binding: ActivitySignUpBinding

    /**
     * Holds -1 until onSelectGender runs; singupAPI sends it as "sex" without checking it, because
     * validation only looks at the gender text field.
     */
    var selectedGenderId: Int = -1
    /**
     * Starts as an empty ModelCountry and is replaced by onSelectCountry; showProvinceDialog
     * checks its id to decide whether a country has been chosen yet.
     */
    var selectedModelCountry: ModelCountry = ModelCountry()
    /**
     * Reset to an empty ModelProvince whenever a different country is picked, so a province from
     * the old country is never sent.
     */
    var selectedProvince: ModelProvince = ModelProvince()

    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(R.layout.activity_sign_up, LayoutSettings.ExitAnimation.LeftToRight)

    /**
     * binding must be assigned first, because every later step reads its views; the country list
     * request runs last, once the listeners are attached.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivitySignUpBinding
        initToolBar()
        initView()
        setData()
        getCountryAPI()
    }

    private fun initView() {
        binding.tvSingup.setOnClickListener(this)
        binding.tvSingin.setOnClickListener(this)
        binding.etGender.setOnClickListener(this)
        binding.etDob.setOnClickListener(this)
        binding.etCountry.setOnClickListener(this)
        binding.etProvince.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_register)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    /**
     * Sends the event with an empty label through the App singleton, and does nothing if
     * App.instance is null.
     */
    fun trackEvent(category:String,action:String){
        App.instance?.trackEvent(category, action, "")
    }

    /**
     * Single dispatcher for every clickable view, keyed by view id; the back and info ids belong
     * to the included toolbar.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            // The info screen learns which help text to show from the ordinal of the
            // InfoScreenSingup enum value, passed as the "screenType" extra.
            R.id.ivInfo -> startActivity(
                Intent(
                    activity,
                    InfoActivity::class.java
                ).putExtra("screenType", K.InfoScreenType.InfoScreenSingup.ordinal)
            )

            R.id.tvForgotPassword -> startActivity(Intent(activity, ForgotPasswordActivity::class.java))
            R.id.etGender -> showGenderDialog()
            R.id.etDob -> showDatePicker()
            R.id.etCountry -> showCountryDialog()
            R.id.etProvince -> showProvinceDialog()
            R.id.tvSingup -> singupAPI()
            // Only sign-in is tracked; the event is sent before validation, so it is recorded even
            // when the form is rejected.
            R.id.tvSingin ->{
                trackEvent("Login", "entrar_login")
                singinAPI()
            }

        }
    }

    /**
     * Nothing is sent unless isValidSigninData passes; that check also shows the error banner, so
     * the button gives feedback in both cases.
     */
    private fun singinAPI() {
        if (isValidSigninData()) {
            val params = HashMap<String, String>()
            params["email"] = binding.etSingInEmail.text.toString().trim()
            params["password"] = binding.etSinginPassword.text.toString().trim()
            // Asks the server to include user info in the reply; onRequestComplete reads userInfo
            // for the premium and screen flags.
            params["userinfo"] = "true"
            params["fcm_token"] = K.deviceToken
            params["so"] = "android"
            // The manufacturer is lowercased with Locale.ENGLISH so the value does not change with
            // the device language.
            params["fabricante"] = Build.MANUFACTURER.lowercase(Locale.ENGLISH)
            API.callAPI(
                ConnectionData(this, this, true),
                API.UserLogin(params),
                ApiConfig.UserLogin
            )
        }
    }

    /**
     * Builds the registration request only after every visible form field passes
     * isValidSignupData.
     */
    private fun singupAPI() {
        if (isValidSignupData()) {
            val params = HashMap<String, String>()
            params["name"] = binding.etName.text.toString().trim()
            params["email"] = binding.etEmail.text.toString().trim()
            params["password"] = binding.etPassword.text.toString().trim()
            // The age is derived from the date text by AppSpecific.getDOBValidate, not taken from
            // a field of its own.
            params["age"] = AppSpecific.getDOBValidate(binding.etDob.text.toString())
            params["country"] = selectedModelCountry.id.toString()
            // A province id of 0 means none was picked, as when the country has no provinces and
            // the field is hidden; the literal "1" is then sent in its place.
            params["province"] = if(selectedProvince.id==0) "1" else selectedProvince.id.toString()
            params["sex"] = selectedGenderId.toString()
            params["fcm_token"] = K.deviceToken
            params["so"] = "android"
            params["fabricante"] = Build.MANUFACTURER.lowercase(Locale.ENGLISH)
            API.callAPI(
                ConnectionData(this, this, true),
                API.UserRegistration(params),
                ApiConfig.UserRegistration
            )
        }
    }

    /**
     * Opens the picker at the date already in the field, or at 1 January 1990 if the field is
     * empty.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        if (Utility.isNotNullOrEmpty(binding.etDob.text.toString())) {
            // A dash-separated value is read as year-month-day; calendar months are zero-based, so
            // "1992-03-15" becomes set(1992, 2, 15).
            if (binding.etDob.text.toString().contains("-")) {
                val dateParts = binding.etDob.text.toString().split("-")
                calendar.set(dateParts[0].toInt(), dateParts[1].toInt() - 1, dateParts[2].toInt())
            } else if (binding.etDob.text.toString().contains("/")) {
                val dateParts = binding.etDob.text.toString().split("/")
                calendar.set(dateParts[2].toInt(), dateParts[1].toInt() - 1, dateParts[0].toInt())
            }
        } else {
            calendar.set(1990, 0, 1)
        }
        val picker = DatePickerDialog(
            activity,
            DatePickerDialog.OnDateSetListener { view, selectedyear, selectedmonth, selectedday ->
                val newDate = Calendar.getInstance()
                // The chosen date is turned back into text through K.dateFormatDDMMYYYY, so on the
                // next opening the field is read by the slash branch if that format uses slashes.
                newDate.set(selectedyear, selectedmonth, selectedday)
                binding.etDob.setText(
                    Utility.getDateFromMILI(
                        newDate.timeInMillis,
                        K.dateFormatDDMMYYYY
                    )
                )
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Caps the picker at the current moment, so a birth date in the future cannot be chosen.
        picker.datePicker.maxDate = Calendar.getInstance().time.time
        picker.setTitle(getString(R.string.select_birthdate))
        picker.show()
    }


    /**
     * The choice comes back through onSelectGender, because this activity implements the dialog's
     * Listener.
     */
    private fun showGenderDialog() {
        val genderDialog: GenderBottomDialogFragment =
            GenderBottomDialogFragment.newInstance()
        genderDialog.show(supportFragmentManager, "GenderDialog")
    }

    /**
     * The picked country comes back through onSelectCountry.
     */
    private fun showCountryDialog() {
        val dialogFragment: CountryListBottomDialogFragment =
            CountryListBottomDialogFragment.newInstance()
        dialogFragment.show(supportFragmentManager, "CountryDialog")
    }

    /**
     * The province dialog needs a country first; it asks for it through getSelectedCountry, so it
     * is blocked with a toast until selectedModelCountry has an id.
     */
    private fun showProvinceDialog() {
        if (Utility.isNotNullOrEmpty(selectedModelCountry.id)) {
            val dialogFragment: ProvincesListBottomDialogFragment =
                ProvincesListBottomDialogFragment.newInstance()
            dialogFragment.show(supportFragmentManager, "ProvinceDialog")
        } else {
            Utility.showTost(getString(R.string.select_country))
        }

    }


    /**
     * Started from afterOnCreate; its reply is handled under ApiConfig.GetCountryList in the
     * callbacks below.
     */
    fun getCountryAPI() {
        API.callAPI(
            ConnectionData(this, this, false),
            API.GetCountryList(),
            ApiConfig.GetCountryList
        )
    }

    /**
     * Only the three requests this screen sends show the timeout toast; any other ApiConfig is
     * ignored.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.UserLogin, ApiConfig.UserRegistration, ApiConfig.GetCountryList -> {
                Utility.showTost("Request timed out")
            }
            else -> {}
        }
    }

    /**
     * Called for a successful reply; the body is cast to the model that matches the request type,
     * so each branch must stay paired with the request it handles.
     */
    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.GetCountryList -> {
                // The country list is stored as JSON under "CoutryList"; the key has to keep this
                // exact spelling wherever it is read.
                val resCountryList = response.body() as ModelCountryResponse
                val countryListJson = Gson().toJson(resCountryList.country)
                SharedPreferenceUtil.putValue("CoutryList", countryListJson!!)
                showEmptyView(1)
            }

            ApiConfig.UserRegistration -> {
                val resRegistration = response.body() as ModelUserResponse

                // The token is stored only when present, so a reply without one leaves any earlier
                // stored token in place.
                if (resRegistration.token != null) {
                    SharedPreferenceUtil.putValue("UserToken", resRegistration.token!!)
                }

                // The user model is stored as JSON even if userInfo is null.
                val modelUser = Gson().toJson(resRegistration.userInfo)
                SharedPreferenceUtil.putValue("UserModel", modelUser)

                // Registration goes straight to the completion dialog; moving on from there
                // depends on onTestClicked.
                showSuccessDialog()
            }

            ApiConfig.UserLogin -> {
                val resLogin = response.body() as ModelUserResponse
                if (resLogin.token != null) {
                    SharedPreferenceUtil.putValue("UserToken", resLogin.token!!)
                }
              // Each flag is true only when userInfo exists and its field equals the ordinal of
              // YesNoType.Yes; a missing userInfo stores false for both.
              SharedPreferenceUtil.putValue("IsPremiumUser", resLogin.userInfo!=null && resLogin.userInfo?.isSubscribes ==K.YesNoType.Yes.ordinal)
              SharedPreferenceUtil.putValue("IsScreenAlwaysOn", resLogin.userInfo!=null && resLogin.userInfo?.screenOnOff ==K.YesNoType.Yes.ordinal)
               val modelUser = Gson().toJson(resLogin.userInfo)
                SharedPreferenceUtil.putValue("UserModel", modelUser)
                // Runs after the preferences are written, so what gotoNextActivity starts finds
                // them already set.
                gotoNextActivity()
            }
            else -> {}
        }
    }

    /**
     * Called when the server answers but rejects the request; each branch shows the message from
     * the body cast to that request's model.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.GetCountryList -> {
                val resCountryList = response.body() as ModelCountryResponse
                Utility.showTost(resCountryList.message)
                showEmptyView(0)
            }

            ApiConfig.UserRegistration -> {
                val resRegistration = response.body() as ModelUserResponse
                Utility.showTost(resRegistration.message)

            }

            ApiConfig.UserLogin -> {
                val resLogin = response.body() as ModelUserResponse
                Utility.showTost(resLogin.message)

            }
            else -> {}
        }
    }

    fun showEmptyView(status: Int) {
        when (status) {
            0 -> {
                binding.llData.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
            }

            1 -> {
                binding.llData.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the shown label and the id apart: validation checks the label, and the request sends
     * the id.
     */
    override fun onSelectGender(gender: String, genderId: Int) {
        binding.etGender.setText(gender)
        selectedGenderId = genderId
    }

    override fun onSelectCountry(model: ModelCountry) {
        // A different country drops the province picked under the old one, so it is picked again.
        if (model.id != selectedModelCountry.id) { selectedProvince = ModelProvince(); binding.etProvince.setText("") }
        selectedModelCountry = model
        binding.etCountry.setText(model.name)
        // The province field is shown only for countries that have provinces; isValidSignupData
        // requires a province only while the field is visible.
        binding.etProvince.visibility = if(model.provinces!!.size>0) View.VISIBLE else View.GONE
    }

    /**
     * Read by the province dialog to know which country's provinces to list.
     */
    override fun getSelectedCountry(): ModelCountry {
        return selectedModelCountry
    }


    /**
     * Only sets the value; unlike a country change, there is nothing further to reset.
     */
    override fun onSelectProvince(model: ModelProvince) {
        selectedProvince = model
        binding.etProvince.setText(model.name)
    }

    /**
     * Checks every field instead of stopping at the first failure, so all bad fields turn red at
     * once; a failed field gets a red hint and an error icon, a good one gets a blue hint and no
     * icon.
     */
    fun isValidSignupData(): Boolean {
        var isValid = true
        if (binding.etEmail.text.toString().trim().isEmpty()) {
            binding.etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_field_error,
                0,
                0,
                0
            )
            isValid = false
        } else {
            binding.etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // This check runs after the empty check and styles the same field again, so it decides the
        // email field's final look.
        if (!Utility.isValidEmail(binding.etEmail.text.toString().trim())) {
            binding.etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_field_error,
                0,
                0,
                0
            )
            isValid = false
        } else {
            binding.etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        if (binding.etPassword.text.toString().trim().isEmpty()) {
            binding.etPassword.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_field_error,
                0,
                0,
                0
            )
            isValid = false
        } else {
            binding.etPassword.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        if (binding.etName.text.toString().trim().isEmpty()) {
            binding.etName.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
            isValid = false
        } else {
            binding.etName.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        if (binding.etDob.text.toString().trim().isEmpty()) {
            binding.etDob.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etDob.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
            isValid = false
        } else {
            binding.etDob.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etDob.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        if (binding.etGender.text.toString().trim().isEmpty()) {
            binding.etGender.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etGender.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
            isValid = false
        } else {
            binding.etGender.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etGender.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        if (binding.etCountry.text.toString().trim().isEmpty()) {
            binding.etCountry.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etCountry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
            isValid = false
        } else {
            binding.etCountry.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }


        // A hidden province field always counts as valid, so countries without provinces can
        // register.
        if (binding.etProvince.visibility == View.VISIBLE && binding.etProvince.text.toString().trim().isEmpty()) {
            binding.etProvince.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etProvince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
            isValid = false
        } else {
            binding.etProvince.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etProvince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // The shared error banner is shown and shaken whenever any field failed, on top of the
        // styling of each field.
        binding.llSignUpError.visibility = if (isValid) View.GONE else View.VISIBLE
        if (!isValid)
            Utility.shakeAnimView(binding.llSignUpError)
        return isValid
    }

    /**
     * Same pattern as signup validation, limited to the sign-in email and password and their own
     * error banner.
     */
    fun isValidSigninData(): Boolean {
        var isValid = true
        if (binding.etSingInEmail.text.toString().trim().isEmpty()) {
            binding.etSingInEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etSingInEmail.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_field_error,
                0,
                0,
                0
            )
            isValid = false
        } else {
            binding.etSingInEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etSingInEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        if (!Utility.isValidEmail(binding.etSingInEmail.text.toString().trim())) {
            binding.etSingInEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etSingInEmail.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_field_error,
                0,
                0,
                0
            )
            isValid = false
        } else {
            binding.etSingInEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etSingInEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        if (binding.etSinginPassword.text.toString().trim().isEmpty()) {
            binding.etSinginPassword.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etSinginPassword.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_field_error,
                0,
                0,
                0
            )
            isValid = false
        } else {
            binding.etSinginPassword.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etSinginPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        binding.llSignInError.visibility = if (isValid) View.GONE else View.VISIBLE
        if (!isValid)
            Utility.shakeAnimView(binding.llSignInError)
        return isValid
    }

    /**
     * The dialog is added through a transaction with its TAG instead of show();
     * commitAllowingStateLoss lets it commit even after the activity has saved its state, since
     * replies can arrive late.
     */
    private fun showSuccessDialog() {
        val fragmentManager = supportFragmentManager
        val registerCompletedDialog = RegisterCompletedDialog()
        if (!fragmentManager.isDestroyed) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(registerCompletedDialog, RegisterCompletedDialog.TAG)
            fragmentTransaction.commitAllowingStateLoss()
        }

    }

    private fun gotoNextActivity(){
        // The choice comes from K.userModel's isFirstTime flag, not straight from the login reply;
        // a Yes value sends the user to the completion dialog and its test path.
        if(K.userModel.isFirstTime==K.YesNoType.Yes.ordinal){
            showSuccessDialog()
        }else {
            // Both flags are set before leaving; the new-task and clear-task flags clear the back
            // stack, so pressing back from HomeActivity does not return here.
            SharedPreferenceUtil.putValue("IsUserLogin",true)
            SharedPreferenceUtil.putValue("IsIntroComplete",true)
            startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    /**
     * Called by RegisterCompletedDialog: the user is marked logged in with the first test not yet
     * done, and the back stack is cleared the same way as for HomeActivity.
     */
    override fun onTestClicked() {
        SharedPreferenceUtil.putValue("IsUserLogin",true)
        SharedPreferenceUtil.putValue("IsFirstTestComplete",false)
        startActivity(Intent(activity, FirstTestActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private fun setData() {

    }
}
