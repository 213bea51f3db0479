/*
 * Holds ten optional event strings that Gson maps from the keys "event_1" to "event_10", and that
 * can be passed between Android components as a Parcelable. Parceling works by position. The
 * parcel constructor reads the fields in the same order writeToParcel writes them, event1 through
 * event10. Adding, removing or reordering a field in one method but not the other shifts values
 * into the wrong properties.
 */
package com.soltelor.dotmind.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestEvents() : Parcelable {

    @SerializedName("event_1")
    @Expose
    var event1: String? = null
    @SerializedName("event_2")
    @Expose
    var event2: String? = null
    @SerializedName("event_3")
    @Expose
    var event3: String? = null
    @SerializedName("event_4")
    @Expose
    var event4: String? = null
    @SerializedName("event_5")
    @Expose
    var event5: String? = null
    @SerializedName("event_6")
    @Expose
    var event6: String? = null
    @SerializedName("event_7")
    @Expose
    var event7: String? = null
    @SerializedName("event_8")
    @Expose
    var event8: String? = null

    /**
     * Delegating to the primary constructor runs every property initializer first, including
     * event9 and event10 declared further down, so all ten start null before the reads below
     * overwrite them.
     */
    constructor(parcel: Parcel) : this() {
        // readString returns null for a null written value, so nulls round-trip unchanged.
        event1 = parcel.readString()
        event2 = parcel.readString()
        event3 = parcel.readString()
        event4 = parcel.readString()
        event5 = parcel.readString()
        event6 = parcel.readString()
        event7 = parcel.readString()
        event8 = parcel.readString()
        event9 = parcel.readString()
        event10 = parcel.readString()
    }

    @SerializedName("event_9")
    @Expose
    var event9: String? = null
    @SerializedName("event_10")
    @Expose
    var event10: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event1)
        parcel.writeString(event2)
        parcel.writeString(event3)
        parcel.writeString(event4)
        parcel.writeString(event5)
        parcel.writeString(event6)
        parcel.writeString(event7)
        parcel.writeString(event8)
        parcel.writeString(event9)
        parcel.writeString(event10)
    }

    /**
     * Returns 0 since no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelRequestEvents> {
        override fun createFromParcel(parcel: Parcel): ModelRequestEvents {
            return ModelRequestEvents(parcel)
        }

        override fun newArray(size: Int): Array<ModelRequestEvents?> {
            return arrayOfNulls(size)
        }
    }
}
