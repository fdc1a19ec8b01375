package dk.galtenix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.springfeed.etakeaway.dk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dk_live";
  public static final int VERSION_CODE = 3028;
  public static final String VERSION_NAME = "3.0.27";
}
