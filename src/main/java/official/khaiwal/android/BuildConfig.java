package official.khaiwal.android;

public final class BuildConfig {
	public static final String APPLICATION_ID = "official.khaiwal.android";
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
	public static final int VERSION_CODE = 4;
	public static final String VERSION_NAME = "1.4";
}
