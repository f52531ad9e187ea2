/*
 * Shows the dashboard banners in a ViewPager that appears endless: it reports a fixed page count
 * and maps each page onto the banner list by modulo, so the pages cycle through the banners. Each
 * page is a freshly inflated FrameLayout that is both added to the container and returned as the
 * page key, which isViewFromObject and destroyItem rely on.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.mvp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Banners

class ViewPagerAdapter(private val context: Context, private val imageList: List<Banners>?) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity check works because instantiateItem returns the page view itself as its key.
        return view === `object` as FrameLayout
    }

    override fun getCount(): Int {
        // Fixed at 100 whatever the banner count. For example, with 3 banners, page 7 shows banner
        // 7 % 3 = 1.
        return 100
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_dashboard_image, container, false)
        val frameLayout = view as FrameLayout
        // With an empty list the modulo divides by zero. The ArithmeticException is caught and the
        // page is still added, only without an image. Memory and disk caching are both off, so
        // each page downloads its URL again.
        try {
                Glide.with(frameLayout)
                .load(imageList?.get(position % imageList.size)?.url)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(frameLayout.findViewById<ImageView>(R.id.imageBanner))
        } catch (e: ArithmeticException) {
            e.printStackTrace()
        }

        container.addView(frameLayout)
        return frameLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as FrameLayout)
    }
}
