/*
 * One page of home statistics items with its page number and a flag for whether more pages follow,
 * passed through a Parcel.
 */
package com.vellalor.league.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class HomeStatisticalPageBean(

	val pageNum: Long,

	val hasNextPage: Boolean,

	val list: List<HomeStatisticalBean.ItemBean>?,

) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readByte() != 0.toByte(),
		parcel.createTypedArrayList(HomeStatisticalBean.ItemBean.CREATOR)
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(pageNum)
		parcel.writeByte(if (hasNextPage) 1 else 0)
		parcel.writeTypedList(list)
	}

	override fun describeContents(): Int {
		return 0
	}

	@Keep
	companion object CREATOR : Parcelable.Creator<HomeStatisticalPageBean> {
		override fun createFromParcel(parcel: Parcel): HomeStatisticalPageBean {
			return HomeStatisticalPageBean(parcel)
		}

		override fun newArray(size: Int): Array<HomeStatisticalPageBean?> {
			return arrayOfNulls(size)
		}
	}
}
