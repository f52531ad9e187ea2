/*
 * Reads the wallet balance from the stored user's amount in the local database.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp

import com.selbera.lcoapp.android.db.AppDatabase
import com.melvebex.arc.base.RepositoryImpl

import javax.inject.Inject

class ModifyPackRepository @Inject constructor(var appDatabase: AppDatabase) :
    RepositoryImpl<ModifyPackContract.Presenter>(), ModifyPackContract.Repository {

    override fun getWalletBalance(): Double {
        // Returns 0.0 when there is no user row or its amount is null.
        return appDatabase.userDao().getUser()?.amount ?: 0.0
    }

    override fun cancel() {

    }
}
