/*
 * Groups a month-year label with the list of ModelCalenderDecorate items for that page and parcels
 * both, rebuilding each item through its own CREATOR.
 */
package com.soltelor.dotmind.model

import android.os.Parcel
import android.os.Parcelable

class ModelCalenderPage() : Parcelable {

    var monthYearStr: String? = null
    var pageModelItems: List<ModelCalenderDecorate>? = null

    constructor(monthYearStr: String, pageModelItems: List<ModelCalenderDecorate>) : this() {
        this.monthYearStr = monthYearStr
        this.pageModelItems = pageModelItems
    }

    constructor(parcel: Parcel) : this() {
        monthYearStr = parcel.readString()
        // createTypedArrayList pairs with writeTypedList below; a null list is written as a -1
        // length and comes back as null rather than empty.
        pageModelItems = parcel.createTypedArrayList(ModelCalenderDecorate.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(monthYearStr)
        parcel.writeTypedList(pageModelItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelCalenderPage> {
        override fun createFromParcel(parcel: Parcel): ModelCalenderPage {
            return ModelCalenderPage(parcel)
        }

        override fun newArray(size: Int): Array<ModelCalenderPage?> {
            return arrayOfNulls(size)
        }
    }
}
