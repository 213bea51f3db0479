/*
 * A full-screen dialog lets the user write a message, pick one of three feels and a privacy flag,
 * then publish it as an experience. The host is a parent fragment or an activity that implements
 * Listener. It is bound in onAttach and released in onDetach. On publish, addExperience shows the
 * loader, builds a string parameter map and passes it to API.callAPI with this fragment as the
 * APICallbackListener. Each of the three callbacks then hides the loader again. Success tells the
 * host and closes the dialog. A server error shows its message and closes, while a timeout shows a
 * toast and leaves the dialog open.
 */
package com.soltelor.dotmind.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltelor.dotmind.R
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.LayoutAddExperienceBinding
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.model.ModelHomeTimeline
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import retrofit2.Response

class AddExperienceFromTimelineDialog : DialogFragment(), View.OnClickListener, APICallbackListener {

    lateinit var binding: LayoutAddExperienceBinding
    /**
     * Set only between onAttach and onDetach, so every host call goes through ?. and is skipped
     * while the dialog is detached.
     */
    private var mListener: Listener? = null


    companion object {
        var TAG = "FullScreenDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fullscreen dialog style
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_add_experience,
                null, false)
        initView()

        return binding.root
    }

    private fun initView() {
        binding.ivClose.setOnClickListener(this)
        binding.tvPublish.setOnClickListener(this)
        // Preselecting Happy means a feel is checked from the start, so getSelectFeel normally
        // hits a named case.
        binding.rgFeel.check(R.id.rbHappy)
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Publishing is blocked while the field is empty or holds only spaces, so the
                // trimmed text sent is never empty.
                binding.tvPublish.isEnabled = s.isNotBlank()
                binding.tvPublish.alpha = if (s.isNotBlank()) 1f else 0.5f
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        // Make dialog full screen
        if (dialog != null) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host is the parent fragment if there is one, otherwise the activity
        mListener = if (parentFragment != null) {
            // The cast throws ClassCastException when the host does not implement Listener.
            parentFragment as Listener
        } else {
            context as Listener
        }
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivClose -> {
                mListener?.onAddExperienceDialogClose()
                dismiss()
            }
            R.id.tvPublish -> {
                addExperience()
            }
        }
    }

    /**
     * Shows the loader before the request is sent, and each ApiConfig.AddExperience callback below
     * hides it again.
     */
    fun addExperience() {
        showLoaderView(true)
        val parameter = HashMap<String, String>()

        parameter["user"] = K.userModel.id.toString()
        parameter["token"] = K.userToken
        parameter["feel"] = getSelectFeel()
        // Sends the privacy choice as "1" when checked and "0" otherwise.
        parameter["private"] = (if (binding.cbPrivacy.isChecked) 1 else 0).toString()
        // When the listener, its data or its session is missing, the safe-call chain yields null
        // and toString() sends the text "null".
        parameter["id"] = (mListener?.onAddExperienceDialogGetData()?.modelSession?.id.toString())
        parameter["text"] = binding.etMessage.text.toString().trim()
        parameter["type"] = "1"

        // With no attached activity, no request is sent.
        activity?.let {
            API.callAPI(
                ConnectionData(it, this, false).setShowToastOnInvalidResponse(false),
                API.Companion.AddExperience(parameter),
                ApiConfig.AddExperience)
        }
    }

    /**
     * Maps the checked radio id to the ordinal of a K.FeelType as a string, e.g. rbConfuse gives
     * Confuse.ordinal. Any other id, including -1 when nothing is checked, falls back to Smile.
     */
    private fun getSelectFeel(): String {
        if (binding.rgFeel.checkedRadioButtonId == R.id.rbHappy) {
            return K.FeelType.Smile.ordinal.toString()
        } else if (binding.rgFeel.checkedRadioButtonId == R.id.rbConfuse) {
            return K.FeelType.Confuse.ordinal.toString()
        } else if (binding.rgFeel.checkedRadioButtonId == R.id.rbAngry) {
            return K.FeelType.Angry.ordinal.toString()
        }
        return K.FeelType.Smile.ordinal.toString()
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.AddExperience -> {
                // The dialog stays open here, so the typed text is kept and the user can publish
                // again.
                Utility.showTost("Request timed out")
            }
            else -> {
            }
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig,
                                   response: Response<*>) {
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.AddExperience -> {
                // The cast requires the body to be a ModelBlankResponse, or it throws.
                val responseForRequest = response.body() as ModelBlankResponse
                // The host is told before dismiss so it can refresh while it is still attached.
                mListener?.onAddExperienceDialogItem()

                dismiss()
            }
            else -> {
            }
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig,
                                         response: Response<*>) {
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.AddExperience -> {
                val responseForRequest = response.body() as ModelBlankResponse
                // Shows the server's message from the body and then closes, so the host gets no
                // success call.
                Utility.showTost(responseForRequest.message)
                dismiss()
            }
            else -> {
            }
        }
    }


    /**
     * Does nothing once the activity is finishing. Otherwise, true hides llData and shows the
     * loader pane, and false reverses this. The loader title is set again on every call.
     */
    fun showLoaderView(showLoader: Boolean) {
        activity?.let {
            if (!it.isFinishing) {
                binding.llLoader.tvLoaderTitle.text = getString(R.string.add_experience_loader_title)
                binding.llData.visibility = if (showLoader) View.GONE else View.VISIBLE
                binding.llLoader.root.visibility = if (showLoader) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The host's contract: a close notice, a success notice, and the timeline whose modelSession
     * id is sent as "id".
     */
    interface Listener {
        fun onAddExperienceDialogClose()
        fun onAddExperienceDialogItem()
        fun onAddExperienceDialogGetData(): ModelHomeTimeline?
    }

}
