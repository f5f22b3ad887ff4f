/*
 * Annotation that is kept at run time, so reflection can read its string array.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface NameList {
	String[] value();
}
