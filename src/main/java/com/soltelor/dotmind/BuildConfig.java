package com.soltelor.dotmind;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.soltelor.dotmind";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 167;
  public static final String VERSION_NAME = "4.2.7";
}
