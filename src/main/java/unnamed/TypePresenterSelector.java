/*
 * Leanback presenter selector that picks a presenter from an item's class, falling back through
 * its superclasses.
 */
package unnamed;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.ArrayList;
import java.util.HashMap;

public final class TypePresenterSelector extends PresenterSelector {
  /**
   * Holds distinct presenters in the order they were first registered; getPresenters reads from
   * it.
   */
  public final ArrayList presenters = new ArrayList();
  public final HashMap classPresenters = new HashMap();

  public TypePresenterSelector() {
  }

  @Override
  public Presenter[] getPresenters() {
    ArrayList list = this.presenters;
    // Returns a new array on each call, so callers cannot change the list through it.
    return (Presenter[])list.toArray(new Presenter[list.size()]);
  }

  @Override
  public Presenter getPresenter(Object item) {
    // The item must be non-null, otherwise getClass throws.
    Class klass = item.getClass();

    Object presenter;
    do {
      presenter = this.classPresenters.get(klass);
      // A mapped selector is asked first, and if it returns null the walk moves on to the
      // superclass. For example, an item of class B extending A, with only A mapped, gets A's
      // presenter.
      if (presenter instanceof PresenterSelector) {
        Presenter result = ((PresenterSelector)presenter).getPresenter(item);
        if (result != null) {
          return result;
        }
        presenter = null;
      }

      klass = klass.getSuperclass();
    } while(presenter == null && klass != null);

    // Returns null when no class in the chain is mapped to a presenter or a selector that gives
    // one.
    return (Presenter)presenter;
  }

  public TypePresenterSelector addClassPresenter(Class<?> klass, Presenter presenter) {
    this.classPresenters.put(klass, presenter);
    if (!this.presenters.contains(presenter)) {
      this.presenters.add(presenter);
    }

    return this;
  }

}
