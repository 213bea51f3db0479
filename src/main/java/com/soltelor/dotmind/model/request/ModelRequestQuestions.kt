/*
 * Holds twelve optional question strings that Gson maps from the keys "question_1" to
 * "question_12", and that can be passed between Android components as a Parcelable. The parcel
 * constructor and writeToParcel walk the fields in the same fixed order, question1 through
 * question12, because a Parcel stores values by position and not by name. A null string is written
 * and read back as null.
 */
package com.soltelor.dotmind.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestQuestions() : Parcelable {

    @SerializedName("question_1")
    @Expose
    var question1: String? = null
    @SerializedName("question_2")
    @Expose
    var question2: String? = null
    @SerializedName("question_3")
    @Expose
    var question3: String? = null
    @SerializedName("question_4")
    @Expose
    var question4: String? = null
    @SerializedName("question_5")
    @Expose
    var question5: String? = null
    @SerializedName("question_6")
    @Expose
    var question6: String? = null
    @SerializedName("question_7")
    @Expose
    var question7: String? = null
    @SerializedName("question_8")
    @Expose
    var question8: String? = null
    @SerializedName("question_9")
    @Expose
    var question9: String? = null
    @SerializedName("question_10")
    @Expose
    var question10: String? = null
    @SerializedName("question_11")
    @Expose
    var question11: String? = null
    @SerializedName("question_12")
    @Expose
    var question12: String? = null

    /**
     * Reads must mirror writeToParcel one for one; skipping the read of question3 alone would put
     * the third written value into question4 and shift every later field by one.
     */
    constructor(parcel: Parcel) : this() {
        question1 = parcel.readString()
        question2 = parcel.readString()
        question3 = parcel.readString()
        question4 = parcel.readString()
        question5 = parcel.readString()
        question6 = parcel.readString()
        question7 = parcel.readString()
        question8 = parcel.readString()
        question9 = parcel.readString()
        question10 = parcel.readString()
        question11 = parcel.readString()
        question12 = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question1)
        parcel.writeString(question2)
        parcel.writeString(question3)
        parcel.writeString(question4)
        parcel.writeString(question5)
        parcel.writeString(question6)
        parcel.writeString(question7)
        parcel.writeString(question8)
        parcel.writeString(question9)
        parcel.writeString(question10)
        parcel.writeString(question11)
        parcel.writeString(question12)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin emits it as the static CREATOR field that Android looks up to
     * rebuild this class from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ModelRequestQuestions> {
        override fun createFromParcel(parcel: Parcel): ModelRequestQuestions {
            return ModelRequestQuestions(parcel)
        }

        override fun newArray(size: Int): Array<ModelRequestQuestions?> {
            return arrayOfNulls(size)
        }
    }
}
