/*
 * TermsRepository needs no dependencies, so create always returns one shared factory from
 * InstanceHolder. The holder is loaded on first use, and get still builds a new repository on
 * every call.
 */
package com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp;

import dagger.internal.Factory;

public final class TermsRepository_Factory implements Factory<TermsRepository> {
  @Override
  public TermsRepository get() {
    return newInstance();
  }

  public static TermsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsRepository newInstance() {
    return new TermsRepository();
  }

  private static final class InstanceHolder {
    private static final TermsRepository_Factory INSTANCE = new TermsRepository_Factory();
  }
}
