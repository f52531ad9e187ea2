package com.selbera.lcoapp.android.injection.component;

import android.content.Context;
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler;
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler;
import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler_Factory;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CreateTicketFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CustomerBillsFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CustomerProfileFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CustomerServiceFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ForgotPasswordDialogFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_NotificationFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_TicketFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.CustomerBillsFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsPresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.CustomerProfileFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfileContract;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfilePresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfilePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfileRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfileRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.CustomerServiceFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceContract;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServicePresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServicePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.TicketFragment;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.CreateTicketFragment;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketContract;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketPresenter;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketRepository;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsContract;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsPresenter;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsRepository;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsRepository_Factory;
import com.selbera.lcoapp.android.ui.home.notification.NotificationFragment;
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationContract;
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationPresenter;
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationRepository;
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationRepository_Factory;
import com.selbera.lcoapp.android.ui.login.forgotpassword.ForgotPasswordDialogFragment;
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordContract;
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordPresenter;
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordPresenter_Factory;
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordRepository;
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordRepository_Factory;
import com.melvebex.arc.base.BaseDialogFragment_MembersInjector;
import com.melvebex.arc.base.BaseFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

// Generated component: nested subcomponent implementations and factories for several fragments,
// which build their presenters and inject members into them.
public final class DaggerAppComponent implements AppComponent {
    /**
     * Root-level providers shared by every nested subcomponent. Each subcomponent's initialize
     * reads these fields when that subcomponent is built and passes on whatever they hold at that
     * moment.
     */
    private Provider<LcoApiHandler> lcoApiHandlerProvider;
    private Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;
    private Provider<AppDatabase> providesDatabaseProvider;
    private Provider<Context> providesGlobalContext$kotlinarc_releaseProvider;
    private Provider<PreferenceManager> providesPrefManagerProvider;
    private Provider<Retrofit> providesRetrofitProvider;

        /**
         * Inner, non-static class, so it reads the enclosing component's provider fields directly.
         * One instance is made per create call, and its scoped providers live exactly as long as
         * that instance.
         */
        private final class CustomerBillsFragmentSubcomponentImpl implements FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent {
        private Provider<CustomerBillsRepository> customerBillsRepositoryProvider;

        private Provider<CustomerBillsPresenter> customerBillsPresenterProvider;

        private Provider<CustomerBillsContract.Repository>
        providesCustomerProfileRepositoryProvider;

        private Provider<CustomerBillsContract.Presenter>
        providesCustomerProfilePresenterProvider;

        /**
         * All provider wiring happens here, once, so inject itself only hands out providers that
         * are already built.
         */
        private CustomerBillsFragmentSubcomponentImpl(CustomerBillsFragment arg0) {
            initialize(arg0);
        }

        /**
         * Order matters. Each factory's create call captures the provider it is given at that
         * moment, so a provider must be assigned before the step that consumes it. If the
         * presenter step ran first, it would capture a field that is still null.
         */
        private void initialize(final CustomerBillsFragment arg0) {
            // Unscoped factory: every get on it would build a new repository. It is only used
            // through the scoped wrapper below.
            this.customerBillsRepositoryProvider =
                    CustomerBillsRepository_Factory.create(lcoCustomerApiHandlerProvider);

            // DoubleCheck memoizes under a lock, so one repository exists per subcomponent even if
            // get is called from several threads. The field keeps its name as declared, but it
            // holds the customer bills repository.
            this.providesCustomerProfileRepositoryProvider =
                    DoubleCheck.provider(customerBillsRepositoryProvider);

            // The presenter factory is given the scoped repository provider, not the raw one.
            // Every presenter built here therefore shares the single repository of this
            // subcomponent.
            this.customerBillsPresenterProvider = CustomerBillsPresenter_Factory.create(
                    providesCustomerProfileRepositoryProvider);

            // Scoping the presenter as well means repeated injections through this subcomponent
            // see one presenter instance.
            this.providesCustomerProfilePresenterProvider =
                    DoubleCheck.provider(customerBillsPresenterProvider);
        }

        @Override
        public void inject(CustomerBillsFragment arg0) {
            injectCustomerBillsFragment(arg0);
        }

        /**
         * Returns the same instance it was given, so callers can chain. Sets the Android injector
         * and the presenter on the fragment's base-class fields.
         */
        private CustomerBillsFragment injectCustomerBillsFragment(CustomerBillsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            // Lazy defers building the presenter, and with it the repository and the API handler,
            // until the fragment first calls get. Every later get returns that same presenter,
            // because the underlying provider is already scoped.
            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesCustomerProfilePresenterProvider));

            return instance;
        }
    }


        /**
         * Factory bound into the Android injection map. Each call yields a fresh subcomponent, so
         * two fragment instances created through two calls get separate repositories and
         * presenters.
         */
        private final class CustomerBillsFragmentSubcomponentFactory implements FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent create(CustomerBillsFragment arg0) {
            // A null fragment fails here with NullPointerException before any wiring is built.
            Preconditions.checkNotNull(arg0);
            return new CustomerBillsFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * Same shape as the bills subcomponent. The repository depends only on the customer API
         * handler.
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

        /**
         * Repository before presenter, for the capture-at-create reason given in the bills
         * subcomponent.
         */
        private void initialize(final CustomerServiceFragment arg0) {
            this.customerServiceRepositoryProvider =
                    CustomerServiceRepository_Factory.create(lcoCustomerApiHandlerProvider);

            this.providesCustomerProfileRepositoryProvider =
                    DoubleCheck.provider(customerServiceRepositoryProvider);

            this.customerServicePresenterProvider = CustomerServicePresenter_Factory.create(
                    providesCustomerProfileRepositoryProvider);

            this.providesCustomerProfilePresenterProvider =
                    DoubleCheck.provider(customerServicePresenterProvider);
        }

        @Override
        public void inject(CustomerServiceFragment arg0) {
            injectCustomerServiceFragment(arg0);
        }

        private CustomerServiceFragment injectCustomerServiceFragment(CustomerServiceFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesCustomerProfilePresenterProvider));

            return instance;
        }
    }


        private final class CustomerServiceFragmentSubcomponentFactory implements FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent create(CustomerServiceFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CustomerServiceFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * The only customer subcomponent whose repository also needs a hardware handler and the
         * preference manager.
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
            // The hardware handler is not scoped. Its factory runs once for each repository
            // construction, which happens once per subcomponent because the repository itself is
            // scoped.
            this.hardwareApiHandlerProvider =
                    HardwareApiHandler_Factory.create(providesRetrofitProvider,
                            providesGlobalContext$kotlinarc_releaseProvider);

            // Argument order must match the repository factory's parameter order: customer API
            // handler, hardware handler, preferences.
            this.customerProfileRepositoryProvider =
                    CustomerProfileRepository_Factory.create(lcoCustomerApiHandlerProvider,
                            hardwareApiHandlerProvider,
                            providesPrefManagerProvider);

            this.providesCustomerProfileRepositoryProvider =
                    DoubleCheck.provider(customerProfileRepositoryProvider);

            this.customerProfilePresenterProvider = CustomerProfilePresenter_Factory.create(
                    providesCustomerProfileRepositoryProvider);

            this.providesCustomerProfilePresenterProvider =
                    DoubleCheck.provider(customerProfilePresenterProvider);
        }

        @Override
        public void inject(CustomerProfileFragment arg0) {
            injectCustomerProfileFragment(arg0);
        }

        private CustomerProfileFragment injectCustomerProfileFragment(
                CustomerProfileFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesCustomerProfilePresenterProvider));

            return instance;
        }
    }


        private final class CustomerProfileFragmentSubcomponentFactory implements FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent create(CustomerProfileFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CustomerProfileFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * Ticket creation combines a network handler with the local database.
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
            // This handler provider belongs to this subcomponent alone. It is not the same
            // provider object as the one in the ticket list subcomponent, so the two screens never
            // share a handler instance through it.
            this.ticketApiHandlerProvider = TicketApiHandler_Factory.create(providesRetrofitProvider,
                    providesGlobalContext$kotlinarc_releaseProvider);

            // Handler first, database second, matching the repository factory's parameters.
            this.createTicketRepositoryProvider = CreateTicketRepository_Factory.create(
                    ticketApiHandlerProvider, providesDatabaseProvider);

            this.providesMainRepositoryProvider =
                    DoubleCheck.provider(createTicketRepositoryProvider);

            this.createTicketPresenterProvider = CreateTicketPresenter_Factory.create(
                    providesMainRepositoryProvider);

            this.providesMainPresenterProvider =
                    DoubleCheck.provider(createTicketPresenterProvider);
        }

        @Override
        public void inject(CreateTicketFragment arg0) {
            injectCreateTicketFragment(arg0);
        }

        /**
         * The presenter is the scoped CreateTicket presenter, requested lazily like the other
         * screens.
         */
        private CreateTicketFragment injectCreateTicketFragment(CreateTicketFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesMainPresenterProvider));

            return instance;
        }
    }


        private final class CreateTicketFragmentSubcomponentFactory implements FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent create(CreateTicketFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CreateTicketFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * The ticket list repository needs only the ticket API handler, with no database access.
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
            // Built independently of the ticket creation subcomponent's handler provider. Changing
            // one does not affect the other.
            this.ticketApiHandlerProvider = TicketApiHandler_Factory.create(providesRetrofitProvider,
                    providesGlobalContext$kotlinarc_releaseProvider);

            this.ticketsRepositoryProvider =
                    TicketsRepository_Factory.create(ticketApiHandlerProvider);

            this.providesMainRepositoryProvider = DoubleCheck.provider(ticketsRepositoryProvider);

            this.ticketsPresenterProvider = TicketsPresenter_Factory.create(
                    providesMainRepositoryProvider);

            this.providesMainPresenterProvider = DoubleCheck.provider(ticketsPresenterProvider);
        }

        @Override
        public void inject(TicketFragment arg0) {
            injectTicketFragment(arg0);
        }

        private TicketFragment injectTicketFragment(TicketFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesMainPresenterProvider));

            return instance;
        }
    }


        private final class TicketFragmentSubcomponentFactory implements FragmentMvpModule_TicketFragment.TicketFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_TicketFragment.TicketFragmentSubcomponent create(TicketFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new TicketFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * The only subcomponent here that uses the general LCO API handler rather than the
         * customer one.
         */
        private final class ForgotPasswordDialogFragmentSubcomponentImpl implements FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent {
        private Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

        private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

        private Provider<ForgotPasswordContract.Repository> providesMainRepositoryProvider;

        private Provider<ForgotPasswordContract.Presenter> providesMainPresenterProvider;

        private ForgotPasswordDialogFragmentSubcomponentImpl(ForgotPasswordDialogFragment arg0) {
            initialize(arg0);
        }

        /**
         * Same ordering rule: the scoped repository must exist before the presenter factory
         * captures it.
         */
        private void initialize(final ForgotPasswordDialogFragment arg0) {
            this.forgotPasswordRepositoryProvider =
                    ForgotPasswordRepository_Factory.create(lcoApiHandlerProvider);

            this.providesMainRepositoryProvider =
                    DoubleCheck.provider(forgotPasswordRepositoryProvider);

            this.forgotPasswordPresenterProvider = ForgotPasswordPresenter_Factory.create(
                    providesMainRepositoryProvider);

            this.providesMainPresenterProvider = DoubleCheck.provider(forgotPasswordPresenterProvider);
        }

        @Override
        public void inject(ForgotPasswordDialogFragment arg0) {
            injectForgotPasswordDialogFragment(arg0);
        }

        /**
         * A dialog fragment needs the dialog-specific member injectors. The plain fragment
         * injectors used elsewhere target a different base class.
         */
        private ForgotPasswordDialogFragment injectForgotPasswordDialogFragment(
                ForgotPasswordDialogFragment instance) {
            // Sets the Android injector on the DaggerDialogFragment base before the presenter is
            // set.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseDialogFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesMainPresenterProvider));

            return instance;
        }
    }


        private final class ForgotPasswordDialogFragmentSubcomponentFactory implements FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent create(ForgotPasswordDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ForgotPasswordDialogFragmentSubcomponentImpl(arg0);
        }
    }


        /**
         * Reads only from the local database. No network handler is wired in.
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
            // The database provider comes from the root component, so this repository reuses
            // whatever database that provider yields.
            this.notificationRepositoryProvider =
                    NotificationRepository_Factory.create(providesDatabaseProvider);

            this.providesMainRepositoryProvider =
                    DoubleCheck.provider(notificationRepositoryProvider);

            this.notificationPresenterProvider = NotificationPresenter_Factory.create(
                    providesMainRepositoryProvider);

            // Scoped so that re-injecting through this subcomponent keeps the same presenter and,
            // through it, the same repository.
            this.providesMainPresenterProvider = DoubleCheck.provider(notificationPresenterProvider);
        }

        @Override
        public void inject(NotificationFragment arg0) {
            injectNotificationFragment(arg0);
        }

        /**
         * Presenter access is lazy, so nothing touches the database until the fragment first asks
         * for its presenter.
         */
        private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance,
                    DoubleCheck.lazy(providesMainPresenterProvider));

            return instance;
        }
    }


        private final class NotificationFragmentSubcomponentFactory implements FragmentMvpModule_NotificationFragment.NotificationFragmentSubcomponent.Factory {
        @Override
        public FragmentMvpModule_NotificationFragment.NotificationFragmentSubcomponent create(NotificationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new NotificationFragmentSubcomponentImpl(arg0);
        }
    }

}
