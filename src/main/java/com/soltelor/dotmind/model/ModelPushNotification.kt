/*
 * Holds a push notification's type id, priority, title, body and url, which Gson fills from JSON
 * keys of the same names. It moves between components as a Parcelable. The fields other than the
 * type id are nullable strings, and the type id stays 0 if its key is missing.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelPushNotification() : Parcelable {

    @Expose
    @SerializedName("notificationTypeId")
    var notificationTypeId: Int = 0

    @Expose
    @SerializedName("notificationPriority")
    var notificationPriority: String? = null

    @Expose
    @SerializedName("notificationTitle")
    var notificationTitle: String? = null

    @Expose
    @SerializedName("notificationBody")
    var notificationBody: String? = null
    @Expose
    @SerializedName("notificationUrl")
    var notificationUrl: String? = null

    /**
     * The int comes first and the four strings follow in the order writeToParcel uses; readString
     * restores a null that writeString wrote, so a missing url stays null.
     */
    constructor(parcel: Parcel) : this() {
        notificationTypeId = parcel.readInt()
        notificationPriority = parcel.readString()
        notificationTitle = parcel.readString()
        notificationBody = parcel.readString()
        notificationUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(notificationTypeId)
        parcel.writeString(notificationPriority)
        parcel.writeString(notificationTitle)
        parcel.writeString(notificationBody)
        parcel.writeString(notificationUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelPushNotification> {
        override fun createFromParcel(parcel: Parcel): ModelPushNotification {
            return ModelPushNotification(parcel)
        }

        override fun newArray(size: Int): Array<ModelPushNotification?> {
            return arrayOfNulls(size)
        }
    }

}
