/*
 * Injects a CartSummaryActivity in two steps. The DaggerAppCompatActivity base first receives the
 * dispatching Android injector, then the BaseActivity base receives a lazy wrapper around the cart
 * summary presenter provider.
 */
package com.selbera.lcoapp.android.ui.home.cart;

import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryContract;
import com.melvebex.arc.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CartSummaryActivity_MembersInjector implements MembersInjector<CartSummaryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartSummaryContract.Presenter> presenterProvider;

  public CartSummaryActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CartSummaryContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CartSummaryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartSummaryContract.Presenter> presenterProvider) {
    return new CartSummaryActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CartSummaryActivity instance) {
    // The injector is resolved at once because the DaggerAppCompatActivity base hands it to
    // children that ask this activity for injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The lazy wrapper calls presenterProvider at most once, on first access, and returns that
    // same presenter afterwards.
    BaseActivity_MembersInjector.<CartSummaryContract.Presenter>injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
