/*
 * Holds the server reply for a list of experiences, together with a status code and a message. It
 * exposes these through ConnectionResponseHandler and is Parcelable, with the list, the message
 * and the status read back in their write order.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelExperienceResponse() : Parcelable, ConnectionResponseHandler {
    @SerializedName("EXPERIENCES")
    @Expose
    var experience: List<ModelExperience>? = null
    @SerializedName("MESSAGE")
    @Expose
    var responseMessage: String? = null
    @SerializedName("STATUS")
    @Expose
    var status: Int = 0

    override fun getStatusOfResponse(): Int {
        return status
    }

    override fun getMessage(): String {
        // Throws NullPointerException if MESSAGE was absent from the JSON.
        return responseMessage!!
    }

    constructor(parcel: Parcel) : this() {
        // ModelExperience leaves its comments out of the Parcel, so experiences restored here come
        // back with empty comment lists.
        experience = parcel.createTypedArrayList(ModelExperience)
        responseMessage = parcel.readString()
        status = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(experience)
        parcel.writeString(responseMessage)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelExperienceResponse> {
        override fun createFromParcel(parcel: Parcel): ModelExperienceResponse {
            return ModelExperienceResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelExperienceResponse?> {
            return arrayOfNulls(size)
        }
    }


}
