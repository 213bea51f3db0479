/*
 * Shows a paged list of experiences in a RecyclerView and lets the user load more comments per
 * experience, edit or delete an experience, and add, edit or delete comments. Pages of ten come
 * from the list API: each reply is appended to experienceList and announced to the adapter, and
 * scrolling to the last row asks for the next page while the isLoading flag holds back repeat
 * requests. Each click handler first fills the one shared request model and then opens a dialog.
 * That dialog reads the model back through its GetData callback and reports the result through its
 * UpdateItem callback, which replaces or removes the row.
 */
package com.soltelor.dotmind.fragment.experience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltelor.dotmind.R
import com.soltelor.dotmind.adapter.AdapterExperience
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.FragmentExperienceAllBinding
import com.soltelor.dotmind.dialog.AddCommentDialog
import com.soltelor.dotmind.dialog.DeleteCommentDialog
import com.soltelor.dotmind.dialog.DeleteExperienceDialog
import com.soltelor.dotmind.dialog.EditExperienceDialog
import com.soltelor.dotmind.interfaces.OnExperiencesItemListener
import com.soltelor.dotmind.model.ModelComment
import com.soltelor.dotmind.model.ModelCommentResponse
import com.soltelor.dotmind.model.ModelExperience
import com.soltelor.dotmind.model.ModelExperienceResponse
import com.soltelor.dotmind.model.request.ModelRequestUpdateExperienceAndComment
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import retrofit2.Response

/**
 * Serves as the callback target both for the API calls it starts and for the four dialogs it opens
 * from its child fragment manager.
 */
class ExperienceAllFragment : Fragment(), APICallbackListener,
    OnExperiencesItemListener, AddCommentDialog.Listener, DeleteCommentDialog.Listener,
    EditExperienceDialog.Listener, DeleteExperienceDialog.Listener {
    lateinit var binding: FragmentExperienceAllBinding
    lateinit var adapterExperience: AdapterExperience
    /**
     * Backs the adapter's rows; its size is also sent as the "ini" offset of the next page
     * request, so rows must only be added by the list reply.
     */
    var experienceList: MutableList<ModelExperience> = ArrayList()
    /**
     * Page size sent as "range"; a reply with exactly this many rows keeps the loader row visible
     * (10 returned shows it, 7 hides it).
     */
    private var experienceRangeSize = 10
    private var commentRangeSize = 5
    /**
     * Shared by every click handler and dialog, so it always reflects the most recent click; a
     * dialog opened later reads whatever that click stored.
     */
    private var modelRequestUpdateComment =
        ModelRequestUpdateExperienceAndComment()
    /**
     * True while a page request started from scrolling is outstanding; cleared by a non-empty list
     * reply or a timeout.
     */
    private var isLoading = false
    /**
     * Server message shown in the empty view; stays empty until an unwanted list result supplies
     * one.
     */
    var emptyText = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_experience_all, container, false)
        // The view setup must run before the first request, because the reply handlers use the
        // adapter and binding it creates.
        initView()
        callFirstTimeApi()
        return binding.root
    }

    private fun initView() {
        // The adapter and layout manager are only set up when the fragment has an activity.
        activity?.let { activity ->
            adapterExperience =
                AdapterExperience(
                    activity, experienceList,
                    this, K.ExperienceGroupType.ExperienceAll.ordinal
                )
            binding.rvExperience.layoutManager = LinearLayoutManager(activity)
            binding.rvExperience.adapter = adapterExperience
        }
        // Requests the next page once the last item is fully visible
        binding.rvExperience.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // post defers the check until after this scroll callback returns, when the layout
                // manager's positions are read.
                binding.rvExperience.post {
                    val llm =
                        recyclerView.layoutManager as LinearLayoutManager
                    val pastVisibleItems = llm.findLastCompletelyVisibleItemPosition()
                    // With 10 rows, index 9 fully visible and no request pending, the next page is
                    // requested with ini=10; needing more than nine rows keeps a short first page
                    // from triggering paging.
                    if (!isLoading && (pastVisibleItems == experienceList.size - 1)
                        && experienceList.size > 9
                    ) {
                        setLoadedTrue()
                        getExperienceListAPI()
                    }
                }
            }
        })
    }

    private fun callFirstTimeApi() {
        // Resets the paging state so the first request asks from offset 0.
        experienceList.clear()
        isLoading = false
        getExperienceListAPI()
    }

    internal fun getExperienceListAPI() {
        val hashMap = HashMap<String, String>()
        hashMap["user"] = K.userModel.id.toString()
        hashMap["token"] = K.userToken
        hashMap["w"] = K.ExperienceType.all.name
        // Offset equals the rows already held, e.g. 20 rows loaded gives ini=20 and range=10,
        // asking for rows 20 to 29.
        hashMap["ini"] = experienceList.size.toString()
        hashMap["range"] = experienceRangeSize.toString()
        // Without an attached activity no request is made, and isLoading keeps whatever value it
        // had.
        activity?.let {
            API.callAPI(
                ConnectionData(
                    it, this, false
                ).setShowToastOnInvalidResponse(false), API.Companion.GetExperienceList(hashMap),
                ApiConfig.GetExperienceList
            )
        }
    }

    private fun getMoreComments(model: ModelExperience) {
        val hashMap = HashMap<String, String>()
        hashMap["user"] = K.userModel.id.toString()
        hashMap["token"] = K.userToken
        // Starts after the comments the experience already holds, five at a time.
        hashMap["ini"] = "${model.comments.size}"
        hashMap["id"] = model.id.toString()
        hashMap["range"] = commentRangeSize.toString()
        val bundle = Bundle()
        // The experience rides along in the connection bundle; the response handler finds the row
        // to update by the experience's id when the reply arrives.
        bundle.putParcelable("ExperienceModel", model)
        activity?.let {
            API.callAPI(
                ConnectionData(
                    it, this, bundle, false
                ).setShowToastOnInvalidResponse(false), API.Companion.GetCommentList(hashMap),
                ApiConfig.GetCommentList
            )
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.GetExperienceList,
            -> {
                Utility.showTost("Request timed out")
                // Rows already loaded stay in view, and the next scroll may ask for the page again.
                setLoadedFalse()
                // The failure view only replaces the list when nothing has been loaded yet.
                if (experienceList.isEmpty()) showEmptyView(0)
            }
            ApiConfig.GetCommentList,
            -> {
                Utility.showTost("Request timed out")
            }
            else -> {
            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.GetExperienceList -> {
                val data: ModelExperienceResponse =
                    response.body() as ModelExperienceResponse
                // A null experience list appends nothing and leaves the loader row as it was.
                if (data.experience != null) {
                    experienceList.addAll(data.experience!!)
                    adapterExperience.isLoaderViewVisible(data.experience?.size == experienceRangeSize)
                    adapterExperience.notifyDataSetChanged()
                }
                // With no rows the flag is left unchanged; paging can't start then anyway, since
                // the scroll check needs more than nine rows.
                if (experienceList.size > 0) {
                    setLoadedFalse()
                }
                // Picks between the list and the empty text now that the reply is handled.
                showEmptyView(1)
            }
            ApiConfig.GetCommentList -> {
                val modelCommentResponse =
                    response.body() as ModelCommentResponse
                val bundle = connectionData.bundle
                val modelExperience: ModelExperience? =
                    bundle?.getParcelable<ModelExperience?>("ExperienceModel")
                // The row is found again by id: a delete while the request ran shifts the rows, so
                // its position when the request was sent may name another row or none.
                val mObjectPosition: Int? =
                    experienceList.indexOfFirst { it.id == modelExperience?.id }.takeIf { it >= 0 }
                // New comments are appended to the experience taken from the bundle, and that
                // object then replaces the row, so the row shows the longer comment list.
                val localCommentList: MutableList<ModelComment>? = modelExperience?.comments
                if (localCommentList != null && modelCommentResponse.comments != null) {
                    modelCommentResponse.comments?.let { localCommentList.addAll(it) }
                }
                // If the experience is no longer in the list, the fetched comments change no row.
                if (mObjectPosition != null) {
                    if (modelExperience != null) {
                        experienceList[mObjectPosition] = modelExperience
                    }
                    adapterExperience.notifyItemChanged(mObjectPosition)
                }
            }
            else -> {
            }
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.GetExperienceList -> {
                val data: ModelExperienceResponse =
                    response.body() as ModelExperienceResponse
                // The server's message becomes the empty-view text when no rows are loaded.
                emptyText = data.responseMessage.toString()
                // No further page is expected after this result, so the loader row is hidden.
                adapterExperience.isLoaderViewVisible(false)
                adapterExperience.notifyDataSetChanged()
                showEmptyView(1)
            }
            ApiConfig.GetCommentList -> {
                val errorModel = response.body() as ModelCommentResponse
                // A failed comment fetch only shows the server message; the row is left untouched.
                Utility.showTost(errorModel.message)
            }
            else -> {
            }
        }
    }

    internal fun setLoadedTrue() {
        isLoading = true
    }

    private fun setLoadedFalse() {
        isLoading = false
    }

    // status 0: request failed, status 1: list response handled
    fun showEmptyView(status: Int) {
        // Status values other than 0 and 1 change nothing.
        when (status) {
            0 -> {
                binding.rvExperience.visibility = View.GONE
                binding.llEmpty.root.visibility = View.VISIBLE
            }
            1 -> {
                when {
                    experienceList.size > 0 -> {
                        binding.rvExperience.visibility = View.VISIBLE
                        binding.llEmpty.root.visibility = View.GONE
                    }
                    experienceList.size > 0 -> {
                        binding.rvExperience.visibility = View.VISIBLE
                        binding.llEmpty.root.visibility = View.GONE
                    }
                    else -> {
                        binding.rvExperience.visibility = View.GONE
                        binding.llEmpty.root.visibility = View.VISIBLE
                        binding.llEmpty.llProgress.visibility = View.GONE
                        binding.llEmpty.llEmptyText.findViewById<AppCompatTextView>(
                            R.id.tvEmptyTitle
                        ).text = emptyText
                        binding.llEmpty.llEmptyText.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onEditExperienceClick(
        experienceModel: ModelExperience, position: Int, experienceGroupType: Int
    ) {
        // Each handler stores the row position and model before the dialog opens, since the dialog
        // reads them back through the GetData callback.
        modelRequestUpdateComment.experiencePosition = position
        modelRequestUpdateComment.setModelExperience(experienceModel)
        // The update flag is false for an experience edit and for a new comment, and true for a
        // comment edit or delete.
        modelRequestUpdateComment.setUpdate(false)
        showEditExperienceDialog()
    }

    override fun onDeleteExperienceClick(
        experienceModel: ModelExperience, position: Int, experienceGroupType: Int
    ) {
        modelRequestUpdateComment.experiencePosition = position
        modelRequestUpdateComment.setModelExperience(experienceModel)
        showDeleteExperienceDialog()
    }

    override fun onAddCommentClick(
        experienceModel: ModelExperience, experiencePosition: Int, experienceGroupType: Int
    ) {
        modelRequestUpdateComment.experiencePosition = experiencePosition
        modelRequestUpdateComment.setModelExperience(experienceModel)
        modelRequestUpdateComment.setUpdate(false)
        showAddCommentDialog()
    }

    override fun onEditCommentClick(
        experienceModel: ModelExperience, experiencePosition: Int,
        commentModel: ModelComment, commentPosition: Int, experienceGroupType: Int
    ) {
        // Comment actions also record the comment and its index within the experience's comments.
        modelRequestUpdateComment.experiencePosition = experiencePosition
        modelRequestUpdateComment.setModelExperience(experienceModel)
        modelRequestUpdateComment.setModelComment(commentModel)
        modelRequestUpdateComment.commentPosition = commentPosition
        modelRequestUpdateComment.setUpdate(true)
        showAddCommentDialog()
    }

    override fun onDeleteCommentClick(
        experienceModel: ModelExperience, experiencePosition: Int,
        commentModel: ModelComment, commentPosition: Int, experienceGroupType: Int
    ) {
        modelRequestUpdateComment.experiencePosition = experiencePosition
        modelRequestUpdateComment.setModelExperience(experienceModel)
        modelRequestUpdateComment.setModelComment(commentModel)
        modelRequestUpdateComment.commentPosition = commentPosition
        modelRequestUpdateComment.setUpdate(true)
        showDeleteCommentDialog()
    }

    /**
     * Only the model is needed; the comment request offset comes from its current comment count.
     */
    override fun onLoadMoreCommentClick(
        experienceModel: ModelExperience, position: Int, experienceGroupType: Int
    ) {
        getMoreComments(experienceModel)
    }

    private fun showEditExperienceDialog() {
        // Dialogs are shown through the child fragment manager, so they belong to this fragment.
        val ft = childFragmentManager.beginTransaction()
        EditExperienceDialog().show(ft, EditExperienceDialog.TAG)
    }

    private fun showAddCommentDialog() {
        val ft = childFragmentManager.beginTransaction()
        AddCommentDialog().show(ft, AddCommentDialog.TAG)
    }

    private fun showDeleteCommentDialog() {
        val ft = childFragmentManager.beginTransaction()
        DeleteCommentDialog().show(ft, DeleteCommentDialog.TAG)
    }

    private fun showDeleteExperienceDialog() {
        val ft = childFragmentManager.beginTransaction()
        DeleteExperienceDialog().show(ft, DeleteExperienceDialog.TAG)
    }

    /**
     * Hands the dialog the model filled by the click that opened it.
     */
    override fun onAddCommentDialogGetCommentData(): ModelRequestUpdateExperienceAndComment? =
        modelRequestUpdateComment

    override fun onAddCommentDialogUpdateItem(
        modelExperience: ModelExperience, experiencePosition: Int, experienceGroupType: Int
    ) {
        // Replaces the row at the position stored when the dialog was opened and redraws only that
        // row.
        experienceList[experiencePosition] = modelExperience
        adapterExperience.notifyItemChanged(experiencePosition)
    }

    override fun onDeleteCommentDialogGetCommentData(): ModelRequestUpdateExperienceAndComment? =
        modelRequestUpdateComment

    override fun onDeleteCommentDialogUpdateItem(
        modelExperience: ModelExperience, experiencePosition: Int, experienceGroupType: Int
    ) {
        experienceList[experiencePosition] = modelExperience
        adapterExperience.notifyItemChanged(experiencePosition)
    }

    override fun onEditExperienceDialogGetData(): ModelRequestUpdateExperienceAndComment? =
        modelRequestUpdateComment

    override fun onEditExperienceDialogUpdateItem(
        modelExperience: ModelExperience, experiencePosition: Int, experienceGroupType: Int
    ) {
        experienceList[experiencePosition] = modelExperience
        adapterExperience.notifyItemChanged(experiencePosition)
    }

    override fun onDeleteExperienceDialogGetCommentData(): ModelRequestUpdateExperienceAndComment? =
        modelRequestUpdateComment

    override fun onDeleteExperienceDialogUpdateItem(
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        // After removal every later row moves up by one, so the rows from that position to the end
        // are refreshed too; with 12 rows, deleting index 4 leaves 11 and refreshes 7 rows
        // starting at index 4.
        experienceList.removeAt(experiencePosition)
        adapterExperience.notifyItemRemoved(experiencePosition)
        adapterExperience.notifyItemRangeChanged(experiencePosition, experienceList.size - experiencePosition)
    }
}
