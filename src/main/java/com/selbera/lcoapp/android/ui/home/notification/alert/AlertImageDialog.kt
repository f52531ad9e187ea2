/*
 * Shows a dialog that cannot be cancelled, with an optional remote image, a close button and a
 * full overlay whose tap action depends on alertType. The image is loaded fresh on each showing
 * because the memory and disk caches are both skipped. A tap on the overlay either opens
 * redirectUrl through redirect() or, for offers, calls the listener given to
 * setOfferClickListener. That listener must be set before the user taps, or the tap does nothing.
 */
package com.selbera.lcoapp.android.ui.home.notification.alert

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.TermsAndConditionsActivity

class AlertImageDialog(
    context: Context,
    val message: String?,
    val url: String?,
    val date: String,
    val time: String,
    val alertType: String?,
    val redirectUrl: String?
) : AlertDialog(context){

    private var offerClickListener : (() -> Unit)? = null
    var googleUrl="http://docs.google.com/gview?embedded=true&url="

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window background is made transparent, so only the layout's own drawing shows around
        // the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alert_image__dialog)
        // Back presses and outside taps no longer dismiss the dialog, so closeImageView is the
        // only way to close it.
        setCancelable(false)

        // A null or empty url skips the load and leaves the ImageView as the layout defines it.
        // Otherwise newlogo is shown while loading, on failure and for a null model.
        url?.takeUnless { it.isEmpty() }?.let {
            Glide.with(context)
                .load(it)
                .placeholder(R.drawable.newlogo)
                .error(R.drawable.newlogo)
                .fallback(R.drawable.newlogo)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(findViewById(R.id.imageViewDialog))

        }

        findViewById<ImageView>(R.id.closeImageView)?.apply {

            setOnClickListener { dismiss() }
        }

        findViewById<RelativeLayout>(R.id.overLayout)?.setOnClickListener {
                // The matches are case-sensitive: "dashboard" is lowercase while "OFFERS" and
                // "ALERT" are uppercase. Any other alertType makes the tap do nothing.
                if (alertType=="dashboard") if(!redirectUrl.isNullOrEmpty())redirect()
                if (alertType=="OFFERS")if(url?.isEmpty() == false){ offerClickListener?.invoke() }
                if (alertType=="ALERT") if(!redirectUrl.isNullOrEmpty())redirect()
        }



    }

    fun redirect(){
        if (redirectUrl!!.contains(".pdf", ignoreCase = true)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(googleUrl + Uri.encode(redirectUrl)))
            context.startActivity(intent)
        } else {
            // Non-PDF links open in TermsAndConditionsActivity under the extra
            // "alert_redirect_url".
            context.startActivity(Intent(context, TermsAndConditionsActivity::class.java).putExtra("alert_redirect_url", redirectUrl))
        }

    }

    fun setOfferClickListener(listener : () -> Unit){
        offerClickListener = listener
    }


}
