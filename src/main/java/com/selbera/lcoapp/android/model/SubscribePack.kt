/*
 * Carries subscribe results parsed by Gson and lets them travel between Android components as a
 * Parcel. writeToParcel lays out the failure count, the list size, each Succes entry, then the
 * success count, and Creator rebuilds the object from that exact layout, so both sides must change
 * together.
 */
package com.selbera.lcoapp.android.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscribePack(

    @SerializedName("failurecount")
    val failureCount: Int,
    @SerializedName("success")
    val success: List<Succes>,
    @SerializedName("successcount")
    val successCount: Int
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(failureCount)
        // The size goes before the entries so createFromParcel knows how many Succes items to read
        // back.
        out.writeInt(success.size)
        this.success.forEach {
            it.writeToParcel(out,flags)
        }
        out.writeInt(successCount)
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribePack> = Creator()
    }

    class Creator: Parcelable.Creator<SubscribePack> {
        override fun createFromParcel(parcel: Parcel): SubscribePack {
            // Reads fields in the same order writeToParcel wrote them
            return SubscribePack(
                parcel.readInt(),
                mutableListOf<Succes>().apply {
                    repeat(parcel.readInt()){
                        add(Succes.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubscribePack?> {
            return arrayOfNulls(size)
        }

    }
}
