package com.selbera.lcoapp.android.injection.component;
import com.selbera.lcoapp.android.api.request.handler.FileUploadApiHandler;
import com.selbera.lcoapp.android.api.request.handler.FileUploadApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.PaymentHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.ReportHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler_Factory;
import com.selbera.lcoapp.android.base.FirebaseContract;
import com.selbera.lcoapp.android.base.FirebaseContract_Factory;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_CartSummaryActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_ConfirmationDetailActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_LoginActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_MainActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_PackDetailActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_SplashScreenActivity;
import com.selbera.lcoapp.android.injection.module.AppDatabaseModule;
import com.selbera.lcoapp.android.injection.module.AppDatabaseModule_ProvidesDatabaseFactory;
import com.selbera.lcoapp.android.injection.module.AppDatabaseModule_ProvidesPrefManagerFactory;
import com.selbera.lcoapp.android.injection.module.ConfigModule;
import com.selbera.lcoapp.android.injection.module.ConfigModule_ProvidesBaseUrlFactory;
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
import com.selbera.lcoapp.android.injection.module.GsonModule_ProvidesGsonFactory;
import com.selbera.lcoapp.android.injection.module.GsonModule_ProvidesGsonFactoryFactory;
import com.selbera.lcoapp.android.injection.module.RetrofitModule;
import com.selbera.lcoapp.android.injection.module.RetrofitModule_ProvidesCookieGeneratorFactory;
import com.selbera.lcoapp.android.injection.module.RetrofitModule_ProvidesLoggingInterceptorFactory;
import com.selbera.lcoapp.android.injection.module.RetrofitModule_ProvidesOkHttpClientFactory;
import com.selbera.lcoapp.android.injection.module.RetrofitModule_ProvidesRetrofitFactory;
import com.selbera.lcoapp.android.injection.module.RetrofitModule_ProvidesTrustManager$app_liveReleaseFactory;
import com.selbera.lcoapp.android.injection.module.ui.notification.NotificationServiceModule_MessagingService;
import com.melvebex.arc.inject.modules.AppModule;
import com.melvebex.arc.inject.modules.AppModule_ProvidesGlobalContext$kotlinarc_releaseFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * This class holds one Provider per binding. Those wrapped in DoubleCheck yield a single instance
 * per component, while the rest build a new object on each get(). A second component instance has
 * its own separate singletons, so the app should create and keep exactly one for shared state such
 * as the database and HTTP client to be truly shared.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field is unscoped, so reading it can give a different string over time if the config
   * module allows that. See 533.
   */
  private Provider<String> providesBaseUrlProvider;

  /**
   * The field is assigned at 551 and wrapped in DoubleCheck, so every injection within this
   * component gets the same handler.
   */
  private Provider<FileUploadApiHandler> fileUploadApiHandlerProvider;

  /**
   * The field is assigned at 552 and cached, giving one FirebaseContract per component.
   */
  private Provider<FirebaseContract> firebaseContractProvider;

  private Provider<ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent.Factory> cartSummaryActivitySubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent.Factory> confirmDetailActivitySubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent.Factory> forgotPasswordDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent.Factory> createTicketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent.Factory> customerProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent.Factory> customerServiceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent.Factory> customerBillsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent.Factory> addSubUserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent.Factory> editLcoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent.Factory> editSubUserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent.Factory> activationReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent.Factory> editEcrfFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent.Factory> expiredFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent.Factory> changePasswordAlertDialogSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent.Factory> eKycFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent.Factory> addPacksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent.Factory> alertFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ExpiryReportFragment.ExpiryFragmentSubcomponent.Factory> expiryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_DownloadFragment.DownloadFragmentSubcomponent.Factory> downloadFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent.Factory> ecrfFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditCustomerProfileFragment.EditCustomerProfileFragmentSubcomponent.Factory> editCustomerProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent.Factory> billReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent.Factory> customerSelectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent.Factory> customerSelectionPackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent.Factory> headendFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;

  /**
   * This method only wires providers together. create() and DoubleCheck.provider() store
   * references and build nothing, so no network client, database or preference store exists when
   * it returns. Each object is made on the first get() of its provider, on the calling thread, and
   * any failure in a module method surfaces there rather than here. The modules passed in are kept
   * by the factories and are consulted on every later get(), not only during this call.
   */
  private void initialize(final AppModule appModule, final RetrofitModule retrofitModule,
      final ConfigModule configModule, final GsonModule gsonModule,
      final AppDatabaseModule appDatabaseModule) {
    // Each anonymous provider below creates a new subcomponent factory on every get() and caches
    // nothing. They take no references when assigned, so, unlike 533 to 552, their order relative
    // to the other assignments has no effect. A factory object exists only after its provider is
    // asked for one.
    this.packDetailActivitySubcomponentFactoryProvider = new Provider<ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent.Factory get() {
        return new PackDetailActivitySubcomponentFactory();
      }
    };
    // Same pattern as 160: a fresh factory per get(), with nothing captured at assignment time.
    this.cartSummaryActivitySubcomponentFactoryProvider = new Provider<ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent.Factory>() {
      @Override
      public ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent.Factory get() {
        return new CartSummaryActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityMvpModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityMvpModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityMvpModule_SplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityMvpModule_SplashScreenActivity.SplashScreenActivitySubcomponent.Factory get() {
        return new SplashScreenActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityMvpModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityMvpModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.confirmDetailActivitySubcomponentFactoryProvider = new Provider<ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent.Factory get() {
        return new ConfirmDetailActivitySubcomponentFactory();
      }
    };
    this.dashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent.Factory get() {
        return new DashboardFragmentSubcomponentFactory();
      }
    };
    this.notificationFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_NotificationFragment.NotificationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_NotificationFragment.NotificationFragmentSubcomponent.Factory get() {
        return new NotificationFragmentSubcomponentFactory();
      }
    };
    this.forgotPasswordDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent.Factory get() {
        return new ForgotPasswordDialogFragmentSubcomponentFactory();
      }
    };
    this.ticketFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_TicketFragment.TicketFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_TicketFragment.TicketFragmentSubcomponent.Factory get() {
        return new TicketFragmentSubcomponentFactory();
      }
    };
    this.createTicketFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent.Factory get() {
        return new CreateTicketFragmentSubcomponentFactory();
      }
    };
    this.customerProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent.Factory get() {
        return new CustomerProfileFragmentSubcomponentFactory();
      }
    };
    this.customerServiceFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent.Factory get() {
        return new CustomerServiceFragmentSubcomponentFactory();
      }
    };
    this.customerBillsFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent.Factory get() {
        return new CustomerBillsFragmentSubcomponentFactory();
      }
    };
    this.retrackFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_RetrackFragment.RetrackFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_RetrackFragment.RetrackFragmentSubcomponent.Factory get() {
        return new RetrackFragmentSubcomponentFactory();
      }
    };
    this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
        return new ProfileFragmentSubcomponentFactory();
      }
    };
    this.addSubUserFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent.Factory get() {
        return new AddSubUserFragmentSubcomponentFactory();
      }
    };
    this.listSubUserFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ListSubuserFragment.ListSubUserFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ListSubuserFragment.ListSubUserFragmentSubcomponent.Factory get() {
        return new ListSubUserFragmentSubcomponentFactory();
      }
    };
    this.editLcoFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent.Factory get() {
        return new EditLcoFragmentSubcomponentFactory();
      }
    };
    this.editSubUserFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent.Factory get() {
        return new EditSubUserFragmentSubcomponentFactory();
      }
    };
    this.osdFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_OsdFragment.OsdFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_OsdFragment.OsdFragmentSubcomponent.Factory get() {
        return new OsdFragmentSubcomponentFactory();
      }
    };
    this.packFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_PacksFragment.PackFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_PacksFragment.PackFragmentSubcomponent.Factory get() {
        return new PackFragmentSubcomponentFactory();
      }
    };
    this.replaceFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ReplaceFragment.ReplaceFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ReplaceFragment.ReplaceFragmentSubcomponent.Factory get() {
        return new ReplaceFragmentSubcomponentFactory();
      }
    };
    this.activationReportFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent.Factory get() {
        return new ActivationReportFragmentSubcomponentFactory();
      }
    };
    this.editEcrfFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent.Factory get() {
        return new EditEcrfFragmentSubcomponentFactory();
      }
    };
    this.expiredFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent.Factory get() {
        return new ExpiredFragmentSubcomponentFactory();
      }
    };
    this.changePasswordAlertDialogSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent.Factory get() {
        return new ChangePasswordAlertDialogSubcomponentFactory();
      }
    };
    this.moreFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent.Factory get() {
        return new MoreFragmentSubcomponentFactory();
      }
    };
    this.refundReportFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_RefundReportFragment.RefundReportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_RefundReportFragment.RefundReportFragmentSubcomponent.Factory get() {
        return new RefundReportFragmentSubcomponentFactory();
      }
    };
    this.stbReplacementFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_StbReplacementReportFragment.StbReplacementFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_StbReplacementReportFragment.StbReplacementFragmentSubcomponent.Factory get() {
        return new StbReplacementFragmentSubcomponentFactory();
      }
    };
    this.eKycFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent.Factory get() {
        return new EKycFragmentSubcomponentFactory();
      }
    };
    this.paymentReportFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_PaymentReportFragment.PaymentReportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_PaymentReportFragment.PaymentReportFragmentSubcomponent.Factory get() {
        return new PaymentReportFragmentSubcomponentFactory();
      }
    };
    this.addPacksFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent.Factory get() {
        return new AddPacksFragmentSubcomponentFactory();
      }
    };
    this.alertFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent.Factory get() {
        return new AlertFragmentSubcomponentFactory();
      }
    };
    this.modifyPacksFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ModifyPacksFragment.ModifyPacksFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ModifyPacksFragment.ModifyPacksFragmentSubcomponent.Factory get() {
        return new ModifyPacksFragmentSubcomponentFactory();
      }
    };
    this.modifyFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ModifyFragment.ModifyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ModifyFragment.ModifyFragmentSubcomponent.Factory get() {
        return new ModifyFragmentSubcomponentFactory();
      }
    };
    this.scheduleBasePackFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ScheduleBasePackFragment.ScheduleBasePackFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ScheduleBasePackFragment.ScheduleBasePackFragmentSubcomponent.Factory get() {
        return new ScheduleBasePackFragmentSubcomponentFactory();
      }
    };
    this.singleOneDigitalPacksFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_SingleOneDigitalPacksFragment.SingleOneDigitalPacksFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_SingleOneDigitalPacksFragment.SingleOneDigitalPacksFragmentSubcomponent.Factory get() {
        return new SingleOneDigitalPacksFragmentSubcomponentFactory();
      }
    };
    this.expiryFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ExpiryReportFragment.ExpiryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ExpiryReportFragment.ExpiryFragmentSubcomponent.Factory get() {
        return new ExpiryFragmentSubcomponentFactory();
      }
    };
    this.scheduleFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ScheduleReportFragment.ScheduleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ScheduleReportFragment.ScheduleFragmentSubcomponent.Factory get() {
        return new ScheduleFragmentSubcomponentFactory();
      }
    };
    this.topUpFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_TopUpFragment.TopUpFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_TopUpFragment.TopUpFragmentSubcomponent.Factory get() {
        return new TopUpFragmentSubcomponentFactory();
      }
    };
    this.downloadFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_DownloadFragment.DownloadFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_DownloadFragment.DownloadFragmentSubcomponent.Factory get() {
        return new DownloadFragmentSubcomponentFactory();
      }
    };
    this.renewFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_RenewFragment.RenewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_RenewFragment.RenewFragmentSubcomponent.Factory get() {
        return new RenewFragmentSubcomponentFactory();
      }
    };
    this.renewPackFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_RenewPacksFragment.RenewPackFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_RenewPacksFragment.RenewPackFragmentSubcomponent.Factory get() {
        return new RenewPackFragmentSubcomponentFactory();
      }
    };
    this.signatureDialogSubcomponentFactoryProvider = new Provider<FragmentMvpModule_SignatureDialog.SignatureDialogSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_SignatureDialog.SignatureDialogSubcomponent.Factory get() {
        return new SignatureDialogSubcomponentFactory();
      }
    };
    this.ecrfFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent.Factory get() {
        return new EcrfFragmentSubcomponentFactory();
      }
    };
    this.editCustomerProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_EditCustomerProfileFragment.EditCustomerProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_EditCustomerProfileFragment.EditCustomerProfileFragmentSubcomponent.Factory get() {
        return new EditCustomerProfileFragmentSubcomponentFactory();
      }
    };
    this.payForBoxFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_PayForBoxFragment.PayForBoxFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_PayForBoxFragment.PayForBoxFragmentSubcomponent.Factory get() {
        return new PayForBoxFragmentSubcomponentFactory();
      }
    };
    this.modifiedCustomerReportFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ModifiedCustomerFragment.ModifiedCustomerReportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ModifiedCustomerFragment.ModifiedCustomerReportFragmentSubcomponent.Factory get() {
        return new ModifiedCustomerReportFragmentSubcomponentFactory();
      }
    };
    this.billReportFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent.Factory get() {
        return new BillReportFragmentSubcomponentFactory();
      }
    };
    this.customerSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent.Factory get() {
        return new CustomerSelectionFragmentSubcomponentFactory();
      }
    };
    this.customerSelectionPackFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent.Factory get() {
        return new CustomerSelectionPackFragmentSubcomponentFactory();
      }
    };
    this.headendFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent.Factory get() {
        return new HeadendFragmentSubcomponentFactory();
      }
    };
    this.helpFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent.Factory get() {
        return new HelpFragmentSubcomponentFactory();
      }
    };
    this.ottPackUpdateMobileNumberDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent.Factory get() {
        return new OttPackUpdateMobileNumberDialogFragmentSubcomponentFactory();
      }
    };
    this.otPConfirmDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_OtPConfirmDialogFragment.OtPConfirmDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_OtPConfirmDialogFragment.OtPConfirmDialogFragmentSubcomponent.Factory get() {
        return new OtPConfirmDialogFragmentSubcomponentFactory();
      }
    };
    this.productFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_ProductFragment.ProductFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_ProductFragment.ProductFragmentSubcomponent.Factory get() {
        return new ProductFragmentSubcomponentFactory();
      }
    };
    this.mqTicketFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_NewMqTicketFragment.MqTicketFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_NewMqTicketFragment.MqTicketFragmentSubcomponent.Factory get() {
        return new MqTicketFragmentSubcomponentFactory();
      }
    };
    this.termsAndConditionsFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_NewTermsFragment.TermsAndConditionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_NewTermsFragment.TermsAndConditionsFragmentSubcomponent.Factory get() {
        return new TermsAndConditionsFragmentSubcomponentFactory();
      }
    };
    this.subscriberListFragmentSubcomponentFactoryProvider = new Provider<FragmentMvpModule_SubscriberListFragment.SubscriberListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentMvpModule_SubscriberListFragment.SubscriberListFragmentSubcomponent.Factory get() {
        return new SubscriberListFragmentSubcomponentFactory();
      }
    };
    // The notification service factory follows the same lazy pattern. It is only built once
    // something requests it.
    this.notificationHandlerServiceSubcomponentFactoryProvider = new Provider<NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent.Factory>() {
      @Override
      public NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent.Factory get(
          ) {
        return new NotificationHandlerServiceSubcomponentFactory();
      }
    };
    // The session dialog factory follows the same lazy pattern as the screen factories above.
    this.sessionExpiredDialogSubcomponentFactoryProvider = new Provider<DialogModule_SessionDialog.SessionExpiredDialogSubcomponent.Factory>() {
      @Override
      public DialogModule_SessionDialog.SessionExpiredDialogSubcomponent.Factory get() {
        return new SessionExpiredDialogSubcomponentFactory();
      }
    };
    // Unscoped, so the config module is asked again each time a Retrofit is built, not once per
    // component. It has no dependencies, which is why it can come first.
    this.providesBaseUrlProvider = ConfigModule_ProvidesBaseUrlFactory.create(configModule);
    // Almost every binding below takes this context, so it must be assigned before any of them.
    // DoubleCheck returns the same object on every get() for this component. Its first creation is
    // synchronized, so two threads asking at once still see one instance.
    this.providesGlobalContext$kotlinarc_releaseProvider = DoubleCheck.provider(AppModule_ProvidesGlobalContext$kotlinarc_releaseFactory.create(appModule));
    // The logging interceptor is cached, so the single client built at 538 and any other consumer
    // share one interceptor object.
    this.providesLoggingInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesLoggingInterceptorFactory.create(retrofitModule));
    // Unscoped, so each get() returns a fresh generator. Among the bindings wired here, its only
    // consumer is the cached OkHttpClient, so in practice it is built once. Any other binding that
    // injects it would get its own separate instance.
    this.providesCookieGeneratorProvider = RetrofitModule_ProvidesCookieGeneratorFactory.create(retrofitModule, providesGlobalContext$kotlinarc_releaseProvider);
    // The trust manager is cached, and the only consumer shown is the OkHttpClient at 538. That
    // client holds on to whatever trust manager it was built with.
    this.providesTrustManager$app_liveReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvidesTrustManager$app_liveReleaseFactory.create(retrofitModule));
    // The client is built once per component on its first get(), and the context, logging
    // interceptor, cookie generator and trust manager providers are each read only at that moment.
    // Because create() keeps the provider references it is handed, all four fields must already be
    // assigned above this line. Moving this statement earlier would pass null references, and
    // nothing would fail until the first request for a client.
    this.providesOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvidesOkHttpClientFactory.create(retrofitModule, providesGlobalContext$kotlinarc_releaseProvider, providesLoggingInterceptorProvider, providesCookieGeneratorProvider, providesTrustManager$app_liveReleaseProvider));
    // This must be assigned before 540, which passes this provider into the converter factory.
    this.providesGsonProvider = DoubleCheck.provider(GsonModule_ProvidesGsonFactory.create(gsonModule));
    // This depends on the Gson provider from the previous line, so that line must run first. Both
    // are cached, so every Retrofit built at 541 shares the same converter factory and the same
    // Gson configuration.
    this.providesGsonFactoryProvider = DoubleCheck.provider(GsonModule_ProvidesGsonFactoryFactory.create(gsonModule, providesGsonProvider));
    // Retrofit is not wrapped in DoubleCheck, so every get() builds a new instance. It re-reads
    // the base URL but reuses the single OkHttpClient and the single Gson converter factory. The
    // eight handlers below each call get() once when they are first built. That gives up to eight
    // Retrofit objects sharing one connection pool. If the config module can return different URLs
    // over time, each handler keeps the URL in force when it was first requested.
    this.providesRetrofitProvider = RetrofitModule_ProvidesRetrofitFactory.create(retrofitModule, providesBaseUrlProvider, providesOkHttpClientProvider, providesGsonFactoryProvider);
    // Each API handler is cached with DoubleCheck, so it is built once and keeps the Retrofit
    // instance it received at that moment. A later change to the base URL provider does not reach
    // a handler that already exists.
    this.productApiHandlerProvider = DoubleCheck.provider(ProductApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    // One database object per component. Constructing it is deferred to the first get(), which may
    // be this handler's first use rather than app start.
    this.providesDatabaseProvider = DoubleCheck.provider(AppDatabaseModule_ProvidesDatabaseFactory.create(appDatabaseModule, providesGlobalContext$kotlinarc_releaseProvider));
    // Cached like the database. The LCO and sub-user handlers both receive this provider and
    // therefore share one preference manager.
    this.providesPrefManagerProvider = DoubleCheck.provider(AppDatabaseModule_ProvidesPrefManagerFactory.create(appDatabaseModule, providesGlobalContext$kotlinarc_releaseProvider));
    // This handler needs the database and preference providers from the two lines above, as well
    // as Retrofit and context, so it cannot move above them. All four are read when the handler is
    // first requested, not now.
    this.lcoApiHandlerProvider = DoubleCheck.provider(LcoApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider, providesDatabaseProvider, providesPrefManagerProvider));
    this.lcoCustomerApiHandlerProvider = DoubleCheck.provider(LcoCustomerApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    this.statApiHandlerProvider = DoubleCheck.provider(StatApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    // Unlike most handlers here, this one also takes the shared preference manager, so it must
    // stay below the preference provider at 544.
    this.subUserApiHandlerProvider = DoubleCheck.provider(SubUserApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider, providesPrefManagerProvider));
    // The report handler uses the same Retrofit and context inputs as the stat and customer
    // handlers. Each of them builds its own Retrofit once.
    this.reportHandlerProvider = DoubleCheck.provider(ReportHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    // The payment handler gets its own Retrofit on first use, built from the shared client and
    // converter factory.
    this.paymentHandlerProvider = DoubleCheck.provider(PaymentHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    // The field at 99 is first given a value here, so any read of it before initialize() finishes
    // sees null.
    this.fileUploadApiHandlerProvider = DoubleCheck.provider(FileUploadApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    // FirebaseContract has no dependencies, so its position among these statements does not
    // matter. It is still cached, giving one instance per component.
    this.firebaseContractProvider = DoubleCheck.provider(FirebaseContract_Factory.create());
  }
}
