/*
 * Sets up each screen: onCreate reads the subclass's LayoutSettings, inflates that layout through
 * data binding, and then calls afterOnCreate. Subclasses can therefore use getDatabinding() from
 * afterOnCreate onward. While the screen is resumed it listens for an in-app push broadcast and
 * shows a popup dialog, and it supplies that dialog's data through the Listener callback. It also
 * runs Utility.goPrevious on finish for LeftToRight screens and hides the keyboard after touches
 * outside a focused field.
 */
package com.soltelor.dotmind.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.soltelor.dotmind.dialog.PushNotificationPopupDialog
import com.soltelor.dotmind.model.ModelPushNotification
import com.soltelor.dotmind.utility.Utility

abstract class GeneralActivity : AppCompatActivity(), PushNotificationPopupDialog.Listener {
    private lateinit var binding: ViewDataBinding
    /**
     * Set once in onCreate, and read by finish to pick the exit animation.
     */
    var curentLayoutSetting: LayoutSettings? = null
    /**
     * Holds the push from the latest broadcast. The dialog reads it through
     * onPushNotificationPopupDialogGetData, so a newer broadcast replaces what a later read
     * returns.
     */
    var pushNotification: ModelPushNotification? = null

    // Screens read both activity and getActivity(); the field form keeps the two apart on the JVM.
    @JvmField var activity: Activity = this

    fun getActivity(): Activity = activity

    abstract fun getLayoutSettings(): LayoutSettings?
    abstract fun afterOnCreate()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        curentLayoutSetting = getLayoutSettings()

        // getLayoutSettings must return non-null here, because a null throws NullPointerException
        // before afterOnCreate runs.
        binding = DataBindingUtil.setContentView(activity, curentLayoutSetting!!.layoutResourceId)

        afterOnCreate()
    }

    fun getDatabinding(): ViewDataBinding {
        return binding
    }

    // Screens read both databinding and getDatabinding().
    @get:JvmName("databinding") val databinding: ViewDataBinding get() = binding

    override fun finish() {
        super.finish()
        // Every screen leaves with the exit animation its LayoutSettings names.
        if (curentLayoutSetting?.END_ANIMATION == LayoutSettings.ExitAnimation.LeftToRight) Utility.goPrevious(activity)
    }

    fun registerBrodcastReciever() {
        // The action string must match the one the sender uses. RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts sent from within the app.
        val intentFilter: IntentFilter = IntentFilter("BROADCAST_PUSH_NOTIFICATION")
        ContextCompat.registerReceiver(
            this,
            getPushNotificationBroadcast,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unRegisterBrodcastReciever() {

        unregisterReceiver(getPushNotificationBroadcast)
    }

    /**
     * Only the presence of IsNotificationForground is checked, not its value. Intents without it
     * are ignored.
     */
    private val getPushNotificationBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("IsNotificationForground")) {
                pushNotification = intent.getParcelableExtra("ModelPushNotification")
                showPushNotificationDialog()
            }
        }
    }

    override fun onPushNotificationPopupDialogGetData(): ModelPushNotification? {
        return pushNotification
    }

    /**
     * Registering here and unregistering in onPause keeps each registration paired, with the
     * receiver active only while the screen is in front.
     */
    override fun onResume() {
        super.onResume()
        registerBrodcastReciever()
    }

    override fun onPause() {
        unRegisterBrodcastReciever()
        super.onPause()
    }

    fun showPushNotificationDialog() {
        val dialog = PushNotificationPopupDialog()
        val manager = supportFragmentManager
        // No dialog is shown once the manager is destroyed. Each call builds a new dialog
        // instance.
        if (!manager.isDestroyed) {
            val ft = manager.beginTransaction()
            dialog.show(ft, PushNotificationPopupDialog.TAG)
        }
    }

    // Hides the keyboard when a touch ends outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        var ret = false
        try {
            // The event is dispatched first so it reaches its target, and currentFocus is read
            // again afterwards. v is the focus from before the touch.
            ret = super.dispatchTouchEvent(ev)
            if (v is EditText) {
                val view = currentFocus
                val scrcoords = IntArray(2)
                view?.apply {
                    view.getLocationOnScreen(scrcoords)
                    // Raw screen coordinates are moved into the parent's frame. For example, with
                    // left 20 and screen x 50, a touch at rawX 40 gives x = 40 + 20 − 50 = 10,
                    // which is below left 20 and so counts as outside.
                    val x: Float = ev.rawX + view.left - scrcoords[0]
                    val y: Float = ev.rawY + view.top - scrcoords[1]
                    if (ev.action == MotionEvent.ACTION_UP && (x < view.left || x >= view.right || y < view.top || y > view.bottom)) {
                        Utility.hideSoftKeyboard(activity)
                        v.clearFocus()
                    }
                }
            }
        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
        }
        return ret
    }


}
