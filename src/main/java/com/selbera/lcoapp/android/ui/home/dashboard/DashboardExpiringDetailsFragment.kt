/*
 * Shows one dashboard card per fragment instance: subscriber counts with a package pie chart,
 * credit totals with period breakdowns, or set-top box counts with an HD/SD pie chart. A factory
 * packs a page type and three parcelable models into the arguments. onCreateView reads them back
 * into fields and picks the layout, and onViewCreated then calls the one fill method that matches
 * the page type. The credit card holds two Credit objects and two radio groups: the outer group
 * chooses which object is shown and the inner group chooses the period, and each selection rebinds
 * the same count views. Each fill method hides its card when the data it checks is null.
 */
package com.selbera.lcoapp.android.ui.home.dashboard

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Credit
import com.selbera.lcoapp.android.model.SummaryDetails
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.isNull
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.eazegraph.lib.charts.PieChart
import org.eazegraph.lib.models.PieModel

class DashboardExpiringDetailsFragment : Fragment() {

    /**
     * Set from the arguments in onCreateView, and null when the fragment has no arguments;
     * onViewCreated branches on it.
     */
    private var pageType: Int? = 0
    private var credit: Credit? = null
    /**
     * Second Credit, shown on the credit card when the utilized option is chosen. credit is shown
     * first and for the total option.
     */
    private var revenueDetails: Credit? = null
    private var summaryDetails: SummaryDetails? = null
    /**
     * Currency formatter for the en-IN locale; handleClickEventCredit swaps its currency symbol
     * for the rupees string resource.
     */
    private val indianFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "in"))

    companion object {
        @JvmStatic
        val TAG: String = DashboardExpiringDetailsFragment::class.java.simpleName
        // Page type values passed to newInstance; the same values pick the layout in onCreateView
        // and the fill method in onViewCreated.
        const val TYPE_SUBSCRIPTION = 0
        const val TYPE_CREDIT = 1
        const val TYPE_STB = 2

        // Indexes into the package entry list. Only indexes 0 to 3 are read, so at most four
        // package slices appear.
        private const val LIST_INDEX_ZERO_POSITION = 0
        private const val LIST_INDEX_FIRST_POSITION = 1
        private const val LIST_INDEX_SECOND_POSITION = 2
        private const val LIST_INDEX_THIRD_POSITION = 3
        private const val LIST_INDEX_FOURTH_POSITION = 4

        // Period keys compared in setValuesBaseOnTime; any other string changes nothing there.
        private const val ONE_DAY = "oneDay"
        private const val ONE_WEEK = "oneWeek"
        private const val TWO_WEEK = "twoWeek"
        private const val ONE_MONTH = "oneMonth"
        // Bundle keys, prefixed with the class name and shared by newInstance and onCreateView.
        private const val ARG_PAGE_TYPE = "DashboardExpiringDetailsFragment.ARG_PAGE_TYPE"
        private const val ARG_PAGE_SUBSCRIBER = "DashboardExpiringDetailsFragment.ARG_PAGE_SUBSCRIBER"
        private const val ARG_PAGE_CREDIT = "DashboardExpiringDetailsFragment.ARG_PAGE_CREDIT"
        private const val ARG_PAGE_REVENUE = "DashboardExpiringDetailsFragment.ARG_PAGE_REVENUE"
    }

    /**
     * Reads the arguments before inflating because the page type chooses the layout. Any value
     * other than the subscription or credit type, including null, inflates the STB layout.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        //retrieving arguments
        pageType = arguments?.getInt(ARG_PAGE_TYPE)
        // Any of the three models may be absent; each fill method tests the model it needs before
        // using it.
        summaryDetails  = arguments?.getParcelable(ARG_PAGE_SUBSCRIBER)
        credit  = arguments?.getParcelable(ARG_PAGE_CREDIT)
        revenueDetails  = arguments?.getParcelable(ARG_PAGE_REVENUE)

        //inflating layout
        return when(pageType) {
            TYPE_SUBSCRIPTION -> layoutInflater.inflate(R.layout.fragment_dashboard_item_subscription, viewGroup, false)
            TYPE_CREDIT -> layoutInflater.inflate(R.layout.fragment_dashboard_item_credit, viewGroup, false)
            else -> layoutInflater.inflate(R.layout.fragment_dashboard_item_stb, viewGroup, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A page type other than the three constants matches no branch, so the views keep their
        // layout defaults.
        when (pageType) {
            TYPE_SUBSCRIPTION -> setSubscriberValues()
            TYPE_CREDIT -> setCreditValues()
            TYPE_STB -> setStbValues()
        }

    }


      // for set subscriber values and package graph
    private fun setSubscriberValues() {

        // Only the subscriber part is tested. The package chart below handles null or empty
        // package data by adding no slices.
        if(summaryDetails?.subscriber!=null)
        {
            requireView().findViewById<TextView>(R.id.textViewInactiveValue)?.let {
                it.text= summaryDetails?.subscriber?.inactiveCount?.toString()
            }
            requireView().findViewById<TextView>(R.id.textViewActiveValue)?.let {
                it.text = summaryDetails?.subscriber?.activeCount?.toString()
            }
            requireView().findViewById<TextView>(R.id.textViewTotalCountValue)?.let {
                it.text = summaryDetails?.subscriber?.totalCountCustomer?.toString()
            }
            // Turns the package map entries into a list, in the map's iteration order, so they can
            // be read by index.
            var packageData = summaryDetails?.packageData?.entries?.toMutableList()
            // Inner padding is set before any slice is added, and also when no slices follow.
            requireView().findViewById<PieChart>(R.id.pieChart)?.setInnerPadding(90f)
            if (packageData!=null && packageData.size>0) {

                // The size checks are cumulative, not exclusive: with three entries, slices and
                // legend groups 1 to 3 appear and group 4 keeps its layout visibility.
                if (packageData.size >= 1) {
                    requireView().findViewById<Group>(R.id.group1)?.let {
                        it.visibility = View.VISIBLE
                    }
                    // The entry key is the slice label and the entry value is its size; the legend
                    // reads key : value, for example Basic : 12.
                    requireView().findViewById<PieChart>(R.id.pieChart).addPieSlice(
                        PieModel(packageData[LIST_INDEX_ZERO_POSITION].key, packageData[LIST_INDEX_ZERO_POSITION].value.toFloat(),
                            Color.parseColor("#59A8CB")
                        )
                    )

                    requireView().findViewById<TextView>(R.id.textViewFoundation1)?.let {
                        it.text = "${packageData[LIST_INDEX_ZERO_POSITION].key} : ${packageData[LIST_INDEX_ZERO_POSITION].value}"
                    }
                }

                if (packageData.size >= 2) {
                    requireView().findViewById<Group>(R.id.group2)?.let {
                        it.visibility = View.VISIBLE
                    }
                    requireView().findViewById<PieChart>(R.id.pieChart).addPieSlice(
                        PieModel(packageData[LIST_INDEX_FIRST_POSITION].key, packageData[LIST_INDEX_FIRST_POSITION].value.toFloat(),
                            Color.parseColor("#F8C239")
                        )
                    )

                    requireView().findViewById<TextView>(R.id.textViewFoundation2)?.let {
                        it.text = "${packageData[LIST_INDEX_FIRST_POSITION].key} : ${packageData[LIST_INDEX_FIRST_POSITION].value}"
                    }
                }

                if (packageData.size >= 3) {
                    requireView().findViewById<Group>(R.id.group3)?.let {
                        it.visibility = View.VISIBLE
                    }
                    requireView().findViewById<PieChart>(R.id.pieChart).addPieSlice(
                        PieModel(
                            packageData[LIST_INDEX_SECOND_POSITION].key,
                            packageData[LIST_INDEX_SECOND_POSITION].value.toFloat(),
                            Color.parseColor("#B8E986")
                        )
                    )

                    requireView().findViewById<TextView>(R.id.textViewFoundation3)?.let {
                        it.text = "${packageData[LIST_INDEX_SECOND_POSITION].key} : ${packageData[LIST_INDEX_SECOND_POSITION].value}"
                    }
                }

                // Entries past the fourth are never drawn or listed.
                if (packageData.size >= 4) {
                    requireView().findViewById<Group>(R.id.group4)?.let {
                        it.visibility = View.VISIBLE
                    }
                    requireView().findViewById<PieChart>(R.id.pieChart).addPieSlice(
                        PieModel(
                            packageData[LIST_INDEX_THIRD_POSITION].key,
                            packageData[LIST_INDEX_THIRD_POSITION].value.toFloat(),
                            Color.parseColor("#1047A8")
                        )
                    )

                    requireView().findViewById<TextView>(R.id.textViewFoundation4)?.let {
                        it.text = "${packageData[LIST_INDEX_THIRD_POSITION].key} : ${packageData[LIST_INDEX_THIRD_POSITION].value}"
                    }
                }

            }
            // Runs whenever subscriber data exists, even when no slices were added.
            requireView().findViewById<PieChart>(R.id.pieChart).startAnimation()
        }
        else
        {
            // Without subscriber data the whole subscriber card is removed from the layout.
            requireView().findViewById<CardView>(R.id.viewGraphSubscriber)?.let {
                it.visibility=View.GONE
            }
        }
    }

    private fun setCreditValues() {
        // revenueDetails is not checked here; only a null credit hides the card.
        if(isNull(credit)) {
            requireView().findViewById<CardView>(R.id.viewGraphCredit)?.let {
                it.visibility = View.GONE
            }
        }
        else{
            // credit is bound before either option is chosen, so the card starts on its figures.
            credit?.let { handleClickEventCredit(it) }
            // Each choice clears the other button directly and then rebinds the total and the
            // period views with the matching Credit.
            requireView().findViewById<RadioGroup>(R.id.radioGroupCredit)?.let {
                it.setOnCheckedChangeListener { _, position ->
                    when (position) {
                        R.id.textViewCreditUtilized -> {
                            requireView().findViewById<RadioButton>(R.id.textViewTotalCredit)?.let {
                                it.isChecked = false
                            }
                            // If revenueDetails is null, the figures from the previous choice stay
                            // on screen.
                            revenueDetails?.let { it1 -> handleClickEventCredit(it1) }
                        }

                        R.id.textViewTotalCredit -> {
                            requireView().findViewById<RadioButton>(R.id.textViewCreditUtilized)?.let {
                                it.isChecked = false
                            }
                            credit?.let { it1 -> handleClickEventCredit(it1) }

                        }
                    }
                }
            }
        }
    }

    // for credit numbers set functionality
    private fun handleClickEventCredit(credit: Credit) {
        // A missing total is shown as zero. The value passes through toCurrency and back to Double
        // and is formatted for en-IN, then the rs_symbol string is replaced by the rupees string.
        val creditValue = credit.total ?: 0.0
        requireView().findViewById<TextView>(R.id.textViewCreditValue)?.let {
            it.text = (indianFormat.format(creditValue.toCurrency().toDouble()).replace(getString(R.string.rs_symbol),getString(
                R.string.rupees)))
        }
        // Checking One Day here can fire the listener left by an earlier call, which still holds
        // the earlier Credit. The direct call below then overwrites those counts with this Credit.
        // On the first call no listener exists yet, so that direct call is what fills the counts.
        requireView().findViewById<RadioButton>(R.id.btnOneDay)?.let {
            it.isChecked = true
        }
        setValuesBaseOnTime(ONE_DAY, credit)
        // setOnCheckedChangeListener replaces the previous listener, so from here on the period
        // buttons read the Credit passed to this call.
        requireView().findViewById<RadioGroup>(R.id.radioGroupTransactionDetails)?.let {
            it.setOnCheckedChangeListener { _, id ->
                when(id){
                    R.id.btnOneDay -> setValuesBaseOnTime(ONE_DAY,credit)
                    R.id.btnOneWeeks -> setValuesBaseOnTime(ONE_WEEK,credit)
                    R.id.btnTwoWeeks -> setValuesBaseOnTime(TWO_WEEK,credit)
                    R.id.btnOneMonth -> setValuesBaseOnTime(ONE_MONTH,credit)
                }
            }
        }
    }

    /**
     * Writes the paid, pending and failed values of one period into the three count views. A
     * missing Credit, period or value shows the zero string, and an unknown key leaves the views
     * unchanged.
     */
    private fun setValuesBaseOnTime(time: String, credit: Credit?) {
        // ONE_DAY reads day, ONE_WEEK reads oneWeek, TWO_WEEK reads twoWeek and ONE_MONTH reads
        // month.
        when(time) {
            ONE_DAY ->  {
                requireView().findViewById<TextView>(R.id.textViewSuccessCount)?.let {
                    it.text = credit?.day?.paid?:getString(R.string.zero)
                }
                requireView().findViewById<TextView>(R.id.textViewPendingCount)?.let {
                    it.text = credit?.day?.pending?:getString(R.string.zero)
                }
                requireView().findViewById<TextView>(R.id.textViewFailedCount)?.let {
                    it.text = credit?.day?.failed?:getString(R.string.zero)
                }
            }

            ONE_WEEK -> {
                requireView().findViewById<TextView>(R.id.textViewSuccessCount)?.let {
                    it.text = credit?.oneWeek?.paid?: getString(R.string.zero)
                }
                requireView().findViewById<TextView>(R.id.textViewPendingCount)?.let {
                    it.text = credit?.oneWeek?.pending?: getString(R.string.zero)
                }
                requireView().findViewById<TextView>(R.id.textViewFailedCount)?.let {
                    it.text = credit?.oneWeek?.failed?: getString(R.string.zero)
                }
            }

            ONE_MONTH -> {
                requireView().findViewById<TextView>(R.id.textViewSuccessCount)?.let {
                    it.text = credit?.month?.paid?:getString(R.string.zero)
                }
                requireView().findViewById<TextView>(R.id.textViewPendingCount)?.let {
                    it.text = credit?.month?.pending?:getString(R.string.zero)
                }
                requireView().findViewById<TextView>(R.id.textViewFailedCount)?.let {
                    it.text = credit?.month?.failed?:getString(R.string.zero)
                }
            }
            TWO_WEEK ->  {
                requireView().findViewById<TextView>(R.id.textViewSuccessCount)?.let {
                    it.text = credit?.twoWeek?.paid?:getString(R.string.zero)
                }
                requireView().findViewById<TextView>(R.id.textViewPendingCount)?.let {
                    it.text = credit?.twoWeek?.pending?:getString(R.string.zero)
                }
                requireView().findViewById<TextView>(R.id.textViewFailedCount)?.let {
                    it.text = credit?.twoWeek?.failed?:getString(R.string.zero)
                }
            }
        }
    }

    // for set STB values and graph
    private fun setStbValues() {
        // The guard tests the stb data, which the values below come from.
        if(isNotNull(summaryDetails?.stb)) {
            // The active value view shows sdCount and the inactive value view shows hdCount.
            requireView().findViewById<TextView>(R.id.textViewStbActiveValue)?.let {
                it.text = summaryDetails?.stb?.sdCount?.toString()
            }
            requireView().findViewById<TextView>(R.id.textViewStbInactiveValue)?.let {
                it.text = summaryDetails?.stb?.hdCount?.toString()
            }
            requireView().findViewById<TextView>(R.id.textViewTotalCount)?.let {
                // Sum of both counts, with a missing sdCount taken as 0: hdCount 3 and sdCount 5
                // give 8, and hdCount 3 with no sdCount gives 3.
                it.text = (summaryDetails?.stb?.hdCount?.let { it1 -> it1 + (summaryDetails?.stb?.sdCount?:0) }).toString()
            }
            requireView().findViewById<TextView>(R.id.textViewHdCount)?.let {
                // hd_Text and sd_Text are filled with the count here, while the chart labels below
                // use them with no argument.
                it.text = getString(R.string.hd_Text,summaryDetails?.stb?.hdCount?.toString())
            }
            requireView().findViewById<TextView>(R.id.textViewSdCount)?.let {
                it.text = getString(R.string.sd_Text,summaryDetails?.stb?.sdCount?.toString())
            }
            requireView().findViewById<PieChart>(R.id.progressBarStb)?.setInnerPadding(90f)
            // Two slices with fixed colors, HD first and then SD; a missing count becomes a
            // zero-sized slice.
            requireView().findViewById<PieChart>(R.id.progressBarStb)?.addPieSlice(
                PieModel(
                    getString(R.string.hd_Text), summaryDetails?.stb?.hdCount?.toFloat()?:0f,
                    Color.parseColor("#FFC647")
                )
            )
            requireView().findViewById<PieChart>(R.id.progressBarStb)?.addPieSlice(
                PieModel(
                    getString(R.string.sd_Text), summaryDetails?.stb?.sdCount?.toFloat()?:0f,
                    Color.parseColor("#4A4A4A")
                )
            )
        }
        else
        {
            // The STB card is hidden when there is no stb data.
            requireView().findViewById<CardView>(R.id.viewGraphSTB)?.let {
                it.visibility=View.GONE
            }
        }
    }


    /**
     * creating newInstance for Fragment
     *
     */
    fun newInstance(pageType: Int,summaryDetails: SummaryDetails?,creditDetails: Credit?,revenueDetails: Credit?): DashboardExpiringDetailsFragment {
        // Builds a new fragment whose arguments carry the page type and all three models. A null
        // model is stored as null and read back as null in onCreateView.
        val fragment = DashboardExpiringDetailsFragment()
        val args = Bundle()
        args.putInt(ARG_PAGE_TYPE, pageType)
        args.putParcelable(ARG_PAGE_SUBSCRIBER, summaryDetails)
        args.putParcelable(ARG_PAGE_CREDIT, creditDetails)
        args.putParcelable(ARG_PAGE_REVENUE, revenueDetails)
        // The arguments are set before the fragment is returned, and onCreateView reads everything
        // it shows from them.
        fragment.arguments = args
        return fragment
    }
}
