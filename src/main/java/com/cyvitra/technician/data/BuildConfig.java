package com.cyvitra.technician.data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cyvitra.technician.data";
  public static final String BUILD_TYPE = "release";
  public static final String Url = "https://api.example/prod-api/";
  public static final String channelId = "vivo";
  public static final String versionName = "2.0.1";
  public static final String FLAVOR = "vivo";
}
