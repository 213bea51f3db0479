/*
 * Shows two lists on one screen: a horizontal carousel of seven built-in free meditation sounds
 * that snaps one page at a time, and a vertical list of wellness pill categories. afterOnCreate
 * creates both adapters before getPillsList runs, because the offline path notifies
 * adapterWellnessMain right away. Online, the pills are requested from the API, saved through K,
 * and then read back from K.wellnessPillsList. Offline, the cached K list is shown as it is. Taps
 * open player screens for a result, and the time controls open TimePickerPopupDialog, which reads
 * and writes the session under edit through the Listener callbacks.
 */
package com.soltelor.dotmind.activity.wellness

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.player.PlayFreeSessionActivity
import com.soltelor.dotmind.activity.player.PlaySessionActivity
import com.soltelor.dotmind.activity.player.PlayWellnessPillsActivity
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.adapter.AdapterFreeMeditation
import com.soltelor.dotmind.adapter.AdapterWellnessMain
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivityWellnessPillsBinding
import com.soltelor.dotmind.dialog.TimePickerPopupDialog
import com.soltelor.dotmind.interfaces.OnFreeSessionClickListener
import com.soltelor.dotmind.interfaces.OnPillsItemClickListener
import com.soltelor.dotmind.model.ModelFreeSession
import com.soltelor.dotmind.model.ModelPillsCategory
import com.soltelor.dotmind.model.ModelPillsResponse
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.soltelor.dotmind.widgets.CirclePagerIndicatorDecoration
import com.google.gson.Gson
import retrofit2.Response

class WellnessPillsActivity : GeneralActivity(), View.OnClickListener, APICallbackListener, OnPillsItemClickListener, OnFreeSessionClickListener,
    TimePickerPopupDialog.Listener {

    /**
     * Backing list that adapterWellnessMain holds by reference; it is refilled in place with clear
     * and addAll, so the adapter never needs a new list.
     */
    var wellnessPillsList: MutableList<ModelPillsCategory> = ArrayList()

    /**
     * Filled with seven entries by initFreeSessionList; the audioPosition values from
     * adapterFreeMeditation are indexes into this list.
     */
    var freeMeditationList: MutableList<ModelFreeSession> = ArrayList()
    /**
     * Starting time given to every free session when the list is built; changing it later does not
     * touch existing entries.
     */
    var defaultSelectedMinutes: Int = 10
    /**
     * Session the time picker is editing; showTimePickerDialog sets it and
     * onTimePickerDialogGetSelectedMinutes hands it to the dialog.
     */
    lateinit var modelFreeSession: ModelFreeSession

    lateinit var binding: ActivityWellnessPillsBinding
    lateinit var adapterWellnessMain: AdapterWellnessMain
    lateinit var adapterFreeMeditation: AdapterFreeMeditation

    init {
        // Gives the lateinit a value at construction, so reading it before any picker has opened
        // does not throw.
        modelFreeSession = ModelFreeSession()
    }

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_wellness_pills, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        // The layout comes from getLayoutSettings, so the generic databinding from GeneralActivity
        // is cast to this screen's binding type.
        binding = databinding as ActivityWellnessPillsBinding

        initToolBar()
        initFreeSessionList()
        initView()
        getPillsList()

        screenTrack()
    }

    fun screenTrack() {
        App.instance?.trackScreenView(activity, "Meditación Libre")
    }

    private fun initFreeSessionList() {
        // The first argument is not the list order: the silence entry with id 6 comes first, so an
        // id cannot be used as a position in freeMeditationList.
        freeMeditationList.add(ModelFreeSession(6, getString(R.string.freeSessionTitle7), "silence", defaultSelectedMinutes))
        freeMeditationList.add(ModelFreeSession(0, getString(R.string.freeSessionTitle1), "sonido_del_agua", defaultSelectedMinutes))
        freeMeditationList.add(ModelFreeSession(1, getString(R.string.freeSessionTitle2), "lluvia", defaultSelectedMinutes))
        freeMeditationList.add(ModelFreeSession(2, getString(R.string.freeSessionTitle3), "olas_del_mar", defaultSelectedMinutes))
        freeMeditationList.add(ModelFreeSession(3, getString(R.string.freeSessionTitle4), "naturaleza_en_el_bosque", defaultSelectedMinutes))
        freeMeditationList.add(ModelFreeSession(4, getString(R.string.freeSessionTitle5), "musica_relajante", defaultSelectedMinutes))
        freeMeditationList.add(ModelFreeSession(5, getString(R.string.freeSessionTitle6), "suave_brisa", defaultSelectedMinutes))
    }

    private fun initView() {
        binding.llToolbar.ivInfo.setOnClickListener(this)

        adapterFreeMeditation = AdapterFreeMeditation(activity, freeMeditationList, this)
        binding.rvFreeMeditation.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFreeMeditation.adapter = adapterFreeMeditation
        val snapHelper = PagerSnapHelper()
        // The snap helper makes each horizontal swipe stop on exactly one carousel item.
        snapHelper.attachToRecyclerView(binding.rvFreeMeditation)
        binding.rvFreeMeditation.addItemDecoration(CirclePagerIndicatorDecoration(activity))

        adapterWellnessMain = AdapterWellnessMain(activity, wellnessPillsList, this)
        binding.rvWellness.layoutManager = LinearLayoutManager(activity)
        binding.rvWellness.adapter = adapterWellnessMain
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_wellness_pills)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    //------------GET PILLS List----------
    fun getPillsList() {
        // Without a connection, no request is made and the last saved pills are shown instead.
        if (Utility.isOnline(activity)) {
            val params: HashMap<String, String> = HashMap<String, String>()
            // The user id is joined to an empty string so it can go into the String-to-String
            // params map.
            params["id_user"] = "" + K.userModel.id
            params["token"] = K.userToken
            // The reply arrives in onRequestComplete, onRequestTimeOut or onRequestUnWantedResult,
            // and each of them only acts when reqApif is GetPillsList.
            API.callAPI(
                ConnectionData(this, this, false),
                API.Companion.GetPillsList(params),
                ApiConfig.GetPillsList
            )
        } else {
            getPillsLocal()
        }
    }

    private fun getPillsLocal() {
        // Clearing and refilling the same list keeps the adapter's reference valid, and
        // notifyDataSetChanged then redraws every row.
        wellnessPillsList.clear()
        wellnessPillsList.addAll(K.wellnessPillsList)
        adapterWellnessMain.notifyDataSetChanged()

        showEmptyView(1)
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // On a timeout the list keeps whatever it held before.
        if (reqApif == ApiConfig.GetPillsList) {
            Utility.showTost("Request timed out")
            showEmptyView(1)
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        if (reqApif == ApiConfig.GetPillsList) {
            val modelPillsResponse = response.body() as ModelPillsResponse
            Log.e("~~Pils",  Gson().toJson(modelPillsResponse))
            val pills = modelPillsResponse.pills
            // A null pills field saves nothing and leaves the list unchanged.
            if (pills != null) {
                // The pills are saved first so that getPillsLocal, which reads from K, shows what
                // was just received.
                K.saveWellnessPillsList(pills)
                getPillsLocal()
            }
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        if (reqApif == ApiConfig.GetPillsList) {
            val modelPillsResponse = response.body() as ModelPillsResponse
            Utility.showTost(modelPillsResponse.message)
            showEmptyView(1)
        }
    }
    //--------------------------------------


    fun showEmptyView(status: Int) {
        // Status 0 and status 1 both show the scroll view and hide the empty layout; any other
        // value changes nothing.
        when (status) {
            0 -> {
                binding.nestedScrollview.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
            }
            1 -> {
                binding.nestedScrollview.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
            }
        }
    }

    override fun onPlayClick(categoryPosition: Int, sessionPosition: Int, audioPosition: Int) {
        // Categories marked Yes are played as saved sessions. The session id is looked up in
        // K.wellnessPillsList, and nothing opens when no timeline model matches it.
        if (wellnessPillsList[categoryPosition].showsave == K.YesNoType.Yes.ordinal) {
            var timelineModel =
                K.wellnessPillsList[categoryPosition].sessions?.get(sessionPosition)?.id?.let { K.getTimelineModel(it) }
            if (timelineModel != null) {
                startActivityForResult(
                    Intent(activity, PlaySessionActivity::class.java)
                        .putExtra("TimelineHomeModel", timelineModel),
                    K.INTENT_PLAY_SESSION
                )
            }
        } else {
            // Other categories pass only the three positions, so the pills player has to read the
            // same pills data to find the audio.
            startActivityForResult(
                Intent(activity, PlayWellnessPillsActivity::class.java)
                    .putExtra("categoryPosition", categoryPosition)
                    .putExtra("sessionPosition", sessionPosition)
                    .putExtra("audioPosition", audioPosition),
                K.INTENT_PLAY_PILLS
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. Only a finished saved session triggers a refetch; results
        // from the pills player and the free-session player do not reload the list.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        if (requestCode == K.INTENT_PLAY_SESSION) {
            getPillsList()
        }
    }

    override fun onClick(v: View?) {
        // A null view id falls through to the empty else branch.
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.ivInfo -> {
                startActivity(
                    Intent(activity, InfoActivity::class.java)
                        .putExtra(
                            "screenType",
                            K.InfoScreenType.InfoScreenPillsList.ordinal
                        )
                )
            }
            else -> {}
        }
    }

    override fun onPlayClick(audioPosition: Int) {
        // The whole ModelFreeSession goes into the intent, so the player receives whatever time
        // the picker last set on it.
        startActivityForResult(
            Intent(activity, PlayFreeSessionActivity::class.java)
                .putExtra("mObject", freeMeditationList[audioPosition]),
            K.INTENT_PLAY_FREE_SESSION
        )
    }

    override fun onTimeUpClick(audioPosition: Int) {
        // The up, down and time taps all open the same picker; the dialog, not these handlers,
        // changes the time.
        showTimePickerDialog(audioPosition)
    }

    override fun onTimeDownClick(audioPosition: Int) {
        showTimePickerDialog(audioPosition)
    }

    override fun onTimeClick(audioPosition: Int) {
        showTimePickerDialog(audioPosition)
    }

    private fun showTimePickerDialog(audioPosition: Int) {
        // Stored so the dialog can fetch it through onTimePickerDialogGetSelectedMinutes once it
        // is shown.
        modelFreeSession = freeMeditationList[audioPosition]
        val timePickerPopupDialog: TimePickerPopupDialog = TimePickerPopupDialog()
        val fm: FragmentManager = supportFragmentManager
        // A transaction is not started on a destroyed fragment manager, so in that case the picker
        // simply does not appear.
        if (!fm.isDestroyed) {
            val ft: FragmentTransaction = fm.beginTransaction()
            timePickerPopupDialog.show(ft, TimePickerPopupDialog.TAG)
        }
    }

    override fun onTimePickerDialogGetSelectedMinutes(): ModelFreeSession {
        return modelFreeSession
    }

    override fun onTimePickerDialogSetSelectedMinutes(modelFreeSession: ModelFreeSession) {
        // The returned session is the list item the picker was opened for; it is updated and
        // redrawn where it sits in the list.
        val position = freeMeditationList.indexOf(modelFreeSession)
        // indexOf returns -1 when no equal item exists, and then nothing is updated. If the item
        // at position 2 comes back, its time is copied and notifyItemChanged(2) redraws only that
        // card.
        if (position != -1) {
            freeMeditationList[position].time = modelFreeSession.time
            adapterFreeMeditation.notifyItemChanged(position)
        }
    }

    /**
     * Closing the picker changes nothing; a new time is applied only through
     * onTimePickerDialogSetSelectedMinutes.
     */
    override fun onTimePickerDialogClose() {

    }
}
