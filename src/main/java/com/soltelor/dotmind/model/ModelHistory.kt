/*
 * Carries one history record, with a wellness score, a date, two texts and a visibility flag,
 * which Gson fills from the annotated JSON keys and which travels between components as a
 * Parcelable. The parcel constructor must read the fields in the exact order that writeToParcel
 * writes them, so a new field goes in the same position in both.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelHistory() : Parcelable {
    @Expose
    @SerializedName("WELLNESS")
    var wellness: Int = 0

    @Expose
    @SerializedName("DATE")
    var date: String? = null

    @Expose
    @SerializedName("RESULTTEXT")
    var resultText: String? = null

    @Expose
    @SerializedName("WELLNESSTEXT")
    var wellnessText: String? = null

    @Expose
    @SerializedName("IsVisibleText")
    var isVisibleText: Boolean = false

    constructor(parcel: Parcel) : this() {
        wellness = parcel.readInt()
        date = parcel.readString()
        resultText = parcel.readString()
        wellnessText = parcel.readString()
        isVisibleText = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(wellness)
        parcel.writeString(date)
        parcel.writeString(resultText)
        parcel.writeString(wellnessText)
        // Stored as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (isVisibleText) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelHistory> {
        override fun createFromParcel(parcel: Parcel): ModelHistory {
            return ModelHistory(parcel)
        }

        override fun newArray(size: Int): Array<ModelHistory?> {
            return arrayOfNulls(size)
        }
    }
}
