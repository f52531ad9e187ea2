/*
 * Shows an existing sub user's details and permissions, lets the user edit them, and works with a
 * presenter through the contract's View callbacks. The fragment attaches itself to the presenter
 * when its view is created. init then asks for the sub user by the id argument, and the presenter
 * answers through setSubUserDetails, which fills the form and the checked permission list.
 * checkedList is the shared state: it is set from server data or from the permission dialog,
 * drives the permission label, seeds the dialog and becomes the colon-joined string sent on save.
 * A successful update reloads the details, and errors end in apiError as a toast or a session
 * dialog.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editsubuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.CustomSpinnerAdapter
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.SubUserPermissions
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.SubUserPermissionDialog
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp.EditSubuserContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.isNull
import com.melvebex.core.extensions.toast

class EditSubUserFragment : BaseFragmentClass<EditSubuserContract.Presenter>(), EditSubuserContract.View {

    private val navController by lazy { findNavController() }
    private var customSpinnerAdapter: CustomSpinnerAdapter? = null
    private var subUserPermissionDialog: SubUserPermissionDialog? = null
    var subUserId: String? = null

    /**
     * Holds one entry per string in the permissions array resource, in the same order, so index j
     * in the click handler refers to the same permission as permission[j].
     */
    private val permissions: ArrayList<SubUserPermissions> = arrayListOf()
    /**
     * Names of the granted permissions. It is replaced as a whole, either by the server's list or
     * by the dialog's save result.
     */
    private var checkedList: ArrayList<String> = arrayListOf()
    private var isApiLoading: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_editsubuser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        // The toolbar belongs to the activity, so its title, menu and back action are reset here
        // for this screen.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title =
            context?.getString(R.string.editSubUser)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.menu?.clear()
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        val permission = resources.getStringArray(R.array.permissions).toMutableList()
        // The key matches the one written by EditSubUserFragmentArgs.
        subUserId = arguments?.getString("subuserId")

        // The request goes out before the dialog and the spinner adapter are created;
        // setSubUserDetails reaches both only through null-safe calls.
        presenter().getSubUserDetails(subUserId)
        for (i in 0 until permission.size) {
            val subUserPermissions = SubUserPermissions()
            subUserPermissions.title = permission[i]
            subUserPermissions.isChecked = false
            permissions.add(subUserPermissions)
        }

        subUserPermissionDialog = SubUserPermissionDialog(arrayListOf())

        val tvPermission: TextView? = view?.findViewById(R.id.textViewPermissions)
        tvPermission?.setOnClickListener {

            // Marks each array entry whose name contains a checked name, ignoring case, after
            // spaces are removed and Top-Up becomes Topup. For example, "Top-Up Menu" becomes
            // "TopupMenu", which matches a checked "Topup".
            if (checkedList.isNotEmpty()) {
                for (i in checkedList.indices) {
                    for (j in 0 until permission.size) {
                        val subUserPermissions = SubUserPermissions()
                        if (permission[j].replace(" ", "").replace("Top-Up", "Topup")
                                .contains(checkedList[i], ignoreCase = true)
                        ) {
                            subUserPermissions.title = permission[j]
                            subUserPermissions.isChecked = true
                            permissions[j] = subUserPermissions
                        }
                    }
                }
                // With exactly 12 checked names, the entry at index 1 is replaced by a checked
                // select-all item.
                if (checkedList.size == 12) {
                    val selectAllPermissions = SubUserPermissions()
                    selectAllPermissions.title = getString(R.string.select_all_menu)
                    selectAllPermissions.isChecked = true
                    permissions[1] = selectAllPermissions
                }
                subUserPermissionDialog?.setItems(permissions)
            } else {
                subUserPermissionDialog?.setItems(permissions)
            }
            // Shows the dialog only if no fragment tagged "subuser" is already attached, so
            // repeated taps do not stack dialogs.
            if (isNull(childFragmentManager.findFragmentByTag("subuser"))) {
                subUserPermissionDialog?.show(childFragmentManager, "subuser")
            }
        }
        // Saving in the dialog replaces checkedList, refreshes the label and dismisses the dialog
        // even if state has already been saved.
        subUserPermissionDialog?.setOnSaveDialogClickListener {
            checkedList = it
            handleDialogPermissions(checkedList)
            subUserPermissionDialog?.dismissAllowingStateLoss()
        }

        customSpinnerAdapter =
            CustomSpinnerAdapter(
                requireContext(),
                R.layout.ticket_category_spinner,
                statusList
            )
        view?.findViewById<AppCompatSpinner>(R.id.spinnerStatus)?.adapter = customSpinnerAdapter

        view?.findViewById<Button>(R.id.btnCancel)?.setOnClickListener {
            navController.popBackStack()
        }

        view?.findViewById<Button>(R.id.btnEditSubUser)?.setOnClickListener {
            // Builds the permission string from the list's text form. For example, [Add Packs
            // Menu, Top-Up] becomes "Addpacks:Topup:Dashboard", and an empty list becomes
            // ":Dashboard".
            var finalCheckList = checkedList.toString()
            finalCheckList =
                finalCheckList.replace("[", "").replace("]", "").replace(",", ":").replace(" ", "")
                    .replace("Menu", "")
                    .replace("AddPacks", "Addpacks").replace("Top-Up", "Topup") + ":Dashboard"
            // Nothing is sent until setSubUserDetails has stored a sub user; until then the button
            // does nothing.
            subUser?.let { subuser ->
                try {

                    presenter().updateSubUserDetails(
                        view?.findViewById<EditText>(R.id.editTextSubUserName)?.text.toString(),
                        view?.findViewById<EditText>(R.id.editTextSubUserMailId)?.text.toString(),
                        view?.findViewById<EditText>(R.id.editTextSubUserMobile)?.text.toString(),
                        view?.findViewById<EditText>(R.id.editTextSubUserContactName)?.text.toString(),
                        finalCheckList,
                        view?.findViewById<AppCompatSpinner>(R.id.spinnerStatus)?.selectedItem.toString(),
                        subuser
                    )
                } catch (e: ValidationException) {
                    // The presenter's validation failure carries a string resource id, which is
                    // turned into an ApiError so it is shown through the same toast path as server
                    // errors.
                    val apiError = ApiError.error(reason = getString(e.errorMes))
                    apiError(apiError)
                }
            }
        }

    }

    /**
     * Sets the permission label: the placeholder text when nothing is checked, the names without
     * "Menu" for up to three names, and a count with " Selected" for four or more.
     */
    private fun handleDialogPermissions(checkedList: List<String>) {
        if (checkedList.isEmpty()) {
            val tvPermission: TextView? = view?.findViewById(R.id.textViewPermissions)
            tvPermission?.text = getString(R.string.permission_text)
        } else {
            if (checkedList.size < 4) {
                val tvPermission: TextView? = view?.findViewById(R.id.textViewPermissions)
                tvPermission?.text =
                    checkedList.toString().replace("[", "").replace("]", "")
                        .replace("Menu", "")
            } else {
                val tvPermission: TextView? = view?.findViewById(R.id.textViewPermissions)
                tvPermission?.text = getString(
                    R.string.subuserId,
                    checkedList.size.toString(),
                    " Selected"
                )
            }
        }
    }

    override fun setSubUserDetails(subUser: SubUser?) {
        this.subUser = subUser
        view?.findViewById<EditText>(R.id.editTextSubUserName)?.setText(subUser?.subUserFrCode)
        view?.findViewById<EditText>(R.id.editTextSubUserMailId)?.setText(subUser?.userEmail)
        view?.findViewById<EditText>(R.id.editTextSubUserMobile)?.setText(subUser?.mobileNo)
        view?.findViewById<EditText>(R.id.editTextSubUserContactName)?.setText(subUser?.contactName)
        // For an inactive user the spinner items are reordered so INACTIVE comes first.
        if (subUser?.userStatus.toString().equals("INACTIVE", ignoreCase = true)) {
            customSpinnerAdapter?.setAdapterItems(arrayListOf("INACTIVE", "ACTIVE"))
        }

        val permission = resources.getStringArray(R.array.permissions).toMutableList()
        // Keeps only the server names found, ignoring case, inside the joined text of the
        // permissions array after spaces are removed and Top-Up becomes Topup.
        subUser?.permission?.filter {
            permission.toString().replace(" ", "").replace("Top-Up", "Topup")
                .contains(it, ignoreCase = true)
        }?.let {
            checkedList = it as ArrayList<String>
            handleDialogPermissions(checkedList)
        }
    }

    private var statusList: ArrayList<String> =
        arrayListOf("ACTIVE", "INACTIVE")
    private var subUser: SubUser? = null
    /**
     * After a successful update the details are fetched again, so the form shows the saved values.
     */
    override fun getSubUserUpdateSuccess(success: Success?) {
        if (isNotNull(success?.success)) {
            context?.let { toast(it, R.string.success_subuserUpdate) }
            presenter().getSubUserDetails(subUserId)
        }
    }

    /**
     * Hides the form while the progress bar is showing; dismissProgressDialog reverses this.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.editSubuser)?.visibility = View.GONE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.editSubuser)?.visibility = View.VISIBLE
    }

    override fun apiError(apiError: ApiError?) {
        // A 401 code opens the session dialog. Any other error shows its reason as a toast, and
        // only when a reason is present.
        if (apiError?.code == 401) {
            showSessionDialog()
        } else {
            apiError?.let { error ->
                error.reason?.let {
                    context?.let { it1 ->
                        toast(
                            it1,
                            it
                        )
                    }
                }
            }
        }
    }

}
