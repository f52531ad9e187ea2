/*
 * Drives CustomerSelectionPresenter through a hand-written fake repository and view that log each
 * outcome, in order, to a shared list. The profileResult field lets each test decide whether a
 * profile lookup succeeds or fails. The presenter is attached when the test instance is built, so
 * every test starts after the init, language and config steps. JUnit builds a fresh instance for
 * each test, so that list never carries entries over from another test.
 */
package com.selbera.lcoapp.android.ui.home.customer

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.CustomerProfile
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionContract
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionPresenter
import com.melvebex.api.ApiError
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class CustomerSelectionPresenterTest {

    private val calls = mutableListOf<String>()
    /**
     * By default the lookup calls neither callback, so a request that passes validation logs only
     * "profile <id>".
     */
    private var profileResult: ((CustomerProfile) -> Unit, (ApiError) -> Unit) -> Unit = { _, _ -> }

    private val repository = object : CustomerSelectionContract.Repository {
        override fun getLanguages(success: (Map<String, String>) -> Unit, error: (ApiError) -> Unit) = success(mapOf("HIN" to "Hindi"))
        // The config request always fails with no-internet. The first test still expects "config
        // null" and no error entry, so the presenter reports this failure as a null config.
        override fun getAppConfig(success: (AppConfig) -> Unit, error: (ApiError) -> Unit) = error(ApiError.noInternet())
        override fun getCustomerProfile(customerId: String, success: (CustomerProfile) -> Unit, error: (ApiError) -> Unit) {
            calls += "profile $customerId"
            profileResult(success, error)
        }
        override fun getUser(): User? = null
        override fun cancel() {}
    }

    private val view = object : CustomerSelectionContract.View {
        override fun init() { calls += "init" }
        override fun navigateToCustomerPack() { calls += "navigate" }
        override fun setLanguages(language: Map<String, String>?) { calls += "languages $language" }
        override fun onAppConfigSuccess(appConfig: AppConfig?) { calls += "config $appConfig" }
        // Progress calls are not logged, so the list records only outcomes and repository calls.
        override fun showProgressDialog() {}
        override fun dismissProgressDialog() {}
        override fun apiError(apiError: ApiError) { calls += "error ${apiError.reason}" }
    }

    /**
     * Attaching runs init and then loads the languages and the config, which puts three entries in
     * calls.
     */
    private val presenter = CustomerSelectionPresenter(repository).apply { attach(view) }

    @Test
    fun attachLoadsLanguagesAndConfig() {
        assertEquals(listOf("init", "languages {HIN=Hindi}", "config null"), calls)
    }

    @Test
    fun rejectsEachBadInputBeforeAnyRequest() {
        // Each row breaks a single field: an empty or too-short CAN, an empty mobile, an 8-digit
        // mobile, a mobile with letters, or an empty language. The fields before the broken one
        // stay valid, so each message shows where in the check order that field sits.
        listOf(
            Triple("", "9867000001", "Hindi") to R.string.enter_can_number,
            Triple("3001", "9867000001", "Hindi") to R.string.validCanNumber,
            Triple("30010001", "", "Hindi") to R.string.enterMobileNumber,
            Triple("30010001", "98670000", "Hindi") to R.string.valid_mobile,
            Triple("30010001", "98670000ab", "Hindi") to R.string.valid_mobile,
            Triple("30010001", "9867000001", "") to R.string.selectLanguage
        ).forEach { (input, message) ->
            try {
                presenter.getCustomerProfile(input.first, input.second, input.third)
                fail("accepted $input")
            } catch (e: ValidationException) {
                assertEquals("message for $input", message, e.errorMes)
            }
        }
        // Three is the count left by attach alone; no "profile" entry was added, so no rejected
        // input reached the repository.
        assertEquals(3, calls.size)
    }

    @Test
    fun knownCustomerOpensPacksAndUnknownShowsTheReason() {
        // This clears the three entries that attach logged, so the assertion below sees only this
        // test's calls.
        calls.clear()
        // A profile with only a zip code is enough for the presenter to navigate to the packs.
        profileResult = { success, _ -> success(CustomerProfile(zipCode = "400067")) }
        presenter.getCustomerProfile("30010001", "9867000001", "Hindi")
        profileResult = { _, error -> error(ApiError.error("Customer not found")) }
        presenter.getCustomerProfile("30019999", "9867000001", "Hindi")
        // A success leads to navigation, and an error passes its reason to the view unchanged.
        assertEquals(listOf("profile 30010001", "navigate", "profile 30019999", "error Customer not found"), calls)
    }
}
