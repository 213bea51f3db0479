/*
 * Runs the experience screen, where a radio group swaps one of four list fragments into
 * frameLayout and a blinking dot follows K.isShowNotificationExeperienceDots. The commented tab
 * can be opened from the radio group or through the isShowCommented extra. Either way, a request
 * first goes to the server to clear the EXP dots. When the reply arrives, onRequestComplete saves
 * the returned dots and runs refreshNotificationDots again. Toolbar back and info clicks come
 * through onClick.
 */
package com.soltelor.dotmind.activity

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.databinding.ActivityExperienceBinding
import com.soltelor.dotmind.fragment.experience.ExperienceAllFragment
import com.soltelor.dotmind.fragment.experience.ExperienceCommentedFragment
import com.soltelor.dotmind.fragment.experience.ExperienceGroupFragment
import com.soltelor.dotmind.fragment.experience.ExperienceMyFragment
import com.soltelor.dotmind.model.ModelNotificationDotsResponse
import com.soltelor.dotmind.utility.K

import retrofit2.Response

class ExperienceActivity : GeneralActivity(), View.OnClickListener,APICallbackListener {
    lateinit var binding: ActivityExperienceBinding
    override fun getLayoutSettings() =
        LayoutSettings(R.layout.activity_experience, LayoutSettings.ExitAnimation.LeftToRight)

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityExperienceBinding
        initToolBar()
        initView()
        refreshNotificationDots()
    }

    private fun initView() {
        // The group tab is hidden for users outside a group, so rbGroup can only be checked when
        // K.isInGroup() is true.
        binding.rbGroup.visibility = if (K.isInGroup()) View.VISIBLE else View.GONE
        // Only a change of checked button fires this listener. The first fragment below is chosen
        // by calling changeFragment directly, so it does not pass through here.
        binding.rgExperience.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbMy -> changeFragment(ExperienceMyFragment())
                R.id.rbAll -> changeFragment(ExperienceAllFragment())
                R.id.rbGroup -> changeFragment(ExperienceGroupFragment())
                // The fragment is swapped at once, while the dot is only redrawn later when the
                // server replies.
                R.id.rbCommented -> {
                    deleteNotificationDots(K.NotificationDots.EXP.name)
                    changeFragment(ExperienceCommentedFragment())
                }
            }
        }
        // Only the fragment is chosen here; no radio button is checked in code. Without the extra,
        // the screen opens on the all tab.
        if (intent.getBooleanExtra("isShowCommented", false)) {
            deleteNotificationDots(K.NotificationDots.EXP.name)
            changeFragment(ExperienceCommentedFragment())
        } else {
            changeFragment(ExperienceAllFragment())
        }
    }

    /**
     * The answer carries the dots still to show; onRequestComplete saves them and redraws the dot.
     */
    private fun deleteNotificationDots(type:String) {
        // The user id is sent as a string, and type names the dot group to clear, here always EXP.
        val param=HashMap<String,Any>()
        param.put("id_user",K.userModel.id.toString())
        param.put("token",K.userToken)
        param.put("type",type)
        API.callAPI(ConnectionData(activity,this,false),API.Companion.DeleteNotificationsDots(param),ApiConfig.DeleteNotificationsDots)
    }

    private fun refreshNotificationDots() {
        // When the flag is set, zoom_in_out is started on ivBlink2 and the dot is shown. Otherwise
        // any running animation is stopped and the dot is removed from layout.
        if (K.isShowNotificationExeperienceDots) {
            val animation =
                AnimationUtils.loadAnimation(activity, R.anim.zoom_in_out)
            binding.ivBlink2.startAnimation(animation)
           binding.ivBlink2.visibility=View.VISIBLE
        } else {
            // The apply block runs only when an animation is attached, so a dot that never blinked
            // skips clearAnimation.
            binding.ivBlink2.animation?.apply {
                binding.ivBlink2.clearAnimation()
            }
            binding.ivBlink2.visibility=View.GONE
        }
    }

    /**
     * Both buttons share this activity as their click listener, and onClick tells them apart by
     * view id.
     */
    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.title_experience)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.ivInfo -> {
                // The screen type is sent as the enum ordinal, so reordering K.InfoScreenType
                // changes the Int that InfoActivity receives.
                startActivity(
                    Intent(activity, InfoActivity::class.java)
                        .putExtra("screenType", K.InfoScreenType.InfoScreenExperience.ordinal)
                )
            }
        }
    }

    /**
     * A null fragment is ignored. replace drops whatever frameLayout held, and nothing is added to
     * the back stack, so back leaves the activity instead of stepping through tabs.
     * commitAllowingStateLoss lets a commit made after state was saved still go through, at the
     * cost of that change being lost on restore.
     */
    fun changeFragment(fragment: Fragment?) {
        if (fragment != null) {
            try {
                val manager: FragmentManager = supportFragmentManager
                val transaction: FragmentTransaction = manager.beginTransaction()
                transaction.replace(R.id.frameLayout, fragment)
                transaction.commitAllowingStateLoss()
            } catch (ex: IllegalStateException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Unwanted results are ignored, so the dot keeps its current state.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when(reqApif){
            // The dots left after clearing EXP are saved and the notification dot redrawn from them.
            ApiConfig.DeleteNotificationsDots->{
                (response.body() as ModelNotificationDotsResponse).notificationDots?.let { K.saveNotificationDotsResponse(it) }
                // The redraw runs even when notificationDots is null, and then uses whatever K
                // already holds.
                refreshNotificationDots()
            }
            else -> {}
        }
    }

    /**
     * Timeouts are ignored as well, which leaves the dot unchanged.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
    }

}
