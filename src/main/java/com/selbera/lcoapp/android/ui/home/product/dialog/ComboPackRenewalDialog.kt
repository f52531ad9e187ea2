package com.selbera.lcoapp.android.ui.home.product.dialog

import android.content.Context
import com.selbera.lcoapp.android.R

/**
 * Explains why a combo pack cannot be picked for renewal on its own.
 */
class ComboPackRenewalDialog(context: Context) : PackMessageDialog(context, R.string.combo_pack_renewal)
