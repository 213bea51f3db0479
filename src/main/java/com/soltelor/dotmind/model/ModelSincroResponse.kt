/*
 * Carries the server reply to a sync request: status and message, flags such as ADDQUESTION,
 * LAUNCHTEST and ISSETREMINDER, and nested exercise, progress, timeline and user objects, all
 * filled by Gson from the JSON keys. Through ConnectionResponseHandler it exposes its status and
 * message to shared response handling. As a Parcelable it writes nested objects with
 * writeParcelable and the timeline with writeTypedList. The parcel constructor must read them back
 * in the identical order.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelSincroResponse() : ConnectionResponseHandler, Parcelable {


    @SerializedName("ADDQUESTION")
    @Expose
    var addQuestion: Int = 0;
    @SerializedName("EXERCISE")
    @Expose
    var exercise: ModelExercise? = null
    @SerializedName("LAUNCHTEST")
    @Expose
    var lunchTest: Int = 0;

    @SerializedName("ISSETREMINDER")
    @Expose
    var isSetReminder: Int = 0;

    @SerializedName("MESSAGE")
    @Expose
    var responseMessage: String? = null;

    @SerializedName("BRAND")
    @Expose
    var brand: String? = null;
    @SerializedName("PHRASE")
    @Expose
    var phrase: String? = null
    @SerializedName("PROGRESS")
    @Expose
    var progress: ModelProgress? = null

    @SerializedName("SERVERTIME")
    @Expose
    var serverTime: Int = 0;

    @SerializedName("STATUS")
    @Expose
    var status: Int = 0;

    @SerializedName("TIMELINE")
    @Expose
    var timeline: List<ModelTimeline>? = null;

    @SerializedName("USERINFO")
    @Expose
    var userInfo: ModelUser? = null


    override fun getStatusOfResponse(): Int {
        return status;
    }

    /**
     * Requires MESSAGE to have been present: a null responseMessage makes the !! throw
     * NullPointerException instead of returning.
     */
    override fun getMessage(): String {

        return responseMessage!!;
    }


    constructor(parcel: Parcel) : this() {
        addQuestion = parcel.readInt()
        // Each readParcelable needs the class loader of the expected type so the Parcel can
        // resolve the CREATOR recorded by writeParcelable; a null written there reads back as
        // null.
        exercise = parcel.readParcelable(ModelExercise::class.java.classLoader)
        lunchTest = parcel.readInt()
        isSetReminder = parcel.readInt()
        responseMessage = parcel.readString()
        brand = parcel.readString()
        phrase = parcel.readString()
        progress = parcel.readParcelable(ModelProgress::class.java.classLoader)
        serverTime = parcel.readInt()
        status = parcel.readInt()
        // Rebuilds the list with ModelTimeline.CREATOR to match writeTypedList; a null list
        // written there reads back as null, not as an empty list.
        timeline = parcel.createTypedArrayList(ModelTimeline.CREATOR)
        userInfo = parcel.readParcelable(ModelUser::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addQuestion)
        parcel.writeParcelable(exercise, flags)
        parcel.writeInt(lunchTest)
        parcel.writeInt(isSetReminder)
        parcel.writeString(responseMessage)
        parcel.writeString(brand)
        parcel.writeString(phrase)
        parcel.writeParcelable(progress, flags)
        parcel.writeInt(serverTime)
        parcel.writeInt(status)
        parcel.writeTypedList(timeline)
        parcel.writeParcelable(userInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelSincroResponse> {
        override fun createFromParcel(parcel: Parcel): ModelSincroResponse {
            return ModelSincroResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelSincroResponse?> {
            return arrayOfNulls(size)
        }
    }
}
