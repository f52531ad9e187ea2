/*
 * Provides FirebaseContract objects that need no dependencies. The factory is a single shared
 * object, while get() still builds a new FirebaseContract on every call.
 */
package com.selbera.lcoapp.android.base;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class FirebaseContract_Factory implements Factory<FirebaseContract> {
  @Override
  public FirebaseContract get() {
    return newInstance();
  }

  public static FirebaseContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseContract newInstance() {
    return new FirebaseContract();
  }

  /**
   * The JVM initialises INSTANCE once, on first use of the holder from create(), so every create()
   * call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final FirebaseContract_Factory INSTANCE = new FirebaseContract_Factory();
  }
}
