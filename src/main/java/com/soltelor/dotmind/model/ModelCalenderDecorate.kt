/*
 * Pairs an integer type with a boolean flag, built directly or restored from a Parcel; unlike the
 * JSON models, it carries no Gson annotations.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

class ModelCalenderDecorate() : Parcelable  {
    var type: Int = 0
    var isSetIsAlpha = false

    constructor(type:Int, isSetIsAlpha:Boolean) : this() {
        this.type = type
        this.isSetIsAlpha = isSetIsAlpha
    }

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        // The flag travels as a single byte: writeToParcel stores 1 or 0, and any non-zero byte
        // reads back as true.
        isSetIsAlpha = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeByte(if (isSetIsAlpha) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelCalenderDecorate> {
        override fun createFromParcel(parcel: Parcel): ModelCalenderDecorate {
            return ModelCalenderDecorate(parcel)
        }

        override fun newArray(size: Int): Array<ModelCalenderDecorate?> {
            return arrayOfNulls(size)
        }
    }
}
