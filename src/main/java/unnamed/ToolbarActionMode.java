/*
 * Action mode drawn by an ActionBarContextView: title, subtitle, custom view and the
 * title-optional state are read from and written to that view, while menu events are passed to the
 * ActionMode.Callback. The constructor builds a MenuBuilder on the context view's context and
 * registers this object as its callback. Item selection therefore reaches onActionItemClicked, and
 * a mode change re-runs onPrepareActionMode before showing the overflow menu. finish reports
 * onDestroyActionMode only once.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
    public ActionMode.Callback callback;
    public Context context;
    public ActionBarContextView contextView;
    /**
     * Held weakly, so getCustomView returns null once the view has been collected or was cleared
     * with null.
     */
    public WeakReference customViewRef;
    public boolean finished;
    public MenuBuilder menu;
    public boolean titleOptional;

    public ToolbarActionMode(Context context, ActionBarContextView view, ActionMode.Callback callback, boolean titleOptional) {
        this.context = context;
        this.contextView = view;
        this.callback = callback;
        MenuBuilder defaultShowAsAction = new MenuBuilder(view.getContext()).setDefaultShowAsAction(1);
        this.menu = defaultShowAsAction;
        defaultShowAsAction.setCallback(this);
        this.titleOptional = titleOptional;
    }

    @Override // unnamed.ActionMode
    public void finish() {
        // The finished flag makes repeat calls do nothing, so the callback sees
        // onDestroyActionMode once.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override // unnamed.ActionMode
    public CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override // unnamed.ActionMode
    public CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override // unnamed.ActionMode
    public void invalidate() {
        // Re-runs the callback's prepare step on the same menu object, without rebuilding it.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override // unnamed.ActionMode
    public boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public void onMenuModeChange(MenuBuilder menu) {
        invalidate();
        this.contextView.showOverflowMenu();
    }

    @Override // unnamed.ActionMode
    public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // A null view clears the reference rather than wrapping null.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override // unnamed.ActionMode
    public void setSubtitle(int subtitleId) {
        // String resources are resolved with the context given to the constructor, then passed to
        // the CharSequence overload.
        setSubtitle(this.context.getString(subtitleId));
    }

    @Override // unnamed.ActionMode
    public void setTitle(int titleId) {
        setTitle(this.context.getString(titleId));
    }

    @Override // unnamed.ActionMode
    public void setTitleOptionalHint(boolean titleOptionalHint) {
        // The superclass call runs first, then the context view gets the same hint.
        super.setTitleOptionalHint(titleOptionalHint);
        this.contextView.setTitleOptional(titleOptionalHint);
    }

    @Override // unnamed.ActionMode
    public View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override // unnamed.ActionMode
    public Menu getMenu() {
        return this.menu;
    }

    @Override // unnamed.ActionMode
    public MenuInflater getMenuInflater() {
        // A new inflater is created on each call, using the context view's context.
        return new AppMenuInflater(this.contextView.getContext());
    }

    @Override // unnamed.ActionMode
    public void setSubtitle(CharSequence subTitle) {
        this.contextView.setSubtitle(subTitle);
    }

    @Override // unnamed.ActionMode
    public void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }
}
