/*
 * Runs a ticket-creation form: a CAN text field, a description field and three cascading category
 * spinners, backed by a presenter through CreateTicketContract. init receives the user, sets up
 * the toolbar, prefills the CAN, builds the spinners with placeholder rows and asks the presenter
 * for categories. The result arrives in getTicketCategories. Choosing a category fills the
 * sub-category spinner from its subCategory list, and choosing a sub-category fills or hides the
 * third spinner. The create button gathers the selected ids, descriptions and texts into
 * presenter().createTicket. createTicketStatus resets the form and leaves the screen when the
 * result reports success.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.createticket

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.SpinnerListener
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.base.widget.ShadowOutLineProvider
import com.selbera.lcoapp.android.model.Category
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketContract
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.SpinnerCustomAdapter
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.toast

class CreateTicketFragment : BaseFragmentClass<CreateTicketContract.Presenter>(), CreateTicketContract.View {

    /**
     * Resolved lazily on first use, by which time the fragment is attached to its navigation host.
     */
    private val navController by lazy { findNavController() }
    private var isApiLoading: Boolean = false
    /**
     * Backs the sub-category spinner. All three adapters stay null until setCategorySpinners runs,
     * so the safe-call updates before that do nothing.
     */
    private var spinnerCustomAdapter: SpinnerCustomAdapter? = null
    private var spinnerCategoryCustomAdapter: SpinnerCustomAdapter? = null
    private var spinnerSubSubCategoryAdapter: SpinnerCustomAdapter? = null


    /**
     * Placeholder rows. The same instances are put at index 0 of every list each time, and their
     * description is reset from string resources first.
     */
    private var selectCategory = Category()
    private var selectSubCategory = Category()
    private var selectSubSubCategory = Category()

    /**
     * Prepended to the user's frCan; for example, frCan "12345678" gives "CAN12345678", which is
     * 11 characters.
     */
    private var canPrefix: String = "CAN"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_createticket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    /**
     * Contract callback that receives the user. It must run after the view exists, because every
     * lookup here uses requireView().
     */
    override fun init(user: User?) {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setTitle(context?.getString(R.string.createTicketTitle))
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { navController.popBackStack() }
        // Filled before the TextWatcher is added, so this prefill does not trigger a reload. If
        // user or frCan is null, the text becomes the prefix alone.
        requireView().findViewById<EditText>(R.id.editTextCan)?.setText(canPrefix + (user?.frCan ?: ""))
        // Adapters are built before the category request and before the listeners are attached, so
        // results and selection callbacks always find an adapter to fill.
        setCategorySpinners()
        presenter().getTicketCategories()
        requireView().findViewById<EditText>(R.id.editTextCan)?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Reload categories once the CAN is longer than 10 characters
                if (requireView().findViewById<EditText>(R.id.editTextCan)?.text.toString().length > 10) {
                    // Fires on every edit while the text stays above the threshold, not only when
                    // it first crosses it. The three-letter prefix counts toward the length, so
                    // eight characters after "CAN" is the first length that triggers a reload.
                    presenter().getTicketCategories()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Top-level selection drives the two lower spinners; a null selection changes nothing.
        requireView().findViewById<Spinner>(R.id.spinnerCategory)?.onItemSelectedListener =
            SpinnerListener<Category?> { category: Category? ->
                if (category != null) {
                    // A row whose idCategory is null or empty resets both lower spinners to their
                    // placeholder-only lists; the third spinner's visibility is left as it was.
                    if (category.idCategory.isNullOrEmpty()) {
                        val spinnerList = mutableListOf<Category>()
                        selectSubCategory.description = context?.getString(R.string.selectSubCategory)
                        spinnerList.add(0, selectSubCategory)
                        spinnerCustomAdapter?.setAdapterItems(spinnerList)
                        val secondSpinnerList = mutableListOf<Category>()
                        selectSubSubCategory.description = context?.getString(R.string.selectSubSubCategory)
                        secondSpinnerList.add(0, selectSubSubCategory)
                        spinnerSubSubCategoryAdapter?.setAdapterItems(secondSpinnerList)
                    } else {
                        // A null subCategory list is treated as empty.
                        val secondSpinnerList = category.subCategory.orEmpty().toMutableList()
                        selectSubCategory.description = context?.getString(R.string.selectSubCategory)
                        secondSpinnerList.add(0, selectSubCategory)
                        // The sub-category list is replaced with the chosen category's children,
                        // with the placeholder first.
                        spinnerCustomAdapter?.setAdapterItems(secondSpinnerList)
                        try {
                            // The sub-category selection is read straight after the list swap, so
                            // the row it reports depends on the spinner's current position within
                            // the new list. An IndexOutOfBoundsException from this read is
                            // swallowed and leaves the third spinner as it was.
                            if (requireView().findViewById<Spinner>(R.id.spinnerSubCategory)?.selectedItem.isNotNull()) {
                                // The as? cast gives null for a selected item that is not a
                                // Category, which then takes the hide branch below.
                                val list = (requireView().findViewById<Spinner>(R.id.spinnerSubCategory)?.selectedItem as? Category)?.subSubCategory?.toMutableList()
                                if (list.isNullOrEmpty()) {
                                    spinnerSubSubCategoryAdapter?.setAdapterItems(emptyList())
                                    requireView().findViewById<Spinner>(R.id.spinnerSubSubCategory)?.visibility = View.GONE
                                } else {
                                    requireView().findViewById<Spinner>(R.id.spinnerSubSubCategory)?.visibility = View.VISIBLE
                                    selectSubSubCategory.description = context?.getString(R.string.selectSubSubCategory)
                                    list.add(0, selectSubSubCategory)
                                    spinnerSubSubCategoryAdapter?.setAdapterItems(list)
                                }
                            } else {
                                spinnerSubSubCategoryAdapter?.setAdapterItems(emptyList())
                                requireView().findViewById<Spinner>(R.id.spinnerSubSubCategory)?.visibility = View.GONE
                            }
                        } catch (iOutOfBounds: IndexOutOfBoundsException) {
                        }
                    }
                }
            }



        // toMutableList copies the subSubCategory list, so inserting the placeholder does not
        // alter the Category's own data.
        requireView().findViewById<Spinner>(R.id.spinnerSubCategory)?.onItemSelectedListener =
            SpinnerListener<Category?> { category: Category? ->
                var list = category?.subSubCategory?.toMutableList()
                if (category.isNotNull()) {
                    // The third spinner is shown only when the chosen sub-category has at least
                    // one sub-sub entry; otherwise it is emptied and hidden.
                    if (list.isNullOrEmpty()) {
                        spinnerSubSubCategoryAdapter?.setAdapterItems(emptyList())
                        requireView().findViewById<Spinner>(R.id.spinnerSubSubCategory)?.visibility = View.GONE
                    } else {
                        requireView().findViewById<Spinner>(R.id.spinnerSubSubCategory)?.visibility = View.VISIBLE
                        selectSubSubCategory.description = context?.getString(R.string.selectSubSubCategory)
                        list.add(0, selectSubSubCategory)
                        spinnerSubSubCategoryAdapter?.setAdapterItems(list)
                    }
                } else {
                    spinnerSubSubCategoryAdapter?.setAdapterItems(emptyList())
                    requireView().findViewById<Spinner>(R.id.spinnerSubSubCategory)?.visibility = View.GONE
                }
            }


        // Validation errors are expected from createTicket as ValidationException; any other
        // exception is not caught here.
        requireView().findViewById<Button>(R.id.btnCreateTicket)?.setOnClickListener {
            try {
                // Arguments in order: category id, description text, sub-category id, CAN text,
                // category description, category origin, sub-category description, sub-sub id,
                // sub-sub description. A missing selection or field becomes an empty string. For
                // the sub-sub description only, the placeholder text, compared ignoring case, is
                // sent as an empty string.
                presenter().createTicket(
                    (requireView().findViewById<Spinner>(R.id.spinnerCategory)?.selectedItem as? Category)?.idCategory ?: "", requireView().findViewById<EditText>(R.id.editTextDescription)?.text.toString(), (requireView().findViewById<Spinner>(R.id.spinnerSubCategory)?.selectedItem as? Category)?.idCategory ?: "", requireView().findViewById<EditText>(
                        R.id.editTextCan
                    )?.text.toString(), (requireView().findViewById<Spinner>(R.id.spinnerCategory)?.selectedItem as? Category)?.description ?: "", (requireView().findViewById<Spinner>(R.id.spinnerCategory)?.selectedItem as? Category)?.categoryOrigin ?: "", (requireView().findViewById<Spinner>(R.id.spinnerSubCategory)?.selectedItem as? Category)?.description ?: "",
                    (requireView().findViewById<Spinner>(R.id.spinnerSubSubCategory)?.selectedItem as? Category)?.idCategory ?: "",
                    if ((requireView().findViewById<Spinner>(R.id.spinnerSubSubCategory)?.selectedItem as? Category)?.description.equals(getString(R.string.selectSubSubCategory), true)) "" else (requireView().findViewById<Spinner>(R.id.spinnerSubSubCategory)?.selectedItem as? Category)?.description ?: ""
                )
            } catch (e: ValidationException) {
                // Hides the progress bar and brings back the button, then routes the exception's
                // string resource through apiError, the same path that server errors take.
                dismissProgressDialog()
                apiError(ApiError.error(message = getString(e.errorMes)))
            }
        }
    }

    /**
     * Rebuilds all three adapters, each holding only its placeholder, replacing any earlier ones.
     * It is also used after a successful submit to reset the form.
     */
    private fun setCategorySpinners() {
        // View outline providers exist only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireView().findViewById<Spinner>(R.id.spinnerCategory)?.outlineProvider = ShadowOutLineProvider()
            requireView().findViewById<Spinner>(R.id.spinnerSubCategory)?.outlineProvider = ShadowOutLineProvider()
            requireView().findViewById<Spinner>(R.id.spinnerSubSubCategory)?.outlineProvider = ShadowOutLineProvider()
        }

        val spinnerList = mutableListOf<Category>()
        selectCategory.description = context?.getString(R.string.selectCategory)
        spinnerList.add(0, selectCategory)
        val newSpinnerList = mutableListOf<Category>()
        selectSubCategory.description = context?.getString(R.string.selectSubCategory)
        newSpinnerList.add(0, selectSubCategory)

        val secondSpinnerList = mutableListOf<Category>()
        selectSubSubCategory.description = context?.getString(R.string.selectSubSubCategory)
        secondSpinnerList.add(0, selectSubSubCategory)


        spinnerCategoryCustomAdapter = SpinnerCustomAdapter(requireContext(), R.layout.ticket_category_spinner, spinnerList).apply {
            requireView().findViewById<Spinner>(R.id.spinnerCategory)?.adapter = this
        }
        spinnerCustomAdapter = SpinnerCustomAdapter(requireContext(), R.layout.ticket_category_spinner, newSpinnerList).apply {
            requireView().findViewById<Spinner>(R.id.spinnerSubCategory)?.adapter = this
        }
        spinnerSubSubCategoryAdapter = SpinnerCustomAdapter(requireContext(), R.layout.ticket_category_spinner, secondSpinnerList).apply {
            requireView().findViewById<Spinner>(R.id.spinnerSubSubCategory)?.adapter = this
        }

    }

    /**
     * A null list leaves the category spinner unchanged. Otherwise the list is copied and the
     * placeholder put first, so three categories give four rows. The lower spinners are not reset
     * here.
     */
    override fun getTicketCategories(category: List<Category>?) {
        val spinnerList = category?.toMutableList()
        selectCategory.description = context?.getString(R.string.selectCategory)
        spinnerList?.add(0, selectCategory)
        if (spinnerList != null) {
            spinnerCategoryCustomAdapter?.setAdapterItems(spinnerList)
        }
    }

    /**
     * Shows the empty-category message and pops back, leaving the form.
     */
    override fun emptyCategory(apiError: ApiError?) {
        context.toast(R.string.emptyCategory)
        navController.popBackStack()
    }

    override fun createTicketStatus(createTicket: Success?) {
        // Success needs a non-null, non-empty success string. Any other result leaves the form as
        // it is and shows no message.
        if (!createTicket?.success.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.editTextCan)?.setText("")
            requireView().findViewById<EditText>(R.id.editTextDescription)?.setText("")
            // The fields and spinners are cleared before navigating away.
            setCategorySpinners()
            context.toast(R.string.createTicketSuccess)
            navController.popBackStack()
        }
    }

    /**
     * Hiding the button while the progress bar shows stops the same request from being sent twice;
     * dismissProgressDialog reverses both.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnCreateTicket)?.visibility = View.GONE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.btnCreateTicket)?.visibility = View.VISIBLE
    }

    override fun apiError(apiError: ApiError?) {
        // A 401 opens the session dialog. Otherwise the reason is shown as a toast, and a null
        // error or reason shows nothing.
        if (apiError?.code == 401) {
            showSessionDialog()
        } else {
            apiError?.reason?.let { context.toast(it) }
        }
    }

    override fun onDestroyView() {
        // Empties the category and sub-category adapters before the view is torn down.
        spinnerCustomAdapter?.clear()
        spinnerCategoryCustomAdapter?.clear()
        super.onDestroyView()
    }
}
