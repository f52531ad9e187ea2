/*
 * Shows a pack validity confirmation dialog in one of two modes and reports the user's answer
 * through one string callback. onCreateDialog builds the view once. In spinner mode the choice is
 * stored in validitySelected. In list mode the packs come from the "validityList" argument, and
 * for SCHEDULE a date field starts at today and can be changed with the date picker. The confirm
 * button passes either that date text or validitySelected to the listener set by
 * onConfirmListener, and a press does nothing if no listener is set.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.DatePickerAlertDialog
import com.selbera.lcoapp.android.base.SpinnerListener
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.ui.home.product.renewpack.adapter.ValidityConfirmAdapter
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.toast

import java.util.Date

/**
 * buttonValidity picks between two layouts. When true, the user picks a validity from a spinner.
 * When false, the packs are listed and type decides the title and whether the schedule date row
 * shows. The spinner layout, which reads no arguments, is the default for the no-argument
 * constructor that the system uses to recreate the dialog.
 */
class ValidityConfirmationDialog(
    private val buttonValidity: Boolean = true,
    private val type: String = AUTORENEW
) : DialogFragment() {
    /**
     * Stays empty until a spinner item other than the placeholder is chosen. In list mode nothing
     * writes it, so a non-SCHEDULE confirm there passes "".
     */
    private var validitySelected: String = ""
    private var onConfirmationListener: ((data: String) -> Unit)? = null

    /**
     * Built on first access. The cancel button also touches it, so it is created then even in
     * spinner mode.
     */
    private val datePickerAlertDialog by lazy {
        DatePickerAlertDialog(requireContext(), "yyyy-MM-dd")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.AppTheme_Dialog_Forgetpassword)
        dialog.setContentView(R.layout.dialog_validity_confirm)

        val arguments = arguments
        if (buttonValidity) {
            dialog.findViewById<TextView>(R.id.textViewTitle)?.text =
                getString(R.string.add_validity)
            dialog.findViewById<Spinner>(R.id.validitySpinner)?.visibility = View.VISIBLE
            dialog.findViewById<NestedScrollView>(R.id.nestedScrollView)?.visibility = View.GONE
            dialog.findViewById<TextView>(R.id.textViewPlanNameTitle)?.visibility = View.GONE
            dialog.findViewById<TextView>(R.id.textViewValidityTitle)?.visibility = View.GONE
            dialog.findViewById<RecyclerView>(R.id.recyclerViewPackValidity)?.visibility = View.GONE
            val array: MutableList<String> = resources.getStringArray(R.array.spinner_validity).toMutableList()
            val ad: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                array
            )
            dialog.findViewById<Spinner>(R.id.validitySpinner)?.adapter = ad
            dialog.findViewById<Spinner>(R.id.validitySpinner)?.onItemSelectedListener =
                SpinnerListener<String?> { s ->
                    if (s != "Select Validity") {
                        validitySelected = s ?: ""
                    }
                }
        } else {
            // Only SCHEDULE shows the date row. Every other type hides it.
            if (type == "SCHEDULE") {
                dialog.findViewById<Group>(R.id.scheduleGroup)?.visibility = View.VISIBLE
            } else {
                dialog.findViewById<Group>(R.id.scheduleGroup)?.visibility = View.GONE
            }
            // Uses the same pattern as the picker, so the confirmed date has one format whether or
            // not the user changes it.
            dialog.findViewById<TextView>(R.id.textViewFromTime)?.text =
                Date().format("yyyy-MM-dd")
            dialog.findViewById<TextView>(R.id.textViewFromTime)?.setOnClickListener {
                datePickerAlertDialog.showDatePicker(
                    dialog.findViewById<TextView>(R.id.textViewFromTime),
                    null,
                    true
                )
            }
            // Other types keep whatever title the layout sets.
            if (type == "MODIFY" || type == "SCHEDULE")
                dialog.findViewById<TextView>(R.id.textViewTitle)?.text =
                    context?.getString(R.string.confirm_all_packs)
            dialog.findViewById<Spinner>(R.id.validitySpinner)?.visibility = View.GONE
            dialog.findViewById<NestedScrollView>(R.id.nestedScrollView)?.visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.textViewPlanNameTitle)?.visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.textViewValidityTitle)?.visibility = View.VISIBLE
            dialog.findViewById<RecyclerView>(R.id.recyclerViewPackValidity)?.visibility =
                View.VISIBLE
            // Callers must put a serializable list of Packs under "validityList" before showing
            // list mode. The type also goes to the adapter.
            val list = arguments?.getSerializable("validityList") as MutableList<Packs>
            val adapter =
                ValidityConfirmAdapter(requireContext(), list, type)
            dialog.findViewById<RecyclerView>(R.id.recyclerViewPackValidity)?.apply {
                setHasFixedSize(true)
                this.adapter = adapter
            }
        }

        val btnCancel =
            dialog.findViewById<Button>(R.id.buttonCancel)
        // Dismissing with state loss allowed lets cancel work even after the host's state has been
        // saved. The picker is closed too in case it is open.
        btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
            datePickerAlertDialog.dismiss()
        }

        val btnConfirm =
            dialog.findViewById<Button>(R.id.buttonConfirm)
        // Checks run in order. Spinner mode with no choice only shows a toast. SCHEDULE returns
        // the date text. Anything else returns validitySelected. Confirm never dismisses the
        // dialog itself.
        btnConfirm.setOnClickListener {
            if (buttonValidity && validitySelected.isEmpty()) {
                context?.toast(R.string.error_msg_validity)
            } else if (type == "SCHEDULE") {
                onConfirmationListener?.invoke(dialog.findViewById<TextView>(R.id.textViewFromTime).text.toString())
            } else {
                onConfirmationListener?.invoke(validitySelected)
            }
        }

        return dialog
    }

    /**
     * Replaces any listener set before. Only the latest one is called.
     */
    fun onConfirmListener(listener: (data: String) -> Unit) {
        onConfirmationListener = listener
    }

    companion object {
        /**
         * Default type. It is neither MODIFY nor SCHEDULE, so list mode keeps the layout title and
         * hides the date row.
         */
        const val AUTORENEW = "AUTORENEW"
    }
}
