/*
 * Carries a reply that bundles achievements, calendar months, launch achievements and progress
 * entries with a group flag, a percentage, totals and the STATUS/MESSAGE pair. Gson fills it by
 * upper-case keys, ConnectionResponseHandler reads status and message back, and the Parcelable
 * methods nest every list through its element's CREATOR. The Parcel constructor must match
 * writeToParcel field for field, or later values land in the wrong properties.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelCompleteSessionResponse() : Parcelable, ConnectionResponseHandler {

    @SerializedName("ACHIEVEMENTS")
    @Expose
    var achievements: List<ModelAchivements>? = null

    @SerializedName("CALENDAR")
    @Expose
    var calendar: List<ModelCalender>? = null

    /**
     * An Int flag taken as-is from ISINGROUP; nothing here limits it to 0 or 1.
     */
    @SerializedName("ISINGROUP")
    @Expose
    var isInGroup: Int = 0

    @SerializedName("LAUCHACHIEVEMENT")
    @Expose
    var lauchAchievement: List<ModelLunchAchivements>? = null

    @SerializedName("MESSAGE")
    @Expose
    var responseMessage: String? = null

    /**
     * Kept as a String, not a number, so whatever PERCENTAGE holds passes through unchanged.
     */
    @SerializedName("PERCENTAGE")
    @Expose
    var percentage: String? = null

    @SerializedName("PROGRESS")
    @Expose
    var progress: List<ModelProgressList>? = null

    @SerializedName("STATUS")
    @Expose
    var status: Int = 0

    @SerializedName("TOTAL")
    @Expose
    var total: Int = 0

    @SerializedName("TOTAL_TIME")
    @Expose
    var totalTime: String? = null

    /**
     * The sequence is four typed lists interleaved with ints and strings; reordering any read
     * without the matching write in writeToParcel corrupts every later field.
     */
    constructor(parcel: Parcel) : this() {
        // Each list element is rebuilt by its own CREATOR, and a null list written by
        // writeTypedList comes back as null.
        achievements = parcel.createTypedArrayList(ModelAchivements.CREATOR)
        calendar = parcel.createTypedArrayList(ModelCalender.CREATOR)
        isInGroup = parcel.readInt()
        lauchAchievement = parcel.createTypedArrayList(ModelLunchAchivements.CREATOR)
        responseMessage = parcel.readString()
        percentage = parcel.readString()
        progress = parcel.createTypedArrayList(ModelProgressList.CREATOR)
        status = parcel.readInt()
        total = parcel.readInt()
        totalTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(achievements)
        parcel.writeTypedList(calendar)
        parcel.writeInt(isInGroup)
        parcel.writeTypedList(lauchAchievement)
        parcel.writeString(responseMessage)
        parcel.writeString(percentage)
        parcel.writeTypedList(progress)
        parcel.writeInt(status)
        parcel.writeInt(total)
        parcel.writeString(totalTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns STATUS unchanged, which is 0 if the key was missing, since that is the field's
     * initial value.
     */
    override fun getStatusOfResponse(): Int {
        return status
    }

    /**
     * Throws when MESSAGE was missing from the response, since responseMessage is asserted non-null.
     */
    override fun getMessage(): String {
        return responseMessage!!
    }

    companion object CREATOR : Parcelable.Creator<ModelCompleteSessionResponse> {
        override fun createFromParcel(parcel: Parcel): ModelCompleteSessionResponse {
            return ModelCompleteSessionResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelCompleteSessionResponse?> {
            return arrayOfNulls(size)
        }
    }


}
