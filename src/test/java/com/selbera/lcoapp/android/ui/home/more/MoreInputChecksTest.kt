/*
 * Exercises the input rules of the More section's repositories and presenters on a Robolectric
 * device with no active network. rejects expects a ValidationException carrying a given message.
 * sendsRequest expects the call to get past every check and then fail in the shared error callback
 * with the handler's no-internet error, which is how a request is detected without a server. Each
 * test first breaks one field at a time and then sends a fully valid set. The last test uses fakes
 * to check the order in which MorePresenter talks to its view and repository.
 */
package com.selbera.lcoapp.android.ui.home.more

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.MotionEvent
import androidx.room.Room
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.FileUploadApiHandler
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.CanvasView
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplaceRepository
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackRepository
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfRepository
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignatureContract
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignaturePresenter
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignatureRepository
import com.selbera.lcoapp.android.ui.home.more.mvp.MoreContract
import com.selbera.lcoapp.android.ui.home.more.mvp.MorePresenter
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserRepository
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordRepository
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp.EditLcoRepository
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp.EditSubuserRepository
import com.melvebex.api.ApiError
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The input rules of the More screens' repositories and the More/Signature presenters, offline. */
@RunWith(RobolectricTestRunner::class)
class MoreInputChecksTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val retrofit = Provider { Retrofit.Builder().baseUrl("https://portal.example/").build() }
    private val prefs = PreferenceManager(context)
    /**
     * This holds the last error passed to the shared callback; sendsRequest resets it before each
     * call.
     */
    private var sent: ApiError? = null
    private val error: (ApiError) -> Unit = { sent = it }

    /**
     * JUnit builds a new instance for every test, so the network is removed before each one runs.
     */
    init {
        // Offline, a request that passes the checks ends at once in the error callback.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    @After
    fun close() = db.close()

    /**
     * This fails if the call returns normally. An exception of any other type propagates and fails
     * the test as well.
     */
    private fun rejects(messageId: Int, call: () -> Unit) {
        try {
            call()
        } catch (e: ValidationException) {
            // The resolved texts are compared rather than the resource ids, so the failure message
            // shows readable wording.
            assertEquals(context.getString(messageId), context.getString(e.errorMes))
            return
        }
        throw AssertionError("accepted, expected ${context.getString(messageId)}")
    }

    private fun sendsRequest(call: () -> Unit) {
        sent = null
        call()
        // Only the reason is compared with a fresh no-internet error. A null sent means no error
        // arrived at all, and that also fails.
        assertEquals(ApiError.noInternet().reason, sent?.reason)
    }

    @Test
    fun ecrfNeedsPaymentChequeProofsAndDates() {
        val repo = EditEcrfRepository(LcoCustomerApiHandler(retrofit, context), db)
        // The defaults make a valid cash eCRF with no cheque number, amount or category name, and
        // each case overrides one argument.
        fun create(mode: String = "cash", no: String = "", amount: String = "", id: String = "Aadhaar",
                   category: String = "Individual", name: String = "", address: String = "Voter ID", from: String = "01-01-2020") =
            repo.createEcrf("CAN30010001", mode, id, "owned", category, no, "HDFC", "01-05-2025", amount, "sign.png",
                name, address, from, {}, error)
        rejects(R.string.errorMsg_emptyPaymentMode) { create(mode = "") }
        // "Cheque" here and "cheque" on the next line both count as cheque payments, so the mode
        // match ignores case.
        rejects(R.string.errorMsg_emptyChequeNo) { create(mode = "Cheque") }
        // A cheque number is given with an amount of "0", which trips the amount limit rather than
        // the missing-number check.
        rejects(R.string.errorMsg_chequeAmountLimit) { create(mode = "cheque", no = "123456", amount = "0") }
        rejects(R.string.errorMsg_emptyIdProof) { create(id = "") }
        // A category of OTHER with an empty name needs the category name. The passing case below
        // uses "Other" with "Hostel", so the match ignores case.
        rejects(R.string.errorMsg_emptySubscriberCategoryName) { create(category = "OTHER") }
        rejects(R.string.errorMsg_emptyAddressProof) { create(address = "") }
        rejects(R.string.errorMsg_emptyResidingForm) { create(from = "") }
        sendsRequest { create(mode = "cheque", no = "123456", amount = "500", category = "Other", name = "Hostel") }
    }

    @Test
    fun newPasswordRulesApplyInOrder() {
        val repo = ChangePasswordRepository(LcoApiHandler(retrofit, context, db, prefs), db)
        fun change(current: String, new: String, confirm: String) = repo.lcoChangePassword(current, new, confirm, false, {}, error)
        rejects(R.string.errorMsg_emptyCurrentPwd) { change("", "", "") }
        // A new password containing a space gets the same message as an empty one, before the
        // empty confirmation is looked at.
        rejects(R.string.errorMsg_pwdEmpty) { change("old", "new pass", "") }
        rejects(R.string.errorMsg_emptyConfirmPwd) { change("old", "newpass", "") }
        // "short" fails the rule for creating a password, while "secret2" on the last line passes
        // it.
        rejects(R.string.errorMsg_validCreatePwd) { change("old", "short", "short") }
        // A new password equal to the current one is rejected even when the confirmation matches
        // it.
        rejects(R.string.errorMsg_sameCurrentCreatePwd) { change("secret1", "secret1", "secret1") }
        // A confirmation that differs from the new password is the last check before the request.
        rejects(R.string.errorMsg_samePwd) { change("secret1", "secret2", "secret3") }
        sendsRequest { change("secret1", "secret2", "secret2") }
    }

    @Test
    fun subUserNeedsContactDetailsMatchingPasswordsAndPermissions() {
        val repo = AddSubUserRepository(SubUserApiHandler(retrofit, context, prefs), db)
        // The defaults make a valid sub-user, and each case breaks one of them.
        fun add(mail: String = "a@b.in", mobile: String = "9821001002", confirm: String = "Counter@02", permission: String = "Report") =
            repo.addSubUser("LCO1001.02", mail, mobile, "Counter@02", confirm, "Neha", permission, {}, error)
        // "a@b" has no dot after the @ and is rejected as an email.
        rejects(R.string.valid_mail) { add(mail = "a@b") }
        rejects(R.string.valid_mobile) { add(mobile = "98210010") }
        rejects(R.string.errorMsg_samePwd) { add(confirm = "Counter@03") }
        rejects(R.string.errorMsg_emptySubuserPer) { add(permission = "") }
        sendsRequest { add() }
    }

    @Test
    fun profileEditsSendOnlyCheckedChanges() {
        val lco = EditLcoRepository(LcoApiHandler(retrofit, context, db, prefs), LcoCustomerApiHandler(retrofit, context), db)
        // These stored details are what the edited fields are compared with to find out whether
        // anything changed.
        val details = LcoDetails(lcoId = "501", email = "a@b.in", mobileNo = "9821001001", gstNo = "27ABCPJ1234K1Z5", ottBasepackFlow = false)
        // Every field matches the stored details, so nothing is sent.
        rejects(R.string.nothing_update) { lco.updateLcoDetails("", "a@b.in", "9821001001", "27ABCPJ1234K1Z5", "", details, {}, error) }
        // The GST number differs from the stored one, so it counts as a change and is then
        // rejected as invalid.
        rejects(R.string.valid_gstNo) { lco.updateLcoDetails("", "a@b.in", "9821001001", "27ABC", "", details, {}, error) }
        rejects(R.string.valid_mobile) { lco.updateLcoDetails("", "a@b.in", "98210", "27ABCPJ1234K1Z5", "", details, {}, error) }
        // Only the email differs, and that single valid change is enough to send.
        sendsRequest { lco.updateLcoDetails("", "c@d.in", "9821001001", "27ABCPJ1234K1Z5", "", details, {}, error) }

        val sub = EditSubuserRepository(SubUserApiHandler(retrofit, context, prefs))
        val user = SubUser(lcoSubUserId = "7001", userEmail = "a@b.in", mobileNo = "9821001002", contactName = "Neha",
            userStatus = "ACTIVE", permission = arrayListOf("Report"), ottBasepackFlow = false, vPayment = false)
        // Every field matches the stored SubUser, so there is nothing to update.
        rejects(R.string.nothing_update) { sub.updateSubUserDetails("LCO1001.01", "a@b.in", "9821001002", "Neha", "Report", "ACTIVE", user, {}, error) }
        rejects(R.string.errorMsg_emptySubuserPer) { sub.updateSubUserDetails("LCO1001.01", "a@b.in", "9821001002", "Neha", "", "ACTIVE", user, {}, error) }
        // Changing only the status from ACTIVE to INACTIVE counts as a change and is sent.
        sendsRequest { sub.updateSubUserDetails("LCO1001.01", "a@b.in", "9821001002", "Neha", "Report", "INACTIVE", user, {}, error) }
    }

    @Test
    fun replacementNeedsNewPrefixedDistinctDevices() {
        val repo = ReplaceRepository(HardwareApiHandler(retrofit, context), StatApiHandler(retrofit, context))
        // The defaults replace STB100 and SMC100 on a NAGRA box with STB200 and SMC200, and each
        // case overrides one argument.
        fun replace(type: String = "NAGRA", newStb: String = "STB200", oldSmc: String = "SMC100", newSmc: String = "SMC200") =
            repo.replace("CAN30010001", "STB100", oldSmc, type, "E1", "30010001", "I1", "I2", newStb, newSmc, "FAULTY", {}, error)
        rejects(R.string.errorMsg_newStbPrefix) { replace(newStb = "200") }
        // "stb100" equals the old STB number apart from case, and it is rejected as the same
        // device.
        rejects(R.string.errorMsg_sameOldNewStb) { replace(newStb = "stb100") }
        rejects(R.string.errorMsg_newSmcPrefix) { replace(newSmc = "200") }
        rejects(R.string.errorMsg_sameOldNewSmc) { replace(newSmc = "SMC100") }
        // With type " DLK " instead of NAGRA, keeping the old SMC is accepted, so the SMC checks
        // depend on the box type.
        sendsRequest { replace(type = " DLK ", newSmc = "SMC100") }
        // Retrack with an empty CAN is rejected with the generic empty message.
        rejects(R.string.errorMsg_empty) { RetrackRepository(HardwareApiHandler(retrofit, context), StatApiHandler(retrofit, context)).retrack("", {}, error) }
    }

    @Test
    fun signatureMustBeDrawnBeforeUpload() {
        val view = object : SignatureContract.View {
            override fun getSignatureSuccess(signatureBitmap: Bitmap?, success: Success?) = Unit
            // The view stores the error in sent, so sendsRequest can see the offline failure that
            // follows the upload attempt.
            override fun apiError(apiError: ApiError?) { sent = apiError }
            override fun showProgressDialog() = Unit
            override fun dismissProgressDialog() = Unit
        }
        val presenter = SignaturePresenter(SignatureRepository(context, FileUploadApiHandler(retrofit, context))).apply { attach(view) }
        // The canvas gets a 300 by 120 size before it is checked or drawn on.
        val canvas = CanvasView(context, Robolectric.buildAttributeSet().build()).apply { layout(0, 0, 300, 120) }
        // A canvas nobody has touched counts as an empty signature.
        rejects(R.string.errorMsg_emptySignature) { presenter.saveSignature(canvas) }
        // A single touch-down at (10, 10) is enough for the canvas to count as signed.
        canvas.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        sendsRequest { presenter.saveSignature(canvas) }
    }

    @Test
    fun logoutReportsTheUserReadBeforeItIsCleared() {
        // stored starts as this user, and the fake logout clears it before reporting success.
        val lco = User(lcoId = "501", frCode = "LCO1001", region = "KANDIVALI")
        var stored: User? = lco
        val calls = mutableListOf<String>()
        val repo = object : MoreContract.Repository {
            override fun getUser() = stored
            override fun isSubUser() = true
            override fun isIpfrLco() = false
            // Clearing stored before calling success means the presenter only gets this user if it
            // read it before logging out.
            override fun logout(success: (Success) -> Unit, error: (ApiError) -> Unit) { stored = null; success(Success(success = "ok")) }
            override fun getSubuserDetails(success: (SubUser) -> Unit, error: (ApiError) -> Unit) = error(ApiError.authError())
            override fun deleteAllNotifications() { calls += "delete" }
            override fun cancel() { calls += "cancel" }
        }
        var loggedOut: User? = null
        val view = object : MoreContract.View {
            override fun init(user: User?, isSubUser: Boolean, isIpFrLco: Boolean) { calls += "init $isSubUser $isIpFrLco" }
            override fun setSubuserDetails(subUser: SubUser?) { calls += "subuser" }
            override fun getLogoutSuccess(success: Success?, user: User?) { loggedOut = user }
            override fun showProgressDialog() { calls += "show" }
            override fun dismissProgressDialog() { calls += "dismiss" }
            override fun apiError(apiError: ApiError?) { calls += "error ${apiError?.code}" }
        }
        // attach logs init, logout logs show and dismiss, getSubuserDetails logs show, dismiss and
        // the 401 error, and detach logs cancel.
        MorePresenter(repo).run {
            attach(view)
            logout()
            getSubuserDetails()
            detach()
        }
        // assertSame checks for the very instance read before the fake logout cleared stored.
        assertSame(lco, loggedOut)
        // "delete" never appears, so neither logout nor detach calls deleteAllNotifications here.
        // The 401 is the code of the fake's auth error.
        assertEquals(listOf("init true false", "show", "dismiss", "show", "dismiss", "error 401", "cancel"), calls)
    }
}
