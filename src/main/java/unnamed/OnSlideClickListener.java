/*
 * One abstract method, so Java and Kotlin lambdas can implement it.
 */
package unnamed;

/**
 * Click on a slide of SlideAdapter, by slide position.
 */
public interface OnSlideClickListener {
    void onSlideClick(int position);
}
