/*
 * A full-screen dialog lets the user write an experience about a pills audio item, pick a feeling
 * and a privacy flag, and publish it through the API. The host, which is the parent fragment if
 * there is one and otherwise the activity, supplies the audio item and is told when the dialog is
 * closed or the post succeeds. Publishing swaps the form for a loader and sends the request with
 * this dialog as the callback listener. Each callback hides the loader again before it toasts or
 * dismisses.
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
import com.soltelor.dotmind.model.ModelPillsAudio
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import retrofit2.Response

class AddExperienceFromPillsDialog : DialogFragment(), View.OnClickListener, APICallbackListener {
    lateinit var binding: LayoutAddExperienceBinding
    private var mListener: Listener? = null

    companion object {
        var TAG: String = "FullScreenDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent and not attached, so the window size comes from onStart rather
        // than from a container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.layout_add_experience, null, false
        )

        initView()
        return binding.root
    }

    private fun initView() {
        binding.ivClose.setOnClickListener(this)

        binding.tvPublish.setOnClickListener(this)

        // Happy is preselected, so the radio group has a checked button from the start.
        binding.rgFeel.check(R.id.rbHappy)

        // Publish is enabled only while the text is not blank, so the trimmed text posted is
        // never empty.
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvPublish.isEnabled = s.isNotBlank()
                binding.tvPublish.alpha = if (s.isNotBlank()) 1f else 0.5f
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog

        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Both dimensions are MATCH_PARENT, so the dialog window fills the screen.
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the activity as host. The cast is non-null here,
        // so a host that does not implement Listener throws ClassCastException on attach.
        if (parentFragment != null) {
            mListener = parentFragment as Listener?
        } else {
            mListener = context as Listener?
        }
    }

    override fun onDetach() {
        // After detach, every mListener?. call becomes a no-op, so late API callbacks never reach
        // the old host.
        mListener = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                mListener?.onAddExperienceDialogClose()
                dismiss()
            }
            R.id.tvPublish -> addExperience()
        }
    }

    fun addExperience() {
        // The form stays hidden until one of the three request callbacks calls
        // showLoaderView(false).
        showLoaderView(true)

        val params = HashMap<String, String>()
        params["user"] = K.userModel.id.toString()
        params["token"] = K.userToken
        params["feel"] = getSelectFeel()
        params["private"] = if (binding.cbPrivacy.isChecked) "1" else "0"
        // If there is no listener or it returns no item, the safe call yields null and toString()
        // sends the literal string "null" as the id.
        params["id"] = mListener?.onAddExperienceFromPilssDialogGetData()?.ips.toString()
        params["text"] = binding.etMessage.text.toString().trim()
        params["type"] = "1"

        // The request is only sent while the fragment is attached to an activity.
        activity?.let {
            API.callAPI(
                ConnectionData(
                    it,
                    this, false
                ).setShowToastOnInvalidResponse(false), API.Companion.AddExperience(params), ApiConfig.AddExperience
            )
        }
    }

    private fun getSelectFeel(): String {
        // Maps the checked button to a FeelType ordinal sent as text. For example, rbConfuse
        // becomes Confuse.ordinal, and any unmatched id falls back to Smile.
        return if (binding.rgFeel.checkedRadioButtonId == R.id.rbHappy) K.FeelType.Smile.ordinal.toString() else if (binding.rgFeel.checkedRadioButtonId == R.id.rbConfuse) K.FeelType.Confuse.ordinal.toString() else if (binding.rgFeel.checkedRadioButtonId == R.id.rbAngry) K.FeelType.Angry.ordinal.toString() else K.FeelType.Smile.ordinal.toString()
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        showLoaderView(false)
        when (reqApif) {
            // Only AddExperience is handled. Other configs just hide the loader.
            ApiConfig.AddExperience -> Utility.showTost("Request timed out")
            else -> {
            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.AddExperience -> {
                val responseForRequest = response.body() as ModelBlankResponse
                // On success the host is told before dismissing, so it can refresh its list.
                mListener?.onAddExperienceDialogItem()
                dismiss()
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
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.AddExperience -> {
                // On an unwanted result the server's message is toasted and the dialog closes, but
                // the host is not notified.
                val responseForRequest = response.body() as ModelBlankResponse
                Utility.showTost(responseForRequest.getMessage())
                dismiss()
            }
            else -> {
            }
        }
    }

    // false Display Normal Mode, true Display Loader Mode
    fun showLoaderView(showLoader: Boolean) {
        // The loader title is reset on every call, whether the loader is being shown or hidden.
        binding.llLoader.tvLoaderTitle.text = binding.root.context.getString(R.string.add_experience_loader_title)

        // Show/Hide relevent Layout
        binding.llData.visibility = if (showLoader) View.GONE else View.VISIBLE
        binding.llLoader.root.visibility = if (showLoader) View.VISIBLE else View.GONE
    }

    /**
     * The host gets onAddExperienceDialogClose only from the close button and
     * onAddExperienceDialogItem only after a successful post. The data getter is read each time
     * Publish is pressed.
     */
    interface Listener {
        fun onAddExperienceDialogClose()

        fun onAddExperienceDialogItem()
        fun onAddExperienceFromPilssDialogGetData(): ModelPillsAudio?
    }
}
