/*
 * Wraps Google Sign-In for a screen that is either a Fragment or an Activity. The constructor
 * builds a GoogleApiClient that asks for an ID token and the email, the host's onStart and onStop
 * connect and disconnect it, and signInWithGoogle opens the sign-in screen. The host must pass the
 * matching activity result to onGoogleActivityResult, which starts a background task to fetch an
 * access token and then reports a GoogleModel or a failure to the listener.
 */
package com.soltelor.dotmind.modules

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.soltelor.dotmind.R
import com.soltelor.dotmind.modules.model.GoogleModel
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import java.io.IOException

/**
 * activity is expected to be a Fragment or an Activity, because the casts in init and
 * signInWithGoogle treat anything that is not a Fragment as an Activity; fragmentActivity supplies
 * the Context.
 */
class GoogleLoginModule(var activity: Any, fragmentActivity: FragmentActivity, var googleLoginListener: GoogleLoginListener?) {
    var fragmentActivity: FragmentActivity = fragmentActivity
    var googleApiClient: GoogleApiClient? = null

    interface GoogleLoginListener {
        fun onFailure(result: GoogleSignInResult?)
        fun onSuccess(googleModel: GoogleModel?)
    }

    /**
     * Runs after fragmentActivity is assigned, as initializers run in declaration order, which the
     * context getter relies on; requestIdToken with the server client id makes the returned ID
     * token usable by that server.
     */
    init {
        var serverClientId: String = if (activity is Fragment) {
            (activity as Fragment).getString(R.string.server_client_id)
        } else {
            (activity as Activity).getString(R.string.server_client_id)
        }
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .build()
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(context)
                    .addOnConnectionFailedListener(object : GoogleApiClient.OnConnectionFailedListener {
                        // A failed connection is retried at once, with no limit on attempts.
                        override fun onConnectionFailed(connectionResult: ConnectionResult) {
                            if (googleApiClient != null) {
                                googleApiClient!!.connect()
                            }
                        }
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API,
                            signInOptions)
                    .build()
        }
    }

    private val context: Context
        private get() = fragmentActivity

    /**
     * Does nothing unless the client is already connected, so onStart must have run and finished
     * connecting; offline, only the network error is shown. Clearing the default account first
     * makes the account chooser appear instead of reusing the last account, and the result comes
     * back to the host under K.FLAG_GOOGLE_LOGIN.
     */
    fun signInWithGoogle() {
        if (Utility.isOnline(context)) {
            if (googleApiClient != null) {
                if (googleApiClient!!.isConnected) {
                    googleApiClient!!.clearDefaultAccountAndReconnect()
                    val intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient!!)
                    if (activity is Fragment) {
                        (activity as Fragment).startActivityForResult(intent, K.FLAG_GOOGLE_LOGIN)
                    } else {
                        (activity as Activity).startActivityForResult(intent, K.FLAG_GOOGLE_LOGIN)
                    }
                }
            }
        } else {
            Utility.showNetworkError()
        }
    }

    /**
     * A null intent or result is ignored, and a successful result without an account reports
     * nothing; a failed result goes straight to onFailure.
     */
    fun onGoogleActivityResult(data: Intent?) {
        val result = data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
        if (result != null) {
            if (result.isSuccess) {
                val acct = result.signInAccount
                if (acct != null) {
                    if (googleLoginListener != null) GetGooglePlusToken(activity, acct, googleLoginListener!!).execute()
                }
            } else {
                // Sign-in failed, report the result.
                if (googleLoginListener != null) googleLoginListener!!.onFailure(result)
            }
        }
    }

    /**
     * Called from the host's onStart; this is the only place the client connects, and
     * signInWithGoogle needs that connection.
     */
    fun onStart() {
        if (googleApiClient != null)
            googleApiClient!!.connect()
    }

    fun onStop() {
        if (googleApiClient != null) {
            if (googleApiClient!!.isConnected) {
                googleApiClient!!.disconnect()
            }
        }
    }

    fun logout() {
        if (googleApiClient != null) Auth.GoogleSignInApi.signOut(googleApiClient!!)
    }

    /**
     * Fetches the access token on a worker thread, because GoogleAuthUtil.getToken blocks, then
     * builds the model on the main thread in onPostExecute.
     */
    private class GetGooglePlusToken(private val activity: Any, private val me: GoogleSignInAccount, var googleLoginListener: GoogleLoginListener) : AsyncTask<Void?, Void?, String?>() {
        // The consent screen asked for when the token needs the user's first approval.
        var consentIntent: Intent? = null

        override fun doInBackground(vararg params: Void?): String? {
            try {
                if (me.account != null) {
                    // Asks for a token with the profile scope for the account's Android Account; a
                    // host that is neither Activity nor Fragment yields an empty string, which
                    // onPostExecute treats as a token.
                    return if (activity is Activity) GoogleAuthUtil.getToken(activity, me.account!!, "oauth2:https://www.googleapis.com/auth/userinfo.profile") else if (activity is Fragment) GoogleAuthUtil.getToken(activity.requireActivity(), me.account!!, "oauth2:https://www.googleapis.com/auth/userinfo.profile") else ""
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: UserRecoverableAuthException) {
                e.printStackTrace()
                // This catch has to stay before the one for GoogleAuthException, its superclass,
                // or the consent intent would never be stored.
                consentIntent = e.intent
            } catch (e: GoogleAuthException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any other exception also returns null, as the three cases above do, so
                // onPostExecute reports the failure.
                return null
            }
            // Reached when the account is null, and after the IOException, consent and
            // GoogleAuthException cases.
            return null
        }

        override fun onPostExecute(response: String?) {
            // No token: the sign-in failed. A first-time consent opens its screen, so the next
            // sign-in gets the token.
            if (response == null) {
                consentIntent?.let { (if (activity is Fragment) activity.requireActivity() else activity as Activity).startActivity(it) }
                googleLoginListener.onFailure(null)
                return
            }
            val googleModel = GoogleModel()
            // id and email also go through toString, so a missing value becomes the text null; the
            // names are set only when present, otherwise GoogleModel keeps its own values.
            googleModel.id = me.id.toString()
            // A null idToken becomes the string "null" below.
            googleModel.accessToken = response
            if (Utility.isNotNullOrEmpty(me.givenName)) googleModel.first_name = me.givenName.toString()
            if (Utility.isNotNullOrEmpty(me.familyName)) googleModel.last_name = me.familyName.toString()
            googleModel.tokenId = me.idToken.toString()
            googleModel.email = me.email.toString()
            if (me.photoUrl != null) googleModel.imageUrl = me.photoUrl.toString()
            googleLoginListener.onSuccess(googleModel)
        }

    }
}
