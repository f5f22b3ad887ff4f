/*
 * Keeps emoji spans in an EditText up to date through EmojiCompat as text changes. onTextChanged
 * processes only the newly inserted range once EmojiCompat has loaded. If it is still loading or
 * not started, onTextChanged instead registers a lazily created init callback, and that callback
 * reprocesses the whole text after loading. setEnabled drops that callback and, when re-enabling,
 * reprocesses the full text at once.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public final boolean emojiAsDefault;
    public EmojiCompat.InitCallback initCallback;
    public boolean enabled = true;
    public int maxEmojiCount = Integer.MAX_VALUE;
    public int replaceStrategy = 0;

    /**
     * Holds the EditText only weakly, so the callback registered with EmojiCompat does not keep
     * the view alive. Once the view is collected, get() yields null and processEditText does
     * nothing.
     */
    public static class EditTextInitCallback extends EmojiCompat.InitCallback {
        public final Reference<EditText> editTextRef;

        public EditTextInitCallback(EditText editText) {
            this.editTextRef = new WeakReference(editText);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public void onInitialized() {
            super.onInitialized();
            // Passes state 1 (loaded) directly, because onInitialized is EmojiCompat's success
            // notification.
            EmojiTextWatcher.processEditText(this.editTextRef.get(), 1);
        }
    }

    public EmojiTextWatcher(EditText editText, boolean z) {
        this.editText = editText;
        this.emojiAsDefault = z;
    }

    /**
     * Works only when i is 1 and the view is non-null and attached to a window. The selection is
     * read before processing and put back afterwards through EmojiInputFilter.setSelectionSafe.
     */
    public static void processEditText(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat.get().process(editableText);
            EmojiInputFilter.setSelectionSafe(editableText, selectionStart, selectionEnd);
        }
    }

    /**
     * Created once and reused, so setEnabled unregisters the same instance that onTextChanged
     * registered.
     */
    public final EmojiCompat.InitCallback getInitCallback() {
        if (this.initCallback == null) {
            this.initCallback = new EditTextInitCallback(this.editText);
        }
        return this.initCallback;
    }

    public final boolean shouldSkip() {
        // True when disabled, or when emojiAsDefault is false and EmojiCompat is not configured.
        return !this.enabled || !(this.emojiAsDefault || EmojiCompat.isConfigured());
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Skips layout-editor previews, non-Spannable text and pure deletions. Here i2 characters
        // were replaced by i3 new ones, so only i2 <= i3 counts as an insertion or an equal-length
        // replace.
        if (!this.editText.isInEditMode() && !shouldSkip() && i2 <= i3 && (charSequence instanceof Spannable)) {
            int loadState = EmojiCompat.get().getLoadState();
            // States 0 (loading) and 3 (default) defer to the init callback. State 1 processes
            // just i to i + i3: typing 2 characters at index 5 processes 5 to 7. State 2 (failed)
            // does nothing.
            if (loadState == 0 || loadState == 3) {
                EmojiCompat.get().registerInitCallback(getInitCallback());
            } else if (loadState == 1) {
                EmojiCompat.get().process((Spannable) charSequence, i, i + i3, this.maxEmojiCount, this.replaceStrategy);
            }
        }
    }

    public void setEnabled(boolean z) {
        if (this.enabled != z) {
            // Removing the pending callback on every toggle means no late full pass can run while
            // disabled.
            if (this.initCallback != null) {
                EmojiCompat.get().unregisterInitCallback(this.initCallback);
            }
            this.enabled = z;
            if (z) {
                processEditText(this.editText, EmojiCompat.get().getLoadState());
            }
        }
    }
}
