/*
 * Shows the form for creating a sub-user and passes its input to the AddSubUserContract presenter,
 * which reports back through the View methods here. The presenter is attached in onViewCreated,
 * and init wires up the toolbar, the permission dialog and the buttons. The chosen permission
 * titles live in checkedList: the dialog's save callback replaces it, the add button adds
 * "Dashboard Menu" to it and the success callback clears it. The code field is filled from the
 * last sub-user id the presenter reports. While a request runs, showProgressDialog and
 * dismissProgressDialog swap the form for a progress bar.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.addsubuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.SubUserData
import com.selbera.lcoapp.android.model.SubUserPermissions
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.isNull
import com.melvebex.core.extensions.toast
import java.text.DecimalFormat

class AddSubUserFragment : BaseFragmentClass<AddSubUserContract.Presenter>(), AddSubUserContract.View {

    /**
     * Created once in init and reused; its items are replaced each time the permissions label is
     * tapped.
     */
    private var subUserPermissionDialog: SubUserPermissionDialog? = null
    private val navController by lazy { findNavController() }
    /**
     * Holds the titles the dialog's save callback hands back; it drives both the label text and
     * the string sent to addSubUser.
     */
    private var checkedList: ArrayList<String> = arrayListOf()
    /**
     * Has one entry per string in R.array.permissions, in the same order, so index i here matches
     * index i of that array.
     */
    val permissions: ArrayList<SubUserPermissions> = arrayListOf()
    private var isApiLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_addsubuser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.addSubUser)
        // Clears menu items another screen may have left on the shared activity toolbar; the back
        // arrow pops this screen.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.menu?.clear()
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        val permissionStringArray =
            resources.getStringArray(R.array.permissions).toMutableList()

        for (i in 0 until permissionStringArray.size) {
            val permissions = SubUserPermissions()
            permissions.title = permissionStringArray[i]
            permissions.isChecked = false
            this.permissions.add(permissions)
        }

        subUserPermissionDialog = SubUserPermissionDialog(arrayListOf())
        view!!.findViewById<TextView>(R.id.textViewPermissions)?.setOnClickListener {
            // Marks each saved title as checked by replacing the entry whose title matches it,
            // ignoring case; entries with no match keep their current state.
            if (checkedList.isNotEmpty()) {
                for (j in 0 until checkedList.size) {
                    for (i in 0 until permissionStringArray.size) {
                        val permissions = SubUserPermissions()
                        if ((permissionStringArray[i]).equals((checkedList[j]), true)) {
                            permissions.title = permissionStringArray[i]
                            permissions.isChecked = true
                            this.permissions[i] = permissions
                        }
                    }
                }
                subUserPermissionDialog?.setItems(permissions)
            } else {
                subUserPermissionDialog?.setItems(permissions)
            }
            // Shows the dialog only if none with tag "addsubuser" is already attached, so a second
            // tap does not add another copy.
            if (childFragmentManager.findFragmentByTag("addsubuser").isNull()) {
                subUserPermissionDialog?.show(childFragmentManager, "addsubuser")
            }
        }

        subUserPermissionDialog?.setOnSaveDialogClickListener {
            checkedList = it
            // Sets the label text: no selection shows the placeholder, up to three selections show
            // the titles joined by ", ", and four or more show only the count, e.g. 5 with "
            // Selected".
            if (checkedList.isEmpty()) {
                view!!.findViewById<TextView>(R.id.textViewPermissions)?.text =
                    getString(R.string.permission_text)
            } else if (checkedList.size < 4) {
                view!!.findViewById<TextView>(R.id.textViewPermissions)?.text =
                    (checkedList.toString().replace("[", "").replace("]", ""))
            } else {
                view!!.findViewById<TextView>(R.id.textViewPermissions)?.text =
                    getString(R.string.subuserId, checkedList.size.toString(), " Selected")
            }
            // Dismisses even after the fragment state has been saved, where a plain dismiss would
            // throw.
            subUserPermissionDialog?.dismissAllowingStateLoss()
        }
        view!!.findViewById<Button>(R.id.buttonCancel)?.setOnClickListener {
            navController.popBackStack()
        }
        view!!.findViewById<Button>(R.id.btnAddSubUser)?.setOnClickListener {
            try {
                // Dashboard Menu is always part of the selection
                if (!checkedList.contains("Dashboard Menu")) {
                    checkedList.add("Dashboard Menu")
                }
                // Sends the permissions as one colon-separated string. A list like [Dashboard
                // Menu, Top-Up Menu] becomes "Dashboard Menu: Top-Up Menu". Dropping spaces and
                // "Menu" gives "Dashboard:Top-Up", and the last replace yields "Dashboard:Topup".
                presenter().addSubUser(
                    view!!.findViewById<EditText>(R.id.editTextSubUserFrCode)?.text.toString(),
                    view!!.findViewById<EditText>(R.id.editTextSubUserMail)?.text.toString(),
                    view!!.findViewById<EditText>(R.id.editTextSubUserMobileNo)?.text.toString(),
                    view!!.findViewById<EditText>(R.id.editTextSubUserCreatePwd)?.text.toString(),
                    view!!.findViewById<EditText>(R.id.editTextSubUserConfirmPwd)?.text.toString(),
                    view!!.findViewById<EditText>(R.id.editTextSubUserContact)?.text.toString(),
                    checkedList.toString().trim().replace("[", "").replace("]", "").replace
                        (",", ":").replace(" ", "").replace("Menu", "").replace("AddPacks", "Addpacks").replace("Top-Up", "Topup")
                )
            } catch (e: ValidationException) {
                // A ValidationException from addSubUser means the input was rejected; the form is
                // shown again and the message resource is toasted through apiError.
                dismissProgressDialog()
                apiError(ApiError.error(reason = getString(e.errorMes)))
            }
        }
    }

    override fun setSubUserLastId(subUserLastId: SubUserData?) {
        // Expects "prefix.number". The second dot-separated part is incremented and padded to two
        // digits below 10, e.g. "A.07" becomes "A.08" and "A.09" becomes "A.10". A code without a
        // dot or with a non-numeric suffix starts again at ".01" as below.
        val frCodeData = subUserLastId?.data?.firstOrNull()?.subUserFrCode?.split(".")
        if (frCodeData != null && frCodeData.size > 1 && frCodeData[1].toIntOrNull() != null) {
            val idValue = frCodeData[0]
            val checkCodeValue = frCodeData[1].toInt() + 1
            // For example, a last suffix of 5 gives 6, which the "00" pattern formats as "06"; a
            // suffix of 12 gives 13, written without padding.
            if (checkCodeValue < 10) {
                val decimalFormat = DecimalFormat("00")
                view!!.findViewById<EditText>(R.id.editTextSubUserFrCode)?.setText(getString(R.string.subuserId, "$idValue", ".${decimalFormat.format(checkCodeValue)}"))
            } else {
                view!!.findViewById<EditText>(R.id.editTextSubUserFrCode)?.setText(getString(R.string.subuserId, "$idValue", ".$checkCodeValue"))
            }
        } else {
            view!!.findViewById<EditText>(R.id.editTextSubUserFrCode)?.setText(getString(R.string.subuserId, subUserLastId?.data?.firstOrNull()?.frCode , ".01"))
        }
    }

    /**
     * Starts the numbering at ".01" after the given user's frCode.
     */
    override fun emptySubUserId(user: User?) {
        view!!.findViewById<EditText>(R.id.editTextSubUserFrCode)?.setText(getString(R.string.subuserId, user?.frCode, ".01"))

    }

    override fun showProgressDialog() {
        isApiLoading = true
        // Hides the form container while the progress bar is visible; dismissProgressDialog
        // reverses both.
        view!!.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        view!!.findViewById<ConstraintLayout>(R.id.addSubUser)?.visibility = View.GONE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        view!!.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        view!!.findViewById<ConstraintLayout>(R.id.addSubUser)?.visibility = View.VISIBLE

    }

    override fun getAddSubUserSuccess(success: Success?) {
        // Only a response whose success field is non-null counts; otherwise nothing changes and
        // the entered values stay.
        if (success?.success.isNotNull()) {
            context?.toast(R.string.add_subuserSuccess)
            view!!.findViewById<EditText>(R.id.editTextSubUserFrCode)?.setText("")
            view!!.findViewById<EditText>(R.id.editTextSubUserMail)?.setText("")
            view!!.findViewById<EditText>(R.id.editTextSubUserMobileNo)?.setText("")
            view!!.findViewById<EditText>(R.id.editTextSubUserCreatePwd)?.setText("")
            view!!.findViewById<EditText>(R.id.editTextSubUserConfirmPwd)?.setText("")
            view!!.findViewById<EditText>(R.id.editTextSubUserContact)?.setText("")
            view!!.findViewById<TextView>(R.id.textViewPermissions)?.text = getString(R.string.permission_text)
            // Resets the selection in both the fragment and the dialog, then asks the presenter
            // for the last sub-user id again so the code field can be refilled for the next entry.
            checkedList.clear()
            subUserPermissionDialog?.clear()
            presenter().getSubUserLastId()
        }
    }

    override fun apiError(apiError: ApiError?) {
        // A 401 code opens the session dialog instead of a toast; other errors are toasted only
        // when their reason is non-null.
        if (apiError?.code == 401) {
            showSessionDialog()
        } else {
            apiError?.reason?.let {
                context?.toast(it)
            }
        }
    }
}
