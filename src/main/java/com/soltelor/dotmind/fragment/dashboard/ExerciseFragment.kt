/*
 * Tab that lists exercises taken from the host's ExersciseSerializable. The host is the parent
 * fragment, or else the activity, reached through Listener. The fragment asks the host for an
 * update on resume and on swipe. A local BROADCAST_REFRESH_EXERCISE_SCREEN broadcast, received
 * between onStart and onStop, triggers setData. setData then copies the host's list into
 * exerciseList, redraws the adapter and scrolls to the current exercise.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltelor.dotmind.R
import com.soltelor.dotmind.adapter.AdapterExercise
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.FragmentExerciseBinding
import com.soltelor.dotmind.fragment.serializables.ExersciseSerializable
import com.soltelor.dotmind.model.ModelExerciseList
import com.soltelor.dotmind.utility.K

/**
 * Home's exercise (training) tab: the exercise of every block with its constancy, refreshed from
 * the host's ExersciseSerializable whenever it broadcasts a new list.
 */
class ExerciseFragment : Fragment() {

    private var mListener: Listener? = null
    lateinit var binding: FragmentExerciseBinding
    lateinit var adapterExercise: AdapterExercise
    /**
     * This is the list given to AdapterExercise. setData refills this same instance rather than
     * replacing it, and notifies the adapter after each refill.
     */
    val exerciseList = mutableListOf<ModelExerciseList>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exercise, container, false)
        // initView must run first, because it creates adapterExercise, which setData notifies.
        initView()
        setData()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only the visible tab is tracked and asks for fresh exercises.
        if (isVisible) {
            screenTrack()
            mListener?.getUpdateDataFromExercise()
        }
    }

    fun screenTrack() {
        activity?.let { App.instance?.trackScreenView(it, K.Track_Screen_Exercise) }
    }

    private fun initView() {
        // The adapter is created only when there is an activity. setData also requires an
        // activity, so it does not reach an uninitialized adapterExercise.
        activity?.let {
            binding.rvExercise.layoutManager = LinearLayoutManager(it)
            adapterExercise = AdapterExercise(it, exerciseList)
            binding.rvExercise.adapter = adapterExercise
        }
        // A pull only asks the host for new data. The spinner is stopped in setData, so it keeps
        // spinning until the refresh broadcast arrives or the view is recreated.
        binding.swipeRefreshLayout.setOnRefreshListener { mListener?.getUpdateDataFromExercise() }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // The same receiver object is registered here and removed in onStop, so broadcasts are
            // handled only while the fragment is started.
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(receiverScreenUpdate, IntentFilter("BROADCAST_REFRESH_EXERCISE_SCREEN"))
        }
    }

    override fun onStop() {
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(receiverScreenUpdate) }
        super.onStop()
    }

    internal var receiverScreenUpdate: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "BROADCAST_REFRESH_EXERCISE_SCREEN") setData()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment, or the host activity when there is none, must implement Listener.
        mListener = if (parentFragment != null) parentFragment as Listener else context as Listener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    /**
     * Copies the host's current list and scrolls to the exercise in progress.
     */
    private fun setData() {
        if (activity != null && !activity!!.isFinishing) {
            binding.swipeRefreshLayout.isRefreshing = false
            // The spinner is already stopped at this point, so when the host has no data the
            // refresh ends but the old list stays.
            val exersciseSerializable = mListener?.getExersciseSerializableFragment() ?: return
            exerciseList.clear()
            exerciseList.addAll(exersciseSerializable.exerciseList)
            adapterExercise.notifyDataSetChanged()
            (binding.rvExercise.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(K.currentExercisePosition, 0)
        }
    }

    interface Listener {
        fun getUpdateDataFromExercise()

        fun getExersciseSerializableFragment(): ExersciseSerializable?
    }
}
