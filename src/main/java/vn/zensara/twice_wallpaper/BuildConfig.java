package vn.zensara.twice_wallpaper;

/**
 * The build constants that the Android build generates.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "vn.zensara.twice_wallpaper";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
