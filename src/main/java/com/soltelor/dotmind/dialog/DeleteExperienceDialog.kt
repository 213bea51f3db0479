/*
 * Shows a full-screen confirmation before deleting one experience, and sends the delete request
 * when the user agrees. The host must implement Listener. It is the parent fragment if there is
 * one, otherwise the activity. The dialog asks the host for the experience data twice: when it
 * builds the text, and again when it builds and completes the request. Pressing Yes hides the form
 * behind a loader and calls API.callAPI. The result comes back through one of three
 * APICallbackListener methods. Each of them restores the form before it reacts.
 */
package com.soltelor.dotmind.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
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
import com.soltelor.dotmind.databinding.LayoutDeleteExperienceBinding
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.model.request.ModelRequestUpdateExperienceAndComment
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import retrofit2.Response
import java.util.HashMap

class DeleteExperienceDialog : DialogFragment(), View.OnClickListener, APICallbackListener {

    /**
     * Set in onAttach and cleared in onDetach. Every use goes through a safe call, so after detach
     * these calls do nothing.
     */
    private var mListener: Listener? = null

    lateinit var binding: LayoutDeleteExperienceBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated with no parent, so its root size is set later by setLayout in
        // onStart.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_delete_experience, null, false)
        initView()

        setData()
        return binding.root
    }

    private fun setData() {

        // If the listener returns null or has no modelExperience, tvDescription keeps its text
        // from the layout.
        mListener?.onDeleteExperienceDialogGetCommentData()?.modelExperience?.let { modelExperience ->

            if (modelExperience.privates == K.YesNoType.No.ordinal) {

                // A public experience with at least one loaded comment gets a text built from
                // numComments. A public experience with none gets the fixed string below.
                if(modelExperience.comments.size>0) {


                    // If the fragment has no activity, desc is null.
                    val desc = activity?.let { AppSpecific.getDeletePublicExperience(it, modelExperience.numComments)}


                    binding.tvDescription.text = desc
                } else {
                    binding.tvDescription.text = getString(R.string.delete_experience_public_witout_comment)
                }
            } else {
                binding.tvDescription.text = getString(R.string.delete_experience_private)
            }

        }
    }

    private fun initView() {
        binding.tvNo.setOnClickListener(this)
        binding.tvYes.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // Stretches the dialog window to the full width and height of the screen.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority over the activity. Whichever host is chosen must
        // implement Listener, or the cast throws a ClassCastException.
        parentFragment?.let {
            mListener = parentFragment as Listener
        } ?: run {
            mListener = context as Listener
        }

    }

    override fun onDetach() {
        mListener = null

        super.onDetach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }
            R.id.tvYes -> {
                deleteExperience()
            }
            R.id.tvNo -> {
                dismiss()
            }
        }
    }

    /**
     * Shows either the form or the loader, never both, and sets the loader title on every call.
     */
    fun showLoaderView(showLoader: Boolean) {

        binding.llLoader.tvLoaderTitle.text = binding.root.context.getString(R.string.eliminar_tu_experiencia)
        binding.llData.visibility = if (showLoader) View.GONE else View.VISIBLE
        binding.llLoader.root.visibility = if (showLoader) View.VISIBLE else View.GONE
    }


    fun deleteExperience(){
        showLoaderView(true)
        // The user id, the token and the experience id are read when Yes is pressed.
        val request: MutableMap<String, String> = HashMap()
        request["user"] = K.userModel.id.toString()
        request["token"] = K.userToken
        request["id"] = mListener?.onDeleteExperienceDialogGetCommentData()?.modelExperience?.id.toString()
        // The server's invalid-response toast is turned off, because onRequestUnWantedResult shows
        // the server message itself. If the fragment has no activity, nothing is sent and the
        // loader stays visible.
        activity?.let { API.callAPI(ConnectionData(it, this, false).setShowToastOnInvalidResponse(false), API.DeleteExperience(request), ApiConfig.DeleteExperience) }
    }



    /**
     * After a timeout the dialog stays open with the form showing again, so the user can press Yes
     * a second time.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.DeleteExperience -> {
                Utility.showTost("Request timed out")
            }

            else -> {}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.DeleteExperience -> {
                val blankResponse = response.body() as ModelBlankResponse
                // The host is only told to update its list when both experiencePosition and
                // experienceGroupType are non-null. Either way the dialog then closes.
                mListener?.onDeleteExperienceDialogGetCommentData()?.experiencePosition?.let { experiencePosition ->
                    mListener?.onDeleteExperienceDialogGetCommentData()?.experienceGroupType?.let { experienceGroupType ->
                        mListener?.onDeleteExperienceDialogUpdateItem(experiencePosition, experienceGroupType)
                    }
                }


                dismiss()
            }

            else -> {}
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.DeleteExperience -> {
                // Shows the message from the server's response body, then closes.
                val dataModel: ModelBlankResponse = response.body() as ModelBlankResponse
                Utility.showTost(dataModel.message)
                dismiss()
            }

            else -> {}
        }
    }

    /**
     * Contract for the host: supply the experience to delete and its place in the list, then
     * update that item once the deletion succeeds.
     */
    interface Listener{
        fun onDeleteExperienceDialogGetCommentData(): ModelRequestUpdateExperienceAndComment?

        fun onDeleteExperienceDialogUpdateItem(experiencePosition: Int, experienceGroupType: Int)
    }

    companion object{
        var TAG  = "FullScreenDialog"
    }

}
