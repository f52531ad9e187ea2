/*
 * Builds EditCustomerProfilePresenter objects for dependency injection. The factory keeps a
 * provider of the screen's repository, and on each get() it takes a repository from that provider
 * and passes it to the presenter's constructor.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCustomerProfilePresenter_Factory implements Factory<EditCustomerProfilePresenter> {
  private final Provider<EditCustomerProfileContract.Repository> repositoryProvider;

  public EditCustomerProfilePresenter_Factory(Provider<EditCustomerProfileContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditCustomerProfilePresenter get() {
    // Each call constructs a new presenter. Whether the repository is shared is decided by the
    // provider, not here.
    return newInstance(repositoryProvider.get());
  }

  public static EditCustomerProfilePresenter_Factory create(Provider<EditCustomerProfileContract.Repository> repositoryProvider) {
    return new EditCustomerProfilePresenter_Factory(repositoryProvider);
  }

  public static EditCustomerProfilePresenter newInstance(EditCustomerProfileContract.Repository repository) {
    return new EditCustomerProfilePresenter(repository);
  }
}
