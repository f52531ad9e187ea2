package com.selbera.lcoapp.android.injection.component;

import android.content.Context;
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler;
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.DownloadApiHandler;
import com.selbera.lcoapp.android.api.request.handler.DownloadApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.PaymentHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ReportHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_DownloadFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ExpiryReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ModifyFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ScheduleBasePackFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ScheduleReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_SingleOneDigitalPacksFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_TopUpFragment;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.TopUpFragment;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpContract;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpPresenter;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpRepository;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.download.DownloadFragment;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileContract;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFilePresenter;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFilePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileRepository;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expiry.ExpiryFragment;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.ScheduleFragment;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.ModifyFragment;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp.ModifyContract;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp.ModifyPresenter;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp.ModifyPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp.ModifyRepository;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp.ModifyRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.SingleOneDigitalPacksFragment;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalContract;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalPresenter;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalRepository;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.ScheduleBasePackFragment;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp.ScheduleBasePackContract;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp.ScheduleBasePackPresenter;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp.ScheduleBasePackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp.ScheduleBasePackRepository;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp.ScheduleBasePackRepository_Factory;
import com.melvebex.arc.base.BaseFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Root component implementation. It holds the app-wide providers and, as nested classes, one
 * factory/subcomponent pair per fragment screen. Each pair builds that screen's repository and
 * presenter on top of the shared providers below.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These app-wide providers are read by every subcomponent's initialize() when it runs. They
     * must already be assigned before any fragment subcomponent is created, because each
     * initialize() copies the value the field holds at that moment.
     */
    private Provider<Context> providesGlobalContext$kotlinarc_releaseProvider;
    private Provider<LcoApiHandler> lcoApiHandlerProvider;
    private Provider<PaymentHandler> paymentHandlerProvider;
    private Provider<Retrofit> providesRetrofitProvider;
    private Provider<AppDatabase> providesDatabaseProvider;
    private Provider<ProductApiHandler> productApiHandlerProvider;
    private Provider<ReportHandler> reportHandlerProvider;

    /**
     * Creates a fresh TopUp subcomponent per call, so every fragment handed in gets its own scoped
     * repository and presenter.
     */
    private final class TopUpFragmentSubcomponentFactory
            implements FragmentMvpModule_TopUpFragment.TopUpFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_TopUpFragment.TopUpFragmentSubcomponent create(TopUpFragment fragment) {
            // A null fragment fails here with NullPointerException, before any provider is built.
            Preconditions.checkNotNull(fragment);
            return new TopUpFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Per-fragment graph for TopUpFragment. The repository and presenter are cached for the life
     * of this object, so repeated inject() calls on the same instance share one presenter.
     */
    private final class TopUpFragmentSubcomponentImpl
            implements FragmentMvpModule_TopUpFragment.TopUpFragmentSubcomponent {
        private Provider<TopUpRepository> topUpRepositoryProvider;
        private Provider<TopUpContract.Repository> providesTopUPRepositoryProvider;
        private Provider<TopUpPresenter> topUpPresenterProvider;
        private Provider<TopUpContract.Presenter> providesTopUPPresenterProvider;

        private TopUpFragmentSubcomponentImpl(TopUpFragment fragment) {
            initialize(fragment);
        }

        /**
         * Order matters. Each factory call receives the provider field as it stands at that
         * moment. Building the presenter factory before the repository field is set would hand it
         * null and fail on first get().
         */
        private void initialize(final TopUpFragment fragment) {
            // The repository draws payment, database and LCO API handlers from the enclosing
            // component's providers.
            this.topUpRepositoryProvider = TopUpRepository_Factory.create(paymentHandlerProvider,
                    providesDatabaseProvider, lcoApiHandlerProvider);
            // DoubleCheck makes this provider return one cached repository per subcomponent.
            // Without it, each presenter lookup would construct a new repository.
            this.providesTopUPRepositoryProvider =
                    DoubleCheck.provider(topUpRepositoryProvider);
            // The presenter receives the cached repository provider, not the raw factory. That way
            // every presenter built here talks to the same repository instance.
            this.topUpPresenterProvider = TopUpPresenter_Factory.create(providesTopUPRepositoryProvider);
            // Caches the presenter per subcomponent, in the same way as the repository above.
            this.providesTopUPPresenterProvider =
                    DoubleCheck.provider(topUpPresenterProvider);
        }

        @Override
        public void inject(TopUpFragment fragment) {
            injectTopUpFragment(fragment);
        }

        private TopUpFragment injectTopUpFragment(TopUpFragment instance) {
            // Gives the fragment the enclosing component's dispatching injector, which
            // DaggerFragment uses to inject child fragments.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The presenter goes in as a Lazy. Nothing is constructed until the fragment first
            // calls get(), and later get() calls return that same instance because the wrapped
            // provider is already cached.
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesTopUPPresenterProvider));
            return instance;
        }
    }

    private final class SingleOneDigitalPacksFragmentSubcomponentFactory
            implements FragmentMvpModule_SingleOneDigitalPacksFragment.SingleOneDigitalPacksFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_SingleOneDigitalPacksFragment.SingleOneDigitalPacksFragmentSubcomponent create(SingleOneDigitalPacksFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SingleOneDigitalPacksFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SingleOneDigitalPacksFragmentSubcomponentImpl
            implements FragmentMvpModule_SingleOneDigitalPacksFragment.SingleOneDigitalPacksFragmentSubcomponent {
        /**
         * The CartApiHandler provider has no DoubleCheck. It only runs when the cached repository
         * is first built, so one handler is created per subcomponent.
         */
        private Provider<CartApiHandler> cartApiHandlerProvider;
        private Provider<SingleOneDigitalRepository> singleOneDigitalRepositoryProvider;
        private Provider<SingleOneDigitalContract.Repository> providesScheduleRepositoryProvider;
        private Provider<SingleOneDigitalPresenter> singleOneDigitalPresenterProvider;
        private Provider<SingleOneDigitalContract.Presenter> providesSchedulePresenterProvider;

        private SingleOneDigitalPacksFragmentSubcomponentImpl(SingleOneDigitalPacksFragment fragment) {
            initialize(fragment);
        }

        private void initialize(final SingleOneDigitalPacksFragment fragment) {
            // Built from the shared Retrofit and global Context providers, so the handler uses the
            // app-wide HTTP setup.
            this.cartApiHandlerProvider =
                    CartApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
            // productApiHandlerProvider fills two of the four repository parameters. Changing the
            // repository's constructor order means checking which argument each position feeds.
            this.singleOneDigitalRepositoryProvider = SingleOneDigitalRepository_Factory.create(providesDatabaseProvider,
                    productApiHandlerProvider, cartApiHandlerProvider, productApiHandlerProvider);
            this.providesScheduleRepositoryProvider =
                    DoubleCheck.provider(singleOneDigitalRepositoryProvider);
            this.singleOneDigitalPresenterProvider = SingleOneDigitalPresenter_Factory.create(providesScheduleRepositoryProvider);
            this.providesSchedulePresenterProvider =
                    DoubleCheck.provider(singleOneDigitalPresenterProvider);
        }

        @Override
        public void inject(SingleOneDigitalPacksFragment fragment) {
            injectSingleOneDigitalPacksFragment(fragment);
        }

        private SingleOneDigitalPacksFragment injectSingleOneDigitalPacksFragment(
                SingleOneDigitalPacksFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesSchedulePresenterProvider));
            return instance;
        }
    }

    /**
     * Creates a fresh ScheduleBasePack subcomponent per call, rejecting a null fragment.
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
     * Per-fragment graph for ScheduleBasePackFragment, with repository and presenter cached per
     * instance.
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
            // The database comes first, and productApiHandlerProvider is passed for both of the
            // remaining parameters.
            this.scheduleBasePackRepositoryProvider =
                    ScheduleBasePackRepository_Factory.create(providesDatabaseProvider, productApiHandlerProvider,
                            productApiHandlerProvider);
            this.providesScheduleRepositoryProvider =
                    DoubleCheck.provider(scheduleBasePackRepositoryProvider);
            this.scheduleBasePackPresenterProvider = ScheduleBasePackPresenter_Factory.create(providesScheduleRepositoryProvider);
            this.providesSchedulePresenterProvider =
                    DoubleCheck.provider(scheduleBasePackPresenterProvider);
        }

        @Override
        public void inject(ScheduleBasePackFragment fragment) {
            injectScheduleBasePackFragment(fragment);
        }

        private ScheduleBasePackFragment injectScheduleBasePackFragment(ScheduleBasePackFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesSchedulePresenterProvider));
            return instance;
        }
    }

    /**
     * Creates a fresh schedule-report subcomponent per call, rejecting a null fragment.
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
     * Per-fragment graph for ScheduleFragment. Its repository depends only on the shared report
     * handler.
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
            // The repository factory must be assigned before the presenter factory below reads
            // this chain.
            this.scheduleReportRepositoryProvider = ScheduleReportRepository_Factory.create(reportHandlerProvider);
            this.providesScheduleReportRepositoryProvider =
                    DoubleCheck.provider(scheduleReportRepositoryProvider);
            this.scheduleReportPresenterProvider =
                    ScheduleReportPresenter_Factory.create(providesScheduleReportRepositoryProvider);
            this.providesScheduleReportPresenterProvider =
                    DoubleCheck.provider(scheduleReportPresenterProvider);
        }

        @Override
        public void inject(ScheduleFragment fragment) {
            injectScheduleFragment(fragment);
        }

        private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesScheduleReportPresenterProvider));
            return instance;
        }
    }

    /**
     * Creates a fresh expiry subcomponent per call, rejecting a null fragment.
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
     * Per-fragment graph for ExpiryFragment. It is built from the ExpiredReport repository and
     * presenter types, so ExpiryFragment is served by the ExpiredReport presenter contract.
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
            // Argument order is report handler, LCO API handler, then database, matching
            // ExpiredReportRepository_Factory.create.
            this.expiredReportRepositoryProvider =
                    ExpiredReportRepository_Factory.create(reportHandlerProvider, lcoApiHandlerProvider,
                            providesDatabaseProvider);
            this.providesExpiredReportRepositoryProvider =
                    DoubleCheck.provider(expiredReportRepositoryProvider);
            this.expiredReportPresenterProvider =
                    ExpiredReportPresenter_Factory.create(providesExpiredReportRepositoryProvider);
            this.providesExpiredReportPresenterProvider =
                    DoubleCheck.provider(expiredReportPresenterProvider);
        }

        @Override
        public void inject(ExpiryFragment fragment) {
            injectExpiryFragment(fragment);
        }

        private ExpiryFragment injectExpiryFragment(ExpiryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesExpiredReportPresenterProvider));
            return instance;
        }
    }

    /**
     * Creates a fresh download subcomponent per call, rejecting a null fragment.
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
     * Per-fragment graph for DownloadFragment, with repository and presenter cached per instance.
     */
    private final class DownloadFragmentSubcomponentImpl
            implements FragmentMvpModule_DownloadFragment.DownloadFragmentSubcomponent {
        private Provider<DownloadApiHandler> downloadApiHandlerProvider;
        private Provider<DownloadFileRepository> downloadFileRepositoryProvider;
        private Provider<DownloadFileContract.Repository> providesDownloadRepositoryProvider;
        private Provider<DownloadFilePresenter> downloadFilePresenterProvider;
        private Provider<DownloadFileContract.Presenter> providesDownloadPresenterProvider;

        private DownloadFragmentSubcomponentImpl(DownloadFragment fragment) {
            initialize(fragment);
        }

        private void initialize(final DownloadFragment fragment) {
            // The DownloadApiHandler provider is unscoped, but it is only read when the cached
            // repository is first built, so one handler is created per subcomponent.
            this.downloadApiHandlerProvider =
                    DownloadApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
            this.downloadFileRepositoryProvider = DownloadFileRepository_Factory.create(downloadApiHandlerProvider);
            this.providesDownloadRepositoryProvider =
                    DoubleCheck.provider(downloadFileRepositoryProvider);
            this.downloadFilePresenterProvider =
                    DownloadFilePresenter_Factory.create(providesDownloadRepositoryProvider);
            this.providesDownloadPresenterProvider =
                    DoubleCheck.provider(downloadFilePresenterProvider);
        }

        @Override
        public void inject(DownloadFragment fragment) {
            injectDownloadFragment(fragment);
        }

        private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesDownloadPresenterProvider));
            return instance;
        }
    }

    /**
     * Per-fragment graph for ModifyFragment. Like the other screens, it caches one repository and
     * one presenter per instance, and the presenter is only created on first Lazy access.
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
            // productApiHandlerProvider fills both the second and third repository parameters,
            // after the database provider.
            this.modifyRepositoryProvider =
                    ModifyRepository_Factory.create(providesDatabaseProvider, productApiHandlerProvider,
                            productApiHandlerProvider);
            this.providesModifyRepositoryProvider =
                    DoubleCheck.provider(modifyRepositoryProvider);
            this.modifyPresenterProvider = ModifyPresenter_Factory.create(providesModifyRepositoryProvider);
            // Presenter caching happens last because it wraps the presenter factory assigned on
            // the line above.
            this.providesModifyPresenterProvider = DoubleCheck.provider(modifyPresenterProvider);
        }

        @Override
        public void inject(ModifyFragment fragment) {
            injectModifyFragment(fragment);
        }

        private ModifyFragment injectModifyFragment(ModifyFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesModifyPresenterProvider));
            return instance;
        }
    }
}
