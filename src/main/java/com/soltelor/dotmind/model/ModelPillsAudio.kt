/*
 * Describes one audio item with ips, time and url strings plus a Long downloadId, an
 * audioDevicePath string and an isDownloading flag. Gson fills it from the annotated JSON keys,
 * and it travels between components as a Parcelable whose constructor reads the six values in the
 * order that writeToParcel writes them.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelPillsAudio() : Parcelable {
    @Expose @SerializedName("ips") var ips : String ?= null
    @Expose @SerializedName("time") var time : String ?= null
    @Expose @SerializedName("url") var url : String ?= null

    @Expose @SerializedName("DownloadId") var downloadId : Long = 0
    @Expose @SerializedName("AudioDevicePath") var audioDevicePath : String ?= null
    @Expose @SerializedName("IsDownloading") var isDownloading : Boolean = false

    constructor(parcel: Parcel) : this() {
        ips = parcel.readString()
        time = parcel.readString()
        url = parcel.readString()
        // Read with readLong to match writeLong, since an Int read here would misalign the path
        // and flag that follow.
        downloadId = parcel.readLong()
        audioDevicePath = parcel.readString()
        isDownloading = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ips)
        parcel.writeString(time)
        parcel.writeString(url)
        parcel.writeLong(downloadId)
        parcel.writeString(audioDevicePath)
        parcel.writeByte(if (isDownloading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelPillsAudio> {
        override fun createFromParcel(parcel: Parcel): ModelPillsAudio {
            return ModelPillsAudio(parcel)
        }

        override fun newArray(size: Int): Array<ModelPillsAudio?> {
            return arrayOfNulls(size)
        }
    }
}
