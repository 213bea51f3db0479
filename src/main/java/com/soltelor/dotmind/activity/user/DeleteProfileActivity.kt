/*
 * Shows the delete-profile screen: a toolbar with back and info buttons, a red description with
 * tappable links, and a delete action. Tapping delete sends the current user id and token through
 * API.callAPI, tagged ApiConfig.UserDeleteProfile. The activity receives the results through its
 * APICallbackListener methods, and each of them acts only when the tag matches. A completed
 * request opens DeleteProfileDialog, an unwanted result toasts the server message, and a timeout
 * toasts a fixed text. afterOnCreate must run before any click, because every handler reads the
 * lateinit binding.
 */
package com.soltelor.dotmind.activity.user

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View

import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.ActivityDeleteProfileBinding
import com.soltelor.dotmind.dialog.DeleteProfileDialog
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility

import retrofit2.Response

class DeleteProfileActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {
    lateinit var binding: ActivityDeleteProfileBinding

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_delete_profile,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    override fun afterOnCreate() {
        // The cast only succeeds when databinding was built from activity_delete_profile, the
        // layout returned by getLayoutSettings.
        binding = databinding as ActivityDeleteProfileBinding

        initToolBar()
        initView()
    }

    private fun initView() {
        binding.tvDeleteProfile.setOnClickListener(this)
        binding.tvDeleteProfileRedDesc.text = AppSpecific.getDeleteProfileRedDescription(getActivity())
        // Without LinkMovementMethod, links inside the description would be drawn but would not
        // respond to taps.
        binding.tvDeleteProfileRedDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.borrar_mi_perfil)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)

        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> onBackPressed()
            // InfoActivity learns which content to show from the ordinal of InfoScreenProfile,
            // passed as the screenType extra. Reordering that enum therefore changes the value it
            // receives.
            R.id.ivInfo -> startActivity(Intent(getActivity(), InfoActivity::class.java).putExtra("screenType", K.InfoScreenType.InfoScreenProfile.ordinal))
            R.id.tvDeleteProfile -> {
                UserDeleteProfile()
            }
        }
    }
    /**
     * The request carries the user id converted to a string and the stored token. Both are read
     * from the shared K state, so a logged-in user with a loaded userModel is assumed.
     */
    fun UserDeleteProfile() {
        val map = hashMapOf<String, String>()
        map["user"] = K.userModel.id.toString()
        map["token"] = K.userToken
        API.callAPI(
            ConnectionData(this, this, true),
            API.Companion.UserDeleteProfile(map),
            ApiConfig.UserDeleteProfile
        )
    }

    //Api response call back
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.UserDeleteProfile -> {
                Utility.showTost("Request timed out")
            }
            else -> {
            }
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.UserDeleteProfile -> {
                val response = response.body() as ModelBlankResponse
                showDeleteProfileDialog()
            }
            else -> {
            }
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.UserDeleteProfile -> {
                val response = response.body() as ModelBlankResponse
                Utility.showTost(response.message)
            }
            else -> {
            }
        }
    }

    private fun showDeleteProfileDialog() {
        val fm = getSupportFragmentManager()
        val dialog = DeleteProfileDialog()
        // The dialog is skipped when the fragment manager is already destroyed.
        // commitAllowingStateLoss lets the dialog appear even after the activity state has been
        // saved, but it may then be lost if that state is restored.
        if (!fm.isDestroyed()) {
            val ft = fm.beginTransaction()
            ft.add(dialog, DeleteProfileDialog.TAG)
            ft.commitAllowingStateLoss()
        }
    }

}
