package com.selbera.lcoapp.android.injection.component;

import android.content.Context;
import com.selbera.lcoapp.android.api.request.handler.AlertHandler;
import com.selbera.lcoapp.android.api.request.handler.AlertHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler;
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_CartSummaryActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_ConfirmationDetailActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_LoginActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_MainActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_PackDetailActivity;
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule_SplashScreenActivity;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_DashboardFragment;
import com.selbera.lcoapp.android.ui.home.MainActivity;
import com.selbera.lcoapp.android.ui.home.MainActivity_MembersInjector;
import com.selbera.lcoapp.android.ui.home.cart.CartSummaryActivity;
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryContract;
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryPresenter;
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryRepository;
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryRepository_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.ConfirmDetailActivity;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsContract;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsPresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsRepository_Factory;
import com.selbera.lcoapp.android.ui.home.dashboard.DashboardFragment;
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardContract;
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardPresenter;
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardRepository;
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardRepository_Factory;
import com.selbera.lcoapp.android.ui.home.mvp.MainContract;
import com.selbera.lcoapp.android.ui.home.mvp.MainPresenter;
import com.selbera.lcoapp.android.ui.home.mvp.MainPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.mvp.MainRepository;
import com.selbera.lcoapp.android.ui.home.mvp.MainRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity;
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailContract;
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailPresenter;
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailRepository;
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailRepository_Factory;
import com.selbera.lcoapp.android.ui.login.LoginActivity;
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
import com.melvebex.arc.base.BaseActivity_MembersInjector;
import com.melvebex.arc.base.BaseFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Root component. The providers held here are shared by every subcomponent below, which reach them
 * through the enclosing instance. Whether they hand back one object or a fresh one on each get()
 * depends on how they are set up, not on the subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LcoApiHandler> lcoApiHandlerProvider;

  private Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  private Provider<ProductApiHandler> productApiHandlerProvider;

  private Provider<AppDatabase> providesDatabaseProvider;

  private Provider<Context> providesGlobalContext$kotlinarc_releaseProvider;

  private Provider<PreferenceManager> providesPrefManagerProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<StatApiHandler> statApiHandlerProvider;

  private Provider<SubUserApiHandler> subUserApiHandlerProvider;

  /**
   * Builds one subcomponent per fragment instance. A new call gives a new subcomponent, so a new
   * repository and presenter.
   */
  private final class DashboardFragmentSubcomponentFactory implements FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent create(
        DashboardFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(arg0);
      return new DashboardFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DashboardFragmentSubcomponentImpl implements FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent {
    private Provider<DashboardContract.Repository> providesMainRepositoryProvider;

    private Provider<DashboardRepository> dashboardRepositoryProvider;

    private Provider<DashboardPresenter> dashboardPresenterProvider;

    private Provider<DashboardContract.Presenter> providesMainPresenterProvider;

    private DashboardFragmentSubcomponentImpl(DashboardFragment arg0) {

      initialize(arg0);

    }

    /**
     * The repository provider must be assigned before the presenter factory is created. The
     * factory takes the provider object itself, and reversing the two lines would pass it a null
     * field. DoubleCheck.provider makes each one build at most one instance for the life of this
     * subcomponent.
     */
    private void initialize(final DashboardFragment arg0) {
      this.providesMainRepositoryProvider = DoubleCheck.provider(dashboardRepositoryProvider = DashboardRepository_Factory.create(statApiHandlerProvider, providesDatabaseProvider, lcoApiHandlerProvider, providesPrefManagerProvider, DaggerAppComponent.this.subUserApiHandlerProvider));
      this.providesMainPresenterProvider = DoubleCheck.provider(dashboardPresenterProvider = DashboardPresenter_Factory.create(providesMainRepositoryProvider));
    }

    @Override
    public void inject(DashboardFragment arg0) {
      injectDashboardFragment(arg0);
    }

    /**
     * The presenter is handed over as a Lazy, so nothing is built here. The repository and
     * presenter are only created on the fragment's first get(), and each later get() returns that
     * same presenter.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy over an already scoped provider still yields one presenter per
      // subcomponent. Calling inject twice on the same subcomponent gives both targets the same
      // presenter.
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Same pattern as the dashboard factory: one subcomponent, and so one presenter, per activity
   * instance passed to create.
   */
  private final class ConfirmDetailActivitySubcomponentFactory implements ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent create(
        ConfirmDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class ConfirmDetailActivitySubcomponentImpl implements ActivityMvpModule_ConfirmationDetailActivity.ConfirmDetailActivitySubcomponent {
    private Provider<ConfirmDetailsContract.Presenter> providesCustomerSelectionConfirmationPresenterProvider;

    private Provider<ConfirmDetailsRepository> confirmDetailsRepositoryProvider;

    private Provider<ConfirmDetailsPresenter> confirmDetailsPresenterProvider;

    private ConfirmDetailActivitySubcomponentImpl(ConfirmDetailActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final ConfirmDetailActivity arg0) {
      // Repository, presenter factory and scoped presenter are built in one nested expression, so
      // the inner factory always exists before the outer one uses it. Only the presenter is
      // wrapped in DoubleCheck. The repository factory alone would build a fresh repository on
      // each get(), but the scoped presenter asks for it only once.
      this.providesCustomerSelectionConfirmationPresenterProvider = DoubleCheck.provider(confirmDetailsPresenterProvider = ConfirmDetailsPresenter_Factory.create(confirmDetailsRepositoryProvider = ConfirmDetailsRepository_Factory.create(providesDatabaseProvider, lcoCustomerApiHandlerProvider)));
    }

    @Override
    public void inject(ConfirmDetailActivity arg0) {
      injectConfirmDetailActivity(arg0);
    }

    private ConfirmDetailActivity injectConfirmDetailActivity(ConfirmDetailActivity instance) {
      // The Android injector is set before the presenter, matching every other inject method in
      // this class.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesCustomerSelectionConfirmationPresenterProvider));
      return instance;
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityMvpModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_MainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Holds its own CartApiHandler and AlertHandler providers rather than shared ones. Each
   * MainActivity subcomponent gets separate handler instances.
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

    private void initialize(final MainActivity arg0) {
      // The handler factories are not wrapped in DoubleCheck, so every get() builds a new handler.
      // The scoped repository on the following lines asks only once, which keeps it to one handler
      // of each kind per subcomponent.
      this.cartApiHandlerProvider = CartApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
      this.alertHandlerProvider = AlertHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
      // Both handler providers are assigned above this line because the repository factory
      // captures them now. Moving this line earlier would capture nulls.
      this.providesMainRepositoryProvider = DoubleCheck.provider(mainRepositoryProvider = MainRepository_Factory.create(cartApiHandlerProvider, providesDatabaseProvider, DaggerAppComponent.this.providesPrefManagerProvider, alertHandlerProvider));
      this.providesMainPresenterProvider = DoubleCheck.provider(mainPresenterProvider = MainPresenter_Factory.create(providesMainRepositoryProvider));
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Unlike the presenter, the preference manager is resolved eagerly with get() during inject.
     * Any failure to provide it surfaces here, not on first use.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      // providesPrefManagerProvider is the root component's field, read through the enclosing
      // instance like the other shared providers.
      MainActivity_MembersInjector.injectPreferenceManager(instance, providesPrefManagerProvider.get());
      return instance;
    }
  }

  private final class SplashScreenActivitySubcomponentFactory implements ActivityMvpModule_SplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_SplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashScreenActivitySubcomponentImpl(arg0);
    }
  }

  private final class SplashScreenActivitySubcomponentImpl implements ActivityMvpModule_SplashScreenActivity.SplashScreenActivitySubcomponent {
    private Provider<SplashScreenContact.Repository> providesMainRepositoryProvider;

    private Provider<SplashScreenRepository> splashScreenRepositoryProvider;

    private Provider<SplashScreenPresenter> splashScreenPresenterProvider;

    private Provider<SplashScreenContact.Presenter> providesMainPresenterProvider;

    private SplashScreenActivitySubcomponentImpl(SplashScreenActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final SplashScreenActivity arg0) {
      // Every dependency is qualified with DaggerAppComponent.this, but this resolves to the same
      // root fields that the other subcomponents use unqualified. The global Context goes only to
      // this repository and the cart and alert handlers.
      this.providesMainRepositoryProvider = DoubleCheck.provider(splashScreenRepositoryProvider = SplashScreenRepository_Factory.create(DaggerAppComponent.this.providesPrefManagerProvider, DaggerAppComponent.this.providesGlobalContext$kotlinarc_releaseProvider, DaggerAppComponent.this.providesDatabaseProvider, DaggerAppComponent.this.lcoApiHandlerProvider));
      this.providesMainPresenterProvider = DoubleCheck.provider(splashScreenPresenterProvider = SplashScreenPresenter_Factory.create(providesMainRepositoryProvider));
    }

    @Override
    public void inject(SplashScreenActivity arg0) {
      injectSplashScreenActivity(arg0);
    }

    /**
     * Only the Android injector and the lazy presenter are set. The repository is not built until
     * the activity first asks the presenter Lazy for its value.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityMvpModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  private final class LoginActivitySubcomponentImpl implements ActivityMvpModule_LoginActivity.LoginActivitySubcomponent {
    private Provider<LoginContract.Repository> providesMainRepositoryProvider;

    private Provider<LoginRepository> loginRepositoryProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<LoginContract.Presenter> providesMainPresenterProvider;

    private LoginActivitySubcomponentImpl(LoginActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final LoginActivity arg0) {
      // Arguments are passed positionally to the factory. Their order must match the repository's
      // constructor parameters, not the order of the fields in this class.
      this.providesMainRepositoryProvider = DoubleCheck.provider(loginRepositoryProvider = LoginRepository_Factory.create(lcoApiHandlerProvider, providesDatabaseProvider, providesPrefManagerProvider));
      this.providesMainPresenterProvider = DoubleCheck.provider(loginPresenterProvider = LoginPresenter_Factory.create(providesMainRepositoryProvider));
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  private final class CartSummaryActivitySubcomponentFactory implements ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent create(
        CartSummaryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CartSummaryActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Like MainActivity, it creates its own CartApiHandler factory. Handler instances are never
   * shared between the cart summary and main screens.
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
      this.cartApiHandlerProvider = CartApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
      // Only the presenter is scoped. The repository and cart handler are unscoped factories, so
      // they stay single only because the scoped presenter requests them once.
      this.providesCartSummaryPresenterProvider = DoubleCheck.provider(cartSummaryPresenterProvider = CartSummaryPresenter_Factory.create(cartSummaryRepositoryProvider = CartSummaryRepository_Factory.create(providesDatabaseProvider, cartApiHandlerProvider, lcoApiHandlerProvider)));
    }

    @Override
    public void inject(CartSummaryActivity arg0) {
      injectCartSummaryActivity(arg0);
    }

    /**
     * The Android injector and presenter are the only members set. The presenter Lazy is the
     * single route to the cart repository and handler built above.
     */
    private CartSummaryActivity injectCartSummaryActivity(CartSummaryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesCartSummaryPresenterProvider));
      return instance;
    }
  }

  private final class PackDetailActivitySubcomponentFactory implements ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent.Factory {
    @Override
    public ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent create(
        PackDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PackDetailActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * The only subcomponent whose repository depends on nothing but the product API handler.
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
      // Here both the repository and the presenter are scoped, so the presenter factory receives
      // the cached repository provider. This line must stay first.
      this.providesPackDetailRepositoryProvider = DoubleCheck.provider(packDetailRepositoryProvider = PackDetailRepository_Factory.create(productApiHandlerProvider));
      this.providesPackDetailPresenterProvider = DoubleCheck.provider(packDetailPresenterProvider = PackDetailPresenter_Factory.create(providesPackDetailRepositoryProvider));
    }

    @Override
    public void inject(PackDetailActivity arg0) {
      injectPackDetailActivity(arg0);
    }

    /**
     * The presenter is delivered lazily. Neither the repository nor the product handler is touched
     * until the activity first reads the presenter.
     */
    private PackDetailActivity injectPackDetailActivity(PackDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesPackDetailPresenterProvider));
      return instance;
    }
  }
}
