/*
 * Tests the input checks of two customer repositories under Robolectric, with no server behind
 * them. For the ticket form, each case must throw a ValidationException before any request is
 * made, and both callbacks fail the test if the repository ever invokes them. For the profile
 * repository, the test checks the retrack guard on the CAN and how isShowOtt compares the stored
 * region with the stored OTT region list.
 */
package com.selbera.lcoapp.android.ui.home.customer

import androidx.room.Room
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfileRepository
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class CustomerRepositoriesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The placeholder Retrofit has no converters; these cases expect every call to be rejected
     * before it would be used.
     */
    private val retrofit = Retrofit.Builder().baseUrl("https://portal.example/").build()

    @Test
    fun createTicketRejectsAnIncompleteFormInOrderBeforeAnyRequest() {
        // The in-memory Room database lets queries run on the test thread and is closed at the end
        // of this test.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = CreateTicketRepository(TicketApiHandler({ retrofit }, context), db)
        // (category, description, sub-category, CAN, sub-sub-category, origin) to the message shown
        listOf(
            listOf("1", "No signal", "11", "", "111", "h8") to R.string.errorMsg_emptyCan,
            listOf("", "No signal", "11", "CAN30010001", "111", "h8") to R.string.errorMsg_emptyCategory,
            listOf("1", "No signal", "", "CAN30010001", "111", "h8") to R.string.errorMsg_emptySubCategory,
            listOf("1", "No signal", "11", "CAN30010001", "", "H8") to R.string.errorMsg_emptySubSubCategory,
            listOf("1", "", "11", "CAN30010001", "", "TECHNICAL") to R.string.errorMsg_emptyDescription
        ).forEach { (f, message) ->
            try {
                // The row is reordered to match the call's parameters: f[4], the sub-sub-category,
                // goes in eighth place, and the summary and detail texts stay fixed.
                repository.createTicket(f[0], f[1], f[2], f[3], "No signal", f[5], "All channels blank", f[4], "", { fail() }, { fail() })
                // This is reached only if createTicket returned without throwing, meaning the
                // whole row was accepted.
                fail("accepted $f")
            } catch (e: ValidationException) {
                // The fourth row spells the origin "H8" and still gets the sub-sub-category
                // message, so the origin match ignores case. The fifth row uses origin TECHNICAL,
                // which skips that check and reaches the empty description instead.
                assertEquals("message for $f", message, e.errorMes)
                // Only rows with an empty CAN may throw the CanNumberException subtype. For
                // example, the first row has f[3] = "", so it expects true.
                assertEquals(f[3].isEmpty(), e is CanNumberException)
            }
        }
        // The sub-sub-category is needed only for the h8 origin.
        assertTrue(repository.validation("1", "No signal", "11", "CAN30010001", "", "TECHNICAL"))
        db.close()
    }

    @Test
    fun retrackNeedsACanAndOttShowsOnlyForTheLcoRegionOrAll() {
        // The region is set before the repository is built, and isShowOtt later compares it with
        // ottRegionsList.
        val preferences = PreferenceManager(context).apply { region = "KANDIVALI" }
        val repository = CustomerProfileRepository(
            LcoCustomerApiHandler({ retrofit }, context), HardwareApiHandler({ retrofit }, context), preferences
        )
        try {
            // An empty CAN must throw at once, so neither callback may ever run.
            repository.retrack("", { fail() }, { fail() })
            fail("retrack sent without a CAN")
        } catch (e: CanNumberException) {
            assertEquals(R.string.errorMsg_emptyCan, e.errorMes)
        }
        preferences.ottRegionsList = listOf("MUMBAI")
        assertFalse(repository.isShowOtt())
        // "kandivali" in lower case matches the stored "KANDIVALI", so the region comparison
        // ignores case.
        preferences.ottRegionsList = listOf("MUMBAI", "kandivali")
        assertTrue(repository.isShowOtt())
        // A list containing "All" shows OTT whatever the stored region is.
        preferences.ottRegionsList = listOf("All")
        assertTrue(repository.isShowOtt())
    }
}
