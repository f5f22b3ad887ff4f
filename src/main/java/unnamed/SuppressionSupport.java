/*
 * Attaches a suppressed exception to a cause. It uses Throwable.addSuppressed when the SDK level
 * is 19 or higher or unknown, and the inherited t75 route otherwise. The level is read once when
 * SdkVersion is initialised.
 */
package unnamed;

public abstract class SuppressionSupport extends t75 {

    public static final class SdkVersion {
        public static final Integer sdkVersion;
        public static final SdkVersion INSTANCE = new SdkVersion();

        // Reads Build.VERSION.SDK_INT reflectively; stays null when it is unavailable or not positive.
        static {
            Integer num;
            Integer num2;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
                num2 = num;
            } catch (Throwable th) {
                num2 = null;
            }
            sdkVersion = num2 != null && num2.intValue() > 0 ? num2 : null;
        }
    }

    @Override
    public void addSuppressed(Throwable th, Throwable th2) {
        // Both arguments must be non-null before any route is taken.
        k83.checkNotNullParameter(th, "cause");
        k83.checkNotNullParameter(th2, "exception");
        if (isAtLeastSdk(19)) {
            th.addSuppressed(th2);
        } else {
            super.addSuppressed(th, th2);
        }
    }

    /**
     * A null level satisfies every threshold, so code that is not on Android, or that cannot read
     * the level, takes the Throwable.addSuppressed route. Example: level 18 against threshold 19
     * returns false.
     */
    public final boolean isAtLeastSdk(int i) {
        Integer num = SdkVersion.sdkVersion;
        if (num == null || num.intValue() >= i) {
            return true;
        }
        return false;
    }
}
