/*
 * Input filter that runs text entering a TextView through EmojiCompat. Once EmojiCompat has
 * loaded, filter returns an emoji-processed copy of the incoming range; while it is loading or not
 * yet started, the text passes unchanged and a callback is registered. That callback, held only
 * through weak references, reprocesses the whole text of the view when loading finishes, as long
 * as this filter is still installed and the view is attached, and puts the selection back
 * afterwards.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class EmojiInputFilter
implements InputFilter {
    public final TextView textView;
    /**
     * Made on first need and the same instance is reused for every registration.
     */
    public EmojiCompat.InitCallback initCallback;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    /**
     * A negative position means no selection; start -1 with end 4 places a caret at 4, and both
     * negative changes nothing.
     */
    public static void setSelectionSafe(Spannable spannable, int start, int end) {
        if (start >= 0 && end >= 0) {
            Selection.setSelection(spannable, start, end);
            return;
        }
        if (start >= 0) {
            Selection.setSelection(spannable, start);
            return;
        }
        if (end >= 0) {
            Selection.setSelection(spannable, end);
            return;
        }
    }

    public final EmojiCompat.InitCallback getInitCallback() {
        if (this.initCallback == null) {
            this.initCallback = new TextViewInitCallback(this.textView, this);
        }
        return this.initCallback;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // Layout editor preview: no EmojiCompat processing.
        if (this.textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = EmojiCompat.get().getLoadState();
        // EmojiCompat load states: 0 loading, 1 succeeded, 2 failed, 3 default (not yet loading).
        if (loadState != 0) {
            if (loadState == 1) {
                // The view's own text being set again as a whole is left unprocessed
                boolean settingOwnText = dend == 0 && dstart == 0 && dest.length() == 0 && charSequence == this.textView.getText();
                if (!settingOwnText && charSequence != null) {
                    // A filter's return value replaces only start..end of the source, so that
                    // slice is cut out first; source length 10 with start 3 and end 7 processes
                    // just those four characters.
                    if (start != 0 || end != charSequence.length()) {
                        charSequence = charSequence.subSequence(start, end);
                    }
                    charSequence = EmojiCompat.get().process(charSequence, 0, charSequence.length());
                }
                return charSequence;
            }
            // Failed load: text passes through unprocessed and no callback is registered.
            if (loadState != 3) {
                return charSequence;
            }
        }
        // Loading or not yet started: text stays as is, and the callback will reprocess the view
        // later.
        EmojiCompat.get().registerInitCallback(this.getInitCallback());
        return charSequence;
    }

    public static class TextViewInitCallback
    extends EmojiCompat.InitCallback {
        /**
         * Weak, so a callback still held by EmojiCompat does not keep the view or the filter
         * alive.
         */
        public final Reference<InputFilter> filterRef;
        public final Reference<TextView> viewRef;

        public TextViewInitCallback(TextView textView, EmojiInputFilter inputFilter) {
            this.viewRef = new WeakReference<TextView>(textView);
            this.filterRef = new WeakReference<InputFilter>(inputFilter);
        }

        public final boolean containsFilter(TextView textView, InputFilter inputFilter) {
            if (inputFilter != null && textView != null) {
                InputFilter[] filters = textView.getFilters();
                if (filters == null) return false;
                int index = 0;
                while (index < filters.length) {
                    if (filters[index] == inputFilter) {
                        return true;
                    }
                    ++index;
                }
            }
            return false;
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            TextView textView = (TextView)this.viewRef.get();
            // A collected view or filter, or a filter since removed from the view, means the
            // callback no longer applies.
            if (!this.containsFilter(textView, (InputFilter)this.filterRef.get())) {
                return;
            }
            if (!textView.isAttachedToWindow()) return;
            CharSequence text = textView.getText();
            CharSequence processed = EmojiCompat.get().process(text);
            // When process hands back the same object there is nothing to rewrite, so setText and
            // the selection reset are skipped.
            if (text == processed) {
                return;
            }
            // Read before setText so the caret can be put back on the same Spannable afterwards.
            int selectionStart = Selection.getSelectionStart(processed);
            int selectionEnd = Selection.getSelectionEnd(processed);
            textView.setText(processed);
            if (!(processed instanceof Spannable)) return;
            EmojiInputFilter.setSelectionSafe((Spannable)processed, selectionStart, selectionEnd);
        }
    }

}
