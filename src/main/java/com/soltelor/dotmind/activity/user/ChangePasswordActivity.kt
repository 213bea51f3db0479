/*
 * Screen where a signed-in user changes their password. Tapping tvChangePassword validates the
 * three password fields, and only a passing form is sent through API.callAPI, together with the
 * stored email and token. The request ends in one of three callbacks. A completed request and an
 * unwanted result both record the outcome in isSuccessfullChangePassword and then add
 * UpdateChangePasswordSuccessDialog. That dialog reads the outcome back through isSuccessOrFailed
 * and can close the screen through onSuccessUpdate. A timeout only shows a toast. binding must be
 * assigned in afterOnCreate before any view setup touches it.
 */
package com.soltelor.dotmind.activity.user

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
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
import com.soltelor.dotmind.databinding.ActivityChangePasswordBinding
import com.soltelor.dotmind.dialog.UpdateChangePasswordSuccessDialog
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility

import retrofit2.Response

class ChangePasswordActivity : GeneralActivity(), View.OnClickListener, APICallbackListener, UpdateChangePasswordSuccessDialog.Listener {


    lateinit var binding: ActivityChangePasswordBinding
    /**
     * Outcome of the most recent change request, read by the dialog through isSuccessOrFailed. It
     * is written before every dialog is shown, so the starting value only matters if the dialog is
     * shown without a response.
     */
    var isSuccessfullChangePassword = true

    /**
     * Handed to GeneralActivity, which supplies the data binding that afterOnCreate casts.
     */
    override fun getLayoutSettings() = LayoutSettings(
        R.layout.activity_change_password,
        LayoutSettings.ExitAnimation.LeftToRight
    )

    override fun afterOnCreate() {
        // Must come first: initToolBar and initView both read the lateinit binding and would throw
        // if it were unassigned.
        binding = databinding as ActivityChangePasswordBinding
        initToolBar()
        initView()
    }

    private fun initView() {
        binding.tvChangePassword.setOnClickListener(this)
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text =
            getString(R.string.title_change_password)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.ivInfo -> {
                startActivity(
                    Intent(activity, InfoActivity::class.java)
                        .putExtra(
                            "screenType",
                            K.InfoScreenType.InfoScreenChangePassword.ordinal
                        )
                )
            }
            R.id.tvChangePassword -> {

                UserChangePasswordAPI()
            }
        }
    }

    /**
     * Sends nothing unless validation passes. The passwords are trimmed here with the same rule
     * the validator uses, so the values checked are the values sent.
     */
    fun UserChangePasswordAPI() {
        if (isValidChangePasswordData()) {
            var map = HashMap<String, String>()
            map["email"] = K.userModel.email.toString()
            map["oldPassword"] = binding.etCurrentPassword.text.toString().trim()
            map["newPassword"] = binding.etNewPassword.text.toString().trim()
            map["token"] = K.userToken

            API.callAPI(
                ConnectionData(
                    this,
                    this,
                    true
                ).setShowToastOnInvalidResponse(false),
                API.Companion.UserChangePassword(map),
                ApiConfig.UserChangePassword
            )
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {

            ApiConfig.UserChangePassword -> {
                // A timeout leaves isSuccessfullChangePassword unchanged and opens no dialog, so
                // the user stays on the form and can retry.
                Utility.showTost("Request timed out")
            }
            else -> {}
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {

        when (reqApif) {

            ApiConfig.UserChangePassword -> {
                val mdlResponse = response.body() as ModelBlankResponse
                // Set before the dialog is added, because the dialog asks isSuccessOrFailed which
                // state to show.
                isSuccessfullChangePassword = true
                showSuccessFailedDialog()
            }
            else -> {}
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {

            ApiConfig.UserChangePassword -> {
                val mdlResponse = response.body() as ModelBlankResponse
                // Marks failure so the same dialog class renders its failed state.
                isSuccessfullChangePassword = false
                showSuccessFailedDialog()
            }
            else -> {}
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all empty fields are flagged
     * in one pass. A field that is empty after trimming gets a red hint and a left error icon, and
     * a filled field is reset to a blue hint with no icon. For example, current "abc" with new and
     * confirm both empty flags only the last two fields. It shows no mismatch toast, since ""
     * equals "", and returns false.
     */
    fun isValidChangePasswordData(): Boolean {
        var isAllValid = true
        if (binding.etCurrentPassword.text.toString().trim().length < 1) {
            binding.etCurrentPassword.setHintTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.textRed
                )
            )
            binding.etCurrentPassword.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_field_error,
                0,
                0,
                0
            )
            isAllValid = false
        } else {
            binding.etCurrentPassword.setHintTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.textBlue
                )
            )
            binding.etCurrentPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        }


        if (binding.etNewPassword.text.toString().trim().length < 1) {
            binding.etNewPassword.setHintTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.textRed
                )
            )
            binding.etNewPassword.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_field_error,
                0,
                0,
                0
            )
            isAllValid = false
        } else {
            binding.etNewPassword.setHintTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.textBlue
                )
            )
            binding.etNewPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        }


        if (binding.etConfirmPassword.text.toString().trim().length < 1) {
            binding.etConfirmPassword.setHintTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.textRed
                )
            )
            binding.etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_field_error,
                0,
                0,
                0
            )
            isAllValid = false
        } else {
            binding.etConfirmPassword.setHintTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.textBlue
                )
            )
            binding.etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Compared after trimming, so " pass1" and "pass1 " count as equal. This check runs even
        // when both fields are empty.
        if (binding.etConfirmPassword.text.toString().trim() != binding.etNewPassword.text.toString().trim()) {
            Utility.showTost(getString(R.string.password_not_matched))
            isAllValid = false
        }

        // Reset on every call, so a later valid attempt hides the error panel shown by an earlier
        // failure.
        binding.llChangePasswordError.visibility = if (isAllValid) View.GONE else View.VISIBLE

        if (!isAllValid){
            Utility.shakeAnimView(binding.llChangePasswordError)
        }

        return isAllValid
    }


    private fun showSuccessFailedDialog() {
        // A new dialog instance is created for each response.
        val updateChangePasswordSuccessDialog = UpdateChangePasswordSuccessDialog()
        val fm: FragmentManager = supportFragmentManager
        // Skips showing the dialog when the fragment manager is already destroyed, since a late
        // response can arrive after the screen has closed. One that arrives after the state was
        // saved commits allowing state loss, as a plain commit throws there.
        if (!fm.isDestroyed) {
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.add(
                updateChangePasswordSuccessDialog,
                UpdateChangePasswordSuccessDialog.TAG
            ).commitAllowingStateLoss()

        }
    }

    override fun onSuccessUpdate() {
        // Triggered from the dialog; it leaves the screen through the normal back path.
        onBackPressed()
    }

    override fun isSuccessOrFailed(): Boolean {
        // Reports the flag written by the most recent response callback.
        return isSuccessfullChangePassword
    }


}
