package com.selbera.lcoapp.android.injection.component;

import android.content.Context;
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler;
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_AddSubuserFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_CustomerBillsFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_EditLcoFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_EditSubuserFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ListSubuserFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_OsdFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ProfileFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_RetrackFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsPresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsRepository;
import com.selbera.lcoapp.android.ui.home.more.device.osd.OsdFragment;
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdContract;
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdPresenter;
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdRepository;
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.RetrackFragment;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackContract;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackPresenter;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackRepository;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.ProfileFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.AddSubUserFragment;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserContract;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserPresenter;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserRepository;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.EditLcoFragment;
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
import com.melvebex.arc.base.BaseFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Component that wires each fragment screen's presenter and repository. Each fragment gets its own
 * subcomponent, and the app-wide providers below are shared by all of them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The providers in these fields are read through DaggerAppComponent.this when a subcomponent is
   * built. Each factory keeps the provider objects it is given at that moment, so these fields
   * must be assigned before any fragment subcomponent is created.
   */
  private Provider<LcoApiHandler> lcoApiHandlerProvider;

  private Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  private Provider<AppDatabase> providesDatabaseProvider;

  private Provider<Context> providesGlobalContext$kotlinarc_releaseProvider;

  private Provider<PreferenceManager> providesPrefManagerProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<StatApiHandler> statApiHandlerProvider;

  private Provider<SubUserApiHandler> subUserApiHandlerProvider;

  /**
   * Per-fragment scope for the OSD screen. A new instance is built for each fragment passed to the
   * factory, so the memoized presenter and repository below live exactly as long as this object.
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

    @SuppressWarnings("unchecked")
    private void initialize(final OsdFragment osdFragment) {
      // Arguments are evaluated innermost first. So the hardware handler, repository and presenter
      // provider fields are all assigned before the outer DoubleCheck is built. Wrapping the
      // repository and the presenter in DoubleCheck makes them at most one instance each per
      // subcomponent. The hardware handler factory is not wrapped, but the memoized repository
      // asks it only once. That gives one HardwareApiHandler per repository.
      this.providesMainPresenterProvider =
          DoubleCheck.provider(
              osdPresenterProvider =
                  OsdPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          DoubleCheck.provider(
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
      // Field injection runs against the fragment passed here, which need not be the instance
      // given to the factory.
      injectOsdFragment(osdFragment);
    }

    private OsdFragment injectOsdFragment(OsdFragment instance) {
      // Sets the fragment's dispatching injector, so child objects of this fragment can be
      // injected in turn.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The presenter is handed over as a Lazy. Nothing in the presenter–repository–handler chain
      // is built until the fragment first calls get(). Later calls return that same presenter.
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.<OsdContract.Presenter>lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Builds one OSD subcomponent per fragment instance.
   */
  private final class OsdFragmentSubcomponentFactory
      implements FragmentMvpModule_OsdFragment.OsdFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_OsdFragment.OsdFragmentSubcomponent create(OsdFragment instance) {
      // A null fragment fails here with a NullPointerException instead of producing a subcomponent
      // bound to nothing.
      Preconditions.checkNotNull(instance);
      return new OsdFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Per-fragment scope for editing a sub-user. The repository draws on the same app-level
   * subUserApiHandlerProvider as the list and add screens.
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

    @SuppressWarnings("unchecked")
    private void initialize(final EditSubUserFragment editSubUserFragment) {
      // Same nesting rule as the other screens. The repository is memoized before it is passed to
      // the presenter factory, so the presenter never sees a second repository within this
      // subcomponent.
      this.providesMainPresenterProvider =
          DoubleCheck.provider(
              editSubuserPresenterProvider =
                  EditSubuserPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          DoubleCheck.provider(
                              editSubuserRepositoryProvider =
                                  EditSubuserRepository_Factory.create(
                                      DaggerAppComponent.this.subUserApiHandlerProvider))));
    }

    @Override
    public void inject(EditSubUserFragment editSubUserFragment) {
      injectEditSubUserFragment(editSubUserFragment);
    }

    private EditSubUserFragment injectEditSubUserFragment(EditSubUserFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Lazy injection delays building the presenter and repository until the fragment first uses
      // them.
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.<EditSubuserContract.Presenter>lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  private final class EditSubUserFragmentSubcomponentFactory
      implements FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent create(
        EditSubUserFragment instance) {
      // Rejects a null fragment before any providers are wired.
      Preconditions.checkNotNull(instance);
      return new EditSubUserFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Per-fragment scope for editing the LCO profile. Its repository is the only one here that takes
   * the LCO handler, the customer handler and the database together.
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

    @SuppressWarnings("unchecked")
    private void initialize(final EditLcoFragment editLcoFragment) {
      // The three outer providers are passed in this order to match
      // EditLcoRepository_Factory.create. Swapping them would not compile, since their types
      // differ.
      this.providesMainPresenterProvider =
          DoubleCheck.provider(
              editLcoPresenterProvider =
                  EditLcoPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          DoubleCheck.provider(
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

    private EditLcoFragment injectEditLcoFragment(EditLcoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The presenter is created on first get() and reused for the rest of this fragment's
      // subcomponent.
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.<EditLcoContract.Presenter>lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  private final class EditLcoFragmentSubcomponentFactory
      implements FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent create(
        EditLcoFragment instance) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(instance);
      return new EditLcoFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Per-fragment scope for listing sub-users. Each list fragment gets its own presenter and
   * repository, even though the API handler provider behind them is shared.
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

    @SuppressWarnings("unchecked")
    private void initialize(final ListSubUserFragment listSubUserFragment) {
      // Innermost assignments happen first. The outer presenter provider always wraps an
      // already-memoized repository provider.
      this.providesMainPresenterProvider =
          DoubleCheck.provider(
              listSubUserPresenterProvider =
                  ListSubUserPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          DoubleCheck.provider(
                              listSubUserRepositoryProvider =
                                  ListSubUserRepository_Factory.create(
                                      DaggerAppComponent.this.subUserApiHandlerProvider))));
    }

    @Override
    public void inject(ListSubUserFragment listSubUserFragment) {
      injectListSubUserFragment(listSubUserFragment);
    }

    private ListSubUserFragment injectListSubUserFragment(ListSubUserFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Deferred, memoized presenter. It is built on the fragment's first get().
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.<ListSubUserContract.Presenter>lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  private final class ListSubUserFragmentSubcomponentFactory
      implements FragmentMvpModule_ListSubuserFragment.ListSubUserFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ListSubuserFragment.ListSubUserFragmentSubcomponent create(
        ListSubUserFragment instance) {
      // A null fragment throws here.
      Preconditions.checkNotNull(instance);
      return new ListSubUserFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Per-fragment scope for adding a sub-user. Its repository takes both the sub-user API handler
   * and the database.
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

    @SuppressWarnings("unchecked")
    private void initialize(final AddSubUserFragment addSubUserFragment) {
      // The repository factory receives the sub-user handler first and the database second. Both
      // come from the outer component, so they must already be set when this runs.
      this.providesMainPresenterProvider =
          DoubleCheck.provider(
              addSubUserPresenterProvider =
                  AddSubUserPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          DoubleCheck.provider(
                              addSubUserRepositoryProvider =
                                  AddSubUserRepository_Factory.create(
                                      DaggerAppComponent.this.subUserApiHandlerProvider,
                                      DaggerAppComponent.this.providesDatabaseProvider))));
    }

    @Override
    public void inject(AddSubUserFragment addSubUserFragment) {
      injectAddSubUserFragment(addSubUserFragment);
    }

    private AddSubUserFragment injectAddSubUserFragment(AddSubUserFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Injected as a Lazy, so a fragment that never touches its presenter never builds the
      // repository chain.
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.<AddSubUserContract.Presenter>lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  private final class AddSubUserFragmentSubcomponentFactory
      implements FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent create(
        AddSubUserFragment instance) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(instance);
      return new AddSubUserFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Per-fragment scope for the profile screen. Its repository reads the LCO handler and the
   * preference manager provider.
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

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileFragment profileFragment) {
      // The profile repository is memoized once per subcomponent. The presenter factory is given
      // that memoized provider, not the raw factory.
      this.providesMainPresenterProvider =
          DoubleCheck.provider(
              profilePresenterProvider =
                  ProfilePresenter_Factory.create(
                      providesMainRepositoryProvider =
                          DoubleCheck.provider(
                              profileRepositoryProvider =
                                  ProfileRepository_Factory.create(
                                      DaggerAppComponent.this.lcoApiHandlerProvider,
                                      DaggerAppComponent.this.providesPrefManagerProvider))));
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The presenter is built on first get() and kept for this fragment's subcomponent.
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.<ProfileContract.Presenter>lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  private final class ProfileFragmentSubcomponentFactory
      implements FragmentMvpModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_ProfileFragment.ProfileFragmentSubcomponent create(
        ProfileFragment instance) {
      // A null fragment throws before a subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new ProfileFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Per-fragment scope for the retrack screen. It wires the same dependencies as the OSD screen: a
   * hardware handler built from Retrofit and the global context, plus the stat handler.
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

    @SuppressWarnings("unchecked")
    private void initialize(final RetrackFragment retrackFragment) {
      // Like the OSD chain, the hardware handler is not memoized itself. The memoized repository
      // means it is created once per subcomponent.
      this.providesMainPresenterProvider =
          DoubleCheck.provider(
              retrackPresenterProvider =
                  RetrackPresenter_Factory.create(
                      providesMainRepositoryProvider =
                          DoubleCheck.provider(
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

    private RetrackFragment injectRetrackFragment(RetrackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Lazy injection defers building the whole chain until the fragment first calls get().
      BaseFragment_MembersInjector.injectPresenter(
          instance, DoubleCheck.<RetrackContract.Presenter>lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  private final class RetrackFragmentSubcomponentFactory
      implements FragmentMvpModule_RetrackFragment.RetrackFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_RetrackFragment.RetrackFragmentSubcomponent create(
        RetrackFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new RetrackFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Per-fragment scope for the customer bills screen. Like the others, it keeps the contract-typed
   * provider next to the concrete one for both the presenter and the repository.
   */
  private final class CustomerBillsFragmentSubcomponentImpl
      implements FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent {
    private Provider<CustomerBillsContract.Presenter> providesCustomerProfilePresenterProvider;

    private Provider<CustomerBillsPresenter> customerBillsPresenterProvider;

    private Provider<CustomerBillsContract.Repository> providesCustomerProfileRepositoryProvider;

    private Provider<CustomerBillsRepository> customerBillsRepositoryProvider;

  }
}
