/*
 * Shows a non-cancelable agreement popup whose agree button follows the checkbox state. The text
 * link opens TermsAndConditionsActivity with a URL built from LCO_AGREEMENT_LINK and lcoId.
 * Pressing agree dismisses the popup and then runs the callback given to invokeContinue, if one
 * was set before the click.
 */
package com.selbera.lcoapp.android.ui.login

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.TermsAndConditionsActivity
import com.selbera.lcoapp.android.utils.avoidMultipleClick

class LcoAgreementPopUpDialog(context: Context, private val lcoId: String) : AlertDialog(
    context, R.style.DialogTheme
) {
    private var callBack: (() -> Unit)? = null

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lco_agreement)

        // Re-evaluated on every check change; until the first change, the button's enabled state
        // comes from the layout.
        findViewById<CheckBox>(R.id.checkboxAgree)?.setOnCheckedChangeListener { _, isChecked ->
            findViewById<Button>(R.id.btnIAgree)?.isEnabled = isChecked
        }

        findViewById<TextView>(R.id.txtLink)?.avoidMultipleClick {
            // For lcoId "42" the extra "lco-agreement" carries a URL ending in
            // "lco/newlcoagreement/42".
            context.startActivity(
                Intent(
                    context,
                    TermsAndConditionsActivity::class.java
                ).putExtra(
                    "lco-agreement",
                    "https://portal.example/" + LCO_AGREEMENT_LINK + lcoId
                )
            )
        }

        findViewById<Button>(R.id.btnIAgree)?.let {
            it.setOnClickListener {
                // Dismisses before the callback runs, so the callback acts on a closed popup.
                dismiss()
                callBack?.invoke()
            }
        }
    }

    /**
     * Replaces any earlier listener; only the last one set runs.
     */
    fun invokeContinue(listener: () -> Unit) {
        callBack = listener
    }

    companion object {
        const val LCO_AGREEMENT_LINK = "lco/newlcoagreement/"
    }
}
