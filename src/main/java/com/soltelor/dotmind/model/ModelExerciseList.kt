/*
 * Describes one entry of an exercise listing as parsed by Gson: block, category number and name,
 * constancy, a completion value and the nested exercise itself. It is Parcelable so it can travel
 * in Intents or Bundles. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them, because the Parcel holds values only, without keys.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelExerciseList() : Parcelable {
    @SerializedName("BLOCK")
    @Expose
    var block = 0
    @SerializedName("CATEGORY")
    @Expose
    var category = 0
    @SerializedName("CATEGORYNAME")
    @Expose
    var categoryName: String? = null
    @SerializedName("CONSTANCY")
    @Expose
    var constancy = 0
    @SerializedName("EXERCISE")
    @Expose
    var exercise: ModelExercise? = null
    @SerializedName("ISCOMPLETED")
    @Expose
    var isCompleted = 0

    constructor(parcel: Parcel) : this() {
        block = parcel.readInt()
        category = parcel.readInt()
        categoryName = parcel.readString()
        constancy = parcel.readInt()
        // writeParcelable stores the nested object's class name, so reading it needs a class
        // loader that can find ModelExercise; a null exercise round-trips as null.
        exercise = parcel.readParcelable(ModelExercise::class.java.classLoader)
        isCompleted = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(block)
        parcel.writeInt(category)
        parcel.writeString(categoryName)
        parcel.writeInt(constancy)
        parcel.writeParcelable(exercise, flags)
        parcel.writeInt(isCompleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelExerciseList> {
        override fun createFromParcel(parcel: Parcel): ModelExerciseList {
            return ModelExerciseList(parcel)
        }

        override fun newArray(size: Int): Array<ModelExerciseList?> {
            return arrayOfNulls(size)
        }
    }
}
