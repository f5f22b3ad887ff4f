/*
 * Keeps the typed search text and a separate hint in one inflated layout. Every change to the text
 * goes through setValue, which turns null into an empty string. getValue does the same, so callers
 * always get a non-null String.
 */
package vn.brivinia.mytvb2c.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.CustomSearchViewBinding;

/**
 * The search field of the search screens: a text typed key by key from the on-screen keyboard and,
 * over it, a hint (the home page hashtag) that is cleared as soon as the user types.
 */
public class CustomSearchView extends FrameLayout {
    private CustomSearchViewBinding binding;

    public CustomSearchView(Context context) {
        this(context, null);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated into this frame, so the text and hint views are its children from construction
        // on.
        binding = CustomSearchViewBinding.inflate(LayoutInflater.from(context), this);
    }

    /** The text view of the typed value (screens watch its changes). */
    public CustomTextView getViewText() {
        return binding.textView;
    }

    public String getValue() {
        CharSequence text = binding.textView.getText();
        return text == null ? "" : text.toString();
    }

    public void setValue(String value) {
        binding.textView.setText(value == null ? "" : value);
    }

    public void appendCharacter(String character) {
        // Reads the text, appends and writes it back: "ab" plus "c" sets "abc".
        setValue(getValue() + character);
    }

    /** Removes the last character; nothing happens on an empty value. */
    public void deleteLastCharacter() {
        String value = getValue();
        if (!value.isEmpty()) {
            // Drops one char: "abc" becomes "ab", and "a" becomes empty.
            setValue(value.substring(0, value.length() - 1));
        }
    }

    public String getHint() {
        CharSequence hint = binding.hintView.getText();
        return hint == null ? "" : hint.toString();
    }

    public void setHint(String hint) {
        binding.hintView.setText(hint == null ? "" : hint);
    }

    public String getHashTag() {
        // The hashtag has no storage of its own; it is whatever the hint view shows.
        return getHint();
    }

    /** The hashtag is shown as the hint; an empty one clears it. */
    public void setHashTag(String hashTag) {
        setHint(hashTag);
    }
}
