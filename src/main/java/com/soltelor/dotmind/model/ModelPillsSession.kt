/*
 * A pills session that Gson fills from the id, title and audios keys and that moves between
 * Android components as a Parcelable. The parcel constructor reads the fields in the exact order
 * writeToParcel writes them: audios, then id, then title.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelPillsSession: Parcelable{


    @Expose
    @SerializedName("id")
    var id = 0

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("audios")
    var audios: List<ModelPillsAudio>? = null

    constructor() {}

    constructor(parcel: Parcel) : this() {
        // A null audios list comes back as null, because writeTypedList writes a marker for it and
        // createTypedArrayList returns null on that marker.
        audios = parcel.createTypedArrayList(ModelPillsAudio)
        id = parcel.readInt()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(audios)
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelPillsSession> {
        override fun createFromParcel(parcel: Parcel): ModelPillsSession {
            return ModelPillsSession(parcel)
        }

        override fun newArray(size: Int): Array<ModelPillsSession?> {
            return arrayOfNulls(size)
        }
    }

}
