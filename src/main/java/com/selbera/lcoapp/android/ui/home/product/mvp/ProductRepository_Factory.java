/*
 * Supplies ProductRepository instances to Dagger. Each get() takes a PreferenceManager from the
 * provider and passes it to the constructor through newInstance, so every call returns a new
 * repository.
 */
package com.selbera.lcoapp.android.ui.home.product.mvp;

import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ProductRepository_Factory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ProductRepository get() {
    return newInstance(preferenceManagerProvider.get());
  }

  public static ProductRepository_Factory create(Provider<PreferenceManager> preferenceManagerProvider) {
    return new ProductRepository_Factory(preferenceManagerProvider);
  }

  // Direct construction for callers that already hold a PreferenceManager; get() routes through it
  // too.
  public static ProductRepository newInstance(PreferenceManager preferenceManager) {
    return new ProductRepository(preferenceManager);
  }
}
