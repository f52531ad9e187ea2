/*
 * Creates EditEcrfPresenter objects by taking a repository from a provider on each get and passing
 * it to newInstance, which calls the constructor; create is the static way to build the factory.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditEcrfPresenter_Factory implements Factory<EditEcrfPresenter> {
  private final Provider<EditEcrfContract.Repository> repositoryProvider;

  public EditEcrfPresenter_Factory(Provider<EditEcrfContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditEcrfPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditEcrfPresenter_Factory create(
      Provider<EditEcrfContract.Repository> repositoryProvider) {
    return new EditEcrfPresenter_Factory(repositoryProvider);
  }

  public static EditEcrfPresenter newInstance(EditEcrfContract.Repository repository) {
    return new EditEcrfPresenter(repository);
  }
}
