package com.selbera.lcoapp.android.injection.component;

import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_CartSummaryActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_ConfirmationDetailActivity;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ActivationReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_AddPacksFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_AddSubuserFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_AlertFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_BillFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ChangePasswordAlertDialog;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CreateTicketFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CustomerBillsFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CustomerProfileFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CustomerSelectionFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CustomerSelectionPackFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CustomerServiceFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_DashboardFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_DownloadFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_EcrfFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_EditCustomerProfileFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_EditEcrfFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_EditLcoFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_EditSubuserFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ExpiredReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ExpiryReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ForgotPasswordDialogFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_HeadendFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_HelpFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_KycReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ListSubuserFragment;
import com.selbera.lcoapp.android.ui.home.MainActivity;
import com.selbera.lcoapp.android.ui.home.cart.CartSummaryActivity;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.CustomerBillsFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.CustomerProfileFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.EditCustomerProfileFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.CustomerSelectionFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.ConfirmDetailActivity;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.CustomerSelectionPackFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.CustomerServiceFragment;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.SubscriberListFragment;
import com.selbera.lcoapp.android.ui.home.customer.tickets.TicketFragment;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.CreateTicketFragment;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.MqTicketFragment;
import com.selbera.lcoapp.android.ui.home.dashboard.DashboardFragment;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.PayForBoxFragment;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.TopUpFragment;
import com.selbera.lcoapp.android.ui.home.more.MoreFragment;
import com.selbera.lcoapp.android.ui.home.more.device.osd.OsdFragment;
import com.selbera.lcoapp.android.ui.home.more.device.replace.ReplaceFragment;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.RetrackFragment;
import com.selbera.lcoapp.android.ui.home.more.download.DownloadFragment;
import com.selbera.lcoapp.android.ui.home.more.ecrf.EcrfFragment;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.EditEcrfFragment;
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.SignatureDialog;
import com.selbera.lcoapp.android.ui.home.more.help.HelpFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.ProfileFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.AddSubUserFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.EditLcoFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.ChangePasswordAlertDialog;
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.EditSubUserFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.ListSubUserFragment;
import com.selbera.lcoapp.android.ui.home.more.report.activation.ActivationReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.bills.BillReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.EKycFragment;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.ExpiredFragment;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expiry.ExpiryFragment;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.ModifiedCustomerReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.payment.PaymentReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.refund.RefundReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.ScheduleFragment;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.StbReplacementFragment;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.TermsAndConditionsFragment;
import com.selbera.lcoapp.android.ui.home.notification.NotificationFragment;
import com.selbera.lcoapp.android.ui.home.notification.NotificationHandlerService;
import com.selbera.lcoapp.android.ui.home.notification.alert.AlertFragment;
import com.selbera.lcoapp.android.ui.home.notification.headend.HeadendFragment;
import com.selbera.lcoapp.android.ui.home.product.ProductFragment;
import com.selbera.lcoapp.android.ui.home.product.addpacks.AddPacksFragment;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.PackFragment;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackUpdateMobileNumberDialogFragment;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmDialogFragment;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.ModifyPacksFragment;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.ModifyFragment;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.SingleOneDigitalPacksFragment;
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity;
import com.selbera.lcoapp.android.ui.home.product.renewpack.RenewPackFragment;
import com.selbera.lcoapp.android.ui.home.product.renewpack.pack.RenewFragment;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.ScheduleBasePackFragment;
import com.selbera.lcoapp.android.ui.home.session.SessionExpiredDialog;
import com.selbera.lcoapp.android.ui.login.LoginActivity;
import com.selbera.lcoapp.android.ui.login.forgotpassword.ForgotPasswordDialogFragment;
import com.selbera.lcoapp.android.ui.splash.SplashScreenActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the app. It holds one provider of a per-class injector factory for each
 * activity, fragment, dialog and service listed in the map below, and hands that map to a
 * dispatching injector. Every provider field must be assigned before either private method below
 * runs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field wraps the factory for one screen's subcomponent, so the factory is only fetched
   * when an instance of that class is injected. Every field is used as exactly one value in the
   * class-keyed map, and the key must be the class the factory is declared for.
   */
  private Provider<FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent.Factory>
      activationReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent.Factory>
      addPacksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent.Factory>
      addSubUserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent.Factory>
      alertFragmentSubcomponentFactoryProvider;

  /**
   * The module name differs from the screen it serves. This provider is paired with
   * BillReportFragment.class in the map.
   */
  private Provider<FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent.Factory>
      billReportFragmentSubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent.Factory>
      cartSummaryActivitySubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent.Factory>
      changePasswordAlertDialogSubcomponentFactoryProvider;

  /**
   * The module name differs from the screen it serves. This provider is paired with
   * ConfirmDetailActivity.class in the map.
   */
  private Provider<ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent.Factory>
      confirmDetailActivitySubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent.Factory>
      createTicketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent.Factory>
      customerBillsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent.Factory>
      customerProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent.Factory>
      customerSelectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent.Factory>
      customerSelectionPackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent.Factory>
      customerServiceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent.Factory>
      dashboardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_DownloadFragment.DownloadFragmentSubcomponent.Factory>
      downloadFragmentSubcomponentFactoryProvider;

  /**
   * Declared in the KycReportFragment module but produces the EKycFragment subcomponent. It is
   * paired with EKycFragment.class in the map.
   */
  private Provider<FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent.Factory>
      eKycFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent.Factory>
      ecrfFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditCustomerProfileFragment.EditCustomerProfileFragmentSubcomponent.Factory>
      editCustomerProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent.Factory>
      editEcrfFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent.Factory>
      editLcoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent.Factory>
      editSubUserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent.Factory>
      expiredFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ExpiryReportFragment.ExpiryFragmentSubcomponent.Factory>
      expiryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent.Factory>
      forgotPasswordDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent.Factory>
      headendFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent.Factory>
      helpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ListSubuserFragment.ListSubUserFragmentSubcomponent.Factory>
      listSubUserFragmentSubcomponentFactoryProvider;

  /**
   * Builds a new class-to-factory map on every call. It reads the provider fields at call time, so
   * calling it before they are assigned would store unset entries. Each key is the concrete class
   * whose instance gets injected. A class with no entry here cannot be injected through the
   * dispatching injector.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // 62 is the expected size and matches the number of put calls below: 6 activities, 1 service
    // and 55 fragments and dialogs. Keep it in step when adding or removing an entry. Each value
    // is cast to the raw Provider type because a Provider of a specific subcomponent factory is
    // not a Provider of AndroidInjector.Factory<?> under Java's generic rules. The cast is
    // unchecked, so the compiler cannot catch a key paired with the wrong factory. Such a mismatch
    // only surfaces when that class is injected. A class put twice would leave one of the two
    // factories unused, so each key must appear once.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(62)
        .put(PackDetailActivity.class,
        (Provider) packDetailActivitySubcomponentFactoryProvider)
        .put(CartSummaryActivity.class,
        (Provider) cartSummaryActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(SplashScreenActivity.class,
        (Provider) splashScreenActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(ConfirmDetailActivity.class,
        (Provider) confirmDetailActivitySubcomponentFactoryProvider)
        .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider)
        .put(NotificationFragment.class,
        (Provider) notificationFragmentSubcomponentFactoryProvider)
        .put(ForgotPasswordDialogFragment.class,
        (Provider) forgotPasswordDialogFragmentSubcomponentFactoryProvider)
        .put(TicketFragment.class, (Provider) ticketFragmentSubcomponentFactoryProvider)
        .put(CreateTicketFragment.class,
        (Provider) createTicketFragmentSubcomponentFactoryProvider)
        .put(CustomerProfileFragment.class,
        (Provider) customerProfileFragmentSubcomponentFactoryProvider)
        .put(CustomerServiceFragment.class,
        (Provider) customerServiceFragmentSubcomponentFactoryProvider)
        .put(CustomerBillsFragment.class,
        (Provider) customerBillsFragmentSubcomponentFactoryProvider)
        .put(RetrackFragment.class, (Provider) retrackFragmentSubcomponentFactoryProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
        .put(AddSubUserFragment.class, (Provider) addSubUserFragmentSubcomponentFactoryProvider)
        .put(ListSubUserFragment.class, (Provider) listSubUserFragmentSubcomponentFactoryProvider)
        .put(EditLcoFragment.class, (Provider) editLcoFragmentSubcomponentFactoryProvider)
        .put(EditSubUserFragment.class, (Provider) editSubUserFragmentSubcomponentFactoryProvider)
        .put(OsdFragment.class, (Provider) osdFragmentSubcomponentFactoryProvider)
        .put(PackFragment.class, (Provider) packFragmentSubcomponentFactoryProvider)
        .put(ReplaceFragment.class, (Provider) replaceFragmentSubcomponentFactoryProvider)
        .put(ActivationReportFragment.class,
        (Provider) activationReportFragmentSubcomponentFactoryProvider)
        .put(EditEcrfFragment.class, (Provider) editEcrfFragmentSubcomponentFactoryProvider)
        .put(ExpiredFragment.class, (Provider) expiredFragmentSubcomponentFactoryProvider)
        .put(ChangePasswordAlertDialog.class,
        (Provider) changePasswordAlertDialogSubcomponentFactoryProvider)
        .put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider)
        .put(RefundReportFragment.class,
        (Provider) refundReportFragmentSubcomponentFactoryProvider)
        .put(StbReplacementFragment.class,
        (Provider) stbReplacementFragmentSubcomponentFactoryProvider)
        .put(EKycFragment.class, (Provider) eKycFragmentSubcomponentFactoryProvider)
        .put(PaymentReportFragment.class,
        (Provider) paymentReportFragmentSubcomponentFactoryProvider)
        .put(AddPacksFragment.class, (Provider) addPacksFragmentSubcomponentFactoryProvider)
        .put(AlertFragment.class, (Provider) alertFragmentSubcomponentFactoryProvider)
        .put(ModifyPacksFragment.class, (Provider) modifyPacksFragmentSubcomponentFactoryProvider)
        .put(ModifyFragment.class, (Provider) modifyFragmentSubcomponentFactoryProvider)
        .put(ScheduleBasePackFragment.class,
        (Provider) scheduleBasePackFragmentSubcomponentFactoryProvider)
        .put(SingleOneDigitalPacksFragment.class,
        (Provider) singleOneDigitalPacksFragmentSubcomponentFactoryProvider)
        .put(ExpiryFragment.class, (Provider) expiryFragmentSubcomponentFactoryProvider)
        .put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentFactoryProvider)
        .put(TopUpFragment.class, (Provider) topUpFragmentSubcomponentFactoryProvider)
        .put(DownloadFragment.class, (Provider) downloadFragmentSubcomponentFactoryProvider)
        .put(RenewFragment.class, (Provider) renewFragmentSubcomponentFactoryProvider)
        .put(RenewPackFragment.class, (Provider) renewPackFragmentSubcomponentFactoryProvider)
        .put(SignatureDialog.class, (Provider) signatureDialogSubcomponentFactoryProvider)
        .put(EcrfFragment.class, (Provider) ecrfFragmentSubcomponentFactoryProvider)
        .put(EditCustomerProfileFragment.class,
        (Provider) editCustomerProfileFragmentSubcomponentFactoryProvider)
        .put(PayForBoxFragment.class, (Provider) payForBoxFragmentSubcomponentFactoryProvider)
        .put(ModifiedCustomerReportFragment.class,
        (Provider) modifiedCustomerReportFragmentSubcomponentFactoryProvider)
        .put(BillReportFragment.class, (Provider) billReportFragmentSubcomponentFactoryProvider)
        .put(CustomerSelectionFragment.class,
        (Provider) customerSelectionFragmentSubcomponentFactoryProvider)
        .put(CustomerSelectionPackFragment.class,
        (Provider) customerSelectionPackFragmentSubcomponentFactoryProvider)
        .put(HeadendFragment.class, (Provider) headendFragmentSubcomponentFactoryProvider)
        .put(HelpFragment.class, (Provider) helpFragmentSubcomponentFactoryProvider)
        .put(OttPackUpdateMobileNumberDialogFragment.class,
        (Provider) ottPackUpdateMobileNumberDialogFragmentSubcomponentFactoryProvider)
        .put(OtPConfirmDialogFragment.class,
        (Provider) otPConfirmDialogFragmentSubcomponentFactoryProvider)
        .put(ProductFragment.class, (Provider) productFragmentSubcomponentFactoryProvider)
        .put(MqTicketFragment.class, (Provider) mqTicketFragmentSubcomponentFactoryProvider)
        .put(TermsAndConditionsFragment.class,
        (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider)
        .put(SubscriberListFragment.class,
        (Provider) subscriberListFragmentSubcomponentFactoryProvider)
        .put(NotificationHandlerService.class,
        (Provider) notificationHandlerServiceSubcomponentFactoryProvider)
        .put(SessionExpiredDialog.class, (Provider) sessionExpiredDialogSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Creates a new dispatching injector each time, backed by a freshly built map. Callers that hold
   * on to the result keep that map's providers. The factories themselves are still fetched lazily
   * on each injection.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second argument is the string-keyed contribution map. It is always empty here because
    // every binding in this component is keyed by Class, so lookups rely entirely on the
    // class-keyed map.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

}
