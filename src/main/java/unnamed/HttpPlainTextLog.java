/*
 * Holds one shared logger, created at class load under the plain-text plugin name.
 */
package unnamed;

public abstract class HttpPlainTextLog {
    public static final Logger LOGGER = KtorLoggers.KtorSimpleLogger("io.ktor.client.plugins.HttpPlainText");
}
