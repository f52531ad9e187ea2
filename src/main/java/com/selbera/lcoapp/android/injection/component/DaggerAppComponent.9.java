package com.selbera.lcoapp.android.injection.component;

import android.content.Context;
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler;
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ReportHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ActivationReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ChangePasswordAlertDialog;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_EditEcrfFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ExpiredReportFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_MoreFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_PacksFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ReplaceFragment;
import com.selbera.lcoapp.android.ui.home.more.MoreFragment;
import com.selbera.lcoapp.android.ui.home.more.device.replace.ReplaceFragment;
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplaceContract;
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplacePresenter;
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplacePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplaceRepository;
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplaceRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.EditEcrfFragment;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfContract;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfPresenter;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfRepository;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.mvp.MoreContract;
import com.selbera.lcoapp.android.ui.home.more.mvp.MorePresenter;
import com.selbera.lcoapp.android.ui.home.more.mvp.MorePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.mvp.MoreRepository;
import com.selbera.lcoapp.android.ui.home.more.mvp.MoreRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.ChangePasswordAlertDialog;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordContract;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordPresenter;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordRepository;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.activation.ActivationReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.activation.ActivationReportFragment_MembersInjector;
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.ExpiredFragment;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportContract;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportPresenter;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportRepository;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportRepository_Factory;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.PackFragment;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp.PackContract;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp.PackPresenter;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp.PackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp.PackRepository;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp.PackRepository_Factory;
import com.melvebex.arc.base.BaseDialogFragment_MembersInjector;
import com.melvebex.arc.base.BaseFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Holds app-wide providers that every fragment subcomponent below reads through
 * DaggerAppComponent.this. They must be assigned before any subcomponent factory's create is
 * called, because each initialize reads them once and hands them to the factories; a field still
 * null at that point is passed on as null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LcoApiHandler> lcoApiHandlerProvider;

  private Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  private Provider<ProductApiHandler> productApiHandlerProvider;

  private Provider<AppDatabase> providesDatabaseProvider;

  private Provider<Context> providesGlobalContext$kotlinarc_releaseProvider;

  private Provider<PreferenceManager> providesPrefManagerProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<ReportHandler> reportHandlerProvider;

  private Provider<StatApiHandler> statApiHandlerProvider;

  private Provider<SubUserApiHandler> subUserApiHandlerProvider;

  /**
   * Per-fragment graph for MoreFragment. The presenter and repository are memoized per instance of
   * this class, so each create call on the factory gets its own pair rather than an app-wide one.
   */
  private final class MoreFragmentSubcomponentImpl implements FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent {
    private Provider<MorePresenter> morePresenterProvider;

    private Provider<MoreRepository> moreRepositoryProvider;

    private Provider<MoreContract.Presenter> providesMainPresenterProvider;

    private MoreFragmentSubcomponentImpl(MoreFragment arg0) {
      initialize(arg0);

    }

    private Provider<MoreContract.Repository> providesMainRepositoryProvider;

    /**
     * Order matters: each Factory.create captures the provider reference it is given at that
     * moment. Assigning the presenter provider before the repository provider would pass null into
     * MorePresenter_Factory.
     */
    private void initialize(final MoreFragment arg0) {
      this.moreRepositoryProvider =
          MoreRepository_Factory.create(DaggerAppComponent.this.lcoApiHandlerProvider,
              DaggerAppComponent.this.providesDatabaseProvider,
              DaggerAppComponent.this.subUserApiHandlerProvider,
              DaggerAppComponent.this.providesPrefManagerProvider);

      // DoubleCheck.provider memoizes, so the first get() builds one MoreRepository and later
      // calls return that same object. The raw cast lets the concrete repository provider serve as
      // a MoreContract.Repository provider.
      this.providesMainRepositoryProvider =
          DoubleCheck.provider((Provider) this.moreRepositoryProvider);

      // The presenter is built from the memoized wrapper, not from moreRepositoryProvider, so it
      // shares the single repository instance.
      this.morePresenterProvider =
          MorePresenter_Factory.create(providesMainRepositoryProvider);

      // Memoized like the repository: all gets of the contract presenter on this subcomponent
      // return one MorePresenter.
      this.providesMainPresenterProvider =
          DoubleCheck.provider((Provider) this.morePresenterProvider);
    }

    @Override
    public void inject(MoreFragment arg0) {
      injectMoreFragment(arg0);
    }

    /**
     * The Android injector is set first, then the presenter. The presenter is wrapped in a Lazy,
     * so nothing down to the repository or the API handlers is built until the fragment first
     * calls get() on it.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Each create call makes a new subcomponent and so a new, separately memoized presenter and
   * repository.
   */
  private final class MoreFragmentSubcomponentFactory implements FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent create(MoreFragment arg0) {
      // A null fragment fails here with a NullPointerException before any graph is built.
      Preconditions.checkNotNull(arg0);
      return new MoreFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same shape as the MoreFragment graph, but the repository needs only the LCO API handler and
   * the database.
   */
  private final class ChangePasswordAlertDialogSubcomponentImpl implements FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent {
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

    private Provider<ChangePasswordContract.Presenter> providesMainPresenterProvider;

    private Provider<ChangePasswordContract.Repository> providesMainRepositoryProvider;

    private ChangePasswordAlertDialogSubcomponentImpl(ChangePasswordAlertDialog arg0) {
      initialize(arg0);

    }

    /**
     * The unchecked warning comes from the raw Provider casts below, which bind the concrete types
     * to their contract interfaces.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChangePasswordAlertDialog arg0) {
      this.changePasswordRepositoryProvider =
          ChangePasswordRepository_Factory.create(DaggerAppComponent.this.lcoApiHandlerProvider,
              DaggerAppComponent.this.providesDatabaseProvider);

      this.providesMainRepositoryProvider =
          DoubleCheck.provider((Provider) this.changePasswordRepositoryProvider);

      this.changePasswordPresenterProvider =
          ChangePasswordPresenter_Factory.create(providesMainRepositoryProvider);

      this.providesMainPresenterProvider =
          DoubleCheck.provider((Provider) this.changePasswordPresenterProvider);
    }

    @Override
    public void inject(ChangePasswordAlertDialog arg0) {
      injectChangePasswordAlertDialog(arg0);
    }

    /**
     * Uses the dialog-fragment injectors because the target is a dialog fragment, not a plain
     * fragment.
     */
    private ChangePasswordAlertDialog injectChangePasswordAlertDialog(ChangePasswordAlertDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  private final class ChangePasswordAlertDialogSubcomponentFactory implements FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent create(ChangePasswordAlertDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePasswordAlertDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Per-fragment graph for PackFragment. The repository provider here is not memoized on its own.
   */
  private final class PackFragmentSubcomponentImpl implements FragmentMvpModule_PacksFragment.PackFragmentSubcomponent {
    private Provider<PackPresenter> packPresenterProvider;

    private Provider<PackRepository> packRepositoryProvider;

    private Provider<PackContract.Presenter> providesAddPackPresenterProvider;

    private PackFragmentSubcomponentImpl(PackFragment arg0) {
      initialize(arg0);

    }

    private void initialize(final PackFragment arg0) {
      this.packRepositoryProvider =
          PackRepository_Factory.create(DaggerAppComponent.this.providesDatabaseProvider,
              DaggerAppComponent.this.productApiHandlerProvider);

      // The presenter factory takes the raw repository factory, so every new PackPresenter would
      // get a new PackRepository. Only the memoized presenter below keeps this to one repository
      // per subcomponent.
      this.packPresenterProvider =
          PackPresenter_Factory.create(packRepositoryProvider);

      this.providesAddPackPresenterProvider =
          DoubleCheck.provider((Provider) this.packPresenterProvider);
    }

    @Override
    public void inject(PackFragment arg0) {
      injectPackFragment(arg0);
    }

    private PackFragment injectPackFragment(PackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesAddPackPresenterProvider));
      return instance;
    }
  }

  private final class PackFragmentSubcomponentFactory implements FragmentMvpModule_PacksFragment.PackFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_PacksFragment.PackFragmentSubcomponent create(PackFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PackFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Per-fragment graph for ExpiredFragment. The repository draws on both the report handler and
   * the LCO API handler, plus the database.
   */
  private final class ExpiredFragmentSubcomponentImpl implements FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent {
    private Provider<ExpiredReportContract.Presenter> providesExpiredReportPresenterProvider;

    private Provider<ExpiredReportRepository> expiredReportRepositoryProvider;

    private Provider<ExpiredReportPresenter> expiredReportPresenterProvider;

    private Provider<ExpiredReportContract.Repository> providesExpiredReportRepositoryProvider;

    private ExpiredFragmentSubcomponentImpl(ExpiredFragment arg0) {
      initialize(arg0);

    }

    /**
     * The repository provider must be assigned before the memoized wrapper, and the wrapper before
     * the presenter factory, for the same capture-order reason as in the other initialize methods.
     */
    private void initialize(final ExpiredFragment arg0) {
      this.expiredReportRepositoryProvider =
          ExpiredReportRepository_Factory.create(DaggerAppComponent.this.reportHandlerProvider,
              DaggerAppComponent.this.lcoApiHandlerProvider,
              DaggerAppComponent.this.providesDatabaseProvider);

      this.providesExpiredReportRepositoryProvider =
          DoubleCheck.provider((Provider) this.expiredReportRepositoryProvider);

      this.expiredReportPresenterProvider =
          ExpiredReportPresenter_Factory.create(providesExpiredReportRepositoryProvider);

      this.providesExpiredReportPresenterProvider =
          DoubleCheck.provider((Provider) this.expiredReportPresenterProvider);
    }

    @Override
    public void inject(ExpiredFragment arg0) {
      injectExpiredFragment(arg0);
    }

    private ExpiredFragment injectExpiredFragment(ExpiredFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesExpiredReportPresenterProvider));
      return instance;
    }
  }

  private final class ExpiredFragmentSubcomponentFactory implements FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent create(ExpiredFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExpiredFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Per-fragment graph for EditEcrfFragment. It uses the customer API handler, not the LCO one.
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
      this.editEcrfRepositoryProvider =
          EditEcrfRepository_Factory.create(DaggerAppComponent.this.lcoCustomerApiHandlerProvider,
              DaggerAppComponent.this.providesDatabaseProvider);

      this.providesMainRepositoryProvider =
          DoubleCheck.provider((Provider) this.editEcrfRepositoryProvider);

      this.editEcrfPresenterProvider =
          EditEcrfPresenter_Factory.create(providesMainRepositoryProvider);

      this.providesMainPresenterProvider =
          DoubleCheck.provider((Provider) this.editEcrfPresenterProvider);
    }

    @Override
    public void inject(EditEcrfFragment arg0) {
      injectEditEcrfFragment(arg0);
    }

    private EditEcrfFragment injectEditEcrfFragment(EditEcrfFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  private final class EditEcrfFragmentSubcomponentFactory implements FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent create(EditEcrfFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditEcrfFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Per-fragment graph for ActivationReportFragment. It is the only fragment here that also
   * receives a PreferenceManager field.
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
      // The repository takes the report handler and the customer API handler and does not use the
      // database provider.
      this.activationReportRepositoryProvider =
          ActivationReportRepository_Factory.create(DaggerAppComponent.this.reportHandlerProvider,
              DaggerAppComponent.this.lcoCustomerApiHandlerProvider);

      this.providesActivationReportRepositoryProvider =
          DoubleCheck.provider((Provider) this.activationReportRepositoryProvider);

      this.activationReportPresenterProvider =
          ActivationReportPresenter_Factory.create(providesActivationReportRepositoryProvider);

      this.providesActivationReportPresenterProvider =
          DoubleCheck.provider((Provider) this.activationReportPresenterProvider);
    }

    @Override
    public void inject(ActivationReportFragment arg0) {
      injectActivationReportFragment(arg0);
    }

    /**
     * The presenter stays lazy, as in the other fragments.
     */
    private ActivationReportFragment injectActivationReportFragment(ActivationReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesActivationReportPresenterProvider));
      // Unlike the presenter, the PreferenceManager is fetched eagerly with get() during
      // injection. Whatever providesPrefManagerProvider yields at that moment is stored on the
      // fragment.
      ActivationReportFragment_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.providesPrefManagerProvider.get());
      return instance;
    }
  }

  private final class ActivationReportFragmentSubcomponentFactory implements FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent create(ActivationReportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ActivationReportFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Per-fragment graph for ReplaceFragment. It is the only one that builds a HardwareApiHandler,
   * and it does so inside the subcomponent rather than reading one from the outer class.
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
      // HardwareApiHandler_Factory is not wrapped in DoubleCheck, so each get() builds a new
      // handler from the shared Retrofit and context providers. In practice it is requested once,
      // because the repository that uses it is memoized.
      this.hardwareApiHandlerProvider =
          HardwareApiHandler_Factory.create(DaggerAppComponent.this.providesRetrofitProvider,
              DaggerAppComponent.this.providesGlobalContext$kotlinarc_releaseProvider);

      // The local hardware handler provider has to be assigned first; the statistics handler comes
      // from the outer class.
      this.replaceRepositoryProvider =
          ReplaceRepository_Factory.create(hardwareApiHandlerProvider, DaggerAppComponent.this.statApiHandlerProvider);

      this.providesMainRepositoryProvider =
          DoubleCheck.provider((Provider) this.replaceRepositoryProvider);

      this.replacePresenterProvider =
          ReplacePresenter_Factory.create(providesMainRepositoryProvider);

      this.providesMainPresenterProvider =
          DoubleCheck.provider((Provider) this.replacePresenterProvider);
    }

    @Override
    public void inject(ReplaceFragment arg0) {
      injectReplaceFragment(arg0);
    }

    private ReplaceFragment injectReplaceFragment(ReplaceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  private final class ReplaceFragmentSubcomponentFactory implements FragmentMvpModule_ReplaceFragment.ReplaceFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ReplaceFragment.ReplaceFragmentSubcomponent create(ReplaceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReplaceFragmentSubcomponentImpl(arg0);
    }
  }
}
