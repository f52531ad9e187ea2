/*
 * Answers the product menu's IPFR question by reading PreferenceManager.isIpfrLco on each call;
 * cancel does nothing, since this repository starts no work.
 */
package com.selbera.lcoapp.android.ui.home.product.mvp

import com.selbera.lcoapp.android.db.PreferenceManager
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject

class ProductRepository @Inject constructor(private val preferenceManager: PreferenceManager) :
    RepositoryImpl<ProductContract.Presenter>(), ProductContract.Repository {

    override fun isIpfrLco(): Boolean = preferenceManager.isIpfrLco

    override fun cancel() {}
}
