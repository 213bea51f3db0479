/*
 * Wraps Retrofit calls behind MethodInterface. Each named factory returns an object whose execute
 * builds the ApiList call, shows the loader if asked, and hands the call, the loader and the
 * ApiConfig to HttpPostRequest. Callers pass a ConnectionData, the factory's result and the
 * ApiConfig their listener switches on to callAPI. Factories that take a map first turn it into
 * text fields, dropping nulls. The Retrofit service is created once, lazily.
 */
package com.soltelor.dotmind.api

import com.soltelor.dotmind.R
import com.soltelor.dotmind.api.configs.ConnectionData
import com.soltelor.dotmind.api.configs.HttpPostRequest
import com.soltelor.dotmind.api.configs.MethodInterface
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.utility.Utility
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Request layer: each factory picks its ApiList endpoint and returns a MethodInterface that
 * callAPI runs; the ApiConfig passed to callAPI only tags the answer for the listener.
 */
class API {
    /**
     * Callers reach the factories both as API.UserLogin and as API.Companion.Subscription; both
     * forms name the same companion members.
     */
    companion object {

        /**
         * Built on first use, once App.instance exists, with the base_url setting.
         */
        private val apiList: ApiList by lazy {
            // Retrofit requires the base URL to end in a slash; App.instance!! throws if the first
            // request comes before App is set.
            Retrofit.Builder()
                .baseUrl(App.instance!!.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiList::class.java)
        }

        /**
         * apiConfig reaches execute as requestFlag; nothing else is done here.
         */
        fun callAPI(connectionData: ConnectionData, method: MethodInterface, apiConfig: ApiConfig) {
            method.execute(connectionData, apiConfig)
        }

        /**
         * The loader shows while isShowDialog asks for it; HttpPostRequest dismisses it when the
         * call ends.
         */
        @Suppress("UNCHECKED_CAST")
        private fun request(call: (ApiList) -> Call<*>): MethodInterface = object : MethodInterface {
            // The call lambda runs here, on each execute, so every run gets a fresh Retrofit Call,
            // which can be executed only once.
            override fun execute(connectionData: ConnectionData, requestFlag: ApiConfig) {
                val loader = if (connectionData.isShowDialog) {
                    Utility.showProgess(connectionData.context)
                    // Utility.dialog is read right after showProgess, so the loader just shown is
                    // the one handed on.
                    Utility.dialog
                } else null
                // The unchecked cast only retypes the call for HttpPostRequest; the body type
                // stays what ApiList declares.
                HttpPostRequest(connectionData, requestFlag, call(apiList) as Call<Any>, loader).callAPINow()
            }
        }

        /**
         * ApiList takes text fields only: values are sent as text and null values are left out.
         */
        private fun fields(map: Map<String, Any?>): Map<String, String> =
            map.filterValues { it != null }.mapValues { it.value.toString() }

        /**
         * Takes no fields. Like every factory, it builds nothing until execute, so creating one
         * does not touch apiList.
         */
        fun GetCountryList() = request { it.getCountryList() }
        /**
         * Example for fields: mapOf("id_user" to 5, "token" to null) sends only id_user = "5".
         */
        fun UserRegistration(map: Map<String, Any?>) = request { it.userRegistration(fields(map)) }
        fun UserLogin(map: Map<String, Any?>) = request { it.userLogin(fields(map)) }
        fun UserQuestions(map: Map<String, Any?>) = request { it.userQuestions(fields(map)) }
        fun SessionSincro(map: Map<String, Any?>) = request { it.sessionSincro(fields(map)) }
        fun UserLoginWithFacebook(map: Map<String, Any?>) = request { it.userLoginWithFacebook(fields(map)) }
        fun UserLoginWithGoogle(map: Map<String, Any?>) = request { it.userLoginWithGoogle(fields(map)) }
        fun UserResetPassword(map: Map<String, Any?>) = request { it.userResetPassword(fields(map)) }
        fun UserUpdateProfile(map: Map<String, Any?>) = request { it.userUpdateProfile(fields(map)) }
        fun UserChangePassword(map: Map<String, Any?>) = request { it.userChangePassword(fields(map)) }
        fun UserDeleteProfile(map: Map<String, Any?>) = request { it.userDeleteProfile(fields(map)) }
        fun NotificationSettings(map: Map<String, Any?>) = request { it.notificationSettings(fields(map)) }
        fun GetExperienceList(map: Map<String, Any?>) = request { it.getExperienceList(fields(map)) }
        fun AddExperience(map: Map<String, Any?>) = request { it.addExperience(fields(map)) }
        fun EditExperience(map: Map<String, Any?>) = request { it.editExperience(fields(map)) }
        fun DeleteExperience(map: Map<String, Any?>) = request { it.deleteExperience(fields(map)) }
        fun GetCommentList(map: Map<String, Any?>) = request { it.getCommentList(fields(map)) }
        fun AddComment(map: Map<String, Any?>) = request { it.addComment(fields(map)) }
        fun EditComment(map: Map<String, Any?>) = request { it.editComment(fields(map)) }
        fun DeleteComment(map: Map<String, Any?>) = request { it.deleteComment(fields(map)) }
        fun GetExercise(map: Map<String, Any?>) = request { it.getExercise(fields(map)) }
        fun SessionFavorite(map: Map<String, Any?>) = request { it.sessionFavorite(fields(map)) }
        fun SessionInit(map: Map<String, Any?>) = request { it.sessionInit(fields(map)) }
        fun SessionComplete(map: Map<String, Any?>) = request { it.sessionComplete(fields(map)) }
        fun ScreenONOFF(map: Map<String, Any?>) = request { it.screenONOFF(fields(map)) }
        fun ExerciseDone(map: Map<String, Any?>) = request { it.exerciseDone(fields(map)) }
        fun AddHelp(map: Map<String, Any?>) = request { it.addHelp(fields(map)) }
        fun GetHelpList(map: Map<String, Any?>) = request { it.getHelpList(fields(map)) }
        fun GetPillsList(map: Map<String, Any?>) = request { it.getPillsList(fields(map)) }
        fun GetUpdatedProgress(map: Map<String, Any?>) = request { it.getUpdatedProgress(fields(map)) }
        /**
         * The sales screen sends the store's purchase JSON through this call in the "options"
         * field.
         */
        fun Subscription(map: Map<String, Any?>) = request { it.subscription(fields(map)) }
        fun GetNotificationsDots(map: Map<String, Any?>) = request { it.getNotificationsDots(fields(map)) }
        fun DeleteNotificationsDots(map: Map<String, Any?>) = request { it.deleteNotificationsDots(fields(map)) }
        fun AddReminder(map: Map<String, Any?>) = request { it.addReminder(fields(map)) }
        fun EditReminder(map: Map<String, Any?>) = request { it.editReminder(fields(map)) }
        fun ReminderList(map: Map<String, Any?>) = request { it.reminderList(fields(map)) }
        fun DeleteReminder(map: Map<String, Any?>) = request { it.deleteReminder(fields(map)) }
    }
}
