/*
 * Terms screen repository; it starts no requests, so cancel has nothing to stop.
 */
package com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp

import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject

class TermsRepository  @Inject constructor():RepositoryImpl<TermsContract.Presenter>(),TermsContract.Repository{
    override fun cancel() {
    }

}
