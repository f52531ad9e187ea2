/*
 * Presenter for the profile edit screen. On attach it asks the view to initialise itself. Each of
 * its three operations shows progress, calls the matching repository method, then dismisses
 * progress and forwards either the Success or the ApiError to the view. Detaching cancels the
 * repository's work before the base detach runs.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp

import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SubUser
import com.melvebex.arc.base.PresenterImpl
import java.io.File
import javax.inject.Inject

class EditLcoPresenter @Inject constructor(private val repository: EditLcoContract.Repository) : EditLcoContract.Presenter,PresenterImpl<EditLcoContract.View>() {

    override fun attach(view: EditLcoContract.View) {
        super.attach(view)
        // init() runs only after super.attach, and only if view() is non-null at that point.
        view()?.apply {
            init()
        }
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }
    override fun updateLcoDetails(lcoName: String, lcoMail: String, lcoMobile: String, lcoGst: String, lcoImage: String, lcoDetails: LcoDetails) {
        view()?.showProgressDialog()
        // Both profile updates report through getLcoUpdateSuccess, so the view cannot tell from
        // the callback which account type was saved.
        repository.updateLcoDetails(lcoName,lcoMail,lcoMobile,lcoGst,lcoImage,lcoDetails,{
                view()?.apply {
                    dismissProgressDialog()
                    getLcoUpdateSuccess(it)
                }
        },{
            view()?.apply {
                dismissProgressDialog()
                apiError(it)
            }
        })

    }
    override fun updateSubUserDetails(subUserFrCode: String, subUserId: String, lcoName: String, lcoMail: String, lcoMobile: String, profileImage:String, lcoDetails:SubUser) {
        view()?.showProgressDialog()
        repository.updateSubUserDetails(subUserFrCode,subUserId,lcoName,lcoMail,lcoMobile, profileImage, lcoDetails,{
            view()?.apply {
                dismissProgressDialog()
                getLcoUpdateSuccess(it)
            }
        },{
            view()?.apply {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }
    override fun updateFile(imageName: File) {
        view()?.showProgressDialog()
        // An upload result goes to getUpdatedFile instead of getLcoUpdateSuccess, while errors
        // share the same apiError path.
        repository.updateFile(imageName,{
            view()?.apply {
                dismissProgressDialog()
                getUpdatedFile(it)
            }
        },{
            view()?.apply {
                dismissProgressDialog()
                apiError(it)
            }
        })

    }

}
