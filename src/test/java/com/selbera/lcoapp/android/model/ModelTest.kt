/*
 * Checks two model boundaries. First, the app's Gson, built as the injection module builds it,
 * must turn the portal's lowercase login keys into a User inside an ApiResponse. Second,
 * SubscribePack and Credit must write into one Parcel and read back equal, in the order they were
 * written.
 */
package com.selbera.lcoapp.android.model

import android.os.Parcel
import com.google.gson.reflect.TypeToken
import com.melvebex.api.ApiResponse
import com.selbera.lcoapp.android.injection.module.GsonModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelTest {

    @Test
    fun loginAnswerBecomesTheUser() {
        val json = """{"lcoid":"501","frcode":"LCO1001","lconame":"Sunrise Cable","mobileno":"9821001001",
            "emailid":"sunrise@lco.example","amount":25000.0,"lcoagreementtype":"APP","allpermission":["Subscriber"],"permission":[]}"""
        // The TypeToken keeps the generic argument, so Gson builds a User. The JSON has no data
        // wrapper, yet the response's data field holds the user.
        val user = GsonModule().providesGson().fromJson<ApiResponse<User>>(json, object : TypeToken<ApiResponse<User>>() {}.type).data!!
        assertEquals(User(lcoId = "501", frCode = "LCO1001", lcoName = "Sunrise Cable", mobileNo = "9821001001",
            emailId = "sunrise@lco.example", amount = 25000.0, lcoAgreementType = "APP",
            allPermission = listOf("Subscriber"), permission = emptyList()), user)
    }

    @Test
    fun planResultsSurviveAParcel() {
        val pack = SubscribePack(1, listOf(Succes("Family HD", "SUCCESS", "Activated"), Succes("News", "FAILED", "Low balance")), 1)
        val credit = Credit(42650.0, day = Credit.Period("980.00", "0.00", "0.00"))
        val parcel = Parcel.obtain()
        pack.writeToParcel(parcel, 0)
        credit.writeToParcel(parcel, 0)
        // Both objects share one parcel; rewinding to 0 and reading them in write order recovers
        // each one in turn.
        parcel.setDataPosition(0)
        assertEquals(pack, SubscribePack.CREATOR.createFromParcel(parcel))
        assertEquals(credit, Credit.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
