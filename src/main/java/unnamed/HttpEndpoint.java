package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares the HTTP method and path of a request.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpEndpoint {
    String path() default "";

    /**
     * Unlike path and hasBody, the method has no default and must be given.
     */
    String method();

    boolean hasBody() default false;
}
