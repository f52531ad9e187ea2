package com.selbera.lcoapp.android.injection.component;

import android.content.Context;
import com.selbera.lcoapp.android.ImclLcoApp;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler;
import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler_Factory;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;
import com.selbera.lcoapp.android.injection.module.AppDatabaseModule;
import com.selbera.lcoapp.android.injection.module.ConfigModule;
import com.selbera.lcoapp.android.injection.module.DialogModule_SessionDialog;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_NewMqTicketFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_NewTermsFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_OtPConfirmDialogFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_OttPackDialogFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ProductFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_SubscriberListFragment;
import com.selbera.lcoapp.android.injection.module.GsonModule;
import com.selbera.lcoapp.android.injection.module.RetrofitModule;
import com.selbera.lcoapp.android.injection.module.ui.notification.NotificationServiceModule_MessagingService;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.SubscriberListFragment;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.SubscriberListFragment_MembersInjector;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListContract;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListPresenter;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListRepository;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.MqTicketFragment;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketContract;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketPresenter;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketRepository;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.TermsAndConditionsFragment;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsContract;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsPresenter;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsRepository_Factory;
import com.selbera.lcoapp.android.ui.home.notification.NotificationHandlerService;
import com.selbera.lcoapp.android.ui.home.notification.NotificationHandlerService_MembersInjector;
import com.selbera.lcoapp.android.ui.home.product.ProductFragment;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdatePresenter;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdateRepository;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmContract;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmDialogFragment;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmPresenter;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmRepository;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.mvp.ProductContract;
import com.selbera.lcoapp.android.ui.home.product.mvp.ProductPresenter;
import com.selbera.lcoapp.android.ui.home.product.mvp.ProductPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.mvp.ProductRepository;
import com.selbera.lcoapp.android.ui.home.product.mvp.ProductRepository_Factory;
import com.selbera.lcoapp.android.ui.home.session.SessionExpiredDialog;
import com.selbera.lcoapp.android.ui.home.session.SessionExpiredDialog_MembersInjector;
import com.melvebex.arc.base.BaseDialogFragment_MembersInjector;
import com.melvebex.arc.base.BaseFragment_MembersInjector;
import com.melvebex.arc.inject.modules.AppModule;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Application-wide injection graph. Each screen, dialog and service gets its own subcomponent from
 * a factory, so the presenters and repositories cached there live only as long as that
 * subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

    private Provider<ProductApiHandler> productApiHandlerProvider;

    private Provider<AppDatabase> providesDatabaseProvider;

    private Provider<Context> providesGlobalContext$kotlinarc_releaseProvider;

    private Provider<PreferenceManager> providesPrefManagerProvider;

    private Provider<Retrofit> providesRetrofitProvider;


    /**
     * Gives the application its android injector. Fragments, dialogs and services later look up
     * their subcomponent factories through it.
     */
    @Override public void inject(ImclLcoApp app) {
        injectImclLcoApp(app);
    }

    private ImclLcoApp injectImclLcoApp(ImclLcoApp instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
    }

    /**
     * Collects the modules for the component. appModule is required; every other module is
     * optional.
     */
    public static final class Builder {
        private AppModule appModule;

        private RetrofitModule retrofitModule;

        private ConfigModule configModule;

        private GsonModule gsonModule;

        private AppDatabaseModule appDatabaseModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // Null is rejected with an exception instead of being treated as "not set". To get the
            // default module, skip the call entirely.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder retrofitModule(RetrofitModule retrofitModule) {
            this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
            return this;
        }

        public Builder configModule(ConfigModule configModule) {
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }

        public Builder gsonModule(GsonModule gsonModule) {
            this.gsonModule = Preconditions.checkNotNull(gsonModule);
            return this;
        }

        public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
            this.appDatabaseModule = Preconditions.checkNotNull(appDatabaseModule);
            return this;
        }

        public AppComponent build() {
            // appModule has no default, so build() throws if appModule(...) was never called. The
            // other four modules fall back to new instances below.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Modules left unset are created with their no-argument constructors, so only callers
            // that need a configured module have to pass one.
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
            return new DaggerAppComponent(appModule, retrofitModule, configModule, gsonModule, appDatabaseModule);
        }
    }

    /**
     * Builds one subcomponent per SessionExpiredDialog. A null dialog is rejected before anything
     * is created.
     */
    private final class SessionExpiredDialogSubcomponentFactory implements DialogModule_SessionDialog.SessionExpiredDialogSubcomponent.Factory {
        @Override
        public DialogModule_SessionDialog.SessionExpiredDialogSubcomponent create(SessionExpiredDialog arg0) {
            Preconditions.checkNotNull(arg0);
            return new SessionExpiredDialogSubcomponentImpl(arg0);
        }
    }

    private final class SessionExpiredDialogSubcomponentImpl implements DialogModule_SessionDialog.SessionExpiredDialogSubcomponent {
        /**
         * The dialog passed in is not stored; nothing in this subcomponent depends on it.
         */
        private SessionExpiredDialogSubcomponentImpl(SessionExpiredDialog arg0) {
        }

        @Override
        public void inject(SessionExpiredDialog arg0) {
            injectSessionExpiredDialog(arg0);
        }

        /**
         * The android injector goes in first, then the database and preferences. Both are fetched
         * from the shared providers at the moment of injection.
         */
        private SessionExpiredDialog injectSessionExpiredDialog(SessionExpiredDialog instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            SessionExpiredDialog_MembersInjector.injectAppDatabase(instance, providesDatabaseProvider.get());
            SessionExpiredDialog_MembersInjector.injectPreferenceManager(instance, providesPrefManagerProvider.get());
            return instance;
        }
    }

    private final class NotificationHandlerServiceSubcomponentFactory implements NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent.Factory {
        @Override
        public NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent create(NotificationHandlerService arg0) {
            Preconditions.checkNotNull(arg0);
            return new NotificationHandlerServiceSubcomponentImpl(arg0);
        }
    }

    private final class NotificationHandlerServiceSubcomponentImpl implements NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent {
        private NotificationHandlerServiceSubcomponentImpl(NotificationHandlerService arg0) {
        }

        @Override
        public void inject(NotificationHandlerService arg0) {
            injectNotificationHandlerService(arg0);
        }

        /**
         * Unlike the fragments and dialogs, the service receives only the database and no android
         * injector.
         */
        private NotificationHandlerService injectNotificationHandlerService(NotificationHandlerService instance) {
            NotificationHandlerService_MembersInjector.injectAppDatabase(instance, providesDatabaseProvider.get());
            return instance;
        }
    }

    private final class SubscriberListFragmentSubcomponentFactory implements FragmentMvpModule_SubscriberListFragment.SubscriberListFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_SubscriberListFragment.SubscriberListFragmentSubcomponent create(SubscriberListFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new SubscriberListFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Holds per-fragment caches. Each provider wrapped in DoubleCheck yields a single repository
     * or presenter for this subcomponent's lifetime.
     */
    private final class SubscriberListFragmentSubcomponentImpl implements FragmentMvpModule_SubscriberListFragment.SubscriberListFragmentSubcomponent {

        private Provider<SubscriberListPresenter> subscriberListPresenterProvider;

        private Provider<SubscriberListRepository> subscriberListRepositoryProvider;

        private Provider<SubscriberListContract.Presenter> subscriberMainPresenterProvider;

        private Provider<SubscriberListContract.Repository> subscriberMainRepositoryProvider;

        private SubscriberListFragmentSubcomponentImpl(SubscriberListFragment arg0) {
            initialize(arg0);
        }

        /**
         * Order matters here. Each factory captures the provider field as it stands when create()
         * runs, so the repository provider must be assigned before the presenter factory reads it.
         * Otherwise the presenter factory would hold null and fail on its first get().
         */
        private void initialize(final SubscriberListFragment arg0) {
            this.subscriberListRepositoryProvider = SubscriberListRepository_Factory.create(lcoCustomerApiHandlerProvider);
            // Wrapping the factory in DoubleCheck makes this provider hand out one repository for
            // the lifetime of this subcomponent. Without the wrapper, every get() would build a
            // fresh repository. The raw Provider cast only widens SubscriberListRepository to the
            // contract type.
            this.subscriberMainRepositoryProvider = DoubleCheck.provider((Provider) subscriberListRepositoryProvider);
            // The presenter factory receives the cached contract provider, so every presenter
            // built from it shares the single repository.
            this.subscriberListPresenterProvider = SubscriberListPresenter_Factory.create(subscriberMainRepositoryProvider);
            this.subscriberMainPresenterProvider = DoubleCheck.provider((Provider) subscriberListPresenterProvider);
        }

        @Override
        public void inject(SubscriberListFragment arg0) {
            injectSubscriberListFragment(arg0);
        }

        private SubscriberListFragment injectSubscriberListFragment(SubscriberListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // DoubleCheck.lazy over an already cached provider means the presenter is not built
            // here. It is built on the fragment's first Lazy.get(), and later get() calls return
            // that same presenter.
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(subscriberMainPresenterProvider));
            // Read at injection time, so the fragment keeps whatever PreferenceManager the shared
            // provider returns at that moment.
            SubscriberListFragment_MembersInjector.injectPreferenceManager(instance, providesPrefManagerProvider.get());
            return instance;
        }
    }

    private final class TermsAndConditionsFragmentSubcomponentFactory implements FragmentMvpModule_NewTermsFragment.TermsAndConditionsFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_NewTermsFragment.TermsAndConditionsFragmentSubcomponent create(TermsAndConditionsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new TermsAndConditionsFragmentSubcomponentImpl(arg0);
        }
    }

    private final class TermsAndConditionsFragmentSubcomponentImpl implements FragmentMvpModule_NewTermsFragment.TermsAndConditionsFragmentSubcomponent {

        private Provider<TermsContract.Presenter> providesMainPresenterProvider;

        private Provider<TermsContract.Repository> providesMainRepositoryProvider;

        private Provider<TermsPresenter> termsPresenterProvider;

        private TermsAndConditionsFragmentSubcomponentImpl(TermsAndConditionsFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final TermsAndConditionsFragment arg0) {
            // The terms repository takes no dependencies, so its factory gets no provider
            // arguments. DoubleCheck still limits it to one repository per subcomponent.
            this.providesMainRepositoryProvider = DoubleCheck.provider((Provider) TermsRepository_Factory.create());
            this.termsPresenterProvider = TermsPresenter_Factory.create(providesMainRepositoryProvider);
            this.providesMainPresenterProvider = DoubleCheck.provider((Provider) termsPresenterProvider);
        }

        @Override
        public void inject(TermsAndConditionsFragment arg0) {
            injectTermsAndConditionsFragment(arg0);
        }

        private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
            return instance;
        }
    }

    private final class MqTicketFragmentSubcomponentFactory implements FragmentMvpModule_NewMqTicketFragment.MqTicketFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_NewMqTicketFragment.MqTicketFragmentSubcomponent create(MqTicketFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new MqTicketFragmentSubcomponentImpl(arg0);
        }
    }

    private final class MqTicketFragmentSubcomponentImpl implements FragmentMvpModule_NewMqTicketFragment.MqTicketFragmentSubcomponent {

        private Provider<MqTicketPresenter> mqTicketPresenterProvider;

        private Provider<MqTicketRepository> mqTicketRepositoryProvider;

        private Provider<MqTicketContract.Presenter> providesMainPresenterProvider;

        private Provider<MqTicketContract.Repository> providesMainRepositoryProvider;

        private Provider<TicketApiHandler> ticketApiHandlerProvider;

        private MqTicketFragmentSubcomponentImpl(MqTicketFragment arg0) {
            initialize(arg0);
        }

        /**
         * Same order rule as the other screens: handler, then repository, then its cached wrapper,
         * then presenter, then its cached wrapper. Each step reads the field assigned just before
         * it.
         */
        private void initialize(final MqTicketFragment arg0) {
            // TicketApiHandler is not cached in this subcomponent. It is requested only when the
            // cached repository below is first built, so one subcomponent normally sees one
            // handler.
            this.ticketApiHandlerProvider = TicketApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
            this.mqTicketRepositoryProvider = MqTicketRepository_Factory.create(ticketApiHandlerProvider);
            this.providesMainRepositoryProvider = DoubleCheck.provider((Provider) mqTicketRepositoryProvider);
            this.mqTicketPresenterProvider = MqTicketPresenter_Factory.create(providesMainRepositoryProvider);
            this.providesMainPresenterProvider = DoubleCheck.provider((Provider) mqTicketPresenterProvider);
        }

        @Override
        public void inject(MqTicketFragment arg0) {
            injectMqTicketFragment(arg0);
        }

        private MqTicketFragment injectMqTicketFragment(MqTicketFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
            return instance;
        }
    }

    private final class ProductFragmentSubcomponentFactory implements FragmentMvpModule_ProductFragment.ProductFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_ProductFragment.ProductFragmentSubcomponent create(ProductFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ProductFragmentSubcomponentImpl(arg0);
        }
    }

    private final class ProductFragmentSubcomponentImpl implements FragmentMvpModule_ProductFragment.ProductFragmentSubcomponent {

        private Provider<ProductPresenter> productPresenterProvider;

        private Provider<ProductRepository> productRepositoryProvider;

        private Provider<ProductContract.Presenter> providesProductPresenterProvider;

        private Provider<ProductContract.Repository> providesProductRepositoryProvider;

        private ProductFragmentSubcomponentImpl(ProductFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final ProductFragment arg0) {
            // The product repository depends on the preference provider rather than an API
            // handler, unlike the other screens here.
            productRepositoryProvider = ProductRepository_Factory.create(providesPrefManagerProvider);
            providesProductRepositoryProvider = DoubleCheck.provider((Provider) productRepositoryProvider);
            productPresenterProvider = ProductPresenter_Factory.create(providesProductRepositoryProvider);
            providesProductPresenterProvider = DoubleCheck.provider((Provider) productPresenterProvider);
        }

        @Override
        public void inject(ProductFragment arg0) {
            injectProductFragment(arg0);
        }

        private ProductFragment injectProductFragment(ProductFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesProductPresenterProvider));
            return instance;
        }
    }

    private final class OtPConfirmDialogFragmentSubcomponentFactory implements FragmentMvpModule_OtPConfirmDialogFragment.OtPConfirmDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_OtPConfirmDialogFragment.OtPConfirmDialogFragmentSubcomponent create(OtPConfirmDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OtPConfirmDialogFragmentSubcomponentImpl(arg0);
        }
    }

    private final class OtPConfirmDialogFragmentSubcomponentImpl implements FragmentMvpModule_OtPConfirmDialogFragment.OtPConfirmDialogFragmentSubcomponent {

        private Provider<OtPConfirmPresenter> otPConfirmPresenterProvider;

        private Provider<OtPConfirmRepository> otPConfirmRepositoryProvider;

        private Provider<OtPConfirmContract.Presenter> providesVerifyOtpPresenterProvider;

        private Provider<OtPConfirmContract.Repository> providesVerifyRepositoryProvider;

        private OtPConfirmDialogFragmentSubcomponentImpl(OtPConfirmDialogFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final OtPConfirmDialogFragment arg0) {
            // The repository draws on two provider fields of the enclosing component. Both are
            // read when this subcomponent is created, not on each injection.
            this.otPConfirmRepositoryProvider = OtPConfirmRepository_Factory.create(productApiHandlerProvider, lcoCustomerApiHandlerProvider);
            this.providesVerifyRepositoryProvider = DoubleCheck.provider((Provider) otPConfirmRepositoryProvider);
            this.otPConfirmPresenterProvider = OtPConfirmPresenter_Factory.create(providesVerifyRepositoryProvider);
            this.providesVerifyOtpPresenterProvider = DoubleCheck.provider((Provider) otPConfirmPresenterProvider);
        }

        @Override
        public void inject(OtPConfirmDialogFragment arg0) {
            injectOtPConfirmDialogFragment(arg0);
        }

        private OtPConfirmDialogFragment injectOtPConfirmDialogFragment(OtPConfirmDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Dialog fragments get their presenter through the dialog base class's injector. The
            // presenter is still built lazily on the first get().
            BaseDialogFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesVerifyOtpPresenterProvider));
            return instance;
        }
    }

    private final class OttPackUpdateMobileNumberDialogFragmentSubcomponentImpl implements FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent {

        private Provider<OttPackMobileNumberUpdatePresenter> ottPackMobileNumberUpdatePresenterProvider;

        private Provider<OttPackMobileNumberUpdateRepository> ottPackMobileNumberUpdateRepositoryProvider;
    }
}
