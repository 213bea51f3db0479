/*
 * Achievement with a title, text and image string, which Gson fills from TITLE, TEXT and IMAGE and
 * which is carried as a Parcelable. writeToParcel and the parcel constructor use the same field
 * order, and CREATOR rebuilds instances.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An achievement reached by completing a session, shown in the achievement popup.
 */
class ModelLunchAchivements() : Parcelable {

    @SerializedName("TITLE")
    @Expose
    var title: String? = null

    @SerializedName("TEXT")
    @Expose
    var text: String? = null

    @SerializedName("IMAGE")
    @Expose
    var image: String = ""

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        text = parcel.readString()
        // image is non-null, so a null read back from the parcel becomes an empty string.
        image = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelLunchAchivements> {
        override fun createFromParcel(parcel: Parcel): ModelLunchAchivements {
            return ModelLunchAchivements(parcel)
        }

        override fun newArray(size: Int): Array<ModelLunchAchivements?> {
            return arrayOfNulls(size)
        }
    }
}
