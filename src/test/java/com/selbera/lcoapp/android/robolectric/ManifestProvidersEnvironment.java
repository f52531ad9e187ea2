package com.selbera.lcoapp.android.robolectric;

import javax.inject.Inject;
import javax.inject.Named;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's environment, but creating the manifest's content providers before Application.onCreate, and with
 * Retrofit handing answers to the main thread, as a device does.
 */
public class ManifestProvidersEnvironment extends AndroidTestEnvironment {

  @Inject
  public ManifestProvidersEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
      ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
    super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
    setInstallContentProviders(true);
  }

  @Override
  public void setUpApplicationState(String tmpDirName, Configuration config, AndroidManifest appManifest) {
    super.setUpApplicationState(tmpDirName, config, appManifest);
    // Retrofit picks its platform once per sandbox, from java.vm.name; OkHttp makes the same check and keeps the
    // JVM's TLS here, so it is set up first.
    okhttp3.internal.platform.Platform.Companion.get();
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      new retrofit2.Retrofit.Builder().baseUrl("https://portal.example/").build();
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }

  /** Named in META-INF/services, so Robolectric's injector picks this environment. */
  public static class Spec extends AndroidSandbox.TestEnvironmentSpec {
    public Spec() {
      super(ManifestProvidersEnvironment.class);
    }
  }
}
