/*
 * Tracks whether an object has been released. Callers mark it with setRecycled and check it with
 * throwIfRecycled, which throws IllegalStateException once the flag is true; newInstance returns
 * the Impl.
 */
package unnamed;

/**
 * Guard for marking and watching a state of recycling.
 */
public abstract class RecycleGuard {
    public abstract void setRecycled(boolean recycled);

    public abstract void throwIfRecycled();

    public RecycleGuard() {
    }

    /**
     * Returns an instance of {@link RecycleGuard}.
     */
    public static RecycleGuard newInstance() {
        return new RecycleGuard.Impl();
    }

    public static class Impl extends RecycleGuard {
        /**
         * Declared volatile so a release set on one thread is seen by checks on another.
         */
        public volatile boolean recycled;

        public Impl() {
            super();
        }

        @Override
        public void setRecycled(boolean recycled) {
            this.recycled = recycled;
        }

        @Override
        public void throwIfRecycled() {
            if (recycled) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
