/*
 * Carries a subscription reply with status, message and the SUBSCRIPTION_END_DATE value,
 * deserialized by Gson and exposed to shared response handling through ConnectionResponseHandler.
 * It also round-trips through a Parcel in the order message, status, date.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelSubscriptionResponse() : ConnectionResponseHandler, Parcelable {


    @SerializedName("MESSAGE")
    @Expose
    var responseMessage: String? = null;


    @SerializedName("STATUS")
    @Expose
    var status: Int = 0;

    @SerializedName("SUBSCRIPTION_END_DATE")
    @Expose
    var subscriptionDate: Long = 0;

    constructor(parcel: Parcel) : this() {
        responseMessage = parcel.readString()
        status = parcel.readInt()
        subscriptionDate = parcel.readLong()
    }

    override fun getStatusOfResponse(): Int {
        return status;
    }

    /**
     * Throws NullPointerException through the !! when MESSAGE was missing or null.
     */
    override fun getMessage(): String {

        return responseMessage!!;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseMessage)
        parcel.writeInt(status)
        parcel.writeLong(subscriptionDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelSubscriptionResponse> {
        override fun createFromParcel(parcel: Parcel): ModelSubscriptionResponse {
            return ModelSubscriptionResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelSubscriptionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
