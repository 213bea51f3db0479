/*
 * Exercise item that Gson reads from JSON through its SerializedName keys and that is passed
 * between components as a Parcelable. The parcel constructor reads id, title, question and text in
 * the same order writeToParcel writes them, and CREATOR lets Android rebuild instances.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelExercise() : Parcelable {

    @SerializedName("ID")
    @Expose
    var id: Int = 0

    @SerializedName("TITLE")
    @Expose
    var title: String? = null

    @SerializedName("QUESTION")
    @Expose
    var question: String? = null

    @SerializedName("TEXT")
    @Expose
    var text: String? = null

    /**
     * Reading in any order other than writeToParcel's would shift values between fields.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        question = parcel.readString()
        text = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(question)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelExercise> {
        override fun createFromParcel(parcel: Parcel): ModelExercise {
            return ModelExercise(parcel)
        }

        override fun newArray(size: Int): Array<ModelExercise?> {
            return arrayOfNulls(size)
        }
    }
}
