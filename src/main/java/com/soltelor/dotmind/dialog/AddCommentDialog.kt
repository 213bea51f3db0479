/*
 * Full-screen dialog where the user writes a new comment on an experience or edits an existing
 * one, sends it to the server and passes the result back to its host. The host is either the
 * parent fragment or the activity, and it must implement Listener. The dialog holds no copy of the
 * request data; it asks the host again each time it needs it. Publish picks add or edit from
 * isUpdate, shows the loader and calls API.callAPI with this dialog as the callback. On success
 * the callbacks return the changed experience through onAddCommentDialogUpdateItem, then dismiss.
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
import com.soltelor.dotmind.databinding.LayoutAddCommentBinding
import com.soltelor.dotmind.model.ModelComment
import com.soltelor.dotmind.model.ModelCommentResponse
import com.soltelor.dotmind.model.ModelExperience
import com.soltelor.dotmind.model.ModelExperienceResponse
import com.soltelor.dotmind.model.request.ModelRequestUpdateExperienceAndComment
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import retrofit2.Response

class AddCommentDialog : DialogFragment(), View.OnClickListener,
    APICallbackListener {
    lateinit var binding: LayoutAddCommentBinding
    private var mListener: Listener? = null
    /**
     * Fields are read from separate calls to onAddCommentDialogGetCommentData, so the host should
     * return the same data for the whole life of the dialog.
     */
    interface Listener {
        fun onAddCommentDialogGetCommentData() : ModelRequestUpdateExperienceAndComment?
        fun onAddCommentDialogUpdateItem(modelExperience: ModelExperience, experiencePosition: Int, experienceGroupType: Int)
    }
    companion object {
        var TAG = "FullScreenDialog";
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the full-screen theme
        // applies to it.
        setStyle(
            STYLE_NORMAL,
            R.style.FullScreenDialogStyleBlueStatusbar
        );

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<LayoutAddCommentBinding>(
            LayoutInflater.from(activity),
            R.layout.layout_add_comment,
            null,
            false
        )
        // initView must run before setData: the setText in setData fires the TextWatcher, so a
        // prefilled comment that is not blank starts with Publish enabled.
        initView()
        setData()
        return binding.root
    }



    private fun setData(){
        val dataToUpdate = mListener?.onAddCommentDialogGetCommentData()
        // If the host returns null, the safe call gives null and !! throws, so the host must
        // always supply data.
        if (dataToUpdate?.isUpdate()!!){
            binding.etComment.setText(dataToUpdate.modelComment?.text.toString())
        }
    }

    private fun initView(){
        binding.tvPublish.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.etComment.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Publish is enabled only for text that is not blank, so trim() never sends an
                // empty string.
                binding.tvPublish.isEnabled = s.isNotBlank()
                // A disabled Publish is shown at half opacity, an enabled one at full opacity.
                binding.tvPublish.alpha = if (s.isNotBlank()) 1.0f else 0.5f
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

    }

    override fun onStart() {
        super.onStart();
        // The window exists only once the dialog has started, so it is sized here to fill the
        // screen in both directions.
        dialog?.let {
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener makes this cast throw ClassCastException when
        // the dialog attaches.
        if(parentFragment != null) {
            //That means dialog is invoked from fragment
            mListener = parentFragment as Listener
        } else {
            //That means dialog is invoked from activity
            mListener = context as Listener
        }
    }

    override fun onDetach() {
        // Once the listener is cleared, any later callback skips the host calls through the safe
        // calls.
        mListener = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivClose -> {
                dismiss()
            }
            R.id.tvPublish -> {
                // Same rule as setData: null data makes the !! below throw.
                val isUpdate = mListener?.onAddCommentDialogGetCommentData()?.isUpdate()
                if (isUpdate!!){
                    updateComment()
                }else{
                    addComment()
                }
            }
        }
    }


    fun addComment(){
        showLoaderView(true)
        val params: MutableMap<String, String> = HashMap()
        params["user"] = K.userModel.id.toString()
        params["token"] = K.userToken
        // For a new comment the id sent is the experience's id.
        params["id"] =
            (mListener?.onAddCommentDialogGetCommentData()?.modelExperience?.id).toString()
        params["text"] = binding.etComment.text.toString().trim()

        // The request needs the activity as its context, so nothing is sent once the dialog has
        // lost its activity.
        activity?.let {
            API.callAPI(
                ConnectionData(it, this, false)
                    .setShowToastOnInvalidResponse(false),
                API.Companion.AddComment(params),
                ApiConfig.AddComment
            )
        }
    }

    fun updateComment(){
        showLoaderView(true)
        val params: MutableMap<String, String> = HashMap()
        params["user"] = K.userModel.id.toString()
        params["token"] = K.userToken
        // For an edit the id sent is the comment's id, not the experience's.
        params["id"] =
            (mListener?.onAddCommentDialogGetCommentData()?.modelComment?.id).toString()
        params["text"] = binding.etComment.text.toString().trim()

        activity?.let {
            API.callAPI(
                ConnectionData(it, this, false)
                    .setShowToastOnInvalidResponse(false),
                API.Companion.EditComment(params),
                ApiConfig.EditComment
            )
        }
    }

    /**
     * True hides the form and shows the loader; false brings the form back with its text
     * unchanged.
     */
    fun showLoaderView(showLoader: Boolean){
        binding.llLoader.tvLoaderTitle.text = binding.root.context.getString(R.string.add_comment_loader_title)
        binding.llData.visibility =  if(showLoader) View.GONE else View.VISIBLE
        binding.llLoader.root.visibility =  if(showLoader) View.VISIBLE else View.GONE
    }


    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        showLoaderView(false)
        when(reqApif){
            ApiConfig.EditComment,
            ApiConfig.AddComment->{
                // Only the two comment requests show the timeout toast. The loader is already
                // hidden, so the user can publish again.
                Utility.showTost("Request timed out")
            }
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

            // Adding a comment returns the whole experience. Its first entry is passed to the
            // host, but only if position and group type are both present; the dialog closes either
            // way.
            ApiConfig.AddComment -> {
                (response.body() as ModelExperienceResponse).experience?.get(0)?.let { experience ->
                    mListener?.onAddCommentDialogGetCommentData()?.experiencePosition?.let { experiencePosition ->
                        mListener?.onAddCommentDialogGetCommentData()?.experienceGroupType?.let { experienceGroupType ->
                            mListener?.onAddCommentDialogUpdateItem(
                                experience,
                                experiencePosition,
                                experienceGroupType)
                        }
                    }
                }
                dismiss()
            }

            ApiConfig.EditComment -> {
                // An edit returns a comment list, and its first entry is the edited comment.
                val commentResponseModel = (response.body() as ModelCommentResponse)
                var dataToUpdate = mListener?.onAddCommentDialogGetCommentData()
                var commentToUpdate = commentResponseModel.comments?.get(0)

                val commentsList: MutableList<ModelComment>? = dataToUpdate?.modelExperience?.comments
                if (!(commentToUpdate == null || commentsList == null)){
                    // The list is changed in place at commentPosition. For example, with
                    // commentPosition 2 in a list of five comments, index 2 is replaced and the
                    // size stays five.
                    commentsList[dataToUpdate!!.commentPosition] = commentToUpdate
                }

                if (!(commentsList == null)){
                    dataToUpdate?.modelExperience?.comments = commentsList
                }

                // The host gets the same experience object, now holding the edited comment, with
                // the positions it gave earlier.
                mListener?.onAddCommentDialogGetCommentData()?.experiencePosition?.let { experiencePosition ->
                    dataToUpdate?.modelExperience?.let { modelExperience ->
                        mListener?.onAddCommentDialogGetCommentData()?.experienceGroupType?.let { experienceGroupType ->
                            mListener?.onAddCommentDialogUpdateItem(
                                modelExperience,
                                experiencePosition,
                                experienceGroupType)
                        }
                    }
                }
                dismiss()
            }

            else -> {
            }

        }

    }

    /**
     * When the server rejects the request, its message is shown as a toast and the dialog closes,
     * discarding the typed text.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        showLoaderView(false)
        when (reqApif) {
            ApiConfig.AddComment -> {
                val responseModel = (response.body() as ModelExperienceResponse)
                Utility.showTost(responseModel.message)
                dismiss()
            }

            ApiConfig.EditComment -> {
                val editCommentResponse = (response.body() as ModelCommentResponse)
                Utility.showTost(editCommentResponse.message)
                dismiss()
            }

            else -> {
            }
        }
    }
}
