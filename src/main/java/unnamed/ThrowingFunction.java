/*
 * A function from T to AsyncResult whose apply may throw any Exception.
 */
package unnamed;

public interface ThrowingFunction<T> {
    AsyncResult apply(T t) throws Exception;
}
