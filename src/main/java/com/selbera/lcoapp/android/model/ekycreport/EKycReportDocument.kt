/*
 * Holds one eKYC document's file name, type and URL. Gson fills it from JSON, and Android can pass
 * it through a Parcel. The Parcel reads values back in order, so writeToParcel and the private
 * Parcel constructor must handle the three strings in the same sequence.
 */
package com.selbera.lcoapp.android.model.ekycreport

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EKycReportDocument(
    @SerializedName("filename") val fileName: String? = null,
    @SerializedName("filetype") val fileType: String? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable {

    /**
     * Zero means the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileName)
        out.writeString(fileType)
        out.writeString(url)
    }

    /**
     * Android rebuilds Parcelable objects through a static field named CREATOR, so the companion
     * must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<EKycReportDocument> {
        override fun createFromParcel(parcel: Parcel): EKycReportDocument {
            return EKycReportDocument(parcel)
        }

        override fun newArray(size: Int): Array<EKycReportDocument?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
