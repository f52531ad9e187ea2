/*
 * Shows one row per eKYC report: the report ID, customer, FR code, and the created and updated
 * dates as dd-MM-yyyy, each with a "not available" fallback. The attached documents appear as a
 * list of tappable file-type names. The base adapter gets a mutable copy of the list and drives
 * inflation and binding through initViewHolder and bindViewHolder. A tap reaches the host only
 * through the listener given to setUrlListener.
 */
package com.selbera.lcoapp.android.ui.home.more.report.ekyc.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.CustomClickableSpan
import com.selbera.lcoapp.android.model.ekycreport.EKycReportData
import com.selbera.lcoapp.android.model.ekycreport.EKycReportDocument
import com.melvebex.core.extensions.format
import com.melvebex.widget.PagedRecyclerViewAdapter

class EKycReportAdapter(eKycReportList: List<EKycReportData>) :
    PagedRecyclerViewAdapter<EKycReportData, EKycReportAdapter.ViewHolder>(eKycReportList.toMutableList()) {

    /**
     * Stays null until setUrlListener is called. The span lambdas read this field when tapped, not
     * when bound, so a listener set later still works for rows already on screen.
     */
    private var urlListener: ((EKycReportDocument) -> Unit)? = null

    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kyc_report, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(position: Int, holder: ViewHolder) {
        // Ignores the given position. bindItems reads the holder's own adapterPosition instead.
        holder.bindItems()
    }

    fun setUrlListener(listener: (EKycReportDocument) -> Unit) {
        urlListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems() {
            val position = adapterPosition
            // NO_POSITION means the holder is no longer tied to a data item. Binding is skipped
            // and the row keeps whatever text it had.
            if (position == RecyclerView.NO_POSITION) return

            // Every field below uses a safe call on this item, so a null item shows "not
            // available" in each text view.
            val eKycReportData = getItem(position)

            itemView.findViewById<TextView>(R.id.textViewReportId)?.text =
                eKycReportData?.idKycReport ?: itemView.context.getString(R.string.notAvailable)

            itemView.findViewById<TextView>(R.id.textViewCustomerCan)?.text =
                eKycReportData?.customerId ?: itemView.context.getString(R.string.notAvailable)

            itemView.findViewById<TextView>(R.id.textViewFrCode)?.text =
                eKycReportData?.frCode ?: itemView.context.getString(R.string.notAvailable)

            itemView.findViewById<TextView>(R.id.textViewCreated)?.text =
                eKycReportData?.created?.format("dd-MM-yyyy") ?: itemView.context.getString(R.string.notAvailable)

            itemView.findViewById<TextView>(R.id.textViewUpdated)?.text =
                eKycReportData?.updatedOn?.format("dd-MM-yyyy") ?: itemView.context.getString(R.string.notAvailable)

            // Set up clickable files with type names
            itemView.findViewById<TextView>(R.id.textViewIdProofFiles)?.movementMethod = LinkMovementMethod.getInstance()
            // The movementMethod set just above is what lets the spans receive taps. SPANNABLE
            // keeps the click spans on the text.
            itemView.findViewById<TextView>(R.id.textViewIdProofFiles)?.setText(
                buildFilesString(eKycReportData?.documentList),
                TextView.BufferType.SPANNABLE
            )
        }

        private fun buildFilesString(urlList: List<EKycReportDocument>?): SpannedString {
            // A null or empty list returns empty text. This also clears file names left over from
            // the data a recycled row showed before.
            if (urlList.isNullOrEmpty()) {
                return SpannedString("")
            }

            val ssb = SpannableStringBuilder()

            urlList.forEachIndexed { index, document ->
                // Create a new ClickableSpan for each document
                val span = CustomClickableSpan {
                    // Each span keeps the document from its own iteration, so a tap reports the
                    // file that was tapped.
                    urlListener?.invoke(document) // Pass the clicked document
                }

                val start = ssb.length
                ssb.append(document.fileType) // Append the file type
                // The span covers only the file-type text and not the newline. For file types "A"
                // then "BB", the spans cover 0–1 and 2–4, with the newline at index 1.
                ssb.setSpan(span, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                // Add a newline after each entry except the last one
                if (index != urlList.size - 1) {
                    ssb.append("\n")
                }
            }
            // Wraps the builder in an immutable SpannedString for display.
            return SpannedString(ssb)
        }
    }
}
