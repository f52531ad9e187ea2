/*
 * Shows one eKYC document image full screen. It titles the toolbar with the document's fileType
 * and loads its url into the ImageView with Glide.
 */
package com.selbera.lcoapp.android.ui.home.more.report.ekyc

import android.os.Bundle
import android.widget.ImageView
import androidx.navigation.navArgs
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.selbera.lcoapp.android.R

class EKycImageActivity:AppCompatActivity() {
    /**
     * Resolved lazily from the activity's intent extras on first access, so a missing document
     * fails inside onCreate.
     */
    private val args: EKycImageActivityArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ekyc_image)
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { finish() }
        findViewById<Toolbar>(R.id.toolBar)?.title = args.document.fileType
        Glide.with(this).load(args.document.url).into(findViewById<ImageView>(R.id.imageViewProof))
    }
}
