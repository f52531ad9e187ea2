/*
 * Supplies RetrofitModule's X509TrustManager; get() calls the module through the static helper and
 * needs no other input.
 */
package com.selbera.lcoapp.android.injection.module;

import dagger.internal.Factory;
import javax.net.ssl.X509TrustManager;

public final class RetrofitModule_ProvidesTrustManager$app_liveReleaseFactory implements Factory<X509TrustManager> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesTrustManager$app_liveReleaseFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    return providesTrustManager$app_liveRelease(module);
  }

  public static RetrofitModule_ProvidesTrustManager$app_liveReleaseFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesTrustManager$app_liveReleaseFactory(module);
  }

  public static X509TrustManager providesTrustManager$app_liveRelease(RetrofitModule instance) {
    // Returned with no null check, unlike the Gson and Retrofit helpers, so a null from the module
    // reaches whoever asked.
    return instance.providesTrustManager$app_liveRelease();
  }
}
