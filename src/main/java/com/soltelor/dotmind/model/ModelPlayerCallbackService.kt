/*
 * Carries player progress across a parcel boundary as three nullable integers: a time, a total
 * time and a callback type. The no-argument constructor sets all three to 0, and the parcel
 * constructor runs it first, then overwrites each field in the order writeToParcel wrote it.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

class ModelPlayerCallbackService :Parcelable{

    var time : Int? = null
    var totalTime : Int? = null
    var callBackType : Int? = null

    // Callers use both the property and the setter form; the JVM names keep these apart from the
    // property setters.
    @JvmName("updateTime") fun setTime(time: Int?) { this.time = time }
    @JvmName("updateTotalTime") fun setTotalTime(totalTime: Int?) { this.totalTime = totalTime }
    @JvmName("updateCallBackType") fun setCallBackType(callBackType: Int?) { this.callBackType = callBackType }

    constructor() {
        time = 0
        totalTime = 0
        callBackType = 0
    }

    constructor(parcel: Parcel) : this() {
        // readValue returns null for a value written as null, and the safe cast also gives null if
        // the slot holds anything but an Int, so a null time stays null rather than falling back
        // to the default 0.
        time = (parcel.readValue(Int::class.javaPrimitiveType?.classLoader) as? Int)
        totalTime = (parcel.readValue(Int::class.javaPrimitiveType?.classLoader) as? Int)
        callBackType = (parcel.readValue(Int::class.javaPrimitiveType?.classLoader) as? Int)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(time)
        parcel.writeValue(totalTime)
        parcel.writeValue(callBackType)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelPlayerCallbackService> {
        override fun createFromParcel(parcel: Parcel): ModelPlayerCallbackService {
            return ModelPlayerCallbackService(parcel)
        }

        override fun newArray(size: Int): Array<ModelPlayerCallbackService?> {
            return arrayOfNulls(size)
        }
    }

}
