package com.selbera.lcoapp.android.robolectric;

import javax.inject.Inject;
import javax.inject.Named;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** Robolectric's environment, but creating the manifest's content providers before Application.onCreate, as a device does. */
public class ManifestProvidersEnvironment extends AndroidTestEnvironment {

  @Inject
  public ManifestProvidersEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
      ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
    super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
    setInstallContentProviders(true);
  }

  /** Named in META-INF/services, so Robolectric's injector picks this environment. */
  public static class Spec extends AndroidSandbox.TestEnvironmentSpec {
    public Spec() {
      super(ManifestProvidersEnvironment.class);
    }
  }
}
