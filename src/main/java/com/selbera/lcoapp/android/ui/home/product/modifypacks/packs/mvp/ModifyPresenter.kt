/*
 * Runs the pack-modification screen. Every list request and every pack action goes to the
 * repository with a success callback made by done and with the shared failed callback. Both
 * callbacks do nothing once view() is null, so results that arrive after detach are dropped. Most
 * lists reach the view through bindAdapter with a page number and a page type. Detach cancels the
 * repository's calls before releasing the view.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp

import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.utils.groupPacks
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

/**
 * Each request shows progress and dismisses it before the result or error reaches the view.
 */
class ModifyPresenter @Inject constructor(private val repository: ModifyContract.Repository) :
    PresenterImpl<ModifyContract.View>(), ModifyContract.Presenter {

    override fun attach(view: ModifyContract.View) {
        super.attach(view)
        view()?.init()
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }

    /**
     * Turns a view action into a success callback: when the value arrives and a view is attached,
     * it dismisses progress and then runs the action with the view as receiver. For example, done
     * { onModifySuccess(it) } given a value v calls dismissProgressDialog() and then
     * onModifySuccess(v) on the view.
     */
    private fun <T> done(result: ModifyContract.View.(T) -> Unit): SuccessCallback<T> = { value ->
        view()?.run {
            dismissProgressDialog()
            result(value)
        }
    }

    /**
     * Created once and reused by every request. It checks view() at call time, so an error that
     * arrives after detach is ignored.
     */
    private val failed: ErrorCallback = { apiError ->
        view()?.run {
            dismissProgressDialog()
            error(apiError)
        }
    }

    /**
     * Fixes the page and page type when the request starts. The fourth bindAdapter argument is
     * always null here. For example, packList(1, RECONNECT) binds the reconnect list as page 1
     * with "RECONNECT".
     */
    private fun packList(page: Int, pageType: String): SuccessCallback<List<Packs>> =
        done { bindAdapter(page, it, pageType, null) }

    override fun getPacks(page: Int, pageType: String, query: String) {
        view()?.showProgressDialog()
        // This is the only list request that takes its page and query from the caller.
        repository.getPacks(page, pageType, query, packList(page, pageType), failed)
    }

    override fun getDisconnectPacksList(subscriberId: String) {
        view()?.showProgressDialog()
        // The disconnect, reconnect and refund lists are not paged here and are always bound as
        // page 1.
        repository.getDisconnectPacksList(subscriberId, packList(1, DISCONNECT), failed)
    }

    override fun getReconnectPacksList(subscriberId: String) {
        view()?.showProgressDialog()
        repository.getReconnectPacksList(subscriberId, packList(1, RECONNECT), failed)
    }

    override fun getPlansForDisconnectForRefund(subscriberId: String) {
        view()?.showProgressDialog()
        repository.getPlansForDisconnectForRefund(subscriberId, packList(1, DISCONNECT_FOR_REFUND), failed)
    }

    override fun getSubscriberActivePacks(pageType: String, subscriberId: String) {
        view()?.showProgressDialog()
        repository.getSubscriberActivePacks(pageType, subscriberId, done { subscriberActivePacks(it, pageType) }, failed)
    }

    override fun getCancelPacksList(subscriberId: String) {
        view()?.showProgressDialog()
        repository.getCancelPacksList(subscriberId, done { cancelPacksSuccess(it, CANCEL) }, failed)
    }

    /**
     * The repository call takes no page type, so it is kept here and handed back with the result.
     * The rows are the other tariffs of the subscriber's packs, one row a plan code with its
     * tariffs to pick from.
     */
    override fun getSubscriberActivePacksForChangeValidity(subscriberId: String, pageType: String) {
        view()?.showProgressDialog()
        // The result is nullable here: a null result hands null to groupPacks and is still passed
        // whole as bindAdapter's last argument.
        repository.getSubscriberActivePacksForChangeValidity(subscriberId,
            done { bindAdapter(1, groupPacks(it?.validityPackList), pageType, it) }, failed)
    }

    override fun getScheduledChangePack(subscriberId: String, pageType: String) {
        view()?.showProgressDialog()
        // Inside the lambda the view is the innermost receiver, so getScheduledChangePack is
        // looked up on the view before this presenter.
        repository.getScheduledChangePack(subscriberId, pageType, done { getScheduledChangePack(it, pageType) }, failed)
    }

    override fun cancelPacks(subscriberId: String, planList: List<Packs>) {
        view()?.showProgressDialog()
        repository.cancelPacks(subscriberId, planList, done { onPackCancelledSuccess(it) }, failed)
    }

    override fun disconnectPacks(subscriberId: String, planList: List<Packs>, disconnectForRefund: Boolean) {
        view()?.showProgressDialog()
        repository.disconnectPacks(subscriberId, planList, disconnectForRefund, done { onModifySuccess(it) }, failed)
    }

    override fun reconnectPacks(subscriberId: String, planList: List<Packs>) {
        view()?.showProgressDialog()
        repository.reconnectPacks(subscriberId, planList, done { onModifySuccess(it) }, failed)
    }

    override fun schedulePlans(subscriberNo: String, scheduleType: String, selectedPacksList: MutableList<Packs>) {
        view()?.showProgressDialog()
        // The caller's mutable list is passed on as it is; it is not copied here.
        repository.schedulePlans(subscriberNo, scheduleType, selectedPacksList, done { scheduleSuccess(it) }, failed)
    }

    override fun deactivatePack(planId: String, type: String, subscriberId: String) {
        view()?.showProgressDialog()
        repository.deactivatePack(planId, type, subscriberId, done { deactivatePack(it) }, failed)
    }

    companion object {
        /** Page types the modify tabs pass back to the view with their lists. */
        const val DISCONNECT = "DISCONNECT"
        const val RECONNECT = "RECONNECT"
        const val CANCEL = "CANCEL"
        const val DISCONNECT_FOR_REFUND = "DISCONNECT_FOR_REFUND"
    }
}
