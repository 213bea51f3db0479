/*
 * Holds the monthly and yearly product id strings from the MontlyProductId and YearlyProductId
 * JSON keys, and passes them between components as a Parcelable.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelSubscription() : Parcelable {

    @SerializedName("MontlyProductId")
    @Expose
    var montlyProductId: String? = null;
    @SerializedName("YearlyProductId")
    @Expose
    var yearlyProductId: String? = null;


    /**
     * Reads the two strings in write order; writeString accepts null, so an id missing from the
     * JSON stays null after the round trip.
     */
    constructor(parcel: Parcel) : this() {
        montlyProductId = parcel.readString()
        yearlyProductId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(montlyProductId)
        parcel.writeString(yearlyProductId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelSubscription> {
        override fun createFromParcel(parcel: Parcel): ModelSubscription {
            return ModelSubscription(parcel)
        }

        override fun newArray(size: Int): Array<ModelSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
