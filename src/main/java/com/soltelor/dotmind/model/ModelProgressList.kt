package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One progress row keyed by ID; the JSON keys are upper case.
 */
class ModelProgressList() : Parcelable {

    @Expose
    @SerializedName("TITULO")
    var titulo: String? = null

    @Expose
    @SerializedName("TIME")
    var time: String? = null





    @Expose
    @SerializedName("ID")
    var id: Int = 0

    @Expose
    @SerializedName("TOTAL")
    var total: Int = 0

    /**
     * Reads time before titulo, the same order writeToParcel uses; swapping one side swaps the two
     * strings.
     */
    constructor(parcel: Parcel) : this() {
        time = parcel.readString()
        titulo = parcel.readString()

        id = parcel.readInt()
        total = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(titulo)
        parcel.writeInt(id)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelProgressList> {
        override fun createFromParcel(parcel: Parcel): ModelProgressList {
            return ModelProgressList(parcel)
        }

        override fun newArray(size: Int): Array<ModelProgressList?> {
            return arrayOfNulls(size)
        }
    }
}
