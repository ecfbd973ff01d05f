/*
 * Holds a jump target that can be written to a Parcel and rebuilt from it, and jumpType defaults
 * to -1.
 */
package com.vellalor.league.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

open class RouteBean(
    var jumpType: Int = -1,
    var link: String? = null,
    var code: String? = null,
    var redirectPath: String? = null,
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them, the int first and then three strings,
     * so changing either order scrambles the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(jumpType)
        parcel.writeString(link)
        parcel.writeString(code)
        parcel.writeString(redirectPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    companion object CREATOR : Parcelable.Creator<RouteBean> {
        override fun createFromParcel(parcel: Parcel): RouteBean {
            return RouteBean(parcel)
        }

        override fun newArray(size: Int): Array<RouteBean?> {
            return arrayOfNulls(size)
        }
    }
}
