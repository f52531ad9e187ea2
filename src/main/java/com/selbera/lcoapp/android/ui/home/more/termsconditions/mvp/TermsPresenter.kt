/*
 * Terms screen presenter: attaching asks the view to init, and detaching cancels the repository
 * before the base detach runs.
 */
package com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class TermsPresenter @Inject constructor(private val repository: TermsContract.Repository) :PresenterImpl<TermsContract.View>()
    ,TermsContract.Presenter{


    override fun attach(view: TermsContract.View){
        super.attach(view)
        view()?.init()
    }

    override fun detach(){
        repository.cancel()
        super.detach()
    }
}
