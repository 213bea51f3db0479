/*
 * Represents one comment as Gson maps it from the upper-case keys DATE, ID, IDUSUARIO, DELETED,
 * NAME and TEXT, and it parcels all six fields. It is the element type of
 * ModelCommentResponse.comments and is passed, with its position, to the edit and delete callbacks
 * of OnExperiencesItemListener.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelComment() : Parcelable {

    @SerializedName("DATE")
    @Expose
    var date: String? = null

    @SerializedName("ID")
    @Expose
    var id: Int = 0

    @SerializedName("IDUSUARIO")
    @Expose
    var idUsuario: Int = 0

    @SerializedName("DELETED")
    @Expose
    var deleted: Int = 0

    @SerializedName("NAME")
    @Expose
    var name: String? = null

    @SerializedName("TEXT")
    @Expose
    var text: String? = null

    /**
     * Fields are read in exactly the order writeToParcel writes them (a string, three ints, then
     * two strings); a mismatch would silently assign values to the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        date = parcel.readString()
        id = parcel.readInt()
        idUsuario = parcel.readInt()
        deleted = parcel.readInt()
        name = parcel.readString()
        text = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(id)
        parcel.writeInt(idUsuario)
        parcel.writeInt(deleted)
        parcel.writeString(name)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelComment> {
        override fun createFromParcel(parcel: Parcel): ModelComment {
            return ModelComment(parcel)
        }

        override fun newArray(size: Int): Array<ModelComment?> {
            return arrayOfNulls(size)
        }
    }
}
