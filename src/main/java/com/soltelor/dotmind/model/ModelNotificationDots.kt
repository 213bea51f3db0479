/*
 * Holds five integer counters, one for each of the JSON keys AYU, EXP, GRB, MENU and NOT, which
 * Gson fills from JSON and which pass between components as a Parcelable. writeToParcel writes the
 * five values as plain Ints and the parcel constructor reads them back in the same order. Swapping
 * two lines on either side would silently exchange their values.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelNotificationDots() : Parcelable {
    @Expose @SerializedName("AYU") var ayu : Int = 0
    @Expose @SerializedName("EXP") var exp : Int = 0
    @Expose @SerializedName("GRB") var grb : Int = 0
    @Expose @SerializedName("MENU") var menu : Int = 0
    @Expose @SerializedName("NOT") var not : Int = 0

    constructor(parcel: Parcel) : this() {
        ayu = parcel.readInt()
        exp = parcel.readInt()
        grb = parcel.readInt()
        menu = parcel.readInt()
        not = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ayu)
        parcel.writeInt(exp)
        parcel.writeInt(grb)
        parcel.writeInt(menu)
        parcel.writeInt(not)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelNotificationDots> {
        override fun createFromParcel(parcel: Parcel): ModelNotificationDots {
            return ModelNotificationDots(parcel)
        }

        override fun newArray(size: Int): Array<ModelNotificationDots?> {
            return arrayOfNulls(size)
        }
    }
}
