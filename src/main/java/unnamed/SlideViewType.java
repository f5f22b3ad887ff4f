/*
 * Maps each holder kind to the int view type the adapter returns; IMAGE is the only kind, with
 * value 0.
 */
package unnamed;

/**
 * The view types of SlideAdapter's holders.
 */
public enum SlideViewType {
    IMAGE(0);

    private final int value;

    SlideViewType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
