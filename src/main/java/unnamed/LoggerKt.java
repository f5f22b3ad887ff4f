/*
 * Looks up a Logger by name from LoggerFactory, with Kotlin null checks on the name and the
 * result.
 */
package unnamed;

public abstract class LoggerKt {
    public static final Logger KtorSimpleLogger(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Logger logger = LoggerFactory.getLogger(name);
        Intrinsics.checkNotNullExpressionValue(logger, "getLogger(name)");
        return logger;
    }
}
