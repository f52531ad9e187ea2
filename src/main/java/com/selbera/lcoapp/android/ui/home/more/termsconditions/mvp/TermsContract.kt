/*
 * Declares the view, presenter and repository roles for the terms screen; only the view adds a
 * member, init.
 */
package com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp

import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface TermsContract {
    interface View: BaseView{
        fun init()
    }

    interface Presenter: BasePresenter<View>{
    }

    interface Repository: BaseRepository<Presenter>{

    }
}
