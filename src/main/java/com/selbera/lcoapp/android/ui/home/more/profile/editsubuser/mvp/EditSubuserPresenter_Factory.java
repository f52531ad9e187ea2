/*
 * Supplies EditSubuserPresenter instances to the injection graph. Each get() call resolves a
 * repository from the held provider and passes it to newInstance, so every call builds a new
 * presenter. create() only wraps the provider, and newInstance builds from a repository that has
 * already been resolved.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSubuserPresenter_Factory implements Factory<EditSubuserPresenter> {
  private final Provider<EditSubuserContract.Repository> repositoryProvider;

  public EditSubuserPresenter_Factory(Provider<EditSubuserContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditSubuserPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditSubuserPresenter_Factory create(Provider<EditSubuserContract.Repository> repositoryProvider) {
    return new EditSubuserPresenter_Factory(repositoryProvider);
  }

  public static EditSubuserPresenter newInstance(EditSubuserContract.Repository repository) {
    return new EditSubuserPresenter(repository);
  }
}
