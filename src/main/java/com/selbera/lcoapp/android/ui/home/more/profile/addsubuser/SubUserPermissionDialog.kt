/*
 * Shows the permission list in a bottom sheet, backed by a SubUserPermissionAdapter built over
 * permissions when the dialog is set up. Save hands the adapter's selected titles to the
 * registered listener and leaves the sheet open. Cancel unticks everything and dismisses.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.addsubuser

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.SubUserPermissions
import kotlinx.android.synthetic.main.dialog_subuser_permission.view.*

class SubUserPermissionDialog(var permissions: List<SubUserPermissions> = arrayListOf()) : BottomSheetDialogFragment() {
  private var subUserPermissionAdapter: SubUserPermissionAdapter? = null

  // The adapter only exists from here on, so setItems called earlier only replaces permissions,
  // and clear called earlier does nothing.
  override fun setupDialog(dialog: Dialog, style: Int) {
    super.setupDialog(dialog, style)
    val view = View.inflate(context, R.layout.dialog_subuser_permission, null)
    subUserPermissionAdapter = SubUserPermissionAdapter(permissions)
    view.recyclerViewPermission?.setHasFixedSize(true)
    view.recyclerViewPermission?.adapter = subUserPermissionAdapter
    view.buttonDialogCancel?.setOnClickListener {
      subUserPermissionAdapter?.clearCheckedItems()
      dismiss()
    }
    view.buttonDialogSave?.setOnClickListener {
      // The listener gets the adapter's own selectedList object, so later ticks in the adapter
      // change the list the listener holds.
      saveDialogClickListener?.invoke(subUserPermissionAdapter?.selectedList!!)
    }
    dialog.setContentView(view)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.dialog_bottom_style)
  }

  // Stays null until setOnSaveDialogClickListener is called; until then Save does nothing.
  private var saveDialogClickListener: ((ArrayList<String>) -> Unit)? = null

  fun setOnSaveDialogClickListener(listener: (ArrayList<String>) -> Unit) {
    this.saveDialogClickListener = listener
  }

  fun setItems(permissions: List<SubUserPermissions>) {
    this.permissions = permissions
    subUserPermissionAdapter?.setItems(permissions)
  }

  fun clear() {
    subUserPermissionAdapter?.clearCheckedItems()
  }
}
