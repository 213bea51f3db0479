package com.soltelor.dotmind.apps

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Observes the process lifecycle, so inBackground tracks the whole app rather than any single
 * activity.
 */
class App : MultiDexApplication(), LifecycleObserver {

    // Get App Instance
    companion object {
        @get:Synchronized
        var instance: App? = null
            private set

        /**
         * get inBackground value to send notification if need it
         */
        var inBackground = true
        var firebaseAnalytics: FirebaseAnalytics? = null
    }

    /**
     * onCreate Event called when app opened
     */
    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        // Set before the lines below so anything they trigger can already reach App.instance.
        instance = this

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Process ON_START and ON_STOP come from ProcessLifecycleOwner, which dispatches ON_STOP
        // with a delay after the last activity stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        SharedPreferenceUtil.init(this)
        // Runs only after init, which receives this context first.
        SharedPreferenceUtil.save()
    }

    /**
     * onStart Event called when app moves to foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        inBackground = false
    }

    /**
     * onStop Event called when app closed
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        inBackground = true
    }

    //Firebase----------------------------------------------------------------------------------------------------

    /**
     * Event track for [FirebaseAnalytics]
     */
    fun trackEventFirebase(category: String, action: String, label: String) {
        val bundle = Bundle()
        bundle.putString("event_category", category)
        bundle.putString("event_action", action)
        bundle.putString("event_platform", "android")
        // The action doubles as the Firebase event name; label is accepted but not sent.
        firebaseAnalytics?.logEvent(action, bundle)
    }

    /**
     * screen track for [FirebaseAnalytics]
     */
    fun trackScreenView(activity: Activity, screenName: String) {
        firebaseAnalytics?.setCurrentScreen(activity, screenName, screenName)
    }

    /**
     * track firebase event.
     */
    fun trackEvent(category: String, action: String, label: String) {
        //track firebase event
        trackEventFirebase(category, action, label)
    }

}
