/*
 * Drives a screen that looks up an existing device by the number typed into the CAN field, then
 * sends a replacement request for it through the presenter. The user first fetches details with
 * keyboard Done or the get button. The presenter returns them through stbDetails, which keeps them
 * in a field and fills the old STB row and, unless the CAS type is DLK, the old SMC row. The
 * replace button, or Done on the new SMC field, combines those stored details with the new numbers
 * and the chosen GOOD or FAULTY status. The presenter reports back through the progress,
 * replaceStatus, replaceBanner and apiError callbacks, which toggle buttons, clear the form or
 * show messages.
 */
package com.selbera.lcoapp.android.ui.home.more.device.replace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Replace
import com.selbera.lcoapp.android.model.StbDetails
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplaceContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.toast

class ReplaceFragment : BaseFragmentClass<ReplaceContract.Presenter>(),
    ReplaceContract.View {

    /**
     * Sent as the status of the removed box. Only the radio group listener changes it, to "FAULTY"
     * or "GOOD", and its starting value matches the faulty radio that getStbDetails checks before
     * each lookup.
     */
    private var qualityStatus: String = "FAULTY"
    /**
     * Holds the last details returned by the presenter and stays null until a lookup succeeds.
     * Both replace paths read from it, and replaceStb sends nothing while its stbNo is null or
     * empty.
     */
    private var stbDetails: StbDetails? = null
    /**
     * Set true by showProgressDialog and false by dismissProgressDialog.
     */
    private var isApiLoading: Boolean = false
    /**
     * The old SMC with its prefix, rebuilt on each tap of the replace button. It is an empty
     * string when the details have no SMC number.
     */
    private var smc: String? = null


    /**
     * Resolved lazily because findNavController needs the fragment to be attached to its host; the
     * first use is a tap on the back arrow.
     */
    private val navController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_replace, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached only here, after the layout exists, so its callbacks can use
        // requireView.
        presenter().attach(this)
    }

    override fun init() {

        // The toolbar belongs to the host activity, not this layout, so it is looked up there, and
        // each call is null-safe if the activity lacks it.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.replaceToolbarTitle)

        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        // Highlights the checked option in headerColor, greys the other in borderColor and records
        // the matching status string used by both replace paths.
        requireView().findViewById<RadioGroup>(R.id.radioGroup)
            ?.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.radioFaulty -> {
                        requireView().findViewById<RadioButton>(R.id.radioFaulty)
                            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.headerColor))
                        requireView().findViewById<RadioButton>(R.id.radioGood)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.borderColor))
                        qualityStatus = "FAULTY"
                    }
                    R.id.radioGood -> {
                        requireView().findViewById<RadioButton>(R.id.radioFaulty)
                            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.borderColor))
                        requireView().findViewById<RadioButton>(R.id.radioGood)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.headerColor))
                        qualityStatus = "GOOD"
                    }
                }
            }

        // Done on the CAN field runs the same lookup as the get button. Returning true marks the
        // action as handled; other actions return false and fall through to default handling.
        requireView().findViewById<EditText>(R.id.editTextReplaceCan)?.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val canNumber = requireView().findViewById<EditText>(R.id.editTextReplaceCan)?.text.toString()
                getStbDetails(canNumber, textView)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        requireView().findViewById<Button>(R.id.btnGetStb)?.setOnClickListener {
            val canNumber = requireView().findViewById<EditText>(R.id.editTextReplaceCan)?.text.toString()
            getStbDetails(canNumber, it)
        }

        // Done on the new SMC field submits the replacement directly, building the same arguments
        // as the replace button.
        requireView().findViewById<EditText>(R.id.editTextNewSmc)?.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val replaceCanNumber = requireView().findViewById<EditText>(R.id.editTextReplaceCan)?.text.toString()
                // Example: stbNo "123" gives "STB123". If no details were fetched, the string
                // becomes "STBnull", but replaceStb then sends nothing because stbNo is null.
                val stbNumber = "STB".plus(stbDetails?.stbNo)
                // The SMC prefix is added only when a number exists, so a box without one sends an
                // empty old SMC rather than a bare "SMC".
                val oldSmc = if (!stbDetails?.smcNo.isNullOrEmpty()) "SMC".plus(stbDetails?.smcNo) else ""
                // Missing detail fields become empty strings because replaceStb takes only
                // non-null strings.
                val casType = stbDetails?.casType ?: ""
                val entityId = stbDetails?.entityId ?: ""
                val customerCan = stbDetails?.customerCan ?: ""
                val stbItemCode = stbDetails?.stbItemCode ?: ""
                val smcItemCode = stbDetails?.smcItemCode ?: ""
                val newStbNo = requireView().findViewById<EditText>(R.id.editTextNewStb)?.text.toString()
                val newSmcNo = requireView().findViewById<EditText>(R.id.editTextNewSmc)?.text.toString()

                replaceStb(
                    replaceCanNumber, stbNumber, oldSmc, casType, entityId, customerCan, stbItemCode,
                    smcItemCode, newStbNo, newSmcNo, qualityStatus, textView
                )
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        // Unlike the Done path, this stores the old SMC in the smc field before using it.
        requireView().findViewById<Button>(R.id.btnReplace)?.setOnClickListener {
            smc = if (!stbDetails?.smcNo.isNullOrEmpty()) "SMC".plus(stbDetails?.smcNo) else ""
            val replaceCanNumber = requireView().findViewById<EditText>(R.id.editTextReplaceCan)?.text.toString()
            val stbNumber = "STB".plus(stbDetails?.stbNo)
            val oldSmc = smc
            val casType = stbDetails?.casType ?: ""
            val entityId = stbDetails?.entityId ?: ""
            val customerCan = stbDetails?.customerCan ?: ""
            val stbItemCode = stbDetails?.stbItemCode ?: ""
            val smcItemCode = stbDetails?.smcItemCode ?: ""
            val newStbNo = requireView().findViewById<EditText>(R.id.editTextNewStb)?.text.toString()
            val newSmcNo = requireView().findViewById<EditText>(R.id.editTextNewSmc)?.text.toString()

            replaceStb(
                replaceCanNumber, stbNumber, oldSmc ?: "", casType, entityId, customerCan, stbItemCode,
                smcItemCode, newStbNo, newSmcNo, qualityStatus, it
            )
        }

        // Resets the form to its pre-lookup state: it clears the inputs, unchecks GOOD and hides
        // both detail groups. The SMC inputs are cleared only when their group was visible.
        requireView().findViewById<Button>(R.id.btnCancel)?.setOnClickListener {
            requireView().findViewById<EditText>(R.id.editTextReplaceCan)?.setText("")
            requireView().findViewById<EditText>(R.id.editTextOldStb)?.setText("")
            requireView().findViewById<EditText>(R.id.editTextNewStb)?.setText("")
            requireView().findViewById<RadioButton>(R.id.radioGood)?.isChecked = false

            val groupSmc = requireView().findViewById<Group>(R.id.groupSmc)
            if (groupSmc != null && groupSmc.visibility == View.VISIBLE) {
                requireView().findViewById<EditText>(R.id.editTextOldSmc)?.setText("")
                requireView().findViewById<EditText>(R.id.editTextNewSmc)?.setText("")
            }

            requireView().findViewById<Group>(R.id.groupStb)?.visibility = View.GONE
            requireView().findViewById<Group>(R.id.groupSmc)?.visibility = View.GONE
        }


    }

    /**
     * Called by the presenter with lookup results; later replace requests read the stored copy.
     */
    override fun stbDetails(stbDetails: StbDetails) {
        this.stbDetails = stbDetails

        requireView().findViewById<Group>(R.id.groupStb)?.visibility = View.VISIBLE
        // The number and item code are joined by " - " inside the stbPrefix format argument. For
        // example, stbNo "123" and item code "X1" pass "123 - X1".
        requireView().findViewById<EditText>(R.id.editTextOldStb)?.setText(getString(R.string.stbPrefix, stbDetails.stbNo.plus(" - ").plus(stbDetails.stbItemCode)))

        // A null casType trims to null, and toString turns that into "null", which is not DLK, so
        // the SMC row can still appear. A DLK type, in any case and ignoring surrounding spaces,
        // never shows it.
        if (!stbDetails.casType?.trim().toString().equals("DLK", true)) {
            if (stbDetails.smcNo.isNotNull() && !stbDetails.smcNo.isNullOrEmpty()) {
                requireView().findViewById<Group>(R.id.groupSmc)?.visibility = View.VISIBLE
                // Here the item code is appended after smcPrefix is formatted, whereas the STB row
                // puts it inside the format argument.
                requireView().findViewById<EditText>(R.id.editTextOldSmc)
                    ?.setText(getString(R.string.smcPrefix, stbDetails.smcNo).plus(" - ").plus(stbDetails.smcItemCode))
            }
        }
    }

    /**
     * Before each lookup the FAULTY option is checked and highlighted, so every newly fetched
     * device starts from that status.
     */
    private fun getStbDetails(canNumber: String, view: View) {
        context.hideKeyboard(view)
        // The presenter signals bad input by throwing ValidationException. The catch ends any
        // progress state and reports the message's string resource through the same path as server
        // errors.
        try {

            requireView().findViewById<RadioButton>(R.id.radioFaulty)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.headerColor))
            requireView().findViewById<RadioButton>(R.id.radioFaulty)?.isChecked = true
            presenter().getStbDetails(canNumber)
        } catch (e: ValidationException) {
            dismissProgressDialog()
            apiError(ApiError.error(reason = getString(e.errorMes)))
        }
    }

    private fun replaceStb(
        replaceCanNumber: String, stbNumber: String, oldSmc: String, casType: String, entityId: String,
        customerCan: String, stbItemCode: String, smcItemCode: String, newStbNo: String, newSmcNo: String,
        qualityStatus: String, view: View
    ) {
        context.hideKeyboard(view)
        try {

            // With no fetched details, or a record without an STB number, the tap only hides the
            // keyboard.
            if (!stbDetails?.stbNo.isNullOrEmpty())
                presenter().replace(
                    replaceCanNumber, stbNumber, oldSmc, casType, entityId,
                    customerCan, stbItemCode, smcItemCode, newStbNo, newSmcNo, qualityStatus
                )
        } catch (e: ValidationException) {
            dismissProgressDialog()
            apiError(ApiError.error(reason = getString(e.errorMes)))
        }
    }

    /**
     * Only a status equal to SUCCESS, ignoring case and surrounding spaces, clears the form and
     * shows the success toast. Any other status, or a null result, leaves the form as it is.
     */
    override fun replaceStatus(replace: Replace?) {
        if (replace?.status?.trim().toString().equals("SUCCESS", true)) {

            requireView().findViewById<EditText>(R.id.editTextReplaceCan)?.setText("")
            requireView().findViewById<EditText>(R.id.editTextOldStb)?.setText("")
            requireView().findViewById<EditText>(R.id.editTextNewStb)?.setText("")
            requireView().findViewById<RadioButton>(R.id.radioGood)?.isChecked = false

            val groupSmc = requireView().findViewById<Group>(R.id.groupSmc)
            if (groupSmc != null && groupSmc.visibility == View.VISIBLE) {
                requireView().findViewById<EditText>(R.id.editTextOldSmc)?.setText("")
                requireView().findViewById<EditText>(R.id.editTextNewSmc)?.setText("")
            }

            requireView().findViewById<Group>(R.id.groupStb)?.visibility = View.GONE
            requireView().findViewById<Group>(R.id.groupSmc)?.visibility = View.GONE

            context?.toast(R.string.replaceSuccess)
        }
    }

    /**
     * Only the first banner is shown. Both Glide caches are bypassed, so the image is fetched
     * again each time.
     */
    override fun replaceBanner(banners: List<Banners>?) {
        if (!banners.isNullOrEmpty()) {
            requireView().findViewById<CardView>(R.id.imageCardView)?.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(banners[0].url)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(requireView().findViewById<ImageView>(R.id.imageViewReplace))
        }
    }

    /**
     * While a request runs, the replace button is disabled and the get button is dimmed to half
     * opacity and made non-clickable, so neither can start another request until
     * dismissProgressDialog.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE

        requireView().findViewById<Button>(R.id.btnReplace)?.isEnabled = false

        requireView().findViewById<Button>(R.id.btnGetStb)?.alpha = 0.5f
        requireView().findViewById<Button>(R.id.btnGetStb)?.isClickable = false
        requireView().findViewById<Button>(R.id.btnGetStb)?.isEnabled = false
    }

    /**
     * Reverses each change made by showProgressDialog.
     */
    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

        requireView().findViewById<Button>(R.id.btnReplace)?.isEnabled = true

        requireView().findViewById<Button>(R.id.btnGetStb)?.alpha = 1.0f
        requireView().findViewById<Button>(R.id.btnGetStb)?.isClickable = true
        requireView().findViewById<Button>(R.id.btnGetStb)?.isEnabled = true
    }

    override fun apiError(apiError: ApiError?) {
        // A 401 code opens the session dialog and shows no toast.
        if (apiError?.code == 401) {
            showSessionDialog()

        } else {

            // An exact match of the reason against invalid_can hides both detail groups and also
            // the replace and cancel buttons.
            if (apiError?.reason == invalid_can) {
                requireView().findViewById<Group>(R.id.groupStb)?.visibility = View.GONE
                requireView().findViewById<Group>(R.id.groupSmc)?.visibility = View.GONE

                requireView().findViewById<Button>(R.id.btnReplace)?.visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnCancel)?.visibility = View.GONE
            }
            // Any other non-null reason, including the invalid-CAN one, is shown as a toast.
            apiError?.reason?.let { context?.toast(it) }
        }

    }

    /**
     * Compared exactly, case included, with the reason text in apiError.
     */
    private val invalid_can = "Invalid Customer No"

}
