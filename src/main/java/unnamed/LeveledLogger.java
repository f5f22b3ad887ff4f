/*
 * Fixes a level and two flags on a Logger3 so that callers pass only a message tag and up to three
 * arguments. Every method forwards to logger.log and fills each argument slot it does not take
 * with null.
 */
package unnamed;

public final class LeveledLogger {
    public final Logger3 logger;
    public final int level;
    public final boolean includeStack;
    public final boolean sendRemote;

    /**
     * All settings are final, so one instance always logs at the same level with the same
     * includeStack and sendRemote choices; a different level needs another instance.
     */
    public LeveledLogger(Logger3 logger, int level, boolean includeStack, boolean sendRemote) {
        this.logger = logger;
        this.level = level;
        this.includeStack = includeStack;
        this.sendRemote = sendRemote;
    }

    public final void logMessage(String messageTag) {
        logger.log(level, includeStack, sendRemote, messageTag, null, null, null);
    }

    public final void logWithArg(String messageTag, Object firstArg) {
        logger.log(level, includeStack, sendRemote, messageTag, firstArg, null, null);
    }

    public final void logWithTwoArgs(String messageTag, Object firstArg, Object secondArgOrExtra) {
        logger.log(level, includeStack, sendRemote, messageTag, firstArg, secondArgOrExtra, null);
    }

    public final void logWithThreeArgs(String messageTag, Object firstArg, Object secondArgOrExtra, Object optionalThirdArg) {
        logger.log(level, includeStack, sendRemote, messageTag, firstArg, secondArgOrExtra, optionalThirdArg);
    }
}
