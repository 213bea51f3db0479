/*
 * Holds a province as an id and a name, which Gson reads from the id and name keys, and moves
 * between components as a Parcelable.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelProvince() : Parcelable {

    @Expose
    @SerializedName("id")
    var id: Int = 0
    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Reads id and then name, the order writeToParcel writes them; a name written as null comes
     * back as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        this.name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelProvince> {
        override fun createFromParcel(parcel: Parcel): ModelProvince {
            return ModelProvince(parcel)
        }

        override fun newArray(size: Int): Array<ModelProvince?> {
            return arrayOfNulls(size)
        }
    }
}
