/*
 * Holds a user's profile, login flags, subscription end date and notification settings as the
 * server sends them. Gson maps it from upper-case JSON keys, and it moves between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle all seventeen fields
 * in one shared order of strings, ints, one nested Parcelable and one long, so a change to one
 * must be mirrored in the other.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelUser : Parcelable {
    @SerializedName("AGE")
    @Expose
    var age: String? = null

    @SerializedName("COUNTRY")
    @Expose
    var country: String? = null

    @SerializedName("EMAIL")
    @Expose
    var email: String? = null

    @SerializedName("FCM_TOKEN")
    @Expose
    var fcmToken: String? = null

    @SerializedName("ID")
    @Expose
    var id = 0

    @SerializedName("ISFACEBOOKLOGIN")
    @Expose
    var isFacebookLogin = 0

    @SerializedName("ISFIRSTTIME")
    @Expose
    var isFirstTime = 0

    @SerializedName("ISGOOGLELOGIN")
    @Expose
    var isGoogleLogin = 0

    @SerializedName("ISSUBSCRIBES")
    @Expose
    var isSubscribes = 0

    @SerializedName("SCREENON")
    @Expose
    var screenOnOff = 0

    @SerializedName("NAME")
    @Expose
    var name: String? = null

    @SerializedName("NOTIFICATIONS")
    @Expose
    var notifications: ModelNotificationSettings? = null

    @SerializedName("PASSWORD")
    @Expose
    var password: String? = null

    @SerializedName("PROVINCE")
    @Expose
    var province = 0

    @SerializedName("SEX")
    @Expose
    var sex = 0

    /**
     * Stored as Long and parcelled with writeLong/readLong; reading it with readInt instead would
     * misalign every field after it.
     */
    @SerializedName("SUBSCRIPTION_END_DATE")
    @Expose
    var subscriptionEndDate: Long = 0

    @SerializedName("WELLNESS")
    @Expose
    var wellness: String? = null

    constructor() {}
    /**
     * Reads each value in the same order writeToParcel wrote it.
     */
    constructor(parcel: Parcel) : this() {
        age = parcel.readString()
        country = parcel.readString()
        email = parcel.readString()
        fcmToken = parcel.readString()
        id = parcel.readInt()
        isFacebookLogin = parcel.readInt()
        isFirstTime = parcel.readInt()
        isGoogleLogin = parcel.readInt()
        isSubscribes = parcel.readInt()
        screenOnOff = parcel.readInt()
        name = parcel.readString()
        // The class loader of ModelNotificationSettings lets the Parcel find that class's CREATOR;
        // a null written by writeParcelable reads back as null.
        notifications = parcel.readParcelable(ModelNotificationSettings::class.java.classLoader)
        password = parcel.readString()
        province = parcel.readInt()
        sex = parcel.readInt()
        subscriptionEndDate = parcel.readLong()
        wellness = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(age)
        parcel.writeString(country)
        parcel.writeString(email)
        parcel.writeString(fcmToken)
        parcel.writeInt(id)
        parcel.writeInt(isFacebookLogin)
        parcel.writeInt(isFirstTime)
        parcel.writeInt(isGoogleLogin)
        parcel.writeInt(isSubscribes)
        parcel.writeInt(screenOnOff)
        parcel.writeString(name)
        // Passes flags on so the nested settings object is written under the same write flags as
        // this user.
        parcel.writeParcelable(notifications, flags)
        parcel.writeString(password)
        parcel.writeInt(province)
        parcel.writeInt(sex)
        parcel.writeLong(subscriptionEndDate)
        parcel.writeString(wellness)
    }

    companion object CREATOR : Parcelable.Creator<ModelUser> {
        override fun createFromParcel(parcel: Parcel): ModelUser {
            return ModelUser(parcel)
        }

        override fun newArray(size: Int): Array<ModelUser?> {
            return arrayOfNulls(size)
        }
    }
}
