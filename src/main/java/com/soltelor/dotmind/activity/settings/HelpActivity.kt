/*
 * Runs the help screen: the user picks a question type, writes a summary and submits it, and the
 * screen lists their earlier help requests fetched from the server. The radio group's tag holds
 * the chosen type as a HelpType ordinal, and both the submit and the validation read it. Both API
 * calls report back through the same callback methods, which branch on the ApiConfig value. The
 * activity owns helpList and the adapter only draws that same list, so every reload clears and
 * refills it in place and then notifies the adapter.
 */
package com.soltelor.dotmind.activity.settings

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.activity.LayoutSettings
import com.soltelor.dotmind.adapter.AdapterHelpHistory
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivityHelpBinding
import com.soltelor.dotmind.dialog.HelpSuccessDialog
import com.soltelor.dotmind.interfaces.OnCustomClickListener
import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.model.ModelHelp
import com.soltelor.dotmind.model.ModelHelpResponse
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import retrofit2.Response

/**
 * The activity serves as its own click listener, API callback, row-click handler and dialog
 * listener, so `this` is handed to each of those collaborators.
 */
class HelpActivity : GeneralActivity(), View.OnClickListener, APICallbackListener, OnCustomClickListener,
    HelpSuccessDialog.Listener {

    /**
     * Set in afterOnCreate from the base class's databinding; any access before that throws
     * because it is lateinit.
     */
    lateinit var binding: ActivityHelpBinding

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_help, LayoutSettings.ExitAnimation.LeftToRight)
    }

    /**
     * The order matters: binding must exist before initToolBar and initView touch views, and
     * initView must create the adapter before getHelpListAPI's response calls notifyDataSetChanged
     * on it.
     */
    override fun afterOnCreate() {
        binding = databinding as ActivityHelpBinding

        initToolBar()
        initView()

        // To populate help list
        getHelpListAPI()
        screenTrack()
    }

    fun screenTrack() {
        App.instance?.trackScreenView(activity, "Ayuda general")
    }

    private fun initView() {
        binding.tvAdd.setOnClickListener(this@HelpActivity)

        // The adapter receives the same helpList instance that the API callbacks later clear and
        // refill, so it never needs a new list.
        adapterHelpHistory = AdapterHelpHistory(activity, helpList, this@HelpActivity)
        binding.rvHelpHistory.layoutManager = LinearLayoutManager(activity)
        binding.rvHelpHistory.adapter = adapterHelpHistory

        // Enables the submit button only while the summary has at least one character, and dims it
        // to half opacity otherwise.
        binding.etSummary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvAdd.isEnabled = s.isNotEmpty()
                binding.tvAdd.alpha = if (s.isNotEmpty()) 1.0f else 0.5f
            }
            override fun afterTextChanged(editable: Editable) {
            }
        })

        // The tag starts as the None ordinal. The listener maps only the three known radio ids to
        // ordinals, so any other id, such as the -1 that clearCheck reports, leaves the tag
        // unchanged.
        binding.rgType.tag = K.HelpType.None.ordinal
        binding.rgType.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rbOther -> binding.rgType.tag = K.HelpType.Other.ordinal
                R.id.rbPayment -> binding.rgType.tag = K.HelpType.Payment.ordinal
                R.id.rbTechnical -> binding.rgType.tag = K.HelpType.Technical.ordinal
            }
        }

    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_help)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Opens the info screen with the help variant, passed as the InfoScreenHelp ordinal
            // under the "screenType" extra.
            R.id.ivInfo -> startActivity(Intent(activity, InfoActivity::class.java).putExtra("screenType", K.InfoScreenType.InfoScreenHelp.ordinal))
            R.id.ivBack -> onBackPressed()
            R.id.tvAdd -> addHelpAPI()
        }
    }

    /**
     * Validation checks only the type. Parameters are all strings: the type is the tag's ordinal,
     * and the email and trimmed summary are wrapped in single quotes, so a summary of "  Hi " is
     * sent as "'Hi'".
     */
    fun addHelpAPI() {
        if (isValidHelpData()) {
            val parameter = HashMap<String, String>()
            parameter["type"] = binding.rgType.tag.toString()
            parameter["email"] = "'${K.userModel.email}'"
            parameter["summary"] = "'${binding.etSummary.text.toString().trim()}'"
            parameter["userid"] = K.userModel.id.toString()

            // The outcome arrives in onRequestComplete, onRequestUnWantedResult or
            // onRequestTimeOut, tagged with ApiConfig.AddHelp.
            API.callAPI(ConnectionData(this, this, true),
                    API.Companion.AddHelp(parameter), ApiConfig.AddHelp)
        }
    }

    /**
     * Fetches the user's help history with their id and token. It runs at startup, after a
     * successful submit and after the detail screen returns with any result other than cancelled.
     */
    fun getHelpListAPI() {
        val parameter = HashMap<String, String>()
        parameter["id_user"] = K.userModel.id.toString()
        parameter["token"] = K.userToken

        API.callAPI(ConnectionData(this, this, false),
            API.Companion.GetHelpList(parameter), ApiConfig.GetHelpList)
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.AddHelp -> Utility.showTost("Request timed out")
            ApiConfig.GetHelpList -> {
                Utility.showTost("Request timed out")
                // Even on a timeout the list section is shown or hidden according to whatever
                // helpList already holds.
                showEmptyView(1)
            }
            else -> {}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.AddHelp -> {
                val httpResponse = response.body() as ModelBlankResponse
                showHelpSuccessDialog()
                binding.rgType.clearCheck()
                // Put the tag back to None so the next submit fails validation until a type is picked
                // again. clearCheck alone leaves the old ordinal in the tag, because the listener
                // ignores ids it does not know.
                binding.rgType.tag = K.HelpType.None.ordinal
                binding.etSummary.setText("")

                // Reloads the history so the newly submitted request appears in the list.
                getHelpListAPI()
            }
            ApiConfig.GetHelpList -> {
                val httpResponse: ModelHelpResponse = response.body() as ModelHelpResponse

                // Clearing first replaces the contents instead of appending duplicates; if the
                // response has no helps, the list stays empty and the section is hidden.
                helpList.clear()
                httpResponse.helps?.let { helpList.addAll(it) }

                // A full refresh is needed because the list was changed in place, outside the
                // adapter.
                adapterHelpHistory.notifyDataSetChanged()

                showEmptyView(1)
            }
            else -> {}
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.AddHelp -> {
                val httpResponse = response.body() as ModelBlankResponse
                // For a rejected submit, the server's message is shown and the form keeps its type
                // and summary.
                Utility.showTost(httpResponse.message)
            }
            ApiConfig.GetHelpList -> {
                val httpResponse: ModelHelpResponse = response.body() as ModelHelpResponse
                Utility.showTost(httpResponse.message)
                showEmptyView(1)
            }
            else -> {}
        }
    }

    fun isValidHelpData(): Boolean {
        // The tag is compared with None.ordinal, the same value written back after a successful
        // submit. Any other tag, such as one of the ordinals set by the radio listener, counts as
        // a chosen type.
        return if (binding.rgType.tag == K.HelpType.None.ordinal) {
            Utility.showTost(getString(R.string.valid_please_select_type_of_question))
            false
        } else {
            true
        }
    }

    /**
     * With status 1, the title and list are visible only when helpList has items; for example,
     * zero items hides both. Statuses 1 and 0 both show the scroll view and hide the empty layout,
     * and any other value changes nothing.
     */
    fun showEmptyView(status: Int) {
        when (status) {
            1 -> {
                if (helpList.size > 0) {
                    binding.titleList.visibility = View.VISIBLE
                    binding.rvHelpHistory.visibility = View.VISIBLE
                } else {
                    binding.titleList.visibility = View.GONE
                    binding.rvHelpHistory.visibility = View.GONE
                }
                binding.nestedScrollview.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
            }
            0 -> {
                binding.nestedScrollview.visibility = View.VISIBLE
                binding.llEmpty.root.visibility = View.GONE
            }
        }
    }

    /**
     * The position indexes helpList directly, so it must match the adapter's rows. The request
     * code K.INTENT_HELP_DETAILS lets onActivityResult reload the history when this screen
     * returns.
     */
    override fun onCustomClick(position: Int) {
        startActivityForResult(Intent(activity, HelpDetailsActivity::class.java)
            .putExtra("mObject", helpList[position]), K.INTENT_HELP_DETAILS)
    }

    override fun onHelpSuccessfullAdded() {
    }

    private fun showHelpSuccessDialog() {
        // The dialog is added under HelpSuccessDialog.TAG through a fragment transaction rather
        // than show().
        val dialog = HelpSuccessDialog()
        val fragmentManager = supportFragmentManager
        // Showing a dialog after the fragment manager is destroyed throws, which can happen if the
        // response arrives after the activity has closed. A response that arrives after the state
        // was saved (the app in the background) commits allowing state loss, as a plain commit
        // throws there.
        if (!fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction().add(dialog, HelpSuccessDialog.TAG).commitAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled detail screen returns without reloading, and any other result code reloads
        // the history.
        if (resultCode == RESULT_CANCELED) {
            return
        }
        // Only the detail screen's request code triggers a reload; other request codes are
        // ignored.
        when (requestCode) {
            K.INTENT_HELP_DETAILS ->
                getHelpListAPI()
        }
    }

    /**
     * Created in initView with helpList and this activity as the row-click listener.
     */
    lateinit var adapterHelpHistory: AdapterHelpHistory
    /**
     * Owned by the activity and shared with the adapter; only the GetHelpList success path changes
     * its contents.
     */
    val helpList : MutableList<ModelHelp> = ArrayList()
}
