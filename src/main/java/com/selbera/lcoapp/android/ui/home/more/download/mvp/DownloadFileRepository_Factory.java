/*
 * Builds a DownloadFileRepository around a DownloadApiHandler. create wraps the handler provider
 * in a factory, get pulls a handler and passes it to newInstance, and newInstance runs the
 * constructor.
 */
package com.selbera.lcoapp.android.ui.home.more.download.mvp;

import com.selbera.lcoapp.android.api.request.handler.DownloadApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadFileRepository_Factory implements Factory<DownloadFileRepository> {
  private final Provider<DownloadApiHandler> downloadApiHandlerProvider;

  public DownloadFileRepository_Factory(
      Provider<DownloadApiHandler> downloadApiHandlerProvider) {
    this.downloadApiHandlerProvider = downloadApiHandlerProvider;
  }

  @Override
  public DownloadFileRepository get() {
    // No caching happens here, so every get call constructs a new repository; whether the handler
    // is shared is up to the provider.
    return newInstance(downloadApiHandlerProvider.get());
  }

  public static DownloadFileRepository_Factory create(
      Provider<DownloadApiHandler> downloadApiHandlerProvider) {
    return new DownloadFileRepository_Factory(downloadApiHandlerProvider);
  }

  public static DownloadFileRepository newInstance(DownloadApiHandler downloadApiHandler) {
    return new DownloadFileRepository(downloadApiHandler);
  }
}
