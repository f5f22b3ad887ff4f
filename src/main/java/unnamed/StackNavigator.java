/*
 * Keeps a back stack of ScreenEntry objects and shows an entry's fragment by replacing whatever is
 * in the host's frame. commit adds screens, and the pop methods unwind by count, by tag or to the
 * root. In most of them the surviving entry is popped, updated with new metadata or refer data,
 * shown and pushed back, so it stays on top. Entries are looked up by tag name, top-down in
 * findFromTop and bottom-up in findByTag. The only state is the stack; the host supplies the
 * fragment manager and the frame id.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.Stack;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytvb2c.model.ScreenReferModel;

public final class StackNavigator implements ScreenStack {
    /**
     * Holds ScreenEntry objects: index 0 is the root and the last index is the current screen.
     */
    public final Stack stack;

    public final FragmentHelper.Host provider;

    public final void showFragment(Fragment fragment) {
        // replace removes the fragment currently in the frame; commitAllowingStateLoss lets the
        // transaction commit even after the host's state has been saved.
        this.provider.getMFragmentManager().beginTransaction().replace(this.provider.getFrameId(), fragment).commitAllowingStateLoss();
    }

    // Searches from the top of the stack down; returns the first matching entry paired with its index.
    public final Pair findFromTop(Function1 predicate) {
        // With three entries this checks indices 2, 1, then 0; on an empty stack nextIndex is -1,
        // the loop is skipped and null is returned.
        int nextIndex = stack.size() - 1;

        if (nextIndex >= 0)
            do {
                int index = nextIndex--;
                ScreenEntry screenEntry = (ScreenEntry) stack.get(index);
                Intrinsics.checkNotNullExpressionValue(screenEntry, "item");
                if (((Boolean) predicate.invoke(screenEntry)).booleanValue()) {
                    return new Pair(screenEntry, index);
                }
            } while (nextIndex >= 0);

        return null;
    }

    @Override
    public boolean checkExist(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // True if any entry in the stack, not only the top one, has this tag.
        return this.findFromTop((Function1) (new TagMatcher(tag))) != null;
    }

    @Override
    public void commit(ScreenEntry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        if (this.stack.size() > 0) {
            ScreenEntry it = this.last();
            if (it != null) {
                // Committing the tag already on top does nothing, so repeated commits of the same
                // screen neither re-show it nor push a duplicate.
                if (Intrinsics.areEqual(it.getTagName(), element.getTagName())) {
                    return;
                }

                // A top entry that does not save itself is replaced: with [A, B] where B is not
                // saved, committing C leaves [A, C].
                if (!it.shouldSaveInStack()) {
                    this.pop();
                }
            }
        }

        this.showFragment(element.getMFragment());
        this.push(element);
    }

    @Override
    public void commitLast() {
        // Re-shows the current top without changing the stack; an empty stack does nothing.
        ScreenEntry screenEntry = this.peek();
        if (screenEntry == null) {
            return;
        }
        this.showFragment(screenEntry.getMFragment());
    }

    @Override
    public ScreenEntry findByTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The Stack iterator runs from index 0 upward, so when tags repeat this returns the lowest
        // match, unlike findFromTop.
        Iterator iterator = stack.iterator();

        Object result;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!Intrinsics.areEqual(((ScreenEntry) element).getTagName(), tag)) {
                    continue;
                }

                result = element;
                break;
            }

            result = null;
            break;
        }

        return (ScreenEntry) result;
    }

    @Override
    public ScreenEntry pop() {

        // Returns null on an empty stack instead of letting Stack.pop throw EmptyStackException.
        return this.stack.isEmpty() ? null : (ScreenEntry) this.stack.pop();
    }

    @Override
    public boolean popToRoot(ScreenReferModel referModel, Bundle metaData) {
        // A single entry is already the root, so nothing is shown; on an empty stack first() is
        // null and false is returned.
        if (this.stack.size() == 1) {
            return true;
        } else {
            ScreenEntry root = this.first();
            if (root == null) {
                return false;
            }
            // Everything is removed and the root is pushed back, so the stack ends as just [root].
            this.clearStack();
            root.updateMetaData(metaData);
            this.showFragment(root.getMFragment());
            this.push(root);
            return true;
        }
    }

    @Override
    public boolean popWithTag(String tag, ScreenReferModel referModel, Bundle metaData) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The checkExist guard means the loop below normally reaches the match; the trailing false
        // is returned only if it never does.
        if (!this.checkExist(tag)) {
            return false;
        } else {
            // Entries are popped from the top down to the matching one, which may be the bottom
            // entry; that entry is updated, shown and pushed back.
            while (!stack.isEmpty()) {
                ScreenEntry top = pop();
                if (top != null && Intrinsics.areEqual(top.getTagName(), tag)) {
                    top.updateMetaData(metaData);
                    top.updateScreenRefer(referModel);
                    showFragment(top.getMFragment());
                    push(top);
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public boolean popWithTagV2(String tag, ScreenReferModel referModel, Bundle metaData) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (!this.checkExist(tag)) {
            return false;
        } else {
            // Unlike popWithTag, this stops with one entry left and does not push back or show the
            // match. With [A, B, C] and tag B, it pops C and B and returns true, leaving [A]. With
            // tag A, it pops C and B, stops at size 1 and returns false.
            while (stack.size() > 1) {
                ScreenEntry top = pop();
                if (top != null && Intrinsics.areEqual(top.getTagName(), tag)) {
                    return true;
                }
            }
            return false;
        }

    }

    @Override
    public void push(ScreenEntry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        this.stack.push(element);
    }

    @Override
    public boolean pop(int count, ScreenReferModel referModel, Bundle bundle) {
        // Integer.MAX_VALUE acts as a sentinel meaning unwind to the root.
        if (count == Integer.MAX_VALUE) {
            return this.popToRoot(referModel, bundle);
        } else if (count > this.stack.size()) {
            return false;
        } else if (this.stack.size() == 1) {
            return false;
        } else {

            // With [A, B, C, D] and count 2, this removes D and C, then B is popped, updated,
            // shown and pushed back, leaving [A, B]. A count of 0 or less removes nothing and
            // re-shows the top.
            while (count > 0) {
                this.stack.pop();
                --count;
            }

            // The new top is popped and pushed back around the updates so that it ends on top
            // again; null means the loop emptied the stack.
            ScreenEntry screenEntry = this.pop();

            if (screenEntry == null) {
                return false;
            }

            screenEntry.updateScreenRefer(referModel);
            screenEntry.updateMetaData(bundle);
            this.showFragment(screenEntry.getMFragment());
            this.push(screenEntry);
            return true;
        }
    }

    public void clearStack() {
        this.stack.clear();
    }

    public ScreenEntry first() {
        // Null on an empty stack; otherwise the root at index 0.
        Object root = CollectionsKt.firstOrNull(this.stack);
        return (ScreenEntry) root;
    }

    @Override
    public ScreenEntry getCurrent() {
        return this.peek();
    }

    public ScreenEntry last() {
        // Same entry as peek: the top of the stack, or null when empty.
        Object top = CollectionsKt.lastOrNull(this.stack);
        return (ScreenEntry) top;
    }

    public ScreenEntry peek() {
        Object top;
        if (this.stack.isEmpty()) {
            top = null;
        } else {
            Object peeked = this.stack.peek();
            top = peeked;
        }

        return (ScreenEntry) top;
    }

    @Override
    public int size() {
        return this.stack.size();
    }

    public StackNavigator(FragmentHelper.Host provider) {
        super();
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
        // The stack starts empty; nothing is shown until commit or push is called.
        this.stack = new Stack();
    }
}
