package com.selbera.lcoapp.android.injection.component;

import android.content.Context;
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler;
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler_Factory;
import com.selbera.lcoapp.android.api.request.handler.DownloadApiHandler;
import com.selbera.lcoapp.android.api.request.handler.FileUploadApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.api.request.handler.PaymentHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_DownloadFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_EcrfFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_EditCustomerProfileFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_ModifiedCustomerFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_PayForBoxFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_RenewFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_RenewPacksFragment;
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule_SignatureDialog;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.EditCustomerProfileFragment;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfileContract;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfilePresenter;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfilePresenter_Factory;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfileRepository;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfileRepository_Factory;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.PayForBoxFragment;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp.PayForBoxContract;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp.PayForBoxPresenter;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp.PayForBoxPresenter_Factory;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp.PayForBoxRepository;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp.PayForBoxRepository_Factory;
import com.selbera.lcoapp.android.ui.home.more.download.DownloadFragment;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileContract;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFilePresenter;
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileRepository;
import com.selbera.lcoapp.android.ui.home.more.ecrf.EcrfFragment;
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
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.ModifiedCustomerReportFragment;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerContract;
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
import com.melvebex.arc.base.BaseDialogFragment_MembersInjector;
import com.melvebex.arc.base.BaseFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Root component. Each fragment type gets its own subcomponent, built by a factory, which is
 * handed the fragment and then injects it. The provider fields here are shared by all
 * subcomponents, so one Retrofit, database, Context and API handler graph serves every fragment.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FileUploadApiHandler> fileUploadApiHandlerProvider;

  private Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  private Provider<PaymentHandler> paymentHandlerProvider;

  private Provider<ProductApiHandler> productApiHandlerProvider;

  private Provider<AppDatabase> providesDatabaseProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * The odd name is used as it stands. Signature and cart handling both read their Context from
   * this provider.
   */
  private Provider<Context> providesGlobalContext$kotlinarc_releaseProvider;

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

  }

  /**
   * Subcomponent for one EcrfFragment instance. The DoubleCheck providers below hold their
   * instance per subcomponent, so one repository and one presenter live as long as this object.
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

    /**
     * The order matters. Each factory captures the provider reference it is given at create time.
     * Assigning a line before the one it depends on would capture null and fail on the first
     * get().
     */
    private void initialize(final EcrfFragment ecrfFragment) {
      this.ecrfRepositoryProvider = EcrfRepository_Factory.create(lcoCustomerApiHandlerProvider);
      // Wrapping in DoubleCheck makes the repository a single instance for this subcomponent. Its
      // get() is synchronised, so concurrent callers still see one object.
      this.providesMainRepositoryProvider = DoubleCheck.provider(ecrfRepositoryProvider);
      // The presenter receives the scoped repository provider, not the raw factory, so the
      // presenter and any later lookup share the same repository.
      this.ecrfPresenterProvider = EcrfPresenter_Factory.create(providesMainRepositoryProvider);
      this.providesMainPresenterProvider = DoubleCheck.provider(ecrfPresenterProvider);
    }

    @Override
    public void inject(EcrfFragment fragment) {
      injectEcrfFragment(fragment);
    }

    /**
     * The Android injector is set before the presenter. Both are plain field assignments, so the
     * fragment must not use either until inject() has returned.
     */
    private EcrfFragment injectEcrfFragment(EcrfFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy defers presenter creation to the fragment's first Lazy.get(). Repeated
      // get() calls return the same presenter, because the underlying provider is also scoped.
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Dialog variant of the same pattern. It uses the DialogFragment members injectors because
   * SignatureDialog is injected through the dialog base classes, not the fragment ones.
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
      // The repository depends on the global Context and the file-upload handler. Both are read
      // from the outer component when this subcomponent is built, so those outer fields must
      // already be set.
      this.signatureRepositoryProvider = SignatureRepository_Factory.create(providesGlobalContext$kotlinarc_releaseProvider, fileUploadApiHandlerProvider);
      this.providesMainRepositoryProvider = DoubleCheck.provider(signatureRepositoryProvider);
      this.signaturePresenterProvider = SignaturePresenter_Factory.create(providesMainRepositoryProvider);
      this.providesMainPresenterProvider = DoubleCheck.provider(signaturePresenterProvider);
    }

    @Override
    public void inject(SignatureDialog fragment) {
      injectSignatureDialog(fragment);
    }

    private SignatureDialog injectSignatureDialog(SignatureDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * One PayForBoxFragment gets one repository and one presenter, both scoped to this subcomponent.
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
      // The repository combines the payment handler with the shared database provider. The
      // database comes from the outer component, so every fragment sees the same AppDatabase
      // provider.
      this.payForBoxRepositoryProvider = PayForBoxRepository_Factory.create(paymentHandlerProvider, providesDatabaseProvider);
      this.providesMainRepositoryProvider = DoubleCheck.provider(payForBoxRepositoryProvider);
      this.payForBoxPresenterProvider = PayForBoxPresenter_Factory.create(providesMainRepositoryProvider);
      this.providesMainPresenterProvider = DoubleCheck.provider(payForBoxPresenterProvider);
    }

    @Override
    public void inject(PayForBoxFragment fragment) {
      injectPayForBoxFragment(fragment);
    }

    private PayForBoxFragment injectPayForBoxFragment(PayForBoxFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesMainPresenterProvider));
      return instance;
    }
  }

  /**
   * Same layout as the Ecrf subcomponent. Only the field names differ: the
   * providesEditCustomerProfile* fields are the scoped ones.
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
      this.editCustomerProfileRepositoryProvider = EditCustomerProfileRepository_Factory.create(lcoCustomerApiHandlerProvider);
      this.providesEditCustomerProfileRepositoryProvider = DoubleCheck.provider(editCustomerProfileRepositoryProvider);
      this.editCustomerProfilePresenterProvider = EditCustomerProfilePresenter_Factory.create(providesEditCustomerProfileRepositoryProvider);
      this.providesEditCustomerProfilePresenterProvider = DoubleCheck.provider(editCustomerProfilePresenterProvider);
    }

    @Override
    public void inject(EditCustomerProfileFragment fragment) {
      injectEditCustomerProfileFragment(fragment);
    }

    private EditCustomerProfileFragment injectEditCustomerProfileFragment(
        EditCustomerProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesEditCustomerProfilePresenterProvider));
      return instance;
    }
  }

  /**
   * Every create() call builds a new subcomponent. Two fragment instances therefore never share a
   * presenter or repository, even though each is scoped within its own subcomponent.
   */
  private final class EcrfFragmentSubcomponentFactory
      implements FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent create(EcrfFragment ecrfFragment) {
      // A null fragment throws NullPointerException here, before any provider is built.
      Preconditions.checkNotNull(ecrfFragment);
      return new EcrfFragmentSubcomponentImpl(ecrfFragment);
    }
  }

  private final class SignatureDialogSubcomponentFactory
      implements FragmentMvpModule_SignatureDialog.SignatureDialogSubcomponent.Factory {
    @Override
    public FragmentMvpModule_SignatureDialog.SignatureDialogSubcomponent create(
        SignatureDialog signatureDialog) {
      Preconditions.checkNotNull(signatureDialog);
      return new SignatureDialogSubcomponentImpl(signatureDialog);
    }
  }

  private final class PayForBoxFragmentSubcomponentFactory
      implements FragmentMvpModule_PayForBoxFragment.PayForBoxFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_PayForBoxFragment.PayForBoxFragmentSubcomponent create(
        PayForBoxFragment payForBoxFragment) {
      Preconditions.checkNotNull(payForBoxFragment);
      return new PayForBoxFragmentSubcomponentImpl(payForBoxFragment);
    }
  }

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
   * Only the presenter is scoped in this subcomponent. The cart handler and repository are plain
   * factories.
   */
  private final class RenewFragmentSubcomponentImpl
      implements FragmentMvpModule_RenewFragment.RenewFragmentSubcomponent {
    private Provider<CartApiHandler> cartApiHandlerProvider;

    private Provider<RenewRepository> renewRepositoryProvider;

    private Provider<RenewPresenter> renewPresenterProvider;

    private Provider<RenewContract.Presenter> providesRenewPresenterProvider;

    private RenewFragmentSubcomponentImpl(RenewFragment renewFragment) {

      initialize(renewFragment);
    }

    /**
     * These are plain factories, so each get() on renewPresenterProvider would build a new
     * CartApiHandler and RenewRepository. The DoubleCheck on the presenter limits this to one
     * chain per subcomponent.
     */
    private void initialize(final RenewFragment renewFragment) {
      // The cart handler is built per subcomponent from the shared Retrofit and Context providers.
      // It is not taken from the outer component like the other handlers.
      this.cartApiHandlerProvider = CartApiHandler_Factory.create(providesRetrofitProvider, providesGlobalContext$kotlinarc_releaseProvider);
      // The database and product handler come from the outer component, and the cart handler from
      // the line above. That line must run first, or null is captured.
      this.renewRepositoryProvider = RenewRepository_Factory.create(providesDatabaseProvider, productApiHandlerProvider, cartApiHandlerProvider);
      this.renewPresenterProvider = RenewPresenter_Factory.create(renewRepositoryProvider);
      // Scoping happens only at the presenter level. A second get() returns the cached presenter
      // and does not rebuild the repository or cart handler.
      this.providesRenewPresenterProvider = DoubleCheck.provider(renewPresenterProvider);
    }

    @Override
    public void inject(RenewFragment fragment) {
      injectRenewFragment(fragment);
    }

    private RenewFragment injectRenewFragment(RenewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesRenewPresenterProvider));
      return instance;
    }
  }

  private final class RenewFragmentSubcomponentFactory
      implements FragmentMvpModule_RenewFragment.RenewFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_RenewFragment.RenewFragmentSubcomponent create(RenewFragment renewFragment) {
      Preconditions.checkNotNull(renewFragment);
      return new RenewFragmentSubcomponentImpl(renewFragment);
    }
  }

  /**
   * Same pattern as RenewFragmentSubcomponentImpl. The repository is unscoped and the presenter is
   * scoped once per subcomponent.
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
      // The repository needs only the shared database provider. A new one is created each time the
      // unscoped factory is asked.
      this.renewPackRepositoryProvider = RenewPackRepository_Factory.create(providesDatabaseProvider);
      this.renewPackPresenterProvider = RenewPackPresenter_Factory.create(renewPackRepositoryProvider);
      // This line makes the repository effectively single per subcomponent, because the presenter
      // that holds it is created only once.
      this.providesRenewPackPresenterProvider = DoubleCheck.provider(renewPackPresenterProvider);
    }

    @Override
    public void inject(RenewPackFragment fragment) {
      injectRenewPackFragment(fragment);
    }

    /**
     * The presenter is wrapped in Lazy, so building this subcomponent and injecting the fragment
     * does not touch the database.
     */
    private RenewPackFragment injectRenewPackFragment(RenewPackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesRenewPackPresenterProvider));
      return instance;
    }
  }

  private final class RenewPackFragmentSubcomponentFactory
      implements FragmentMvpModule_RenewPacksFragment.RenewPackFragmentSubcomponent.Factory {
    @Override
    public FragmentMvpModule_RenewPacksFragment.RenewPackFragmentSubcomponent create(
        RenewPackFragment renewPackFragment) {
      Preconditions.checkNotNull(renewPackFragment);
      return new RenewPackFragmentSubcomponentImpl(renewPackFragment);
    }
  }

  private final class ModifiedCustomerReportFragmentSubcomponentImpl
      implements FragmentMvpModule_ModifiedCustomerFragment.ModifiedCustomerReportFragmentSubcomponent {
    private Provider<ModifiedCustomerContract.Presenter> providesModifiedCustomerReportPresenterProvider;

    /**
     * The fragment argument is not stored, and no provider is assigned in this constructor.
     */
    private ModifiedCustomerReportFragmentSubcomponentImpl(
        ModifiedCustomerReportFragment modifiedCustomerReportFragment) {

    }

    @Override
    public void inject(ModifiedCustomerReportFragment fragment) {
      injectModifiedCustomerReportFragment(fragment);
    }

    private ModifiedCustomerReportFragment injectModifiedCustomerReportFragment(
        ModifiedCustomerReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(providesModifiedCustomerReportPresenterProvider));
      return instance;
    }
  }

  /**
   * This factory builds one subcomponent per fragment instance and rejects null like the other
   * factories.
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
}
