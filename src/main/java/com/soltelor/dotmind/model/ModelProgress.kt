/*
 * Holds a progress response from the API: a STATUS and MESSAGE pair, counters and text summaries,
 * and lists of progress rows, calendar entries, history and achievements. Gson fills the fields
 * from the upper-case JSON keys. The ConnectionResponseHandler methods at the end give the status
 * and message to the code that handles responses. The same object moves between components as a
 * Parcelable, and writeToParcel and the parcel constructor share one field order.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelProgress() : Parcelable, ConnectionResponseHandler {


    /**
     * An integer field keeps 0 when its key is missing from the JSON, because Gson uses the
     * no-argument constructor, which runs these initializers before any field is set.
     */
    @Expose
    @SerializedName("STATUS")
    var status: Int = 0
    @Expose
    @SerializedName("MESSAGE")
    var responseMessage: String? = null
    @Expose
    @SerializedName("TOTAL")
    var total: Int = 0
    @Expose
    @SerializedName("CONS_EXERCISE")
    var consExercise: Int = 0
    @Expose
    @SerializedName("CONS_SESSION")
    var consSession: Int = 0
    @Expose
    @SerializedName("CONSTANCY")
    var constancy: String? = null
    @Expose
    @SerializedName("TOTAL_TIME")
    var totalTime: String? = null
    @Expose
    @SerializedName("ISINGROUP")
    var isInGroup: Int = 0
    @Expose
    @SerializedName("NEXT_ACHIEVEMENT")
    var nextAchievement: String? = null
    @Expose
    @SerializedName("PERCENTAGE")
    var percentage: String? = null

    @Expose
    @SerializedName("PROGRESS")
    var progress: List<ModelProgressList>? = null

    @Expose
    @SerializedName("CALENDAR")
    var calendar: List<ModelCalender>? = null

    @Expose
    @SerializedName("HISTORY")
    var history: List<ModelHistory>? = null

    @Expose
    @SerializedName("ACHIEVEMENTS")
    var achievements: List<ModelAchivements>? = null

    /**
     * Fields are read in the same order writeToParcel writes them, achievements first and
     * totalTime last, so moving a line on only one side shifts every later value into the wrong
     * field or type.
     */
    constructor(parcel: Parcel) : this() {
        achievements = parcel.createTypedArrayList(ModelAchivements)
        calendar = parcel.createTypedArrayList(ModelCalender)

        constancy = parcel.readString()
        consExercise = parcel.readInt()
        consSession = parcel.readInt()
        history = parcel.createTypedArrayList(ModelHistory)
        isInGroup = parcel.readInt()
        responseMessage = parcel.readString()
        percentage = parcel.readString()

        nextAchievement = parcel.readString()
        progress = parcel.createTypedArrayList(ModelProgressList)
        status = parcel.readInt()
        total = parcel.readInt()
        totalTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // missing list is still missing after the round trip.
        parcel.writeTypedList(achievements)
        parcel.writeTypedList(calendar)

        parcel.writeString(constancy)
        parcel.writeInt(consExercise)
        parcel.writeInt(consSession)
        parcel.writeTypedList(history)
        parcel.writeInt(isInGroup)
        parcel.writeString(responseMessage)
        parcel.writeString(percentage)
        parcel.writeString(nextAchievement)
        parcel.writeTypedList(progress)
        parcel.writeInt(status)
        parcel.writeInt(total)
        parcel.writeString(totalTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelProgress> {
        override fun createFromParcel(parcel: Parcel): ModelProgress {
            return ModelProgress(parcel)
        }

        override fun newArray(size: Int): Array<ModelProgress?> {
            return arrayOfNulls(size)
        }
    }

    override fun getStatusOfResponse() = status

    /**
     * Throws if MESSAGE was missing from the response, since responseMessage stays null then.
     */
    override fun getMessage() = responseMessage!!


}
