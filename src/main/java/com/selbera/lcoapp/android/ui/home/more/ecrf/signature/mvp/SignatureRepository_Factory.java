/*
 * Supplies SignatureRepository instances from two providers: the application context and the file
 * upload handler. get() resolves both providers on every call and passes them to newInstance in
 * constructor order. create() only stores the providers. The context is the one the repository
 * uses to find the cache directory for the temporary PNG.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp;

import android.content.Context;
import com.selbera.lcoapp.android.api.request.handler.FileUploadApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureRepository_Factory implements Factory<SignatureRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FileUploadApiHandler> fileUploadApiHandlerProvider;

  public SignatureRepository_Factory(Provider<Context> contextProvider, Provider<FileUploadApiHandler> fileUploadApiHandlerProvider) {
    this.contextProvider = contextProvider;
    this.fileUploadApiHandlerProvider = fileUploadApiHandlerProvider;
  }

  @Override
  public SignatureRepository get() {
    // Each call asks both providers again. How often a new handler or context is given out depends
    // on how those providers are scoped.
    return newInstance(contextProvider.get(), fileUploadApiHandlerProvider.get());
  }

  public static SignatureRepository_Factory create(Provider<Context> contextProvider, Provider<FileUploadApiHandler> fileUploadApiHandlerProvider) {
    return new SignatureRepository_Factory(contextProvider, fileUploadApiHandlerProvider);
  }

  public static SignatureRepository newInstance(Context context, FileUploadApiHandler fileUploadApiHandler) {
    return new SignatureRepository(context, fileUploadApiHandler);
  }
}
