package com.elrevan.callinglivetalk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.elrevan.callinglivetalk";
  public static final String BUILD_TYPE = "release";
}
