/*
 * Runs the report repositories and the bills presenter through the real ReportHandler against a
 * MockWebServer. Canned bodies are queued in the order the code will request them. OkHttp's
 * dispatcher and Retrofit's callbacks both run on the calling thread, so each request and its
 * callback finish before the repository call returns, and the log can be asserted right away. The
 * recorded requests are then taken off the server in order and compared as decoded text.
 */
package com.selbera.lcoapp.android.ui.home.more.report

import androidx.room.Room
import com.google.common.util.concurrent.MoreExecutors
import com.melvebex.api.ApiError
import com.melvebex.api.config.ApiConfig
import com.melvebex.api.config.MelvebexApiSdk
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.api.request.handler.ReportHandler
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.injection.module.GsonModule
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.model.billsreport.BillsReport
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReportData
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportPresenter
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportRepository
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillsReportContract
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportRepository
import com.selbera.lcoapp.android.ui.home.more.report.payment.mvp.PaymentReportRepository
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.net.URLDecoder

/** The report repositories and the bills presenter through the real ReportHandler, against a mock portal. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    /**
     * The rule starts the mock server before each test and shuts it down afterwards.
     */
    @get:Rule
    val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The query executor runs inline, so Room work started by the repositories finishes before the
     * call returns.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
    /**
     * The lazy Retrofit is built on first use inside a test, once the rule has set up the server.
     * It uses the app's Gson converter factory so the replies are parsed the same way as in the
     * app.
     */
    private val retrofit by lazy {
        val gson = GsonModule().run { providesGsonFactory(providesGson()) }
        Retrofit.Builder().baseUrl(server.url("/"))
            .client(OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build())
            .addConverterFactory(gson).callbackExecutor { it.run() }.build()
    }
    private val reportHandler by lazy { ReportHandler({ retrofit }, context) }
    private val log = mutableListOf<String>()

    @Before
    fun config() {
        // The predicate flags any reply body with an "error" member, which is how the canned error
        // bodies below reach the error callbacks.
        MelvebexApiSdk.setApiConfig(ApiConfig.create { it.has("error") })
    }

    @After
    fun close() = db.close()

    /**
     * Queued replies are served strictly in order, one per request.
     */
    private fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    /**
     * This takes the next recorded request and URL-decodes its method, path and body. A request
     * with no body therefore ends in a trailing space, as the expected strings show.
     */
    private fun request() = URLDecoder.decode(server.takeRequest().let { it.method + " " + it.path + " " + it.body.readUtf8() }, "UTF-8")

    @Test
    fun paymentReportRejectsARangeThatRunsBackwardsBeforeAnyRequest() {
        val repository = PaymentReportRepository(reportHandler)
        try {
            // The start date 10-05-2025 falls after the end date 01-05-2025, so the range is
            // rejected before any request.
            repository.getPaymentReports("", "", "", "10-05-2025", "01-05-2025", 1, { }, { })
            fail()
        } catch (e: ValidationException) {
            assertEquals(R.string.invalid_date, e.errorMes)
        }
        assertEquals(0, server.requestCount)

        answer("""{"count":1,"data":[{"paymentid":"P-1"}]}""")
        // The arguments are passed as bank, status, payment type, start, end and page, and the
        // query below shows them in a different order with a fixed page limit of 15.
        repository.getPaymentReports("HDFC", "SUCCESS", "", "01-05-2025", "10-05-2025", 2, { log += it.data!!.single().paymentId!! }, { })
        assertEquals("GET /lco/v1/lcopaymentreport?status=SUCCESS&paymenttype=&bank=HDFC&start=01-05-2025&end=10-05-2025&page=2&pagelimit=15 ", request())
        assertEquals(listOf("P-1"), log)
    }

    @Test
    fun billsPresenterTurnsTheFolderListIntoYearsAndMonthsAndLoadsAMonth() {
        val view = object : BillsReportContract.View {
            override fun init() { log += "init" }
            // The view adds "x" to the 2025 months, and the logged map shows it, so the presenter
            // hands over mutable lists in the reply's year order.
            override fun setBillsYearAndMonth(billList: Map<String, MutableList<String>>?) { billList!!["2025"]!!.add("x"); log += "years $billList" }
            override fun setBillReports(billsReport: List<BillsReport>?) { log += "bills " + billsReport!!.map { it.name } }
            override fun showProgressDialog() { log += "show" }
            override fun dismissProgressDialog() { log += "dismiss" }
            override fun apiError(apiError: ApiError) { log += "error ${apiError.reason}" }
        }
        val presenter = BillReportPresenter(BillReportRepository(reportHandler))
        presenter.attach(view)
        answer("""{"2025":["APR","MAY"],"2024":["DEC"]}""")
        presenter.getBillsYearAndMonth()
        answer("""[{"name":"May 2025"}]""")
        presenter.getBillReport("2025/MAY")
        // The body has an "error" member, so it goes to apiError instead of setBillReports.
        answer("""{"error":"No bill exists for this month","errorcode":1000}""")
        presenter.getBillReport("2025/JUN")
        assertEquals(listOf("init", "show", "dismiss", "years {2025=[APR, MAY, x], 2024=[DEC]}", "show", "dismiss", "bills [May 2025]",
            "show", "dismiss", "error No bill exists for this month"), log)
        // The folder-list request is taken and discarded so that the next one is the first bill
        // request.
        request()
        assertEquals("GET /lco/v1/bill?folderpath=2025/MAY ", request())
    }

    @Test
    fun bulkRenewUploadsTheSelectionThenRefreshesTheStoredCredit() {
        // A stored user with a credit of 100.0 gives the refresh after the upload something to
        // overwrite.
        db.userDao().saveUserInfo(User(lcoId = "501", amount = 100.0))
        val lcoApiHandler = LcoApiHandler({ retrofit }, context, db, PreferenceManager(context))
        val repository = ExpiredReportRepository(reportHandler, lcoApiHandler, db)
        // The CAN is padded with spaces, and the request body below shows it sent trimmed.
        val row = ExpiryAndExpiredReportData(can = " 30010001 ", planCode = "FHD", tariffPeriod = "1")
        answer("""{"success":"1 pack renewed"}""")
        answer("""{"credit":80.5}""")
        repository.uploadExpiryAndExpiredBulkReports(setOf(row), "EXPIRED", { log += "ok ${it.success}" }, { log += "error ${it.reason}" })
        // The selection goes in a form field named productlist as a JSON array, with one object
        // per row and the report type in each.
        assertEquals("""POST /lco/v1/reports productlist=[{"type":"EXPIRED","customerid":"30010001","plancode":"FHD","tariffperiod":"1"}]""", request())
        // After the upload, the repository fetches the LCO details again to refresh the stored
        // credit.
        assertEquals("GET /lco/v1/lco ", request())
        assertEquals(listOf("ok 1 pack renewed"), log)
        // The credit of 80.5 from the refresh reply replaced the stored 100.0.
        assertEquals(80.5, db.userDao().getUser()!!.amount, 0.0)

        answer("""{"success":"done"}""")
        answer("""{"error":"Session lost","errorcode":1000}""")
        // An empty set is still uploaded, and here the upload succeeds but the refresh fails.
        repository.uploadExpiryAndExpiredBulkReports(emptySet(), "EXPIRY", { log += "ok" }, { log += "error ${it.reason}" })
        // Only the refresh's error is logged, with no "ok", so success is reported only after the
        // refresh succeeds.
        assertEquals(listOf("ok 1 pack renewed", "error Session lost"), log)
    }
}
