/*
 * Unchecked exception with no message or cause.
 */
package unnamed;

public class AppRuntimeException2 extends RuntimeException {

    public AppRuntimeException2() {
        super();
    }
}
