/*
 * Wraps the Facebook SDK login flow for an Activity or Fragment and hands back the user's profile
 * as a FacebookModel. Construction registers a callback with a fresh CallbackManager on the shared
 * LoginManager. The host then calls signInWithFacebook and must forward its onActivityResult to
 * onFacebookActivityResult, or the callback never fires. A successful login triggers a Graph "me"
 * request whose JSON Gson maps into FacebookModel before listener.onSuccess is called.
 * Cancellation and errors end in disconnectFromFacebook instead.
 */
package com.soltelor.dotmind.modules

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.soltelor.dotmind.modules.model.FacebookModel

import com.google.gson.Gson

import java.util.Arrays

import org.json.JSONException

/**
 * For using this class, client should implement the FacebookLoginListener.
 * For logout, call disconnectFromFacebook()
 *
 * you also require to call onFacebookActivityResult in Activity or Frament's onActivityResult method
 */
class FacebookLoginModule(internal var activity: Any, private val listener: FacebookLoginListener) {

    internal var callbackManager: CallbackManager

    companion object {

        /**
         * Comma-separated field list sent as the "fields" parameter of the profile request; any
         * returned field that Gson cannot match to FacebookModel is ignored.
         */
        val scopeForUserDetails = "id,first_name,last_name,email,gender"
        val loginScope: List<String> = Arrays.asList("email", "public_profile")

        fun disconnectFromFacebook(disconnectListener: FacebookDisconnectListener?) {
            // With no current token there is nothing to revoke, so the listener is told at once
            // and no request is sent.
            if (AccessToken.getCurrentAccessToken() == null) {
                disconnectListener?.onDisconnect()
                // already logged out
                return
            }

            // Deletes the app's permissions for the user through the Graph API, then clears the
            // local session. The callback does not look at the response, so the logout and
            // onDisconnect follow whether or not the deletion succeeded.
            GraphRequest(AccessToken.getCurrentAccessToken(),
                    "/me/permissions/", null, HttpMethod.DELETE, GraphRequest.Callback {
                LoginManager.getInstance().logOut()
                AccessToken.setCurrentAccessToken(null)
                disconnectListener?.onDisconnect()
            }).executeAsync()
        }

    }

    init {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // The login result itself is not read; the profile request uses whatever
            // AccessToken.getCurrentAccessToken() holds at that point.
            override fun onSuccess(loginResult: LoginResult) {
                getUserDetailsFromFacebook(
                        scopeForUserDetails, FacebookModel::class.java,
                        object : GraphAPIResponseListener<FacebookModel> {
                            override fun onResponseCome(model: FacebookModel) {
                                listener.onSuccess(model)
                            }
                        })
            }

            override fun onCancel() {
                FacebookLoginModule.disconnectFromFacebook(null)
            }

            override fun onError(exception: FacebookException) {
                exception.printStackTrace()
                FacebookLoginModule.disconnectFromFacebook(null)
            }
        })
    }

    /**
     * check if Faceook is logged in or not
     *
     * @return Boolean
     */
    val isLogin: Boolean
        get() = AccessToken.getCurrentAccessToken() != null

    /**
     * activity must be a Fragment or an Activity; any other type fails the cast with
     * ClassCastException.
     */
    fun signInWithFacebook(loginScope: List<String>) {
        // Both branches call logInWithReadPermissions; the runtime type of activity only decides
        // which overload receives it.
        LoginManager.getInstance().run {
            if (activity is Fragment) {
                LoginManager.getInstance().logInWithReadPermissions(activity as Fragment, loginScope)
            } else {
                LoginManager.getInstance().logInWithReadPermissions(activity as Activity, loginScope)
            }
        }
    }

    /**
     * call this function from Activity's or fragment's onActivityResult method
     */
    fun onFacebookActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun <T> getUserDetailsFromFacebook(requiredLoginScope: String, classOfT: Class<T>,
                                       responseListener: GraphAPIResponseListener<T>) {
        // When the response carries no JSON object, neither the listener nor a logout is
        // triggered, so the caller gets no reply.
        val request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()
        ) { obj, response ->
            if (obj != null) {
                try {

                    val gson = Gson()
                    val model = gson.fromJson(obj.toString(), classOfT)
                    responseListener.onResponseCome(model)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    disconnectFromFacebook(null)
                }

            }
        }
        val parameters = Bundle()
        parameters.putString("fields", requiredLoginScope)
        request.parameters = parameters
        request.executeAsync()
    }

    interface FacebookLoginListener {

        fun onSuccess(facebookModel: FacebookModel)
    }

    interface FacebookDisconnectListener {
        fun onDisconnect()
    }

    interface GraphAPIResponseListener<T> {
        @Throws(JSONException::class)
        fun onResponseCome(model: T)
    }
}
