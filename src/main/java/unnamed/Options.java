/*
 * Options is a Headers type with a Companion singleton exposing an empty instance. Static
 * DefaultImpls helpers null-check one argument each and then delegate to Headers.HeaderUtils.
 */
package unnamed;

public interface Options extends Headers {

    public final static class Companion {

        public final static Companion INSTANCE = new Companion();

        public static final Options empty;

        static {
            // EmptyHeaders.INSTANCE is stored in an Options-typed field, so it must implement
            // Options.
            empty = EmptyHeaders.INSTANCE;
        }

        public final Options getEmpty() {
            return empty;
        }

    }

    public static final Companion INSTANCE = Companion.INSTANCE;

    public static abstract class DefaultImpls {
        public static String get(Options options, String name) {
            // Only name is checked. The options argument is passed on unchecked.
            Intrinsics.checkNotNullParameter(name, "name");
            return Headers.HeaderUtils.get(options, name);
        }

        public static void forEach(Options options, Function2 body) {
            // Only body is checked before delegating.
            Intrinsics.checkNotNullParameter(body, "body");
            Headers.HeaderUtils.forEach(options, body);
        }
    }
}
