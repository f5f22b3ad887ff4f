/*
 * An abstract type that adds nothing to MapUtils and cannot itself be instantiated.
 */
package unnamed;

public abstract class AbstractBaseTask extends MapUtils {
}
