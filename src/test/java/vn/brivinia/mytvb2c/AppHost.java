package vn.brivinia.mytvb2c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does what Android does for the app under Robolectric: launches the launcher activity, starts each
 * activity that the app asks for, ends the ones that finish, delivers remote-control keys, and lets
 * time pass (the app's delays on the main looper, its network calls on their own threads).
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public Activity launch(Class<? extends Activity> launcher) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), launcher);
        stack.add(Robolectric.buildActivity(launcher, intent).setup());
        return settle(Duration.ofMillis(300));
    }

    /** Lets {@code time} pass, in steps, starting and ending activities as the app asks. */
    public Activity settle(Duration time) {
        long steps = Math.max(1, time.toMillis() / 50);
        for (long i = 0; i < steps; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            follow();
        }
        return current();
    }

    /** Runs until {@code done} holds or {@code max} has passed; returns the activity in front. */
    public Activity until(java.util.function.Predicate<Activity> done, Duration max) {
        long steps = Math.max(1, max.toMillis() / 50);
        for (long i = 0; i < steps && !done.test(current()); i++) {
            settle(Duration.ofMillis(50));
        }
        return current();
    }

    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                boolean clear = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
                if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
                if (clear) {
                    for (ActivityController<? extends Activity> c : stack) c.destroy();
                    stack.clear();
                }
                stack.add(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no activity " + next.getComponent(), e);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                if (top) c.pause().stop();
                c.destroy();
                stack.remove(i);
                if (top && !stack.isEmpty()) stack.get(stack.size() - 1).restart().start().resume();
            }
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Presses a remote-control key (a KeyEvent code) on the window in front. A D-pad arrow nobody
     * handles moves the focus, as the window does on a device: to the next view that way, or to the
     * default focus when nothing has it.
     */
    public Activity press(int keyCode) {
        Activity a = current();
        Window w = keyWindow(a);
        boolean handled = w.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        int direction = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT
                : keyCode == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : 0;
        View root = w.getDecorView();
        View focused = root.findFocus();
        if (!handled && direction != 0 && focused == null) {
            root.restoreDefaultFocus();
        } else if (!handled && direction != 0) {
            View next = focused.focusSearch(direction);
            if (next == null || next == focused || !next.requestFocus(direction)) root.dispatchUnhandledMove(focused, direction);
        }
        w.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return settle(Duration.ofMillis(300));
    }

    /** The window that gets the keys, as on a device: a shown dialog's, else the activity's. */
    private static Window keyWindow(Activity a) {
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    return ((DialogFragment) f).getDialog().getWindow();
                }
            }
        }
        return a.getWindow();
    }

    /** Types text into the focused field of the activity in front. */
    public Activity type(String text) {
        View focus = current().getCurrentFocus();
        if (focus instanceof EditText) ((EditText) focus).setText(text);
        return settle(Duration.ofMillis(200));
    }

    /** The resumed activity, its visible fragments and their visible texts. */
    public String describe() {
        Activity a = current();
        if (a == null) return "no activity";
        StringBuilder sb = new StringBuilder("activity: ").append(a.getClass().getName()).append('\n');
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) sb.append("fragment: ").append(f.getClass().getName()).append('\n');
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(a.getWindow().getDecorView(), texts);
        if (keyWindow(a) != a.getWindow()) collectTexts(keyWindow(a).getDecorView(), texts);
        for (String t : texts) sb.append("text: ").append(t).append('\n');
        return sb.toString();
    }

    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (current() != null) collectTexts(current().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    /** Writes the activity in front as a PNG (Robolectric's native graphics). */
    public File screenshot(File out) throws Exception {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).pause().stop().destroy();
        stack.clear();
    }
}
