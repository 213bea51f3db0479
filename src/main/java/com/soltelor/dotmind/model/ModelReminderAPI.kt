package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reminder as the API returns it: days in one string under daysList, id under the upper case ID
 * key.
 */
class ModelReminderAPI() : Parcelable {

    @Expose
    @SerializedName("time")
    var time: String? = null

    @Expose
    @SerializedName("daysList")
    var daysList: String? = null

    @Expose
    @SerializedName("ID")
    var id: Int = 0

    // Callers use both the property and the getter form, and read the id as ID; the JVM names keep
    // these apart from the property getters.
    @JvmName("timeValue") fun getTime(): String? = time
    @JvmName("daysListValue") fun getDaysList(): String? = daysList
    @get:JvmName("idValue") val ID: Int get() = id

    /**
     * Reads id, daysList, time, the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        daysList = parcel.readString()
        time = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(daysList)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelReminderAPI> {
        override fun createFromParcel(parcel: Parcel): ModelReminderAPI {
            return ModelReminderAPI(parcel)
        }

        override fun newArray(size: Int): Array<ModelReminderAPI?> {
            return arrayOfNulls(size)
        }
    }

}
