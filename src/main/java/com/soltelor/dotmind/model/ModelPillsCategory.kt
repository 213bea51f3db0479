/*
 * Describes one category with id, orden and showsave numbers, a title and a nested list of
 * ModelPillsSession items, filled by Gson from the annotated JSON keys and passed between
 * components as a Parcelable. The parcel constructor mirrors writeToParcel field by field and
 * rebuilds the nested list through ModelPillsSession.CREATOR.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelPillsCategory() : Parcelable {
    @Expose @SerializedName("id") var id : Int = 0
    @Expose @SerializedName("orden") var orden : Int = 0
    @Expose @SerializedName("showsave") var showsave : Int = 0
    @Expose @SerializedName("sessions") var sessions : MutableList<ModelPillsSession>?= null
    @Expose @SerializedName("title") var title : String ?= null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        orden = parcel.readInt()
        showsave = parcel.readInt()
        // A null sessions list is written as a length of -1 and comes back as null, while an empty
        // list comes back empty, so null and empty stay distinct.
        sessions = parcel.createTypedArrayList(ModelPillsSession.CREATOR)
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(orden)
        parcel.writeInt(showsave)
        parcel.writeTypedList(sessions)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelPillsCategory> {
        override fun createFromParcel(parcel: Parcel): ModelPillsCategory {
            return ModelPillsCategory(parcel)
        }

        override fun newArray(size: Int): Array<ModelPillsCategory?> {
            return arrayOfNulls(size)
        }
    }
}
