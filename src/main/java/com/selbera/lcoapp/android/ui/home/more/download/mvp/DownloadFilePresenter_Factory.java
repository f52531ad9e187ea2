/*
 * Builds a DownloadFilePresenter from a repository taken from a provider. get asks the provider
 * for a repository on every call and passes it to newInstance, which only runs the constructor, so
 * callers that already hold a repository can call newInstance directly.
 */
package com.selbera.lcoapp.android.ui.home.more.download.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadFilePresenter_Factory implements Factory<DownloadFilePresenter> {
  private final Provider<DownloadFileContract.Repository> repositoryProvider;

  public DownloadFilePresenter_Factory(
      Provider<DownloadFileContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadFilePresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static DownloadFilePresenter_Factory create(
      Provider<DownloadFileContract.Repository> repositoryProvider) {
    return new DownloadFilePresenter_Factory(repositoryProvider);
  }

  public static DownloadFilePresenter newInstance(DownloadFileContract.Repository repository) {
    return new DownloadFilePresenter(repository);
  }
}
