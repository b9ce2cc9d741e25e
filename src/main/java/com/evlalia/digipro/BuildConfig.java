package com.evlalia.digipro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evlalia.digipro";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "DIGIPRO-1.0.0-70";
  public static final int VERSION_CODE = 70;
}
