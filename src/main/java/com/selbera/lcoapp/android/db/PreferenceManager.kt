/*
 * Wraps one SharedPreferences file, whose name is passed to the base class, as typed properties.
 * Each getter reads one key through getPreference(), and each setter writes it back with apply().
 * Flags read false and strings read null until they are first written. The OTT region list is kept
 * as a single Gson JSON string. Because apply() changes the in-memory store at once and saves to
 * disk in the background, a read right after a set already sees the new value.
 */
package com.selbera.lcoapp.android.db

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvebex.core.base.BasePreferenceManager

/**
 * for SharedPreference
 * */
class PreferenceManager(context: Context) : BasePreferenceManager(context, "IMCL_LCO") {

    /**
     * These are the keys each value is stored under. Renaming one makes existing installs lose the
     * value saved under the old key, because that key is no longer read.
     */
    companion object {
        const val REMEMBER_ME = "REMEMBER_ME"
        const val IPFR_LCO = "ipfr-lco"
        const val SUBUSER = "SUBUSER"
        const val SUBUSERLASTLOGIN = "SUBUSERLASTLOGIN"
        const val LCO_REGION = "lcoregion"
        const val OTT_REGION_LIST = "ott-regions-list"
        const val ALERT_CHECKED = "ALERT"
        const val OFFER_CHECKED = "OFFER"
        const val UDAAN_CHECKED = "NXTUDAAN"
        const val SUPER_CHECKED = "SUPER-ACHIEVERS"
        const val VPAYMENT_ENABLE = "VPAYMENT_ENABLE"
    }

    var isRememberMeChecked: Boolean
        get() = getPreference().getBoolean(REMEMBER_ME, false)
        set(isChecked) {
            getEditor().putBoolean(REMEMBER_ME, isChecked).apply()
        }

    var isIpfrLco: Boolean
        get() = getPreference().getBoolean(IPFR_LCO, false)
        set(isIpfrLco) {
            getEditor().putBoolean(IPFR_LCO, isIpfrLco).apply()
        }

    var isSubUser: Boolean
        get() = getPreference().getBoolean(SUBUSER, false)
        set(isSubUser) {
            getEditor().putBoolean(SUBUSER, isSubUser).apply()
        }

    /**
     * Holds whatever text the caller passes, with no format checked here. Setting null removes the
     * key, so the getter returns null again.
     */
    var subUserLastSeen: String?
        get() = getPreference().getString(SUBUSERLASTLOGIN, null)
        set(lastSeen) {
            getEditor().putString(SUBUSERLASTLOGIN, lastSeen).apply()
        }


    var region: String?
        get() = getPreference().getString(LCO_REGION, null)
        set(region) {
            getEditor().putString(LCO_REGION, region).apply()
        }

    /**
     * Kept as one JSON string, not as separate keys, so the whole list is read or replaced at
     * once.
     */
    var ottRegionsList: List<String>
        get() {
            val jsonText = getPreference().getString(OTT_REGION_LIST, null)
            // If the key was never written, the getter returns an empty list instead of null.
            return if (jsonText == null) emptyList() else {
                val gson = Gson()
                // The TypeToken keeps the List<String> element type, so Gson builds a list of
                // strings from the JSON array.
                val type = object : TypeToken<List<String>>() {}.type
                gson.fromJson(jsonText, type)
            }
        }
        set(value) {
            val gson = Gson()
            // For example, ["A","B"] is stored as the text ["A","B"], and an empty list is stored
            // as [].
            val jsonText = gson.toJson(value)
            val editor = getPreference().edit()
            editor.putString(OTT_REGION_LIST, jsonText)
            editor.apply()
        }

    /**
     * The four read flags below are independent of each other. Each one stays false until its own
     * setter runs.
     */
    var isAlertRead: Boolean
        get() = getPreference().getBoolean(ALERT_CHECKED, false)
        set(isChecked) {
            getEditor().putBoolean(ALERT_CHECKED, isChecked).apply()
        }

    var isOfferRead: Boolean
        get() = getPreference().getBoolean(OFFER_CHECKED, false)
        set(isChecked) {
            getEditor().putBoolean(OFFER_CHECKED, isChecked).apply()
        }
    var isNxtUdaanRead: Boolean
        get() = getPreference().getBoolean(UDAAN_CHECKED, false)
        set(isChecked) {
            getEditor().putBoolean(UDAAN_CHECKED, isChecked).apply()
        }
    var isSuperAchieversRead: Boolean
        get() = getPreference().getBoolean(SUPER_CHECKED, false)
        set(isChecked) {
            getEditor().putBoolean(SUPER_CHECKED, isChecked).apply()
        }

    var isVPaymentEnabled: Boolean
        get() = getPreference().getBoolean(VPAYMENT_ENABLE, false)
        set(vPaymentEnable) {
            getEditor().putBoolean(VPAYMENT_ENABLE, vPaymentEnable).apply()
        }

}
