/*
 * Represents one shared experience entry as parsed by Gson. It carries the author fields, title
 * and text, the feel, group and privacy values, a comment count and the comments themselves. It is
 * Parcelable, and the Parcel constructor reads the twelve scalar fields in the same order
 * writeToParcel writes them.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelExperience() : Parcelable {
    @SerializedName("COMMENTS")
    @Expose
    var comments: MutableList<ModelComment> = ArrayList()
    @SerializedName("DATE")
    @Expose
    var date: String? = null
    @SerializedName("FEEL")
    @Expose
    var feel: Int = 0
    @SerializedName("GROUP")
    @Expose
    var group: Int = 0
    @SerializedName("ID")
    @Expose
    var id: Int = 0
    @SerializedName("IDUSUARIO")
    @Expose
    var idUsuario: Int = 0
    @SerializedName("NAME")
    @Expose
    var name: String? = null
    @SerializedName("NUMCOMMENTS")
    @Expose
    var numComments: Int = 0
    @SerializedName("PRIVATE")
    @Expose
    var privates: Int = 0
    @SerializedName("TEXT")
    @Expose
    var text: String? = null
    @SerializedName("TITLE")
    @Expose
    var title: String? = null
    @SerializedName("TYPE")
    @Expose
    var type: String? = null
    /**
     * Unlike the upper-case keys, this one is matched as "ViewType". It defaults to 0 when the key
     * is absent.
     */
    @SerializedName("ViewType")
    @Expose
    var viewType:Int = 0

    constructor(parcel: Parcel) : this() {
        date = parcel.readString()
        feel = parcel.readInt()
        group = parcel.readInt()
        id = parcel.readInt()
        idUsuario = parcel.readInt()
        name = parcel.readString()
        numComments = parcel.readInt()
        privates = parcel.readInt()
        text = parcel.readString()
        title = parcel.readString()
        type = parcel.readString()
        viewType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(feel)
        parcel.writeInt(group)
        parcel.writeInt(id)
        parcel.writeInt(idUsuario)
        parcel.writeString(name)
        parcel.writeInt(numComments)
        parcel.writeInt(privates)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelExperience> {
        override fun createFromParcel(parcel: Parcel): ModelExperience {
            return ModelExperience(parcel)
        }

        override fun newArray(size: Int): Array<ModelExperience?> {
            return arrayOfNulls(size)
        }
    }

}
