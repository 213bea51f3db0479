/*
 * Holds an achievement's image, order and text. Gson fills it from the upper-case JSON keys IMAGE,
 * ORDER and TEXT, and it is Parcelable so it can pass between Android components.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelAchivements() : Parcelable {

    @SerializedName("IMAGE")
    @Expose
    var image: Int = 0

    @SerializedName("ORDER")
    @Expose
    var order: Int = 0

    @SerializedName("TEXT")
    @Expose
    var text: String? = null


    /**
     * Fields are read in the same order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        image = parcel.readInt()
        order = parcel.readInt()
        text = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(image)
        parcel.writeInt(order)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelAchivements> {
        override fun createFromParcel(parcel: Parcel): ModelAchivements {
            return ModelAchivements(parcel)
        }

        override fun newArray(size: Int): Array<ModelAchivements?> {
            return arrayOfNulls(size)
        }
    }
}
