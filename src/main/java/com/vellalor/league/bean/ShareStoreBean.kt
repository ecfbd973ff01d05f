/*
 * Holds one store's codes, names and selection flag, and writes them into a Parcel so the object
 * can be passed between Android components.
 */
package com.vellalor.league.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class ShareStoreBean constructor(
    val longStoreNo: String?,//门店编码
    val storeNo: String?,//短编码
    val storeName: String?,//门店名称
    val pathName: String?,//门店简称父级
    val jmUnitCode: String?,//系统单位id
    var selected: Boolean
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(longStoreNo)
        parcel.writeString(storeNo)
        parcel.writeString(storeName)
        parcel.writeString(pathName)
        parcel.writeString(jmUnitCode)
        // Stores the Boolean as a single byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    companion object CREATOR : Parcelable.Creator<ShareStoreBean> {
        override fun createFromParcel(parcel: Parcel): ShareStoreBean {
            return ShareStoreBean(parcel)
        }

        override fun newArray(size: Int): Array<ShareStoreBean?> {
            return arrayOfNulls(size)
        }
    }
}
