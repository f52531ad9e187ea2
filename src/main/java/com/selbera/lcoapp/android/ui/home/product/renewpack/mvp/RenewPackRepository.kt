/*
 * Reads the wallet balance from the locally stored user record; getWalletBalance answers
 * synchronously, and cancel is empty.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.mvp

import com.selbera.lcoapp.android.db.AppDatabase
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject

class RenewPackRepository @Inject constructor(var appDatabase: AppDatabase) : RepositoryImpl<RenewPackContract.Presenter>(), RenewPackContract.Repository {



    override fun getWalletBalance() : Double {

        val user = appDatabase.userDao().getUser()

        // No stored user, or a null amount, yields 0.0.
        return user?.amount ?: 0.0

    }

    override fun cancel() {}

}
