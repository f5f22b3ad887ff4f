/*
 * Runtime-retained annotation naming a form field, with encoded false unless set; reflection can
 * read it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FormField {
    String value();

    boolean encoded() default false;
}
