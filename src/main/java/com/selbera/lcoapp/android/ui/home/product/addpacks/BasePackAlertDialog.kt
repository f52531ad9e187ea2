package com.selbera.lcoapp.android.ui.home.product.addpacks

import android.content.Context
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.ui.home.product.dialog.PackMessageDialog

/**
 * Tells the user that a base pack must be active, selected or in the cart before other packs.
 */
class BasePackAlertDialog(context: Context) : PackMessageDialog(context, R.string.base_pack_required)
