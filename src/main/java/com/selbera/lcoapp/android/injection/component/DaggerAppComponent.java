package com.selbera.lcoapp.android.injection.component;

import android.content.Context;

import com.google.gson.Gson;
import com.selbera.lcoapp.android.api.request.handler.FileUploadApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.api.request.handler.PaymentHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ReportHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler;
import com.selbera.lcoapp.android.base.FirebaseContract;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_CartSummaryActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_ConfirmationDetailActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_LoginActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_MainActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_PackDetailActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_SplashScreenActivity;
import com.selbera.lcoapp.android.injection.module.AppDatabaseModule;
import com.selbera.lcoapp.android.injection.module.ConfigModule;
import com.selbera.lcoapp.android.injection.module.DialogModule_SessionDialog;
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
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ModifiedCustomerFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ModifyFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ModifyPacksFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_MoreFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_NewMqTicketFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_NewTermsFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_NotificationFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_OsdFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_OtPConfirmDialogFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_OttPackDialogFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_PacksFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_PayForBoxFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_PaymentReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ProductFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ProfileFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_RefundReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_RenewFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_RenewPacksFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ReplaceFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_RetrackFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ScheduleBasePackFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ScheduleReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_SignatureDialog;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_SingleOneDigitalPacksFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_StbReplacementReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_SubscriberListFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_TicketFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_TopUpFragment;
import com.selbera.lcoapp.android.injection.module.GsonModule;
import com.selbera.lcoapp.android.injection.module.RetrofitModule;
import com.selbera.lcoapp.android.injection.module.ui.notification.NotificationServiceModule_MessagingService;
import com.melvebex.api.session.CookieGenerator;
import com.melvebex.arc.inject.modules.AppModule;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The single object graph behind AppComponent. It is final, so it cannot be subclassed. Its
 * constructor is private, so builder() is the only way to get one. Every dependency is held as a
 * javax.inject Provider, and callers obtain the instance through get(). Whether repeated get()
 * calls return the same object depends on how each binding is scoped, not on these fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The "$app_liveReleaseProvider" part belongs to the field name as written. The dollar sign is a
   * legal Java identifier character, so any reference to this field must spell it exactly, suffix
   * included. X509TrustManager is the javax.net.ssl interface that decides whether a server's
   * certificate chain is accepted.
   */
  private Provider<X509TrustManager> providesTrustManager$app_liveReleaseProvider;

  /**
   * Retrofit sends requests through an OkHttpClient and turns request and response bodies into
   * objects through Converter.Factory instances. That is why these three types sit next to each
   * other.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Converter.Factory> providesGsonFactoryProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<PreferenceManager> providesPrefManagerProvider;

  /**
   * The base URL is bound as a plain String. Nothing in its type separates it from any other
   * String value, so keep its provider distinct when adding further string dependencies.
   */
  private Provider<String> providesBaseUrlProvider;

  /**
   * Each API handler type has exactly one provider field. A new handler type therefore needs its
   * own field rather than sharing an existing one.
   */
  private Provider<SubUserApiHandler> subUserApiHandlerProvider;

  private Provider<LcoApiHandler> lcoApiHandlerProvider;

  private Provider<StatApiHandler> statApiHandlerProvider;

  private Provider<PaymentHandler> paymentHandlerProvider;

  private Provider<ProductApiHandler> productApiHandlerProvider;

  private Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  private Provider<ReportHandler> reportHandlerProvider;

  private Provider<FileUploadApiHandler> fileUploadApiHandlerProvider;

  private Provider<CookieGenerator> providesCookieGeneratorProvider;

  private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

  private Provider<AppDatabase> providesDatabaseProvider;

  /**
   * The "$kotlinarc_releaseProvider" suffix is likewise part of the name and must be kept verbatim
   * wherever this field is used.
   */
  private Provider<Context> providesGlobalContext$kotlinarc_releaseProvider;

  private Provider<FirebaseContract> firebaseContractProvider;

  /**
   * From here on, each field holds the Subcomponent.Factory for one screen: a dialog, activity or
   * fragment. Each factory type is nested inside that screen's module class. Renaming or moving
   * the nested type, or the module, changes the declared type of the matching field here.
   */
  private Provider<DialogModule_SessionDialog.SessionExpiredDialogSubcomponent.Factory> sessionExpiredDialogSubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_NotificationFragment.NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_TicketFragment.TicketFragmentSubcomponent.Factory> ticketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent.Factory> createTicketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent.Factory> alertFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ScheduleReportFragment.ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent.Factory> addSubUserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ListSubuserFragment.ListSubUserFragmentSubcomponent.Factory> listSubUserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent.Factory> editSubUserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ProductFragment.ProductFragmentSubcomponent.Factory> productFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_OsdFragment.OsdFragmentSubcomponent.Factory> osdFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_DownloadFragment.DownloadFragmentSubcomponent.Factory> downloadFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent.Factory> customerSelectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent.Factory> customerSelectionPackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_PacksFragment.PackFragmentSubcomponent.Factory> packFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ModifyFragment.ModifyFragmentSubcomponent.Factory> modifyFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ModifyPacksFragment.ModifyPacksFragmentSubcomponent.Factory> modifyPacksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_RenewFragment.RenewFragmentSubcomponent.Factory> renewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_RenewPacksFragment.RenewPackFragmentSubcomponent.Factory> renewPackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent.Factory> headendFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_RetrackFragment.RetrackFragmentSubcomponent.Factory> retrackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent.Factory> addPacksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_NewTermsFragment.TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent.Factory> editLcoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent.Factory> customerProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_SingleOneDigitalPacksFragment.SingleOneDigitalPacksFragmentSubcomponent.Factory> singleOneDigitalPacksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditCustomerProfileFragment.EditCustomerProfileFragmentSubcomponent.Factory> editCustomerProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ScheduleBasePackFragment.ScheduleBasePackFragmentSubcomponent.Factory> scheduleBasePackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_SubscriberListFragment.SubscriberListFragmentSubcomponent.Factory> subscriberListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_PayForBoxFragment.PayForBoxFragmentSubcomponent.Factory> payForBoxFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_TopUpFragment.TopUpFragmentSubcomponent.Factory> topUpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent.Factory> ecrfFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent.Factory> editEcrfFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ModifiedCustomerFragment.ModifiedCustomerReportFragmentSubcomponent.Factory> modifiedCustomerReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_StbReplacementReportFragment.StbReplacementFragmentSubcomponent.Factory> stbReplacementFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_RefundReportFragment.RefundReportFragmentSubcomponent.Factory> refundReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent.Factory> billReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ExpiryReportFragment.ExpiryFragmentSubcomponent.Factory> expiryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_PaymentReportFragment.PaymentReportFragmentSubcomponent.Factory> paymentReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ReplaceFragment.ReplaceFragmentSubcomponent.Factory> replaceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent.Factory> expiredFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent.Factory> activationReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent.Factory> eKycFragmentSubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_SplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent.Factory> forgotPasswordDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent.Factory> changePasswordAlertDialogSubcomponentFactoryProvider;

  /**
   * This is the only entry that serves neither an activity, a fragment nor a dialog. It holds the
   * factory for the messaging service's subcomponent, declared in
   * NotificationServiceModule_MessagingService.
   */
  private Provider<NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent.Factory> notificationHandlerServiceSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_OtPConfirmDialogFragment.OtPConfirmDialogFragmentSubcomponent.Factory> otPConfirmDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent.Factory> ottPackUpdateMobileNumberDialogFragmentSubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent.Factory> packDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent.Factory> confirmDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent.Factory> cartSummaryActivitySubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_NewMqTicketFragment.MqTicketFragmentSubcomponent.Factory> mqTicketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent.Factory> customerServiceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent.Factory> customerBillsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_SignatureDialog.SignatureDialogSubcomponent.Factory> signatureDialogSubcomponentFactoryProvider;

  /**
   * The five modules are passed straight on. This constructor keeps no reference to them and
   * checks none of them for null. After construction, every Provider field holds whatever
   * initialize has assigned; a field it leaves unset stays null.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      RetrofitModule retrofitModuleParam,
      ConfigModule configModuleParam,
      GsonModule gsonModuleParam,
      AppDatabaseModule appDatabaseModuleParam) {
    // initialize is the constructor's only step. Because the fields are not final, they can be
    // assigned from that method rather than in the constructor body.
    initialize(appModuleParam, retrofitModuleParam, configModuleParam, gsonModuleParam, appDatabaseModuleParam);
  }

  /**
   * Each call returns a new Builder, so two callers never share builder state. Because the
   * constructor is private, going through a Builder is the only way to create this component.
   */
  public static Builder builder() {
    return new Builder();
  }
}
