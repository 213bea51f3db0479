/*
 * Holds one session record as deserialized by Gson from the upper-case JSON keys, and lets it
 * travel between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * touch the fields in exactly the same order and with matching types, because a Parcel is read by
 * position. The companion CREATOR rebuilds instances through that constructor.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelSession() : Parcelable {
	@SerializedName("ID")
	@Expose
	var id: Int = 0

	@SerializedName("TITLE")
	@Expose
	var title: String? = null

	@SerializedName("TEXT")
	@Expose
	var text: String? = null

	@SerializedName("ORDER")
	@Expose
	var order: Int = 0

	@SerializedName("LENGTH")
	@Expose
	var lenght: String? = null

	@SerializedName("ISCOMPLETED")
	@Expose
	var isCompleted: Int = 0

	@SerializedName("ISINTRO")
	@Expose
	var isIntro: String? = null

	@SerializedName("URL_INFO")
	@Expose
	var urlInfo: String? = null

	@SerializedName("AUDIO")
	@Expose
	var audio: String? = null

	@SerializedName("VIDEO")
	@Expose
	var video: List<Any>? = null

	@SerializedName("DESCRIPTION_TEXT")
	@Expose
	var descriptionText: String? = null

	@SerializedName("DESCRIPTION_WEB")
	@Expose
	var descriptionWeb: String? = null

	@SerializedName("FAVORITE")
	@Expose
	var favorite: Int = 0

	@SerializedName("AudioDevicePath")
	@Expose
	var audioDevicePath: String? = null

	@SerializedName("IsDownloading")
	@Expose
	var isDownloading: Boolean = false

	@SerializedName("DownloadId")
	@Expose
	var downloadId: Long? = null

	/**
	 * Reads the fields in the order writeToParcel wrote them; inserting or reordering a field on
	 * only one side shifts every later read onto the wrong data.
	 */
	constructor(parcel: Parcel) : this() {
		audio = parcel.readString()
		favorite = parcel.readInt()
		id = parcel.readInt()
		isCompleted = parcel.readInt()
		isIntro = parcel.readString()
		lenght = parcel.readString()
		order = parcel.readInt()
		text = parcel.readString()
		title = parcel.readString()
		urlInfo = parcel.readString()
		descriptionText = parcel.readString()
		descriptionWeb = parcel.readString()
		audioDevicePath = parcel.readString()
		// The boolean travels as a byte, 1 for true and 0 for false, so any nonzero byte reads
		// back as true.
		isDownloading = parcel.readByte() != 0.toByte()
		// readValue pairs with writeValue, which records a type tag, so a null downloadId survives
		// the round trip; the safe cast turns any non-Long value into null.
		downloadId = parcel.readValue(Long::class.java.classLoader) as? Long
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(audio)
		parcel.writeInt(favorite)
		parcel.writeInt(id)
		parcel.writeInt(isCompleted)
		parcel.writeString(isIntro)
		parcel.writeString(lenght)
		parcel.writeInt(order)
		parcel.writeString(text)
		parcel.writeString(title)
		parcel.writeString(urlInfo)
		parcel.writeString(descriptionText)
		parcel.writeString(descriptionWeb)
		parcel.writeString(audioDevicePath)
		parcel.writeByte(if (isDownloading) 1 else 0)
		parcel.writeValue(downloadId)
	}

	override fun describeContents(): Int {
		return 0
	}
	companion object CREATOR : Parcelable.Creator<ModelSession> {
		override fun createFromParcel(parcel: Parcel): ModelSession {
			return ModelSession(parcel)
		}

		override fun newArray(size: Int): Array<ModelSession?> {
			return arrayOfNulls(size)
		}
	}

}
