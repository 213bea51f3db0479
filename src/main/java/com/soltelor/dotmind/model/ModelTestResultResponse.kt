/*
 * Carries the result of a test as the server returns it. Gson fills the fields from upper-case
 * JSON keys, and the class answers the ConnectionResponseHandler status and message calls from
 * those fields. Parcelable lets the whole object pass between Android components. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so any field that is
 * added or moved must change in both places. The nested strenght list is parcelled through
 * ModelStrenght.CREATOR.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelTestResultResponse : ConnectionResponseHandler, Parcelable {
    @SerializedName("MESSAGE")
    @Expose
    var responseMessage: String? = null

    @SerializedName("SUPPORTINGTEXT")
    @Expose
    var supportText: String? = null

    @SerializedName("WELLNESS_FIRSTTEST")
    @Expose
    var wellnessFirstTest = 0

    @SerializedName("WELLNESS")
    @Expose
    var wellness = 0
    @SerializedName("STRENGTHS")
    @Expose
    var strenght: List<ModelStrenght>? = null

    @SerializedName("STATUS")
    @Expose
    var status = 0

    @SerializedName("RESULTTEXT")
    @Expose
    var resultText: String? = null

    @SerializedName("WELLNESSTEXT")
    @Expose
    var wellnessText: String? = null

    @SerializedName("GLOBALIGB")
    @Expose
    var globleIGB: String? = null

    @SerializedName("GLOBALIGBTEXT")
    @Expose
    var globleIGBText: String? = null

    @SerializedName("GLOBALTOTAL")
    @Expose
    var globleTotal: String? = null

    /**
     * Starts from the no-arg constructor's zero and null defaults, then reads each value in write
     * order; one mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        responseMessage = parcel.readString()
        supportText = parcel.readString()
        wellnessFirstTest = parcel.readInt()
        wellness = parcel.readInt()
        // A list that writeTypedList wrote as null comes back as null here, not as an empty list.
        strenght = parcel.createTypedArrayList(ModelStrenght.CREATOR)
        status = parcel.readInt()
        resultText = parcel.readString()
        wellnessText = parcel.readString()
        globleIGB = parcel.readString()
        globleIGBText = parcel.readString()
        globleTotal = parcel.readString()
    }

    constructor() {}

    override fun getStatusOfResponse(): Int {
        return status
    }

    /**
     * Requires responseMessage to be set; when the MESSAGE key was absent, the !! throws
     * NullPointerException.
     */
    override fun getMessage(): String {
        return responseMessage!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseMessage)
        parcel.writeString(supportText)
        parcel.writeInt(wellnessFirstTest)
        parcel.writeInt(wellness)
        parcel.writeTypedList(strenght)
        parcel.writeInt(status)
        parcel.writeString(resultText)
        parcel.writeString(wellnessText)
        parcel.writeString(globleIGB)
        parcel.writeString(globleIGBText)
        parcel.writeString(globleTotal)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelTestResultResponse> {
        override fun createFromParcel(parcel: Parcel): ModelTestResultResponse {
            return ModelTestResultResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelTestResultResponse?> {
            return arrayOfNulls(size)
        }
    }

}
