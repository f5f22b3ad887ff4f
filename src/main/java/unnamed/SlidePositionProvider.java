/*
 * Lets the adapter ask which real slides to show at the two extra loop positions.
 */
package unnamed;

/**
 * The user-slide indices SlideAdapter binds into its two wrap-around copies in loop mode.
 */
public interface SlidePositionProvider {
    int getFirstUserSlidePosition();

    int getLastUserSlidePosition();
}
