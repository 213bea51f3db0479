/*
 * Full-screen popup for a push notification that the host supplies through Listener. Because
 * onAttach sets the listener first, setData can ask it for the notification during onCreateView,
 * fill the title and body, and decide whether "Ver" shows. The close icon only dismisses. "Ver"
 * asks the host again for the URL, opens it with ACTION_VIEW and dismisses. Showing the popup is
 * logged as a screen view.
 */
package com.soltelor.dotmind.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltelor.dotmind.R
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.databinding.LayoutPushNotificationPopupBinding
import com.soltelor.dotmind.model.ModelPushNotification
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility

/**
 * Shows a push notification that arrived while the app was in the foreground. The host keeps the
 * notification and hands it over through the listener; "Ver" opens the notification's link.
 */
class PushNotificationPopupDialog : DialogFragment(), View.OnClickListener {

    /**
     * Set in onAttach and cleared in onDetach; the host is asked each time data is needed, and the
     * notification is not stored here.
     */
    private var mListener: Listener? = null

    interface Listener {
        fun onPushNotificationPopupDialogGetData(): ModelPushNotification?
    }

    companion object {
        var TAG = "FullScreenDialog"
    }

    lateinit var binding: LayoutPushNotificationPopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleBlueStatusbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_push_notification_popup, null, false)
        binding.ivClose.setOnClickListener(this)
        binding.tvView.setOnClickListener(this)
        // Must follow the inflate, because setData writes into binding.
        setData()
        activity?.let { App.instance?.trackScreenView(it, K.Track_Screen_NotificationPop_Up) }
        return binding.root
    }

    private fun setData() {
        val notification = mListener?.onPushNotificationPopupDialogGetData()
        // With no notification, the layout's own title and body texts stay as they are.
        if (notification != null) {
            binding.tvTitle.text = notification.notificationTitle
            binding.tvDescription.text = notification.notificationBody
        }
        // "Ver" is offered only when the notification carries a link.
        binding.tvView.visibility =
            if (Utility.isNotNullOrEmpty(notification?.notificationUrl)) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = if (parentFragment != null) parentFragment as Listener else context as Listener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> dismiss()
            R.id.tvView -> {
                // The URL is fetched from the host again at click time, not taken from what
                // setData showed.
                val url = mListener?.onPushNotificationPopupDialogGetData()?.notificationUrl
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                dismiss()
            }
        }
    }
}
