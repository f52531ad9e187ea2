package com.selbera.lcoapp.android.injection.component;

import android.content.Context;
import com.selbera.lcoapp.android.api.request.handler.DownloadApiHandler;
import com.selbera.lcoapp.android.api.request.handler.DownloadApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ReportHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;
import com.selbera.lcoapp.android.base.FirebaseContract;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_BillFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CustomerSelectionFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CustomerSelectionPackFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_HeadendFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_HelpFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ModifiedCustomerFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_OttPackDialogFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.CustomerSelectionFragment;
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
import com.selbera.lcoapp.android.ui.home.more.help.HelpFragment;
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoContract;
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoPresenter;
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoRepository;
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.bills.BillReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillsReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.ModifiedCustomerReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerContract;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.notification.headend.HeadendFragment;
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendContract;
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendPresenter;
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendRepository;
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdateContract;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdatePresenter;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdatePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdateRepository;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdateRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackUpdateMobileNumberDialogFragment;
import com.melvebex.arc.base.BaseDialogFragment_MembersInjector;
import com.melvebex.arc.base.BaseFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Root injector. Each fragment type has its own subcomponent class and factory, and every create
 * call builds a new subcomponent, so anything cached inside one lives only as long as that
 * subcomponent. The provider fields below must be assigned before any subcomponent factory is
 * used: each subcomponent copies their values once, in its initialize method, and never reads them
 * again.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<FirebaseContract> firebaseContractProvider;

    private Provider<LcoApiHandler> lcoApiHandlerProvider;

    private Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

    private Provider<ProductApiHandler> productApiHandlerProvider;

    private Provider<AppDatabase> providesDatabaseProvider;

    private Provider<Context> providesGlobalContext$kotlinarc_releaseProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<ReportHandler> reportHandlerProvider;

    private Provider<StatApiHandler> statApiHandlerProvider;

    /**
     * Builds the OTT dialog's repository and presenter. Both are cached per subcomponent, so one
     * dialog gets a single repository and a single presenter however often they are requested.
     */
    private final class OttPackUpdateMobileNumberDialogFragmentSubcomponentImpl implements FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent {
        private Provider<OttPackMobileNumberUpdateRepository> ottPackMobileNumberUpdateRepositoryProvider;

        private Provider<OttPackMobileNumberUpdateContract.Repository> providesSentOtpRepositoryProvider;

        private Provider<OttPackMobileNumberUpdatePresenter> ottPackMobileNumberUpdatePresenterProvider;

        private Provider<OttPackMobileNumberUpdateContract.Presenter> providesSentOtpPresenterProvider;

        private OttPackUpdateMobileNumberDialogFragmentSubcomponentImpl(OttPackUpdateMobileNumberDialogFragment arg0) {
            initialize(arg0);
        }

        /**
         * Keep this order. Each line reads the field set by the line before it, so moving a line
         * up would hand a still-null provider to the next factory or to DoubleCheck.
         */
        private void initialize(final OttPackUpdateMobileNumberDialogFragment arg0) {
            // productApiHandlerProvider is the only root provider this subcomponent uses.
            this.ottPackMobileNumberUpdateRepositoryProvider = OttPackMobileNumberUpdateRepository_Factory.create(DaggerAppComponent.this.productApiHandlerProvider);
            // DoubleCheck keeps the first result, so every later get() returns the same repository
            // instead of building a new one.
            this.providesSentOtpRepositoryProvider = DoubleCheck.provider(this.ottPackMobileNumberUpdateRepositoryProvider);
            this.ottPackMobileNumberUpdatePresenterProvider = OttPackMobileNumberUpdatePresenter_Factory.create(this.providesSentOtpRepositoryProvider);
            // The presenter is cached as well, so one presenter, holding the one cached
            // repository, is built per subcomponent.
            this.providesSentOtpPresenterProvider = DoubleCheck.provider(this.ottPackMobileNumberUpdatePresenterProvider);
        }

        /**
         * Fills the fields of a dialog that already exists. Calling it again on the same dialog
         * replaces both fields with values from this subcomponent's caches.
         */
        @Override
        public void inject(OttPackUpdateMobileNumberDialogFragment arg0) {
            injectOttPackUpdateMobileNumberDialogFragment(arg0);
        }

        /**
         * Sets the child injector, then the presenter, and returns the same instance it was given.
         */
        private OttPackUpdateMobileNumberDialogFragment injectOttPackUpdateMobileNumberDialogFragment(OttPackUpdateMobileNumberDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The presenter goes in behind a Lazy, so it is not built until the dialog first calls
            // get(). Every get() returns the instance cached by providesSentOtpPresenterProvider.
            BaseDialogFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesSentOtpPresenterProvider));
            return instance;
        }
    }

    /**
     * Creates a new subcomponent per dialog. Two dialogs share only what the root providers share.
     */
    private final class OttPackUpdateMobileNumberDialogFragmentSubcomponentFactory implements FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent create(OttPackUpdateMobileNumberDialogFragment arg0) {
            // A null dialog fails here with a NullPointerException instead of later, inside
            // inject.
            Preconditions.checkNotNull(arg0);
            return new OttPackUpdateMobileNumberDialogFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Same shape as the dialog subcomponent, with one extra link: the repository needs a download
     * handler built from the root Retrofit and Context providers, plus the Firebase and database
     * providers.
     */
    private final class HelpFragmentSubcomponentImpl implements FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent {
        private Provider<DownloadApiHandler> downloadApiHandlerProvider;

        private Provider<HelpVideoRepository> helpVideoRepositoryProvider;

        private Provider<HelpVideoContract.Repository> providesMainRepositoryProvider;

        private Provider<HelpVideoPresenter> helpVideoPresenterProvider;

        private Provider<HelpVideoContract.Presenter> providesMainPresenterProvider;

        private HelpFragmentSubcomponentImpl(HelpFragment arg0) {
            initialize(arg0);
        }

        private void initialize(final HelpFragment arg0) {
            // This provider has no cache of its own. Only the cached repository below uses it, so
            // one handler is built per subcomponent.
            this.downloadApiHandlerProvider = DownloadApiHandler_Factory.create(DaggerAppComponent.this.providesRetrofitProvider, DaggerAppComponent.this.providesGlobalContext$kotlinarc_releaseProvider);
            // Reads three root providers, and all three must be set before this subcomponent is
            // created.
            this.helpVideoRepositoryProvider = HelpVideoRepository_Factory.create(downloadApiHandlerProvider, DaggerAppComponent.this.firebaseContractProvider, DaggerAppComponent.this.providesDatabaseProvider);
            // Caching here also keeps the uncached download handler from being rebuilt on later
            // requests.
            this.providesMainRepositoryProvider = DoubleCheck.provider(this.helpVideoRepositoryProvider);
            this.helpVideoPresenterProvider = HelpVideoPresenter_Factory.create(this.providesMainRepositoryProvider);
            // One help presenter per subcomponent.
            this.providesMainPresenterProvider = DoubleCheck.provider(this.helpVideoPresenterProvider);
        }

        @Override
        public void inject(HelpFragment arg0) {
            injectHelpFragment(arg0);
        }

        /**
         * Same steps as the dialog, but with the member injectors for plain fragments.
         */
        private HelpFragment injectHelpFragment(HelpFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Lazy again, so the help presenter is built on first use, not during injection.
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesMainPresenterProvider));
            return instance;
        }
    }

    /**
     * One new help subcomponent per fragment.
     */
    private final class HelpFragmentSubcomponentFactory implements FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent create(HelpFragment arg0) {
            // Rejects a null fragment before any provider is wired.
            Preconditions.checkNotNull(arg0);
            return new HelpFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * The headend repository combines the stat and LCO API handlers. The repository and the
     * presenter are each cached per subcomponent.
     */
    private final class HeadendFragmentSubcomponentImpl implements FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent {
        private Provider<HeadendRepository> headendRepositoryProvider;

        private Provider<HeadendContract.Repository> providesMainRepositoryProvider;

        private Provider<HeadendPresenter> headendPresenterProvider;

        private Provider<HeadendContract.Presenter> providesMainPresenterProvider;

        private HeadendFragmentSubcomponentImpl(HeadendFragment arg0) {
            initialize(arg0);
        }

        /**
         * Each line feeds the next one, so keep this order.
         */
        private void initialize(final HeadendFragment arg0) {
            // Both root providers must already be assigned when this runs.
            this.headendRepositoryProvider = HeadendRepository_Factory.create(DaggerAppComponent.this.statApiHandlerProvider, DaggerAppComponent.this.lcoApiHandlerProvider);
            this.providesMainRepositoryProvider = DoubleCheck.provider(this.headendRepositoryProvider);
            this.headendPresenterProvider = HeadendPresenter_Factory.create(this.providesMainRepositoryProvider);
            this.providesMainPresenterProvider = DoubleCheck.provider(this.headendPresenterProvider);
        }

        @Override
        public void inject(HeadendFragment arg0) {
            injectHeadendFragment(arg0);
        }

        /**
         * Sets the child injector, then a Lazy presenter that is built on its first get().
         */
        private HeadendFragment injectHeadendFragment(HeadendFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesMainPresenterProvider));
            return instance;
        }
    }

    /**
     * One new headend subcomponent per fragment.
     */
    private final class HeadendFragmentSubcomponentFactory implements FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent create(HeadendFragment arg0) {
            // Rejects a null fragment up front.
            Preconditions.checkNotNull(arg0);
            return new HeadendFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * The pack selection screen's repository depends only on lcoCustomerApiHandlerProvider. The
     * repository and the presenter are cached per subcomponent.
     */
    private final class CustomerSelectionPackFragmentSubcomponentImpl implements FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent {
        private Provider<CustomerSelectionPackRepository> customerSelectionPackRepositoryProvider;

        private Provider<CustomerSelectionPackContract.Repository> providesCustomerSelectionRepositoryProvider;

        private Provider<CustomerSelectionPackPresenter> customerSelectionPackPresenterProvider;

        private Provider<CustomerSelectionPackContract.Presenter> providesCustomerSelectionPresenterProvider;

        private CustomerSelectionPackFragmentSubcomponentImpl(CustomerSelectionPackFragment arg0) {
            initialize(arg0);
        }

        /**
         * Order matters, because each provider wraps the one assigned just before it.
         */
        private void initialize(final CustomerSelectionPackFragment arg0) {
            this.customerSelectionPackRepositoryProvider = CustomerSelectionPackRepository_Factory.create(DaggerAppComponent.this.lcoCustomerApiHandlerProvider);
            this.providesCustomerSelectionRepositoryProvider = DoubleCheck.provider(this.customerSelectionPackRepositoryProvider);
            this.customerSelectionPackPresenterProvider = CustomerSelectionPackPresenter_Factory.create(this.providesCustomerSelectionRepositoryProvider);
            this.providesCustomerSelectionPresenterProvider = DoubleCheck.provider(this.customerSelectionPackPresenterProvider);
        }

        @Override
        public void inject(CustomerSelectionPackFragment arg0) {
            injectCustomerSelectionPackFragment(arg0);
        }

        /**
         * The presenter is deferred through Lazy and resolves to the single cached instance.
         */
        private CustomerSelectionPackFragment injectCustomerSelectionPackFragment(CustomerSelectionPackFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesCustomerSelectionPresenterProvider));
            return instance;
        }
    }

    /**
     * One new pack selection subcomponent per fragment.
     */
    private final class CustomerSelectionPackFragmentSubcomponentFactory implements FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent create(CustomerSelectionPackFragment arg0) {
            // Rejects a null fragment up front.
            Preconditions.checkNotNull(arg0);
            return new CustomerSelectionPackFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Customer selection needs three root providers (customer API, LCO API and database), while
     * the pack variant above needs only the first.
     */
    private final class CustomerSelectionFragmentSubcomponentImpl implements FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent {
        private Provider<CustomerSelectionRepository> customerSelectionRepositoryProvider;

        private Provider<CustomerSelectionContract.Repository> providesCustomerSelectionRepositoryProvider;

        private Provider<CustomerSelectionPresenter> customerSelectionPresenterProvider;

        private Provider<CustomerSelectionContract.Presenter> providesCustomerSelectionPresenterProvider;

        private CustomerSelectionFragmentSubcomponentImpl(CustomerSelectionFragment arg0) {
            initialize(arg0);
        }

        /**
         * Keep this order, because the presenter factory must receive the already-cached
         * repository provider.
         */
        private void initialize(final CustomerSelectionFragment arg0) {
            // All three root providers are read once, here.
            this.customerSelectionRepositoryProvider = CustomerSelectionRepository_Factory.create(DaggerAppComponent.this.lcoCustomerApiHandlerProvider, DaggerAppComponent.this.lcoApiHandlerProvider,
                    DaggerAppComponent.this.providesDatabaseProvider);
            this.providesCustomerSelectionRepositoryProvider = DoubleCheck.provider(this.customerSelectionRepositoryProvider);
            this.customerSelectionPresenterProvider = CustomerSelectionPresenter_Factory.create(this.providesCustomerSelectionRepositoryProvider);
            this.providesCustomerSelectionPresenterProvider = DoubleCheck.provider(this.customerSelectionPresenterProvider);
        }

        @Override
        public void inject(CustomerSelectionFragment arg0) {
            injectCustomerSelectionFragment(arg0);
        }

        /**
         * The presenter stays unbuilt until the fragment first calls get() on the injected Lazy.
         */
        private CustomerSelectionFragment injectCustomerSelectionFragment(CustomerSelectionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesCustomerSelectionPresenterProvider));
            return instance;
        }
    }

    /**
     * One new customer selection subcomponent per fragment.
     */
    private final class CustomerSelectionFragmentSubcomponentFactory implements FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent create(CustomerSelectionFragment arg0) {
            // Rejects a null fragment up front.
            Preconditions.checkNotNull(arg0);
            return new CustomerSelectionFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * The bill and modified-customer subcomponents both build on reportHandlerProvider. Each one
     * wraps its own repository in its own cache, so they never share a repository instance.
     */
    private final class BillReportFragmentSubcomponentImpl implements FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent {
        private Provider<BillReportRepository> billReportRepositoryProvider;

        private Provider<BillsReportContract.Repository> providesBillReportRepositoryProvider;

        private Provider<BillReportPresenter> billReportPresenterProvider;

        private Provider<BillsReportContract.Presenter> providesBillPresenterProvider;

        private BillReportFragmentSubcomponentImpl(BillReportFragment arg0) {
            initialize(arg0);
        }

        /**
         * Each line feeds the next one, so keep this order.
         */
        private void initialize(final BillReportFragment arg0) {
            this.billReportRepositoryProvider = BillReportRepository_Factory.create(DaggerAppComponent.this.reportHandlerProvider);
            this.providesBillReportRepositoryProvider = DoubleCheck.provider(this.billReportRepositoryProvider);
            this.billReportPresenterProvider = BillReportPresenter_Factory.create(this.providesBillReportRepositoryProvider);
            this.providesBillPresenterProvider = DoubleCheck.provider(this.billReportPresenterProvider);
        }

        @Override
        public void inject(BillReportFragment arg0) {
            injectBillReportFragment(arg0);
        }

        /**
         * Sets the child injector, then a Lazy presenter backed by providesBillPresenterProvider.
         */
        private BillReportFragment injectBillReportFragment(BillReportFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(this.providesBillPresenterProvider));
            return instance;
        }
    }

    /**
     * One new bill report subcomponent per fragment.
     */
    private final class BillReportFragmentSubcomponentFactory implements FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent create(BillReportFragment arg0) {
            // Rejects a null fragment up front.
            Preconditions.checkNotNull(arg0);
            return new BillReportFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Builds the modified-customer report repository and presenter, each cached per subcomponent.
     */
    private final class ModifiedCustomerReportFragmentSubcomponentImpl implements FragmentMvpModule_ModifiedCustomerFragment.ModifiedCustomerReportFragmentSubcomponent {
        private Provider<ModifiedCustomerReportRepository> modifiedCustomerReportRepositoryProvider;

        private Provider<ModifiedCustomerContract.Repository> providesModifiedCustomerReportRepositoryProvider;

        private Provider<ModifiedCustomerReportPresenter> modifiedCustomerReportPresenterProvider;

        private Provider<ModifiedCustomerContract.Presenter> providesModifiedCustomerReportPresenterProvider;

        private ModifiedCustomerReportFragmentSubcomponentImpl(ModifiedCustomerReportFragment arg0) {
            initialize(arg0);
        }

        /**
         * Same chain as the bill report, so keep this order. Only the repository and presenter
         * types differ.
         */
        private void initialize(final ModifiedCustomerReportFragment arg0) {
            this.modifiedCustomerReportRepositoryProvider = ModifiedCustomerReportRepository_Factory.create(DaggerAppComponent.this.reportHandlerProvider);
            this.providesModifiedCustomerReportRepositoryProvider = DoubleCheck.provider(this.modifiedCustomerReportRepositoryProvider);
            this.modifiedCustomerReportPresenterProvider = ModifiedCustomerReportPresenter_Factory.create(this.providesModifiedCustomerReportRepositoryProvider);
            this.providesModifiedCustomerReportPresenterProvider = DoubleCheck.provider(this.modifiedCustomerReportPresenterProvider);
        }
    }
}
