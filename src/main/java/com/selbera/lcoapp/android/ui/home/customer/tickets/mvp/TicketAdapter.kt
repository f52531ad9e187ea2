/*
 * Binds ticket records into rows of a paged RecyclerView, filling in identifiers, contact details,
 * description and status. It offers two click callbacks: one for the close button on open tickets
 * and one for long descriptions. The screen registers them through the setters, and rows read them
 * only at click time, so setting them after binding still takes effect. Because holders are
 * recycled, each bind sets or clears every field and listener it touches.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mvp

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.TicketData
import com.melvebex.widget.PagedRecyclerViewAdapter

/**
 * The incoming list is copied into a new mutable list, and a null list is passed on as null.
 */
class TicketAdapter(list: List<TicketData>?):
    PagedRecyclerViewAdapter<TicketData, TicketAdapter.TicketHolder>(
        list?.toMutableList(),
        visibleThreshold = 5
    ) {

    /**
     * Both stay null until their setters are called, and taps made in the meantime do nothing.
     */
    private var closeTicketListener: ((TicketData) -> Unit)? = null
    private var descriptionListener: ((String) -> Unit)? = null

    override fun initViewHolder(parent: ViewGroup, viewType: Int): TicketHolder {
        return TicketHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.tickets_adapter, parent, false)
        )
    }

    fun setOnCloseTicketClickListener(listener: (TicketData) -> Unit) {
        closeTicketListener = listener
    }

    fun setOnDescriptionClickListener(listener: (String) -> Unit) {
        descriptionListener = listener
    }

    override fun bindViewHolder(position: Int, holder: TicketHolder) {
        // The holder looks up its item from its own adapter position rather than from the position
        // passed in.
        holder.bindItems()
    }

    @SuppressLint("ResourceAsColor")
    inner class TicketHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Read once, when the holder is created and before any bind changes the color, so that
         * rows for tickets that are not open can be reset to the layout's original status color
         * after showing an open ticket.
         */
        private val defaultStatusColors =
            itemView.findViewById<TextView>(R.id.textViewStatus)?.textColors
        fun bindItems() {
            val itemAdapterPosition = adapterPosition
            // A holder with no adapter position, such as one being removed, is left unbound.
            if (itemAdapterPosition != RecyclerView.NO_POSITION) {
                val ticket = getItem(itemAdapterPosition)

                itemView.findViewById<TextView>(R.id.textViewTicketId)?.text = ticket?.idTicket
                itemView.findViewById<TextView>(R.id.textViewCustomerNumber)?.text =
                    ticket?.customerNo
                itemView.findViewById<TextView>(R.id.textViewCategoryValue).text =
                    ticket?.stbCategory
                itemView.findViewById<TextView>(R.id.textViewMobileNoValue).text =
                    ticket?.mobileNo
                itemView.findViewById<TextView>(R.id.textViewNameValue).text =
                    "${ticket?.firstName} ${ticket?.lastName}"
                val description = ticket?.description
                if (description != null) {
                    // Long descriptions are cut to 40 characters; tapping them shows the full text
                    if (description.length > 40) {
                        itemView.findViewById<TextView>(R.id.textViewDescription)?.let{
                            // For a 45-character description this keeps characters 0 to 39 and
                            // appends seven dots; a description of exactly 40 characters goes to
                            // the else branch and is shown whole.
                            val descreptionText = description.substring(0, 40)
                            it.text =  descreptionText + "......."
                        }
                        itemView.findViewById<TextView>(R.id.textViewDescription)?.setOnClickListener {
                            // The listener receives the full description, not the shortened text.
                            descriptionListener?.let { descriptionlistener ->
                                descriptionlistener(description)
                            }
                        }
                    } else {
                        itemView.findViewById<TextView>(R.id.textViewDescription)?.text =
                            description
                        // Clears any listener left on this recycled row by an earlier, longer
                        // description.
                        itemView.findViewById<TextView>(R.id.textViewDescription)?.setOnClickListener(null)
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.textViewDescription)?.text = null
                    itemView.findViewById<TextView>(R.id.textViewDescription)?.setOnClickListener(null)
                }
                itemView.findViewById<TextView>(R.id.textViewStatus)?.text = ticket?.status
                // A null ticket or null status compares unequal here and takes the branch for
                // tickets that are not open; the match is case-sensitive.
                if (ticket?.status.equals("OPEN")) {
                    itemView.findViewById<TextView>(R.id.textViewStatus)?.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorAccent
                        )
                    )
                    itemView.findViewById<Button>(R.id.statusButton)?.visibility = View.VISIBLE

                } else {
                    defaultStatusColors?.let {
                        itemView.findViewById<TextView>(R.id.textViewStatus)?.setTextColor(it)
                    }
                    itemView.findViewById<Button>(R.id.statusButton)?.visibility = View.GONE
                }
                itemView.findViewById<TextView>(R.id.textViewCreated)?.text =
                    ticket?.created ?: null
                // Set on every bind, so the button reports the ticket most recently bound to this
                // row.
                itemView.findViewById<Button>(R.id.statusButton)?.setOnClickListener {
                    closeTicketListener?.let { closeTicketListener ->
                        closeTicketListener(ticket!!)
                    }
                }
            }
        }

    }
}
