package vn.brivinia.mytvb2c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does what Android does for the app under Robolectric: launches the launcher activity, starts each
 * activity that the app asks for, ends the ones that finish, delivers remote-control keys, and lets
 * time pass (the app's delays on the main looper, its network calls on their own threads).
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public Activity launch(Class<? extends Activity> launcher) {
        // A TV's window is not in touch mode: focusable views take the focus, as the remote needs.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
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
            // Android's Activity.getCurrentFocus() is the window's focused view; Robolectric's answers
            // only what a test sets, so the host keeps it in step with the focus.
            for (ActivityController<? extends Activity> c : stack) shadowOf(c.get()).setCurrentFocus(c.get().getWindow().getDecorView().findFocus());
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

    /** Makes the activity in front again, as Android does on a rotation: its fragments come back from its saved state. */
    public Activity recreate() {
        stack.get(stack.size() - 1).recreate();
        return settle(Duration.ofMillis(300));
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
        shadowOf(a).setCurrentFocus(a.getWindow().getDecorView().findFocus());
        Window w = keyWindow(a);
        if (!w.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode))) stubs.socket.KeyInjection.moveFocus(w.getDecorView(), keyCode);
        w.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return settle(Duration.ofMillis(300));
    }

    /** Moves the focus with the D-pad to the control showing {@code text}, as a user does, and presses OK. */
    public Activity choose(String text) {
        return ok(moveTo(root -> focusableShowing(root, text)), "\"" + text + "\"");
    }

    /** Moves the focus with the D-pad to {@code target}, as a user does, and presses OK. */
    public Activity choose(View target) {
        // A screen that is made again holds a new view with the same id: that one is the control.
        return ok(target != null && moveTo(root -> target.isAttachedToWindow() || target.getId() == View.NO_ID ? target
                : root.findViewById(target.getId())), String.valueOf(target));
    }

    private Activity ok(boolean reached, String what) {
        if (!reached) throw new AssertionError("the D-pad does not reach " + what + "; " + describe());
        return press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /**
     * Presses the D-pad arrow that points from the focused view towards the view that {@code find}
     * gives in the window in front, until that view or one inside it has the focus; false when
     * there is no such view or the arrows don't bring the focus there.
     */
    public boolean moveTo(java.util.function.Function<View, View> find) {
        java.util.Set<View> seen = new java.util.HashSet<>();
        for (int i = 0; i < 60; i++) {
            View root = keyWindow(current()).getDecorView();
            View target = find.apply(root);
            if (target == null) return false;
            View focus = root.findFocus();
            if (focus == null) {
                press(KeyEvent.KEYCODE_DPAD_DOWN);
                continue;
            }
            for (View v = focus; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == target) return true;
            }
            int[] from = new int[2], to = new int[2];
            focus.getLocationInWindow(from);
            target.getLocationInWindow(to);
            float dx = to[0] + target.getWidth() / 2f - from[0] - focus.getWidth() / 2f;
            float dy = to[1] + target.getHeight() / 2f - from[1] - focus.getHeight() / 2f;
            int vertical = dy > 0 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
            int horizontal = dx > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
            // Back on a view already left once, the other arrow first, as a user leaves a loop.
            boolean verticalFirst = Math.abs(dy) > Math.abs(dx) == seen.add(focus);
            press(verticalFirst ? vertical : horizontal);
            // Where that arrow leads nowhere, the other one towards the control, as a user would try.
            if (keyWindow(current()).getDecorView().findFocus() == focus && (verticalFirst ? dx : dy) != 0) {
                press(verticalFirst ? horizontal : vertical);
            }
        }
        return false;
    }

    private static boolean shows(View v, String text) {
        List<String> texts = new ArrayList<>();
        collectTexts(v, texts);
        return texts.contains(text);
    }

    /** The innermost shown, focusable view whose texts hold {@code text}. */
    private static View focusableShowing(View v, String text) {
        if (v.getVisibility() != View.VISIBLE || !shows(v, text)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View inner = focusableShowing(g.getChildAt(i), text);
                if (inner != null) return inner;
            }
        }
        return v.isFocusable() && v.isEnabled() ? v : null;
    }

    /** The window that gets the keys, as on a device: the newest shown dialog's, else the activity's. */
    private static Window keyWindow(Activity a) {
        List<Dialog> dialogs = shownDialogs(a);
        return dialogs.isEmpty() ? a.getWindow() : dialogs.get(dialogs.size() - 1).getWindow();
    }

    /** The dialogs shown over {@code a}, oldest first. */
    private static List<Dialog> shownDialogs(Activity a) {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getOwnerActivity() == a || d.isShowing() && d.getContext() instanceof android.content.ContextWrapper
                    && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == a) shown.add(d);
        }
        return shown;
    }

    /**
     * Types text: into the focused field, or else key by key on the app's on-screen keyboard, moving
     * to each key with the D-pad and pressing OK, as a user does.
     */
    public Activity type(String text) {
        View focus = keyWindow(current()).getDecorView().findFocus();
        if (focus instanceof EditText) {
            ((EditText) focus).setText(text);
            return settle(Duration.ofMillis(200));
        }
        for (char c : text.toCharArray()) choose(String.valueOf(c));
        return current();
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
        for (Dialog d : shownDialogs(a)) collectTexts(d.getWindow().getDecorView(), texts);
        for (String t : texts) sb.append("text: ").append(t).append('\n');
        View focus = keyWindow(a).getDecorView().findFocus();
        sb.append("focus: ").append(focus == null ? "none" : describe(focus)).append('\n');
        return sb.toString();
    }

    /** A view as a user would name it: its class, id and the texts it shows. */
    private static String describe(View v) {
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            // An id from View.generateViewId() has no name.
        }
        List<String> texts = new ArrayList<>();
        collectTexts(v, texts);
        return v.getClass().getSimpleName() + id + (texts.isEmpty() ? "" : " " + texts);
    }

    public List<String> texts() {
        return texts(current() == null ? null : current().getWindow().getDecorView());
    }

    /** The shown, non-empty texts of {@code v} and the views inside it. */
    public static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        if (v != null) collectTexts(v, texts);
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
        return screenshot(out, new ArrayList<>());
    }

    /** The same, with {@code toasts} drawn near the bottom, as a device shows them. */
    public File screenshot(File out, List<String> toasts) throws Exception {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Each shown dialog is drawn over its activity, dimmed behind, where its window's gravity puts it.
        for (Dialog d : shownDialogs(current())) {
            View dv = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            Rect at = new Rect();
            Gravity.apply(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, dv.getWidth(), dv.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            dv.draw(canvas);
            canvas.restore();
        }
        android.graphics.Paint text = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG), box = new android.graphics.Paint();
        text.setColor(Color.WHITE);
        text.setTextSize(18);
        box.setColor(Color.argb(230, 50, 50, 50));
        int bottom = bitmap.getHeight() - 48;
        for (int i = toasts.size() - 1; i >= 0; i--, bottom -= 48) {
            float w = text.measureText(toasts.get(i));
            float left = (bitmap.getWidth() - w) / 2;
            canvas.drawRoundRect(left - 16, bottom - 32, left + w + 16, bottom + 6, 19, 19, box);
            canvas.drawText(toasts.get(i), left, bottom - 8, text);
        }
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    public void close() {
        // The app's popups are kept by an object that outlives the test's app, as a process's would not.
        unnamed.NotificationHelper.INSTANCE.dismissAllNotification();
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).pause().stop().destroy();
        stack.clear();
    }

    /** The MD5 of {@code s} in hex, as the app sends a password. */
    public static String md5(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isA(Activity a, String name) {
        return a != null && a.getClass().getName().equals(name);
    }

    /** The "view more" card: a row's content card that carries no item. */
    public static View viewMoreCard(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v.getClass().getSimpleName().equals("ItemContentView") && v.getTag() == null) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = viewMoreCard(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** The screen in front: the last visible fragment that is not a dialog. */
    public Fragment top() {
        Activity a = current();
        if (!(a instanceof FragmentActivity)) return null;
        Fragment last = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof androidx.fragment.app.DialogFragment)) last = f;
        }
        return last;
    }

    /** The content of the focused card (its view or a parent carries the item as its tag). */
    public vn.brivinia.mytvb2c.data.models.ContentModel focusedItem() {
        View v = top() == null || top().getView() == null ? null : top().getView().findFocus();
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getTag() instanceof vn.brivinia.mytvb2c.data.models.ContentModel) return (vn.brivinia.mytvb2c.data.models.ContentModel) v.getTag();
        }
        return null;
    }

    /** The content player on screen, if any. */
    public unnamed.ContentPlayerFragment2 player() {
        Activity a = current();
        if (!(a instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof unnamed.ContentPlayerFragment2 && f.isAdded()) return (unnamed.ContentPlayerFragment2) f;
        }
        return null;
    }

    /** The innermost view that holds both a text view reading {@code title} and a content card: that row. */
    public static View row(View v, String title) {
        if (!(v instanceof ViewGroup) || !showsText(v, title) || !hasCard(v)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), title);
            if (r != null) return r;
        }
        return v;
    }

    public static boolean hasCard(View v) {
        if (v.getTag() instanceof vn.brivinia.mytvb2c.data.models.ContentModel) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (hasCard(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (showsText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
