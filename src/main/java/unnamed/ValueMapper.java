/*
 * Maps one input value to an output value.
 */
package unnamed;

public interface ValueMapper {
   Object apply(Object input);
}
