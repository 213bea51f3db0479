/*
 * Holds one country parsed by Gson, with its id, name and provinces, and lets it be passed between
 * Android components as a Parcelable. A Parcel carries no field names, so the Parcel constructor
 * must read id, name and then the province list in exactly the order writeToParcel writes them.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelCountry() : Parcelable {
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("provinces")
    @Expose
    var provinces: List<ModelProvince>? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        // ModelProvince's companion is passed as the Creator here, so ModelProvince must itself be
        // Parcelable and expose a CREATOR companion.
        provinces = parcel.createTypedArrayList(ModelProvince)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeTypedList(provinces)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelCountry> {
        override fun createFromParcel(parcel: Parcel): ModelCountry {
            return ModelCountry(parcel)
        }

        override fun newArray(size: Int): Array<ModelCountry?> {
            return arrayOfNulls(size)
        }
    }

}
