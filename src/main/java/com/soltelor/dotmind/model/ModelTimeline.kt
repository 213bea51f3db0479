/*
 * Describes one timeline block from the server: its ids, order, completion value and list of
 * sessions. Gson maps it from JSON, and it moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, because a Parcel stores
 * no field names and reads ints and strings purely by position.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelTimeline : Parcelable {
    @SerializedName("BLOCKID")
    @Expose
    var blockId = 0

    @SerializedName("CATEGORYID")
    @Expose
    var categoryId = 0

    @SerializedName("DESCRIPTION")
    @Expose
    var description: String? = null

    @SerializedName("ID")
    @Expose
    var id: String? = null

    @SerializedName("ISCOMPLETED")
    @Expose
    var isCompleted = 0

    @SerializedName("NUM_SESSIONS")
    @Expose
    var numSession = 0

    @SerializedName("ORDEN")
    @Expose
    var orden = 0

    @SerializedName("SESSIONS")
    @Expose
    var session: List<ModelSession>? = null

    @SerializedName("TITLE")
    @Expose
    var title: String? = null

    /**
     * Gives Gson and the Parcel constructor an instance with zero and null defaults.
     */
    constructor() {}

    /**
     * Reads back in writeToParcel order; the sessions list is rebuilt through ModelSession.CREATOR
     * and stays null if it was null when written.
     */
    constructor(parcel: Parcel) : this() {
        blockId = parcel.readInt()
        categoryId = parcel.readInt()
        description = parcel.readString()
        id = parcel.readString()
        isCompleted = parcel.readInt()
        numSession = parcel.readInt()
        orden = parcel.readInt()
        session = parcel.createTypedArrayList(ModelSession.CREATOR)
        title = parcel.readString()
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blockId)
        parcel.writeInt(categoryId)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeInt(isCompleted)
        parcel.writeInt(numSession)
        parcel.writeInt(orden)
        parcel.writeTypedList(session)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<ModelTimeline> {
        override fun createFromParcel(parcel: Parcel): ModelTimeline {
            return ModelTimeline(parcel)
        }

        override fun newArray(size: Int): Array<ModelTimeline?> {
            return arrayOfNulls(size)
        }
    }

}
