/*
 * Describes one free-session item built in code from a position, a title, a file name and a time,
 * with no JSON mapping, and passes it between components as a Parcelable.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

class ModelFreeSession() : Parcelable {
    var time: Int? = 0
    var position: Int? = 0
    var title: String? = null
    var filename: String? = null

    constructor(position: Int, title: String, filename: String, time: Int) : this() {
        this.position = position
        this.title = title
        this.filename = filename
        this.time = time
    }

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        filename = parcel.readString()
        // time and position are nullable, so they travel through writeValue, which also records
        // null. Reading must follow the order title, filename, time, position used in
        // writeToParcel, not the order in which the fields are declared.
        time = parcel.readValue(Int::class.java.classLoader) as? Int
        position = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(filename)
        parcel.writeValue(time)
        parcel.writeValue(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelFreeSession> {
        override fun createFromParcel(parcel: Parcel): ModelFreeSession {
            return ModelFreeSession(parcel)
        }

        override fun newArray(size: Int): Array<ModelFreeSession?> {
            return arrayOfNulls(size)
        }
    }

}
