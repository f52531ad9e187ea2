/*
 * Holds the ticket filter's date range, status and ticket id as strings, and clearData resets all
 * four to empty.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets

import androidx.lifecycle.ViewModel

class TicketFilterViewModel : ViewModel(){

    var fromDate = ""
    var toDate = ""
    var status=""
    var ticketId=""


    fun  clearData(){
        fromDate = ""
        toDate = ""
        status=""
        ticketId=""
    }

}
