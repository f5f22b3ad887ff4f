/*
 * Error for a dependency cycle that keeps the given descriptor list and prints its elements in the
 * message.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class DependencyCycleException
        extends AppRuntimeException {

    public final List cycle;

    public DependencyCycleException(List<ComponentDescriptor> list) {
        super("Dependency cycle detected: " + Arrays.toString(list.toArray()));
        this.cycle = list;
    }
}
