/*
 * Reports which log levels are enabled by testing single bits of one integer: 1 error, 2 warning,
 * 4 info, 8 debug, 16 verbose. Levels are independent, so flags 19 (16+2+1) enable verbose,
 * warning and error but not info or debug.
 */
package unnamed;

public final class LogLevelFlags implements LoggingPolicy {
    public final int levelFlags;

    public LogLevelFlags(int levelFlags) {
        this.levelFlags = levelFlags;
        // Every construction also runs the shared logging setup.
        LoggingSetup.INSTANCE.setupLoggingFlags();
    }

    public LogLevelFlags(LogLevel logLevel) {
        this(checkedLevel(logLevel));
    }

    private static int checkedLevel(LogLevel logLevel) {
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        return logLevel.getLevel();
    }

    @Override
    public boolean isLoggingVerbose() {
        return (this.levelFlags & 16) > 0;
    }

    @Override
    public boolean isLoggingDebug() {
        return (this.levelFlags & 8) > 0;
    }

    @Override
    public boolean isLoggingInfo() {
        return (this.levelFlags & 4) > 0;
    }

    @Override
    public boolean isLoggingError() {
        return (this.levelFlags & 1) > 0;
    }

    @Override
    public boolean isLoggingWarning() {
        return (this.levelFlags & 2) > 0;
    }
}
