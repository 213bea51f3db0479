/*
 * Shows a full-screen dialog that asks whether to delete a comment and, on Yes, sends a
 * DeleteComment request with this fragment as the callback. The host is the parent fragment if
 * there is one, otherwise the activity. It supplies the comment and its experience through
 * Listener and is asked for them again when the response arrives. On success, the response's first
 * comment is written into the experience's comment list and the host is told to refresh that item.
 * Timeouts and unwanted results show a toast instead.
 */
package com.soltelor.dotmind.dialog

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
import com.soltelor.dotmind.databinding.LayoutDeleteCommentBinding
import com.soltelor.dotmind.model.ModelCommentResponse
import com.soltelor.dotmind.model.ModelExperience
import com.soltelor.dotmind.model.request.ModelRequestUpdateExperienceAndComment
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility

import retrofit2.Response

class DeleteCommentDialog : DialogFragment(), View.OnClickListener, APICallbackListener {

    /**
     * Contract the host must implement; onAttach casts the host to it.
     */
    interface Listener {
        fun onDeleteCommentDialogUpdateItem(
            modelExperience: ModelExperience,
            experiencePosition: Int,
            experienceGroupType: Int
        )

        /**
         * Called several times per deletion (request build, response handling), so it should keep
         * returning the same object until the dialog closes.
         */
        fun onDeleteCommentDialogGetCommentData(): ModelRequestUpdateExperienceAndComment?
    }

    private var mListener: Listener? = null
    lateinit var binding: LayoutDeleteCommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent; the dialog attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.layout_delete_comment, null, false
        )
        initView()
        return binding.root
    }

    private fun initView() {
        binding.tvNo.setOnClickListener(this)
        binding.tvYes.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Runs in onStart because the dialog window exists by then; stretches it to fill the
            // screen to match the full-screen style.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the activity; a host that does not implement
        // Listener makes this cast throw ClassCastException.
        mListener = if (parentFragment != null) {
            parentFragment as Listener
        } else {
            context as Listener
        }
    }

    override fun onDetach() {
        // Cleared so a response arriving after detach skips every listener call through the safe
        // calls below.
        mListener = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }

            R.id.tvYes -> {
                deleteComment()
            }

            R.id.tvNo -> {
                dismiss()
            }
        }
    }

    fun deleteComment() {
        val map = HashMap<String, String>()
        map["user"] = K.userModel.id.toString()
        map["token"] = K.userToken
        map["id"] = mListener?.onDeleteCommentDialogGetCommentData()?.modelComment?.id.toString()

        // The request is sent only while attached to an activity. Invalid-response toasts are
        // turned off because onRequestUnWantedResult shows the server's message itself.
        activity?.let {
            API.callAPI(
                ConnectionData(it, this, false).setShowToastOnInvalidResponse(false),
                API.Companion.DeleteComment(map),
                ApiConfig.DeleteComment
            )
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // Timeout only shows a toast and leaves the dialog open so the user can retry or cancel.
        when (reqApif) {
            ApiConfig.DeleteComment -> {
                Utility.showTost("Request timed out")
            }

            else -> return
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.DeleteComment -> {
                // The response body is cast directly to ModelCommentResponse.
                val modelCommentResponse: ModelCommentResponse = response.body() as ModelCommentResponse

                val modelRequestUpdateExperienceAndComment = mListener?.onDeleteCommentDialogGetCommentData()
                // The first returned comment replaces the entry at commentPosition. For example,
                // with five comments and position 2, index 2 is overwritten and the list still has
                // five entries.
                val updatedComment = modelCommentResponse.comments?.get(0)
                var comments = modelRequestUpdateExperienceAndComment?.modelExperience?.comments
                if (updatedComment != null && comments != null) {
                    comments[modelRequestUpdateExperienceAndComment!!.commentPosition] = updatedComment
                }

                // The list is assigned back onto the experience so the host receives the modified
                // comments.
                if (comments != null) {
                    modelRequestUpdateExperienceAndComment?.modelExperience?.comments = comments
                }

                val experiencePosition = mListener?.onDeleteCommentDialogGetCommentData()?.experiencePosition
                val modelExperience = modelRequestUpdateExperienceAndComment?.modelExperience
                // The host is notified only when position, experience and group type are all
                // non-null; otherwise the dialog just closes.
                if (experiencePosition != null && modelExperience != null) {
                    val experienceGroupType = mListener?.onDeleteCommentDialogGetCommentData()?.experienceGroupType
                    if (experienceGroupType != null) {
                        mListener?.onDeleteCommentDialogUpdateItem(
                            modelExperience,
                            experiencePosition,
                            experienceGroupType
                        )
                    }
                }

                dismiss()
            }

            else -> return
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.DeleteComment -> {
                val modelCommentResponse: ModelCommentResponse = response.body() as ModelCommentResponse
                // Shows the server's message from the response body, then closes the dialog.
                Utility.showTost(modelCommentResponse.message)
                dismiss()
            }

            else -> return
        }
    }

    companion object {
        var TAG: String = "FullScreenDialog"
    }
}
