/*
 * Shows a dialog that cannot be cancelled, with a message and an image. The image comes from a
 * url, or is the app logo when there is no url. Only the "got it" view closes it. The window
 * background is made transparent before the layout is set, so the layout's own shape shows. The
 * offer lambda is kept through a setter.
 */
package com.selbera.lcoapp.android.ui.home.notification

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selbera.lcoapp.android.R

class NotificationDialog(context: Context, val message: String?, val url: String?, private val alertType : String?) :
    AlertDialog(context) {
    private var offerClickListener: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView so that the default dialog frame never
        // paints behind the layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_image__dialog)
        // The back button and touches outside the dialog do not dismiss it. Only the got-it click
        // calls dismiss.
        setCancelable(false)
        findViewById<TextView>(R.id.textViewDialogMessage)?.apply {
            text = message?.trim()?.toString()
        }

        // A null or empty url loads the logo. Both branches turn off memory and disk caching, so
        // the image is fetched on every show.
        if (url.isNullOrEmpty()) {
            Glide.with(context)
                .load(R.drawable.newlogo)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(findViewById<ImageView>(R.id.imageViewPopupDialog))
        } else {
            Glide.with(context)
                .load(url)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(findViewById<ImageView>(R.id.imageViewPopupDialog))
        }


        findViewById<TextView>(R.id.textViewDialogGotIt)?.run {
            setOnClickListener {
                dismiss()
            }
        }
    }

    fun setOfferClickListener(listener: () -> Unit) {
        offerClickListener = listener
    }


}
