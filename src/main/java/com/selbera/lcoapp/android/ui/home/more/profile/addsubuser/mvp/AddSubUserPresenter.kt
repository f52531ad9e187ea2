/*
 * Runs the add sub-user screen. On attach it sets up the view and then requests the last sub-user
 * id. addSubUser shows progress, passes the fields to the repository, and on either result
 * dismisses progress and reports. Every callback reaches the view through view(), so results that
 * arrive after detach are dropped by the safe call.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class AddSubUserPresenter @Inject constructor(private val repository: AddSubUserContract.Repository) :
    PresenterImpl<AddSubUserContract.View>(), AddSubUserContract.Presenter {
  override fun attach(view: AddSubUserContract.View) {
    super.attach(view)
    view()?.apply {
      init()
      getSubUserLastId()
    }
  }

  override fun getSubUserLastId() {
    // On failure the view gets the locally stored user instead of the server's last id.
    repository.getSubUserLastId(success = {
      view()?.setSubUserLastId(it)
    }, error = {
      view()?.emptySubUserId(repository.getUser())
    })
  }

  override fun addSubUser(
    subUserName: String, subUserMail: String, subUserMobile: String,
    subUserPwd: String, subUserConfirmPwd: String, subUserContactName: String,
    subUserPermission: String
  ) {
    view()?.apply {
      showProgressDialog()
    }
    // The repository checks fields before any request and throws on the first invalid one, so
    // those errors leave this method as exceptions rather than reaching the error callback.
    repository.addSubUser(subUserName, subUserMail, subUserMobile, subUserPwd,
        subUserConfirmPwd, subUserContactName, subUserPermission,
        success = {
          view()?.apply {
            getAddSubUserSuccess(it)
            dismissProgressDialog()
          }
        },
        error = {
          view()?.apply {
            // Any exception thrown while dismissing progress or showing the error is swallowed
            // here.
            runCatching {
              dismissProgressDialog()
              apiError(it)
            }
          }
        })
  }

  override fun detach() {
    // Pending requests are cancelled before the view is released.
    repository.cancel()
    super.detach()
  }
}
