/*
 * Fetches the user's updated progress from the server, saves it as JSON under "ProgressModel" and
 * broadcasts a refresh to the progress screen. The constructor calls refreshScreen right away, so
 * modelProgress is taken from K.progressModel and a broadcast is sent. getUpdatedProgress sends
 * the user id and token with this object as the callback. onRequestComplete stores the reply and
 * refreshes again, while timeouts and unwanted results only show a toast.
 */
package com.soltelor.dotmind.fragment.serializables

import android.app.Activity
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.soltelor.dotmind.api.API
import com.soltelor.dotmind.api.ApiConfig
import com.soltelor.dotmind.api.configs.APICallbackListener
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.model.ModelExerciseList
import com.soltelor.dotmind.model.ModelProgress
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.google.gson.Gson

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response

class ProgressSerializable(var activity: Activity):Serializable,APICallbackListener {

    var exerciseList: MutableList<ModelExerciseList> = ArrayList()
    /**
     * Starts as an empty ModelProgress, but refreshScreen replaces it during construction and
     * after each successful reply.
     */
    var modelProgress: ModelProgress = ModelProgress()

    init {
        refreshScreen()
    }

    /**
     * Unlike the exercise request, this one is sent every time it is called, with no timeline
     * check.
     */
    fun getUpdatedProgress(){
        //call API
        val mapData:HashMap<String,String> = HashMap()
        mapData["id_user"] = K.userModel.id.toString()
        mapData["token"] = K.userToken
        API.callAPI(ConnectionData(activity,this,false),API.Companion.GetUpdatedProgress(mapData),ApiConfig.GetUpdatedProgress)
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when(reqApif){
            ApiConfig.GetUpdatedProgress->{
                Utility.showTost("Request timed out")
            }
            else->{}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when(reqApif){
            ApiConfig.GetUpdatedProgress->{
                // This local value shadows the field. The field changes only through
                // refreshScreen, which reads K.progressModel.
                val modelProgress = response.body() as ModelProgress
                val json = Gson().toJson(modelProgress)
                SharedPreferenceUtil.putValue("ProgressModel", json)

                refreshScreen()
            }
            else->{}
        }
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when(reqApif){
            ApiConfig.GetUpdatedProgress->{
                val modelProgress = response.body() as ModelProgress
                Utility.showTost(modelProgress.message)
            }
            else->{}
        }
    }

    /**
     * Sends "BROADCAST_REFRESH_PROGRESS_SCREEN", which receivers in this app use as the signal to
     * read modelProgress again.
     */
    private fun refreshScreen(){
        modelProgress = K.progressModel

        val intent = Intent("BROADCAST_REFRESH_PROGRESS_SCREEN")
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(intent)
    }
}
