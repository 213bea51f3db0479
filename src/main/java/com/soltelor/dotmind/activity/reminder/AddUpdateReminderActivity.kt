/*
 * Runs an Android screen for creating or editing a reminder: the user picks weekdays in a
 * horizontal list and a time on three pickers, and the result is sent to the server. Setup in
 * afterOnCreate goes in a fixed order: intent flags, the seven day models, the toolbar, the views
 * and adapter, then prefill from the "mObject" extra when editing. The chosen days live in
 * selectedReminderDaysList, which the day adapter reads and changes through the listener methods.
 * The add button validates the input, builds a request map and calls the add or edit API. The
 * success callback sets isUpdate and RESULT_OK, then leaves through onBackPressed.
 */
package com.soltelor.dotmind.activity.reminder

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.adapter.AdapterReminderDay
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivityAddUpdateReminderBinding
import com.soltelor.dotmind.interfaces.OnReminderDaysSelectListener
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.model.ModelReminderAPI
import com.soltelor.dotmind.model.ModelReminderDay
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.google.gson.Gson
import retrofit2.Response

class AddUpdateReminderActivity : GeneralActivity(), View.OnClickListener,
    OnReminderDaysSelectListener, APICallbackListener {

    lateinit var binding: ActivityAddUpdateReminderBinding
    lateinit var adapterReminderDay: AdapterReminderDay

    /**
     * Both flags come from intent extras in initIntent and default to false.
     */
    var isFromEdit: Boolean = false
    var isFromReminder: Boolean = false

    /**
     * Set only after a successful add or edit, so onBackPressed can choose where to go next.
     */
    var isUpdate: Boolean = false
    /**
     * Holds day ids as strings such as "1" to "7", matching the ids that initDays assigns, and is
     * converted back to sorted ints when sent.
     */
    var selectedReminderDaysList: ArrayList<String> = ArrayList()
    var reminderDaysList: MutableList<ModelReminderDay> = mutableListOf()

    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(
            R.layout.activity_add_update_reminder,
            LayoutSettings.ExitAnimation.LeftToRight
        )


    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityAddUpdateReminderBinding
        // setData must run last, because it calls notifyDataSetChanged on adapterReminderDay, a
        // lateinit field that is created only in initView.
        initIntent()
        initDays()
        initToolBar()
        initView()
        setData()
    }

    private fun setData() {
        if (isFromEdit) {
            selectedReminderDaysList.clear()

            val mObject: ModelReminderAPI? = intent.getParcelableExtra("mObject")
            // Only the digits found in the stored days list are kept, and they become the
            // preselected day ids.
            mObject?.getDaysList()?.let {
                selectedReminderDaysList
                    .addAll(AppSpecific.extractStringDigits(it))
            }

            mObject?.getTime()?.let { binding.npTimeHour.selectedNumber = AppSpecific.getReminderHours(it).toInt() }
            mObject?.getTime()?.let {
                // The minute value is mapped to a picker slot: 15 selects position 1, 30 position
                // 2 and 45 position 3, and any other value falls back to position 0.
                when(AppSpecific.getReminderMinutes(it).toInt()) {
                    15->binding.npTimeMinute.selectedItemPosition = 1
                    30->binding.npTimeMinute.selectedItemPosition = 2
                    45->binding.npTimeMinute.selectedItemPosition = 3
                    else->binding.npTimeMinute.selectedItemPosition = 0
                }
            }
            mObject?.getTime()?.let {
                // An "AM" value selects position 0, and anything else selects position 1.
                binding.npTimeDayNight
                    .selectedItemPosition =  if(AppSpecific.getReminderAMPM(it).equals("AM"))  0 else 1}
            // This redraws the day list so that the adapter asks isReminderDaySelectionChecked
            // again for the preloaded ids.
            adapterReminderDay.notifyDataSetChanged()
        }
    }

    private fun initIntent() {
        isFromEdit = intent.getBooleanExtra("isFromEdit", false)
        isFromReminder = intent.getBooleanExtra("isFromReminder", false)
    }

    private fun initDays() {
        reminderDaysList.clear()
        // The ids 1 to 7 run from Monday to Sunday, and they are the values reported back through
        // reminderDaySelectionChanged.
        reminderDaysList.add(ModelReminderDay(1, getString(R.string.day_mon), false))
        reminderDaysList.add(ModelReminderDay(2, getString(R.string.day_tur), false))
        reminderDaysList.add(ModelReminderDay(3, getString(R.string.day_wed), false))
        reminderDaysList.add(ModelReminderDay(4, getString(R.string.day_thu), false))
        reminderDaysList.add(ModelReminderDay(5, getString(R.string.day_fri), false))
        reminderDaysList.add(ModelReminderDay(6, getString(R.string.day_sat), false))
        reminderDaysList.add(ModelReminderDay(7, getString(R.string.day_sun), false))
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_add_reminder)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.setImageResource(R.drawable.ic_close_blue)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.tvAddReminder.setOnClickListener(this)

        // The activity passes itself as the listener, so toggling a day updates
        // selectedReminderDaysList.
        adapterReminderDay = AdapterReminderDay(activity, reminderDaysList, this)
        binding.rvReminderDay.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvReminderDay.adapter = adapterReminderDay

        binding.npTimeHour.setData(AppSpecific.getTimePickerHoursList())
        binding.npTimeMinute.setData(AppSpecific.getTimePickerMinutesList())
        binding.npTimeDayNight.setData(AppSpecific.getTimePickerDayNightList())
        // The AM/PM picker is made non-cyclic so it does not wrap between its entries.
        binding.npTimeDayNight.isCyclic = false
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.ivBack -> onBackPressed()

            R.id.ivInfo -> {
                startActivity(
                    Intent(activity, InfoActivity::class.java)
                        .putExtra("screenType", K.InfoScreenType.InfoScreenCreateReminder.ordinal)
                )
            }

            R.id.tvAddReminder -> addEditReminderAPI()
        }
    }

    fun trackEvent(category: String, action: String) {
        App.instance?.trackEvent(category, action, "")
    }

    private fun addEditReminderAPI() {
        if (isValid()) {
            // The picker values are joined as "<hour>:<minute> <AM/PM text>". The string is then
            // rebuilt from the hour and minute that AppSpecific.getHours and getMinutes derive
            // from it.
            var selectedTime = "${binding.npTimeHour.currentNumber}:"
            selectedTime += "${binding.npTimeMinute.currentNumber} "
            selectedTime += "${binding.npTimeDayNight.itemText}"
            selectedTime = "${AppSpecific.getHours(selectedTime)}:${AppSpecific.getMinutes(selectedTime)}"
            val map: MutableMap<String, String> = HashMap()
            map["id_user"] = K.userModel.id.toString()
            map["token"] = K.userToken
            map["timezone"] = AppSpecific.getTimezoneId()
            map["time"] = selectedTime
            val gson = Gson()
            // The days are sent as a sorted JSON int array, so a selection of "5", "1" and "3"
            // becomes [1,3,5].
            map["daysList"] = gson.toJson(selectedReminderDaysList.map { it.toInt() }.sorted())

            if(isFromEdit){
                // The reminder id is taken from the same parcelable extra that setData used for
                // prefilling.
                map["reminder_id"] = intent.getParcelableExtra<ModelReminderAPI>("mObject")?.ID.toString()
                // The token entry is removed from the copy that gets logged.
                Log.e("~~Tedit", (map - "token").toString())
                // The result comes back asynchronously through the callbacks below, which are
                // matched by ApiConfig.
                API.callAPI(ConnectionData(this, this, true), API.Companion.EditReminder(map), ApiConfig.EditReminder)
            }
            else {
                Log.e("~~TAdd", (map - "token").toString())
                API.callAPI(ConnectionData(this, this, true), API.Companion.AddReminder(map), ApiConfig.AddReminder)
            }
        }
    }

    override fun reminderDaySelectionChanged(itemId: Int, isChecked: Boolean) {
        if (isChecked)
            // When a day is unchecked, the first matching id string is removed.
            selectedReminderDaysList.add("$itemId")
        else
            selectedReminderDaysList.remove("$itemId")
    }

    override fun isReminderDaySelectionChecked(itemId: Int): Boolean {
        return selectedReminderDaysList.contains("$itemId")
    }

    fun isValid(): Boolean {
        // An empty day selection shows a toast and stops the API call.
        if (selectedReminderDaysList.size <= 0) {
            Utility.showTost(getString(R.string.valid_please_select_days))
            return false
        }
        return true
    }

    override fun onBackPressed() {
        // After a successful save, unless the screen was opened from the reminder flow, the
        // reminder list is opened and this screen is closed instead of the default back
        // navigation.
        if (!isFromReminder && isUpdate) {
            startActivity(Intent(activity, ReminderListActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    //**************************** Call Back *************************************//


    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            // A timeout shows a toast only for the two reminder requests, and other configs are
            // ignored.
            ApiConfig.EditReminder -> Utility.showTost("Request timed out")
            ApiConfig.AddReminder -> Utility.showTost("Request timed out")
            else -> {}
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.AddReminder -> {
                val blankResponse: ModelBlankResponse = response.body() as ModelBlankResponse
                // isUpdate is set before onBackPressed so that the back logic takes the reminder
                // list route.
                isUpdate = true
                // RESULT_OK lets a caller that started this screen for a result know that a
                // reminder was saved.
                setResult(Activity.RESULT_OK)
                onBackPressed()
            }
            ApiConfig.EditReminder -> {
                val blankResponse: ModelBlankResponse = response.body() as ModelBlankResponse
                isUpdate = true
                setResult(Activity.RESULT_OK)
                onBackPressed()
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
            ApiConfig.AddReminder -> {
                val baseModel: ModelBlankResponse = response.body() as ModelBlankResponse
                // The message from the server's response body is shown to the user, and the screen
                // stays open so the input can be changed.
                Utility.showTost(baseModel.getMessage())
            }
            ApiConfig.EditReminder -> {
                val baseModel: ModelBlankResponse = response.body() as ModelBlankResponse
                Utility.showTost(baseModel.getMessage())
            }
            else -> {}
        }
    }
}
