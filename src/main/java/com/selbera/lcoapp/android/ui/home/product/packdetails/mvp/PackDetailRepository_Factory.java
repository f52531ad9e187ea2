/*
 * Supplies PackDetailRepository instances to Dagger. Each get() takes a ProductApiHandler from the
 * provider and constructs a new repository with it through newInstance.
 */
package com.selbera.lcoapp.android.ui.home.product.packdetails.mvp;

import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackDetailRepository_Factory implements Factory<PackDetailRepository> {
  private final Provider<ProductApiHandler> apiHandlerProvider;

  public PackDetailRepository_Factory(Provider<ProductApiHandler> apiHandlerProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public PackDetailRepository get() {
    return newInstance(apiHandlerProvider.get());
  }

  public static PackDetailRepository_Factory create(Provider<ProductApiHandler> apiHandlerProvider) {
    return new PackDetailRepository_Factory(apiHandlerProvider);
  }

  // Direct construction for a caller that already holds a ProductApiHandler; get() goes through it
  // as well.
  public static PackDetailRepository newInstance(ProductApiHandler apiHandler) {
    return new PackDetailRepository(apiHandler);
  }
}
