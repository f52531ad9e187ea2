/*
 * Shows one row per SubUserPermissions entry and keeps selectedList, the titles of the checked
 * permission rows, in step with each entry's isChecked flag. Binding copies the title and flag
 * onto the row and records checked titles. The checkbox click listener changes flags and
 * selectedList together. selectAll, deSelectAll and deleteChecked rewrite flags from row 1 onward
 * and redraw every row. Callers read selectedList directly as the result.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.addsubuser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.SubUserPermissions
import kotlinx.android.synthetic.main.subuser_permission.view.*

// Row 0 has no checkbox, row 1 toggles all permissions, the permissions themselves start at row 2.
class SubUserPermissionAdapter(private var list: List<SubUserPermissions>) :
    RecyclerView.Adapter<SubUserPermissionAdapter.ViewHolder>() {
  // Holds titles only, never row 1's title, and is read live by the dialog's save button rather
  // than copied.
  val selectedList = ArrayList<String>()
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.subuser_permission, parent,
        false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return list.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bindItems()
  }

  inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bindItems() {
      val position: Int = adapterPosition
      val permissions = list[position]
      if (position != -1) {
        itemView.apply {
          checkBoxText?.text = permissions.title
          checkbox?.isChecked = permissions.isChecked
          // Rebinding can run many times per row, so the contains check keeps a checked title from
          // being added twice; row 1 is excluded because it is the toggle and not a permission.
          if (permissions.isChecked && !selectedList.contains(permissions.title) && position != 1) {
            this@SubUserPermissionAdapter.selectedList.add(permissions.title)
          }
          if (position == 0) checkbox?.visibility = View.INVISIBLE else checkbox?.visibility =
              View.VISIBLE
          checkbox?.setOnClickListener {
            // By the time the click listener runs, the checkbox has already flipped, so this is
            // the new state the user chose.
            val boolean = checkbox?.isChecked
            if (boolean!!) {
              if (position == 1) {
                selectAll(boolean)
              } else if (position != 0) {
                list[position].isChecked = boolean
                selectedList.add(permissions.title)
                // Counts checked permissions from row 2 on; when all are checked, selectAll also
                // ticks row 1. With 5 rows there are 3 permissions, so ticking the third gives 3
                // == 5 - 2.
                val checkedCount = list.filterIndexed { index, sub ->
                  index >= 2 && sub.isChecked
                }.size
                if (checkedCount == (list.size - 2)) {
                  selectAll(boolean)
                }
              }

            } else {
              if (position == 1) {
                deSelectAll(boolean)
              } else if (position != 0) {
                // Unticking one permission while row 1 is ticked unticks row 1 first, so "all"
                // never stays shown over a partial selection.
                if (list[1].isChecked) deleteChecked()
                permissions.isChecked = boolean
                selectedList.remove(permissions.title)
              }
            }
          }
        }
      }
    }
  }

  // selectedList is not reset here; titles of checked items are added again as the new rows bind.
  fun setItems(list: List<SubUserPermissions>) {
    this.list = list
    notifyDataSetChanged()
  }

  fun clearCheckedItems() {
    deSelectAll(false)
  }

  // Needs at least two rows, because it writes list[1]. It empties selectedList and then adds the
  // title of every row from index 2, so the list ends with one entry per permission row.
  fun selectAll(isChecked: Boolean) {
    if (selectedList.isNotEmpty()) selectedList.clear()
    list[1].isChecked = isChecked
    for (i in 2 until list.size) {
      list[i].isChecked = isChecked
      selectedList.add(list[i].title)
    }
    notifyDataSetChanged()
  }

  // Row 0 is left alone. selectedList is emptied whatever flag is passed; clearCheckedItems passes
  // false to untick everything.
  fun deSelectAll(isChecked: Boolean) {
    selectedList.clear()
    for (i in 1 until list.size) {
      list[i].isChecked = isChecked
    }
    notifyDataSetChanged()
  }

  // Only row 1 is changed; the caller then updates the clicked row's own flag and its title in
  // selectedList.
  private fun deleteChecked() {
    list[1].isChecked = false
    notifyDataSetChanged()
  }
}
