/*
 * Registers a dagger.android injector for each fragment and dialog type listed below. The abstract
 * methods are never called. Each one's return type becomes the @ClassKey under which its
 * subcomponent factory sits in the component's class-keyed injector map, and the holder it names
 * declares that subcomponent and the per-screen module the subcomponent installs. When an instance
 * is injected, the dispatching injector looks up the instance's exact runtime class in that map,
 * creates a fresh subcomponent for that one instance and injects its members. A type that asks for
 * injection but has no entry here fails that lookup with IllegalArgumentException.
 */
package com.selbera.lcoapp.android.injection.module

import com.selbera.lcoapp.android.ui.home.customer.customerbills.CustomerBillsFragment
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.CustomerProfileFragment
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.EditCustomerProfileFragment
import com.selbera.lcoapp.android.ui.home.customer.customerselection.CustomerSelectionFragment
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.CustomerSelectionPackFragment
import com.selbera.lcoapp.android.ui.home.customer.customerservice.CustomerServiceFragment
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.SubscriberListFragment
import com.selbera.lcoapp.android.ui.home.customer.tickets.TicketFragment
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.CreateTicketFragment
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.MqTicketFragment
import com.selbera.lcoapp.android.ui.home.dashboard.DashboardFragment
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.PayForBoxFragment
import com.selbera.lcoapp.android.ui.home.dashboard.topup.TopUpFragment
import com.selbera.lcoapp.android.ui.home.more.MoreFragment
import com.selbera.lcoapp.android.ui.home.more.device.osd.OsdFragment
import com.selbera.lcoapp.android.ui.home.more.device.replace.ReplaceFragment
import com.selbera.lcoapp.android.ui.home.more.device.retrack.RetrackFragment
import com.selbera.lcoapp.android.ui.home.more.download.DownloadFragment
import com.selbera.lcoapp.android.ui.home.more.ecrf.EcrfFragment
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.EditEcrfFragment
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.SignatureDialog
import com.selbera.lcoapp.android.ui.home.more.help.HelpFragment
import com.selbera.lcoapp.android.ui.home.more.profile.ProfileFragment
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.AddSubUserFragment
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.EditLcoFragment
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.ChangePasswordAlertDialog
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.EditSubUserFragment
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.ListSubUserFragment
import com.selbera.lcoapp.android.ui.home.more.report.activation.ActivationReportFragment
import com.selbera.lcoapp.android.ui.home.more.report.bills.BillReportFragment
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.EKycFragment
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.ExpiredFragment
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expiry.ExpiryFragment
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.ModifiedCustomerReportFragment
import com.selbera.lcoapp.android.ui.home.more.report.payment.PaymentReportFragment
import com.selbera.lcoapp.android.ui.home.more.report.refund.RefundReportFragment
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.ScheduleFragment
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.StbReplacementFragment
import com.selbera.lcoapp.android.ui.home.more.termsconditions.TermsAndConditionsFragment
import com.selbera.lcoapp.android.ui.home.notification.NotificationFragment
import com.selbera.lcoapp.android.ui.home.notification.alert.AlertFragment
import com.selbera.lcoapp.android.ui.home.notification.headend.HeadendFragment
import com.selbera.lcoapp.android.ui.home.product.ProductFragment
import com.selbera.lcoapp.android.ui.home.product.addpacks.AddPacksFragment
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.PackFragment
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackUpdateMobileNumberDialogFragment
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmDialogFragment
import com.selbera.lcoapp.android.ui.home.product.modifypacks.ModifyPacksFragment
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.ModifyFragment
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.SingleOneDigitalPacksFragment
import com.selbera.lcoapp.android.ui.home.product.renewpack.RenewPackFragment
import com.selbera.lcoapp.android.ui.home.product.renewpack.pack.RenewFragment
import com.selbera.lcoapp.android.ui.home.product.schedulebase.ScheduleBasePackFragment
import com.selbera.lcoapp.android.ui.login.forgotpassword.ForgotPasswordDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Sets up dagger.android injection for the fragments and dialog fragments; each method names one
 * holder module FragmentMvpModule_<Method>, which is kept as source.
 */
@Module
abstract class FragmentMvpModule {
    /**
     * The return type ActivationReportFragment is the map key. The method name only decides the
     * holder, FragmentMvpModule_ActivationReportFragment.
     */
    @ContributesAndroidInjector
    abstract fun activationReportFragment(): ActivationReportFragment

    /**
     * The key matches AddPacksFragment exactly, so a subclass of it gets no injector from this
     * entry and needs a method of its own.
     */
    @ContributesAndroidInjector
    abstract fun addPacksFragment(): AddPacksFragment

    /**
     * The holder follows the method's spelling, FragmentMvpModule_AddSubuserFragment, even though
     * the type is AddSubUserFragment.
     */
    @ContributesAndroidInjector
    abstract fun addSubuserFragment(): AddSubUserFragment

    @ContributesAndroidInjector
    abstract fun alertFragment(): AlertFragment

    /**
     * The method and type names differ. The holder is FragmentMvpModule_BillFragment, while the
     * key is BillReportFragment.
     */
    @ContributesAndroidInjector
    abstract fun billFragment(): BillReportFragment

    /**
     * A second method returning ChangePasswordAlertDialog would add the same class key twice, and
     * Dagger rejects that when it builds the graph.
     */
    @ContributesAndroidInjector
    abstract fun changePasswordAlertDialog(): ChangePasswordAlertDialog

    @ContributesAndroidInjector
    abstract fun createTicketFragment(): CreateTicketFragment

    @ContributesAndroidInjector
    abstract fun customerBillsFragment(): CustomerBillsFragment

    @ContributesAndroidInjector
    abstract fun customerProfileFragment(): CustomerProfileFragment

    @ContributesAndroidInjector
    abstract fun customerSelectionFragment(): CustomerSelectionFragment

    @ContributesAndroidInjector
    abstract fun customerSelectionPackFragment(): CustomerSelectionPackFragment

    @ContributesAndroidInjector
    abstract fun customerServiceFragment(): CustomerServiceFragment

    @ContributesAndroidInjector
    abstract fun dashboardFragment(): DashboardFragment

    /**
     * Installs DownloadModule through the holder FragmentMvpModule_DownloadFragment.
     */
    @ContributesAndroidInjector
    abstract fun downloadFragment(): DownloadFragment

    /**
     * EcrfFragment's subcomponent installs EcrfModule, while EditEcrfFragment's subcomponent
     * installs EditEcrfModule.
     */
    @ContributesAndroidInjector
    abstract fun ecrfFragment(): EcrfFragment

    /**
     * The holder installs CustomerProfileModule rather than a module named after the edit screen.
     */
    @ContributesAndroidInjector
    abstract fun editCustomerProfileFragment(): EditCustomerProfileFragment

    @ContributesAndroidInjector
    abstract fun editEcrfFragment(): EditEcrfFragment

    /**
     * Installs EditLcoModule through the holder FragmentMvpModule_EditLcoFragment.
     */
    @ContributesAndroidInjector
    abstract fun editLcoFragment(): EditLcoFragment

    /**
     * The holder FragmentMvpModule_EditSubuserFragment declares EditSubUserFragmentSubcomponent.
     * The holder class follows the method name, and the subcomponent follows the type name.
     */
    @ContributesAndroidInjector
    abstract fun editSubuserFragment(): EditSubUserFragment

    /**
     * The key is ExpiredFragment. Its holder installs ReportModule, the same module the expiry
     * report below installs, with each screen in its own subcomponent instance.
     */
    @ContributesAndroidInjector
    abstract fun expiredReportFragment(): ExpiredFragment

    @ContributesAndroidInjector
    abstract fun expiryReportFragment(): ExpiryFragment

    @ContributesAndroidInjector
    abstract fun forgotPasswordDialogFragment(): ForgotPasswordDialogFragment

    /**
     * Its module, HeadendFragmentModule, sits in the ui.alert package.
     */
    @ContributesAndroidInjector
    abstract fun headendFragment(): HeadendFragment

    @ContributesAndroidInjector
    abstract fun helpFragment(): HelpFragment

    /**
     * The key is EKycFragment and the holder is FragmentMvpModule_KycReportFragment, so search by
     * the method name to find its wiring.
     */
    @ContributesAndroidInjector
    abstract fun kycReportFragment(): EKycFragment

    @ContributesAndroidInjector
    abstract fun listSubuserFragment(): ListSubUserFragment

    /**
     * The key is ModifiedCustomerReportFragment, and the holder name drops Report, as the method
     * name does.
     */
    @ContributesAndroidInjector
    abstract fun modifiedCustomerFragment(): ModifiedCustomerReportFragment

    @ContributesAndroidInjector
    abstract fun modifyFragment(): ModifyFragment

    @ContributesAndroidInjector
    abstract fun modifyPacksFragment(): ModifyPacksFragment

    @ContributesAndroidInjector
    abstract fun moreFragment(): MoreFragment

    /**
     * The key is MqTicketFragment, and the holder is FragmentMvpModule_NewMqTicketFragment.
     */
    @ContributesAndroidInjector
    abstract fun newMqTicketFragment(): MqTicketFragment

    /**
     * The key is TermsAndConditionsFragment, and the holder is FragmentMvpModule_NewTermsFragment.
     */
    @ContributesAndroidInjector
    abstract fun newTermsFragment(): TermsAndConditionsFragment

    @ContributesAndroidInjector
    abstract fun notificationFragment(): NotificationFragment

    @ContributesAndroidInjector
    abstract fun osdFragment(): OsdFragment

    @ContributesAndroidInjector
    abstract fun otPConfirmDialogFragment(): OtPConfirmDialogFragment

    /**
     * The key is OttPackUpdateMobileNumberDialogFragment, and the holder is
     * FragmentMvpModule_OttPackDialogFragment.
     */
    @ContributesAndroidInjector
    abstract fun ottPackDialogFragment(): OttPackUpdateMobileNumberDialogFragment

    /**
     * The method is plural and the type singular. The key is PackFragment, and the holder is
     * FragmentMvpModule_PacksFragment.
     */
    @ContributesAndroidInjector
    abstract fun packsFragment(): PackFragment

    @ContributesAndroidInjector
    abstract fun payForBoxFragment(): PayForBoxFragment

    @ContributesAndroidInjector
    abstract fun paymentReportFragment(): PaymentReportFragment

    @ContributesAndroidInjector
    abstract fun productFragment(): ProductFragment

    @ContributesAndroidInjector
    abstract fun profileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun refundReportFragment(): RefundReportFragment

    @ContributesAndroidInjector
    abstract fun renewFragment(): RenewFragment

    /**
     * renewPacksFragment maps to RenewPackFragment, which is a different key from RenewFragment
     * above.
     */
    @ContributesAndroidInjector
    abstract fun renewPacksFragment(): RenewPackFragment

    @ContributesAndroidInjector
    abstract fun replaceFragment(): ReplaceFragment

    @ContributesAndroidInjector
    abstract fun retrackFragment(): RetrackFragment

    @ContributesAndroidInjector
    abstract fun scheduleBasePackFragment(): ScheduleBasePackFragment

    /**
     * The key is ScheduleFragment, which is distinct from ScheduleBasePackFragment above, so each
     * screen needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun scheduleReportFragment(): ScheduleFragment

    @ContributesAndroidInjector
    abstract fun signatureDialog(): SignatureDialog

    @ContributesAndroidInjector
    abstract fun singleOneDigitalPacksFragment(): SingleOneDigitalPacksFragment

    /**
     * The key is StbReplacementFragment, and the holder is
     * FragmentMvpModule_StbReplacementReportFragment.
     */
    @ContributesAndroidInjector
    abstract fun stbReplacementReportFragment(): StbReplacementFragment

    @ContributesAndroidInjector
    abstract fun subscriberListFragment(): SubscriberListFragment

    @ContributesAndroidInjector
    abstract fun ticketFragment(): TicketFragment

    /**
     * The order of the methods has no effect, because entries are looked up by class, not by
     * position.
     */
    @ContributesAndroidInjector
    abstract fun topUpFragment(): TopUpFragment
}
