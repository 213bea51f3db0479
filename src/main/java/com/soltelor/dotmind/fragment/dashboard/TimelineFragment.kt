/*
 * Shows the session timeline by copying the shared K.timelineList into a RecyclerView, and reloads
 * that copy on resume, on swipe-to-refresh and on a local refresh broadcast. The adapter reports
 * row actions back through OnTimelineItemClickListener. Downloads go to SessionDownloadManager;
 * play, subscription and wellness pills open activities for a result; a "yes" exercise answer
 * calls the ExerciseDone API, whose outcome returns through the APICallbackListener methods. A
 * local receiver, registered from onStart to onStop, redraws one row when a timeline download
 * completes or fails. The host, which is the parent fragment if there is one and otherwise the
 * activity, must implement Listener.
 */
package com.soltelor.dotmind.fragment.dashboard

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.player.PlaySessionActivity
import com.soltelor.dotmind.activity.subscriptions.SubscriptionActivity
import com.soltelor.dotmind.activity.wellness.WellnessPillsActivity
import com.soltelor.dotmind.adapter.AdapterTimeline
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.FragmentTimelineBinding
import com.soltelor.dotmind.dialog.LockedSessionDialog
import com.soltelor.dotmind.downloadmanager.SessionDownloadManager
import com.soltelor.dotmind.interfaces.OnTimelineItemClickListener
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.model.ModelHomeTimeline
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import retrofit2.Response

class TimelineFragment : Fragment(), OnTimelineItemClickListener, APICallbackListener {

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window and is only used
     * through safe calls.
     */
    private var mListener: Listener? = null
    /**
     * The adapter holds this same list instance, so rows change only when this list is edited in
     * place and a notify call follows.
     */
    val timelineList = mutableListOf<ModelHomeTimeline>()
    lateinit var adapterTimeline: AdapterTimeline
    /**
     * Built in onCreate, which runs before onStart registers the receiver with it.
     */
    internal lateinit var intentFilters: IntentFilter
    lateinit var binding: FragmentTimelineBinding
    /**
     * Assigned in initView only when the fragment has an activity; a later download click would
     * throw if it was never set.
     */
    lateinit var sessionDownloadManager: SessionDownloadManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, container, false)
        // initView must run first, because initList calls notifyDataSetChanged on the lateinit
        // adapter that initView assigns.
        initView()
        initList()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three actions are exactly the ones receiverSessionUpdate handles.
        intentFilters = IntentFilter()
        intentFilters.addAction("BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_COMPLETED")
        intentFilters.addAction("BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_FAILED")
        intentFilters.addAction("BROADCAST_REFRESH_SCREEN")
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only while the fragment is started, so broadcasts sent while
        // it is stopped are not delivered to it.
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(receiverSessionUpdate, intentFilters)
        }
    }

    override fun onStop() {
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(receiverSessionUpdate)
        }

        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment != null) {
            // These casts throw ClassCastException if the host does not implement Listener; the
            // nullable cast does not soften this.
            mListener = parentFragment as Listener
        } else {
            mListener = context as Listener?
        }
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    private fun initList() {
        // The reload reads from memory and finishes at once, so the refresh spinner is stopped
        // straight away.
        binding.swipeRefreshLayout.isRefreshing = false
        timelineList.clear()
        // The copy holds the same entry objects as K.timelineList, in the same order. The receiver
        // relies on this when it reuses indexes.
        timelineList.addAll(K.timelineList)
        adapterTimeline.notifyDataSetChanged()
        scrollToCurrentSession()
    }

    private fun initView() {
        activity?.let {
            sessionDownloadManager = SessionDownloadManager(it)
            binding.rvTimeline.layoutManager = LinearLayoutManager(it)
            // The fragment itself is passed as the adapter's click listener.
            adapterTimeline = AdapterTimeline(it, timelineList, this)
            binding.rvTimeline.adapter = adapterTimeline
        }
        binding.swipeRefreshLayout.setOnRefreshListener { initList() }
    }

    /**
     * -1 means no row was showing a repeat before. For example, old 3 and new 5 redraw rows 3 and
     * 5, while equal positions redraw nothing.
     */
    override fun onShowRepeatSession(oldPosition: Int, position: Int) {
        if (oldPosition != position) {
            if (oldPosition != -1) {
                adapterTimeline.notifyItemChanged(oldPosition)
            }
            adapterTimeline.notifyItemChanged(position)
        }
    }

    override fun onDownloadClick(position: Int) {
        // Entries without a session are ignored. The Int id is widened to Long for the download
        // manager.
        timelineList[position].modelSession?.let {
            val id = it.id.toLong()
            sessionDownloadManager.startTimelineSessionDownloading(id)
        }
    }

    override fun onPlayClick(position: Int) {
        val timelineHomeModel = timelineList[position]
        // The whole timeline entry is passed as an extra, so the model must be Serializable or
        // Parcelable.
        startActivityForResult(
            Intent(activity, PlaySessionActivity::class.java)
                .putExtra("TimelineHomeModel", timelineHomeModel),
            K.INTENT_PLAY_SESSION
        )
    }

    override fun onSubscriptionClick(position: Int) {
        startActivityForResult(Intent(activity, SubscriptionActivity::class.java), K.INTENT_SUBSCRIPTION)
    }

    override fun onShowLockedInfo(position: Int) {
        showLockedSessionInfoDialog()
    }

    private fun showLockedSessionInfoDialog() {
        val dialogLockedSession = LockedSessionDialog()
        val ft = childFragmentManager.beginTransaction()
        dialogLockedSession.show(ft, LockedSessionDialog.TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is ignored for every request code.
        if (resultCode == Activity.RESULT_CANCELED)
            return
        when (requestCode) {
            K.INTENT_PLAY_SESSION -> {

            }
            // After a non-cancelled return from the subscription screen, the host is asked to
            // refresh subscription data.
            K.INTENT_SUBSCRIPTION -> mListener?.getSubscriptionUpdateDataFromTimeline()
        }
    }

    override fun onResume() {
        super.onResume()
        screenTrack()
        // Reloading here refreshes the list after returning from any of the screens opened for
        // result.
        initList()
    }

    fun screenTrack() {
        activity?.let { App.instance?.trackScreenView(it, "Sesiones") }
    }

    fun trackEvent(category: String, action: String) {
        App.instance?.trackEvent(category, action, "")
    }

    interface Listener {
        fun getUpdateDataFromTimeline()
        fun getSubscriptionUpdateDataFromTimeline()
    }

    @Transient
    internal var receiverSessionUpdate: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Utility.isNotNullOrEmpty(intent.action)) {
                when (intent.action) {
                    "BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_COMPLETED" -> {
                        // If the extra is missing, the id is 0.
                        val sessionId = intent.getLongExtra("SessionId", 0)

                        // This searches the shared K list and writes the match at the same index
                        // in the local copy, which assumes the two lists line up. For example,
                        // session 42 at index 7 replaces timelineList[7] and redraws row 7.
                        K.timelineList.forEachIndexed { index, modelTimeline ->
                            if (modelTimeline.modelSession != null) {
                                if (modelTimeline.modelSession!!.id == sessionId.toInt()) {
                                    timelineList[index] = modelTimeline
                                    adapterTimeline.notifyItemChanged(index)
                                    // This is a non-local return out of onReceive, so only the
                                    // first matching entry is updated.
                                    return
                                }
                            }
                        }
                    }
                    "BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_FAILED" -> {
                        // A failed download is handled the same way as a completed one: the
                        // matching row is refreshed from the shared list.
                        val sessionId = intent.getLongExtra("SessionId", 0)

                        K.timelineList.forEachIndexed { index, modelTimeline ->
                            if (modelTimeline.modelSession != null) {
                                if (modelTimeline.modelSession!!.id == sessionId.toInt()) {
                                    timelineList[index] = modelTimeline
                                    adapterTimeline.notifyItemChanged(index)
                                    return
                                }
                            }
                        }
                    }
                    "BROADCAST_REFRESH_SCREEN" -> initList()
                }
            }
        }
    }

    private fun scrollToCurrentSession() {
        // Scrolls so the current session's row sits at the top first; the posted step below then
        // moves it toward the middle.
        val position = K.currentSessionPosition
        (binding.rvTimeline.layoutManager as LinearLayoutManager).
            scrollToPositionWithOffset(position, 0)
        // Once laid out, shift back by half the visible items so the current session sits mid-screen
        binding.rvTimeline.post {
            val layoutManager = (binding.rvTimeline.layoutManager as LinearLayoutManager)
            // For example, visible rows 10 to 16 give (16 - 10) / 2 = 3, so the list scrolls to
            // currentSessionPosition - 3.
            val halfVisibleCount: Int = (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2
            binding.rvTimeline. scrollToPosition(K.currentSessionPosition - halfVisibleCount)
        }
    }

    override fun onExerciseAnswerClick(position: Int, answerType: Int) {
        // The answer arrives as an Int and is compared with the enum ordinal.
        if (answerType == K.YesNoType.Yes.ordinal) {
            trackEvent("Ejercicio", "sí_ejercicio")
            val data: HashMap<String, String> = HashMap()
            // The exercise id comes from K.modelExercise, not from the clicked row.
            data["id"] = K.modelExercise.id.toString()
            data["token"] = K.userToken
            val bundle = Bundle()
            // The row position travels in the bundle so that onRequestComplete knows which row to
            // redraw.
            bundle.putInt("sessionPosition", position)
            activity?.let {
                API.callAPI(
                    ConnectionData(it, this@TimelineFragment, bundle, true),
                    API.Companion.ExerciseDone(data),
                    ApiConfig.ExerciseDone
                )
            }
        } else {
            trackEvent("Ejercicio", "no_ejercicio")
            // A "no" answer makes no API call. It stores today's date under the same key a
            // successful "yes" stores, and then redraws the row.
            SharedPreferenceUtil.putValue("ExerciseAnswerDate",
                Utility.getDateFromMILI(System.currentTimeMillis(), K.dateFormatDDMMYYYY))
            adapterTimeline.notifyItemChanged(position)
        }
    }

    override fun onExerciseWellnessPillsClick(position: Int) {

        startActivityForResult(Intent(activity, WellnessPillsActivity::class.java),
            K.INTENT_WELLNESS_PILLS)


    }

    /**
     * Only ExerciseDone timeouts show a message; the row is left unchanged.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.ExerciseDone -> {
                Utility.showTost("Request timed out")
            }
            else -> {}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.ExerciseDone -> {
                val model = response.body() as ModelBlankResponse
                // The answer date is stored only after the server succeeds, so a "yes" that fails
                // or times out does not record it.
                SharedPreferenceUtil.putValue("ExerciseAnswerDate",
                    Utility.getDateFromMILI(System.currentTimeMillis(), K.dateFormatDDMMYYYY))

                // The bundle may be null and the key may be absent; both cases give no redraw.
                val sessionPosition = connectionData.bundle?.getInt("sessionPosition", -1)
                if (sessionPosition != null && sessionPosition != -1) {
                    adapterTimeline.notifyItemChanged(sessionPosition)
                }
            }
            else -> {}
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.ExerciseDone -> {
                val model = response.body() as ModelBlankResponse
                // The server's message from the response body is shown as a toast.
                Utility.showTost(model.message)
            }
            else -> {}
        }
    }
}
