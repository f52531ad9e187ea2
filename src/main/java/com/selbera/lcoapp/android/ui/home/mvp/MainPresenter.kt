/*
 * Home screen presenter that forwards each request to the repository and routes the callbacks to
 * the view. Each callback calls view() again, so nothing is delivered if the view has detached
 * meanwhile.
 */
package com.selbera.lcoapp.android.ui.home.mvp

import com.selbera.lcoapp.android.model.User
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class MainPresenter @Inject constructor(private val repository: MainContract.Repository) : PresenterImpl<MainContract.View>(),
    MainContract.Presenter {

    override fun attach(view: MainContract.View) {
        super.attach(view)
        view()?.init()
    }

    override fun getCart() {
        repository.getCart({view()?.setCartBadge(it)}, {view()?.error(it)})
    }

    override fun getUser(): User? {
        return repository.getUser()
    }

    /**
     * The Alerts value from success is not used here; on both paths the view gets the stored
     * notifications from the database.
     */
    override fun getNotificationCount(){
        repository.getAlert({
            view()?.setNotificationCount(repository.getNotificationMessages())
        },{apiError ->
            view()?.let {
                it.setNotificationCount(repository.getNotificationMessages())
                view()?.error(apiError)
            }
        })
    }
    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
