/*
 * Runs one queued Retrofit call and routes its outcome to connectionData.callbackListener or to a
 * full-screen error dialog. The optional loader dialog is closed first. The HTTP codes 401, 404,
 * 500, 426 and 503 each open their own dialog. Other responses go through onResponse, which reads
 * a status field in the body to pick the listener method. Failures and empty bodies toast a
 * message and report a timeout, while a cancelled call only closes the loader. Every error dialog
 * is built from the same layout and cannot be closed by touch or back. Its button logs out, calls
 * an AppSpecific action or exits the process.
 */
package com.soltelor.dotmind.api.configs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.GeneralActivity
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.databinding.LayoutErrorBinding
import com.soltelor.dotmind.utility.AppSpecific
import com.soltelor.dotmind.utility.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Holds the request's context and listener (connectionData), the flag passed back to every
 * callback (action), the prepared call and an optional loader; callAPINow should run once per
 * instance, because a Retrofit Call can only be enqueued once.
 */
class HttpPostRequest(
    private val connectionData: ConnectionData,
    private val action: ApiConfig,
    private val call: Call<Any>,
    private val dialog: Dialog?
) {

    fun callAPINow() {
        // By default Retrofit on Android delivers both callbacks on the main thread, which the
        // dialog and toast code below relies on.
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // The loader is stopped here, as the error dialogs below bypass the shared handler
                // that stops it (and that handler skips a loader no longer showing).
                if (dialog != null && dialog.isShowing) try { dialog.dismiss() } catch (e: Exception) { }
                // Special Handeling according to response code
                if (response.code() == 401)
                    // Only these five HTTP codes are caught here; for any other non-2xx code
                    // Retrofit leaves body() null, so onResponse reports it as a timeout.
                    showUnAuthorisedDailog(connectionData)
                else if (response.code() == 404)
                    showNotFoundDailog(connectionData)
                else if (response.code() == 500)
                    showInternalServerErrorDailog(connectionData)
                else if (response.code() == 426)
                    showForceUpdateDailog(connectionData, response)
                else if (response.code() == 503)
                    showUnderMaintenance(connectionData, response)
                else {
                    // toastMessage is empty here, so a success with no body (for example a 204)
                    // toasts an empty string before onRequestTimeOut is called.
                    onResponse(
                        connectionData,
                        dialog,
                        response,
                        action,
                        false,
                        response.message(),
                        ""
                    )
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // A cancelled call is silent: only the loader closes and no listener method runs,
                // so code that cancels must reset its own state.
                if (call.isCanceled) {
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                } else {
                    t.printStackTrace()
                    // Writes the full trace into a string so it can be passed on as stackTrace.
                    val sw = StringWriter()
                    t.printStackTrace(PrintWriter(sw))
                    // The stack trace goes in stackTrace while the throwable message is what
                    // gets toasted; a throwable with no message toasts the text "null".
                    onResponse(
                        connectionData,
                        dialog,
                        null,
                        action,
                        true,
                        sw.toString(),
                        t.message.toString()
                    )
                }
            }
        })
    }

    /**
     * Turns a finished exchange into at most one listener callback: a missing response or body
     * means onRequestTimeOut, otherwise the body's status picks the callback or the error dialog.
     */
    private fun onResponse(
        connectionData: ConnectionData,
        dialog: Dialog?,
        response: Response<*>?,
        requestFlag: ApiConfig,
        comeFromError: Boolean,
        stackTrace: String,
        toastMessage: String
    ) {
        // Loader Stopped
        if (dialog != null && dialog.isShowing) {
            // The dismiss call is wrapped so that an exception from a loader whose window is
            // already gone does not escape the network callback.
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                //Prevent Crash
            }
        }
        // Covers both a network failure, where response is passed as null, and a response without
        // a body; after a socket timeout, for example, the throwable's message is what gets
        // toasted.
        if (response == null || response.body() == null) {
            Utility.showTost(toastMessage)
            // requestFlag is passed back so that a listener shared by several requests can tell
            // which one failed.
            connectionData.callbackListener.onRequestTimeOut(connectionData, requestFlag)
        } else {

            // Special Handeling according to response code
            if (response.code() == 401)
                showUnAuthorisedDailog(connectionData)
            else if (response.code() == 404)
                showNotFoundDailog(connectionData)
            else if (response.code() == 500)
                showInternalServerErrorDailog(connectionData)
            else if (response.code() == 426)
                showForceUpdateDailog(connectionData, response)
            else if (response.code() == 503)
                showUnderMaintenance(connectionData, response)
            else {
                // The cast requires every parsed body to be a ConnectionResponseHandler; a body of
                // any other type throws ClassCastException here.
                val connectionResponseHandler = response.body() as ConnectionResponseHandler?

                if (connectionResponseHandler != null) {
                    // Status is read from the body rather than the HTTP code, so a 200 response
                    // can still carry 401, 404, 426 or 503 and open the matching dialog; any other
                    // value, such as 2 or 500, calls no listener method at all.
                    if (connectionResponseHandler.getStatusOfResponse() == 1) {
                        // Success
                        if (connectionData.callbackListener != null) {
                            connectionData.callbackListener.onRequestComplete(
                                connectionData,
                                requestFlag,
                                response
                            )
                        }
                    } else if (connectionResponseHandler.getStatusOfResponse() == 0) {
                        // Unwanted data
                        if (connectionData.isShowToastOnInvalidResponse) {
                            // Toasting the server's message is chosen per request, but the
                            // listener is told in either case.
                            Utility.showTost(connectionResponseHandler.message)
                        }
                        if (connectionData.callbackListener != null) {
                            connectionData.callbackListener.onRequestUnWantedResult(
                                connectionData,
                                requestFlag,
                                response
                            )
                        }
                    } else if (connectionResponseHandler.getStatusOfResponse() == 401) {
                        // Unautorised User
                        showUnAuthorisedDailog(connectionData)
                    } else if (connectionResponseHandler.getStatusOfResponse() == 404) {
                        // API not Found
                        showNotFoundDailog(connectionData)
                    } else if (connectionResponseHandler.getStatusOfResponse() == 426) {
                        // Force Update
                        showForceUpdateDailog(connectionData, response)
                    } else if (connectionResponseHandler.getStatusOfResponse() == 503) {
                        // Under maintenance
                        showUnderMaintenance(connectionData, response)
                    }
                }
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, so its button is the only way out; the button
     * closes it and runs the logout procedure. A new dialog is made on every call, so repeated 401
     * responses stack dialogs.
     */
    private fun showUnAuthorisedDailog(connectionData: ConnectionData) {
        val dialog = AppCompatDialog(connectionData.context, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutErrorBinding>(
            LayoutInflater.from(connectionData.context),
            R.layout.layout_error,
            null,
            false
        )
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (connectionData.context != null) {
            Utility.setDialogWindowMatchContent(connectionData.context, dialog)
        }
        if (!dialog.isShowing) {
            // The dialog is shown before its views are filled; the binding still points at the
            // same view objects now in the window, so the image and texts set afterwards appear.
            Utility.showDialog(dialog)
        }
        binding.ivImage.setImageResource(R.drawable.ic_permission_unauthorised)
        binding.tvTitle.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.error_title_unautorised) else null
        binding.tvDescription.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.error_message_unautorised) else null
        binding.tvAccept.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.back_to_sign_in) else null
        binding.tvAccept.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (connectionData.context != null) {
                AppSpecific.completeLogoutProcedure(connectionData.context)
            }
        }
    }

    /**
     * Same dialog as the 401 case but with the server-error image and texts; its button calls
     * AppSpecific.AppTerminate.
     */
    private fun showInternalServerErrorDailog(connectionData: ConnectionData) {
        val dialog = AppCompatDialog(connectionData.context, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutErrorBinding>(
            LayoutInflater.from(connectionData.context),
            R.layout.layout_error,
            null,
            false
        )
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (connectionData.context != null) {
            Utility.setDialogWindowMatchContent(connectionData.context, dialog)
        }
        if (!dialog.isShowing) {
            Utility.showDialog(dialog)
        }
        binding.ivImage.setImageResource(R.drawable.ic_permission_server_error)
        binding.tvTitle.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.error_title_serverError) else null
        binding.tvDescription.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.error_message_serverError) else null
        binding.tvAccept.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.restart_the_app) else null
        binding.tvAccept.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (connectionData.context != null) {
                AppSpecific.AppTerminate(connectionData.context)
            }
        }
    }

    /**
     * Reuses the server-error image with the not-found texts, and its button also calls
     * AppSpecific.AppTerminate.
     */
    private fun showNotFoundDailog(connectionData: ConnectionData) {
        val dialog = AppCompatDialog(connectionData.context, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutErrorBinding>(
            LayoutInflater.from(connectionData.context),
            R.layout.layout_error,
            null,
            false
        )
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (connectionData.context != null) {
            Utility.setDialogWindowMatchContent(connectionData.context, dialog)
        }
        if (!dialog.isShowing) {
            Utility.showDialog(dialog)
        }
        binding.ivImage.setImageResource(R.drawable.ic_permission_server_error)
        binding.tvTitle.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.error_title_not_found) else null
        binding.tvDescription.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.error_message_not_found) else null
        binding.tvAccept.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.restart_the_app) else null
        binding.tvAccept.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (connectionData.context != null) {
                AppSpecific.AppTerminate(connectionData.context)
            }
        }
    }

    /**
     * Shown for HTTP 426 or a body status of 426; the button sends the user on through
     * AppSpecific.goPlayStore.
     */
    private fun showForceUpdateDailog(connectionData: ConnectionData, response: Response<*>) {
        val dialog = AppCompatDialog(connectionData.context, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutErrorBinding>(
            LayoutInflater.from(connectionData.context),
            R.layout.layout_error,
            null,
            false
        )
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (connectionData.context != null) {
            Utility.setDialogWindowMatchContent(connectionData.context, dialog)
        }
        if (!dialog.isShowing) {
            Utility.showDialog(dialog)
        }
        binding.ivImage.setImageResource(R.drawable.ic_permission_force_update)
        binding.tvTitle.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.error_title_force_update) else null
        binding.tvDescription.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.error_message_force_update) else null
        binding.tvAccept.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.update_application) else null
        binding.tvAccept.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (connectionData.context != null) {
                AppSpecific.goPlayStore(connectionData.context)
            }
        }
        // The second button is hidden, so the update cannot be skipped; its listener runs only if
        // tvNotNow is made visible, and then needs the context to be a GeneralActivity or the cast
        // throws.
        binding.tvNotNow.visibility = View.GONE
        binding.tvNotNow.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (connectionData.context != null) {
                (connectionData.context as GeneralActivity).onBackPressed()
            }
        }
    }

    /**
     * Shown for HTTP 503 or a body status of 503; its button closes the dialog and then ends the
     * whole process with exit code 0, whether or not a context is set.
     */
    private fun showUnderMaintenance(connectionData: ConnectionData, response: Response<*>) {
        val dialog = AppCompatDialog(connectionData.context, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutErrorBinding>(
            LayoutInflater.from(connectionData.context),
            R.layout.layout_error,
            null,
            false
        )
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (connectionData.context != null) {
            Utility.setDialogWindowMatchContent(connectionData.context, dialog)
        }
        if (!dialog.isShowing) {
            Utility.showDialog(dialog)
        }
        binding.ivImage.setImageResource(R.drawable.ic_permission_undermaintance)
        binding.tvTitle.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.error_title_maintanance) else null
        binding.tvDescription.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.error_message_maintanance) else null
        binding.tvAccept.text =
            if (connectionData.context != null) connectionData.context.getString(R.string.lets_go_back) else null
        binding.tvAccept.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            System.exit(0)
        }
    }
}
