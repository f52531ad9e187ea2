/*
 * Drives each report under More → Report under Robolectric, signed in as LCO1001 unless a test
 * names another user. openReport signs in, opens More, unfolds the report group, taps an entry and
 * waits to leave MoreFragment. Checks then read the visible texts of the screen or of the latest
 * dialog, or read items straight from the report list's PagedRecyclerViewAdapter. row() turns an
 * item predicate into an on-screen row by scrolling to that item's position. Some tests pick
 * spinner entries or edit the filter dialog's date before the search.
 */
package com.selbera.lcoapp.android.jobs

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.melvebex.widget.PagedRecyclerViewAdapter
import com.selbera.lcoapp.android.AppDriver
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.modifiedCustomerReport.ModifiedCustomerData
import com.selbera.lcoapp.android.model.paymentReport.PaymentReportData
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.more.MoreFragment
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.EKycImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** The report jobs: More → Report → each report, as LCO1001 sees it from the portal stand-in. */
// NATIVE graphics for the screenshots.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportJobsTest {
    /**
     * Set by openReport. screen(), and through it every helper, reads the current activity here.
     */
    private lateinit var main: MainActivity

    /**
     * The !! fails until a destination is showing.
     */
    private fun screen(): Fragment = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Only TextViews that isShown reports are counted, so hidden views in a layout cannot satisfy
     * shows or dialogShows.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        else -> emptyList()
    }

    /**
     * The view's type comes from the call site, and a wrong type fails only where it is used.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    /** Waits until the current screen shows [text]; on time-out names what it shows. */
    private fun shows(text: String) = try {
        AppDriver.await { texts(screen().requireView()).any { text in it } }
    } catch (e: IllegalStateException) {
        throw AssertionError("'$text' not on ${screen().javaClass.simpleName}: ${texts(screen().requireView())}")
    }

    /** Signs in, opens More, unfolds the report group and taps the report [item]. */
    private fun openReport(item: Int, frCode: String = "LCO1001", password: String = "Sunrise@1001") {
        main = AppDriver.signIn(frCode, password)
        // Taps More in the bottom navigation.
        main.findViewById<View>(R.id.navigation_more).performClick()
        AppDriver.await { screen() is MoreFragment }
        view<View>(R.id.linearLayoutReport).performClick()
        view<View>(item).performClick()
        // Waits until the tapped report's screen has replaced More.
        AppDriver.await { screen() !is MoreFragment }
    }

    /**
     * Polls until the latest dialog is showing and some visible text in its decor view contains
     * text.
     */
    private fun dialogShows(text: String) = AppDriver.await {
        ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).any { t -> text in t } } == true
    }

    /** The items the report list holds, on screen or scrolled off. */
    private fun <T> items(): List<T> {
        @Suppress("UNCHECKED_CAST")
        val adapter = view<RecyclerView>(R.id.recyclerViewActivationReport).adapter as PagedRecyclerViewAdapter<T?, *>
        return adapter.items.filterNotNull()
    }

    /** The report list's row of the first item [pick] accepts, scrolled into view. */
    private fun <T> row(pick: (T) -> Boolean): View {
        // Waits for a matching item, then takes its index among the non-null items.
        AppDriver.await { items<T>().any(pick) }
        val at = items<T>().indexOfFirst(pick)
        // Scrolling binds the row. findViewHolderForAdapterPosition returns null until that
        // position is laid out, hence the wait.
        val rows = view<RecyclerView>(R.id.recyclerViewActivationReport).apply { scrollToPosition(at) }
        AppDriver.await { rows.findViewHolderForAdapterPosition(at) != null }
        return rows.findViewHolderForAdapterPosition(at)!!.itemView
    }

    @Test
    fun activationReportListsActivationsAndOpensTheHardwareDetails() {
        openReport(R.id.textViewActivation)
        shows("Family HD Pack")
        view<View>(R.id.textViewActivationDetails).performClick()
        AppDriver.screenshot(main, "report-activation")
        dialogShows("STB00010001")
    }

    @Test
    fun activationSearchRejectsAShortCanBeforeAnyRequest() {
        openReport(R.id.textViewActivation)
        shows("Family HD Pack")
        view<EditText>(R.id.editTextSearchView).setText("CAN123")
        view<View>(R.id.imageViewSearchBtn).performClick()
        // Reads the latest toast at once, with no wait, so the check runs before any request is
        // made.
        assertEquals(main.getString(R.string.validCanNumber), ShadowToast.getTextOfLatestToast())
    }

    /** Selects every row of the first tab and confirms the bulk renewal; the toast is the portal's answer. */
    private fun bulkRenew(row: String) {
        shows(row)
        // Selects every listed row, checks out and confirms.
        view<View>(R.id.checkBoxSelectAll).performClick()
        view<View>(R.id.buttonCheckOut).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonConfirm).performClick()
        // Waits for the portal's toast that mentions "renewed".
        AppDriver.await { ShadowToast.getTextOfLatestToast()?.contains("renewed") == true }
    }

    /** As LCO2002, so that LCO1001's wallet stays as other tests expect it. */
    @Test
    fun expiredReportRenewsTheSelectedPacks() {
        openReport(R.id.textViewExpired, "LCO2002", "River@2002")
        bulkRenew("30020002")
        // The message begins "1 of 1", matching the single listed row.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("1 of 1"))
    }

    @Test
    fun expiringReportListsTodaysPacks() {
        openReport(R.id.textViewExpiring)
        shows("Cartoon Fun")
    }

    @Test
    fun scheduleReportListsScheduledPacks() {
        openReport(R.id.textViewScheduleReport)
        shows("SCHEDULED")
    }

    /** The search button with an empty search box shows [message] instead of asking the portal. */
    private fun emptySearchSays(message: Int) {
        view<View>(R.id.imageViewSearchBtn).performClick()
        // Read without waiting, because the empty-box check runs before any request.
        assertEquals(main.getString(message), ShadowToast.getTextOfLatestToast())
    }

    /** A row's dialog shows just the fields the change touched. */
    @Test
    fun modifiedCustomerReportListsProfileChanges() {
        openReport(R.id.textViewModifiedCustomerReport)
        shows("LCO1001")
        emptySearchSays(R.string.errorMsg_emptyFrcode)
        row<ModifiedCustomerData> { it.customerId == "30010001" }.findViewById<View>(R.id.btnUpdated).performClick()
        dialogShows("9867000001")
        dialogShows("asha.patil@mail.example")
        // Fields the change did not touch are left out, so the first-name label must not appear.
        assertFalse(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(main.getString(R.string.report_first_name)))
    }

    @Test
    fun refundReportListsRefunds() {
        openReport(R.id.textViewRefund)
        shows("R-1")
        emptySearchSays(R.string.errorMsgPaymentId)
    }

    @Test
    fun stbReplacementReportListsSwaps() {
        openReport(R.id.textViewStbReplace)
        shows("STB00010004")
    }

    @Test
    fun eKycReportOpensTheDocumentImage() {
        openReport(R.id.textViewEKYCReport)
        shows("K-1")
        val files = view<TextView>(R.id.textViewIdProofFiles)
        (files.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(files) }
        val image = AppDriver.next(main) as EKycImageActivity
        // The image loads after the activity opens, so the test waits for the drawable.
        AppDriver.await { image.findViewById<ImageView>(R.id.imageViewProof).drawable != null }
    }

    /** Opens the bill report and picks [year] and then [month]. */
    private fun pickBillMonth(year: String, month: String) {
        openReport(R.id.textViewBillsReport)
        // The year spinner fills after the screen opens, so the test waits for more than one
        // entry.
        AppDriver.await { view<Spinner>(R.id.spinnerYear).adapter?.count ?: 0 > 1 }
        // first() throws if the year is missing.
        view<Spinner>(R.id.spinnerYear).run { setSelection((0 until adapter.count).first { adapter.getItem(it) == year }) }
        val months = view<Spinner>(R.id.spinnerMonth)
        // The months follow the chosen year, so the test waits until the wanted month is listed.
        AppDriver.await { months.adapter?.let { a -> (0 until a.count).any { a.getItem(it) == month } } == true }
        AppDriver.pause()
        months.setSelection((0 until months.adapter.count).first { months.adapter.getItem(it) == month })
    }

    @Test
    fun billReportListsTheBillsOfTheChosenMonth() {
        pickBillMonth("2025", "MAY")
        shows("May 2025")
    }

    @Test
    fun billReportSaysWhenTheChosenMonthHasNoBill() {
        pickBillMonth("2024", "DEC")
        shows("No bill exists for this month")
    }

    /** The default range is today: an older payment shows only once the filter's range reaches back to it. */
    @Test
    fun paymentReportListsTheLcoPaymentsOfTheChosenDays() {
        openReport(R.id.textViewPayment)
        shows("P-1002")
        assertFalse(items<PaymentReportData>().any { it.paymentId == "P-1001" })
        view<View>(R.id.floatingBtnActivationReport).performClick()
        val filter = ShadowDialog.getLatestDialog()
        AppDriver.pause()
        // Sets the From date 30 days back, in dd-MM-yyyy form: 30 × 86,400,000 ms per day =
        // 2,592,000,000 ms before now.
        filter.findViewById<TextView>(R.id.textViewFromTime).text = SimpleDateFormat("dd-MM-yyyy").format(Date(System.currentTimeMillis() - 30 * 86_400_000L))
        filter.findViewById<View>(R.id.btnSearch).performClick()
        // The older payment appears in the items once the search covers its day.
        AppDriver.await { items<PaymentReportData>().any { it.paymentId == "P-1001" } }
    }
}
