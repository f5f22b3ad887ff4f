package vn.brivinia.mytvb2c;

/** Build constants (what the Android build would generate for this app; release build). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "vn.brivinia.mytvb2c";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 494;
    public static final String VERSION_NAME = "4.33.0_494";
    /** User-debug builds rewrite every request URL (ApiClientFactory). */
    public static final boolean isUserDebug = false;
}
