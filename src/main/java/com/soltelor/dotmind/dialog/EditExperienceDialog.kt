/*
 * Lets the user edit an existing experience's text, feeling and privacy in a full-screen dialog,
 * sends the change to the server and hands the updated item back to its host. The host is taken in
 * onAttach from the parent fragment or else the activity. Through onEditExperienceDialogGetData it
 * supplies the current experience, its position and its group. onCreateView relies on onAttach
 * having run first so that setData can prefill the form. Publish builds the request and shows the
 * loader; one of the three APICallbackListener callbacks hides it again, then either passes the
 * server's copy to onEditExperienceDialogUpdateItem or shows a message.
 */
package com.soltelor.dotmind.dialog

import android.annotation.SuppressLint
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
import com.soltelor.dotmind.databinding.LayoutEditExperienceBinding
import com.soltelor.dotmind.model.ModelExperience
import com.soltelor.dotmind.model.ModelExperienceResponse
import com.soltelor.dotmind.model.request.ModelRequestUpdateExperienceAndComment
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility

import retrofit2.Response

class EditExperienceDialog : DialogFragment(), View.OnClickListener, APICallbackListener {

    // Instance Variables
    companion object {
        var TAG = "FullScreenDialog"
    }

    lateinit var binding: LayoutEditExperienceBinding
    private var mListener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    @SuppressLint("InflateParams", "UseRequireInsteadOfGet")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.layout_edit_experience, null, false)
        initView()
        setData()
        return binding.root
    }

    private fun setData() {
        val modelExperience = mListener?.onEditExperienceDialogGetData()?.modelExperience

        modelExperience?.let {
            binding.etMessage.setText(it.text)
            val feelType = modelExperience.feel
            // Feelings are stored as K.FeelType ordinals. For example, a feel equal to
            // Confuse.ordinal checks rbConfuse, while any value not listed here, such as None,
            // leaves the group with no button checked.
            when (feelType) {
                K.FeelType.Smile.ordinal -> binding.rgFeel.check(R.id.rbHappy)
                K.FeelType.Confuse.ordinal -> binding.rgFeel.check(R.id.rbConfuse)
                K.FeelType.Angry.ordinal -> binding.rgFeel.check(R.id.rbAngry)
                else -> {
                }
            }
            // Privacy is stored as an ordinal too, so the box is ticked only when privates equals
            // K.YesNoType.Yes.ordinal.
            binding.cbPrivacy.isChecked = it.privates == K.YesNoType.Yes.ordinal
        }
    }

    private fun initView() {
        binding.ivClose.setOnClickListener(this)
        binding.tvPublish.setOnClickListener(this)
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Publish is disabled and dimmed to half opacity while the message is empty or only
                // spaces, which blocks sending a blank edit.
                binding.tvPublish.isEnabled = s.isNotBlank()
                binding.tvPublish.alpha = (if (s.isNotBlank()) 1f else 0.5f)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener fails here with a ClassCastException as soon as
        // the dialog attaches.
        mListener = if (parentFragment != null) {
            parentFragment as Listener?
        } else {
            context as Listener
        }
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> dismiss()
            R.id.tvPublish -> {
                updateExperience()
            }
        }
    }

    fun updateExperience() {
        // The form is hidden at once and stays hidden until one of the request callbacks below
        // calls showLoaderView(false).
        showLoaderView(true)
        val params = HashMap<String, String>()
        params["user"] = K.userModel.id.toString()
        params["token"] = K.userToken
        params["feel"] = getSelectFeel()
        // The server receives privacy as the text 1 or 0 rather than as a boolean.
        params["private"] = (if (binding.cbPrivacy.isChecked) 1 else 0).toString()
        params["id"] = mListener?.onEditExperienceDialogGetData()?.modelExperience?.id.toString()
        // The text is trimmed here; the Publish check above keeps whitespace-only input from
        // being sent as empty.
        params["text"] = binding.etMessage.text.toString().trim()

        // The activity is the request context and this dialog is the callback, so results arrive
        // in the onRequest methods below; nothing is sent when activity is null.
        activity?.let {
            API.callAPI(ConnectionData(it, this, false).setShowToastOnInvalidResponse(false), API.Companion.EditExperience(params), ApiConfig.EditExperience)
        }
    }

    /**
     * Reverses the mapping in setData: the checked radio button becomes its K.FeelType ordinal as
     * text, and with no button checked the None ordinal is sent.
     */
    fun getSelectFeel(): String {
        if (binding.rgFeel.checkedRadioButtonId == R.id.rbHappy)
            return K.FeelType.Smile.ordinal.toString()
        else if (binding.rgFeel.checkedRadioButtonId == R.id.rbConfuse)
            return K.FeelType.Confuse.ordinal.toString()
        else if (binding.rgFeel.checkedRadioButtonId == R.id.rbAngry)
            return K.FeelType.Angry.ordinal.toString()
        return K.FeelType.None.ordinal.toString()
    }

    /**
     * A timeout restores the form and keeps the dialog open, so the user can press Publish again.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.EditExperience -> {
                Utility.showTost("Request timed out")
            }
            else ->{

            }
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.EditExperience -> {
                // The first experience in the response body is taken to be the updated one.
                val responseModel = response.body() as ModelExperienceResponse
                val updatedExperience = responseModel.experience?.get(0)
                updatedExperience?.let {
                    // The host is asked again for the position and group type. The update is
                    // reported only when the returned experience, the position and the group type
                    // are all non-null, while the dialog is dismissed in every case.
                    mListener?.onEditExperienceDialogGetData()?.experiencePosition?.let { experiencePosition ->
                        mListener?.onEditExperienceDialogGetData()?.experienceGroupType?.let { experienceGroupType ->
                            mListener?.onEditExperienceDialogUpdateItem(
                                it,
                                experiencePosition,
                                experienceGroupType
                            )
                        }
                    }
                }
                dismiss()
            }
            else ->{

            }
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.EditExperience -> {
                // An unwanted result still carries a server message, which is shown before the
                // dialog closes, so the edit is not retried from here.
                val responseModel = response.body() as ModelExperienceResponse
                Utility.showTost(responseModel.message)
                dismiss()
            }
            else ->{

            }
        }
    }

    fun showLoaderView(showLoader: Boolean) {
        // The loader title is set on every call and reuses the text from adding an experience.
        binding.llLoader.tvLoaderTitle.text = binding.root.context.getString(R.string.add_experience_loader_title)
        binding.llData.visibility = if (showLoader) View.GONE else View.VISIBLE
        binding.llLoader.root.visibility = if (showLoader) View.VISIBLE else View.GONE
    }

    // This should be implemented by the parent that's using this dialog fragment
    interface Listener {
        /**
         * Called after a successful save with the server's copy of the experience and the position
         * and group type the host supplied, so the host can replace that item in its list.
         */
        fun onEditExperienceDialogUpdateItem(modelExperience: ModelExperience, experiencePosition: Int, experienceGroupType: Int)
        fun onEditExperienceDialogGetData(): ModelRequestUpdateExperienceAndComment?
    }
}
