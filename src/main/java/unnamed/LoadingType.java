/*
 * Loading indicator modes, each paired with a fixed int code from -1 (None) to 2 (ProgressBar).
 */
package unnamed;

public enum LoadingType {
    None(-1), Hide(0), Dialog(1), ProgressBar(2);
    public final int value;

    LoadingType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
