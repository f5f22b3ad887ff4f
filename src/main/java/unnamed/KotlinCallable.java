/*
 * Reflective view of a callable's name, parameters, types, visibility and modality; call takes
 * positional arguments and callBy takes a map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface KotlinCallable extends KotlinAnnotated {
   String getName();

   List<Object> getParameters();

   KotlinType getReturnType();

   List<Object> getTypeParameters();

   KotlinVisibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   Object call(Object... args);

   Object callBy(Map<Object, ? extends Object> args);
}
