/*
 * Holds the server reply for an exercise listing: the EXERCISES array, a status code and a
 * message. It acts both as a ConnectionResponseHandler, exposing the status and message, and as a
 * Parcelable, so a whole reply can be handed to another screen. The Parcel constructor reads the
 * list, the message and the status in the same order writeToParcel writes them.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelExerciseResponse() : ConnectionResponseHandler, Parcelable {
    @SerializedName("EXERCISES")
    @Expose
    var exerciseList: List<ModelExerciseList>? = null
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
        // Each element is rebuilt through ModelExerciseList's own CREATOR, which also restores the
        // nested exercise.
        exerciseList = parcel.createTypedArrayList(ModelExerciseList)
        responseMessage = parcel.readString()
        status = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(exerciseList)
        parcel.writeString(responseMessage)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelExerciseResponse> {
        override fun createFromParcel(parcel: Parcel): ModelExerciseResponse {
            return ModelExerciseResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelExerciseResponse?> {
            return arrayOfNulls(size)
        }
    }

}
