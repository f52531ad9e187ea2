/*
 * Bottom sheet that lets the user pick a plan type and a validity filter and reports them through
 * the callback set by onFilterListener. setupDialog fills the spinners from string arrays, shows
 * either the RENEW_PACK or the AUTO_RENEW validity spinner, and preselects entries from
 * ARG_PLAN_TYPE and ARG_VALIDITY, while spinner listeners store the picks in three fields. Search
 * or Clear then calls filterInvoking, which passes the plan type, the validity matching pageType
 * and pageType itself to the callback and dismisses; with no callback set the result is dropped.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.SpinnerListener

/**
 * pageType selects which validity spinner is used; the default empty string matches neither
 * constant.
 */
class RenewPackFilterDialog(val pageType: String = "") : BottomSheetDialogFragment() {
  /**
   * Each stays null until its spinner listener fires; filterInvoking maps null to an empty string.
   */
  private var selectedPlanType: String? = null
  private var selectedValidityType: String? = null
  private var selectedAutoValidityType: String? = null

  companion object {
    const val ARG_PLAN_TYPE = "planType"
    const val ARG_VALIDITY = "validity"
    const val ALL_PACK_TYPE = "ALL PLAN TYPE"
    const val ALL_VALIDITY = "ALL VALIDITY TYPE"
    const val RENEW_TYPE = "RENEW TYPE"
    const val RENEW_PACK = "RENEW"
    const val AUTO_RENEW = "AUTORENEW"
  }
  /**
   * Receives plan type, validity and pageType, in that order.
   */
  private var filterListener: ((String, String, String) -> Unit)? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.dialog_bottom_style)
  }

  override fun setupDialog(dialog: Dialog, style: Int) {
    val viewInstance = View.inflate(context, R.layout.layout_renew_filter, null)
    // Each list is null when context is null, and the !! uses below then throw.
    var planTypeList = context?.resources?.getStringArray(R.array.spinner_plan_type)?.toMutableList()
    var validityList = context?.resources?.getStringArray(R.array.spinner_validty_type)?.toMutableList()
    var autoValidityList = context?.resources?.getStringArray(R.array.spinner_validty_auto_type)?.toMutableList()
    // Values to preselect, matched case-insensitively against the lists below; the same validity
    // argument is tried on both validity lists.
    val planType = arguments?.getString(ARG_PLAN_TYPE)
    val validity = arguments?.getString(ARG_VALIDITY)
    val spinnerPlanType = viewInstance.findViewById<AppCompatSpinner>(R.id.spinnerPlanType)
    val spinnerValidityType = viewInstance.findViewById<AppCompatSpinner>(R.id.spinnerValidityType)
    val spinnerAutoValidityType = viewInstance.findViewById<AppCompatSpinner>(R.id.spinnerAutoValidityType)



    spinnerPlanType.adapter = ArrayAdapter(requireContext(),
      android.R.layout.simple_spinner_dropdown_item,
      planTypeList!!)

    // Only the spinner for the current pageType gets an adapter and is shown; its twin card is
    // hidden.
    if(pageType == RENEW_PACK) {
      viewInstance.findViewById<CardView>(R.id.cardViewSpinnerValidityType)?.visibility = View.VISIBLE
      viewInstance.findViewById<CardView>(R.id.cardViewSpinnerAutoValidityType)?.visibility = View.GONE
      spinnerValidityType.adapter = ArrayAdapter(requireContext(),
        android.R.layout.simple_spinner_dropdown_item,
        validityList!!)
    }
    else if(pageType == AUTO_RENEW){
      viewInstance.findViewById<CardView>(R.id.cardViewSpinnerValidityType)?.visibility = View.GONE
      viewInstance.findViewById<CardView>(R.id.cardViewSpinnerAutoValidityType)?.visibility = View.VISIBLE
      spinnerAutoValidityType.adapter = ArrayAdapter(requireContext(),
        android.R.layout.simple_spinner_dropdown_item,
        autoValidityList!!)

    }

    spinnerPlanType?.onItemSelectedListener = SpinnerListener<String> { selectedPlanType = it }
    spinnerValidityType?.onItemSelectedListener = SpinnerListener<String> { selectedValidityType = it }
    spinnerAutoValidityType?.onItemSelectedListener = SpinnerListener<String> { selectedAutoValidityType = it }

    // Every case-insensitive match calls setSelection with indexOf, the first entry exactly equal
    // to it; with no match the spinner keeps its first entry.
    for (items in planTypeList) {
      if (items.equals(planType, true)) {
        spinnerPlanType.setSelection(planTypeList.indexOf(items))
      }
    }

    for (items in validityList!!) {
      if (items.equals(validity, true)) {
        spinnerValidityType.setSelection(validityList.indexOf(items))
      }
    }

    for (items in autoValidityList!!) {
      if (items.equals(validity, true)) {
        spinnerAutoValidityType.setSelection(autoValidityList.indexOf(items))
      }
    }



    viewInstance.findViewById<Button>(R.id.btnSearch).setOnClickListener {
      filterInvoking(false, viewInstance)
    }
    viewInstance.findViewById<Button>(R.id.btnClear).setOnClickListener {
      filterInvoking(true, viewInstance)
    }
    dialog.setContentView(viewInstance)
  }

  private fun filterInvoking(clear: Boolean, viewInstance: View) {
    if(pageType == RENEW_PACK) {
      // Clear also writes empty strings into the fields directly, so this same call hands the
      // listener empty values rather than whatever the spinners last reported.
      if (clear) {
        viewInstance.findViewById<AppCompatSpinner>(R.id.spinnerPlanType).setSelection(0)
        viewInstance.findViewById<AppCompatSpinner>(R.id.spinnerValidityType).setSelection(0)
        selectedPlanType = ""
        selectedValidityType = ""

      }
      filterListener?.invoke(selectedPlanType ?: "", selectedValidityType ?: "", pageType)
      dismiss()
    }else if(pageType == AUTO_RENEW){
      if (clear) {
        viewInstance.findViewById<AppCompatSpinner>(R.id.spinnerPlanType).setSelection(0)
        viewInstance.findViewById<AppCompatSpinner>(R.id.spinnerAutoValidityType).setSelection(0)
        selectedPlanType = ""
        selectedAutoValidityType = ""

      }
      filterListener?.invoke(selectedPlanType ?: "", selectedAutoValidityType ?: "", pageType)
      dismiss()
    }
  }

  /**
   * Replaces any earlier callback; only one listener is held.
   */
  fun onFilterListener(listener: (String, String, String) -> Unit) {
    this.filterListener = listener
  }

}
