/*
 * Describes one home timeline entry, which Gson fills from the annotated JSON keys. It has block,
 * category and order numbers, texts, completion and lock state, a download id, and nested session
 * and subscription objects. The same object moves between Android components as a Parcelable:
 * writeToParcel writes seventeen values and the parcel constructor reads them back in that exact
 * order, so a field added to one must be added at the same position in the other. Some flags are
 * plain Int values rather than Booleans, and each Boolean is carried as a single byte.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelHomeTimeline() : Parcelable {
    @Expose
    @SerializedName("BLOCKID")
    var blockId: Int = 0

    @Expose
    @SerializedName("CATEGORYID")
    var categoryId: Int = 0

    @Expose
    @SerializedName("DESCRIPTION")
    var description: String? = null

    @Expose
    @SerializedName("ID")
    var id: String? = null

    @Expose
    @SerializedName("ISCOMPLETED")
    var isCompleted: Int = 0

    @Expose
    @SerializedName("NUM_SESSIONS")
    var numSession: Int = 0

    @Expose
    @SerializedName("ORDEN")
    var orden: Int = 0

    @Expose
    @SerializedName("TITLE")
    var title: String? = null

    @Expose
    @SerializedName("viewType")
    var viewType: Int = 0

    /**
     * This is a Long, so it is written with writeLong and read with readLong, and using the Int
     * methods for it would shift every later field in the parcel.
     */
    @Expose
    @SerializedName("DownloadId")
    var downloadId: Long = 0

    @Expose
    @SerializedName("SessionDays")
    var sessionDays: Int = 0

    @Expose
    @SerializedName("isLocked")
    var isLocked: Int = 0

    @Expose
    @SerializedName("isSubscribeLocked")
    var isSubscribeLocked: Boolean = false

    @Expose
    @SerializedName("isLastSession")
    var isLastSession: Boolean = false

    @Expose
    @SerializedName("SESSIONS")
    var modelSession: ModelSession? = null

    @Expose
    @SerializedName("Subscription")
    var modelSubscription: ModelSubscription? = null

    @Expose
    @SerializedName("isFreeSession")
    var isFreeSession: Boolean = false

    // Callers use both the property and the function form of the lock flags; the JVM names keep
    // the functions apart from the property getters.
    @JvmName("lockedState") fun isLocked(): Int = isLocked
    @JvmName("subscribeLockedState") fun isSubscribeLocked(): Boolean = isSubscribeLocked

    constructor(parcel: Parcel) : this() {
        blockId = parcel.readInt()
        categoryId = parcel.readInt()
        description = parcel.readString()
        id = parcel.readString()
        isCompleted = parcel.readInt()
        numSession = parcel.readInt()
        orden = parcel.readInt()
        title = parcel.readString()
        viewType = parcel.readInt()
        downloadId = parcel.readLong()
        sessionDays = parcel.readInt()
        // isLocked is an Int and uses writeInt and readInt, unlike the byte-encoded Boolean flags
        // that follow it.
        isLocked = parcel.readInt()
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes for
        // each Boolean.
        isSubscribeLocked = parcel.readByte() != 0.toByte()
        isLastSession = parcel.readByte() != 0.toByte()
        // A null nested object survives the round trip because writeParcelable writes a null
        // marker and readParcelable then returns null. The class loader lets the nested type be
        // found when unparceling.
        modelSession = parcel.readParcelable(ModelSession::class.java.classLoader)
        modelSubscription = parcel.readParcelable(ModelSubscription::class.java.classLoader)
        isFreeSession = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blockId)
        parcel.writeInt(categoryId)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeInt(isCompleted)
        parcel.writeInt(numSession)
        parcel.writeInt(orden)
        parcel.writeString(title)
        parcel.writeInt(viewType)
        parcel.writeLong(downloadId)
        parcel.writeInt(sessionDays)
        parcel.writeInt(isLocked)
        parcel.writeByte(if (isSubscribeLocked) 1 else 0)
        parcel.writeByte(if (isLastSession) 1 else 0)
        parcel.writeParcelable(modelSession, flags)
        parcel.writeParcelable(modelSubscription, flags)
        parcel.writeByte(if (isFreeSession) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelHomeTimeline> {
        override fun createFromParcel(parcel: Parcel): ModelHomeTimeline {
            return ModelHomeTimeline(parcel)
        }

        override fun newArray(size: Int): Array<ModelHomeTimeline?> {
            return arrayOfNulls(size)
        }
    }
}
