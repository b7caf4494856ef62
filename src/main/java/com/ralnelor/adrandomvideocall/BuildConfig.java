package com.ralnelor.adrandomvideocall;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralnelor.adrandomvideocall";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mmlivevideocall_video_live";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "14";
  public static final int SPECIAL_CALL_COUNT = 9;
}
