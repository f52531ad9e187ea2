/*
 * Builds and connects the objects the app's screens need, from one shared HTTP, JSON, database and
 * preference stack down to a presenter for each screen. Builder collects the modules, and the
 * private constructor runs initialize. initialize first registers one subcomponent-factory
 * provider for each injectable Android class, then chains the app-wide providers in dependency
 * order. inject(ImclLcoApp) gives the application a DispatchingAndroidInjector whose map sends
 * each activity, fragment, dialog or service class to its factory; that factory builds a fresh
 * subcomponent, and most subcomponents link a repository to the shared API handlers and a
 * presenter to that repository. Subcomponents read the outer fields directly, so the outer
 * initialize must finish before any injection runs.
 */
package com.selbera.lcoapp.android.injection.component;

import android.content.Context;
import com.google.gson.Gson;
import com.melvebex.api.session.CookieGenerator;
import com.melvebex.arc.base.BaseActivity_MembersInjector;
import com.melvebex.arc.base.BaseDialogFragment_MembersInjector;
import com.melvebex.arc.base.BaseFragment_MembersInjector;
import com.melvebex.arc.inject.modules.AppModule;
import com.melvebex.arc.inject.modules.AppModule_ProvidesGlobalContext$kotlinarc_releaseFactory;
import com.selbera.lcoapp.android.ImclLcoApp;
import com.selbera.lcoapp.android.api.request.handler.AlertHandler;
import com.selbera.lcoapp.android.api.request.handler.AlertHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler;
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.DownloadApiHandler;
import com.selbera.lcoapp.android.api.request.handler.DownloadApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.FileUploadApiHandler;
import com.selbera.lcoapp.android.api.request.handler.FileUploadApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler;
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.PaymentHandler;
import com.selbera.lcoapp.android.api.request.handler.PaymentHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.ReportHandler;
import com.selbera.lcoapp.android.api.request.handler.ReportHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler;
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler;
import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler_Factory;
import com.selbera.lcoapp.android.base.FirebaseContract;
import com.selbera.lcoapp.android.base.FirebaseContract_Factory;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;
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
import com.selbera.lcoapp.android.ui.home.MainActivity;
import com.selbera.lcoapp.android.ui.home.MainActivity_MembersInjector;
import com.selbera.lcoapp.android.ui.home.cart.CartSummaryActivity;
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryContract;
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryPresenter;
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryRepository;
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.CustomerBillsFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsPresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.CustomerProfileFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.EditCustomerProfileFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfileContract;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfilePresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfilePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfileRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfileRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfileContract;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfilePresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfilePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfileRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfileRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.CustomerSelectionFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.ConfirmDetailActivity;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsContract;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsPresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.CustomerSelectionPackFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.mvp.CustomerSelectionPackPresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.mvp.CustomerSelectionPackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.mvp.CustomerSelectionPackRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.mvp.CustomerSelectionPackRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionContract;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionPackContract;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionPresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.CustomerServiceFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceContract;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServicePresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServicePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.SubscriberListFragment;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.SubscriberListFragment_MembersInjector;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListContract;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListPresenter;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListRepository;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.TicketFragment;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.CreateTicketFragment;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketContract;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketPresenter;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketRepository;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.MqTicketFragment;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketContract;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketPresenter;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketRepository;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsContract;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsPresenter;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsRepository;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsRepository_Factory;
import com.selbera.lcoapp.android.ui.home.dashboard.DashboardFragment;
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardContract;
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardPresenter;
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardRepository;
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardRepository_Factory;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.PayForBoxFragment;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp.PayForBoxContract;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp.PayForBoxPresenter;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp.PayForBoxPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp.PayForBoxRepository;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp.PayForBoxRepository_Factory;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.TopUpFragment;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpContract;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpPresenter;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpRepository;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.MoreFragment;
import com.selbera.lcoapp.android.ui.home.more.device.osd.OsdFragment;
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdContract;
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdPresenter;
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdRepository;
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.device.replace.ReplaceFragment;
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplaceContract;
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplacePresenter;
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplacePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplaceRepository;
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplaceRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.RetrackFragment;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackContract;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackPresenter;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackRepository;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.download.DownloadFragment;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileContract;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFilePresenter;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFilePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileRepository;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.ecrf.EcrfFragment;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.EditEcrfFragment;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfContract;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfPresenter;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfRepository;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.ecrf.mvp.EcrfContract;
import com.selbera.lcoapp.android.ui.home.more.ecrf.mvp.EcrfPresenter;
import com.selbera.lcoapp.android.ui.home.more.ecrf.mvp.EcrfPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.ecrf.mvp.EcrfRepository;
import com.selbera.lcoapp.android.ui.home.more.ecrf.mvp.EcrfRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.SignatureDialog;
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignatureContract;
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignaturePresenter;
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignaturePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignatureRepository;
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignatureRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.help.HelpFragment;
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoContract;
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoPresenter;
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoRepository;
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.mvp.MoreContract;
import com.selbera.lcoapp.android.ui.home.more.mvp.MorePresenter;
import com.selbera.lcoapp.android.ui.home.more.mvp.MorePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.mvp.MoreRepository;
import com.selbera.lcoapp.android.ui.home.more.mvp.MoreRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.ProfileFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.AddSubUserFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserContract;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserPresenter;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserRepository;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.EditLcoFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.ChangePasswordAlertDialog;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordContract;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordPresenter;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordRepository;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp.EditLcoContract;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp.EditLcoPresenter;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp.EditLcoPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp.EditLcoRepository;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp.EditLcoRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.EditSubUserFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp.EditSubuserContract;
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp.EditSubuserPresenter;
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp.EditSubuserPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp.EditSubuserRepository;
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp.EditSubuserRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.ListSubUserFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp.ListSubUserContract;
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp.ListSubUserPresenter;
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp.ListSubUserPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp.ListSubUserRepository;
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp.ListSubUserRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.mvp.ProfileContract;
import com.selbera.lcoapp.android.ui.home.more.profile.mvp.ProfilePresenter;
import com.selbera.lcoapp.android.ui.home.more.profile.mvp.ProfilePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.mvp.ProfileRepository;
import com.selbera.lcoapp.android.ui.home.more.profile.mvp.ProfileRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.activation.ActivationReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.activation.ActivationReportFragment_MembersInjector;
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.bills.BillReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillsReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.EKycFragment;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.ExpiredFragment;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expiry.ExpiryFragment;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.ModifiedCustomerReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerContract;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.payment.PaymentReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.payment.mvp.PaymentReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.payment.mvp.PaymentReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.payment.mvp.PaymentReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.payment.mvp.PaymentReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.payment.mvp.PaymentReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.refund.RefundReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.refund.mvp.RefundReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.refund.mvp.RefundReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.refund.mvp.RefundReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.refund.mvp.RefundReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.refund.mvp.RefundReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.ScheduleFragment;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.StbReplacementFragment;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.TermsAndConditionsFragment;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsContract;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsPresenter;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsRepository_Factory;
import com.selbera.lcoapp.android.ui.home.mvp.MainContract;
import com.selbera.lcoapp.android.ui.home.mvp.MainPresenter;
import com.selbera.lcoapp.android.ui.home.mvp.MainPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.mvp.MainRepository;
import com.selbera.lcoapp.android.ui.home.mvp.MainRepository_Factory;
import com.selbera.lcoapp.android.ui.home.notification.NotificationFragment;
import com.selbera.lcoapp.android.ui.home.notification.NotificationHandlerService;
import com.selbera.lcoapp.android.ui.home.notification.NotificationHandlerService_MembersInjector;
import com.selbera.lcoapp.android.ui.home.notification.alert.AlertFragment;
import com.selbera.lcoapp.android.ui.home.notification.alert.AlertFragment_MembersInjector;
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertContract;
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertPresenter;
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertRepository;
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertRepository_Factory;
import com.selbera.lcoapp.android.ui.home.notification.headend.HeadendFragment;
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendContract;
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendPresenter;
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendRepository;
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendRepository_Factory;
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationContract;
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationPresenter;
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationRepository;
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.ProductFragment;
import com.selbera.lcoapp.android.ui.home.product.addpacks.AddPacksFragment;
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackContract;
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackPresenter;
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackRepository;
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.PackFragment;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp.PackContract;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp.PackPresenter;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp.PackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp.PackRepository;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp.PackRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdateContract;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdatePresenter;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdatePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdateRepository;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdateRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackUpdateMobileNumberDialogFragment;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmContract;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmDialogFragment;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmPresenter;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmRepository;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.ModifyPacksFragment;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp.ModifyPackContract;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp.ModifyPackPresenter;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp.ModifyPackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp.ModifyPackRepository;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp.ModifyPackRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.ModifyFragment;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp.ModifyContract;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp.ModifyPresenter;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp.ModifyPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp.ModifyRepository;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp.ModifyRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.mvp.ProductContract;
import com.selbera.lcoapp.android.ui.home.product.mvp.ProductPresenter;
import com.selbera.lcoapp.android.ui.home.product.mvp.ProductPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.mvp.ProductRepository;
import com.selbera.lcoapp.android.ui.home.product.mvp.ProductRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.SingleOneDigitalPacksFragment;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalContract;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalPresenter;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalRepository;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity;
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailContract;
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailPresenter;
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailRepository;
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.renewpack.RenewPackFragment;
import com.selbera.lcoapp.android.ui.home.product.renewpack.mvp.RenewPackContract;
import com.selbera.lcoapp.android.ui.home.product.renewpack.mvp.RenewPackPresenter;
import com.selbera.lcoapp.android.ui.home.product.renewpack.mvp.RenewPackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.renewpack.mvp.RenewPackRepository;
import com.selbera.lcoapp.android.ui.home.product.renewpack.mvp.RenewPackRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.renewpack.pack.RenewFragment;
import com.selbera.lcoapp.android.ui.home.product.renewpack.pack.mvp.RenewContract;
import com.selbera.lcoapp.android.ui.home.product.renewpack.pack.mvp.RenewPresenter;
import com.selbera.lcoapp.android.ui.home.product.renewpack.pack.mvp.RenewPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.renewpack.pack.mvp.RenewRepository;
import com.selbera.lcoapp.android.ui.home.product.renewpack.pack.mvp.RenewRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.ScheduleBasePackFragment;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp.ScheduleBasePackContract;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp.ScheduleBasePackPresenter;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp.ScheduleBasePackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp.ScheduleBasePackRepository;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp.ScheduleBasePackRepository_Factory;
import com.selbera.lcoapp.android.ui.home.session.SessionExpiredDialog;
import com.selbera.lcoapp.android.ui.home.session.SessionExpiredDialog_MembersInjector;
import com.selbera.lcoapp.android.ui.login.LoginActivity;
import com.selbera.lcoapp.android.ui.login.forgotpassword.ForgotPasswordDialogFragment;
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordContract;
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordPresenter;
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordPresenter_Factory;
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordRepository;
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordRepository_Factory;
import com.selbera.lcoapp.android.ui.login.mvp.LoginContract;
import com.selbera.lcoapp.android.ui.login.mvp.LoginPresenter;
import com.selbera.lcoapp.android.ui.login.mvp.LoginPresenter_Factory;
import com.selbera.lcoapp.android.ui.login.mvp.LoginRepository;
import com.selbera.lcoapp.android.ui.login.mvp.LoginRepository_Factory;
import com.selbera.lcoapp.android.ui.splash.SplashScreenActivity;
import com.selbera.lcoapp.android.ui.splash.mvp.SplashScreenContact;
import com.selbera.lcoapp.android.ui.splash.mvp.SplashScreenPresenter;
import com.selbera.lcoapp.android.ui.splash.mvp.SplashScreenPresenter_Factory;
import com.selbera.lcoapp.android.ui.splash.mvp.SplashScreenRepository;
import com.selbera.lcoapp.android.ui.splash.mvp.SplashScreenRepository_Factory;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;


public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached for the component's lifetime by DoubleCheck. Its only consumer here is the OkHttpClient
   * binding, whose own result is cached, so the client is built around one trust manager instance.
   */
  private Provider<X509TrustManager> providesTrustManager$app_liveReleaseProvider;

  /**
   * Cached, so every Retrofit built by this component, and through it every API handler, shares
   * one OkHttpClient together with the logging interceptor, cookie generator and trust manager it
   * was built from.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  /**
   * Cached converter factory built from the cached Gson. Each new Retrofit instance reuses this
   * same converter rather than getting its own.
   */
  private Provider<Converter.Factory> providesGsonFactoryProvider;

    /**
     * Not cached: each get() runs the RetrofitModule provider method again with the base URL, the
     * shared client and the shared converter. The app-wide handlers ask for it once each, because
     * they are cached. Handlers created inside subcomponents ask again every time one of them is
     * created.
     */
    private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Cached Gson. Its only consumer in this component is the converter-factory binding, so Gson
   * reaches the app only through Retrofit.
   */
  private Provider<Gson> providesGsonProvider;

    /**
     * Cached preference manager built from the global context. Repositories, handlers and the
     * screens that take a PreferenceManager member directly all receive this one instance, so a
     * value written through one of them is seen by the others.
     */
    private Provider<PreferenceManager> providesPrefManagerProvider;

  /**
   * Not cached, so ConfigModule is asked for the URL each time a Retrofit instance is requested.
   * Handlers that are already built keep whatever Retrofit, and so whatever URL, they were given
   * when created.
   */
  private Provider<String> providesBaseUrlProvider;

  /**
   * The handler fields from here down are cached app-wide in initialize, and subcomponents reach
   * them through the outer instance. This handler also needs the preference manager, so it is
   * assigned after that provider.
   */
  private Provider<SubUserApiHandler> subUserApiHandlerProvider;
  /**
   * Cached. It is built from Retrofit, context, database and preference manager, so initialize
   * assigns it after all four. Login, splash, dashboard, profile and several report and edit
   * screens share it.
   */
  private Provider<LcoApiHandler> lcoApiHandlerProvider;
  /**
   * Cached and built only from Retrofit and context. Its consumers are the dashboard, alert,
   * headend, Osd, Replace and Retrack subcomponents.
   */
  private Provider<StatApiHandler> statApiHandlerProvider;
    /**
     * Cached, from Retrofit and context. Only the PayForBox and TopUp repositories use it.
     */
    private Provider<PaymentHandler> paymentHandlerProvider;

    /**
     * Cached, from Retrofit and context. The pack-related screens use it: add, modify, renew,
     * schedule, pack detail, OTP and mobile-number dialogs. Several of their repositories receive
     * it in two argument slots.
     */
    private Provider<ProductApiHandler> productApiHandlerProvider;

    /**
     * Cached, from Retrofit and context. It is the most widely shared handler, serving the
     * customer screens, the Ecrf screens, the OTP dialog, confirm detail, activation report and
     * EditLco.
     */
    private Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  /**
   * Cached, from Retrofit and context. Every report subcomponent (bill, payment, refund, KYC, Stb,
   * schedule, modified customer, activation, expiry and expired) builds its repository on it.
   */
  private Provider<ReportHandler> reportHandlerProvider;

  /**
   * Cached, from Retrofit and context. Its single consumer is the signature dialog's repository.
   */
  private Provider<FileUploadApiHandler> fileUploadApiHandlerProvider;

  /**
   * Not cached and built from the global context. Its only consumer is the OkHttpClient binding,
   * which is cached, so in practice one generator is attached to the shared client.
   */
  private Provider<CookieGenerator> providesCookieGeneratorProvider;

  /**
   * Cached logging interceptor. It is attached only through the OkHttpClient binding.
   */
  private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

    /**
     * Cached database built from the global context. Besides the repositories,
     * SessionExpiredDialog and NotificationHandlerService receive it directly as a member.
     */
    private Provider<AppDatabase> providesDatabaseProvider;
    /**
     * Cached context from AppModule. AppModule is the one module the builder refuses to default,
     * so this provider cannot be missing, and most other app-wide bindings depend on it.
     */
    private Provider<Context> providesGlobalContext$kotlinarc_releaseProvider;

  /**
   * Cached and built with no inputs. The help video repository is the only consumer in this
   * component.
   */
  private Provider<FirebaseContract> firebaseContractProvider;

  /**
   * Like every subcomponent-factory provider declared from here down, this returns a new stateless
   * factory on each get(); nothing caches it. The class-keyed map is what ties
   * SessionExpiredDialog to it.
   */
  private Provider<DialogModule_SessionDialog.SessionExpiredDialogSubcomponent.Factory> sessionExpiredDialogSubcomponentFactoryProvider;

  /**
   * Looked up when MainActivity is injected. The subcomponent it leads to is the only activity one
   * that also injects a PreferenceManager member.
   */
  private Provider<ActivityMvpModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Leads to a subcomponent whose repository uses the most app-wide inputs of any screen: stat,
   * lco and sub-user handlers plus database and preferences.
   */
  private Provider<FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent.Factory>
      dashboardFragmentSubcomponentFactoryProvider;

  /**
   * Leads to a subcomponent whose repository reads only the database, with no API handler.
   */
  private Provider<FragmentMvpModule_NotificationFragment.NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_TicketFragment.TicketFragmentSubcomponent.Factory> ticketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent.Factory>
      createTicketFragmentSubcomponentFactoryProvider;

  /**
   * Leads to a subcomponent combining the lco handler and the preference manager.
   */
  private Provider<FragmentMvpModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent.Factory>
      alertFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ScheduleReportFragment.ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent.Factory>
      addSubUserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ListSubuserFragment.ListSubUserFragmentSubcomponent.Factory>
      listSubUserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent.Factory>
      editSubUserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ProductFragment.ProductFragmentSubcomponent.Factory> productFragmentSubcomponentFactoryProvider;

  /**
   * Osd, Replace and Retrack subcomponents each create their own HardwareApiHandler instead of
   * sharing an app-wide one.
   */
  private Provider<FragmentMvpModule_OsdFragment.OsdFragmentSubcomponent.Factory> osdFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_DownloadFragment.DownloadFragmentSubcomponent.Factory>
      downloadFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent.Factory>
      customerSelectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent.Factory>
      customerSelectionPackFragmentSubcomponentFactoryProvider;

  /**
   * Its subcomponent passes the concrete repository provider straight to the presenter factory,
   * without a cached contract-typed repository.
   */
  private Provider<FragmentMvpModule_PacksFragment.PackFragmentSubcomponent.Factory> packFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ModifyFragment.ModifyFragmentSubcomponent.Factory> modifyFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ModifyPacksFragment.ModifyPacksFragmentSubcomponent.Factory> modifyPacksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_RenewFragment.RenewFragmentSubcomponent.Factory> renewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_RenewPacksFragment.RenewPackFragmentSubcomponent.Factory> renewPackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent.Factory>
      headendFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_RetrackFragment.RetrackFragmentSubcomponent.Factory> retrackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent.Factory>
      addPacksFragmentSubcomponentFactoryProvider;

  /**
   * Its subcomponent's repository factory takes no inputs at all.
   */
  private Provider<FragmentMvpModule_NewTermsFragment.TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent.Factory>
      editLcoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent.Factory>
      customerProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_SingleOneDigitalPacksFragment.SingleOneDigitalPacksFragmentSubcomponent.Factory> singleOneDigitalPacksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditCustomerProfileFragment.EditCustomerProfileFragmentSubcomponent.Factory>
      editCustomerProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ScheduleBasePackFragment.ScheduleBasePackFragmentSubcomponent.Factory> scheduleBasePackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_SubscriberListFragment.SubscriberListFragmentSubcomponent.Factory> subscriberListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_PayForBoxFragment.PayForBoxFragmentSubcomponent.Factory> payForBoxFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_TopUpFragment.TopUpFragmentSubcomponent.Factory> topUpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent.Factory>
      ecrfFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent.Factory>
      editEcrfFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ModifiedCustomerFragment.ModifiedCustomerReportFragmentSubcomponent.Factory> modifiedCustomerReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_StbReplacementReportFragment.StbReplacementFragmentSubcomponent.Factory> stbReplacementFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_RefundReportFragment.RefundReportFragmentSubcomponent.Factory> refundReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent.Factory>
      billReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ExpiryReportFragment.ExpiryFragmentSubcomponent.Factory>
      expiryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_PaymentReportFragment.PaymentReportFragmentSubcomponent.Factory> paymentReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ReplaceFragment.ReplaceFragmentSubcomponent.Factory> replaceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent.Factory>
      expiredFragmentSubcomponentFactoryProvider;
  private Provider<FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent.Factory>
      activationReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent.Factory>
      eKycFragmentSubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_SplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent.Factory>
      forgotPasswordDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent.Factory>
      changePasswordAlertDialogSubcomponentFactoryProvider;

  /**
   * Maps the notification service class. Its subcomponent injects only the database and sets no
   * AndroidInjector.
   */
  private Provider<NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent.Factory> notificationHandlerServiceSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_OtPConfirmDialogFragment.OtPConfirmDialogFragmentSubcomponent.Factory> otPConfirmDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent.Factory> ottPackUpdateMobileNumberDialogFragmentSubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent.Factory> packDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent.Factory>
      confirmDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent.Factory>
      cartSummaryActivitySubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_NewMqTicketFragment.MqTicketFragmentSubcomponent.Factory> mqTicketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent.Factory>
      helpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent.Factory>
      customerServiceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent.Factory>
      customerBillsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentMvpModule_SignatureDialog.SignatureDialogSubcomponent.Factory> signatureDialogSubcomponentFactoryProvider;

  /**
   * Private, so Builder.build() is the only way in. The modules are not kept as fields; they live
   * only inside the factories that initialize creates from them.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      RetrofitModule retrofitModuleParam,
      ConfigModule configModuleParam,
      GsonModule gsonModuleParam,
      AppDatabaseModule appDatabaseModuleParam) {
    // Every provider field is assigned here before the constructor returns, so no subcomponent can
    // be created against half-initialized fields.
    initialize(appModuleParam, retrofitModuleParam, configModuleParam, gsonModuleParam, appDatabaseModuleParam);
  }

  /**
   * Entry point for callers. The only module they must supply is AppModule, which build()
   * enforces.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the class-to-factory-provider map that dispatching injection reads. Keys are the exact
   * runtime classes, so a subclass of a listed class finds no entry. The raw (Provider) casts let
   * a provider of a specific subcomponent factory stand in for
   * Provider<AndroidInjector.Factory<?>>, because Java generics do not widen that type on their
   * own.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The capacity 62 equals the number of put calls below, one per subcomponent-factory field. A
    // fresh map is built on every call to this method, but its contents never differ.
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
   * Creates a new DispatchingAndroidInjector on each call, including one per screen injection.
   * Every injector handed out at any level (application, activity, fragment, dialog) reads the
   * same full map, so a nested fragment resolves the same bindings as a top-level one.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map is the one keyed by class-name strings. It is empty here, so only the
    // class-keyed entries are used for lookup.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Order matters in the second half: each Factory.create call keeps the provider references it is
   * passed, so every provider must be assigned before a later binding captures it. The
   * subcomponent-factory providers come first because they capture nothing and read outer fields
   * only once a subcomponent is created.
   */
  private void initialize(final AppModule appModule, final RetrofitModule retrofitModule,
      final ConfigModule configModule, final GsonModule gsonModule,
      final AppDatabaseModule appDatabaseModule) {
    // Anonymous provider with no cache. Each get() makes a new factory, and each create() on that
    // factory makes a new subcomponent, so two PackDetailActivity instances never share a
    // presenter.
    this.packDetailActivitySubcomponentFactoryProvider = new Provider<ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent.Factory get() {
        return new PackDetailActivitySubcomponentFactory();
      }
    };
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
    // Same pattern for the service class. DispatchingAndroidInjector calls get() and then
    // create(instance) when the service is injected.
    this.notificationHandlerServiceSubcomponentFactoryProvider = new Provider<NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent.Factory>() {
      @Override
      public NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent.Factory get(
          ) {
        return new NotificationHandlerServiceSubcomponentFactory();
      }
    };
    // Last factory provider registered. The session dialog's subcomponent has no repository or
    // presenter, only direct member injection.
    this.sessionExpiredDialogSubcomponentFactoryProvider = new Provider<DialogModule_SessionDialog.SessionExpiredDialogSubcomponent.Factory>() {
      @Override
      public DialogModule_SessionDialog.SessionExpiredDialogSubcomponent.Factory get() {
        return new SessionExpiredDialogSubcomponentFactory();
      }
    };
    // Plain factory over ConfigModule, so every Retrofit request re-reads the base URL through it.
    this.providesBaseUrlProvider = ConfigModule_ProvidesBaseUrlFactory.create(configModule);
    // Cached context, assigned before the cookie generator, OkHttp, database, preference and
    // handler bindings that capture this provider.
    this.providesGlobalContext$kotlinarc_releaseProvider = DoubleCheck.provider(AppModule_ProvidesGlobalContext$kotlinarc_releaseFactory.create(appModule));
    // Cached so the single OkHttpClient gets one interceptor instance.
    this.providesLoggingInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesLoggingInterceptorFactory.create(retrofitModule));
    // Captures the context provider, which is why the context line must run first. It is left
    // uncached because its only caller, the OkHttp binding, is cached.
    this.providesCookieGeneratorProvider = RetrofitModule_ProvidesCookieGeneratorFactory.create(retrofitModule, providesGlobalContext$kotlinarc_releaseProvider);
    // Cached trust manager that the OkHttp binding captures on the next line.
    this.providesTrustManager$app_liveReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvidesTrustManager$app_liveReleaseFactory.create(retrofitModule));
    // The client captures four providers, all assigned on the lines above. Reordering so that one
    // of them came after this line would leave a null reference inside the factory, and it would
    // fail on the first get().
    this.providesOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvidesOkHttpClientFactory.create(retrofitModule, providesGlobalContext$kotlinarc_releaseProvider, providesLoggingInterceptorProvider, providesCookieGeneratorProvider, providesTrustManager$app_liveReleaseProvider));
    // Cached Gson, assigned before the converter factory that wraps it.
    this.providesGsonProvider = DoubleCheck.provider(GsonModule_ProvidesGsonFactory.create(gsonModule));
    // Cached converter built from the cached Gson. It must follow the Gson line because it
    // captures providesGsonProvider.
    this.providesGsonFactoryProvider = DoubleCheck.provider(GsonModule_ProvidesGsonFactoryFactory.create(gsonModule, providesGsonProvider));
    // Uncached Retrofit combining base URL, shared client and shared converter. Every handler
    // binding below captures this provider, so it must come before them.
    this.providesRetrofitProvider = RetrofitModule_ProvidesRetrofitFactory.create(retrofitModule, providesBaseUrlProvider, providesOkHttpClientProvider, providesGsonFactoryProvider);
    // Placed before the database and preference lines because it needs only Retrofit and context.
    this.productApiHandlerProvider = DoubleCheck.provider(ProductApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    // Cached database, assigned before the lco handler and the subcomponents that read it.
    this.providesDatabaseProvider = DoubleCheck.provider(AppDatabaseModule_ProvidesDatabaseFactory.create(appDatabaseModule, providesGlobalContext$kotlinarc_releaseProvider));
    // Cached preference manager. It must precede the lco and sub-user handler lines, which capture
    // it.
    this.providesPrefManagerProvider = DoubleCheck.provider(AppDatabaseModule_ProvidesPrefManagerFactory.create(appDatabaseModule, providesGlobalContext$kotlinarc_releaseProvider));
    // Captures Retrofit, context, database and preferences. All four are assigned above, which is
    // why this line sits after the database and preference bindings.
    this.lcoApiHandlerProvider = DoubleCheck.provider(LcoApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider, providesDatabaseProvider, providesPrefManagerProvider));
    this.lcoCustomerApiHandlerProvider = DoubleCheck.provider(LcoCustomerApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    this.statApiHandlerProvider = DoubleCheck.provider(StatApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    // Needs the preference manager as well as Retrofit and context, so it follows the preference
    // line.
    this.subUserApiHandlerProvider = DoubleCheck.provider(SubUserApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider, providesPrefManagerProvider));
    this.reportHandlerProvider = DoubleCheck.provider(ReportHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    this.paymentHandlerProvider = DoubleCheck.provider(PaymentHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    this.fileUploadApiHandlerProvider = DoubleCheck.provider(FileUploadApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider));
    // No dependencies, so its position has no ordering constraint. It is cached to share one
    // instance with every help-screen subcomponent.
    this.firebaseContractProvider = DoubleCheck.provider(FirebaseContract_Factory.create());
  }


    /**
     * Called once with the application object. After this, the screens that use dagger.android
     * obtain their injector from the application up their host chain.
     */
    @Override public void inject(ImclLcoApp app) {
        injectImclLcoApp(app);
    }

    /**
     * Sets only the application's androidInjector. The application itself gets no other members
     * from this component.
     */
    private ImclLcoApp injectImclLcoApp(ImclLcoApp instance) {
        // A new dispatching injector is built here. Later injections build their own from the same
        // map, so there is no stored injector to keep in sync.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
    }

    /**
     * Collects module instances and then builds one component. Calling build() twice gives two
     * components with separate singletons but the same module objects.
     */
    public static final class Builder {
        /**
         * Required and never defaulted. build() throws if it is still null.
         */
        private AppModule appModule;

        /**
         * Optional; build() creates a RetrofitModule with the no-argument constructor when none
         * was set.
         */
        private RetrofitModule retrofitModule;

        /**
         * Optional; defaulted in build() when left null.
         */
        private ConfigModule configModule;

        /**
         * Optional; defaulted in build() when left null.
         */
        private GsonModule gsonModule;

        /**
         * Optional; defaulted in build() when left null.
         */
        private AppDatabaseModule appDatabaseModule;

        /**
         * Private so instances come only from DaggerAppComponent.builder().
         */
        private Builder() {
        }

        /**
         * Rejects null immediately with a NullPointerException, so a null cannot reach build()
         * through this setter.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * A null argument throws here rather than falling through to the default in build().
         */
        public Builder retrofitModule(RetrofitModule retrofitModule) {
            this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
            return this;
        }

        /**
         * Null throws; leaving the setter uncalled is how a caller gets the default ConfigModule
         * instead.
         */
        public Builder configModule(ConfigModule configModule) {
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }

        /**
         * Null throws; skip the call to get a default GsonModule.
         */
        public Builder gsonModule(GsonModule gsonModule) {
            this.gsonModule = Preconditions.checkNotNull(gsonModule);
            return this;
        }

        /**
         * Null throws; skip the call to get a default AppDatabaseModule.
         */
        public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
            this.appDatabaseModule = Preconditions.checkNotNull(appDatabaseModule);
            return this;
        }

        /**
         * Validates and fills in modules, then constructs the component. Defaults written here are
         * stored back on the builder, so a second build() reuses those same default instances.
         */
        public AppComponent build() {
            // Throws IllegalStateException if appModule(...) was never called, because the global
            // context, and everything built from it, comes from AppModule.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // The four checks below replace only missing modules and never overwrite one the
            // caller set.
            if (retrofitModule == null) {
                this.retrofitModule = new RetrofitModule();
            }
            if (configModule == null) {
                this.configModule = new ConfigModule();
            }
            if (gsonModule == null) {
                this.gsonModule = new GsonModule();
            }
            if (appDatabaseModule == null) {
                this.appDatabaseModule = new AppDatabaseModule();
            }
            // The constructor runs initialize synchronously, so the returned component is fully
            // wired.
            return new DaggerAppComponent(appModule, retrofitModule, configModule, gsonModule, appDatabaseModule);
        }
    }

    /**
     * Rejects a null dialog and returns a new subcomponent per call. Nothing is shared between two
     * dialog instances except the app-wide singletons.
     */
    private final class SessionExpiredDialogSubcomponentFactory implements DialogModule_SessionDialog.SessionExpiredDialogSubcomponent.Factory {
        @Override
        public DialogModule_SessionDialog.SessionExpiredDialogSubcomponent create(SessionExpiredDialog arg0) {
            // Throws NullPointerException for null before any subcomponent is allocated.
            Preconditions.checkNotNull(arg0);
            return new SessionExpiredDialogSubcomponentImpl(arg0);
        }
    }

    /**
     * Holds no providers of its own. It injects app-wide singletons straight into the dialog and
     * has no presenter.
     */
    private final class SessionExpiredDialogSubcomponentImpl implements DialogModule_SessionDialog.SessionExpiredDialogSubcomponent {
        /**
         * The argument is neither stored nor used to build anything.
         */
        private SessionExpiredDialogSubcomponentImpl(SessionExpiredDialog arg0) {
        }

        @Override
        public void inject(SessionExpiredDialog arg0) {
            injectSessionExpiredDialog(arg0);
        }

        /**
         * Sets the child injector first, then the two members. Both come from cached providers, so
         * the dialog sees the same database and preference manager as every repository.
         */
        private SessionExpiredDialog injectSessionExpiredDialog(SessionExpiredDialog instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // get() on the cached provider returns the shared database, opening it on first use if
            // nothing has asked for it yet.
            SessionExpiredDialog_MembersInjector.injectAppDatabase(instance, providesDatabaseProvider.get());
            SessionExpiredDialog_MembersInjector.injectPreferenceManager(instance, providesPrefManagerProvider.get());
            return instance;
        }
    }

    /**
     * Same null check and fresh subcomponent as the other factories, keyed in the map by the
     * service class.
     */
    private final class NotificationHandlerServiceSubcomponentFactory implements NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent.Factory {
        @Override
        public NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent create(NotificationHandlerService arg0) {
            Preconditions.checkNotNull(arg0);
            return new NotificationHandlerServiceSubcomponentImpl(arg0);
        }
    }

    /**
     * No providers: the service gets only the shared database.
     */
    private final class NotificationHandlerServiceSubcomponentImpl implements NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent {
        private NotificationHandlerServiceSubcomponentImpl(NotificationHandlerService arg0) {
        }

        @Override
        public void inject(NotificationHandlerService arg0) {
            injectNotificationHandlerService(arg0);
        }

        /**
         * Unlike the activity, fragment and dialog paths, no AndroidInjector is set here. The only
         * member filled is the database.
         */
        private NotificationHandlerService injectNotificationHandlerService(NotificationHandlerService instance) {
            NotificationHandlerService_MembersInjector.injectAppDatabase(instance, providesDatabaseProvider.get());
            return instance;
        }
    }

    /**
     * Each create() gives a fragment its own subcomponent, and so its own cached repository and
     * presenter.
     */
    private final class SubscriberListFragmentSubcomponentFactory implements FragmentMvpModule_SubscriberListFragment.SubscriberListFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_SubscriberListFragment.SubscriberListFragmentSubcomponent create(SubscriberListFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new SubscriberListFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Wires subscriber list: repository on the shared lco-customer handler, presenter on that
     * repository. The preference manager is also injected straight into the fragment.
     */
    private final class SubscriberListFragmentSubcomponentImpl implements FragmentMvpModule_SubscriberListFragment.SubscriberListFragmentSubcomponent {

        /**
         * Uncached factory for the concrete presenter. Only the cached contract-typed field below
         * is handed to the fragment.
         */
        private Provider<SubscriberListPresenter> subscriberListPresenterProvider;

        /**
         * Uncached factory for the concrete repository, wrapped by the cached contract-typed
         * provider.
         */
        private Provider<SubscriberListRepository> subscriberListRepositoryProvider;

        /**
         * Cached per subcomponent, so each lazy get() on the fragment's presenter returns the same
         * instance.
         */
        private Provider<SubscriberListContract.Presenter> subscriberMainPresenterProvider;

        /**
         * Cached per subcomponent, so the presenter receives one repository for the life of this
         * subcomponent.
         */
        private Provider<SubscriberListContract.Repository> subscriberMainRepositoryProvider;

        private SubscriberListFragmentSubcomponentImpl(SubscriberListFragment arg0) {
            initialize(arg0);
        }

        /**
         * Order matters: the repository providers must exist before the presenter factory captures
         * one, and the presenter factory before its cache.
         */
        private void initialize(final SubscriberListFragment arg0) {
            // Captures the outer lco-customer handler provider, which the outer initialize
            // assigned before any subcomponent could exist.
            this.subscriberListRepositoryProvider = SubscriberListRepository_Factory.create(lcoCustomerApiHandlerProvider);
            // The raw cast lets a provider of the concrete repository serve as a provider of
            // SubscriberListContract.Repository.
            this.subscriberMainRepositoryProvider = DoubleCheck.provider((Provider) subscriberListRepositoryProvider);
            this.subscriberListPresenterProvider = SubscriberListPresenter_Factory.create(subscriberMainRepositoryProvider);
            // Caching here means the presenter is built at most once per subcomponent, on the
            // first lazy get.
            this.subscriberMainPresenterProvider = DoubleCheck.provider((Provider) subscriberListPresenterProvider);
        }

        @Override
        public void inject(SubscriberListFragment arg0) {
            injectSubscriberListFragment(arg0);
        }

        /**
         * Sets the child injector, the lazy presenter and the preference manager, in that order.
         * Nothing is constructed yet except the cached preference manager if it was not already
         * built.
         */
        private SubscriberListFragment injectSubscriberListFragment(SubscriberListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // DoubleCheck.lazy defers building presenter and repository until the fragment first
            // reads its presenter. Errors from handler construction appear then, not during
            // injection.
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(subscriberMainPresenterProvider));
            // The preference manager is injected eagerly, unlike the presenter, and is the same
            // shared instance the repositories use.
            SubscriberListFragment_MembersInjector.injectPreferenceManager(instance, providesPrefManagerProvider.get());
            return instance;
        }
    }

    /**
     * Null-checks the fragment and returns a new Terms subcomponent per call.
     */
    private final class TermsAndConditionsFragmentSubcomponentFactory implements FragmentMvpModule_NewTermsFragment.TermsAndConditionsFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_NewTermsFragment.TermsAndConditionsFragmentSubcomponent create(TermsAndConditionsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new TermsAndConditionsFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Wires the terms screen: a repository with no inputs and a presenter over it.
     */
    private final class TermsAndConditionsFragmentSubcomponentImpl implements FragmentMvpModule_NewTermsFragment.TermsAndConditionsFragmentSubcomponent {

        private Provider<TermsContract.Presenter> providesMainPresenterProvider;

        private Provider<TermsContract.Repository> providesMainRepositoryProvider;

        private Provider<TermsPresenter> termsPresenterProvider;

        private TermsAndConditionsFragmentSubcomponentImpl(TermsAndConditionsFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final TermsAndConditionsFragment arg0) {
            // TermsRepository_Factory.create() takes no arguments, so the cache wraps the factory
            // directly and there is no separate concrete-repository field.
            this.providesMainRepositoryProvider = DoubleCheck.provider((Provider) TermsRepository_Factory.create());
            // Captures the cached repository, so the presenter receives one repository instance
            // for this subcomponent.
            this.termsPresenterProvider = TermsPresenter_Factory.create(providesMainRepositoryProvider);
            // Cached; the Lazy injected below resolves to this instance.
            this.providesMainPresenterProvider = DoubleCheck.provider((Provider) termsPresenterProvider);
        }

        @Override
        public void inject(TermsAndConditionsFragment arg0) {
            injectTermsAndConditionsFragment(arg0);
        }

        /**
         * Two steps only: child injector, then lazy presenter.
         */
        private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
            return instance;
        }
    }

    /**
     * Null-checks and builds a fresh MqTicket subcomponent.
     */
    private final class MqTicketFragmentSubcomponentFactory implements FragmentMvpModule_NewMqTicketFragment.MqTicketFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_NewMqTicketFragment.MqTicketFragmentSubcomponent create(MqTicketFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new MqTicketFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Creates its own TicketApiHandler rather than using an app-wide one. The handler is built
     * when the repository is first built, and the cached repository limits that to once per
     * subcomponent.
     */
    private final class MqTicketFragmentSubcomponentImpl implements FragmentMvpModule_NewMqTicketFragment.MqTicketFragmentSubcomponent {

        private Provider<MqTicketPresenter> mqTicketPresenterProvider;

        private Provider<MqTicketRepository> mqTicketRepositoryProvider;

        private Provider<MqTicketContract.Presenter> providesMainPresenterProvider;

        private Provider<MqTicketContract.Repository> providesMainRepositoryProvider;

        /**
         * Uncached, so each get() would create a new handler and request a new Retrofit. Only the
         * repository factory calls it.
         */
        private Provider<TicketApiHandler> ticketApiHandlerProvider;

        private MqTicketFragmentSubcomponentImpl(MqTicketFragment arg0) {
            initialize(arg0);
        }

        /**
         * Handler first, then repository, repository cache, presenter and presenter cache; each
         * line captures the one before it.
         */
        private void initialize(final MqTicketFragment arg0) {
            // Uses the outer Retrofit and context providers, both assigned in the outer
            // initialize.
            this.ticketApiHandlerProvider = TicketApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
            // Repository receives the uncached ticket handler provider declared just above.
            this.mqTicketRepositoryProvider = MqTicketRepository_Factory.create(ticketApiHandlerProvider);
            this.providesMainRepositoryProvider = DoubleCheck.provider((Provider) mqTicketRepositoryProvider);
            this.mqTicketPresenterProvider = MqTicketPresenter_Factory.create(providesMainRepositoryProvider);
            // Cached presenter, the one the fragment's Lazy yields.
            this.providesMainPresenterProvider = DoubleCheck.provider((Provider) mqTicketPresenterProvider);
        }

        @Override
        public void inject(MqTicketFragment arg0) {
            injectMqTicketFragment(arg0);
        }

        /**
         * Sets the child injector and the lazy presenter. No ticket handler or Retrofit is created
         * until the presenter is first read.
         */
        private MqTicketFragment injectMqTicketFragment(MqTicketFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
            return instance;
        }
    }

    /**
     * Returns a new Product subcomponent per fragment, rejecting null.
     */
    private final class ProductFragmentSubcomponentFactory implements FragmentMvpModule_ProductFragment.ProductFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_ProductFragment.ProductFragmentSubcomponent create(ProductFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ProductFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * The product repository is built only from the preference manager, with no API handler.
     */
    private final class ProductFragmentSubcomponentImpl implements FragmentMvpModule_ProductFragment.ProductFragmentSubcomponent {

        private Provider<ProductPresenter> productPresenterProvider;

        private Provider<ProductRepository> productRepositoryProvider;

        private Provider<ProductContract.Presenter> providesProductPresenterProvider;

        private Provider<ProductContract.Repository> providesProductRepositoryProvider;

        private ProductFragmentSubcomponentImpl(ProductFragment arg0) {
            initialize(arg0);
        }

        /**
         * Same chain as the other screens: concrete repository, cached contract repository,
         * concrete presenter, cached contract presenter.
         */
        private void initialize(final ProductFragment arg0) {
            // Captures the shared preference manager provider from the outer component.
            productRepositoryProvider = ProductRepository_Factory.create(providesPrefManagerProvider);
            providesProductRepositoryProvider = DoubleCheck.provider((Provider) productRepositoryProvider);
            productPresenterProvider = ProductPresenter_Factory.create(providesProductRepositoryProvider);
            // The raw cast maps the concrete presenter provider to ProductContract.Presenter,
            // which the fragment's presenter slot expects.
            providesProductPresenterProvider = DoubleCheck.provider((Provider) productPresenterProvider);
        }

        @Override
        public void inject(ProductFragment arg0) {
            injectProductFragment(arg0);
        }

        /**
         * Fragment receives the dispatching injector and a lazy presenter. The repository is not
         * built until the presenter is first read.
         */
        private ProductFragment injectProductFragment(ProductFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesProductPresenterProvider));
            return instance;
        }
    }

    /**
     * Null-checks and returns a new OTP-confirm dialog subcomponent.
     */
    private final class OtPConfirmDialogFragmentSubcomponentFactory implements FragmentMvpModule_OtPConfirmDialogFragment.OtPConfirmDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_OtPConfirmDialogFragment.OtPConfirmDialogFragmentSubcomponent create(OtPConfirmDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OtPConfirmDialogFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Dialog variant: members go through the DialogFragment injectors rather than the Fragment
     * ones.
     */
    private final class OtPConfirmDialogFragmentSubcomponentImpl implements FragmentMvpModule_OtPConfirmDialogFragment.OtPConfirmDialogFragmentSubcomponent {

        private Provider<OtPConfirmPresenter> otPConfirmPresenterProvider;

        private Provider<OtPConfirmRepository> otPConfirmRepositoryProvider;

        private Provider<OtPConfirmContract.Presenter> providesVerifyOtpPresenterProvider;

        private Provider<OtPConfirmContract.Repository> providesVerifyRepositoryProvider;

        private OtPConfirmDialogFragmentSubcomponentImpl(OtPConfirmDialogFragment arg0) {
            initialize(arg0);
        }

        /**
         * The repository needs both the product and lco-customer handlers, shared app-wide.
         */
        private void initialize(final OtPConfirmDialogFragment arg0) {
            // Both handler providers are cached in the outer component, so every OTP dialog uses
            // the same two handler instances.
            this.otPConfirmRepositoryProvider = OtPConfirmRepository_Factory.create(productApiHandlerProvider, lcoCustomerApiHandlerProvider);
            this.providesVerifyRepositoryProvider = DoubleCheck.provider((Provider) otPConfirmRepositoryProvider);
            this.otPConfirmPresenterProvider = OtPConfirmPresenter_Factory.create(providesVerifyRepositoryProvider);
            this.providesVerifyOtpPresenterProvider = DoubleCheck.provider((Provider) otPConfirmPresenterProvider);
        }

        @Override
        public void inject(OtPConfirmDialogFragment arg0) {
            injectOtPConfirmDialogFragment(arg0);
        }

        /**
         * Uses DaggerDialogFragment and BaseDialogFragment injectors because this class is a
         * dialog fragment; the fragment injectors would not accept it.
         */
        private OtPConfirmDialogFragment injectOtPConfirmDialogFragment(OtPConfirmDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Lazy presenter, as with the fragments: construction waits for the first read.
            BaseDialogFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesVerifyOtpPresenterProvider));
            return instance;
        }
    }

    /**
     * Dialog subcomponent for updating a mobile number, wired from the shared product handler.
     */
    private final class OttPackUpdateMobileNumberDialogFragmentSubcomponentImpl implements FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent {

        private Provider<OttPackMobileNumberUpdatePresenter> ottPackMobileNumberUpdatePresenterProvider;

        private Provider<OttPackMobileNumberUpdateRepository> ottPackMobileNumberUpdateRepositoryProvider;

        private Provider<OttPackMobileNumberUpdateContract.Repository> providesSentOtpRepositoryProvider;

        private Provider<OttPackMobileNumberUpdateContract.Presenter> providesSentOtpPresenterProvider;

        private OttPackUpdateMobileNumberDialogFragmentSubcomponentImpl(OttPackUpdateMobileNumberDialogFragment arg0) {
            initialize(arg0);
        }

        /**
         * The DaggerAppComponent.this prefix names the same outer field the unqualified form
         * reaches elsewhere; no inner field shadows it.
         */
        private void initialize(final OttPackUpdateMobileNumberDialogFragment arg0) {
            // Only input is the product handler, cached app-wide.
            this.ottPackMobileNumberUpdateRepositoryProvider = OttPackMobileNumberUpdateRepository_Factory.create(DaggerAppComponent.this.productApiHandlerProvider);
            this.providesSentOtpRepositoryProvider = DoubleCheck.provider((Provider) this.ottPackMobileNumberUpdateRepositoryProvider);
            this.ottPackMobileNumberUpdatePresenterProvider = OttPackMobileNumberUpdatePresenter_Factory.create(this.providesSentOtpRepositoryProvider);
            // Cached so one presenter serves this dialog's lifetime.
            this.providesSentOtpPresenterProvider = DoubleCheck.provider((Provider) this.ottPackMobileNumberUpdatePresenterProvider);
        }

        @Override
        public void inject(OttPackUpdateMobileNumberDialogFragment arg0) {
            injectOttPackUpdateMobileNumberDialogFragment(arg0);
        }

        /**
         * Dialog member injection: child injector, then lazy presenter.
         */
        private OttPackUpdateMobileNumberDialogFragment injectOttPackUpdateMobileNumberDialogFragment(OttPackUpdateMobileNumberDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseDialogFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesSentOtpPresenterProvider));
            return instance;
        }
}

    /**
     * Null-checks and returns a fresh mobile-number dialog subcomponent. The class sits after its
     * implementation, which does not affect behaviour.
     */
    private final class OttPackUpdateMobileNumberDialogFragmentSubcomponentFactory implements FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent create(OttPackUpdateMobileNumberDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OttPackUpdateMobileNumberDialogFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Help screen wiring: a DownloadApiHandler created for this subcomponent plus the shared
     * FirebaseContract and database.
     */
    private final class HelpFragmentSubcomponentImpl implements FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent {
        /**
         * Uncached; the repository factory is its only caller.
         */
        private Provider<DownloadApiHandler> downloadApiHandlerProvider;

        private Provider<HelpVideoRepository> helpVideoRepositoryProvider;

        private Provider<HelpVideoContract.Repository> providesMainRepositoryProvider;

        private Provider<HelpVideoPresenter> helpVideoPresenterProvider;

        private Provider<HelpVideoContract.Presenter> providesMainPresenterProvider;

        private HelpFragmentSubcomponentImpl(HelpFragment arg0) {
            initialize(arg0);
        }

        /**
         * The download handler must be assigned before the repository factory captures it on the
         * next line.
         */
        private void initialize(final HelpFragment arg0) {
            this.downloadApiHandlerProvider = DownloadApiHandler_Factory.create(DaggerAppComponent.this.providesRetrofitProvider, DaggerAppComponent.this.providesGlobalContext$kotlinarc_releaseProvider);
            // FirebaseContract is the cached outer instance, so every help screen sees the same
            // one.
            this.helpVideoRepositoryProvider = HelpVideoRepository_Factory.create(downloadApiHandlerProvider, DaggerAppComponent.this.firebaseContractProvider, DaggerAppComponent.this.providesDatabaseProvider);
            this.providesMainRepositoryProvider = DoubleCheck.provider((Provider) this.helpVideoRepositoryProvider);
            this.helpVideoPresenterProvider = HelpVideoPresenter_Factory.create(this.providesMainRepositoryProvider);
            // Cached presenter; the fragment's Lazy resolves to it.
            this.providesMainPresenterProvider = DoubleCheck.provider((Provider) this.helpVideoPresenterProvider);
        }

        @Override
        public void inject(HelpFragment arg0) {
            injectHelpFragment(arg0);
        }

        /**
         * Child injector and lazy presenter; no download handler exists until the presenter is
         * first used.
         */
        private HelpFragment injectHelpFragment(HelpFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesMainPresenterProvider));
            return instance;
        }
    }

    /**
     * Creates a new help subcomponent per fragment instance after rejecting null.
     */
    private final class HelpFragmentSubcomponentFactory implements FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent create(HelpFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new HelpFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Headend screen wiring over the shared stat and lco handlers.
     */
    private final class HeadendFragmentSubcomponentImpl implements FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent {
        private Provider<HeadendRepository> headendRepositoryProvider;

        private Provider<HeadendContract.Repository> providesMainRepositoryProvider;

        private Provider<HeadendPresenter> headendPresenterProvider;

        private Provider<HeadendContract.Presenter> providesMainPresenterProvider;

        private HeadendFragmentSubcomponentImpl(HeadendFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final HeadendFragment arg0) {
            // Two cached outer handlers, so this repository shares them with the dashboard and
            // alert screens.
            this.headendRepositoryProvider = HeadendRepository_Factory.create(DaggerAppComponent.this.statApiHandlerProvider, DaggerAppComponent.this.lcoApiHandlerProvider);
            // Cached so the presenter gets a single repository.
            this.providesMainRepositoryProvider = DoubleCheck.provider((Provider) this.headendRepositoryProvider);
            this.headendPresenterProvider = HeadendPresenter_Factory.create(this.providesMainRepositoryProvider);
            this.providesMainPresenterProvider = DoubleCheck.provider((Provider) this.headendPresenterProvider);
        }

        @Override
        public void inject(HeadendFragment arg0) {
            injectHeadendFragment(arg0);
        }

        /**
         * Two injected members, both deferred or shared: the dispatching injector and the lazy
         * presenter.
         */
        private HeadendFragment injectHeadendFragment(HeadendFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesMainPresenterProvider));
            return instance;
        }
    }

    /**
     * Null-checks and builds a new headend subcomponent.
     */
    private final class HeadendFragmentSubcomponentFactory implements FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent create(HeadendFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new HeadendFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Pack-selection step for a customer. The contract interface comes from the
     * customerselection.mvp package, the concrete classes from customerselectionpack.mvp.
     */
    private final class CustomerSelectionPackFragmentSubcomponentImpl implements FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent {
        private Provider<CustomerSelectionPackRepository> customerSelectionPackRepositoryProvider;

        private Provider<CustomerSelectionPackContract.Repository> providesCustomerSelectionRepositoryProvider;

        private Provider<CustomerSelectionPackPresenter> customerSelectionPackPresenterProvider;

        private Provider<CustomerSelectionPackContract.Presenter> providesCustomerSelectionPresenterProvider;

        private CustomerSelectionPackFragmentSubcomponentImpl(CustomerSelectionPackFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final CustomerSelectionPackFragment arg0) {
            // Only the lco-customer handler is needed.
            this.customerSelectionPackRepositoryProvider = CustomerSelectionPackRepository_Factory.create(DaggerAppComponent.this.lcoCustomerApiHandlerProvider);
            this.providesCustomerSelectionRepositoryProvider = DoubleCheck.provider((Provider) this.customerSelectionPackRepositoryProvider);
            this.customerSelectionPackPresenterProvider = CustomerSelectionPackPresenter_Factory.create(this.providesCustomerSelectionRepositoryProvider);
            // Cached presenter exposed as CustomerSelectionPackContract.Presenter through the raw
            // cast.
            this.providesCustomerSelectionPresenterProvider = DoubleCheck.provider((Provider) this.customerSelectionPackPresenterProvider);
        }

        @Override
        public void inject(CustomerSelectionPackFragment arg0) {
            injectCustomerSelectionPackFragment(arg0);
        }

        /**
         * Child injector and lazy presenter.
         */
        private CustomerSelectionPackFragment injectCustomerSelectionPackFragment(CustomerSelectionPackFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesCustomerSelectionPresenterProvider));
            return instance;
        }
    }

    /**
     * Returns a fresh subcomponent for each CustomerSelectionPackFragment passed in.
     */
    private final class CustomerSelectionPackFragmentSubcomponentFactory implements FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent create(CustomerSelectionPackFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CustomerSelectionPackFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Customer selection wiring from the lco-customer handler, the lco handler and the database.
     */
    private final class CustomerSelectionFragmentSubcomponentImpl implements FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent {
        private Provider<CustomerSelectionRepository> customerSelectionRepositoryProvider;

        private Provider<CustomerSelectionContract.Repository> providesCustomerSelectionRepositoryProvider;

        private Provider<CustomerSelectionPresenter> customerSelectionPresenterProvider;

        private Provider<CustomerSelectionContract.Presenter> providesCustomerSelectionPresenterProvider;

        private CustomerSelectionFragmentSubcomponentImpl(CustomerSelectionFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final CustomerSelectionFragment arg0) {
            // All three inputs are app-wide cached providers, so selection state written to the
            // database is visible to other screens.
            this.customerSelectionRepositoryProvider = CustomerSelectionRepository_Factory.create(DaggerAppComponent.this.lcoCustomerApiHandlerProvider, DaggerAppComponent.this.lcoApiHandlerProvider,
                    DaggerAppComponent.this.providesDatabaseProvider);
            this.providesCustomerSelectionRepositoryProvider = DoubleCheck.provider((Provider) this.customerSelectionRepositoryProvider);
            this.customerSelectionPresenterProvider = CustomerSelectionPresenter_Factory.create(this.providesCustomerSelectionRepositoryProvider);
            // Cached per subcomponent; rebuilding the fragment builds a new one.
            this.providesCustomerSelectionPresenterProvider = DoubleCheck.provider((Provider) this.customerSelectionPresenterProvider);
        }

        @Override
        public void inject(CustomerSelectionFragment arg0) {
            injectCustomerSelectionFragment(arg0);
        }

        /**
         * Child injector and lazy presenter, in the same order as the other fragments.
         */
        private CustomerSelectionFragment injectCustomerSelectionFragment(CustomerSelectionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesCustomerSelectionPresenterProvider));
            return instance;
        }
    }

    /**
     * Null-checks and creates a new CustomerSelection subcomponent.
     */
    private final class CustomerSelectionFragmentSubcomponentFactory implements FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent create(CustomerSelectionFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CustomerSelectionFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Bill report wiring on the shared report handler.
     */
    private final class BillReportFragmentSubcomponentImpl implements FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent {
        private Provider<BillReportRepository> billReportRepositoryProvider;

        private Provider<BillsReportContract.Repository> providesBillReportRepositoryProvider;

        private Provider<BillReportPresenter> billReportPresenterProvider;

        private Provider<BillsReportContract.Presenter> providesBillPresenterProvider;

        private BillReportFragmentSubcomponentImpl(BillReportFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final BillReportFragment arg0) {
            // Report handler is the only input.
            this.billReportRepositoryProvider = BillReportRepository_Factory.create(DaggerAppComponent.this.reportHandlerProvider);
            this.providesBillReportRepositoryProvider = DoubleCheck.provider((Provider) this.billReportRepositoryProvider);
            this.billReportPresenterProvider = BillReportPresenter_Factory.create(this.providesBillReportRepositoryProvider);
            // Cached contract-typed presenter, handed to the fragment lazily.
            this.providesBillPresenterProvider = DoubleCheck.provider((Provider) this.billReportPresenterProvider);
        }

        @Override
        public void inject(BillReportFragment arg0) {
            injectBillReportFragment(arg0);
        }

        /**
         * Child injector, then lazy presenter.
         */
        private BillReportFragment injectBillReportFragment(BillReportFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesBillPresenterProvider));
            return instance;
        }
    }

    /**
     * Creates a separate subcomponent for each bill report fragment.
     */
    private final class BillReportFragmentSubcomponentFactory implements FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent create(BillReportFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new BillReportFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Modified-customer report wiring on the shared report handler.
     */
    private final class ModifiedCustomerReportFragmentSubcomponentImpl implements FragmentMvpModule_ModifiedCustomerFragment.ModifiedCustomerReportFragmentSubcomponent {
        private Provider<ModifiedCustomerReportRepository> modifiedCustomerReportRepositoryProvider;

        private Provider<ModifiedCustomerContract.Repository> providesModifiedCustomerReportRepositoryProvider;

        private Provider<ModifiedCustomerReportPresenter> modifiedCustomerReportPresenterProvider;

        private Provider<ModifiedCustomerContract.Presenter> providesModifiedCustomerReportPresenterProvider;

    /**
     * The fragment argument is not stored; the providers are assigned in initialize.
     */
    private ModifiedCustomerReportFragmentSubcomponentImpl(
        ModifiedCustomerReportFragment modifiedCustomerReportFragment) {
      initialize(modifiedCustomerReportFragment);
    }

        /**
         * Repository from the report handler, cached, then presenter from that cache, cached.
         */
        private void initialize(final ModifiedCustomerReportFragment arg0) {
            this.modifiedCustomerReportRepositoryProvider = ModifiedCustomerReportRepository_Factory.create(DaggerAppComponent.this.reportHandlerProvider);
            this.providesModifiedCustomerReportRepositoryProvider = DoubleCheck.provider((Provider) this.modifiedCustomerReportRepositoryProvider);
            this.modifiedCustomerReportPresenterProvider = ModifiedCustomerReportPresenter_Factory.create(this.providesModifiedCustomerReportRepositoryProvider);
            this.providesModifiedCustomerReportPresenterProvider = DoubleCheck.provider((Provider) this.modifiedCustomerReportPresenterProvider);
        }

    @Override
    public void inject(ModifiedCustomerReportFragment fragment) {
      injectModifiedCustomerReportFragment(fragment);
    }

    /**
     * Child injector, then the lazy presenter built from the cached provider.
     */
    private ModifiedCustomerReportFragment injectModifiedCustomerReportFragment(
        ModifiedCustomerReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesModifiedCustomerReportPresenterProvider));
      return instance;
    }
}

    /**
     * Download screen: like the help screen it makes its own DownloadApiHandler, but here the
     * repository takes no other input.
     */
    private final class DownloadFragmentSubcomponentImpl
            implements FragmentMvpModule_DownloadFragment.DownloadFragmentSubcomponent {
        private Provider<DownloadApiHandler> downloadApiHandlerProvider;
        private Provider<DownloadFileRepository> downloadFileRepositoryProvider;
        private Provider<DownloadFilePresenter> downloadFilePresenterProvider;
        private Provider<DownloadFileContract.Repository> providesDownloadRepositoryProvider;
        private Provider<DownloadFileContract.Presenter> providesDownloadPresenterProvider;

    private DownloadFragmentSubcomponentImpl(DownloadFragment downloadFragment) {

      initialize(downloadFragment);
    }

        /**
         * Handler, repository, cached repository, presenter, cached presenter: each step captures
         * the previous field.
         */
        private void initialize(final DownloadFragment fragment) {
            // New handler per repository build. The cached repository limits that to one handler
            // for each subcomponent.
            this.downloadApiHandlerProvider =
                    DownloadApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
            this.downloadFileRepositoryProvider = DownloadFileRepository_Factory.create(downloadApiHandlerProvider);
            this.providesDownloadRepositoryProvider =
                    DoubleCheck.provider((Provider) downloadFileRepositoryProvider);
            this.downloadFilePresenterProvider =
                    DownloadFilePresenter_Factory.create(providesDownloadRepositoryProvider);
            this.providesDownloadPresenterProvider =
                    DoubleCheck.provider((Provider) downloadFilePresenterProvider);
        }

        @Override
        public void inject(DownloadFragment fragment) {
            injectDownloadFragment(fragment);
        }

        /**
         * Child injector and lazy presenter.
         */
        private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesDownloadPresenterProvider));
            return instance;
        }
}

  /**
   * Ecrf screen wiring on the shared lco-customer handler.
   */
  private final class EcrfFragmentSubcomponentImpl
      implements FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent {
    private Provider<EcrfRepository> ecrfRepositoryProvider;

    private Provider<EcrfPresenter> ecrfPresenterProvider;

    private Provider<EcrfContract.Repository> providesMainRepositoryProvider;

    private Provider<EcrfContract.Presenter> providesMainPresenterProvider;

    private EcrfFragmentSubcomponentImpl(EcrfFragment ecrfFragment) {

      initialize(ecrfFragment);
    }

    private void initialize(final EcrfFragment ecrfFragment) {
      // Single input: the outer lco-customer handler provider.
      this.ecrfRepositoryProvider = EcrfRepository_Factory.create(lcoCustomerApiHandlerProvider);
      this.providesMainRepositoryProvider = DoubleCheck.provider((Provider) ecrfRepositoryProvider);
      this.ecrfPresenterProvider = EcrfPresenter_Factory.create(providesMainRepositoryProvider);
      // Cached presenter; the Lazy injected into the fragment returns this instance.
      this.providesMainPresenterProvider = DoubleCheck.provider((Provider) ecrfPresenterProvider);
    }

    @Override
    public void inject(EcrfFragment fragment) {
      injectEcrfFragment(fragment);
    }

    /**
     * Child injector and lazy presenter.
     */
    private EcrfFragment injectEcrfFragment(EcrfFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Signature dialog wiring: repository from the global context and the file-upload handler.
   */
  private final class SignatureDialogSubcomponentImpl
      implements FragmentMvpModule_SignatureDialog.SignatureDialogSubcomponent {
    private Provider<SignatureRepository> signatureRepositoryProvider;

    private Provider<SignaturePresenter> signaturePresenterProvider;

    private Provider<SignatureContract.Repository> providesMainRepositoryProvider;

    private Provider<SignatureContract.Presenter> providesMainPresenterProvider;

    private SignatureDialogSubcomponentImpl(SignatureDialog signatureDialog) {

      initialize(signatureDialog);
    }

    private void initialize(final SignatureDialog signatureDialog) {
      // The only subcomponent that uses the file-upload handler; both inputs are app-wide cached
      // providers.
      this.signatureRepositoryProvider = SignatureRepository_Factory.create(providesGlobalContext$kotlinarc_releaseProvider, fileUploadApiHandlerProvider);
      this.providesMainRepositoryProvider = DoubleCheck.provider((Provider) signatureRepositoryProvider);
      this.signaturePresenterProvider = SignaturePresenter_Factory.create(providesMainRepositoryProvider);
      // Cached presenter for this dialog.
      this.providesMainPresenterProvider = DoubleCheck.provider((Provider) signaturePresenterProvider);
    }

    @Override
    public void inject(SignatureDialog fragment) {
      injectSignatureDialog(fragment);
    }

    /**
     * Dialog injectors rather than fragment ones, matching the dialog base classes.
     */
    private SignatureDialog injectSignatureDialog(SignatureDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * PayForBox wiring from the payment handler and the database.
   */
  private final class PayForBoxFragmentSubcomponentImpl
      implements FragmentMvpModule_PayForBoxFragment.PayForBoxFragmentSubcomponent {
    private Provider<PayForBoxRepository> payForBoxRepositoryProvider;

    private Provider<PayForBoxPresenter> payForBoxPresenterProvider;

    private Provider<PayForBoxContract.Repository> providesMainRepositoryProvider;

    private Provider<PayForBoxContract.Presenter> providesMainPresenterProvider;

    private PayForBoxFragmentSubcomponentImpl(PayForBoxFragment payForBoxFragment) {

      initialize(payForBoxFragment);
    }

    private void initialize(final PayForBoxFragment payForBoxFragment) {
      // Shares the payment handler with TopUp, since both capture the same cached outer provider.
      this.payForBoxRepositoryProvider = PayForBoxRepository_Factory.create(paymentHandlerProvider, providesDatabaseProvider);
      this.providesMainRepositoryProvider = DoubleCheck.provider((Provider) payForBoxRepositoryProvider);
      this.payForBoxPresenterProvider = PayForBoxPresenter_Factory.create(providesMainRepositoryProvider);
      // Cached presenter for this fragment's subcomponent.
      this.providesMainPresenterProvider = DoubleCheck.provider((Provider) payForBoxPresenterProvider);
    }

    @Override
    public void inject(PayForBoxFragment fragment) {
      injectPayForBoxFragment(fragment);
    }

    /**
     * Child injector and lazy presenter.
     */
    private PayForBoxFragment injectPayForBoxFragment(PayForBoxFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Customer-profile editing wiring on the lco-customer handler.
   */
  private final class EditCustomerProfileFragmentSubcomponentImpl
      implements FragmentMvpModule_EditCustomerProfileFragment.EditCustomerProfileFragmentSubcomponent {
    private Provider<EditCustomerProfileRepository> editCustomerProfileRepositoryProvider;

    private Provider<EditCustomerProfilePresenter> editCustomerProfilePresenterProvider;

    private Provider<EditCustomerProfileContract.Repository> providesEditCustomerProfileRepositoryProvider;

    private Provider<EditCustomerProfileContract.Presenter> providesEditCustomerProfilePresenterProvider;

    private EditCustomerProfileFragmentSubcomponentImpl(
        EditCustomerProfileFragment editCustomerProfileFragment) {

      initialize(editCustomerProfileFragment);
    }

    private void initialize(final EditCustomerProfileFragment editCustomerProfileFragment) {
      // Only the lco-customer handler feeds the repository.
      this.editCustomerProfileRepositoryProvider = EditCustomerProfileRepository_Factory.create(lcoCustomerApiHandlerProvider);
      this.providesEditCustomerProfileRepositoryProvider = DoubleCheck.provider((Provider) editCustomerProfileRepositoryProvider);
      this.editCustomerProfilePresenterProvider = EditCustomerProfilePresenter_Factory.create(providesEditCustomerProfileRepositoryProvider);
      // Cached presenter exposed through the contract type.
      this.providesEditCustomerProfilePresenterProvider = DoubleCheck.provider((Provider) editCustomerProfilePresenterProvider);
    }

    @Override
    public void inject(EditCustomerProfileFragment fragment) {
      injectEditCustomerProfileFragment(fragment);
    }

    /**
     * Child injector and lazy presenter.
     */
    private EditCustomerProfileFragment injectEditCustomerProfileFragment(
        EditCustomerProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesEditCustomerProfilePresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks the Ecrf fragment and returns a new subcomponent.
   */
  private final class EcrfFragmentSubcomponentFactory
      implements FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent create(EcrfFragment ecrfFragment) {
      Preconditions.checkNotNull(ecrfFragment);
      return new EcrfFragmentSubcomponentImpl(ecrfFragment);
    }
  }

  /**
   * Null-checks the signature dialog and returns a new subcomponent.
   */
  private final class SignatureDialogSubcomponentFactory
      implements FragmentMvpModule_SignatureDialog.SignatureDialogSubcomponent.Factory {
    @Override
    public FragmentMvpModule_SignatureDialog.SignatureDialogSubcomponent create(
        SignatureDialog signatureDialog) {
      Preconditions.checkNotNull(signatureDialog);
      return new SignatureDialogSubcomponentImpl(signatureDialog);
    }
  }

  /**
   * Null-checks and creates a PayForBox subcomponent.
   */
  private final class PayForBoxFragmentSubcomponentFactory
      implements FragmentMvpModule_PayForBoxFragment.PayForBoxFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_PayForBoxFragment.PayForBoxFragmentSubcomponent create(
        PayForBoxFragment payForBoxFragment) {
      Preconditions.checkNotNull(payForBoxFragment);
      return new PayForBoxFragmentSubcomponentImpl(payForBoxFragment);
    }
  }

  /**
   * Null-checks and creates an EditCustomerProfile subcomponent.
   */
  private final class EditCustomerProfileFragmentSubcomponentFactory
      implements FragmentMvpModule_EditCustomerProfileFragment.EditCustomerProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_EditCustomerProfileFragment.EditCustomerProfileFragmentSubcomponent create(
        EditCustomerProfileFragment editCustomerProfileFragment) {
      Preconditions.checkNotNull(editCustomerProfileFragment);
      return new EditCustomerProfileFragmentSubcomponentImpl(editCustomerProfileFragment);
    }
  }

  /**
   * Renew screen wiring. It has no cached repository: the presenter factory receives the concrete
   * repository provider directly.
   */
  private final class RenewFragmentSubcomponentImpl
      implements FragmentMvpModule_RenewFragment.RenewFragmentSubcomponent {
    /**
     * Created per subcomponent and uncached; each repository build asks it for a fresh
     * CartApiHandler.
     */
    private Provider<CartApiHandler> cartApiHandlerProvider;

    private Provider<RenewRepository> renewRepositoryProvider;

    private Provider<RenewPresenter> renewPresenterProvider;

    private Provider<RenewContract.Presenter> providesRenewPresenterProvider;

    private RenewFragmentSubcomponentImpl(RenewFragment renewFragment) {

      initialize(renewFragment);
    }

    /**
     * Cart handler first, because the repository factory captures it.
     */
    private void initialize(final RenewFragment renewFragment) {
      this.cartApiHandlerProvider = CartApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
      // Repository from database, product handler and the local cart handler. It is not cached, so
      // it is built whenever the presenter factory runs.
      this.renewRepositoryProvider = RenewRepository_Factory.create(providesDatabaseProvider, productApiHandlerProvider, cartApiHandlerProvider);
      // Takes the concrete repository provider, so no raw cast is needed at this step.
      this.renewPresenterProvider = RenewPresenter_Factory.create(renewRepositoryProvider);
      // Caching the presenter means the presenter factory runs once, so only one repository and
      // one cart handler are built per subcomponent.
      this.providesRenewPresenterProvider = DoubleCheck.provider((Provider) renewPresenterProvider);
    }

    @Override
    public void inject(RenewFragment fragment) {
      injectRenewFragment(fragment);
    }

    /**
     * Child injector and lazy presenter; the cart handler and repository appear on the first
     * presenter read.
     */
    private RenewFragment injectRenewFragment(RenewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesRenewPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a new Renew subcomponent.
   */
  private final class RenewFragmentSubcomponentFactory
      implements FragmentMvpModule_RenewFragment.RenewFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_RenewFragment.RenewFragmentSubcomponent create(RenewFragment renewFragment) {
      Preconditions.checkNotNull(renewFragment);
      return new RenewFragmentSubcomponentImpl(renewFragment);
    }
  }

  /**
   * Renew-pack wiring from the database alone, again with no cached repository step.
   */
  private final class RenewPackFragmentSubcomponentImpl
      implements FragmentMvpModule_RenewPacksFragment.RenewPackFragmentSubcomponent {
    private Provider<RenewPackRepository> renewPackRepositoryProvider;

    private Provider<RenewPackPresenter> renewPackPresenterProvider;

    private Provider<RenewPackContract.Presenter> providesRenewPackPresenterProvider;

    private RenewPackFragmentSubcomponentImpl(RenewPackFragment renewPackFragment) {

      initialize(renewPackFragment);
    }

    private void initialize(final RenewPackFragment renewPackFragment) {
      // Database is the only input.
      this.renewPackRepositoryProvider = RenewPackRepository_Factory.create(providesDatabaseProvider);
      this.renewPackPresenterProvider = RenewPackPresenter_Factory.create(renewPackRepositoryProvider);
      // The cached presenter is what keeps the uncached repository to one instance for this
      // subcomponent.
      this.providesRenewPackPresenterProvider = DoubleCheck.provider((Provider) renewPackPresenterProvider);
    }

    @Override
    public void inject(RenewPackFragment fragment) {
      injectRenewPackFragment(fragment);
    }

    /**
     * Child injector and lazy presenter.
     */
    private RenewPackFragment injectRenewPackFragment(RenewPackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesRenewPackPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a RenewPack subcomponent.
   */
  private final class RenewPackFragmentSubcomponentFactory
      implements FragmentMvpModule_RenewPacksFragment.RenewPackFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_RenewPacksFragment.RenewPackFragmentSubcomponent create(
        RenewPackFragment renewPackFragment) {
      Preconditions.checkNotNull(renewPackFragment);
      return new RenewPackFragmentSubcomponentImpl(renewPackFragment);
    }
  }

  /**
   * Null-checks and creates a ModifiedCustomerReport subcomponent.
   */
  private final class ModifiedCustomerReportFragmentSubcomponentFactory
      implements FragmentMvpModule_ModifiedCustomerFragment.ModifiedCustomerReportFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ModifiedCustomerFragment.ModifiedCustomerReportFragmentSubcomponent create(
        ModifiedCustomerReportFragment modifiedCustomerReportFragment) {
      Preconditions.checkNotNull(modifiedCustomerReportFragment);
      return new ModifiedCustomerReportFragmentSubcomponentImpl(modifiedCustomerReportFragment);
    }
  }

    /**
     * Null-checks and creates a TopUp subcomponent.
     */
    private final class TopUpFragmentSubcomponentFactory
            implements FragmentMvpModule_TopUpFragment.TopUpFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_TopUpFragment.TopUpFragmentSubcomponent create(TopUpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TopUpFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * TopUp wiring from the payment handler, database and lco handler.
     */
    private final class TopUpFragmentSubcomponentImpl
            implements FragmentMvpModule_TopUpFragment.TopUpFragmentSubcomponent {
        private Provider<TopUpRepository> topUpRepositoryProvider;
        /**
         * Cached per subcomponent; handed to the presenter factory in place of the concrete
         * provider.
         */
        private Provider<TopUpContract.Repository> providesTopUPRepositoryProvider;
        private Provider<TopUpPresenter> topUpPresenterProvider;
        private Provider<TopUpContract.Presenter> providesTopUPPresenterProvider;

        private TopUpFragmentSubcomponentImpl(TopUpFragment fragment) {
            initialize(fragment);
        }

        /**
         * All three repository inputs are outer cached providers, assigned before any subcomponent
         * exists.
         */
        private void initialize(final TopUpFragment fragment) {
            this.topUpRepositoryProvider = TopUpRepository_Factory.create(paymentHandlerProvider,
                    providesDatabaseProvider, lcoApiHandlerProvider);
            this.providesTopUPRepositoryProvider =
                    DoubleCheck.provider((Provider) topUpRepositoryProvider);
            this.topUpPresenterProvider = TopUpPresenter_Factory.create(providesTopUPRepositoryProvider);
            // Cached presenter; the Lazy on the fragment returns this one.
            this.providesTopUPPresenterProvider =
                    DoubleCheck.provider((Provider) topUpPresenterProvider);
        }

        @Override
        public void inject(TopUpFragment fragment) {
            injectTopUpFragment(fragment);
        }

        /**
         * Child injector and lazy presenter.
         */
        private TopUpFragment injectTopUpFragment(TopUpFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesTopUPPresenterProvider));
            return instance;
        }
    }

    /**
     * Null-checks and creates a SingleOneDigitalPacks subcomponent.
     */
    private final class SingleOneDigitalPacksFragmentSubcomponentFactory
            implements FragmentMvpModule_SingleOneDigitalPacksFragment.SingleOneDigitalPacksFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_SingleOneDigitalPacksFragment.SingleOneDigitalPacksFragmentSubcomponent create(SingleOneDigitalPacksFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SingleOneDigitalPacksFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * One-digital packs wiring. Despite the Schedule in the field names, these providers hold the
     * SingleOneDigital contract types.
     */
    private final class SingleOneDigitalPacksFragmentSubcomponentImpl
            implements FragmentMvpModule_SingleOneDigitalPacksFragment.SingleOneDigitalPacksFragmentSubcomponent {
        /**
         * Local, uncached cart handler built from the outer Retrofit and context providers.
         */
        private Provider<CartApiHandler> cartApiHandlerProvider;
        private Provider<SingleOneDigitalRepository> singleOneDigitalRepositoryProvider;
        private Provider<SingleOneDigitalContract.Repository> providesScheduleRepositoryProvider;
        private Provider<SingleOneDigitalPresenter> singleOneDigitalPresenterProvider;
        private Provider<SingleOneDigitalContract.Presenter> providesSchedulePresenterProvider;

        private SingleOneDigitalPacksFragmentSubcomponentImpl(SingleOneDigitalPacksFragment fragment) {
            initialize(fragment);
        }

        /**
         * Cart handler must be assigned before the repository factory captures it.
         */
        private void initialize(final SingleOneDigitalPacksFragment fragment) {
            this.cartApiHandlerProvider =
                    CartApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
            // The product handler fills two argument slots; both come from the same cached
            // provider, so the repository receives one instance twice.
            this.singleOneDigitalRepositoryProvider = SingleOneDigitalRepository_Factory.create(providesDatabaseProvider,
                    productApiHandlerProvider, cartApiHandlerProvider, productApiHandlerProvider);
            this.providesScheduleRepositoryProvider =
                    DoubleCheck.provider((Provider) singleOneDigitalRepositoryProvider);
            this.singleOneDigitalPresenterProvider = SingleOneDigitalPresenter_Factory.create(providesScheduleRepositoryProvider);
            // Cached presenter exposed as SingleOneDigitalContract.Presenter.
            this.providesSchedulePresenterProvider =
                    DoubleCheck.provider((Provider) singleOneDigitalPresenterProvider);
        }

        @Override
        public void inject(SingleOneDigitalPacksFragment fragment) {
            injectSingleOneDigitalPacksFragment(fragment);
        }

        /**
         * Child injector and lazy presenter.
         */
        private SingleOneDigitalPacksFragment injectSingleOneDigitalPacksFragment(
                SingleOneDigitalPacksFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesSchedulePresenterProvider));
            return instance;
        }
    }

    /**
     * Null-checks and creates a ScheduleBasePack subcomponent.
     */
    private final class ScheduleBasePackFragmentSubcomponentFactory
            implements FragmentMvpModule_ScheduleBasePackFragment.ScheduleBasePackFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_ScheduleBasePackFragment.ScheduleBasePackFragmentSubcomponent create(ScheduleBasePackFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ScheduleBasePackFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Schedule base-pack wiring from the database and the product handler.
     */
    private final class ScheduleBasePackFragmentSubcomponentImpl
            implements FragmentMvpModule_ScheduleBasePackFragment.ScheduleBasePackFragmentSubcomponent {
        private Provider<ScheduleBasePackRepository> scheduleBasePackRepositoryProvider;
        private Provider<ScheduleBasePackContract.Repository> providesScheduleRepositoryProvider;
        private Provider<ScheduleBasePackPresenter> scheduleBasePackPresenterProvider;
        private Provider<ScheduleBasePackContract.Presenter> providesSchedulePresenterProvider;

        private ScheduleBasePackFragmentSubcomponentImpl(ScheduleBasePackFragment fragment) {
            initialize(fragment);
        }

        private void initialize(final ScheduleBasePackFragment fragment) {
            // Same cached product handler in both handler slots, so a single instance is passed
            // twice.
            this.scheduleBasePackRepositoryProvider =
                    ScheduleBasePackRepository_Factory.create(providesDatabaseProvider, productApiHandlerProvider,
                            productApiHandlerProvider);
            this.providesScheduleRepositoryProvider =
                    DoubleCheck.provider((Provider) scheduleBasePackRepositoryProvider);
            this.scheduleBasePackPresenterProvider = ScheduleBasePackPresenter_Factory.create(providesScheduleRepositoryProvider);
            // Cached presenter for this subcomponent.
            this.providesSchedulePresenterProvider =
                    DoubleCheck.provider((Provider) scheduleBasePackPresenterProvider);
        }

        @Override
        public void inject(ScheduleBasePackFragment fragment) {
            injectScheduleBasePackFragment(fragment);
        }

        /**
         * Child injector and lazy presenter.
         */
        private ScheduleBasePackFragment injectScheduleBasePackFragment(ScheduleBasePackFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesSchedulePresenterProvider));
            return instance;
        }
    }

    /**
     * Null-checks and creates a Schedule report subcomponent.
     */
    private final class ScheduleFragmentSubcomponentFactory
            implements FragmentMvpModule_ScheduleReportFragment.ScheduleFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_ScheduleReportFragment.ScheduleFragmentSubcomponent create(ScheduleFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ScheduleFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Schedule report wiring on the report handler.
     */
    private final class ScheduleFragmentSubcomponentImpl
            implements FragmentMvpModule_ScheduleReportFragment.ScheduleFragmentSubcomponent {
        private Provider<ScheduleReportRepository> scheduleReportRepositoryProvider;
        private Provider<ScheduleReportContract.Repository> providesScheduleReportRepositoryProvider;
        private Provider<ScheduleReportPresenter> scheduleReportPresenterProvider;
        private Provider<ScheduleReportContract.Presenter> providesScheduleReportPresenterProvider;

        private ScheduleFragmentSubcomponentImpl(ScheduleFragment fragment) {
            initialize(fragment);
        }

        private void initialize(final ScheduleFragment fragment) {
            // Report handler is the only input.
            this.scheduleReportRepositoryProvider = ScheduleReportRepository_Factory.create(reportHandlerProvider);
            this.providesScheduleReportRepositoryProvider =
                    DoubleCheck.provider((Provider) scheduleReportRepositoryProvider);
            this.scheduleReportPresenterProvider =
                    ScheduleReportPresenter_Factory.create(providesScheduleReportRepositoryProvider);
            // Cached presenter handed over lazily.
            this.providesScheduleReportPresenterProvider =
                    DoubleCheck.provider((Provider) scheduleReportPresenterProvider);
        }

        @Override
        public void inject(ScheduleFragment fragment) {
            injectScheduleFragment(fragment);
        }

        /**
         * Child injector and lazy presenter.
         */
        private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesScheduleReportPresenterProvider));
            return instance;
        }
    }

    /**
     * Null-checks and creates an Expiry subcomponent.
     */
    private final class ExpiryFragmentSubcomponentFactory
            implements FragmentMvpModule_ExpiryReportFragment.ExpiryFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_ExpiryReportFragment.ExpiryFragmentSubcomponent create(ExpiryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExpiryFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * ExpiryFragment is wired with the ExpiredReport repository and presenter classes, the same
     * classes the Expired subcomponent uses, but with separate instances per subcomponent.
     */
    private final class ExpiryFragmentSubcomponentImpl
            implements FragmentMvpModule_ExpiryReportFragment.ExpiryFragmentSubcomponent {
        private Provider<ExpiredReportRepository> expiredReportRepositoryProvider;
        private Provider<ExpiredReportContract.Repository> providesExpiredReportRepositoryProvider;
        private Provider<ExpiredReportPresenter> expiredReportPresenterProvider;
        private Provider<ExpiredReportContract.Presenter> providesExpiredReportPresenterProvider;

        private ExpiryFragmentSubcomponentImpl(ExpiryFragment fragment) {
            initialize(fragment);
        }

        private void initialize(final ExpiryFragment fragment) {
            // Repository from the report handler, lco handler and database, identical to the
            // Expired wiring further down.
            this.expiredReportRepositoryProvider =
                    ExpiredReportRepository_Factory.create(reportHandlerProvider, lcoApiHandlerProvider,
                            providesDatabaseProvider);
            this.providesExpiredReportRepositoryProvider =
                    DoubleCheck.provider((Provider) expiredReportRepositoryProvider);
            this.expiredReportPresenterProvider =
                    ExpiredReportPresenter_Factory.create(providesExpiredReportRepositoryProvider);
            // Cached presenter for this subcomponent alone; an Expired fragment gets its own.
            this.providesExpiredReportPresenterProvider =
                    DoubleCheck.provider((Provider) expiredReportPresenterProvider);
        }

        @Override
        public void inject(ExpiryFragment fragment) {
            injectExpiryFragment(fragment);
        }

        /**
         * Child injector and lazy presenter.
         */
        private ExpiryFragment injectExpiryFragment(ExpiryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesExpiredReportPresenterProvider));
            return instance;
        }
    }

    /**
     * Null-checks and creates a Download subcomponent.
     */
    private final class DownloadFragmentSubcomponentFactory
            implements FragmentMvpModule_DownloadFragment.DownloadFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_DownloadFragment.DownloadFragmentSubcomponent create(DownloadFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Modify wiring from the database and the product handler.
     */
    private final class ModifyFragmentSubcomponentImpl
            implements FragmentMvpModule_ModifyFragment.ModifyFragmentSubcomponent {
        private Provider<ModifyRepository> modifyRepositoryProvider;
        private Provider<ModifyContract.Repository> providesModifyRepositoryProvider;
        private Provider<ModifyPresenter> modifyPresenterProvider;
        private Provider<ModifyContract.Presenter> providesModifyPresenterProvider;

        private ModifyFragmentSubcomponentImpl(ModifyFragment fragment) {
            initialize(fragment);
        }

        private void initialize(final ModifyFragment fragment) {
            // Both handler slots take the same cached product handler.
            this.modifyRepositoryProvider =
                    ModifyRepository_Factory.create(providesDatabaseProvider, productApiHandlerProvider,
                            productApiHandlerProvider);
            this.providesModifyRepositoryProvider =
                    DoubleCheck.provider((Provider) modifyRepositoryProvider);
            this.modifyPresenterProvider = ModifyPresenter_Factory.create(providesModifyRepositoryProvider);
            // Cached presenter for this subcomponent.
            this.providesModifyPresenterProvider = DoubleCheck.provider((Provider) modifyPresenterProvider);
        }

        @Override
        public void inject(ModifyFragment fragment) {
            injectModifyFragment(fragment);
        }

        /**
         * Child injector and lazy presenter.
         */
        private ModifyFragment injectModifyFragment(ModifyFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesModifyPresenterProvider));
            return instance;
        }
    }

  /**
   * Null-checks and creates a Modify subcomponent.
   */
  private final class ModifyFragmentSubcomponentFactory implements FragmentMvpModule_ModifyFragment.ModifyFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ModifyFragment.ModifyFragmentSubcomponent create(ModifyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ModifyFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Alert screen wiring on the stat and lco handlers, plus a direct preference-manager member.
   */
  private final class AlertFragmentSubcomponentImpl implements FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent {
    private Provider<AlertRepository> alertRepositoryProvider;

    private Provider<AlertPresenter> alertPresenterProvider;

    private Provider<AlertContract.Repository> providesMainRepositoryProvider;

    private Provider<AlertContract.Presenter> providesMainPresenterProvider;

    private AlertFragmentSubcomponentImpl(AlertFragment alertFragmentParam) {

      initialize(alertFragmentParam);

    }

    /**
     * The unchecked suppression covers the raw Provider casts in the method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AlertFragment alertFragmentParam) {
      // Shares both handlers with headend and dashboard through the cached outer providers.
      this.alertRepositoryProvider = AlertRepository_Factory.create(statApiHandlerProvider, lcoApiHandlerProvider);
      this.providesMainRepositoryProvider = DoubleCheck.provider((Provider) alertRepositoryProvider);
      this.alertPresenterProvider = AlertPresenter_Factory.create(providesMainRepositoryProvider);
      // Cached presenter; the Lazy resolves to it.
      this.providesMainPresenterProvider = DoubleCheck.provider((Provider) alertPresenterProvider);
    }

    @Override
    public void inject(AlertFragment arg0) {
      injectAlertFragment(arg0);
    }

    /**
     * Three members: child injector, lazy presenter, and the shared preference manager, which is
     * fetched eagerly.
     */
    private AlertFragment injectAlertFragment(AlertFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      // Same PreferenceManager instance the repositories and other screens use.
      AlertFragment_MembersInjector.injectPreferenceManager(instance, providesPrefManagerProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks and creates an Alert subcomponent.
   */
  private final class AlertFragmentSubcomponentFactory implements FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent create(AlertFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlertFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Add-packs wiring. It has a local cart handler and no cached repository.
   */
  private final class AddPacksFragmentSubcomponentImpl implements FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent {
    private Provider<CartApiHandler> cartApiHandlerProvider;

    private Provider<AddPackRepository> addPackRepositoryProvider;

    private Provider<AddPackPresenter> addPackPresenterProvider;

    private Provider<AddPackContract.Presenter> providesAddPackPresenterProvider;

    private AddPacksFragmentSubcomponentImpl(AddPacksFragment addPacksFragmentParam) {

      initialize(addPacksFragmentParam);

    }

    /**
     * Suppression covers the raw cast when caching the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddPacksFragment addPacksFragmentParam) {
      // Uncached and local; built once because the presenter that pulls the repository is cached.
      this.cartApiHandlerProvider = CartApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
      // Repository from database, preferences, local cart handler and shared product handler.
      this.addPackRepositoryProvider = AddPackRepository_Factory.create(providesDatabaseProvider, providesPrefManagerProvider, cartApiHandlerProvider, productApiHandlerProvider);
      this.addPackPresenterProvider = AddPackPresenter_Factory.create(addPackRepositoryProvider);
      // Caching the presenter bounds the repository and cart handler to one build each.
      this.providesAddPackPresenterProvider = DoubleCheck.provider((Provider) addPackPresenterProvider);
    }

    @Override
    public void inject(AddPacksFragment arg0) {
      injectAddPacksFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private AddPacksFragment injectAddPacksFragment(AddPacksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesAddPackPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates an AddPacks subcomponent.
   */
  private final class AddPacksFragmentSubcomponentFactory implements FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent create(
        AddPacksFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddPacksFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Modify-packs wiring from the database alone.
   */
  private final class ModifyPacksFragmentSubcomponentImpl implements FragmentMvpModule_ModifyPacksFragment.ModifyPacksFragmentSubcomponent {
    private Provider<ModifyPackRepository> modifyPackRepositoryProvider;

    private Provider<ModifyPackPresenter> modifyPackPresenterProvider;

    private Provider<ModifyPackContract.Repository> providesModifyPackRepositoryProvider;

    private Provider<ModifyPackContract.Presenter> providesModifyPackPresenterProvider;

    private ModifyPacksFragmentSubcomponentImpl(ModifyPacksFragment modifyPacksFragmentParam) {

      initialize(modifyPacksFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModifyPacksFragment modifyPacksFragmentParam) {
      // Database is the only repository input.
      this.modifyPackRepositoryProvider = ModifyPackRepository_Factory.create(providesDatabaseProvider);
      this.providesModifyPackRepositoryProvider = DoubleCheck.provider((Provider) modifyPackRepositoryProvider);
      this.modifyPackPresenterProvider = ModifyPackPresenter_Factory.create(providesModifyPackRepositoryProvider);
      // Cached presenter for this subcomponent.
      this.providesModifyPackPresenterProvider = DoubleCheck.provider((Provider) modifyPackPresenterProvider);
    }

    @Override
    public void inject(ModifyPacksFragment arg0) {
      injectModifyPacksFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private ModifyPacksFragment injectModifyPacksFragment(ModifyPacksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesModifyPackPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a ModifyPacks subcomponent.
   */
  private final class ModifyPacksFragmentSubcomponentFactory implements FragmentMvpModule_ModifyPacksFragment.ModifyPacksFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ModifyPacksFragment.ModifyPacksFragmentSubcomponent create(
        ModifyPacksFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ModifyPacksFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Payment report wiring on the report handler.
   */
  private final class PaymentReportFragmentSubcomponentImpl implements FragmentMvpModule_PaymentReportFragment.PaymentReportFragmentSubcomponent {
    private Provider<PaymentReportRepository> paymentReportRepositoryProvider;

    private Provider<PaymentReportContract.Repository> providesPaymentReportRepositoryProvider;

    private Provider<PaymentReportPresenter> paymentReportPresenterProvider;

    private Provider<PaymentReportContract.Presenter> providesPaymentReportPresenterProvider;

    private PaymentReportFragmentSubcomponentImpl(PaymentReportFragment paymentReportFragmentParam) {

      initialize(paymentReportFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentReportFragment paymentReportFragmentParam) {
      // Report handler is the sole input.
      this.paymentReportRepositoryProvider = PaymentReportRepository_Factory.create(reportHandlerProvider);
      this.providesPaymentReportRepositoryProvider = DoubleCheck.provider((Provider) paymentReportRepositoryProvider);
      this.paymentReportPresenterProvider = PaymentReportPresenter_Factory.create(providesPaymentReportRepositoryProvider);
      // Cached presenter.
      this.providesPaymentReportPresenterProvider = DoubleCheck.provider((Provider) paymentReportPresenterProvider);
    }

    @Override
    public void inject(PaymentReportFragment arg0) {
      injectPaymentReportFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private PaymentReportFragment injectPaymentReportFragment(PaymentReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesPaymentReportPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a PaymentReport subcomponent.
   */
  private final class PaymentReportFragmentSubcomponentFactory implements FragmentMvpModule_PaymentReportFragment.PaymentReportFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_PaymentReportFragment.PaymentReportFragmentSubcomponent create(
        PaymentReportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentReportFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * KYC report wiring, keyed by EKycFragment, on the report handler.
   */
  private final class EKycFragmentSubcomponentImpl implements FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent {
    private Provider<KycReportRepository> kycReportRepositoryProvider;

    private Provider<KycReportContract.Repository> providesKycRepositoryProvider;

    private Provider<KycReportPresenter> kycReportPresenterProvider;

    private Provider<KycReportContract.Presenter> providesKycPresenterProvider;

    private EKycFragmentSubcomponentImpl(EKycFragment eKycFragmentParam) {

      initialize(eKycFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EKycFragment eKycFragmentParam) {
      // Report handler is the sole input.
      this.kycReportRepositoryProvider = KycReportRepository_Factory.create(reportHandlerProvider);
      this.providesKycRepositoryProvider = DoubleCheck.provider((Provider) kycReportRepositoryProvider);
      this.kycReportPresenterProvider = KycReportPresenter_Factory.create(providesKycRepositoryProvider);
      // Cached presenter for this subcomponent.
      this.providesKycPresenterProvider = DoubleCheck.provider((Provider) kycReportPresenterProvider);
    }

    @Override
    public void inject(EKycFragment arg0) {
      injectEKycFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private EKycFragment injectEKycFragment(EKycFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesKycPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates an EKyc subcomponent.
   */
  private final class EKycFragmentSubcomponentFactory implements FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent create(EKycFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EKycFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stb replacement report wiring on the report handler.
   */
  private final class StbReplacementFragmentSubcomponentImpl implements FragmentMvpModule_StbReplacementReportFragment.StbReplacementFragmentSubcomponent {
    private Provider<StbReplacementReportRepository> stbReplacementReportRepositoryProvider;

    private Provider<StbReplacementReportContract.Repository> providesStbReplacementReportRepositoryProvider;

    private Provider<StbReplacementReportPresenter> stbReplacementReportPresenterProvider;

    private Provider<StbReplacementReportContract.Presenter> providesStbReplacementReportPresenterProvider;

    private StbReplacementFragmentSubcomponentImpl(StbReplacementFragment stbReplacementFragmentParam) {

      initialize(stbReplacementFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final StbReplacementFragment stbReplacementFragmentParam) {
      // Report handler is the sole input.
      this.stbReplacementReportRepositoryProvider = StbReplacementReportRepository_Factory.create(reportHandlerProvider);
      this.providesStbReplacementReportRepositoryProvider = DoubleCheck.provider((Provider) stbReplacementReportRepositoryProvider);
      this.stbReplacementReportPresenterProvider = StbReplacementReportPresenter_Factory.create(providesStbReplacementReportRepositoryProvider);
      // Cached presenter.
      this.providesStbReplacementReportPresenterProvider = DoubleCheck.provider((Provider) stbReplacementReportPresenterProvider);
    }

    @Override
    public void inject(StbReplacementFragment arg0) {
      injectStbReplacementFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private StbReplacementFragment injectStbReplacementFragment(StbReplacementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesStbReplacementReportPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates an StbReplacement subcomponent.
   */
  private final class StbReplacementFragmentSubcomponentFactory implements FragmentMvpModule_StbReplacementReportFragment.StbReplacementFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_StbReplacementReportFragment.StbReplacementFragmentSubcomponent create(
        StbReplacementFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StbReplacementFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Refund report wiring on the report handler.
   */
  private final class RefundReportFragmentSubcomponentImpl implements FragmentMvpModule_RefundReportFragment.RefundReportFragmentSubcomponent {
    private Provider<RefundReportRepository> refundReportRepositoryProvider;

    private Provider<RefundReportContract.Repository> providesRefundReportRepositoryProvider;

    private Provider<RefundReportPresenter> refundReportPresenterProvider;

    private Provider<RefundReportContract.Presenter> providesRefundReportPresenterProvider;

    private RefundReportFragmentSubcomponentImpl(RefundReportFragment refundReportFragmentParam) {

      initialize(refundReportFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RefundReportFragment refundReportFragmentParam) {
      // Report handler is the sole input.
      this.refundReportRepositoryProvider = RefundReportRepository_Factory.create(reportHandlerProvider);
      this.providesRefundReportRepositoryProvider = DoubleCheck.provider((Provider) refundReportRepositoryProvider);
      this.refundReportPresenterProvider = RefundReportPresenter_Factory.create(providesRefundReportRepositoryProvider);
      // Cached presenter.
      this.providesRefundReportPresenterProvider = DoubleCheck.provider((Provider) refundReportPresenterProvider);
    }

    @Override
    public void inject(RefundReportFragment arg0) {
      injectRefundReportFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private RefundReportFragment injectRefundReportFragment(RefundReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesRefundReportPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a RefundReport subcomponent.
   */
  private final class RefundReportFragmentSubcomponentFactory implements FragmentMvpModule_RefundReportFragment.RefundReportFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_RefundReportFragment.RefundReportFragmentSubcomponent create(
        RefundReportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RefundReportFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * More screen wiring from the lco and sub-user handlers, database and preferences.
   */
  private final class MoreFragmentSubcomponentImpl implements FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent {
    private Provider<MorePresenter> morePresenterProvider;

    private Provider<MoreRepository> moreRepositoryProvider;

    private Provider<MoreContract.Presenter> providesMainPresenterProvider;

    private MoreFragmentSubcomponentImpl(MoreFragment arg0) {
      initialize(arg0);

    }

    /**
     * Declared after the constructor, which changes nothing: it is assigned in initialize before
     * anything reads it.
     */
    private Provider<MoreContract.Repository> providesMainRepositoryProvider;

    private void initialize(final MoreFragment arg0) {
      // Four outer cached providers, so this screen shares its handler, database and preference
      // instances with the rest of the app.
      this.moreRepositoryProvider =
          MoreRepository_Factory.create(DaggerAppComponent.this.lcoApiHandlerProvider,
              DaggerAppComponent.this.providesDatabaseProvider,
              DaggerAppComponent.this.subUserApiHandlerProvider,
              DaggerAppComponent.this.providesPrefManagerProvider);

      this.providesMainRepositoryProvider =
          DoubleCheck.provider((Provider) this.moreRepositoryProvider);

      this.morePresenterProvider =
          MorePresenter_Factory.create(providesMainRepositoryProvider);

      // Cached presenter; the Lazy injected below resolves to it.
      this.providesMainPresenterProvider =
          DoubleCheck.provider((Provider) this.morePresenterProvider);
    }

    @Override
    public void inject(MoreFragment arg0) {
      injectMoreFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
}

  /**
   * Null-checks and creates a More subcomponent.
   */
  private final class MoreFragmentSubcomponentFactory implements FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent create(MoreFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MoreFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Change-password dialog wiring from the lco handler and database.
   */
  private final class ChangePasswordAlertDialogSubcomponentImpl implements FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent {
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

    private Provider<ChangePasswordContract.Presenter> providesMainPresenterProvider;

    private Provider<ChangePasswordContract.Repository> providesMainRepositoryProvider;

    private ChangePasswordAlertDialogSubcomponentImpl(ChangePasswordAlertDialog arg0) {
      initialize(arg0);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangePasswordAlertDialog arg0) {
      // Both inputs are outer cached providers.
      this.changePasswordRepositoryProvider =
          ChangePasswordRepository_Factory.create(DaggerAppComponent.this.lcoApiHandlerProvider,
              DaggerAppComponent.this.providesDatabaseProvider);

      this.providesMainRepositoryProvider =
          DoubleCheck.provider((Provider) this.changePasswordRepositoryProvider);

      this.changePasswordPresenterProvider =
          ChangePasswordPresenter_Factory.create(providesMainRepositoryProvider);

      // Cached presenter for the dialog.
      this.providesMainPresenterProvider =
          DoubleCheck.provider((Provider) this.changePasswordPresenterProvider);
    }

    @Override
    public void inject(ChangePasswordAlertDialog arg0) {
      injectChangePasswordAlertDialog(arg0);
    }

    /**
     * Dialog injectors, not fragment ones, matching the dialog base classes.
     */
    private ChangePasswordAlertDialog injectChangePasswordAlertDialog(ChangePasswordAlertDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a ChangePassword subcomponent.
   */
  private final class ChangePasswordAlertDialogSubcomponentFactory implements FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent create(ChangePasswordAlertDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePasswordAlertDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Pack list wiring from the database and product handler, with no cached repository step.
   */
  private final class PackFragmentSubcomponentImpl implements FragmentMvpModule_PacksFragment.PackFragmentSubcomponent {
    private Provider<PackPresenter> packPresenterProvider;

    private Provider<PackRepository> packRepositoryProvider;

    private Provider<PackContract.Presenter> providesAddPackPresenterProvider;

    private PackFragmentSubcomponentImpl(PackFragment arg0) {
      initialize(arg0);

    }

    private void initialize(final PackFragment arg0) {
      // Uncached repository; built when the presenter factory runs.
      this.packRepositoryProvider =
          PackRepository_Factory.create(DaggerAppComponent.this.providesDatabaseProvider,
              DaggerAppComponent.this.productApiHandlerProvider);

      this.packPresenterProvider =
          PackPresenter_Factory.create(packRepositoryProvider);

      // The cached presenter bounds the repository to one build per subcomponent.
      this.providesAddPackPresenterProvider =
          DoubleCheck.provider((Provider) this.packPresenterProvider);
    }

    @Override
    public void inject(PackFragment arg0) {
      injectPackFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private PackFragment injectPackFragment(PackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesAddPackPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a Pack subcomponent.
   */
  private final class PackFragmentSubcomponentFactory implements FragmentMvpModule_PacksFragment.PackFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_PacksFragment.PackFragmentSubcomponent create(PackFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PackFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Expired report wiring, using the same repository and presenter classes as Expiry.
   */
  private final class ExpiredFragmentSubcomponentImpl implements FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent {
    private Provider<ExpiredReportContract.Presenter> providesExpiredReportPresenterProvider;

    private Provider<ExpiredReportRepository> expiredReportRepositoryProvider;

    private Provider<ExpiredReportPresenter> expiredReportPresenterProvider;

    private Provider<ExpiredReportContract.Repository> providesExpiredReportRepositoryProvider;

    private ExpiredFragmentSubcomponentImpl(ExpiredFragment arg0) {
      initialize(arg0);

    }

    private void initialize(final ExpiredFragment arg0) {
      // Report handler, lco handler and database, the same inputs the Expiry subcomponent passes.
      this.expiredReportRepositoryProvider =
          ExpiredReportRepository_Factory.create(DaggerAppComponent.this.reportHandlerProvider,
              DaggerAppComponent.this.lcoApiHandlerProvider,
              DaggerAppComponent.this.providesDatabaseProvider);

      this.providesExpiredReportRepositoryProvider =
          DoubleCheck.provider((Provider) this.expiredReportRepositoryProvider);

      this.expiredReportPresenterProvider =
          ExpiredReportPresenter_Factory.create(providesExpiredReportRepositoryProvider);

      // Cached presenter, separate from any Expiry presenter.
      this.providesExpiredReportPresenterProvider =
          DoubleCheck.provider((Provider) this.expiredReportPresenterProvider);
    }

    @Override
    public void inject(ExpiredFragment arg0) {
      injectExpiredFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private ExpiredFragment injectExpiredFragment(ExpiredFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesExpiredReportPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates an Expired subcomponent.
   */
  private final class ExpiredFragmentSubcomponentFactory implements FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent create(ExpiredFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExpiredFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Ecrf editing wiring from the lco-customer handler and database.
   */
  private final class EditEcrfFragmentSubcomponentImpl implements FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent {
    private Provider<EditEcrfPresenter> editEcrfPresenterProvider;

    private Provider<EditEcrfRepository> editEcrfRepositoryProvider;

    private Provider<EditEcrfContract.Presenter> providesMainPresenterProvider;

    private Provider<EditEcrfContract.Repository> providesMainRepositoryProvider;

    private EditEcrfFragmentSubcomponentImpl(EditEcrfFragment arg0) {
      initialize(arg0);

    }

    private void initialize(final EditEcrfFragment arg0) {
      // Both inputs are outer cached providers.
      this.editEcrfRepositoryProvider =
          EditEcrfRepository_Factory.create(DaggerAppComponent.this.lcoCustomerApiHandlerProvider,
              DaggerAppComponent.this.providesDatabaseProvider);

      this.providesMainRepositoryProvider =
          DoubleCheck.provider((Provider) this.editEcrfRepositoryProvider);

      this.editEcrfPresenterProvider =
          EditEcrfPresenter_Factory.create(providesMainRepositoryProvider);

      // Cached presenter.
      this.providesMainPresenterProvider =
          DoubleCheck.provider((Provider) this.editEcrfPresenterProvider);
    }

    @Override
    public void inject(EditEcrfFragment arg0) {
      injectEditEcrfFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private EditEcrfFragment injectEditEcrfFragment(EditEcrfFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates an EditEcrf subcomponent.
   */
  private final class EditEcrfFragmentSubcomponentFactory implements FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent create(EditEcrfFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditEcrfFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Activation report wiring from the report and lco-customer handlers, plus a direct
   * preference-manager member.
   */
  private final class ActivationReportFragmentSubcomponentImpl implements FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent {
    private Provider<ActivationReportContract.Presenter> providesActivationReportPresenterProvider;

    private Provider<ActivationReportPresenter> activationReportPresenterProvider;

    private Provider<ActivationReportRepository> activationReportRepositoryProvider;

    private Provider<ActivationReportContract.Repository> providesActivationReportRepositoryProvider;

    private ActivationReportFragmentSubcomponentImpl(ActivationReportFragment arg0) {
      initialize(arg0);

    }

    private void initialize(final ActivationReportFragment arg0) {
      // Both handler providers are cached outer ones.
      this.activationReportRepositoryProvider =
          ActivationReportRepository_Factory.create(DaggerAppComponent.this.reportHandlerProvider,
              DaggerAppComponent.this.lcoCustomerApiHandlerProvider);

      this.providesActivationReportRepositoryProvider =
          DoubleCheck.provider((Provider) this.activationReportRepositoryProvider);

      this.activationReportPresenterProvider =
          ActivationReportPresenter_Factory.create(providesActivationReportRepositoryProvider);

      // Cached presenter; the Lazy resolves to it.
      this.providesActivationReportPresenterProvider =
          DoubleCheck.provider((Provider) this.activationReportPresenterProvider);
    }

    @Override
    public void inject(ActivationReportFragment arg0) {
      injectActivationReportFragment(arg0);
    }

    /**
     * Child injector, lazy presenter, then the shared preference manager fetched eagerly.
     */
    private ActivationReportFragment injectActivationReportFragment(ActivationReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesActivationReportPresenterProvider));
      ActivationReportFragment_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.providesPrefManagerProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks and creates an ActivationReport subcomponent.
   */
  private final class ActivationReportFragmentSubcomponentFactory implements FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent create(ActivationReportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ActivationReportFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Replace screen wiring: a local HardwareApiHandler plus the shared stat handler.
   */
  private final class ReplaceFragmentSubcomponentImpl implements FragmentMvpModule_ReplaceFragment.ReplaceFragmentSubcomponent {
    private Provider<HardwareApiHandler> hardwareApiHandlerProvider;

    private Provider<ReplacePresenter> replacePresenterProvider;

    private Provider<ReplaceRepository> replaceRepositoryProvider;

    private Provider<ReplaceContract.Presenter> providesMainPresenterProvider;

    private Provider<ReplaceContract.Repository> providesMainRepositoryProvider;

    private ReplaceFragmentSubcomponentImpl(ReplaceFragment arg0) {
      initialize(arg0);

    }

    private void initialize(final ReplaceFragment arg0) {
      // Local and uncached; the cached repository limits it to one instance per subcomponent.
      this.hardwareApiHandlerProvider =
          HardwareApiHandler_Factory.create(DaggerAppComponent.this.providesRetrofitProvider,
              DaggerAppComponent.this.providesGlobalContext$kotlinarc_releaseProvider);

      // Repository from the local hardware handler and the shared stat handler.
      this.replaceRepositoryProvider =
          ReplaceRepository_Factory.create(hardwareApiHandlerProvider, DaggerAppComponent.this.statApiHandlerProvider);

      this.providesMainRepositoryProvider =
          DoubleCheck.provider((Provider) this.replaceRepositoryProvider);

      this.replacePresenterProvider =
          ReplacePresenter_Factory.create(providesMainRepositoryProvider);

      // Cached presenter.
      this.providesMainPresenterProvider =
          DoubleCheck.provider((Provider) this.replacePresenterProvider);
    }

    @Override
    public void inject(ReplaceFragment arg0) {
      injectReplaceFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private ReplaceFragment injectReplaceFragment(ReplaceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a Replace subcomponent.
   */
  private final class ReplaceFragmentSubcomponentFactory implements FragmentMvpModule_ReplaceFragment.ReplaceFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ReplaceFragment.ReplaceFragmentSubcomponent create(ReplaceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReplaceFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Osd screen wiring: a local hardware handler and the shared stat handler, assigned through one
   * nested expression.
   */
  private final class OsdFragmentSubcomponentImpl
      implements FragmentMvpModule_OsdFragment.OsdFragmentSubcomponent {
    private Provider<OsdContract.Presenter> providesMainPresenterProvider;

    private Provider<OsdPresenter> osdPresenterProvider;

    private Provider<OsdContract.Repository> providesMainRepositoryProvider;

    private Provider<OsdRepository> osdRepositoryProvider;

    private Provider<HardwareApiHandler> hardwareApiHandlerProvider;

    private OsdFragmentSubcomponentImpl(OsdFragment osdFragment) {

      initialize(osdFragment);
    }

    /**
     * Suppression covers the raw casts in the nested expression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OsdFragment osdFragment) {
      // Java evaluates the innermost assignment first: hardware handler, then repository, its
      // cache, the presenter factory, and finally the presenter cache assigned here. All five
      // fields are set once this statement completes.
      this.providesMainPresenterProvider =
          (Provider) DoubleCheck.provider(
              osdPresenterProvider =
                  OsdPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          (Provider) DoubleCheck.provider(
                              osdRepositoryProvider =
                                  OsdRepository_Factory.create(
                                      hardwareApiHandlerProvider =
                                          HardwareApiHandler_Factory.create(
                                              DaggerAppComponent.this.providesRetrofitProvider,
                                              DaggerAppComponent.this
                                                  .providesGlobalContext$kotlinarc_releaseProvider),
                                      DaggerAppComponent.this.statApiHandlerProvider))));
    }

    @Override
    public void inject(OsdFragment osdFragment) {
      injectOsdFragment(osdFragment);
    }

    /**
     * Child injector and lazy presenter.
     */
    private OsdFragment injectOsdFragment(OsdFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates an Osd subcomponent.
   */
  private final class OsdFragmentSubcomponentFactory
      implements FragmentMvpModule_OsdFragment.OsdFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_OsdFragment.OsdFragmentSubcomponent create(OsdFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OsdFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Sub-user editing wiring on the shared sub-user handler.
   */
  private final class EditSubUserFragmentSubcomponentImpl
      implements FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent {
    private Provider<EditSubuserContract.Presenter> providesMainPresenterProvider;

    private Provider<EditSubuserPresenter> editSubuserPresenterProvider;

    private Provider<EditSubuserContract.Repository> providesMainRepositoryProvider;

    private Provider<EditSubuserRepository> editSubuserRepositoryProvider;

    private EditSubUserFragmentSubcomponentImpl(EditSubUserFragment editSubUserFragment) {

      initialize(editSubUserFragment);
    }

    /**
     * Suppression covers the raw casts below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EditSubUserFragment editSubUserFragment) {
      // Nested form of the usual chain; the repository field is assigned first and the presenter
      // cache last.
      this.providesMainPresenterProvider =
          (Provider) DoubleCheck.provider(
              editSubuserPresenterProvider =
                  EditSubuserPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          (Provider) DoubleCheck.provider(
                              editSubuserRepositoryProvider =
                                  EditSubuserRepository_Factory.create(
                                      DaggerAppComponent.this.subUserApiHandlerProvider))));
    }

    @Override
    public void inject(EditSubUserFragment editSubUserFragment) {
      injectEditSubUserFragment(editSubUserFragment);
    }

    /**
     * Child injector and lazy presenter.
     */
    private EditSubUserFragment injectEditSubUserFragment(EditSubUserFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates an EditSubUser subcomponent.
   */
  private final class EditSubUserFragmentSubcomponentFactory
      implements FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent create(
        EditSubUserFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditSubUserFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * EditLco wiring from the lco and lco-customer handlers and the database.
   */
  private final class EditLcoFragmentSubcomponentImpl
      implements FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent {
    private Provider<EditLcoContract.Presenter> providesMainPresenterProvider;

    private Provider<EditLcoPresenter> editLcoPresenterProvider;

    private Provider<EditLcoContract.Repository> providesMainRepositoryProvider;

    private Provider<EditLcoRepository> editLcoRepositoryProvider;

    private EditLcoFragmentSubcomponentImpl(EditLcoFragment editLcoFragment) {

      initialize(editLcoFragment);
    }

    /**
     * Suppression covers the raw casts.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EditLcoFragment editLcoFragment) {
      // Nested chain: repository from three outer cached providers, then its cache, presenter, and
      // presenter cache.
      this.providesMainPresenterProvider =
          (Provider) DoubleCheck.provider(
              editLcoPresenterProvider =
                  EditLcoPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          (Provider) DoubleCheck.provider(
                              editLcoRepositoryProvider =
                                  EditLcoRepository_Factory.create(
                                      DaggerAppComponent.this.lcoApiHandlerProvider,
                                      DaggerAppComponent.this.lcoCustomerApiHandlerProvider,
                                      DaggerAppComponent.this.providesDatabaseProvider))));
    }

    @Override
    public void inject(EditLcoFragment editLcoFragment) {
      injectEditLcoFragment(editLcoFragment);
    }

    /**
     * Child injector and lazy presenter.
     */
    private EditLcoFragment injectEditLcoFragment(EditLcoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates an EditLco subcomponent.
   */
  private final class EditLcoFragmentSubcomponentFactory
      implements FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent create(
        EditLcoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditLcoFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Sub-user list wiring on the shared sub-user handler.
   */
  private final class ListSubUserFragmentSubcomponentImpl
      implements FragmentMvpModule_ListSubuserFragment.ListSubUserFragmentSubcomponent {
    private Provider<ListSubUserContract.Presenter> providesMainPresenterProvider;

    private Provider<ListSubUserPresenter> listSubUserPresenterProvider;

    private Provider<ListSubUserContract.Repository> providesMainRepositoryProvider;

    private Provider<ListSubUserRepository> listSubUserRepositoryProvider;

    private ListSubUserFragmentSubcomponentImpl(ListSubUserFragment listSubUserFragment) {

      initialize(listSubUserFragment);
    }

    /**
     * Suppression covers the raw casts.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ListSubUserFragment listSubUserFragment) {
      // Nested chain; evaluation runs from the repository outward, so every field is set once the
      // statement completes.
      this.providesMainPresenterProvider =
          (Provider) DoubleCheck.provider(
              listSubUserPresenterProvider =
                  ListSubUserPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          (Provider) DoubleCheck.provider(
                              listSubUserRepositoryProvider =
                                  ListSubUserRepository_Factory.create(
                                      DaggerAppComponent.this.subUserApiHandlerProvider))));
    }

    @Override
    public void inject(ListSubUserFragment listSubUserFragment) {
      injectListSubUserFragment(listSubUserFragment);
    }

    /**
     * Child injector and lazy presenter.
     */
    private ListSubUserFragment injectListSubUserFragment(ListSubUserFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a ListSubUser subcomponent.
   */
  private final class ListSubUserFragmentSubcomponentFactory
      implements FragmentMvpModule_ListSubuserFragment.ListSubUserFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ListSubuserFragment.ListSubUserFragmentSubcomponent create(
        ListSubUserFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ListSubUserFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Add-sub-user wiring from the sub-user handler and database.
   */
  private final class AddSubUserFragmentSubcomponentImpl
      implements FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent {
    private Provider<AddSubUserContract.Presenter> providesMainPresenterProvider;

    private Provider<AddSubUserPresenter> addSubUserPresenterProvider;

    private Provider<AddSubUserContract.Repository> providesMainRepositoryProvider;

    private Provider<AddSubUserRepository> addSubUserRepositoryProvider;

    private AddSubUserFragmentSubcomponentImpl(AddSubUserFragment addSubUserFragment) {

      initialize(addSubUserFragment);
    }

    /**
     * Suppression covers the raw casts.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddSubUserFragment addSubUserFragment) {
      // Nested chain over two outer cached providers.
      this.providesMainPresenterProvider =
          (Provider) DoubleCheck.provider(
              addSubUserPresenterProvider =
                  AddSubUserPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          (Provider) DoubleCheck.provider(
                              addSubUserRepositoryProvider =
                                  AddSubUserRepository_Factory.create(
                                      DaggerAppComponent.this.subUserApiHandlerProvider,
                                      DaggerAppComponent.this.providesDatabaseProvider))));
    }

    @Override
    public void inject(AddSubUserFragment addSubUserFragment) {
      injectAddSubUserFragment(addSubUserFragment);
    }

    /**
     * Child injector and lazy presenter.
     */
    private AddSubUserFragment injectAddSubUserFragment(AddSubUserFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates an AddSubUser subcomponent.
   */
  private final class AddSubUserFragmentSubcomponentFactory
      implements FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent create(
        AddSubUserFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddSubUserFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Profile screen wiring from the lco handler and preferences.
   */
  private final class ProfileFragmentSubcomponentImpl
      implements FragmentMvpModule_ProfileFragment.ProfileFragmentSubcomponent {
    private Provider<ProfileContract.Presenter> providesMainPresenterProvider;

    private Provider<ProfilePresenter> profilePresenterProvider;

    private Provider<ProfileContract.Repository> providesMainRepositoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private ProfileFragmentSubcomponentImpl(ProfileFragment profileFragment) {

      initialize(profileFragment);
    }

    /**
     * Suppression covers the raw casts.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileFragment profileFragment) {
      // Nested chain; both repository inputs are shared app-wide.
      this.providesMainPresenterProvider =
          (Provider) DoubleCheck.provider(
              profilePresenterProvider =
                  ProfilePresenter_Factory.create(
                      providesMainRepositoryProvider =
                          (Provider) DoubleCheck.provider(
                              profileRepositoryProvider =
                                  ProfileRepository_Factory.create(
                                      DaggerAppComponent.this.lcoApiHandlerProvider,
                                      DaggerAppComponent.this.providesPrefManagerProvider))));
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    /**
     * Child injector and lazy presenter.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a Profile subcomponent.
   */
  private final class ProfileFragmentSubcomponentFactory
      implements FragmentMvpModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ProfileFragment.ProfileFragmentSubcomponent create(
        ProfileFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Retrack screen wiring: a local hardware handler plus the shared stat handler, the same inputs
   * Osd uses.
   */
  private final class RetrackFragmentSubcomponentImpl
      implements FragmentMvpModule_RetrackFragment.RetrackFragmentSubcomponent {
    private Provider<RetrackContract.Presenter> providesMainPresenterProvider;

    private Provider<RetrackPresenter> retrackPresenterProvider;

    private Provider<RetrackContract.Repository> providesMainRepositoryProvider;

    private Provider<RetrackRepository> retrackRepositoryProvider;

    private Provider<HardwareApiHandler> hardwareApiHandlerProvider;

    private RetrackFragmentSubcomponentImpl(RetrackFragment retrackFragment) {

      initialize(retrackFragment);
    }

    /**
     * Suppression covers the raw casts.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RetrackFragment retrackFragment) {
      // Innermost first: hardware handler, repository, repository cache, presenter, presenter
      // cache.
      this.providesMainPresenterProvider =
          (Provider) DoubleCheck.provider(
              retrackPresenterProvider =
                  RetrackPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          (Provider) DoubleCheck.provider(
                              retrackRepositoryProvider =
                                  RetrackRepository_Factory.create(
                                      hardwareApiHandlerProvider =
                                          HardwareApiHandler_Factory.create(
                                              DaggerAppComponent.this.providesRetrofitProvider,
                                              DaggerAppComponent.this
                                                  .providesGlobalContext$kotlinarc_releaseProvider),
                                      DaggerAppComponent.this.statApiHandlerProvider))));
    }

    @Override
    public void inject(RetrackFragment retrackFragment) {
      injectRetrackFragment(retrackFragment);
    }

    /**
     * Child injector and lazy presenter.
     */
    private RetrackFragment injectRetrackFragment(RetrackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a Retrack subcomponent.
   */
  private final class RetrackFragmentSubcomponentFactory
      implements FragmentMvpModule_RetrackFragment.RetrackFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_RetrackFragment.RetrackFragmentSubcomponent create(
        RetrackFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RetrackFragmentSubcomponentImpl(instance);
    }
  }

        /**
         * Customer bills wiring on the lco-customer handler. The CustomerProfile in the field
         * names aside, these fields hold CustomerBillsContract providers.
         */
        private final class CustomerBillsFragmentSubcomponentImpl implements FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent {

        private Provider<CustomerBillsContract.Presenter>
        providesCustomerProfilePresenterProvider;

        private Provider<CustomerBillsPresenter> customerBillsPresenterProvider;

        private Provider<CustomerBillsContract.Repository>
        providesCustomerProfileRepositoryProvider;
        private Provider<CustomerBillsRepository> customerBillsRepositoryProvider;

        private CustomerBillsFragmentSubcomponentImpl(CustomerBillsFragment arg0) {
            initialize(arg0);
        }

        /**
         * Repository, cache, presenter and cache, each capturing the previous.
         */
        private void initialize(final CustomerBillsFragment arg0) {
            // Lco-customer handler is the sole input.
            this.customerBillsRepositoryProvider =
                    CustomerBillsRepository_Factory.create(lcoCustomerApiHandlerProvider);

            this.providesCustomerProfileRepositoryProvider =
                    DoubleCheck.provider((Provider) customerBillsRepositoryProvider);

            this.customerBillsPresenterProvider = CustomerBillsPresenter_Factory.create(
                    providesCustomerProfileRepositoryProvider);

            // Cached presenter handed to the fragment lazily.
            this.providesCustomerProfilePresenterProvider =
                    DoubleCheck.provider((Provider) customerBillsPresenterProvider);
        }

        @Override
        public void inject(CustomerBillsFragment arg0) {
            injectCustomerBillsFragment(arg0);
        }

        /**
         * Child injector and lazy presenter.
         */
        private CustomerBillsFragment injectCustomerBillsFragment(CustomerBillsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesCustomerProfilePresenterProvider));

            return instance;
        }
}


        /**
         * Null-checks and creates a CustomerBills subcomponent.
         */
        private final class CustomerBillsFragmentSubcomponentFactory implements FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent create(CustomerBillsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CustomerBillsFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * Customer service wiring on the lco-customer handler; its fields also carry
         * CustomerProfile names but hold CustomerServiceContract types.
         */
        private final class CustomerServiceFragmentSubcomponentImpl implements FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent {
        private Provider<CustomerServiceRepository> customerServiceRepositoryProvider;

        private Provider<CustomerServicePresenter> customerServicePresenterProvider;

        private Provider<CustomerServiceContract.Repository>
        providesCustomerProfileRepositoryProvider;

        private Provider<CustomerServiceContract.Presenter>
        providesCustomerProfilePresenterProvider;

        private CustomerServiceFragmentSubcomponentImpl(CustomerServiceFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final CustomerServiceFragment arg0) {
            // Lco-customer handler is the sole input.
            this.customerServiceRepositoryProvider =
                    CustomerServiceRepository_Factory.create(lcoCustomerApiHandlerProvider);

            this.providesCustomerProfileRepositoryProvider =
                    DoubleCheck.provider((Provider) customerServiceRepositoryProvider);

            this.customerServicePresenterProvider = CustomerServicePresenter_Factory.create(
                    providesCustomerProfileRepositoryProvider);

            // Cached presenter.
            this.providesCustomerProfilePresenterProvider =
                    DoubleCheck.provider((Provider) customerServicePresenterProvider);
        }

        @Override
        public void inject(CustomerServiceFragment arg0) {
            injectCustomerServiceFragment(arg0);
        }

        /**
         * Child injector and lazy presenter.
         */
        private CustomerServiceFragment injectCustomerServiceFragment(CustomerServiceFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesCustomerProfilePresenterProvider));

            return instance;
        }
    }


        /**
         * Null-checks and creates a CustomerService subcomponent.
         */
        private final class CustomerServiceFragmentSubcomponentFactory implements FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent create(CustomerServiceFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CustomerServiceFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * Customer profile wiring: the lco-customer handler, a local hardware handler and
         * preferences.
         */
        private final class CustomerProfileFragmentSubcomponentImpl implements FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent {
        private Provider<HardwareApiHandler> hardwareApiHandlerProvider;

        private Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

        private Provider<CustomerProfilePresenter> customerProfilePresenterProvider;

        private Provider<CustomerProfileContract.Repository>
        providesCustomerProfileRepositoryProvider;

        private Provider<CustomerProfileContract.Presenter>
        providesCustomerProfilePresenterProvider;

        private CustomerProfileFragmentSubcomponentImpl(CustomerProfileFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final CustomerProfileFragment arg0) {
            // Local, uncached hardware handler; it must be assigned before the repository factory
            // captures it.
            this.hardwareApiHandlerProvider =
                    HardwareApiHandler_Factory.create(providesRetrofitProvider,
                            providesGlobalContext$kotlinarc_releaseProvider);

            // Repository from the shared lco-customer handler, the local hardware handler and the
            // shared preferences.
            this.customerProfileRepositoryProvider =
                    CustomerProfileRepository_Factory.create(lcoCustomerApiHandlerProvider,
                            hardwareApiHandlerProvider,
                            providesPrefManagerProvider);

            this.providesCustomerProfileRepositoryProvider =
                    DoubleCheck.provider((Provider) customerProfileRepositoryProvider);

            this.customerProfilePresenterProvider = CustomerProfilePresenter_Factory.create(
                    providesCustomerProfileRepositoryProvider);

            // Cached presenter.
            this.providesCustomerProfilePresenterProvider =
                    DoubleCheck.provider((Provider) customerProfilePresenterProvider);
        }

        @Override
        public void inject(CustomerProfileFragment arg0) {
            injectCustomerProfileFragment(arg0);
        }

        /**
         * Child injector and lazy presenter.
         */
        private CustomerProfileFragment injectCustomerProfileFragment(
                CustomerProfileFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesCustomerProfilePresenterProvider));

            return instance;
        }
    }


        /**
         * Null-checks and creates a CustomerProfile subcomponent.
         */
        private final class CustomerProfileFragmentSubcomponentFactory implements FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent create(CustomerProfileFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CustomerProfileFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * Create-ticket wiring: a local ticket handler plus the shared database.
         */
        private final class CreateTicketFragmentSubcomponentImpl implements FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent {
        private Provider<TicketApiHandler> ticketApiHandlerProvider;

        private Provider<CreateTicketRepository> createTicketRepositoryProvider;

        private Provider<CreateTicketPresenter> createTicketPresenterProvider;

        private Provider<CreateTicketContract.Repository> providesMainRepositoryProvider;

        private Provider<CreateTicketContract.Presenter> providesMainPresenterProvider;

        private CreateTicketFragmentSubcomponentImpl(CreateTicketFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final CreateTicketFragment arg0) {
            // Local ticket handler; the cached repository keeps it to one per subcomponent.
            this.ticketApiHandlerProvider = TicketApiHandler_Factory.create(providesRetrofitProvider,
                    providesGlobalContext$kotlinarc_releaseProvider);

            // Repository from the local handler and the shared database.
            this.createTicketRepositoryProvider = CreateTicketRepository_Factory.create(
                    ticketApiHandlerProvider, providesDatabaseProvider);

            this.providesMainRepositoryProvider =
                    DoubleCheck.provider((Provider) createTicketRepositoryProvider);

            this.createTicketPresenterProvider = CreateTicketPresenter_Factory.create(
                    providesMainRepositoryProvider);

            // Cached presenter.
            this.providesMainPresenterProvider =
                    DoubleCheck.provider((Provider) createTicketPresenterProvider);
        }

        @Override
        public void inject(CreateTicketFragment arg0) {
            injectCreateTicketFragment(arg0);
        }

        /**
         * Child injector and lazy presenter.
         */
        private CreateTicketFragment injectCreateTicketFragment(CreateTicketFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesMainPresenterProvider));

            return instance;
        }
    }


        /**
         * Null-checks and creates a CreateTicket subcomponent.
         */
        private final class CreateTicketFragmentSubcomponentFactory implements FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent create(CreateTicketFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CreateTicketFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * Ticket list wiring on a local ticket handler.
         */
        private final class TicketFragmentSubcomponentImpl implements FragmentMvpModule_TicketFragment.TicketFragmentSubcomponent {
        private Provider<TicketApiHandler> ticketApiHandlerProvider;

        private Provider<TicketsRepository> ticketsRepositoryProvider;

        private Provider<TicketsPresenter> ticketsPresenterProvider;

        private Provider<TicketsContract.Repository> providesMainRepositoryProvider;

        private Provider<TicketsContract.Presenter> providesMainPresenterProvider;

        private TicketFragmentSubcomponentImpl(TicketFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final TicketFragment arg0) {
            // New handler per repository build, requesting its own Retrofit from the uncached
            // outer provider.
            this.ticketApiHandlerProvider = TicketApiHandler_Factory.create(providesRetrofitProvider,
                    providesGlobalContext$kotlinarc_releaseProvider);

            this.ticketsRepositoryProvider =
                    TicketsRepository_Factory.create(ticketApiHandlerProvider);

            // Caches the repository, so the handler above is built once per subcomponent.
            this.providesMainRepositoryProvider = DoubleCheck.provider((Provider) ticketsRepositoryProvider);

            this.ticketsPresenterProvider = TicketsPresenter_Factory.create(
                    providesMainRepositoryProvider);

            // Cached presenter.
            this.providesMainPresenterProvider = DoubleCheck.provider((Provider) ticketsPresenterProvider);
        }

        @Override
        public void inject(TicketFragment arg0) {
            injectTicketFragment(arg0);
        }

        /**
         * Child injector and lazy presenter.
         */
        private TicketFragment injectTicketFragment(TicketFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesMainPresenterProvider));

            return instance;
        }
    }


        /**
         * Null-checks and creates a Ticket subcomponent.
         */
        private final class TicketFragmentSubcomponentFactory implements FragmentMvpModule_TicketFragment.TicketFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_TicketFragment.TicketFragmentSubcomponent create(TicketFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new TicketFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * Forgot-password dialog wiring on the shared lco handler.
         */
        private final class ForgotPasswordDialogFragmentSubcomponentImpl implements FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent {
        private Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

        private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

        private Provider<ForgotPasswordContract.Repository> providesMainRepositoryProvider;

        private Provider<ForgotPasswordContract.Presenter> providesMainPresenterProvider;

        private ForgotPasswordDialogFragmentSubcomponentImpl(ForgotPasswordDialogFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final ForgotPasswordDialogFragment arg0) {
            // Lco handler is the sole input.
            this.forgotPasswordRepositoryProvider =
                    ForgotPasswordRepository_Factory.create(lcoApiHandlerProvider);

            this.providesMainRepositoryProvider =
                    DoubleCheck.provider((Provider) forgotPasswordRepositoryProvider);

            this.forgotPasswordPresenterProvider = ForgotPasswordPresenter_Factory.create(
                    providesMainRepositoryProvider);

            // Cached presenter for the dialog.
            this.providesMainPresenterProvider = DoubleCheck.provider((Provider) forgotPasswordPresenterProvider);
        }

        @Override
        public void inject(ForgotPasswordDialogFragment arg0) {
            injectForgotPasswordDialogFragment(arg0);
        }

        /**
         * Dialog injectors: child injector, then lazy presenter.
         */
        private ForgotPasswordDialogFragment injectForgotPasswordDialogFragment(
                ForgotPasswordDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseDialogFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesMainPresenterProvider));

            return instance;
        }
    }


        /**
         * Null-checks and creates a ForgotPassword subcomponent.
         */
        private final class ForgotPasswordDialogFragmentSubcomponentFactory implements FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent create(ForgotPasswordDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ForgotPasswordDialogFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * Notification list wiring on the database alone.
         */
        private final class NotificationFragmentSubcomponentImpl implements FragmentMvpModule_NotificationFragment.NotificationFragmentSubcomponent {
        private Provider<NotificationRepository> notificationRepositoryProvider;

        private Provider<NotificationPresenter> notificationPresenterProvider;

        private Provider<NotificationContract.Repository> providesMainRepositoryProvider;

        private Provider<NotificationContract.Presenter> providesMainPresenterProvider;

        private NotificationFragmentSubcomponentImpl(NotificationFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final NotificationFragment arg0) {
            // Database is the only input, the same instance NotificationHandlerService receives
            // directly.
            this.notificationRepositoryProvider =
                    NotificationRepository_Factory.create(providesDatabaseProvider);

            this.providesMainRepositoryProvider =
                    DoubleCheck.provider((Provider) notificationRepositoryProvider);

            this.notificationPresenterProvider = NotificationPresenter_Factory.create(
                    providesMainRepositoryProvider);

            // Cached presenter.
            this.providesMainPresenterProvider = DoubleCheck.provider((Provider) notificationPresenterProvider);
        }

        @Override
        public void inject(NotificationFragment arg0) {
            injectNotificationFragment(arg0);
        }

        /**
         * Child injector and lazy presenter.
         */
        private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesMainPresenterProvider));

            return instance;
        }
    }


        /**
         * Null-checks and creates a Notification subcomponent.
         */
        private final class NotificationFragmentSubcomponentFactory implements FragmentMvpModule_NotificationFragment.NotificationFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_NotificationFragment.NotificationFragmentSubcomponent create(NotificationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new NotificationFragmentSubcomponentImpl(arg0);
        }
    }

  /**
   * Null-checks and creates a Dashboard subcomponent.
   */
  private final class DashboardFragmentSubcomponentFactory implements FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent create(
        DashboardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DashboardFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Dashboard wiring with five app-wide inputs, written as two nested statements.
   */
  private final class DashboardFragmentSubcomponentImpl implements FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent {
    private Provider<DashboardContract.Repository> providesMainRepositoryProvider;

    private Provider<DashboardRepository> dashboardRepositoryProvider;

    private Provider<DashboardPresenter> dashboardPresenterProvider;

    private Provider<DashboardContract.Presenter> providesMainPresenterProvider;

    private DashboardFragmentSubcomponentImpl(DashboardFragment arg0) {

      initialize(arg0);

    }

    private void initialize(final DashboardFragment arg0) {
      // The concrete repository field is assigned inside the argument, then cached. Its inputs are
      // stat handler, database, lco handler, preferences and sub-user handler, all outer cached
      // providers.
      this.providesMainRepositoryProvider = (Provider) DoubleCheck.provider(dashboardRepositoryProvider = DashboardRepository_Factory.create(statApiHandlerProvider, providesDatabaseProvider, lcoApiHandlerProvider, providesPrefManagerProvider, DaggerAppComponent.this.subUserApiHandlerProvider));
      // Captures the cached repository assigned by the previous statement, so the statements
      // cannot swap order.
      this.providesMainPresenterProvider = (Provider) DoubleCheck.provider(dashboardPresenterProvider = DashboardPresenter_Factory.create(providesMainRepositoryProvider));
    }

    @Override
    public void inject(DashboardFragment arg0) {
      injectDashboardFragment(arg0);
    }

    /**
     * Child injector and lazy presenter.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a ConfirmDetail subcomponent.
   */
  private final class ConfirmDetailActivitySubcomponentFactory implements ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent create(
        ConfirmDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmDetailActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Confirmation activity wiring. There is no cached repository: the presenter factory receives
   * the concrete repository provider directly.
   */
  private final class ConfirmDetailActivitySubcomponentImpl implements ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent {
    private Provider<ConfirmDetailsContract.Presenter> providesCustomerSelectionConfirmationPresenterProvider;

    private Provider<ConfirmDetailsRepository> confirmDetailsRepositoryProvider;

    private Provider<ConfirmDetailsPresenter> confirmDetailsPresenterProvider;

    private ConfirmDetailActivitySubcomponentImpl(ConfirmDetailActivity arg0) {

      initialize(arg0);

    }

    /**
     * One nested statement: repository from database and lco-customer handler, presenter over it,
     * presenter cached.
     */
    private void initialize(final ConfirmDetailActivity arg0) {
      // The repository is built whenever the presenter factory runs, and the cached presenter
      // makes that happen once per subcomponent.
      this.providesCustomerSelectionConfirmationPresenterProvider = (Provider) DoubleCheck.provider(confirmDetailsPresenterProvider = ConfirmDetailsPresenter_Factory.create(confirmDetailsRepositoryProvider = ConfirmDetailsRepository_Factory.create(providesDatabaseProvider, lcoCustomerApiHandlerProvider)));
    }

    @Override
    public void inject(ConfirmDetailActivity arg0) {
      injectConfirmDetailActivity(arg0);
    }

    /**
     * Activity injectors: DaggerAppCompatActivity for the child injector, BaseActivity for the
     * lazy presenter.
     */
    private ConfirmDetailActivity injectConfirmDetailActivity(ConfirmDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesCustomerSelectionConfirmationPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a Main subcomponent.
   */
  private final class MainActivitySubcomponentFactory implements ActivityMvpModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_MainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Main activity wiring: local cart and alert handlers, the shared database and preferences, plus
   * a direct preference-manager member.
   */
  private final class MainActivitySubcomponentImpl implements ActivityMvpModule_MainActivity.MainActivitySubcomponent {
    private Provider<CartApiHandler> cartApiHandlerProvider;

    private Provider<AlertHandler> alertHandlerProvider;

    private Provider<MainContract.Repository> providesMainRepositoryProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<MainContract.Presenter> providesMainPresenterProvider;

    private MainActivitySubcomponentImpl(MainActivity arg0) {

      initialize(arg0);

    }

    /**
     * Both local handlers must be assigned before the repository factory captures them.
     */
    private void initialize(final MainActivity arg0) {
      this.cartApiHandlerProvider = CartApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
      // Local and uncached like the cart handler; the cached repository limits each to one
      // instance per subcomponent.
      this.alertHandlerProvider = AlertHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
      // Repository from the cart handler, database, preferences and alert handler, then cached.
      this.providesMainRepositoryProvider = (Provider) DoubleCheck.provider(mainRepositoryProvider = MainRepository_Factory.create(cartApiHandlerProvider, providesDatabaseProvider, DaggerAppComponent.this.providesPrefManagerProvider, alertHandlerProvider));
      // Presenter over the cached repository, then cached.
      this.providesMainPresenterProvider = (Provider) DoubleCheck.provider(mainPresenterProvider = MainPresenter_Factory.create(providesMainRepositoryProvider));
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Child injector, lazy presenter, then the eagerly fetched shared preference manager.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      MainActivity_MembersInjector.injectPreferenceManager(instance, providesPrefManagerProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks and creates a SplashScreen subcomponent.
   */
  private final class SplashScreenActivitySubcomponentFactory implements ActivityMvpModule_SplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_SplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashScreenActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Splash wiring from preferences, context, database and the lco handler.
   */
  private final class SplashScreenActivitySubcomponentImpl implements ActivityMvpModule_SplashScreenActivity.SplashScreenActivitySubcomponent {
    private Provider<SplashScreenContact.Repository> providesMainRepositoryProvider;

    private Provider<SplashScreenRepository> splashScreenRepositoryProvider;

    private Provider<SplashScreenPresenter> splashScreenPresenterProvider;

    private Provider<SplashScreenContact.Presenter> providesMainPresenterProvider;

    private SplashScreenActivitySubcomponentImpl(SplashScreenActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final SplashScreenActivity arg0) {
      // All four repository inputs are outer cached providers, so the splash screen touches the
      // same database and preferences the later screens use.
      this.providesMainRepositoryProvider = (Provider) DoubleCheck.provider(splashScreenRepositoryProvider = SplashScreenRepository_Factory.create(DaggerAppComponent.this.providesPrefManagerProvider, DaggerAppComponent.this.providesGlobalContext$kotlinarc_releaseProvider, DaggerAppComponent.this.providesDatabaseProvider, DaggerAppComponent.this.lcoApiHandlerProvider));
      // Cached presenter over the cached repository.
      this.providesMainPresenterProvider = (Provider) DoubleCheck.provider(splashScreenPresenterProvider = SplashScreenPresenter_Factory.create(providesMainRepositoryProvider));
    }

    @Override
    public void inject(SplashScreenActivity arg0) {
      injectSplashScreenActivity(arg0);
    }

    /**
     * Activity injectors: child injector, then lazy presenter.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a Login subcomponent.
   */
  private final class LoginActivitySubcomponentFactory implements ActivityMvpModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Login wiring from the lco handler, database and preferences.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityMvpModule_LoginActivity.LoginActivitySubcomponent {
    private Provider<LoginContract.Repository> providesMainRepositoryProvider;

    private Provider<LoginRepository> loginRepositoryProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<LoginContract.Presenter> providesMainPresenterProvider;

    private LoginActivitySubcomponentImpl(LoginActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final LoginActivity arg0) {
      // Repository from three outer cached providers, then cached.
      this.providesMainRepositoryProvider = (Provider) DoubleCheck.provider(loginRepositoryProvider = LoginRepository_Factory.create(lcoApiHandlerProvider, providesDatabaseProvider, providesPrefManagerProvider));
      // Presenter over the cached repository, then cached.
      this.providesMainPresenterProvider = (Provider) DoubleCheck.provider(loginPresenterProvider = LoginPresenter_Factory.create(providesMainRepositoryProvider));
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Activity injectors: child injector, then lazy presenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a CartSummary subcomponent.
   */
  private final class CartSummaryActivitySubcomponentFactory implements ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent create(
        CartSummaryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CartSummaryActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Cart summary wiring: a local cart handler, with no cached repository.
   */
  private final class CartSummaryActivitySubcomponentImpl implements ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent {
    private Provider<CartApiHandler> cartApiHandlerProvider;

    private Provider<CartSummaryRepository> cartSummaryRepositoryProvider;

    private Provider<CartSummaryPresenter> cartSummaryPresenterProvider;

    private Provider<CartSummaryContract.Presenter> providesCartSummaryPresenterProvider;

    private CartSummaryActivitySubcomponentImpl(CartSummaryActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final CartSummaryActivity arg0) {
      // Local, uncached cart handler captured by the repository factory on the next line.
      this.cartApiHandlerProvider = CartApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
      // Repository from database, local cart handler and lco handler, passed uncached into the
      // presenter factory. The cached presenter keeps it to one build.
      this.providesCartSummaryPresenterProvider = (Provider) DoubleCheck.provider(cartSummaryPresenterProvider = CartSummaryPresenter_Factory.create(cartSummaryRepositoryProvider = CartSummaryRepository_Factory.create(providesDatabaseProvider, cartApiHandlerProvider, lcoApiHandlerProvider)));
    }

    @Override
    public void inject(CartSummaryActivity arg0) {
      injectCartSummaryActivity(arg0);
    }

    /**
     * Activity injectors: child injector, then lazy presenter.
     */
    private CartSummaryActivity injectCartSummaryActivity(CartSummaryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesCartSummaryPresenterProvider));
      return instance;
    }
  }

  /**
   * Null-checks and creates a PackDetail subcomponent.
   */
  private final class PackDetailActivitySubcomponentFactory implements ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent create(
        PackDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PackDetailActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Pack detail wiring on the shared product handler.
   */
  private final class PackDetailActivitySubcomponentImpl implements ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent {
    private Provider<PackDetailContract.Repository> providesPackDetailRepositoryProvider;

    private Provider<PackDetailRepository> packDetailRepositoryProvider;

    private Provider<PackDetailPresenter> packDetailPresenterProvider;

    private Provider<PackDetailContract.Presenter> providesPackDetailPresenterProvider;

    private PackDetailActivitySubcomponentImpl(PackDetailActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final PackDetailActivity arg0) {
      // Product handler is the sole repository input; the repository is cached.
      this.providesPackDetailRepositoryProvider = (Provider) DoubleCheck.provider(packDetailRepositoryProvider = PackDetailRepository_Factory.create(productApiHandlerProvider));
      // Cached presenter over the cached repository.
      this.providesPackDetailPresenterProvider = (Provider) DoubleCheck.provider(packDetailPresenterProvider = PackDetailPresenter_Factory.create(providesPackDetailRepositoryProvider));
    }

    @Override
    public void inject(PackDetailActivity arg0) {
      injectPackDetailActivity(arg0);
    }

    /**
     * Activity injectors: child injector, then lazy presenter; the repository is built on the
     * first presenter read.
     */
    private PackDetailActivity injectPackDetailActivity(PackDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesPackDetailPresenterProvider));
      return instance;
    }
  }
}
