/*
 * Supplies OttPackMobileNumberUpdateRepository instances to Dagger. Its only dependency is a
 * ProductApiHandler, which is read from its provider on each get() and handed to newInstance to
 * build a new repository.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ott;

import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OttPackMobileNumberUpdateRepository_Factory implements Factory<OttPackMobileNumberUpdateRepository> {
  private final Provider<ProductApiHandler> apiHandlerProvider;

  public OttPackMobileNumberUpdateRepository_Factory(Provider<ProductApiHandler> apiHandlerProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public OttPackMobileNumberUpdateRepository get() {
    // The provider decides whether the handler is shared; this factory always constructs a fresh
    // repository.
    return newInstance(apiHandlerProvider.get());
  }

  public static OttPackMobileNumberUpdateRepository_Factory create(Provider<ProductApiHandler> apiHandlerProvider) {
    return new OttPackMobileNumberUpdateRepository_Factory(apiHandlerProvider);
  }

  public static OttPackMobileNumberUpdateRepository newInstance(ProductApiHandler apiHandler) {
    return new OttPackMobileNumberUpdateRepository(apiHandler);
  }
}
