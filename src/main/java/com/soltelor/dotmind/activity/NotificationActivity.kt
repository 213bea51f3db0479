/*
 * Shows a fixed notifications screen: afterOnCreate binds the layout, then sets up the toolbar,
 * switches on the empty state and records a screen view. The binding has to be assigned first
 * because every later step reaches its views through it. Taps on the toolbar's back and info icons
 * come back to onClick.
 */
package com.soltelor.dotmind.activity

import android.content.Intent
import android.view.View

import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.settings.InfoActivity
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.ActivityNotificationBinding
import com.soltelor.dotmind.utility.K

/**
 * "Notificaciones" from the drawer. The backend has no endpoint that lists notifications (pushes
 * arrive one by one as popups), so the screen shows its empty state; the ⓘ explains the section.
 */
class NotificationActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivityNotificationBinding

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_notification, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityNotificationBinding

        initToolBar()
        showEmptyView()
        screenTrack()
    }

    fun screenTrack() {
        App.instance?.trackScreenView(activity, K.Track_Screen_Notification)
    }

    private fun initToolBar() {
        binding.llToolbar.tvHeader.text = getString(R.string.drawerItem5)
        binding.llToolbar.ivBack.setOnClickListener(this)
        binding.llToolbar.ivInfo.setOnClickListener(this)
        binding.llToolbar.ivBack.visibility = View.VISIBLE
        binding.llToolbar.ivInfo.visibility = View.VISIBLE
    }

    private fun showEmptyView() {
        binding.llEmpty.root.visibility = View.VISIBLE
        // The progress area is hidden because nothing is loading, which leaves only the empty
        // title and its text.
        binding.llEmpty.llProgress.visibility = View.GONE
        binding.llEmpty.tvEmptyTitle.text = getString(R.string.notification_list_empty)
        binding.llEmpty.llEmptyText.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        // Both icons share this listener, so the view id picks the action; a null view or any
        // other id does nothing.
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            // InfoActivity receives the screen type as the enum's ordinal, so the extra is an Int
            // that selects this screen's entry.
            R.id.ivInfo -> startActivity(
                Intent(activity, InfoActivity::class.java)
                    .putExtra("screenType", K.InfoScreenType.InfoScreenNotificationList.ordinal)
            )
        }
    }
}
