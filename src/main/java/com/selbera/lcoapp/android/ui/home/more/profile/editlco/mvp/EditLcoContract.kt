/*
 * Defines the contract for editing an LCO or sub-user profile. The presenter exposes one update
 * for each account type plus a file upload, and the repository mirrors each of these with success
 * and error callbacks, whose results the presenter turns into view calls.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp

import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView
import java.io.File

interface EditLcoContract {
    interface View : BaseView {
        fun showProgressDialog()
        fun dismissProgressDialog()
        /**
         * Called by the presenter right after it attaches, before any update is requested.
         */
        fun init()
        fun getLcoUpdateSuccess(success: Success?)
        /**
         * Receives the Success result of an updateFile request.
         */
        fun getUpdatedFile(fileName: com.selbera.lcoapp.android.model.Success)
        fun uploadFile()
        fun apiError(apiError: ApiError?)

    }
    interface Presenter : BasePresenter<EditLcoContract.View> {
        fun updateLcoDetails(lcoName:String,lcoMail:String,lcoMobile:String,lcoGst:String,lcoImage:String,lcoDetails: LcoDetails)
        fun updateSubUserDetails(subUserFrCode:String,subUserId:String,lcoName:String,lcoMail:String,lcoMobile:String,profileImage:String,lcoDetails: SubUser)
        fun updateFile(imageName: File)

    }
    interface Repository : BaseRepository<EditLcoContract.Presenter> {
        /**
         * LCO updates carry an LcoDetails and a GST field. The sub-user variant below takes a
         * SubUser, plus its code and id, instead.
         */
        fun updateLcoDetails(lcoName:String,lcoMail:String,lcoMobile:String,lcoGst:String,lcoImage:String,lcoDetails: LcoDetails,success:(Success) -> Unit,error: (ApiError) -> Unit)
        fun updateSubUserDetails(subUserFrCode:String,subUserId:String,lcoName:String,lcoMail:String,lcoMobile:String,profileImage:String,lcoDetails: SubUser,success:(Success) -> Unit,error: (ApiError) -> Unit)
        fun updateFile(imageName: File,success:(com.selbera.lcoapp.android.model.Success) -> Unit,error: (ApiError) -> Unit)


    }
}
