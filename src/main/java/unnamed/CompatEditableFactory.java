package unnamed;

import android.text.Editable;

public final class CompatEditableFactory extends Editable.Factory {

    public static volatile Editable.Factory instance;
    public static final Object lock = new Object();

    /**
     * Returns the shared factory, creating it on first use.
     *
     * @return the cached {@link Editable.Factory} instance.
     *
     * @see #instance
     */
    public static Editable.Factory getInstance() {
        // Lazy creation with double-checked locking. Because instance is volatile, a thread that
        // sees it non-null also sees the fully built factory.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CompatEditableFactory();
                }
            }
        }

        return instance;
    }

    /**
     * Hidden class name of ChangeWatcher.
     */
    private static final String CHANGE_WATCHER_CLASS = "android.text.DynamicLayout$ChangeWatcher";

    /**
     * The loaded ChangeWatcher class, or null if it could not be loaded.
     */
    public static Class LOADED_CHANGE_WATCHER_CLASS;

    public CompatEditableFactory() {
        try {
            // false loads the class without running its static initializer. Every construction
            // reassigns this shared static field.
            LOADED_CHANGE_WATCHER_CLASS = Class.forName(CHANGE_WATCHER_CLASS, false,
                    CompatEditableFactory.class.getClassLoader());
        } catch (Throwable t) {
            // The class could not be loaded; newEditable falls back to the default factory.
        }
    }

    @Override
    public Editable newEditable(CharSequence source) {
        final Class watcher = LOADED_CHANGE_WATCHER_CLASS;
        if (watcher != null) {
            // When the watcher class loaded, editables are built by EditableCreator with it.
            // Otherwise the platform default factory is used.
            return EditableCreator.create(watcher, source);
        }
        return super.newEditable(source);
    }
}
