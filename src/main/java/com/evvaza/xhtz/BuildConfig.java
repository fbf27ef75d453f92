package com.evvaza.xhtz;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_DEBUG = true;
  public static final String APPLICATION_ID = "com.evvaza.xhtz";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "2.6";
  public static final String SERVERHEAD = "http://api.example/";
}
