/*
 * Wraps a comment-list reply: Gson fills comments, MESSAGE and STATUS, and the
 * ConnectionResponseHandler methods hand the status and message back to the caller. The whole
 * reply, including each nested ModelComment, can be parceled.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelCommentResponse()  : Parcelable, ConnectionResponseHandler {

    @SerializedName("COMMENTS")
    @Expose
    var comments: List<ModelComment>? = null

    @SerializedName("MESSAGE")
    @Expose
    var responseMessage: String? = null

    @SerializedName("STATUS")
    @Expose
    var status: Int = 0

    constructor(parcel: Parcel) : this() {
        // A null comments list written by writeTypedList is read back as null, and each element is
        // rebuilt by ModelComment.CREATOR.
        comments = parcel.createTypedArrayList(ModelComment.CREATOR)
        responseMessage = parcel.readString()
        status = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(comments)
        parcel.writeString(responseMessage)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelCommentResponse> {
        override fun createFromParcel(parcel: Parcel): ModelCommentResponse {
            return ModelCommentResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelCommentResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the raw STATUS value, which stays 0 when the key was absent because Gson keeps the
     * field's initial value.
     */
    override fun getStatusOfResponse(): Int {
        return status
    }

    /**
     * Fails with a NullPointerException if the reply had no MESSAGE key or its value was null.
     */
    override fun getMessage(): String {
        return responseMessage!!
    }

}
