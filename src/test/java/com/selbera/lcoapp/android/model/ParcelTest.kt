package com.selbera.lcoapp.android.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelTest {

    @Test
    fun planResultsSurviveAParcel() {
        val pack = SubscribePack(1, listOf(Succes("Family HD", "SUCCESS", "Activated"), Succes("News", "FAILED", "Low balance")), 1)
        val credit = Credit(42650.0, day = Credit.Period("980.00", "0.00", "0.00"))
        val parcel = Parcel.obtain()
        pack.writeToParcel(parcel, 0)
        credit.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(pack, SubscribePack.CREATOR.createFromParcel(parcel))
        assertEquals(credit, Credit.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
