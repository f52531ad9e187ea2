package com.selbera.lcoapp.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selbera.ssclcoapp.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1";
  public static final String CONFIG_URL = "https://config.example/appcfg.json";
  public static final String BASE_URL = "https://portal.example/";
}
