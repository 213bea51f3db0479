/*
 * Holds three integer values read by Gson from the CONSTANCIA, FRASES and NOVEDADES keys and
 * passed between components as a Parcelable. The parcel constructor reads the three Ints in the
 * same order that writeToParcel writes them, because a parcel carries no field names and order
 * alone decides which value lands where.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelNotificationSettings() : Parcelable {

    @Expose
    @SerializedName("CONSTANCIA")
    var constancia: Int = 0

    @Expose
    @SerializedName("FRASES")
    var frases: Int = 0

    @Expose
    @SerializedName("NOVEDADES")
    var novedades: Int = 0

    constructor(parcel: Parcel) : this() {
        constancia = parcel.readInt()
        frases = parcel.readInt()
        novedades = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(constancia)
        parcel.writeInt(frases)
        parcel.writeInt(novedades)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelNotificationSettings> {
        override fun createFromParcel(parcel: Parcel): ModelNotificationSettings {
            return ModelNotificationSettings(parcel)
        }

        override fun newArray(size: Int): Array<ModelNotificationSettings?> {
            return arrayOfNulls(size)
        }
    }
}
