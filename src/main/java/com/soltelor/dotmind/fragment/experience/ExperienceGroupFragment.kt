/*
 * Shows a paged list of group experiences with their comments, loaded from the server, and lets
 * the user edit or delete them through dialogs. onCreateView builds the adapter and scroll
 * listener and then asks for the first page. Later pages are requested when the last row is fully
 * visible, using the number of rows already loaded as the offset; the isLoading flag stops
 * requests from overlapping. Server replies come back through the APICallbackListener methods,
 * which add rows or comments and switch between the list and the empty view. Each click stores its
 * target in one shared request object and opens a dialog; the dialog reads that object and reports
 * the changed row by its position.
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
import com.soltelor.dotmind.databinding.FragmentExperienceGroupBinding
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

class ExperienceGroupFragment : Fragment(), APICallbackListener, OnExperiencesItemListener,
    AddCommentDialog.Listener, DeleteCommentDialog.Listener,EditExperienceDialog.Listener, DeleteExperienceDialog.Listener {

    /**
     * Assigned in onCreateView before initView and the first request, so everything after that can
     * use it.
     */
    lateinit var binding: FragmentExperienceGroupBinding
    /**
     * Assigned only in initView when the fragment has an activity; the response handlers and
     * dialog callbacks rely on that having happened.
     */
    lateinit var adapterExperience: AdapterExperience
    private var isLoading=false
    /**
     * The adapter is given this same list, so changes here followed by a notify call update the
     * rows; its size is also the paging offset "ini".
     */
    var experienceList: MutableList<ModelExperience> = ArrayList()
    /**
     * Number of rows asked for per page; a reply with exactly this many rows keeps the loader row
     * visible.
     */
    private var experienceRangeSize = 10
    private var commentRangeSize = 5
    /**
     * One instance is reused for every dialog. Each click overwrites only the fields it sets, so
     * fields a click leaves alone keep the values from the previous click.
     */
    private var modelRequestUpdateComment = ModelRequestUpdateExperienceAndComment()
    /**
     * Filled from the server message when the list request has an unwanted result; it is the text
     * shown in the empty view and stays empty until then.
     */
    var emptyText:String=""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the returned root is attached by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_experience_group, container, false)
        initView()
        // Runs after initView so the adapter exists before any response arrives.
        callFirstTimeApi()
        return binding.root
    }

    private fun initView() {
        activity?.let {
            adapterExperience = AdapterExperience(it, experienceList, this, K.ExperienceGroupType.ExperienceGroup.ordinal)
            binding.rvExperience.layoutManager = LinearLayoutManager(it)
            binding.rvExperience.adapter = adapterExperience
        }
        binding.rvExperience.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The check is queued on the view's message queue instead of running inside the
                // scroll callback itself.
                binding.rvExperience.post {
                    //to load more data
                    val lastCompletelyVisibleItemPosition: Int = (recyclerView.layoutManager!! as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    // More than 9 rows means at least one full page of 10 has loaded. For example,
                    // a first page of 7 rows gives size 7, so scrolling never asks for more.
                    val isMoreItemAvailable: Boolean = experienceList.size > 9
                    // With 20 rows loaded, a new page is requested only when position 19 is fully
                    // visible and no request is in flight.
                    if (!isLoading && (lastCompletelyVisibleItemPosition == experienceList.size - 1) && isMoreItemAvailable) {
                        // The flag is raised before the request starts so repeated scroll events
                        // cannot issue the same page twice. It is lowered again in
                        // onRequestComplete when the list holds rows, and on a timeout.
                        setLoadedTrue()
                        getExperienceListAPI()
                    }
                }
            }
        })
    }
    private fun callFirstTimeApi() {
        // Clearing the list makes the first request's offset 0.
        experienceList.clear()
        isLoading =false
        getExperienceListAPI()
    }
    internal fun getExperienceListAPI() {
        val requestParams = HashMap<String, String?>()
        // The offset is the number of rows already loaded (0, then 10, 20, ...) and range is 10.
        // Page n therefore starts at 10*(n-1).
        requestParams["user"] = K.userModel.id.toString()
        requestParams["token"] = K.userToken
        requestParams["w"] = K.ExperienceType.group.name
        requestParams["ini"] = experienceList.size.toString()
        requestParams["range"] = experienceRangeSize.toString()
        // With no activity, no request is sent and isLoading keeps whatever value the caller set.
        activity?.let { context -> API.callAPI(ConnectionData(context, this, false).setShowToastOnInvalidResponse(false), API.Companion.GetExperienceList(requestParams), ApiConfig.GetExperienceList) }
    }
    private fun getMoreComments(modelExperience: ModelExperience) {
        val requestParams = HashMap<String, String?>()
        requestParams["user"] = K.userModel.id.toString()
        requestParams["token"] = K.userToken
        // The offset is the number of comments this experience already holds. With 5 shown, the
        // next request starts at 5 and asks for 5 more.
        requestParams["ini"]= modelExperience.comments.size.toString()
        requestParams["id"] = modelExperience.id.toString()
        requestParams["range"] = commentRangeSize.toString()
        val bundle = Bundle()
        // The experience travels in the request bundle; the response handler finds the row to
        // update by the experience's id, without keeping separate fragment state.
        bundle.putParcelable("ExperienceModel", modelExperience)
        activity?.let { context ->
            API.callAPI(ConnectionData(context, this, bundle, false).setShowToastOnInvalidResponse(false), API.Companion.GetCommentList(requestParams), ApiConfig.GetCommentList)
        }
    }
    /**
     * Only a timeout on the experience list can force the empty view. A timeout on comments only
     * shows a toast and leaves the list as it is.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData,reqApif: ApiConfig) {
        // Any other ApiConfig is ignored here.
        when (reqApif) {
            ApiConfig.GetExperienceList -> {
                Utility.showTost("Request timed out")
                // Status 0 hides the list, so it is used only while no rows are loaded; loaded rows
                // stay in view, and the next scroll may ask for the page again.
                setLoadedFalse()
                if (experienceList.isEmpty()) showEmptyView(0)
            }
            ApiConfig.GetCommentList -> {
                Utility.showTost("Request timed out")
            }
            else ->{}
        }
    }
    override fun onRequestComplete(connectionData: ConnectionData,reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.GetExperienceList -> {
                // The body is cast to the list response type; a null body makes the cast throw.
                val mExperienceResponse = response.body() as ModelExperienceResponse
                // If the experience field is null, nothing is added and the loader keeps its
                // state.
                mExperienceResponse.experience?.let {
                    experienceList.addAll(it)
                    // A full page (10 rows) may have more after it, so the loader stays visible. A
                    // shorter page, such as 4 rows, hides it.
                    adapterExperience.isLoaderViewVisible(it.size == experienceRangeSize)
                    adapterExperience.notifyDataSetChanged()
                }
                // If the list is still empty, the flag is left as it is; callFirstTimeApi already
                // set it to false for the first page.
                if(experienceList.size>0){
                    setLoadedFalse()
                }
                // Status 1 shows the list or the empty view depending on whether any rows are
                // loaded.
                showEmptyView(1)
            }
            ApiConfig.GetCommentList -> {
                val mCommentResponse = response.body() as ModelCommentResponse
                // This is the bundle built in getMoreComments.
                val bundle = connectionData.bundle
                var mObjectPosition : Int? = null
                var modelExperience : ModelExperience? = null
                var existingCommentList : MutableList<ModelComment>? = null
                if (bundle != null) {
                    modelExperience   = bundle.getParcelable("ExperienceModel")
                    // The row is found again by id: a delete while the request ran shifts the
                    // rows, so its position when the request was sent may name another row or none.
                    mObjectPosition   = experienceList.indexOfFirst { it.id == modelExperience?.id }.takeIf { it >= 0 }
                }
                if (modelExperience != null) {
                    // The new comments are added to the experience read back from the bundle. That
                    // object is then written into the list at the position found.
                    existingCommentList = modelExperience.comments
                }
                if (existingCommentList != null) {
                    mCommentResponse.comments?.let { existingCommentList.addAll(it) }
                }
                // If the experience is no longer in the list, the position is null and no row is
                // written or redrawn.
                if (mObjectPosition != null) {
                    if (modelExperience != null) {
                        experienceList[mObjectPosition] = modelExperience
                    }
                    adapterExperience.notifyItemChanged(mObjectPosition)
                }
            }
            else ->{}
        }
    }
    override fun onRequestUnWantedResult(connectionData: ConnectionData,reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.GetExperienceList -> {
                val mResponse = response.body() as ModelExperienceResponse
                // Stored so that status 1 can show it when no rows are loaded.
                emptyText =mResponse.responseMessage.toString()
                // isLoading is not lowered on this path, so after a scroll-triggered request ends
                // here the listener asks for no more pages.
                adapterExperience.isLoaderViewVisible(false)
                adapterExperience.notifyDataSetChanged()
                showEmptyView(1)
            }
            ApiConfig.GetCommentList -> {
                val mResponse = response.body() as ModelCommentResponse
                // For comments, only the server message is shown; the row stays as it is.
                Utility.showTost(mResponse.message)
            }
            else ->{}
        }
    }
    internal fun setLoadedTrue(){ isLoading=true }
    private fun setLoadedFalse(){ isLoading=false }
     /**
      * Status 0 forces the empty view and leaves its progress and text views unchanged. Status 1
      * decides by row count. Any other value changes nothing.
      */
     fun showEmptyView(status: Int) {
        when (status) {
            0 -> {
                binding.rvExperience.visibility = View.GONE
                binding.llEmpty.root.visibility = View.VISIBLE
            }
            1 -> {
                if(experienceList.size>0) {
                    binding.rvExperience.visibility = View.VISIBLE
                    binding.llEmpty.root.visibility = View.GONE
                }
                else if(experienceList.size>0){
                    binding.rvExperience.visibility = View.VISIBLE
                    binding.llEmpty.root.visibility = View.GONE
                }
                else{
                    binding.rvExperience.visibility = View.GONE
                    binding.llEmpty.root.visibility = View.VISIBLE
                    // Hides the progress view and shows the empty text from emptyText.
                    binding.llEmpty.llProgress.visibility = View.GONE
                    val txtview   = binding.llEmpty.llEmptyText.findViewById<AppCompatTextView>(R.id.tvEmptyTitle)
                    txtview.text = emptyText
                    binding.llEmpty.llEmptyText.visibility = View.VISIBLE
                }
            }
        }
    }
    // Implementation of OnExperiencesItemListener
    override fun onEditExperienceClick(experienceModel: ModelExperience, position: Int,experienceGroupType: Int) {
        // isUpdate false marks this as an edit of the experience itself.
        modelRequestUpdateComment.experiencePosition = position
        modelRequestUpdateComment.modelExperience = experienceModel
        modelRequestUpdateComment.isUpdate = false
        showEditExperienceDialog()
    }
    override fun onDeleteExperienceClick(experienceModel: ModelExperience, position: Int,experienceGroupType: Int) {
        // This click sets neither isUpdate nor modelComment, so both keep their values from the
        // previous click.
        modelRequestUpdateComment.experiencePosition = position
        modelRequestUpdateComment.modelExperience = experienceModel
        showDeleteExperienceDialog()
    }
    override fun onAddCommentClick(experienceModel: ModelExperience, experiencePosition: Int,experienceGroupType: Int) {
        modelRequestUpdateComment.experiencePosition = experiencePosition
        modelRequestUpdateComment.modelExperience = experienceModel
        // isUpdate false makes the add-comment dialog create a new comment.
        modelRequestUpdateComment.isUpdate = false
        showAddCommentDialog()
    }
    override fun onEditCommentClick(experienceModel: ModelExperience, experiencePosition: Int,commentModel: ModelComment, commentPosition: Int,experienceGroupType: Int) {
        modelRequestUpdateComment.experiencePosition = experiencePosition
        modelRequestUpdateComment.modelExperience = experienceModel
        modelRequestUpdateComment.modelComment = commentModel
        modelRequestUpdateComment.commentPosition = commentPosition
        // The same dialog is used for adding and editing; isUpdate true, with the comment and its
        // position, marks an edit.
        modelRequestUpdateComment.isUpdate = true
        showAddCommentDialog()
    }
    override fun onDeleteCommentClick(experienceModel: ModelExperience, experiencePosition: Int,commentModel: ModelComment, commentPosition: Int,experienceGroupType: Int) {
        modelRequestUpdateComment.experiencePosition = experiencePosition
        modelRequestUpdateComment.modelExperience = experienceModel
        modelRequestUpdateComment.modelComment = commentModel
        modelRequestUpdateComment.commentPosition = commentPosition
        modelRequestUpdateComment.isUpdate = true
        showDeleteCommentDialog()
    }
    override fun onLoadMoreCommentClick(experienceModel: ModelExperience, position: Int, experienceGroupType: Int) {
        // Delegates to getMoreComments, which passes the experience in a bundle so the reply can
        // find its row again.
        getMoreComments(experienceModel)
    }
    // Show dialogs
    private fun showEditExperienceDialog() {
        // Each dialog is shown in childFragmentManager. This fragment implements the matching
        // listener, which hands back the shared request object.
        val fragm = EditExperienceDialog()
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        fragm.show(ft, EditExperienceDialog.TAG)
    }
    private fun showAddCommentDialog() {
        val fragm = AddCommentDialog()
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        fragm.show(ft, AddCommentDialog.TAG)
    }
    private fun showDeleteCommentDialog() {
        val fragm = DeleteCommentDialog()
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        fragm.show(ft, DeleteCommentDialog.TAG)
    }
    private fun showDeleteExperienceDialog() {
        val fragm = DeleteExperienceDialog()
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        fragm.show(ft, DeleteExperienceDialog.TAG)
    }
    //Implement of Add Comment Dialog
    override fun onAddCommentDialogGetCommentData(): ModelRequestUpdateExperienceAndComment {
        // Returns the shared instance itself, so the dialog sees the fields set by the last click.
        return modelRequestUpdateComment
    }
    override fun onAddCommentDialogUpdateItem(modelExperience: ModelExperience, experiencePosition: Int,experienceGroupType: Int) {
        // The position comes from the click. It must still be inside the list, or the assignment
        // throws IndexOutOfBoundsException.
        experienceList[experiencePosition] = modelExperience
        adapterExperience.notifyItemChanged(experiencePosition)
    }
    //Implement of Delete Comment Dialog
    override fun onDeleteCommentDialogGetCommentData(): ModelRequestUpdateExperienceAndComment {
        return modelRequestUpdateComment
    }
    override fun onDeleteCommentDialogUpdateItem(modelExperience: ModelExperience, experiencePosition: Int, experienceGroupType: Int) {
        experienceList[experiencePosition] = modelExperience
        adapterExperience.notifyItemChanged(experiencePosition)
    }
    // Implementation  of Edit Experience Dialog
    override fun onEditExperienceDialogGetData(): ModelRequestUpdateExperienceAndComment {
        return modelRequestUpdateComment
    }
    override fun onEditExperienceDialogUpdateItem(modelExperience: ModelExperience, experiencePosition: Int, experienceGroupType: Int) {
        experienceList[experiencePosition] = modelExperience
        adapterExperience.notifyItemChanged(experiencePosition)
    }
    // Implementation  of Delete Experience Dialog
    override fun onDeleteExperienceDialogGetCommentData(): ModelRequestUpdateExperienceAndComment {
        return modelRequestUpdateComment
    }
    override fun onDeleteExperienceDialogUpdateItem(experiencePosition: Int, experienceGroupType: Int) {
        // removeAt shifts every later row down by one. Rebinding them keeps the positions they
        // pass to the click callbacks correct. For example, deleting row 3 of 10 leaves 9 rows and
        // rebinds 6 rows starting at position 3.
        experienceList.removeAt(experiencePosition)
        adapterExperience.notifyItemRemoved(experiencePosition)
        adapterExperience.notifyItemRangeChanged(experiencePosition, experienceList.size - experiencePosition)
    }
}
