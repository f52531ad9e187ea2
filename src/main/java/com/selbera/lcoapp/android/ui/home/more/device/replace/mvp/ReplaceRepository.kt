/*
 * Checks input for set-top box lookups and replacement requests, then hands valid requests to the
 * hardware and stat API handlers. It keeps each returned Retrofit call so that cancel() can stop
 * it. A validation failure is thrown as an exception that carries a string resource id. It never
 * reaches the error callback, so callers must catch it. Each field holds only the latest call of
 * its kind, because a new request overwrites the reference.
 */
package com.selbera.lcoapp.android.ui.home.more.device.replace.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.base.exception.SmcValidationException
import com.selbera.lcoapp.android.base.exception.StbQualityValidationException
import com.selbera.lcoapp.android.base.exception.StbValidationException
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Replace
import com.selbera.lcoapp.android.model.StbDetails
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class ReplaceRepository @Inject
constructor(
    private val hardwareApiHandler: HardwareApiHandler,
    private val statApiHandler: StatApiHandler
) : RepositoryImpl<ReplaceContract.Presenter>(), ReplaceContract.Repository {
    // Reassigned on every getStbDetails call, so cancel() reaches only the most recent lookup.
    private var stbDetails: Call<ApiResponse<StbDetails>>? = null
    private var replace: Call<ApiResponse<Replace>>? = null
    private var banner: Call<ApiResponse<Banners>>? = null

    // Either returns true or throws, so the if in getStbDetails acts as a guard only through the
    // exception.
    private fun validation(canNo: String): Boolean {
        if (canNo.isEmpty()) {
            throw CanNumberException(R.string.errorMsg_empty)
        }
        return true
    }

    // The checks run in order and the first failure throws. For example, an empty new serial
    // reports errorMsg_newStb before the prefix check is reached.
    private fun validationReplace(customerNo: String,
                                  stbNo: String,
                                  smcNo: String,
                                  type: String,
                                  newSlNo: String,
                                  newSmcNo: String,
                                  qualityStatus: String): Boolean {
        if (customerNo.isEmpty()) {
            throw CanNumberException(R.string.errorMsg_empty)
        }
        if (stbNo.isEmpty()) {
            throw StbValidationException(R.string.errorMsg_oldStb)
        }
        if (newSlNo.isEmpty()) {
            throw StbValidationException(R.string.errorMsg_newStb)
        }

        // The prefix test ignores case, so "stb123" passes, while "123STB" fails.
        if (!newSlNo.startsWith("STB", true)) {
            throw StbValidationException(R.string.errorMsg_newStbPrefix)
        }
        // An old and new serial that differ only in case, such as "STB1" and "stb1", count as the
        // same box.
        if (stbNo.equals(newSlNo, true)) {
            throw StbValidationException(R.string.errorMsg_sameOldNewStb)
        }
        if (qualityStatus.isEmpty()) {
            throw StbQualityValidationException(R.string.errorMsg_radio)
        }

        // The smart card checks apply only when the trimmed type is not exactly "DLK" and an old
        // card number was given. The comparison is case-sensitive, so " DLK " skips the checks and
        // "dlk" runs them.
        if (type.trim() != "DLK") {
            if (smcNo.isNotEmpty()) {

                if (smcNo.isEmpty()) {
                    throw SmcValidationException(R.string.errorMsg_oldSmc)
                }

                // An empty or blank new card number skips the prefix check. The old number is
                // non-empty here, so it then differs from the new one and the equality check also
                // passes.
                if (newSmcNo.isNotEmpty() && newSmcNo.isNotBlank() && !newSmcNo.startsWith("SMC", true)) {
                    throw SmcValidationException(R.string.errorMsg_newSmcPrefix)
                }

                if (smcNo.equals(newSmcNo, true)) {
                    throw SmcValidationException(R.string.errorMsg_sameOldNewSmc)
                }
            }
        }
        return true
    }

    override fun getStbDetails(canNo: String,
                               success: (StbDetails) -> Unit,
                               error: (ApiError) -> Unit) {
        if (validation(canNo)) {
            // An empty CAN throws inside validation before any request is made.
            stbDetails = hardwareApiHandler.getStbDetails(canNo, success, error)!!
        }
    }

    override fun getReplaceBanner(success: (List<Banners>) -> Unit,
                                  error: (ApiError) -> Unit) {
        // Requests banners under the fixed category "BANNER" with no input checks.
        banner = statApiHandler.getBannerImages("BANNER", success, error)
    }

    override fun replace(customerNo: String,
                         stbNo: String,
                         smcNo: String,
                         type: String,
                         entityId: String,
                         customerCan: String,
                         stbItemCode: String,
                         smcItemCode: String,
                         newSlNo: String,
                         newSmcNo: String,
                         qualityStatus: String,
                         success: (Replace?) -> Unit,
                         error: (ApiError) -> Unit) {

        // Any exception from validationReplace propagates to the caller, and no network call is
        // made.
        if (validationReplace(customerNo, stbNo, smcNo, type, newSlNo, newSmcNo, qualityStatus)) {
            replace = hardwareApiHandler.replace(customerNo, stbNo, smcNo, type, entityId, customerCan, stbItemCode,
                smcItemCode, newSlNo, newSmcNo, qualityStatus, success, error)
        }

    }

    // Fields that were never assigned stay null and are skipped by the safe calls.
    override fun cancel() {
        stbDetails?.cancel()
        replace?.cancel()
        banner?.cancel()
    }
}
