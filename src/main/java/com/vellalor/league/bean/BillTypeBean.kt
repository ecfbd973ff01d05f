/*
 * Bill type number and name that can pass through a Parcel; the parcel constructor reads fields in
 * the same order writeToParcel writes them.
 */
package com.vellalor.league.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class BillTypeBean(
    val typeNo: Int,
    val typeName: String?
): Parcelable {
    /**
     * Reads the int before the string, matching writeToParcel; changing the order on either side
     * would misread the data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeNo)
        parcel.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    companion object CREATOR : Parcelable.Creator<BillTypeBean> {
        override fun createFromParcel(parcel: Parcel): BillTypeBean {
            return BillTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<BillTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
