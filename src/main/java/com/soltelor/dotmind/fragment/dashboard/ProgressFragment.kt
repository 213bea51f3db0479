/*
 * Shows the progress screen by getting a ProgressSerializable from a Listener and passing its
 * parts to five child fragments that the layout hosts. The Listener is the parent fragment if
 * there is one, otherwise the host context. Data is filled when the view is created, and again on
 * each local refresh broadcast received between onStart and onStop. Resume and pull-to-refresh
 * only ask the listener for new data.
 */
package com.soltelor.dotmind.fragment.dashboard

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
import com.soltelor.dotmind.R
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.FragmentProgressBinding
import com.soltelor.dotmind.fragment.progess.ProgressView1Fragment
import com.soltelor.dotmind.fragment.progess.ProgressView2Fragment
import com.soltelor.dotmind.fragment.progess.ProgressView3Fragment
import com.soltelor.dotmind.fragment.progess.ProgressView4Fragment
import com.soltelor.dotmind.fragment.progess.ProgressView5Fragment
import com.soltelor.dotmind.fragment.serializables.ProgressSerializable
import com.soltelor.dotmind.utility.Utility

class ProgressFragment : Fragment() {

    /**
     * Set in onAttach and cleared in onDetach, so every use is null-checked.
     */
    private var mListener: Listener? = null
    lateinit var binding: FragmentProgressBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The binding must be assigned before initView and setData, because both read it and an
        // unassigned lateinit throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false)
        initView()
        setData()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false when the fragment is hidden or not added, so tracking and the data
        // request happen only for a shown screen.
        if (isVisible()) {
            screenTrack()
            if (mListener != null)
                // This only requests data; setData is not called here.
                mListener!!.getUpdateDataFromProgress()
        }
    }

    fun screenTrack() {
        activity?.let {
            if (App.instance != null)
                App.instance!!.trackScreenView(it, "Progreso")
        }
    }

    private fun initView() {

        // The spinner started by the pull is turned off in setData, not in this listener.
        binding.swipeRefreshLayout.setOnRefreshListener { if (mListener != null) mListener!!.getUpdateDataFromProgress() }

    }

    override fun onStart() {
        super.onStart()
        if (activity != null) {
            val messageFilter = IntentFilter("BROADCAST_REFRESH_PROGRESS_SCREEN")
            // The same receiver instance is unregistered in onStop, so refreshes arrive only while
            // the fragment is started.
            LocalBroadcastManager.getInstance(activity!!).registerReceiver(receiverScreenUpdate, messageFilter)
        }
    }


    internal var receiverScreenUpdate: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any action other than the refresh action is ignored.
            if (Utility.isNotNullOrEmpty(intent.action)) {
                when (intent.action) {
                    "BROADCAST_REFRESH_PROGRESS_SCREEN" ->

                        setData()
                }
            }
        }
    }

    override fun onStop() {
        if (activity != null)
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(receiverScreenUpdate)
        super.onStop()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment != null) {
            // A parent fragment takes precedence over the activity, and the cast throws
            // ClassCastException if the chosen object does not implement Listener.
            mListener = parentFragment as Listener
        } else {
            mListener = context as Listener
        }

    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    private fun setData() {
        // With no activity, or a finishing one, nothing runs, including the reset of the refresh
        // spinner.
        if (activity != null && !activity!!.isFinishing) {
            // The spinner stops before the model check, so a pull-to-refresh ends even when no
            // data is available.
            binding.swipeRefreshLayout.isRefreshing = false
            val progressSerializable = if (mListener != null) mListener!!.getProgressSerializableFragment() else null
            val modelProgress = if (progressSerializable != null)
                progressSerializable.modelProgress
            else
                null
            if (modelProgress != null) {
                // These casts assume the layout holds all five child fragments under these ids; a
                // missing one yields null and the cast throws.
                val viewProgressSteps1 = childFragmentManager.findFragmentById(R.id.progressStep1) as ProgressView1Fragment
                val viewProgressSteps2 = childFragmentManager.findFragmentById(R.id.progressStep2) as ProgressView2Fragment
                val viewProgressSteps3 = childFragmentManager.findFragmentById(R.id.progressStep3) as ProgressView3Fragment
                val viewProgressSteps4 = childFragmentManager.findFragmentById(R.id.progressStep4) as ProgressView4Fragment
                val viewProgressSteps5 = childFragmentManager.findFragmentById(R.id.progressStep5) as ProgressView5Fragment

                // Each section is updated only when its data is non-null; otherwise it keeps what
                // it last showed.
                val modelTotalTime = modelProgress.totalTime
                if (modelTotalTime != null)
                    viewProgressSteps1.setData(modelProgress.percentage, modelProgress.total, modelTotalTime)

                val constancy = modelProgress.constancy
                if (constancy != null)
                    viewProgressSteps2.setData(modelProgress.consSession, modelProgress.consExercise, constancy)

                val calendar = modelProgress.calendar
                if (calendar != null)
                    viewProgressSteps3.setData(calendar)

                val history = modelProgress.history
                if (history != null)
                    viewProgressSteps4.setData(history)

                val achievements = modelProgress.achievements
                val nextAchievements = modelProgress.nextAchievement
                // The achievements section is filled only when both lists are present.
                if (achievements != null && nextAchievements != null)
                    viewProgressSteps5.setData(achievements, nextAchievements)

            }
        }
    }

    /**
     * Implemented by the parent fragment or the host activity, as resolved in onAttach.
     */
    interface Listener {
        fun getUpdateDataFromProgress()

        fun getProgressSerializableFragment(): ProgressSerializable?
    }
}
