/*
 * Shows the signed-in user's reminders from the server and lets the user add, edit or delete them.
 * afterOnCreate binds the views, builds the toolbar and adapter, then asks for the list. Results
 * come back through the APICallbackListener methods, which branch on ApiConfig. reminderList is
 * shared with the adapter, so the callbacks change it in place and then notify the adapter.
 * Deleting takes two steps: the chosen row is kept in selectedPosition while DeleteReminderDialog
 * is open, and onRemindeItemPosition then sends the request with that row carried in a Bundle.
 */
package com.soltelor.dotmind.activity.reminder

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.adapter.AdapterReminder
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivityReminderListBinding
import com.soltelor.dotmind.dialog.DeleteReminderDialog
import com.soltelor.dotmind.dialog.EditExperienceDialog
import com.soltelor.dotmind.interfaces.OnReminderClickListener
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.model.ModelReminderAPI
import com.soltelor.dotmind.model.ModelReminderListResponse
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import retrofit2.Response

class ReminderListActivity : GeneralActivity(), View.OnClickListener, OnReminderClickListener,
    DeleteReminderDialog.Listener, APICallbackListener {

    /**
     * This same instance is handed to AdapterReminder, so it must be changed with clear, addAll or
     * removeAt rather than reassigned, or the adapter would keep showing the old list.
     */
    val reminderList: MutableList<ModelReminderAPI> = ArrayList()

    lateinit var binding: ActivityReminderListBinding
    lateinit var adapterReminder: AdapterReminder
    /**
     * -1 means no row has been picked for deletion yet; showremindDeleteDialog sets it and
     * onGetReminderPosition reports it.
     */
    var selectedPosition: Int = -1

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_reminder_list,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    /**
     * Order matters: binding must be set before the views are touched, and initView must create
     * adapterReminder before a list response can call notifyDataSetChanged on it.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityReminderListBinding

        initToolBar()
        initView()
        getReminderListAPI()
        screenTrack()
    }

    private fun getReminderListAPI() {
            // The empty layout stays up while loading; only a completed or unwanted list response
            // switches to the data layout, so after a timeout the screen stays on the empty view.
            showEmptyView(0)

            val mapOfData: HashMap<String, String> = HashMap()
            mapOfData["id_user"] = K.userModel.id.toString()
            mapOfData["token"] = K.userToken

            // the session token is kept out of the log
            Log.e("~~request", "ADD:-" + (mapOfData - "token").toString())

            API.callAPI(
                ConnectionData(this, this, false).setShowToastOnInvalidResponse(false),
                API.Companion.ReminderList(mapOfData),
                ApiConfig.ReminderList
            )
    }

    /**
     * The screen name string is passed to App tracking; if App.instance is null the call is
     * skipped.
     */
    fun screenTrack() {
        App.instance?.trackScreenView(getActivity(),"Recordatorios")
    }

    private fun initView() {
        binding.tvAddReminder.setOnClickListener(this)
        adapterReminder = AdapterReminder(getActivity(), reminderList, this)
        binding.rvReminder.layoutManager = LinearLayoutManager(getActivity())
        binding.rvReminder.adapter = adapterReminder
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_reminder)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)

        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    /**
     * A null view matches no branch and nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.ivInfo -> {
                startActivity(
                    Intent(getActivity(), InfoActivity::class.java)
                        .putExtra("screenType", K.InfoScreenType.InfoScreenReminder.ordinal)
                )
            }

            R.id.tvAddReminder -> {
                startActivityForResult(
                    Intent(getActivity(), AddUpdateReminderActivity::class.java)
                        .putExtra("isFromReminder", true), K.INTENT_ADD_REMINDER
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result skips the reload. Add and edit both use K.INTENT_ADD_REMINDER, so any
        // other result from either one reloads the whole list.
        if (resultCode == RESULT_CANCELED) return
        if (requestCode == K.INTENT_ADD_REMINDER) {
            getReminderListAPI()
        }
    }

    override fun onReminderDeleteClick(position: Int) {
        showremindDeleteDialog(position)
    }

    override fun onReminderEditClick(position: Int) {
        // The position comes from the adapter's click and indexes reminderList directly; a
        // position outside the list would throw.
        val mReminderData = reminderList[position]
        startActivityForResult(
            Intent(getActivity(), AddUpdateReminderActivity::class.java)
                .putExtra("mObject", mReminderData)
                .putExtra("isFromEdit", true)
                .putExtra("isFromReminder", true), K.INTENT_ADD_REMINDER
        )
    }

    private fun showremindDeleteDialog(position: Int) {
        selectedPosition = position
        val deleteReminderDialog = DeleteReminderDialog()
        val supportFragmentManager: FragmentManager = getSupportFragmentManager()
        // The dialog is only shown while the fragment manager is alive, so nothing is committed to
        // a destroyed manager.
        if (!supportFragmentManager.isDestroyed) {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // the delete dialog is shown under EditExperienceDialog's tag
            deleteReminderDialog.show(fragmentTransaction, EditExperienceDialog.TAG)
        }
    }

    override fun onGetReminderPosition(): Int {
        return selectedPosition
    }

    override fun onRemindeItemPosition(reminderPosition: Int) {
        // Guards against a stale position after the list shrank or was reloaded; for example, with
        // 3 reminders and position 3 it returns without sending a request.
        if (reminderList.size <= reminderPosition) return

        val mReminderData: ModelReminderAPI = reminderList[reminderPosition]

        val mapOfDeleteReminder: HashMap<String, String?> = HashMap()
        mapOfDeleteReminder["id_user"] = K.userModel.id.toString()
        mapOfDeleteReminder["token"] = K.userToken
        mapOfDeleteReminder["reminder_id"] = mReminderData.ID.toString()

        val bundle = Bundle()
        // The row travels with the request so the delete response removes the row that was
        // actually asked for, even if selectedPosition changes meanwhile.
        bundle.putInt("mObject", reminderPosition)

        API.callAPI(
            ConnectionData(this, this, bundle, true),
            API.Companion.DeleteReminder(mapOfDeleteReminder),
            ApiConfig.DeleteReminder
        )
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // Only the list and delete requests show a timeout toast; other configs are ignored.
        when (reqApif) {
            ApiConfig.DeleteReminder,
            ApiConfig.ReminderList ->
                Utility.showTost("Request timed out")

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
            ApiConfig.ReminderList -> {
                val mResponse: ModelReminderListResponse =
                    response.body() as ModelReminderListResponse

                reminderList.clear()
                // A null reminder field counts as an empty list, and the old contents are replaced
                // entirely.
                reminderList.addAll(mResponse.reminder ?: listOf())

                adapterReminder.notifyDataSetChanged()
                // The data layout is shown even when the returned list is empty.
                showEmptyView(1)
            }
            ApiConfig.DeleteReminder -> {
                val mResponse: ModelBlankResponse =
                    response.body() as ModelBlankResponse

                val removedPosition = connectionData.bundle?.getInt("mObject")
                if (removedPosition != null) {
                    // For example, deleting position 1 of 4 leaves 3 items, and
                    // notifyItemRangeChanged(1, 3) rebinds the rows from 1 onward so they show
                    // their shifted positions.
                    reminderList.removeAt(removedPosition)

                    adapterReminder.notifyItemRemoved(removedPosition)
                    adapterReminder.notifyItemRangeChanged(removedPosition, reminderList.size)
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
            ApiConfig.ReminderList -> {
                val mResponse: ModelReminderListResponse =
                    response.body() as ModelReminderListResponse
                // The list is left as it was, but the data layout is still revealed and no toast
                // is shown.
                showEmptyView(1)
            }

            ApiConfig.DeleteReminder -> {
                val mResponse: ModelBlankResponse =
                    response.body() as ModelBlankResponse
                // The server's own message is shown, and the row stays in the list.
                Utility.showTost(mResponse.message)
            }

            else -> {
            }
        }
    }



    /**
     * Status 0 shows the empty placeholder and hides the data; 1 does the reverse; any other value
     * changes nothing.
     */
    fun showEmptyView(status: Int) {
        when (status) {
            0 -> {
                binding.llData.visibility = View.GONE
                binding.llEmpty.root.visibility = View.VISIBLE
            }
            1 -> {
                binding.llData.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
            }
        }
    }

}
