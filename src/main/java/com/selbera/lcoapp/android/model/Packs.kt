/*
 * Holds one subscription pack record parsed from JSON by Gson, using the keys in @SerializedName,
 * and made Serializable so it can be passed whole between components. The coded fields
 * tariffPeriodType, tariffPeriod and contractStatus are turned into Android string resource ids by
 * the getters below for display. A period in months is turned into a day count for callers. equals
 * compares every constructor property, while hashCode uses planId alone. The tariff selection held
 * in the class body is left out of equals, hashCode and toString.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName
import com.selbera.lcoapp.android.R
import java.io.Serializable
import java.util.Date

data class Packs(
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("autorenewd")
    val autoRenewed: String? = null,
    @SerializedName("renewtill")
    val renewTill: String? = null,
    @SerializedName("contractno")
    val contractNo: Int? = 0,
    @SerializedName("contractstatus")
    val contractStatus: String? = null,
    @SerializedName("validity")
    val validity: Date?,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("discountedlcoprice")
    val discountedLcoPrice: Any,
    @SerializedName("discontinuedsoon")
    var discontinuedSoon: Boolean = false,
    @SerializedName("effectivedate")
    val effectiveDate: Any,
    @SerializedName("hardwaretype")
    val hardwareType: String? = null,
    @SerializedName("lcoprice")
    var lcoPrice: Double = 0.0,
    @SerializedName("lcoregion")
    val lcoRegion: String? = null,
    @SerializedName("mrptariff")
    val mrpTariff: Double? = 0.0,
    @SerializedName("ncfprice")
    val ncfPrice: Double = 0.0,
    @SerializedName("bbprice")
    val bbPrice: Double = 0.0,
    @SerializedName("newlcoprice")
    val newLcoPrice: Any,
    @SerializedName("newmrptariff")
    val newMrpTariff: Any,
    @SerializedName("numchannels")
    val numChannels: String? = null,
    @SerializedName("packagecode")
    val packageCode: String? = null,
    @SerializedName("plancategory")
    val planCategory: String? = null,
    @SerializedName("plancode")
    val planCode: String? = null,
    @SerializedName("planid")
    val planId: String? = null,
    @SerializedName("planmode")
    val planMode: String? = null,
    @SerializedName("planname")
    val planName: String? = null,
    @SerializedName("plantype")
    val planType: String? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("channelcount")
    val channelCount: String? = null,
    @SerializedName("hdcustomer")
    val hdcustomer: String? = null,
    @SerializedName("renewperiod")
    val renewPeriod: String? = null,
    @SerializedName("servicecode")
    val serviceCode: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("schedulestatus")
    val scheduleStatus: String? = null,
    @SerializedName("tariffperiod")
    var tariffPeriod: Any,
    @SerializedName("tariffperiodtype")
    var tariffPeriodType: String? = null,
    @SerializedName("smcserialno")
    val smcSerialNo: String? = null,
    @SerializedName("stbserialno")
    val stbSerialNo: String? = null,
    @Transient
    var isEnabled: Boolean = true,
    @SerializedName("name")
    var name: String? = null,
    @Transient
    var isComboPlan: Boolean = false
) : Serializable {

    // Declared in the body rather than the constructor, so it is not covered by copy(), equals,
    // hashCode or toString. Two packs that differ only in the selected tariff compare equal.
    @SerializedName("selectedTariff")
    var selectedTariff: Tariff? = null

    // Like selectedTariff, it is ignored by equals, hashCode and toString. It starts as an empty
    // list when built through the constructor.
    @SerializedName("tariffList")
    var tariffList: List<Tariff> = ArrayList()

    // Identity for hashing is the plan id only.
    override fun hashCode(): Int {
        // A null planId hashes to 0. Packs that are equal always share a planId and so a hash, as
        // HashSet and HashMap require. Packs with the same planId but other differing fields only
        // collide.
        return this.planId?.hashCode() ?: 0
    }

    // Maps the one-letter period type to a string resource id. For example "M" gives
    // R.string.monthly. Any other letter, lowercase included, and null fall through to
    // R.string.notAvailable.
    val tariffPeriodTypeName: Int get() {
        when (tariffPeriodType) {
            "D" -> return R.string.day
            "M" -> return R.string.monthly
            "W" -> return R.string.weekly
            "Y" -> return R.string.yearly
        }
        return R.string.notAvailable
    }

    // Returns a string resource id for a period of 1 to 12 months, such as "3" to
    // R.string.quarterly.
    val tariffPeriodName: Int get() {

        // tariffPeriod is typed Any and `when` matches with equals, so only the String values "1"
        // to "12" hit a branch. An Int 3, a Double 3.0 or a padded "03" reaches notAvailable.
        when (tariffPeriod) {

            "1" -> return R.string.month

            "2" -> return R.string.two_month

            "3" -> return R.string.quarterly

            "4" -> return R.string.four_month

            "5" -> return R.string.five_month

            "6" -> return R.string.half_yearly

            "7" -> return R.string.seven_month

            "8" -> return R.string.eight_month

            "9" -> return R.string.nine_month

            "10" -> return R.string.ten_month

            "11" -> return R.string.leven_month

            "12" -> return R.string.year
        }
        return R.string.notAvailable
    }

    // Maps contractStatus to a display string resource: "A" gives active, "D" gives disconnect,
    // "E" gives expired. Null or any other code gives notAvailable.
    val statusName: Int get() {
        when (contractStatus) {
            "A" -> return R.string.active
            "D" -> return R.string.disconnect
            "E" -> return R.string.expired
        }
        return R.string.notAvailable
    }

    // Narrower than tariffPeriodName: only periods of 1, 3, 6 and 12 months get a label here. For
    // example "6" gives R.string.six_month, while "2" gives notAvailable.
    fun getTariffPeriodValidation(): Int {
        when (tariffPeriod) {
            // ONE.toString() is "1", so this too matches only a String tariffPeriod and never a
            // numeric one.
            ONE.toString() -> return R.string.one_month
            THREE.toString() -> return R.string.three_month
            SIX.toString() -> return R.string.six_month
            TWELVE.toString() -> return R.string.twelve_month
        }
        return R.string.notAvailable
    }

    // The parameter shadows the tariffPeriod property, so the result depends only on the argument
    // and never on this pack's own period. Months are counted as 30 days: 12 gives 360, not 365.
    fun getTariffPeriodDays(tariffPeriod: Int): Int {
        when (tariffPeriod) {
            ONE -> return THIRTY
            THREE -> return NINTY
            SIX -> return ONE_EIGHTY
            TWELVE -> return THREE_SIXTY
        }
        // Months outside 1, 3, 6 and 12 come back unchanged and not as days. For example 2 returns
        // 2, not 60, and 0 or a negative number is returned as is.
        return tariffPeriod
    }

    // Compares each constructor property in declaration order and returns false at the first
    // mismatch. The transient isEnabled and isComboPlan are included, so toggling either changes
    // equality but not the hash.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Packs) return false
        if (active != other.active) return false
        if (autoRenewed != other.autoRenewed) return false
        if (renewTill != other.renewTill) return false
        if (contractNo != other.contractNo) return false
        if (contractStatus != other.contractStatus) return false
        if (validity != other.validity) return false
        if (currency != other.currency) return false
        if (description != other.description) return false
        if (discountedLcoPrice != other.discountedLcoPrice) return false
        if (discontinuedSoon != other.discontinuedSoon) return false
        if (effectiveDate != other.effectiveDate) return false
        if (hardwareType != other.hardwareType) return false
        if (!lcoPrice.equals(other.lcoPrice)) return false
        if (lcoRegion != other.lcoRegion) return false
        // mrpTariff is a nullable Double. Casting both sides to Any? compares them as objects, so
        // two nulls are equal and null differs from 0.0.
        if ((mrpTariff as Any?) != (other.mrpTariff as Any?)) return false
        if (!ncfPrice.equals(other.ncfPrice)) return false
        if (!bbPrice.equals(other.bbPrice)) return false
        if (newLcoPrice != other.newLcoPrice) return false
        if (newMrpTariff != other.newMrpTariff) return false
        if (numChannels != other.numChannels) return false
        if (packageCode != other.packageCode) return false
        if (planCategory != other.planCategory) return false
        if (planCode != other.planCode) return false
        if (planId != other.planId) return false
        if (planMode != other.planMode) return false
        if (planName != other.planName) return false
        if (planType != other.planType) return false
        if (region != other.region) return false
        if (url != other.url) return false
        if (channelCount != other.channelCount) return false
        if (hdcustomer != other.hdcustomer) return false
        if (renewPeriod != other.renewPeriod) return false
        if (serviceCode != other.serviceCode) return false
        if (status != other.status) return false
        if (scheduleStatus != other.scheduleStatus) return false
        // The Any-typed fields compare with their runtime equals, so a String "1" and an Int 1
        // count as different periods.
        if (tariffPeriod != other.tariffPeriod) return false
        if (tariffPeriodType != other.tariffPeriodType) return false
        if (smcSerialNo != other.smcSerialNo) return false
        if (stbSerialNo != other.stbSerialNo) return false
        if (isEnabled != other.isEnabled) return false
        if (name != other.name) return false
        if (isComboPlan != other.isComboPlan) return false
        return true
    }

    // Lists the constructor properties only. selectedTariff and tariffList do not appear in log
    // output.
    override fun toString(): String {
        return ("Packs(active=$active, autoRenewed=$autoRenewed, renewTill=$renewTill, contractNo=$contractNo, " +
                "contractStatus=$contractStatus, validity=$validity, currency=$currency, description=$description, " +
                "discountedLcoPrice=$discountedLcoPrice, discontinuedSoon=$discontinuedSoon, effectiveDate=$effectiveDate, " +
                "hardwareType=$hardwareType, lcoPrice=$lcoPrice, lcoRegion=$lcoRegion, mrpTariff=$mrpTariff, " +
                "ncfPrice=$ncfPrice, bbPrice=$bbPrice, newLcoPrice=$newLcoPrice, newMrpTariff=$newMrpTariff, " +
                "numChannels=$numChannels, packageCode=$packageCode, planCategory=$planCategory, planCode=$planCode, " +
                "planId=$planId, planMode=$planMode, planName=$planName, planType=$planType, region=$region, " +
                "url=$url, channelCount=$channelCount, hdcustomer=$hdcustomer, renewPeriod=$renewPeriod, " +
                "serviceCode=$serviceCode, status=$status, scheduleStatus=$scheduleStatus, tariffPeriod=$tariffPeriod, " +
                "tariffPeriodType=$tariffPeriodType, smcSerialNo=$smcSerialNo, stbSerialNo=$stbSerialNo, " +
                "isEnabled=$isEnabled, name=$name, isComboPlan=$isComboPlan)")
    }

    // The first four constants are month counts accepted by the period lookups. The last four are
    // the matching day counts returned by getTariffPeriodDays.
    companion object {
        const val ONE = 1
        const val THREE = 3
        const val SIX = 6
        const val TWELVE = 12
        const val THIRTY = 30
        const val NINTY = 90
        const val ONE_EIGHTY = 180
        const val THREE_SIXTY = 360
    }
}
