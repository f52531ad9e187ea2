package com.selbera.lcoapp.android.injection.component;

import android.content.Context;
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler;
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ReportHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_AddPacksFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_AlertFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_KycReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ModifyFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ModifyPacksFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_MoreFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_PaymentReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_RefundReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_StbReplacementReportFragment;
import com.selbera.lcoapp.android.ui.home.more.mvp.MorePresenter;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.EKycFragment;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportRepository_Factory;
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
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.StbReplacementFragment;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.notification.alert.AlertFragment;
import com.selbera.lcoapp.android.ui.home.notification.alert.AlertFragment_MembersInjector;
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertContract;
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertPresenter;
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertRepository;
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.addpacks.AddPacksFragment;
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackContract;
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackPresenter;
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackRepository;
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.ModifyPacksFragment;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp.ModifyPackContract;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp.ModifyPackPresenter;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp.ModifyPackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp.ModifyPackRepository;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp.ModifyPackRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.ModifyFragment;
import com.melvebex.arc.base.BaseFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

/*
 * Dagger component: the per-fragment subcomponent implementations and factories wire
 * presenters, repositories and members injection for the fragments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // The outer providers are read by each subcomponent's initialize when it is built, so they must
  // all be assigned before any subcomponent factory is used, or that subcomponent's factories will
  // hold null.
  private Provider<StatApiHandler> statApiHandlerProvider;

  private Provider<LcoApiHandler> lcoApiHandlerProvider;

  private Provider<AppDatabase> providesDatabaseProvider;

  private Provider<PreferenceManager> providesPrefManagerProvider;

  private Provider<ProductApiHandler> productApiHandlerProvider;

  // Passed only to CartApiHandler_Factory as its Context argument, next to the Retrofit provider.
  private Provider<Context> providesGlobalContext$kotlinarc_releaseProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  // A single ReportHandler provider backs the payment, eKYC, STB replacement and refund report
  // repositories.
  private Provider<ReportHandler> reportHandlerProvider;

  // Builds a fresh ModifyFragment subcomponent on every call. Nothing is cached between fragments.
  private final class ModifyFragmentSubcomponentFactory implements FragmentMvpModule_ModifyFragment.ModifyFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ModifyFragment.ModifyFragmentSubcomponent create(ModifyFragment arg0) {
      // A null fragment fails here with a NullPointerException before any providers are wired.
      Preconditions.checkNotNull(arg0);
      return new ModifyFragmentSubcomponentImpl(arg0);
    }
  }

  // Subcomponent for one AlertFragment. Its memoized providers live as long as this object, so the
  // repository and presenter are shared only within this subcomponent.
  private final class AlertFragmentSubcomponentImpl implements FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent {
    private Provider<AlertRepository> alertRepositoryProvider;

    private Provider<AlertPresenter> alertPresenterProvider;

    private Provider<AlertContract.Repository> providesMainRepositoryProvider;

    private Provider<AlertContract.Presenter> providesMainPresenterProvider;

    private AlertFragmentSubcomponentImpl(AlertFragment alertFragmentParam) {

      initialize(alertFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AlertFragment alertFragmentParam) {
      // Order matters: each factory keeps the provider reference it is given at create time.
      // Moving a line below the one that uses its field would store null and fail on the first
      // get().
      this.alertRepositoryProvider = AlertRepository_Factory.create(statApiHandlerProvider, lcoApiHandlerProvider);
      // Memoizes the repository, so the presenter and any later request in this subcomponent see
      // one AlertRepository.
      this.providesMainRepositoryProvider = DoubleCheck.provider(alertRepositoryProvider);
      this.alertPresenterProvider = AlertPresenter_Factory.create(providesMainRepositoryProvider);
      // Memoized so the lazy handed to the fragment and any other lookup resolve to the same
      // presenter.
      this.providesMainPresenterProvider = DoubleCheck.provider(alertPresenterProvider);
    }

    @Override
    public void inject(AlertFragment arg0) {
      injectAlertFragment(arg0);
    }

    private AlertFragment injectAlertFragment(AlertFragment instance) {
      // Supplies the AndroidInjector that DaggerFragment uses for its own child injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The presenter is wrapped lazily. It and its repository are not built until the fragment
      // first calls get(), and every later get() returns that same instance.
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      // Unlike the presenter, the PreferenceManager is resolved now, during inject, so its
      // provider must already be able to produce one.
      AlertFragment_MembersInjector.injectPreferenceManager(instance, providesPrefManagerProvider.get());
      return instance;
    }
  }

  // Same null rule as the other factories: create throws on a null fragment and otherwise returns
  // a new subcomponent each time.
  private final class AlertFragmentSubcomponentFactory implements FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent create(AlertFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlertFragmentSubcomponentImpl(arg0);
    }
  }

  // Subcomponent for one AddPacksFragment. Only the presenter is memoized here. The repository is
  // injected as its concrete type, not through a memoized contract provider.
  private final class AddPacksFragmentSubcomponentImpl implements FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent {
    private Provider<CartApiHandler> cartApiHandlerProvider;

    private Provider<AddPackRepository> addPackRepositoryProvider;

    private Provider<AddPackPresenter> addPackPresenterProvider;

    private Provider<AddPackContract.Presenter> providesAddPackPresenterProvider;

    private AddPacksFragmentSubcomponentImpl(AddPacksFragment addPacksFragmentParam) {

      initialize(addPacksFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddPacksFragment addPacksFragmentParam) {
      // This CartApiHandler provider is not memoized, so every AddPackRepository built from it
      // gets a new handler.
      this.cartApiHandlerProvider = CartApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
      // Argument order must follow the AddPackRepository_Factory signature: database, preferences,
      // cart handler, product handler.
      this.addPackRepositoryProvider = AddPackRepository_Factory.create(providesDatabaseProvider, providesPrefManagerProvider, cartApiHandlerProvider, productApiHandlerProvider);
      this.addPackPresenterProvider = AddPackPresenter_Factory.create(addPackRepositoryProvider);
      // Because the presenter is memoized, its unmemoized repository and cart handler are built
      // only once per subcomponent, on the first presenter request.
      this.providesAddPackPresenterProvider = DoubleCheck.provider(addPackPresenterProvider);
    }

    @Override
    public void inject(AddPacksFragment arg0) {
      injectAddPacksFragment(arg0);
    }

    private AddPacksFragment injectAddPacksFragment(AddPacksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Only the presenter is injected here. AddPacksFragment receives no PreferenceManager,
      // unlike AlertFragment.
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesAddPackPresenterProvider));
      return instance;
    }
  }

  private final class AddPacksFragmentSubcomponentFactory implements FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent create(
        AddPacksFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddPacksFragmentSubcomponentImpl(arg0);
    }
  }

  // Subcomponent for one ModifyPacksFragment. Its repository depends only on the database
  // provider.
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
      this.modifyPackRepositoryProvider = ModifyPackRepository_Factory.create(providesDatabaseProvider);
      // The presenter takes the memoized contract provider, not the raw factory, so it shares the
      // single repository instance.
      this.providesModifyPackRepositoryProvider = DoubleCheck.provider(modifyPackRepositoryProvider);
      this.modifyPackPresenterProvider = ModifyPackPresenter_Factory.create(providesModifyPackRepositoryProvider);
      // Memoized per subcomponent, so one presenter serves all lazy get() calls from this
      // fragment.
      this.providesModifyPackPresenterProvider = DoubleCheck.provider(modifyPackPresenterProvider);
    }

    @Override
    public void inject(ModifyPacksFragment arg0) {
      injectModifyPacksFragment(arg0);
    }

    private ModifyPacksFragment injectModifyPacksFragment(ModifyPacksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The lazy wrapper defers building the presenter and its repository until the fragment first
      // asks for them.
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesModifyPackPresenterProvider));
      return instance;
    }
  }

  private final class ModifyPacksFragmentSubcomponentFactory implements FragmentMvpModule_ModifyPacksFragment.ModifyPacksFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ModifyPacksFragment.ModifyPacksFragmentSubcomponent create(
        ModifyPacksFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ModifyPacksFragmentSubcomponentImpl(arg0);
    }
  }

  // Subcomponent for one PaymentReportFragment. The wiring has the same shape as the other report
  // screens: repository from the shared ReportHandler, memoized, then a memoized presenter.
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
      // The ReportHandler comes from the outer component, so its lifetime is set there, not by
      // this subcomponent.
      this.paymentReportRepositoryProvider = PaymentReportRepository_Factory.create(reportHandlerProvider);
      this.providesPaymentReportRepositoryProvider = DoubleCheck.provider(paymentReportRepositoryProvider);
      // Built on the memoized repository provider, which must already be assigned when this line
      // runs.
      this.paymentReportPresenterProvider = PaymentReportPresenter_Factory.create(providesPaymentReportRepositoryProvider);
      this.providesPaymentReportPresenterProvider = DoubleCheck.provider(paymentReportPresenterProvider);
    }

    @Override
    public void inject(PaymentReportFragment arg0) {
      injectPaymentReportFragment(arg0);
    }

    private PaymentReportFragment injectPaymentReportFragment(PaymentReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesPaymentReportPresenterProvider));
      return instance;
    }
  }

  private final class PaymentReportFragmentSubcomponentFactory implements FragmentMvpModule_PaymentReportFragment.PaymentReportFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_PaymentReportFragment.PaymentReportFragmentSubcomponent create(
        PaymentReportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentReportFragmentSubcomponentImpl(arg0);
    }
  }

  // Subcomponent for one EKycFragment. It is wired through the KycReport repository and presenter
  // types.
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
      this.kycReportRepositoryProvider = KycReportRepository_Factory.create(reportHandlerProvider);
      // Memoized before the presenter factory is created, because that factory keeps this provider
      // reference.
      this.providesKycRepositoryProvider = DoubleCheck.provider(kycReportRepositoryProvider);
      this.kycReportPresenterProvider = KycReportPresenter_Factory.create(providesKycRepositoryProvider);
      this.providesKycPresenterProvider = DoubleCheck.provider(kycReportPresenterProvider);
    }

    @Override
    public void inject(EKycFragment arg0) {
      injectEKycFragment(arg0);
    }

    private EKycFragment injectEKycFragment(EKycFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesKycPresenterProvider));
      return instance;
    }
  }

  private final class EKycFragmentSubcomponentFactory implements FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent create(EKycFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EKycFragmentSubcomponentImpl(arg0);
    }
  }

  // Subcomponent for one StbReplacementFragment, using the StbReplacementReport repository and
  // presenter.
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
      this.stbReplacementReportRepositoryProvider = StbReplacementReportRepository_Factory.create(reportHandlerProvider);
      // The memoized repository provider must exist before the presenter factory below captures
      // it.
      this.providesStbReplacementReportRepositoryProvider = DoubleCheck.provider(stbReplacementReportRepositoryProvider);
      this.stbReplacementReportPresenterProvider = StbReplacementReportPresenter_Factory.create(providesStbReplacementReportRepositoryProvider);
      this.providesStbReplacementReportPresenterProvider = DoubleCheck.provider(stbReplacementReportPresenterProvider);
    }

    @Override
    public void inject(StbReplacementFragment arg0) {
      injectStbReplacementFragment(arg0);
    }

    private StbReplacementFragment injectStbReplacementFragment(StbReplacementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesStbReplacementReportPresenterProvider));
      return instance;
    }
  }

  private final class StbReplacementFragmentSubcomponentFactory implements FragmentMvpModule_StbReplacementReportFragment.StbReplacementFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_StbReplacementReportFragment.StbReplacementFragmentSubcomponent create(
        StbReplacementFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StbReplacementFragmentSubcomponentImpl(arg0);
    }
  }

  // Subcomponent for one RefundReportFragment, wired in the same order as the other report
  // screens.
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
      this.refundReportRepositoryProvider = RefundReportRepository_Factory.create(reportHandlerProvider);
      // Memoized first, so the refund presenter factory below receives a non-null provider that
      // yields one repository.
      this.providesRefundReportRepositoryProvider = DoubleCheck.provider(refundReportRepositoryProvider);
      this.refundReportPresenterProvider = RefundReportPresenter_Factory.create(providesRefundReportRepositoryProvider);
      this.providesRefundReportPresenterProvider = DoubleCheck.provider(refundReportPresenterProvider);
    }

    @Override
    public void inject(RefundReportFragment arg0) {
      injectRefundReportFragment(arg0);
    }

    private RefundReportFragment injectRefundReportFragment(RefundReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The presenter is handed over lazily and memoized, so the fragment's first get() creates it
      // and later calls return the same object.
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesRefundReportPresenterProvider));
      return instance;
    }
  }

  private final class RefundReportFragmentSubcomponentFactory implements FragmentMvpModule_RefundReportFragment.RefundReportFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_RefundReportFragment.RefundReportFragmentSubcomponent create(
        RefundReportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RefundReportFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MoreFragmentSubcomponentImpl implements FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent {
    private Provider<MorePresenter> morePresenterProvider;
  }

}
