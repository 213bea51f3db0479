/*
 * Shows the signed-in user's profile from K.userModel, lets the user edit it through bottom-sheet
 * pickers and a date dialog, and sends the changes with API.callAPI. afterOnCreate binds the
 * layout, wires the click listeners, fills the fields and then requests the country list, whose
 * response is saved to shared preferences. The picker fragments report back through their Listener
 * callbacks and read the current country through getSelectedCountry, so selectedGenderId,
 * selectedModelCountry and selectedProvince hold the values the update request sends. Network
 * results arrive through APICallbackListener. The update result is stored in
 * isSuccessfullUpdateProfile before UpdateProfileSuccessDialog opens, and the dialog reads it back
 * through isSuccessOrFailed.
 */
package com.soltelor.dotmind.activity.user

import android.app.DatePickerDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.bottomsheet.CountryListBottomDialogFragment
import com.soltelor.dotmind.bottomsheet.GenderBottomDialogFragment
import com.soltelor.dotmind.bottomsheet.ProvincesListBottomDialogFragment
import com.soltelor.dotmind.databinding.ActivityEditProfileBinding
import com.soltelor.dotmind.databinding.LayoutAlertDialogBinding
import com.soltelor.dotmind.dialog.UpdateProfileSuccessDialog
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
import retrofit2.Response

class EditProfileActivity : GeneralActivity(), View.OnClickListener, APICallbackListener,
    GenderBottomDialogFragment.Listener, CountryListBottomDialogFragment.Listener,
    ProvincesListBottomDialogFragment.Listener, UpdateProfileSuccessDialog.Listener {

    lateinit var binding: ActivityEditProfileBinding
    /**
     * Starts at -1 and is overwritten by model.sex in setData or by a gender pick; it is sent as
     * the "sex" value.
     */
    var selectedGenderId = -1
    var selectedModelCountry: ModelCountry = ModelCountry()
    var selectedProvince: ModelProvince = ModelProvince()
    /**
     * Both update-response paths set this before showSuccessDialog runs, so the dialog always
     * reads the outcome of the latest update.
     */
    var isSuccessfullUpdateProfile = true
    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_edit_profile, LayoutSettings.ExitAnimation.LeftToRight)
    }

    /**
     * binding must be assigned first, because every later step reads it. setData also runs before
     * the country list is requested, so the initial country and province come from AppSpecific,
     * not from this screen's response.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivityEditProfileBinding
        initToolBar()
        initView()
        setData()
        getCountryAPI()
    }

    private fun setData() {
        val model = K.userModel
        // A Google or Facebook account gets a read-only form: the fields are disabled, gender and
        // province are hidden and the update button is gone, so no update request can start from
        // this screen.
        if (model.isGoogleLogin == K.YesNoType.Yes.ordinal || model.isFacebookLogin == K.YesNoType.Yes.ordinal) {
            binding.llSocialSignIn.visibility = View.VISIBLE
            binding.tvSync.visibility = View.VISIBLE
            binding.etGender.visibility = View.GONE
            binding.etProvince.visibility = View.GONE
            binding.tvUpdate.visibility = View.GONE
            binding.tvUpdate.visibility = View.GONE
            binding.tvSocialSinginType.text = AppSpecific.getSocialTypeText(activity, model)
            binding.etEmail.isEnabled = false
            binding.etName.isEnabled = false
            binding.etCountry.isEnabled = false
            binding.etDob.isEnabled = false
        } else {
            binding.llSocialSignIn.visibility = View.GONE
            binding.tvSync.visibility = View.GONE
            binding.tvUpdate.visibility = View.VISIBLE
        }
        binding.etEmail.setText(model.email)
        binding.etName.setText(model.name)
        binding.etDob.setText(model.age)
        binding.etGender.setText(AppSpecific.getGenderText(model.sex))
        selectedGenderId = model.sex
        // The stored country and province are resolved to models here, because the request sends
        // their ids while the fields show their names.
        selectedModelCountry = AppSpecific.getSelectedCountryModel(model.country)
        selectedProvince = AppSpecific.getSelectedProvinceModel(model.province, selectedModelCountry)
        // The province field appears only when the stored province resolves to a name under the
        // stored country, and never on the read-only social screen (where the update button is
        // gone). Otherwise it is hidden and skipped by validation.
        binding.etProvince.visibility = if (binding.tvUpdate.visibility == View.VISIBLE && Utility.isNotNullOrEmpty(selectedProvince.name)) View.VISIBLE else View.GONE
        binding.etCountry.setText(selectedModelCountry.name)
        binding.etProvince.setText(selectedProvince.name)
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_edit_profile)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.tvSync.setOnClickListener(this)
        binding.tvUpdate.setOnClickListener(this)
        binding.tvSingout.setOnClickListener(this)
        binding.etGender.setOnClickListener(this)
        binding.etDob.setOnClickListener(this)
        binding.etCountry.setOnClickListener(this)
        binding.etProvince.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            // The screen type travels as an enum ordinal under the "screenType" extra.
            R.id.ivInfo -> { startActivity(Intent(activity, InfoActivity::class.java).putExtra("screenType", K.InfoScreenType.InfoScreenMisDatos.ordinal)) }
            R.id.tvSync -> { }
            R.id.tvUpdate -> { userUpdateProfileAPI() }
            R.id.etGender -> { showGenderDialog() }
            R.id.etDob -> { showDatePicker() }
            R.id.etCountry -> { showCountryDialog() }
            R.id.etProvince -> { showProvinceDialog() }
            R.id.tvSingout -> { showLogoutDialog() }
        }
    }

    /**
     * Nothing is sent unless validation passes. The picked ids come from the selection fields, and
     * the rest comes from the form text.
     */
    private fun userUpdateProfileAPI() {
        if (isValidProfileData()) {
            val request = HashMap<String, String>()
            request["token"] = K.userToken
            request["name"] = binding.etName.text.toString().trim()
            request["email"] = binding.etEmail.text.toString().trim()
            // The displayed birth date goes through AppSpecific.getDOBValidate before it is sent
            // as "age", so the text shown and the value sent can have different formats.
            request["age"] = AppSpecific.getDOBValidate(binding.etDob.text.toString())
            request["country"] = selectedModelCountry.id.toString()
            // A province id of 0 is sent as "1". For example, a country with no provinces and a
            // selection with id 0 still sends province=1, while id 7 is sent as "7".
            request["province"] = if (selectedProvince.id == 0) "1" else selectedProvince.id.toString()
            request["sex"] = selectedGenderId.toString()
            request["fcm_token"] = K.deviceToken
            request["so"] = "android"
            // The result comes back to this activity through onRequestComplete,
            // onRequestUnWantedResult or onRequestTimeOut, tagged with
            // ApiConfig.UserUpdateProfile.
            API.callAPI(ConnectionData(this, this, true), API.Companion.UserUpdateProfile(request), ApiConfig.UserUpdateProfile)
        }
    }

    /**
     * The dialog opens on the date already in the field. Text with "-" is read year first, and
     * text with "/" is read day first. Both "1990-05-20" and "20/05/1990" give cal.set(1990, 4,
     * 20), because Calendar months start at 0. Text with neither separator leaves today's date,
     * and an empty field opens on 1 January 1990.
     */
    private fun showDatePicker() {
        var cal = Calendar.getInstance()
        if (Utility.isNotNullOrEmpty(binding.etDob.text.toString())) {
            if (binding.etDob.text.toString().contains("-")) {
                cal.set(binding.etDob.text.toString().split("-")[0].toInt(), binding.etDob.text.toString().split("-")[1].toInt() - 1, binding.etDob.text.toString().split("-")[2].toInt())
            } else if (binding.etDob.text.toString().contains("/")) {
                cal.set(binding.etDob.text.toString().split("/")[2].toInt(), binding.etDob.text.toString().split("/")[1].toInt() - 1, binding.etDob.text.toString().split("/")[0].toInt())
            }
        } else cal.set(1990, 0, 1)
        val datepickerdialog = DatePickerDialog(
            activity, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePicker?, selectedyear: Int, selectedmonth: Int, selectedday: Int
                ) {
                    val myCalendar = Calendar.getInstance()
                    // The indexed assignment calls Calendar.set(year, month, day) and keeps the
                    // current time of day. The field is then shown in K.dateFormatDDMMYYYY, which
                    // the "/" branch above reads back.
                    myCalendar[selectedyear, selectedmonth] = selectedday
                    binding.etDob.setText(
                        Utility.getDateFromMILI(myCalendar.timeInMillis, K.dateFormatDDMMYYYY)
                    )
                }
            }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        )
        // Dates after the present moment cannot be picked.
        datepickerdialog.datePicker.maxDate = Calendar.getInstance().time.time
        datepickerdialog.setTitle(getString(R.string.select_birthdate))
        datepickerdialog.show()
    }

    private fun showGenderDialog() {
        val genderDialog = GenderBottomDialogFragment.newInstance()
        genderDialog.show(supportFragmentManager, "GenderDialog")
    }

    private fun showCountryDialog() {
        val countryDialog = CountryListBottomDialogFragment.newInstance()
        countryDialog.show(supportFragmentManager, "CountryDialog")
    }

    private fun showProvinceDialog() {
        // The province picker opens only when Utility.isNotNullOrEmpty accepts the selected
        // country's id; otherwise a toast asks for a country first.
        if (Utility.isNotNullOrEmpty(selectedModelCountry.id)) {
            val provinceDialog = ProvincesListBottomDialogFragment.newInstance()
            provinceDialog.show(supportFragmentManager, "ProvinceDialog")
        } else Utility.showTost(getString(R.string.select_country))
    }

    /**
     * The country list is requested with ConnectionData's third argument set to false, whereas the
     * profile update passes true.
     */
    fun getCountryAPI() {
        API.callAPI(
            ConnectionData(this, this, false), API.Companion.GetCountryList(), ApiConfig.GetCountryList
        )
    }

    /**
     * Only timeouts of this screen's two requests show a toast, and any other ApiConfig is
     * ignored.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.GetCountryList, ApiConfig.UserUpdateProfile -> {
                Utility.showTost("Request timed out")
            }
            else -> {}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.GetCountryList -> {
                // The country list is stored as JSON under the key "CoutryList"; any reader must
                // use this exact spelling.
                val response = response.body() as ModelCountryResponse
                val json: String = Gson().toJson(response.country)
                SharedPreferenceUtil.putValue("CoutryList", json)
                showEmptyView(1)
            }
            ApiConfig.UserUpdateProfile -> {
                val response = response.body() as ModelUserResponse
                var json: String = Gson().toJson(response.userInfo)
                // The returned userInfo replaces the saved "UserModel" JSON. K.userModel is not
                // changed here.
                SharedPreferenceUtil.putValue("UserModel", json)
                isSuccessfullUpdateProfile = true
                showSuccessDialog()
            }
            else -> {}
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.GetCountryList -> {
                // A rejected country request still shows its server message and reveals the form
                // through showEmptyView(0).
                var response = response.body() as ModelCountryResponse
                Utility.showTost(response.message)
                showEmptyView(0)
            }
            ApiConfig.UserUpdateProfile -> {
                val response = response.body() as ModelUserResponse
                Utility.showTost(response.message)
                // A rejected update still opens the same dialog, and false tells it to show the
                // failure state.
                isSuccessfullUpdateProfile = false
                showSuccessDialog()
            }
            else -> {}
        }
    }

    /**
     * Status 0 and 1 both show the form and hide the empty view, and any other value leaves both
     * views unchanged.
     */
    fun showEmptyView(status: Int) {
        if (status == 0 || status == 1) {
            binding.llData.visibility = View.VISIBLE
            binding.llEmpty.root.visibility = View.GONE
        }
    }

    /**
     * The picker gives both the label to display and the id that is sent.
     */
    override fun onSelectGender(gender: String, genderId: Int) {
        binding.etGender.setText(gender)
        selectedGenderId = genderId
    }

    /**
     * A different country clears selectedProvince and the province field, so a province of the
     * previous country is never sent with the new one.
     */
    override fun onSelectCountry(model: ModelCountry) {
        if (model.id != selectedModelCountry.id) { selectedProvince = ModelProvince(); binding.etProvince.setText("") }
        selectedModelCountry = model
        binding.etCountry.setText(model.name)
        // The province field is shown only when the new country has at least one province, and
        // only then does validation require a province.
        binding.etProvince.visibility = if (model.provinces?.size!! > 0) View.VISIBLE else View.GONE
    }

    /**
     * Lets a picker read the country that is currently selected.
     */
    override fun getSelectedCountry(): ModelCountry {
        return selectedModelCountry
    }

    override fun onSelectProvince(model: ModelProvince) {
        selectedProvince = model
        binding.etProvince.setText(model.name)
    }

    /**
     * Each field is checked without stopping early, so every empty field is marked red with an
     * error icon at once, while valid fields get their normal color back.
     */
    fun isValidProfileData(): Boolean {
        var isValidData = true
        if (binding.etEmail.text.toString().trim().isEmpty()) {
            binding.etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
            isValidData = false
        } else {
            binding.etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // This check runs after the emptiness check and sets the email field's styling again. Its
        // result therefore decides how the field looks, and the first check can only force
        // isValidData to false.
        if (!Utility.isValidEmail(binding.etEmail.text.toString().trim())) {
            binding.etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
            isValidData = false
        } else {
            binding.etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        if (binding.etName.text.toString().trim().isEmpty()) {
            binding.etName.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
            isValidData = false
        } else {
            binding.etName.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        if (binding.etDob.text.toString().trim().isEmpty()) {
            binding.etDob.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etDob.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
            isValidData = false
        } else {
            binding.etDob.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etDob.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        if (binding.etGender.text.toString().trim().isEmpty()) {
            binding.etGender.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etGender.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
            isValidData = false
        } else {
            binding.etGender.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etGender.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        if (binding.etCountry.text.toString().trim().isEmpty()) {
            binding.etCountry.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
            binding.etCountry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
            isValidData = false
        } else {
            binding.etCountry.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // A hidden province field is never required, and its error styling is cleared so that no
        // leftover mark stays from an earlier check.
        if (binding.etProvince.visibility == View.VISIBLE) {
            if (binding.etProvince.text.toString().trim().isEmpty()) {
                binding.etProvince.setHintTextColor(ContextCompat.getColor(activity, R.color.textRed))
                binding.etProvince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
                isValidData = false
            } else {
                binding.etProvince.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
                binding.etProvince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            binding.etProvince.setHintTextColor(ContextCompat.getColor(activity, R.color.textBlue))
            binding.etProvince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // One shared error banner appears, and shakes, whenever any check failed.
        binding.llEditProfileError.visibility = if (isValidData) View.GONE else View.VISIBLE
        if (!isValidData) Utility.shakeAnimView(binding.llEditProfileError)
        return isValidData
    }

    /**
     * The dialog is added through a manual transaction instead of show(), so that the state-loss
     * commit described below is possible.
     */
    private fun showSuccessDialog() {
        val dialog = UpdateProfileSuccessDialog()
        val fragmentManager: FragmentManager = supportFragmentManager
        // A transaction is not started on a destroyed FragmentManager, because a response can
        // arrive after the activity is gone. One that arrives after the state was saved commits
        // allowing state loss, as a plain commit throws there.
        if (!fragmentManager.isDestroyed()) {
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(dialog, UpdateProfileSuccessDialog.TAG).commitAllowingStateLoss()
        }
    }

    /**
     * The dialog's confirm callback closes this screen with the same back navigation as the
     * toolbar arrow.
     */
    override fun onSuccessUpdate() {
        onBackPressed()
    }

    override fun isSuccessOrFailed(): Boolean {
        return isSuccessfullUpdateProfile
    }

    /**
     * The logout confirmation cannot be dismissed by touching outside it or pressing back, so only
     * the yes and no buttons close it.
     */
    private fun showLogoutDialog() {
        val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val alertBinding: LayoutAlertDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_alert_dialog, null, false
        )
        dialog.setContentView(alertBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(activity, dialog)
        // The dialog is shown only while the activity is not finishing. Its texts and listeners
        // are set afterwards, on the same binding.
        if (!dialog.isShowing && !activity.isFinishing) Utility.showDialog(dialog)
        alertBinding.tvYes.text = getString(R.string.si)
        alertBinding.tvNo.text = getString(R.string.no)
        alertBinding.tvTitle.text = getString(R.string.logout_title)
        alertBinding.tvDescription.text = getString(R.string.logout_desc)
        alertBinding.tvYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                // The dialog is dismissed before the logout procedure runs, so it does not stay
                // attached to the activity the logout may leave.
                AppSpecific.completeLogoutProcedure(activity)
            }
        })
        alertBinding.tvNo.setOnClickListener { v: View? -> dialog.dismiss() }
    }
}
