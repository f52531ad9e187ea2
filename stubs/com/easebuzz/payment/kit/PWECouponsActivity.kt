// Stands in for the Easebuzz payment kit's PWECouponsActivity (not on Maven Central): takes no payment, answers cancelled.
package com.easebuzz.payment.kit

import android.app.Activity
import android.os.Bundle

class PWECouponsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
