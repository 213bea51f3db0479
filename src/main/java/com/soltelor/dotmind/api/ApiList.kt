/*
 * Declares the backend endpoints as a Retrofit interface. Retrofit generates the implementation,
 * and each method only builds a Call<T> that sends nothing until the caller runs execute() or
 * enqueue(). Every endpoint is a POST whose path is resolved against the Retrofit base URL. All
 * calls except the country list send their arguments as a form-encoded body built from the map's
 * entries. The type argument of each Call is the model the response body is converted into, and
 * several calls share a model.
 */
package com.soltelor.dotmind.api

import com.soltelor.dotmind.model.ModelBlankResponse
import com.soltelor.dotmind.model.ModelCommentResponse
import com.soltelor.dotmind.model.ModelCompleteSessionResponse
import com.soltelor.dotmind.model.ModelCountryResponse
import com.soltelor.dotmind.model.ModelExerciseResponse
import com.soltelor.dotmind.model.ModelExperienceResponse
import com.soltelor.dotmind.model.ModelHelpResponse
import com.soltelor.dotmind.model.ModelNotificationDotsResponse
import com.soltelor.dotmind.model.ModelPillsResponse
import com.soltelor.dotmind.model.ModelProgress
import com.soltelor.dotmind.model.ModelReminderListResponse
import com.soltelor.dotmind.model.ModelSincroResponse
import com.soltelor.dotmind.model.ModelSubscriptionResponse
import com.soltelor.dotmind.model.ModelTestResultResponse
import com.soltelor.dotmind.model.ModelUserResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/*Apis list for getting response from backend*/
interface ApiList {
    // Auth
    @POST("countries")
    fun getCountryList(): Call<ModelCountryResponse>

    @FormUrlEncoded
    @POST("users/registration")
    fun userRegistration(
        @FieldMap map: Map<String, String>
    ): Call<ModelUserResponse>

    /**
     * Login returns the same ModelUserResponse as registration, profile edit and both social
     * logins, so a change to that model affects all five calls.
     */
    @FormUrlEncoded
    @POST("users/login")
    fun userLogin(
        @FieldMap map: Map<String, String>
    ): Call<ModelUserResponse>

    /**
     * Unlike the other user endpoints, this one replies with ModelTestResultResponse.
     */
    @FormUrlEncoded
    @POST("users/questions")
    fun userQuestions(
        @FieldMap map: Map<String, String>
    ): Call<ModelTestResultResponse>

    @FormUrlEncoded
    @POST("sessions/sincro")
    fun sessionSincro(
        @FieldMap map: Map<String, String>
    ): Call<ModelSincroResponse>

    /**
     * Unlike userLogin, the social logins sit at top-level paths outside the users/ prefix.
     */
    @FormUrlEncoded
    @POST("loginfacebook")
    fun userLoginWithFacebook(
        @FieldMap map: Map<String, String>
    ): Call<ModelUserResponse>

    @FormUrlEncoded
    @POST("logingoogle")
    fun userLoginWithGoogle(
        @FieldMap map: Map<String, String>
    ): Call<ModelUserResponse>

    /**
     * Password reset, password change, profile deletion and notification settings reply with
     * ModelBlankResponse, so the caller gets only the outcome carried by that model and the HTTP
     * status, not user data.
     */
    @FormUrlEncoded
    @POST("users/resetpass")
    fun userResetPassword(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    @FormUrlEncoded
    @POST("users/edit")
    fun userUpdateProfile(
        @FieldMap map: Map<String, String>
    ): Call<ModelUserResponse>

    @FormUrlEncoded
    @POST("users/changepassword")
    fun userChangePassword(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    @FormUrlEncoded
    @POST("users/baja")
    fun userDeleteProfile(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    @FormUrlEncoded
    @POST("notification")
    fun notificationSettings(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    // Experiences
    @FormUrlEncoded
    @POST("experiences")
    fun getExperienceList(
        @FieldMap map: Map<String, String>
    ): Call<ModelExperienceResponse>

    /**
     * Adding an experience yields ModelBlankResponse while editing yields ModelExperienceResponse,
     * so only the edit hands experience data back.
     */
    @FormUrlEncoded
    @POST("experiences/new")
    fun addExperience(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    @FormUrlEncoded
    @POST("experiences/edit")
    fun editExperience(
        @FieldMap map: Map<String, String>
    ): Call<ModelExperienceResponse>

    @FormUrlEncoded
    @POST("experiences/delete")
    fun deleteExperience(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    // Comments
    @FormUrlEncoded
    @POST("experiences/comments")
    fun getCommentList(
        @FieldMap map: Map<String, String>
    ): Call<ModelCommentResponse>

    /**
     * addComment is parsed as ModelExperienceResponse, whereas editComment and deleteComment below
     * use ModelCommentResponse.
     */
    @FormUrlEncoded
    @POST("experiences/newcomment")
    fun addComment(
        @FieldMap map: Map<String, String>
    ): Call<ModelExperienceResponse>

    @FormUrlEncoded
    @POST("experiences/comment/edit")
    fun editComment(
        @FieldMap map: Map<String, String>
    ): Call<ModelCommentResponse>

    @FormUrlEncoded
    @POST("experiences/comment/delete")
    fun deleteComment(
        @FieldMap map: Map<String, String>
    ): Call<ModelCommentResponse>

    // Meditations
    @FormUrlEncoded
    @POST("exercise")
    fun getExercise(
        @FieldMap map: Map<String, String>
    ): Call<ModelExerciseResponse>

    // Session
    @FormUrlEncoded
    @POST("favorite/save")
    fun sessionFavorite(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    /**
     * Session start and completion are separate calls; only completion returns data, as
     * ModelCompleteSessionResponse.
     */
    @FormUrlEncoded
    @POST("initsession")
    fun sessionInit(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    @FormUrlEncoded
    @POST("completesession")
    fun sessionComplete(
        @FieldMap map: Map<String, String>
    ): Call<ModelCompleteSessionResponse>

    /**
     * Paired with the ScreenONOFF constant, which is declared last in ApiConfig rather than with
     * the player calls.
     */
    @FormUrlEncoded
    @POST("screen")
    fun screenONOFF(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    @FormUrlEncoded
    @POST("exercisedone")
    fun exerciseDone(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    //HelpList
    @FormUrlEncoded
    @POST("help")
    fun addHelp(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    /**
     * Reads help entries as ModelHelpResponse, while addHelp above only gets a blank reply.
     */
    @FormUrlEncoded
    @POST("help/historic")
    fun getHelpList(
        @FieldMap map: Map<String, String>
    ): Call<ModelHelpResponse>

    //Pill respnse
    @FormUrlEncoded
    @POST("pills")
    fun getPillsList(
        @FieldMap map: Map<String, String>
    ): Call<ModelPillsResponse>

    //Profile response
    @FormUrlEncoded
    @POST("users/progress")
    fun getUpdatedProgress(
        @FieldMap map: Map<String, String>
    ): Call<ModelProgress>

    @FormUrlEncoded
    @POST("subscription")
    fun subscription(
        @FieldMap map: Map<String, String>
    ): Call<ModelSubscriptionResponse>

    /**
     * Both notification-dot calls return ModelNotificationDotsResponse, so the delete reply is
     * read with the same model as the fetch.
     */
    @FormUrlEncoded
    @POST("notifications/get")
    fun getNotificationsDots(
        @FieldMap map: Map<String, String>
    ): Call<ModelNotificationDotsResponse>

    @FormUrlEncoded
    @POST("notifications/delete")
    fun deleteNotificationsDots(
        @FieldMap map: Map<String, String>
    ): Call<ModelNotificationDotsResponse>

    /**
     * Reminder add, edit and delete reply with ModelBlankResponse; only reminderList returns
     * reminder data.
     */
    @FormUrlEncoded
    @POST("reminder/new")
    fun addReminder(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    @FormUrlEncoded
    @POST("reminder/edit")
    fun editReminder(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>

    @FormUrlEncoded
    @POST("reminder/list")
    fun reminderList(
        @FieldMap map: Map<String, String>
    ): Call<ModelReminderListResponse>

    @FormUrlEncoded
    @POST("reminder/delete")
    fun deleteReminder(
        @FieldMap map: Map<String, String>
    ): Call<ModelBlankResponse>
}
