/*
 * A shared FlagChecker that reports true when FlagUtils.mask of the flags is nonzero.
 */
package unnamed;

public final class IntFlagChecker extends Object implements FlagChecker {

    public static final FlagChecker INSTANCE = new IntFlagChecker();

    @Override
    public final boolean check(int flags) {
        return FlagUtils.mask(flags) != 0;
    }

}
