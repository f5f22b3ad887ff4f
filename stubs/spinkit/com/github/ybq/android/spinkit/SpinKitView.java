/*
 * Stand-in for com.github.ybq:Android-SpinKit's SpinKitView (the library is not on Maven Central):
 * the app's layouts use it only as a loading indicator that is shown and hidden, so a plain
 * indeterminate ProgressBar takes its place.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Ignores the library's SpinKit_Style and SpinKit_Color attributes and draws the platform's
 * indeterminate spinner instead of a sprite.
 */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
