/*
 * Shows the signed-in user's own experiences in a paged list, loading them ten at a time, and
 * loads each experience's comments five at a time on request. The view is inflated, the adapter
 * and scroll listener are set up, and the first page is requested, all in that order. Server
 * replies return through the onRequest callbacks, told apart by ApiConfig. A row action saves its
 * experience, comment and positions in one shared request model and opens a dialog. The dialog
 * reads that model through a GetData callback and reports its result through an UpdateItem
 * callback, which replaces or removes the row.
 */
package com.soltelor.dotmind.fragment.experience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltelor.dotmind.R
import com.soltelor.dotmind.adapter.AdapterExperience
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.FragmentExperienceMyBinding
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

class ExperienceMyFragment : Fragment(), APICallbackListener, OnExperiencesItemListener, AddCommentDialog.Listener, DeleteCommentDialog.Listener, EditExperienceDialog.Listener, DeleteExperienceDialog.Listener {
    lateinit var binding: FragmentExperienceMyBinding
    /**
     * Guards paging: set before a next-page request from scrolling and cleared when a page arrives
     * or times out, so one scroll burst sends at most one request.
     */
    var isLoading = false
    /**
     * Passed to the adapter at creation; every change to it here is followed by a notify call on
     * the adapter.
     */
    var experienceList = mutableListOf<ModelExperience>()
    lateinit var adapterExperience: AdapterExperience
    private var experienceRangeSize = 10
    private var commentRangeSize = 5
    /**
     * One instance serves every dialog; each click overwrites the fields that its handler sets,
     * and fields it doesn't set keep the values from the previous click.
     */
    private val modelRequestUpdateComment = ModelRequestUpdateExperienceAndComment()
    var emptyText: String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_experience_my, container, false)
        initView()
        callFirstTimeApi()
        return binding.root
    }

    private fun initView() {
        activity?.let {
            adapterExperience = AdapterExperience(
                it,
                experienceList,
                this,
                K.ExperienceGroupType.ExperienceMy.ordinal
            )
            binding.rvExperience.layoutManager = LinearLayoutManager(activity)
            binding.rvExperience.adapter = adapterExperience
        }

        // Requests the next page once the last loaded item is fully visible
        binding.rvExperience.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs the check after the current layout pass, so the last completely visible
                // position matches the rows on screen.
                binding.rvExperience.post {
                    val mLinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition()
                    // More than nine items means at least one full page of ten has arrived.
                    val isLoadMore = experienceList.size > 9
                    // With 10 items loaded and index 9 fully visible, the next request asks for
                    // ini=10, range=10.
                    if (!isLoading && lastVisiblePosition == experienceList.size - 1 && isLoadMore) {
                        setLoadedTrue()
                        getExperienceListAPI()
                    }
                }
            }
        })
    }

    private fun callFirstTimeApi() {
        // Clearing the list makes the first request start at offset 0.
        experienceList.clear()
        isLoading = false
        getExperienceListAPI()
    }

    /**
     * The offset is the number of items already loaded, so with 20 loaded the request is ini=20,
     * range=10. Nothing is sent while the fragment has no activity.
     */
    fun getExperienceListAPI() {
        val hparams = HashMap<String, String>()
        hparams["user"] = K.userModel.id.toString()
        hparams["token"] = K.userToken
        hparams["w"] = K.ExperienceType.mines.name
        hparams["ini"] = experienceList.size.toString()
        hparams["range"] = experienceRangeSize.toString()

        activity?.let {
            API.callAPI(
                ConnectionData(
                    it,
                    this,
                    false
                ).setShowToastOnInvalidResponse(
                    false
                ),
                API.Companion.GetExperienceList(hparams),
                ApiConfig.GetExperienceList
            )
        }
    }

    /**
     * Comments page the same way: ini is the experience's current comment count, so an experience
     * showing 5 comments asks for 5 more starting at offset 5.
     */
    private fun getMoreComments(modelExperience: ModelExperience) {
        val hparams = HashMap<String, String>()
        hparams["user"] = K.userModel.id.toString()
        hparams["token"] = K.userToken
        hparams["ini"] = modelExperience.comments.size.toString()
        hparams["id"] = modelExperience.id.toString()
        hparams["range"] = commentRangeSize.toString()

        val bundle = Bundle()
        // The experience travels with the request; the response handler puts the comments back on
        // the row that holds the experience's id.
        bundle.putParcelable("ExperienceModel", modelExperience)
        activity?.let {
            API.callAPI(
                ConnectionData(
                    it,
                    this,
                    bundle,
                    false
                ).setShowToastOnInvalidResponse(
                    false
                ),
                API.Companion.GetCommentList(hparams),
                ApiConfig.GetCommentList
            )
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.GetExperienceList -> {
                Utility.showTost("Request timed out")
                // A timeout shows the empty container only while nothing is loaded; loaded pages
                // stay in view, and the next scroll may ask for the page again.
                setLoadedFalse()
                if (experienceList.isEmpty()) showEmptyView(0)
            }
            ApiConfig.GetCommentList -> {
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
        when (reqApif) {
            ApiConfig.GetExperienceList -> {
                // A missing experience list in the body adds nothing, and the empty check below
                // then decides what is shown.
                val experienceResponse = response.body() as ModelExperienceResponse
                experienceResponse.experience?.let {
                    experienceList.addAll(it)
                    // The loader row stays only when the page was full. With 10 returned it stays
                    // for another page; with 7 returned it is hidden.
                    adapterExperience.isLoaderViewVisible(it.size == experienceRangeSize)
                    adapterExperience.notifyDataSetChanged()
                }
                // The flag is cleared only when there are rows; with an empty list it keeps its
                // value.
                if (experienceList.size > 0) {
                    setLoadedFalse()
                }
                // Switches between the list and the empty container by the list size after this
                // page.
                showEmptyView(1)
            }
            ApiConfig.GetCommentList -> {
                val commentResponse = response.body() as ModelCommentResponse
                val bundle = connectionData.bundle
                val modelExperience: ModelExperience? = bundle?.getParcelable("ExperienceModel")
                // The row is found again by id: a delete while the request ran shifts the rows, so
                // its position when the request was sent may name another row or none.
                val mObjectPosition = experienceList.indexOfFirst { it.id == modelExperience?.id }.takeIf { it >= 0 }
                // New comments go onto the end of the bundled experience's list. That object then
                // replaces the matching row, so 5 existing plus 5 received gives a row showing 10.
                val comments = modelExperience?.comments
                comments?.let { existingComments -> commentResponse.comments?.let { newComments -> existingComments.addAll(newComments) } }
                // When no row has the id, the comments are still added to the bundled object but
                // no row is updated.
                mObjectPosition?.let {
                    modelExperience?.let { experience ->
                        experienceList[it] = experience
                    }
                    adapterExperience.notifyItemChanged(it)
                }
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
        when (reqApif) {
            ApiConfig.GetExperienceList -> {
                val experienceResponse = response.body() as ModelExperienceResponse
                // The rows already loaded stay in place; only the loader row is removed. The
                // server's message is stored for the empty container.
                adapterExperience.isLoaderViewVisible(false)
                adapterExperience.notifyDataSetChanged()
                emptyText = experienceResponse.responseMessage.toString()
                showEmptyView(1)
            }
            ApiConfig.GetCommentList -> {
                val commentResponse = response.body() as ModelCommentResponse
                // Comment failures only show the server's message; the experience rows are left
                // unchanged.
                Utility.showTost(commentResponse.message)
            }
            else -> {
            }
        }
    }

    fun setLoadedTrue() {
        isLoading = true
    }

    private fun setLoadedFalse() {
        isLoading = false
    }

    /**
     * Status 0 hides the list and shows the empty container without changing its inner views.
     * Status 1 decides by list size and, when empty, replaces the progress view with the stored
     * empty text.
     */
    fun showEmptyView(status: Int) {
        when (status) {
            0 -> {
                binding.rvExperience.visibility = View.GONE
                binding.llEmpty.root.visibility = View.VISIBLE
            }
            1 -> {
                if (experienceList.size > 0) {
                    binding.rvExperience.visibility = View.VISIBLE
                    binding.llEmpty.root.visibility = View.GONE
                } else {
                    binding.rvExperience.visibility = View.GONE
                    binding.llEmpty.root.visibility = View.VISIBLE
                    binding.llEmpty.llProgress.visibility = View.GONE
                    // emptyText is set only from an unwanted-result reply, so the title shows
                    // whatever message that reply last carried.
                    binding.llEmpty.llEmptyText.findViewById<AppCompatTextView>(R.id.tvEmptyTitle).text =
                        emptyText
                    binding.llEmpty.llEmptyText.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onEditExperienceClick(
        experienceModel: ModelExperience,
        position: Int,
        experienceGroupType: Int
    ) {
        modelRequestUpdateComment.experiencePosition = position
        modelRequestUpdateComment.modelExperience = experienceModel
        // The edit-experience dialog reads this shared model, so isUpdate is reset here to stop a
        // value left by an earlier comment edit from carrying over.
        modelRequestUpdateComment.isUpdate = false
        showEditExperienceDialog()
    }

    override fun onDeleteExperienceClick(
        experienceModel: ModelExperience,
        position: Int,
        experienceGroupType: Int
    ) {
        // Only the position and experience are set; the comment fields and isUpdate keep earlier
        // values.
        modelRequestUpdateComment.experiencePosition = position
        modelRequestUpdateComment.modelExperience = experienceModel
        showDeleteExperienceDialog()
    }

    override fun onAddCommentClick(
        experienceModel: ModelExperience,
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        modelRequestUpdateComment.experiencePosition = experiencePosition
        modelRequestUpdateComment.modelExperience = experienceModel
        // isUpdate false marks the comment dialog as adding a new comment; the edit path below
        // sets it true.
        modelRequestUpdateComment.isUpdate = false
        showAddCommentDialog()
    }

    override fun onEditCommentClick(
        experienceModel: ModelExperience,
        experiencePosition: Int,
        commentModel: ModelComment,
        commentPosition: Int,
        experienceGroupType: Int
    ) {
        modelRequestUpdateComment.experiencePosition = experiencePosition
        modelRequestUpdateComment.modelExperience = experienceModel
        modelRequestUpdateComment.modelComment = commentModel
        modelRequestUpdateComment.commentPosition = commentPosition
        // The same add-comment dialog is reused for editing; isUpdate true together with the
        // comment and its position tells it which comment to change.
        modelRequestUpdateComment.isUpdate = true
        showAddCommentDialog()
    }

    override fun onDeleteCommentClick(
        experienceModel: ModelExperience,
        experiencePosition: Int,
        commentModel: ModelComment,
        commentPosition: Int,
        experienceGroupType: Int
    ) {
        modelRequestUpdateComment.experiencePosition = experiencePosition
        modelRequestUpdateComment.modelExperience = experienceModel
        modelRequestUpdateComment.modelComment = commentModel
        modelRequestUpdateComment.commentPosition = commentPosition
        modelRequestUpdateComment.isUpdate = true
        showDeleteCommentDialog()
    }

    /**
     * Pages through the experience itself; the position from the click is not used, because the
     * reply finds its row by id.
     */
    override fun onLoadMoreCommentClick(
        experienceModel: ModelExperience,
        position: Int,
        experienceGroupType: Int
    ) {
        getMoreComments(experienceModel)
    }

    /**
     * Each call builds a new dialog and shows it through the child fragment manager in its own
     * transaction; the three show methods below work the same way.
     */
    private fun showEditExperienceDialog() {
        val dialog = EditExperienceDialog()
        val fm: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        dialog.show(ft, EditExperienceDialog.TAG)
    }

    private fun showAddCommentDialog() {
        val dialog = AddCommentDialog()
        val fm: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        dialog.show(ft, AddCommentDialog.TAG)
    }

    private fun showDeleteCommentDialog() {
        val dialog = DeleteCommentDialog()
        val fm: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        dialog.show(ft, DeleteCommentDialog.TAG)
    }

    private fun showDeleteExperienceDialog() {
        val dialog = DeleteExperienceDialog()
        val fm: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        dialog.show(ft, DeleteExperienceDialog.TAG)
    }

    /**
     * Called by the dialog to read what the last click stored.
     */
    override fun onAddCommentDialogGetCommentData(): ModelRequestUpdateExperienceAndComment {
        return modelRequestUpdateComment
    }

    override fun onAddCommentDialogUpdateItem(
        modelExperience: ModelExperience,
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        // The position comes back from the dialog. The row is swapped for the returned experience
        // and only that row is rebound.
        experienceList[experiencePosition] = modelExperience
        adapterExperience.notifyItemChanged(experiencePosition)
    }

    override fun onDeleteCommentDialogGetCommentData(): ModelRequestUpdateExperienceAndComment {
        return modelRequestUpdateComment
    }

    override fun onDeleteCommentDialogUpdateItem(
        modelExperience: ModelExperience,
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        experienceList[experiencePosition] = modelExperience
        adapterExperience.notifyItemChanged(experiencePosition)
    }

    override fun onEditExperienceDialogGetData(): ModelRequestUpdateExperienceAndComment {
        return modelRequestUpdateComment
    }

    override fun onEditExperienceDialogUpdateItem(
        modelExperience: ModelExperience,
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        experienceList[experiencePosition] = modelExperience
        adapterExperience.notifyItemChanged(experiencePosition)
    }

    override fun onDeleteExperienceDialogGetCommentData(): ModelRequestUpdateExperienceAndComment {
        return modelRequestUpdateComment
    }

    override fun onDeleteExperienceDialogUpdateItem(
        experiencePosition: Int,
        experienceGroupType: Int
    ) {
        // Removing the row shifts every later row up by one.
        experienceList.removeAt(experiencePosition)
        adapterExperience.notifyItemRemoved(experiencePosition)
        // Rebinds the rows that moved up. With 8 rows and row 3 removed, 7 remain, so rows 3 to 6
        // are rebound (count 7 − 3 = 4).
        adapterExperience.notifyItemRangeChanged(experiencePosition, experienceList.size - experiencePosition)
    }
}
