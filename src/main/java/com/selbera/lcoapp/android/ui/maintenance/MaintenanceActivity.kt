/*
 * Shows the maintenance notice handed over by the splash screen. The header becomes the toolbar
 * title, and the image card and message text appear only when their fields are non-empty;
 * otherwise they are hidden. The Maintenance object is read once from the intent, after the layout
 * is set.
 */
package com.selbera.lcoapp.android.ui.maintenance

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Maintenance

class MaintenanceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)
        init()
    }

    private fun init(){
        // as? gives null for a missing extra or one of another type. Each it below is then null,
        // the elvis turns it into false, and every block takes its else branch: a blank title, a
        // hidden card and a hidden message.
        val maintenance = intent.getSerializableExtra(MAINTENANCE) as? Maintenance
        maintenance?.header?.isNullOrEmpty().let {
            when {
                it?.not() ?: false -> findViewById<Toolbar>(R.id.toolBar)?.title =
                        maintenance?.header
                else -> findViewById<Toolbar>(R.id.toolBar)?.title = ""
            }
        }
        maintenance?.image?.isNullOrEmpty().let {
            when {
                it?.not() ?: false -> {
                    findViewById<CardView>(R.id.cardView)?.visibility = View.VISIBLE
                    // Memory and disk caching are both turned off, so each load fetches the image
                    // from its source.
                    Glide.with(this@MaintenanceActivity).load(maintenance?.image)
                            .apply(RequestOptions.skipMemoryCacheOf(true))
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(findViewById<ImageView>(R.id.imageViewDialog))
                }
                else -> findViewById<CardView>(R.id.cardView)?.visibility = View.GONE
            }
        }
        maintenance?.content?.isNullOrEmpty().let {
            when {
                it?.not() ?: false -> {
                    findViewById<TextView>(R.id.txtMessage)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtMessage)?.text = maintenance?.content
                }
                else -> findViewById<TextView>(R.id.txtMessage)?.visibility = View.GONE
            }
        }

    }

    companion object {
        /**
         * This key is shared with SplashScreenActivity, which puts the Maintenance under it.
         */
        const val MAINTENANCE = "MAINTENANCE"
    }
}
