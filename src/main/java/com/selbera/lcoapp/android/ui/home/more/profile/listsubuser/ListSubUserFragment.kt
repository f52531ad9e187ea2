/*
 * Shows a paged, filterable list of sub-users, fetched through the presenter and shown by
 * ListSubUserAdapter in a RecyclerView with swipe-to-refresh. init sets up the toolbar, adapter,
 * filter dialog, search field and refresh, then asks for page 1 with today as both start and end
 * date and an empty status. Every request goes through fetchAllSubUsers, which stores the query on
 * the adapter as a map slug so that load-more can repeat the same filters for later pages. The
 * presenter reports back through setAllSubUserDetails, apiError and the progress callbacks.
 * fromDate, toDate and status hold the last filter, which refresh, search and the filter dialog
 * all reuse.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.listsubuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp.ListSubUserContract
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView

class ListSubUserFragment : BaseFragmentClass<ListSubUserContract.Presenter>(), ListSubUserContract.View {

    /**
     * Keys of the page-slug map: createPageSlug writes them and the load-more listener reads them
     * back, so both sides must use these same constants.
     */
    companion object {
        private const val STATUS = "status"
        private const val SUB_USER_ID = "sub_user_id"
        private const val FROM_DATE = "fromDate"
        private const val TO_DATE = "endDate"
    }

    private val navController by lazy { findNavController() }
    private var listSubUserAdapter: ListSubUserAdapter? = null
    private var isApiLoading = false

    private val subUserFilterAlertDialog by lazy {
        SubUserFilterDialog(context = requireContext())
    }

    /**
     * These start empty, but init sets both dates to getCurrentDate() and status to "" before the
     * first fetch.
     */
    private var fromDate: String? = ""
    private var toDate: String? = ""
    private var status: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_listsubuser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title =
            context?.getString(R.string.listSubUser)
        // inflateMenu adds to whatever menu is already there, so the menu is cleared first to
        // avoid duplicate items when init runs again.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.menu?.clear()
        activity?.findViewById<Toolbar>(R.id.toolBar)?.inflateMenu(R.menu.toolbar_menu)
        activity?.findViewById<Toolbar>(R.id.toolBar)
            ?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        fromDate = getCurrentDate()
        toDate = getCurrentDate()
        status = ""

        context?.let {
            // false is the value the filter listener passes when isFilterApplied is true.
            filterButtonColorChange(
                colorContext = it,
                check = false,
                floatingActionButton = requireView().findViewById(R.id.filterButton)
            )
        }

        listSubUserAdapter = ListSubUserAdapter(arrayListOf()).apply {
            setOnEditClickListener {
                // Clears the typed sub-user id before leaving; a null lcoSubUserId is sent as "".
                requireView().findViewById<EditText>(R.id.editTextCanNumber)?.text?.clear()
                navController.navigate(
                    ListSubUserFragmentDirections.actionEditSubuser(
                        subuserId = it.lcoSubUserId.orEmpty()
                    )
                )
            }
        }

        listSubUserAdapter?.setUpLoadMore(
            recyclerView = requireView()
                .findViewById<RecyclerView>(R.id.listSubUserRecyclerView)
        )

        // The adapter hands back the slug it stored and the next page number. createPageSlug =
        // false keeps that stored slug. Missing keys or null values come back as "". For example,
        // a slug with today's dates and empty status, on page 2, fetches page 2 with those same
        // filters.
        listSubUserAdapter?.setOnLoadNextPageListener { extraData, page ->
            (extraData as Map<String, String>?)?.let {
                fetchAllSubUsers(
                    page = page,
                    subUserId = it[SUB_USER_ID].orEmpty(),
                    status = it[STATUS].orEmpty(),
                    endDate = it[TO_DATE].orEmpty(),
                    startDate = it[FROM_DATE].orEmpty(),
                    createPageSlug = false
                )
            }
        }

        // The first load; the default createPageSlug = true records its filters for load-more.
        fetchAllSubUsers(
            page = 1,
            subUserId = requireView().findViewById<EditText>(R.id.editTextCanNumber)?.text.toString(),
            status = status,
            endDate = toDate,
            startDate = fromDate
        )

        requireView().findViewById<RecyclerView>(R.id.listSubUserRecyclerView)?.apply {
            setEmptyView(
                emptyView = requireView().findViewById(R.id.textViewEmptyReport),
                hideEmptyViewInitially = false
            )
            adapter = listSubUserAdapter
        }

        requireView().findViewById<FloatingActionButton>(R.id.filterButton)?.setOnClickListener {
            setUpFilerDialog()
        }

        requireView().findViewById<ImageView>(R.id.imageViewSearchButton)?.setOnClickListener {
            fetchSubUsers()
        }

        // The keyboard's Done action runs the same search as the search icon; returning true
        // consumes only that action.
        requireView().findViewById<EditText>(R.id.editTextCanNumber)?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fetchSubUsers()
                true
            } else {
                false
            }
        }

        // Refresh reloads page 1 with the current filters and text; unlike fetchSubUsers, it does
        // not require the text to be non-empty.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            fetchAllSubUsers(
                page = 1,
                subUserId = requireView().findViewById<EditText>(R.id.editTextCanNumber)?.text.toString(),
                status = status,
                endDate = toDate,
                startDate = fromDate
            )
        }
    }

    /**
     * Empty input is reported as page 0, which apiError shows as a toast without touching the
     * list; otherwise the keyboard is hidden and page 1 is fetched.
     */
    private fun fetchSubUsers() {
        val subUser =
            requireView().findViewById<EditText>(R.id.editTextCanNumber)?.text?.toString()
        if (subUser.isNullOrEmpty()) {
            apiError(0, ApiError.error(getString(R.string.errorMsg_emptySubuserName)))
        } else {
            view?.let {
                hideKeyboard(context, it)
            }
            fetchAllSubUsers(
                page = 1,
                subUserId = subUser,
                status = status,
                endDate = toDate,
                startDate = fromDate
            )
        }
    }

    /**
     * A non-empty page 1 replaces the list, and a non-empty later page appends. Any empty page
     * stops load-more, and an empty page 1 also clears the list. For example, page 3 with 5 items
     * appends them, while page 2 with none marks the last page.
     */
    override fun setAllSubUserDetails(
        pageNumber: Int, subUserDataList: List<SubUser>
    ) {
        if (pageNumber == 1 && subUserDataList.isNotEmpty()) {
            listSubUserAdapter?.setItems(subUserDataList)
        } else if (pageNumber > 1 && subUserDataList.isNotEmpty()) {
            listSubUserAdapter?.addItems(subUserDataList)
        } else {
            if (pageNumber == 1) listSubUserAdapter?.setItems(emptyList())
            listSubUserAdapter?.setLastPage()
        }
    }

    /**
     * Hides the filter button while a request runs and turns on the refresh spinner if it is not
     * already showing, so fetches not started by a swipe also show progress.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<FloatingActionButton>(R.id.filterButton)?.visibility = View.GONE
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing == false)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = true
    }

    /**
     * Undoes showProgressDialog: the filter button comes back and the spinner stops.
     */
    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<FloatingActionButton>(R.id.filterButton)?.visibility =
            View.VISIBLE
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing == true)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
    }

    private fun setUpFilerDialog() {
        // The one lazy dialog instance is dismissed before its listener is reset and it is shown
        // again.
        subUserFilterAlertDialog.dismiss()
        subUserFilterAlertDialog.apply {
            // Overwrites the fragment's filter state with the dialog's values, so later refreshes
            // and searches reuse them. It then recolours the button and fetches the page the
            // dialog supplies, with a new slug.
            setOnFilterClickListener { page, startDate, endDate, subUserStatus, isFilterApplied ->
                this@ListSubUserFragment.fromDate = startDate
                this@ListSubUserFragment.toDate = endDate
                this@ListSubUserFragment.status = subUserStatus
                this@ListSubUserFragment.context?.let {
                    filterButtonColorChange(
                        colorContext = it,
                        check = !isFilterApplied,
                        floatingActionButton = requireView().findViewById(R.id.filterButton)
                    )
                }
                fetchAllSubUsers(
                    page = page,
                    subUserId = requireView().findViewById<EditText>(R.id.editTextCanNumber)?.text.toString(),
                    status = subUserStatus,
                    endDate = endDate,
                    startDate = startDate
                )
            }
        }
        subUserFilterAlertDialog.show()
    }

    /**
     * Used by every fetch. When createPageSlug is true, the slug is set before the presenter call,
     * so any load-more reuses this query. Load-more passes false to keep the slug it is paging
     * through.
     */
    private fun fetchAllSubUsers(
        page: Int,
        subUserId: String,
        startDate: String?,
        endDate: String?,
        status: String?,
        createPageSlug: Boolean = true
    ) {
        if (createPageSlug) listSubUserAdapter?.setPageSlug(
            createPageSlug(
                subUserId, startDate, endDate, status
            )
        )
        presenter().fetchAllSubUsers(
            page = page,
            subUserId = subUserId,
            startDate = startDate,
            endDate = endDate,
            status = status
        )
    }

    /**
     * Null dates or status stay as null map values; the load-more listener turns them into "" when
     * it reads them.
     */
    private fun createPageSlug(
        subUserId: String,
        startDate: String?,
        endDate: String?,
        status: String?
    ) = mapOf(
            SUB_USER_ID to subUserId, FROM_DATE to startDate, TO_DATE to endDate, STATUS to status
        )

    override fun apiError(page: Int, apiError: ApiError) {
        // A 401 shows the session dialog whatever the page. Other errors are handled by page
        // number.
        if (apiError.code == 401) showSessionDialog()
        else {
            when (page) {
                0 -> {
                    context?.let { toast(it, apiError.reason) }
                }
                // Clears the list and shows the error reason in the empty-report text.
                1 -> {
                    listSubUserAdapter?.setItems(emptyList())
                    requireView().findViewById<TextView>(R.id.textViewEmptyReport)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textViewEmptyReport)?.text =
                        apiError.reason
                }
                else -> {
                    // A failed later page ends paging but keeps the items already loaded.
                    listSubUserAdapter?.setLastPage()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The dialog, refresh listener and adapter are released while the view still exists,
        // before super tears it down. The listSubUserAdapter field is replaced on the next init.
        subUserFilterAlertDialog.dismiss()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener(null)
        requireView().findViewById<RecyclerView>(R.id.listSubUserRecyclerView)?.adapter = null
        super.onDestroyView()
    }
}
