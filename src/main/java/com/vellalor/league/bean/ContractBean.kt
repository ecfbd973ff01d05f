/*
 * Contract summary with a description, day, store number and store name, sent through a Parcel as
 * four nullable strings.
 */
package com.vellalor.league.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class ContractBean(
    val contractDesc: String?,
    val day: String?,
    val longStoreNo: String?,
    val storeName: String?
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them; because all of them are
     * strings, a mismatch would swap values silently rather than fail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractDesc)
        parcel.writeString(day)
        parcel.writeString(longStoreNo)
        parcel.writeString(storeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    companion object CREATOR : Parcelable.Creator<ContractBean> {
        override fun createFromParcel(parcel: Parcel): ContractBean {
            return ContractBean(parcel)
        }

        override fun newArray(size: Int): Array<ContractBean?> {
            return arrayOfNulls(size)
        }
    }
}
