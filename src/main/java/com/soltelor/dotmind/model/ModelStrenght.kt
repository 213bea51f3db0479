/*
 * Holds one item with id, title and percentage, deserialized by Gson from ID, TITLE and PERCENTAGE
 * and passed between components as a Parcelable.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelStrenght() : Parcelable {

    @SerializedName("ID")
    @Expose
    var id: Int = 0

    @SerializedName("TITLE")
    @Expose
    var title: String? = null

    @SerializedName("PERCENTAGE")
    @Expose
    var percentage: Int = 0

    /**
     * Reads id, title and percentage in the same order writeToParcel writes them, because a Parcel
     * carries no field names and both sides must change together.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        percentage = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelStrenght> {
        override fun createFromParcel(parcel: Parcel): ModelStrenght {
            return ModelStrenght(parcel)
        }

        override fun newArray(size: Int): Array<ModelStrenght?> {
            return arrayOfNulls(size)
        }
    }
}
