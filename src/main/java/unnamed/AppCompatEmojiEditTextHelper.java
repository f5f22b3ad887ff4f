/*
 * Routes an EditText's emoji support through one EmojiEditTextDelegate, created at construction
 * with false as its second argument. loadEmojiEnabled reads the emojiCompatEnabled style
 * attribute, which defaults to true, and switches the delegate on or off. getKeyListener and
 * createInputConnection pass the view's key listener and input connection through that same
 * delegate. Key listeners that are NumberKeyListener instances are returned unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.R;

public class AppCompatEmojiEditTextHelper {
  public final EditText mView;
  public final EmojiEditTextDelegate mEmojiEditTextDelegate;

  public AppCompatEmojiEditTextHelper(EditText view) {
    mView = view;
    mEmojiEditTextDelegate = new EmojiEditTextDelegate(mView, false);
  }

  public void loadEmojiEnabled(AttributeSet attrs, int defStyle) {
    final Context context = mView.getContext();
    final TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyle, 0);

    boolean enabled = true;
    try {
      if (a.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)) {
        enabled = a.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true);
      }
    } finally {
      // The recycle call sits in finally, so the TypedArray is released even if reading the
      // attribute throws.
      a.recycle();
    }
    setEmojiEnabled(enabled);
  }

  public KeyListener getKeyListener(KeyListener keyListener) {
    return shouldWrapKeyListener(keyListener)
        ? mEmojiEditTextDelegate.getKeyListener(keyListener) : keyListener;
  }

  public boolean shouldWrapKeyListener(KeyListener keyListener) {
    // A digits-only field's NumberKeyListener, for example, is kept as it is rather than wrapped
    // by the delegate.
    return !(keyListener instanceof NumberKeyListener);
  }

  public InputConnection createInputConnection(InputConnection inputConnection,
      EditorInfo outAttrs) {
    return mEmojiEditTextDelegate.onCreateInputConnection(inputConnection, outAttrs);
  }

  public void setEmojiEnabled(boolean enabled) {
    mEmojiEditTextDelegate.setEnabled(enabled);
  }
}
