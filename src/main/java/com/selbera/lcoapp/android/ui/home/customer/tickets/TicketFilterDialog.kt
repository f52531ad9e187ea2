package com.selbera.lcoapp.android.ui.home.customer.tickets

import android.app.AlertDialog
import android.content.Context

/**
 * The ticket filter dialog; the ticket screen only creates and dismisses it.
 */
class TicketFilterDialog(context: Context) : AlertDialog(context)
