/*
 * Shows the user's commented experiences in a paged RecyclerView and lets the user load more
 * comments, add, edit or delete comments, and edit or delete experiences. onCreateView builds the
 * adapter and scroll listener, then asks for the first page. Each response arrives through the
 * APICallbackListener callbacks, which append rows to experienceList, set the loader row and
 * switch between the list and the empty view. Each row click first records its targets in one
 * shared request model and then opens a dialog. The dialog listener methods below return that
 * model and write the changed item back into the list or remove its row.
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
import com.soltelor.dotmind.api.ApiConfig.GetCommentList
import com.soltelor.dotmind.api.ApiConfig.GetExperienceList
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.FragmentExperienceCommentedBinding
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
 * Serves as the callback target for both list requests, for the adapter's row clicks and for all
 * four dialogs. The dialogs are shown in childFragmentManager.
 */
class ExperienceCommentedFragment : Fragment(), APICallbackListener, OnExperiencesItemListener,
  AddCommentDialog.Listener, DeleteCommentDialog.Listener, EditExperienceDialog.Listener,
  DeleteExperienceDialog.Listener {
  
  lateinit var binding: FragmentExperienceCommentedBinding
  lateinit var adapterExperience: AdapterExperience
  /**
   * The adapter is given this same list instance, so it is changed in place and never reassigned.
   * Its size is also the offset for the next page.
   */
  var experienceList = mutableListOf<ModelExperience>()
  /**
   * Page size for experiences. It is sent as "range" and also used to judge whether the last
   * response filled a page.
   */
  private var experienceRangeSize = 10
  /**
   * Page size for comments, sent as "range" by getMoreComments.
   */
  private var commentRangeSize = 5
  /**
   * True from the moment a scroll starts a page load until that page's response or timeout is
   * handled.
   */
  private var isLoading = false
  
  /**
   * Holds the target of the most recent row click and is overwritten by each click. The experience
   * clicks set only the position and the experience, so comment fields from an earlier comment
   * click stay in it.
   */
  private var modelRequestUpdateComment = ModelRequestUpdateExperienceAndComment()
  
  /**
   * Filled from the server message on an unwanted list result. showEmptyView(1) shows it when the
   * list is empty.
   */
  var emptyText = ""
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the root is returned to the framework, which attaches it.
    binding =
      DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_experience_commented, container, false
      )
    
    // adapterExperience is a lateinit field set in initView, and only while an activity is
    // attached. The list response handlers use it, so initView must run before the first request.
    initView()
    callFirstTimeApi()
    return binding.root
  }
  
  private fun initView() {
    activity?.let {
      adapterExperience = AdapterExperience(
        it, experienceList, this,
        K.ExperienceGroupType.ExperienceCommented.ordinal
      )
      binding.rvExperience.layoutManager = LinearLayoutManager(it)
      binding.rvExperience.adapter = adapterExperience
    }
    
    // Loads the next page once the last item is completely visible
    binding.rvExperience.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Posting defers the check until after the current scroll callback. The visible positions
        // are then read from the layout as it stands.
        binding.rvExperience.post {
          val layoutManager = recyclerView.layoutManager as LinearLayoutManager
          val lastCompletelyVisibleItemPosition =
            layoutManager.findLastCompletelyVisibleItemPosition()
          // True once the list holds at least one full page. With a range of 10, a first page of 9
          // rows gives false and no further load. A list of 15 rows still gives true.
          val isMoreItemAvailable = experienceList.size > experienceRangeSize - 1
          
          // Triggers only when the last row is fully visible, so a list that does not fill the
          // screen never scrolls into a second load.
          if (!isLoading && lastCompletelyVisibleItemPosition == experienceList.size - 1 && isMoreItemAvailable) {
            // Set before the request so further scroll events during the call cannot start a
            // second page load; it is cleared when a page response leaves the list non-empty, or
            // on a timeout.
            setLoadedTrue()
            getExperienceListAPI()
          }
        }
      }
    })
  }
  
  private fun callFirstTimeApi() {
    // Clearing first makes the "ini" offset 0, so the first page is requested from the start.
    experienceList.clear()
    isLoading = false
    getExperienceListAPI()
  }
  
  internal fun getExperienceListAPI() {
    val mParams: MutableMap<String, String> = HashMap()
    mParams["user"] = K.userModel.id.toString()
    mParams["token"] = K.userToken
    mParams["w"] = K.ExperienceType.commented.name
    // The offset is the number of rows already held. After two full pages of 10 it is 20.
    mParams["ini"] = experienceList.size.toString()
    mParams["range"] = experienceRangeSize.toString()
    
    
    activity?.let {
      val connectionData =
        ConnectionData(it, this, false).setShowToastOnInvalidResponse(false)
      API.callAPI(
        connectionData,
        API.Companion.GetExperienceList(mParams),
        ApiConfig.GetExperienceList
      )
    }
  }
  
  private fun getMoreComments(modelExperience: ModelExperience) {
    val mParams: MutableMap<String, String> = HashMap()
    mParams["user"] = K.userModel.id.toString()
    mParams["token"] = K.userToken
    // Comments are paged the same way: the offset is the number of comments the item already
    // shows.
    mParams["ini"] = modelExperience.comments.size.toString()
    mParams["id"] = modelExperience.id.toString()
    mParams["range"] = commentRangeSize.toString()
    val bundle = Bundle()
    // The model rides along in the bundle; the response handler finds the row to merge the new
    // comments into by the model's id.
    bundle.putParcelable("ExperienceModel", modelExperience)
    
    activity?.let {
      val connectionData =
        ConnectionData(it, this, bundle, false).setShowToastOnInvalidResponse(false)
      API.callAPI(
        connectionData,
        API.Companion.GetCommentList(mParams),
        ApiConfig.GetCommentList
      )
    }
  }
  
  override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
    when (reqApif) {
      GetExperienceList -> {
        Utility.showTost("Request timed out")
        // Rows already loaded stay in view, and the next scroll may ask for the page again.
        setLoadedFalse()
        // Status 0 only swaps the list for the empty layout. It leaves that layout's progress and
        // text as they were.
        if (experienceList.isEmpty()) showEmptyView(0)
      }
      GetCommentList -> Utility.showTost("Request timed out")
      else -> {}
    }
  }
  
  override fun onRequestComplete(
    connectionData: ConnectionData,
    reqApif: ApiConfig,
    response: Response<*>
  ) {
    when (reqApif) {
      GetExperienceList -> {
        val experienceResponse =
          (response as Response<ModelExperienceResponse>).body()
        
        // Relies on a non-null body. A missing body throws here before the list is touched.
        val experiences = experienceResponse!!.experience
        if (experiences != null) {
          experienceList.addAll(experiences)
          // The loader row stays only when a full page came back. For example, 7 rows from a range
          // of 10 hides it.
          adapterExperience.isLoaderViewVisible(
            experiences.size == experienceRangeSize
          ) //if load result is less than number of item then no data for load more to show
          adapterExperience.notifyDataSetChanged()
        }
        // Clears the loading flag only for a non-empty list. An empty first page keeps the false
        // value that callFirstTimeApi set.
        if (experienceList.size > 0) setLoadedFalse()
        // Status 1 shows the list when it has rows, or else the empty text.
        showEmptyView(1)
      }
      
      GetCommentList -> {
        val commentResponse = response.body() as ModelCommentResponse
        val bundle = connectionData.bundle
        // This is the copy carried through the bundle, not necessarily the object in the list, so
        // it is written back into the list below, at the row that still holds this experience.
        val modelExperience = bundle?.getParcelable<ModelExperience>("ExperienceModel")
        // Found again by id: a delete while the request ran shifts the rows.
        val mObjectPosition = experienceList.indexOfFirst { it.id == modelExperience?.id }.takeIf { it >= 0 }
        // New comments are appended to the carried copy's list. If either list is null, nothing is
        // appended.
        val oldCommentList = modelExperience?.comments
        if (oldCommentList != null && commentResponse.comments != null)
          oldCommentList.addAll(commentResponse.comments!!)
        
        // If the experience is no longer in the list, for example because it was deleted during
        // the request, the fetched comments are dropped.
        if (mObjectPosition != null) {
          if (modelExperience != null) {
            experienceList[mObjectPosition] = modelExperience
          }
          adapterExperience.notifyItemChanged(mObjectPosition)
        }
      }
      else -> {}
    }
  }
  
  override fun onRequestUnWantedResult(
    connectionData: ConnectionData,
    reqApif: ApiConfig,
    response: Response<*>
  ) {
    when (reqApif) {
      GetExperienceList -> {
        val experienceResponse = (response as Response<ModelExperienceResponse>).body()
        // The server message becomes the empty-view text. showEmptyView shows it only if no rows
        // are loaded yet.
        emptyText = experienceResponse!!.responseMessage.toString()
        // Hiding the loader row means this result ends paging for the list.
        adapterExperience.isLoaderViewVisible(false)
        adapterExperience.notifyDataSetChanged()
        showEmptyView(1)
      }
      GetCommentList -> {
        val commentResponse = response.body() as ModelCommentResponse
        Utility.showTost(commentResponse.message)
        
      }
      else -> {}
    }
  }
  
  internal fun setLoadedTrue() {
    isLoading = true
  }
  
  private fun setLoadedFalse() {
    isLoading = false
  }
  
  fun showEmptyView(status: Int) {
    // Other status values change nothing.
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
          // The empty layout's progress view is hidden here, so a list with no rows shows only the
          // message.
          binding.llEmpty.llProgress.visibility = View.GONE
          binding.llEmpty.llEmptyText.findViewById<AppCompatTextView>(
            R.id.tvEmptyTitle
          ).text = emptyText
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
    modelRequestUpdateComment.setExperiencePosition(position)
    modelRequestUpdateComment.setModelExperience(experienceModel)
    // Clears the update flag, since this path edits the experience and not a comment.
    modelRequestUpdateComment.isUpdate = false
    showEditExperienceDialog()
  }
  
  override fun onDeleteExperienceClick(
    experienceModel: ModelExperience,
    position: Int,
    experienceGroupType: Int
  ) {
    modelRequestUpdateComment.setExperiencePosition(position)
    modelRequestUpdateComment.setModelExperience(experienceModel)
    showDeleteExperienceDialog()
  }
  
  override fun onAddCommentClick(
    experienceModel: ModelExperience,
    experiencePosition: Int,
    experienceGroupType: Int
  ) {
    modelRequestUpdateComment.setExperiencePosition(experiencePosition)
    modelRequestUpdateComment.setModelExperience(experienceModel)
    // False tells AddCommentDialog to add a new comment rather than edit the recorded one.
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
    modelRequestUpdateComment.setExperiencePosition(experiencePosition)
    modelRequestUpdateComment.setModelExperience(experienceModel)
    modelRequestUpdateComment.setModelComment(commentModel)
    modelRequestUpdateComment.setCommentPosition(commentPosition)
    // The same AddCommentDialog opens here, with the flag true and the comment and its position
    // recorded.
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
    modelRequestUpdateComment.setExperiencePosition(experiencePosition)
    modelRequestUpdateComment.setModelExperience(experienceModel)
    modelRequestUpdateComment.setModelComment(commentModel)
    modelRequestUpdateComment.setCommentPosition(commentPosition)
    // The delete path also records the comment and its position and sets the flag, just as the
    // edit path does.
    modelRequestUpdateComment.isUpdate = true
    showDeleteCommentDialog()
    
  }
  
  override fun onLoadMoreCommentClick(
    experienceModel: ModelExperience,
    position: Int,
    experienceGroupType: Int
  ) {
    // Only the model is passed on. The response finds the row again by id, so the click position
    // is not needed.
    getMoreComments(experienceModel)
  }
  
  private fun showEditExperienceDialog() {
    val dialog = EditExperienceDialog()
    dialog.show(childFragmentManager.beginTransaction(), EditExperienceDialog.TAG)
  }
  
  private fun showAddCommentDialog() {
    val dialog = AddCommentDialog()
    dialog.show(childFragmentManager.beginTransaction(), AddCommentDialog.TAG)
  }
  
  private fun showDeleteCommentDialog() {
    val dialog = DeleteCommentDialog()
    dialog.show(childFragmentManager.beginTransaction(), DeleteCommentDialog.TAG)
  }
  
  private fun showDeleteExperienceDialog() {
    val dialog = DeleteExperienceDialog()
    dialog.show(childFragmentManager.beginTransaction(), DeleteExperienceDialog.TAG)
  }
  
  /**
   * Returns the shared instance itself, so a dialog sees the latest click's targets.
   */
  override fun onAddCommentDialogGetCommentData() = modelRequestUpdateComment
  
  override fun onAddCommentDialogUpdateItem(
    modelExperience: ModelExperience,
    experiencePosition: Int,
    experienceGroupType: Int
  ) {
    // Uses the position the dialog hands back. Positions recorded at click time are not checked
    // against later inserts or removals.
    experienceList[experiencePosition] = modelExperience
    adapterExperience.notifyItemChanged(experiencePosition)
    
  }
  
  override fun onDeleteCommentDialogGetCommentData(): ModelRequestUpdateExperienceAndComment =
    modelRequestUpdateComment
  
  override fun onDeleteCommentDialogUpdateItem(
    modelExperience: ModelExperience,
    experiencePosition: Int,
    experienceGroupType: Int
  ) {
    experienceList[experiencePosition] = modelExperience
    adapterExperience.notifyItemChanged(experiencePosition)
  }
  
  override fun onEditExperienceDialogGetData(): ModelRequestUpdateExperienceAndComment =
    modelRequestUpdateComment
  
  override fun onEditExperienceDialogUpdateItem(
    modelExperience: ModelExperience,
    experiencePosition: Int,
    experienceGroupType: Int
  ) {
    experienceList[experiencePosition] = modelExperience
    adapterExperience.notifyItemChanged(experiencePosition)
  }
  
  override fun onDeleteExperienceDialogGetCommentData(): ModelRequestUpdateExperienceAndComment =
    modelRequestUpdateComment
  
  override fun onDeleteExperienceDialogUpdateItem(
    experiencePosition: Int,
    experienceGroupType: Int
  ) {
    // After the removal, the rows below are rebound so their stored positions shift down. For
    // example, with 5 rows, deleting position 1 leaves 4 rows and rebinds positions 1 to 3, a
    // count of 3.
    experienceList.removeAt(experiencePosition)
    adapterExperience.notifyItemRemoved(experiencePosition)
    adapterExperience.notifyItemRangeChanged(experiencePosition, experienceList.size - experiencePosition)
  }
}
