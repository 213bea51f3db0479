/*
 * Holds one help message as parsed by Gson: the date, id, message text, name, pending and type
 * codes, and an isRead flag. It is Parcelable, and its nullable Int and Boolean fields go through
 * writeValue and readValue so that null values survive the round trip.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelHelp() : Parcelable {
    @SerializedName("isRead")
    @Expose
    var isRead: Boolean? = false
    @SerializedName("DATE")
    @Expose
    var date: String? = null
    @SerializedName("ID")
    @Expose
    var id: Int? = null
    @SerializedName("MESSAGE")
    @Expose
    var message: String? = null
    @SerializedName("NAME")
    @Expose
    var name: String? = null
    @SerializedName("PENDING")
    @Expose
    var pending: Int? = null
    @SerializedName("TYPE")
    @Expose
    var type: Int? = null

    constructor(parcel: Parcel) : this() {
        date = parcel.readString()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        message = parcel.readString()
        name = parcel.readString()
        pending = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        // isRead is declared first but written last in writeToParcel, so it must also be read last
        // here; the two orders have to stay matched.
        isRead = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeValue(id)
        parcel.writeString(message)
        parcel.writeString(name)
        parcel.writeValue(pending)
        parcel.writeValue(type)
        parcel.writeValue(isRead)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelHelp> {
        override fun createFromParcel(parcel: Parcel): ModelHelp {
            return ModelHelp(parcel)
        }

        override fun newArray(size: Int): Array<ModelHelp?> {
            return arrayOfNulls(size)
        }
    }

}
