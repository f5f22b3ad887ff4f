package unnamed;

/**
 * Represents a 6-parameter function, invoked via the {@link #invoke} method.
 */
public interface SixParamFunction extends Annotated {
    /**
     * All six arguments and the result are untyped Objects, so callers must cast.
     */
    Object invoke(Object arg1, Object arg2, Object arg3,
            Object arg4, Object arg5,
            Object arg6);
}
