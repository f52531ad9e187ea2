/*
 * Builds EditLcoPresenter objects, each given the EditLcoContract.Repository returned by the
 * stored provider at the moment get is called.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLcoPresenter_Factory implements Factory<EditLcoPresenter> {
  private final Provider<EditLcoContract.Repository> repositoryProvider;

  public EditLcoPresenter_Factory(Provider<EditLcoContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditLcoPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditLcoPresenter_Factory create(
      Provider<EditLcoContract.Repository> repositoryProvider) {
    return new EditLcoPresenter_Factory(repositoryProvider);
  }

  /**
   * Shared construction step, used both by get and by callers that already own a repository.
   */
  public static EditLcoPresenter newInstance(EditLcoContract.Repository repository) {
    return new EditLcoPresenter(repository);
  }
}
