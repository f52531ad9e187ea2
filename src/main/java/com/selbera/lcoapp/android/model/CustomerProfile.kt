/*
 * Holds one customer's subscriber, contact, address, device and plan details, mapped from JSON by
 * Gson through the SerializedName keys, and passes them between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel
 * rebuilds the object by reading them back in exactly that order. The two lists are written with a
 * presence flag and a size. Documents are written by their own Parcelable code, and packs go
 * through Java serialization.
 */
package com.selbera.lcoapp.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selbera.lcoapp.android.model.ekycreport.EKycReportDocument

/**
 * Nullable string fields default to "NA" only when a Kotlin caller omits them; zipCode has no
 * default and must be non-null.
 */
data class CustomerProfile (
    @SerializedName("subscriberid") val subscriberId: String? = "NA",
    @SerializedName("fname") val fName: String? = "NA",
    @SerializedName("ott_mob") val ottMObile: String? = "NA",
    @SerializedName("lname") val lName: String? = "NA",
    @SerializedName("frcode") val frcode: String? = "NA",
    @SerializedName("email") val email: String? = "NA",
    @SerializedName("landline") val landLine: String? = "NA",
    @SerializedName("mobilephone") val mobilePhone : String? = "NA",
    @SerializedName("aadhar") val aadhar: String? = "NA",
    @SerializedName("addrline1") val addrLine1: String? = "NA",
    @SerializedName("addrline2") val addrLine2: String? = "NA",
    @SerializedName("street") val street: String? = "NA",
    @SerializedName("area") val area: String? = "NA",
    @SerializedName("city") val city: String? = "NA",
    @SerializedName("district") val district: String? = "NA",
    @SerializedName("state") val state: String? = "NA",
    @SerializedName("zipcode") val zipCode: String,
    @SerializedName("country") val country: String? = "NA",
    @SerializedName("type") val type: String? = "NA",
    @SerializedName("update") val update: String? = "NA",
    @SerializedName("documents") val documents: List<EKycReportDocument>? = null,
    @SerializedName("crf") val crf: String? = "NA",
    @SerializedName("accountno") val accountNo: String? = "NA",
    @SerializedName("stbitemcode") val stbItemCode: String? = "NA",
    @SerializedName("stbserialno") val stbSerialNo: String? = "NA",
    @SerializedName("hwplancode", ) val hwPlanCode: String? = "NA",
    @SerializedName("hwplandesc") val hwPlanDesc: String? = "NA",
    @SerializedName("smcserialno") val smcSerialNo: String? = "NA",
    @SerializedName("smcitemcode") val smcItemCode: String? = "NA",
    @SerializedName("planlist") val packList: List<Packs>? = null
): Parcelable {
    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order is a contract with createFromParcel, so adding, removing or reordering a
    // field needs the same change on the read side, or every later value shifts into the wrong
    // property.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subscriberId)
        out.writeString(fName)
        out.writeString(ottMObile)
        out.writeString(lName)
        out.writeString(frcode)
        out.writeString(email)
        out.writeString(landLine)
        out.writeString(mobilePhone)
        out.writeString(aadhar)
        out.writeString(addrLine1)
        out.writeString(addrLine2)
        out.writeString(street)
        out.writeString(area)
        out.writeString(city)
        out.writeString(district)
        out.writeString(state)
        out.writeString(zipCode)
        out.writeString(country)
        out.writeString(type)
        out.writeString(update)
        // A null list is written as the single flag 0, and a list as 1, its size, then its
        // elements. An empty list therefore writes 1 then 0 and reads back as an empty list, not
        // null. Two documents write 1, 2, then each document's data.
        if (documents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(documents.size)
            for (myDocument in documents) {
                // Each document writes its data inline, so the reader must consume it with
                // EKycReportDocument.CREATOR at this same point in the stream.
                myDocument.writeToParcel(out, flags)
            }
        }
        out.writeString(crf)
        out.writeString(accountNo)
        out.writeString(stbItemCode)
        out.writeString(stbSerialNo)
        out.writeString(hwPlanCode)
        out.writeString(hwPlanDesc)
        out.writeString(smcSerialNo)
        out.writeString(smcItemCode)
        // Same flag, size and elements layout as documents, so null and empty packList stay
        // distinct after a round trip.
        if (packList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(packList.size)
            for (pack in packList) {
                // writeSerializable requires Packs to be Serializable, and each element goes
                // through Java serialization rather than Parcelable.
                out.writeSerializable(pack)
            }
        }
    }

    // Rebuilds a CustomerProfile by calling the constructor with values read in the same order
    // they were written.
    class Creator: Parcelable.Creator<CustomerProfile> {
        override fun createFromParcel(parcel: Parcel): CustomerProfile = parcel.run {
            // Arguments are positional and follow the write order; zipCode, the 17th, is non-null
            // and so a null read falls back to an empty string.
            CustomerProfile(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString() ?: "",
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) {
                    null
                } else {
                    // The flag was 1, so a size follows, then that many documents.
                    val size = readInt()
                    val myDocuments = ArrayList<EKycReportDocument>(size)
                    for (i in 0 until size) {
                        myDocuments.add(EKycReportDocument.CREATOR.createFromParcel(parcel))
                    }
                    myDocuments
                },
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    val hwList = ArrayList<Packs>(size)
                    for (i in 0 until size) {
                        // Elements were written from a List of non-null Packs, so each read value
                        // is cast straight back to Packs.
                        hwList.add(readSerializable() as Packs)
                    }
                    hwList
                }
            )
        }

        /**
         * Lets Android allocate typed arrays when unparcelling arrays of profiles.
         */
        override fun newArray(size: Int): Array<CustomerProfile?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerProfile> = Creator()
    }
}
