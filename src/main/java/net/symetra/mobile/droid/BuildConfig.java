package net.symetra.mobile.droid;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "net.symetra.mobile.droid.multichoice";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "multichoice";

  public static final int VERSION_CODE = 231;

  public static final String VERSION_NAME = "6.0.0";

  public static final long TIMESTAMP = 1737995117372L;
}
