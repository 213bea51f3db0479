/*
 * Holds a reply with a list of help entries, a message and a status code, filled by Gson from the
 * HELPS, MESSAGE and STATUS keys and moved between Android components as a Parcelable. The parcel
 * constructor reads the fields in the same order that writeToParcel writes them. The
 * ConnectionResponseHandler overrides hand the status and message to shared response handling.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelHelpResponse() : Parcelable, ConnectionResponseHandler {
    @Expose
    @SerializedName("HELPS")
    var helps: MutableList<ModelHelp>? = null

    @Expose
    @SerializedName("MESSAGE")
    var responseMessage: String? = null

    @Expose
    @SerializedName("STATUS")
    var status = 0

    constructor(parcel: Parcel) : this() {
       helps=parcel.createTypedArrayList(ModelHelp.CREATOR)
        responseMessage=parcel.readString()
        status=parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(helps)
        parcel.writeString(responseMessage)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getStatusOfResponse(): Int {
        return status
    }

    override fun getMessage(): String {
        // Throws NullPointerException when MESSAGE was absent or null.
        return responseMessage!!
    }

    companion object CREATOR : Parcelable.Creator<ModelHelpResponse> {
        override fun createFromParcel(parcel: Parcel): ModelHelpResponse {
            return ModelHelpResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelHelpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
