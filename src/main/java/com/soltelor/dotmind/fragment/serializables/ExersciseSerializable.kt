/*
 * Loads the exercises for the user's first incomplete timeline block, stores them as JSON in
 * shared preferences and asks listening screens to refresh. The constructor calls refreshScreen at
 * once, copying K.exerciseList into exerciseList and sending a local broadcast. getExerciseAPI
 * sends the request with this object as its callback listener. A successful reply is saved and
 * followed by another refresh. Timeouts and unwanted results only show a toast.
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
import com.soltelor.dotmind.model.ModelExerciseResponse
import com.soltelor.dotmind.model.ModelSincroResponse
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.K
import com.soltelor.dotmind.utility.Utility
import com.google.gson.Gson

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response

class ExersciseSerializable(var activity: Activity):Serializable,APICallbackListener {

    var exerciseList: MutableList<ModelExerciseList> = ArrayList()

    /**
     * The first refresh and broadcast happen during construction, before any request is made.
     */
    init {
        refreshScreen()
    }

    /**
     * Walks K.timelineList in order and sends at most one request. For example, with isCompleted
     * values Yes, No, No, only the second entry's category and block are sent. If no entry equals
     * the No ordinal, nothing is sent.
     */
    fun getExerciseAPI(){
        for (timeline in K.timelineList)
        {
            if (timeline.isCompleted==K.YesNoType.No.ordinal)
            {
                //call API
                val mapData:HashMap<String,String> = HashMap()
                mapData["user"] = K.userModel.id.toString()
                mapData["token"] = K.userToken
                mapData["category"] = timeline.categoryId.toString()
                mapData["block"] = timeline.blockId.toString()

                API.callAPI(ConnectionData(activity,this,false),API.Companion.GetExercise(mapData),ApiConfig.GetExercise)
                break
            }
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when(reqApif){
            ApiConfig.GetExercise->{
                Utility.showTost("Request timed out")
            }
            else->{}
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when(reqApif){
            ApiConfig.GetExercise->{
                val modelExerciseResponse = response.body() as ModelExerciseResponse
                val exerciseList = modelExerciseResponse.exerciseList
                val json = Gson().toJson(exerciseList)
                // The exercise list is stored as JSON under the key "ExerciseList".
                SharedPreferenceUtil.putValue("ExerciseList", json)

                // refreshScreen copies from K.exerciseList, not from this response.
                refreshScreen()
            }
            else->{}
        }
    }

    /**
     * The list is cleared and refilled from K.exerciseList, so it always matches that source after
     * a refresh. LocalBroadcastManager delivers the intent only to receivers inside this app.
     */
    private fun refreshScreen(){
        exerciseList.clear()
        exerciseList.addAll(K.exerciseList)

        val intent = Intent("BROADCAST_REFRESH_EXERCISE_SCREEN")
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(intent)
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when(reqApif){

            ApiConfig.GetExercise->{
                val modelExerciseResponse = response.body() as ModelExerciseResponse
                Utility.showTost(modelExerciseResponse.message)
            }
            else->{}
        }
    }

    /**
     * The flag is reset to false first. It ends up true only when addQuestion equals the Yes
     * ordinal and exercise is non-null, and only in that case is the exercise saved as JSON under
     * "ModelExercise".
     */
    private fun checkForExerciseScreen(modelSincroResponse: ModelSincroResponse){
        SharedPreferenceUtil.putValue("isShowDailyQuestionExercise", false)
        if (modelSincroResponse.addQuestion==K.YesNoType.Yes.ordinal){
            modelSincroResponse.exercise?.let {
                SharedPreferenceUtil.putValue("isShowDailyQuestionExercise", true)

                val json = Gson().toJson(it)
                SharedPreferenceUtil.putValue("ModelExercise", json)
            }
        }
    }
}
