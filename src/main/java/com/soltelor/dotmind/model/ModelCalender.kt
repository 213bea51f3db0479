/*
 * Describes one calendar month: a month label, its order and a list of day numbers, mapped by Gson
 * from the lower-case keys days, month and order. It is Parcelable, so it can travel in bundles or
 * inside the calendar list of ModelCompleteSessionResponse.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelCalender() : Parcelable {

    @SerializedName("days")
    @Expose
    var days: List<Int>? = null

    @SerializedName("month")
    @Expose
    var month: String? = null

    @SerializedName("order")
    @Expose
    var order: Int = 0

    // Callers use the getter form; the JVM names keep these apart from the property getters.
    @JvmName("monthValue") fun getMonth(): String? = month
    @JvmName("daysValue") fun getDays(): List<Int>? = days


    /**
     * The read order must mirror writeToParcel: the month string first, then order.
     */
    constructor(parcel: Parcel) : this() {
        month = parcel.readString()
        order = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelCalender> {
        override fun createFromParcel(parcel: Parcel): ModelCalender {
            return ModelCalender(parcel)
        }

        override fun newArray(size: Int): Array<ModelCalender?> {
            return arrayOfNulls(size)
        }
    }
}
