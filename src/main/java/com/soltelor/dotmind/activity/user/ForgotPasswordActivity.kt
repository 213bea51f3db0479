/*
 * Shows the forgot-password screen, where the user enters an email and asks the server to reset
 * the password. Tapping the send action first runs isValidResetPasswordData, which restyles the
 * email field and the error banner. Only valid input is trimmed and sent through API.callAPI,
 * tagged ApiConfig.UserResetPassword. The outcome arrives through the APICallbackListener methods.
 * On success the server message is toasted and the screen closes. An unwanted result toasts the
 * message and keeps the screen open, and a timeout toasts a fixed text.
 */
package com.soltelor.dotmind.activity.user

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.ActivityForgotPasswordBinding
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility

import retrofit2.Response

class ForgotPasswordActivity : GeneralActivity(), View.OnClickListener, APICallbackListener{
    lateinit var binding: ActivityForgotPasswordBinding

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_forgot_password,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    override fun afterOnCreate() {
        binding = databinding as ActivityForgotPasswordBinding

        initToolBar()
        initView()
    }

    private fun initView() {
        binding.tvForgotPassword.setOnClickListener(this)
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_forgot_password)
        // The back button shows a close icon on this screen, but onClick still routes it to
        // onBackPressed.
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_close_blue)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)

        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvForgotPassword -> UserResetPasswordAPI()
            // The enum ordinal passed as screenType tells InfoActivity which text to show, so the
            // enum order matters.
            R.id.ivInfo -> startActivity(Intent(getActivity(), InfoActivity::class.java).putExtra("screenType", K.InfoScreenType.InfoScreenForgotPassword.ordinal))
        }
    }

    fun UserResetPasswordAPI() {
        if (isValidResetPasswordData()) {
            val map = hashMapOf<String, String>()
            // Trimming here matches the validation, so surrounding spaces neither fail the check
            // nor reach the server.
            map["email"] = "${binding.etEmail.text.toString().trim()}"
            API.callAPI(
                    ConnectionData(this, this, true),
                    API.Companion.UserResetPassword(map),
                    ApiConfig.UserResetPassword
            )
        }
    }

    //Api response call back
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.UserResetPassword -> {
                Utility.showTost("Request timed out")
            }
            else -> {
            }
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.UserResetPassword -> {
                val response = response.body() as ModelBlankResponse
                Utility.showTost(response.message)
                // The screen closes only after success, so the typed email stays on screen when
                // the request fails or times out.
                onBackPressed()
            }
            else -> {
            }
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.UserResetPassword -> {
                val response = response.body() as ModelBlankResponse
                Utility.showTost(response.message)
            }
            else -> {
            }
        }
    }

    /**
     * Returns true only when the trimmed email is non-empty and also passes Utility.isValidEmail.
     * Both checks restyle the field, so the second check decides its final look: a red hint and an
     * error icon when invalid, a blue hint and no icon otherwise. For an input of only spaces, the
     * first check fails, and isValidData stays false whatever the second check returns.
     */
    fun isValidResetPasswordData(): Boolean {
        var isValidData = true

        if (binding.etEmail.text.toString().trim().isEmpty()) {
            isValidData = false
            binding.etEmail.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.textRed))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
        } else {
            binding.etEmail.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.textBlue))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        if (!Utility.isValidEmail(binding.etEmail.text.toString().trim())) {
            isValidData = false
            binding.etEmail.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.textRed))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_field_error, 0, 0, 0)
        } else {
            binding.etEmail.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.textBlue))
            binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // The banner appears for either failure. The shake runs only while the banner is visible,
        // so every rejected tap draws attention to it again.
        binding.llForgotPasswordError.visibility = if (isValidData) View.GONE else View.VISIBLE

        if (!isValidData) {
            Utility.shakeAnimView(binding.llForgotPasswordError)
        }
        return isValidData
    }
}
