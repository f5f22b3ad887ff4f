/*
 * Rewrites the components of a registrar so that each named component's factory runs inside a
 * trace section labelled with that name. Unnamed components pass through unchanged, and the
 * returned list keeps the registrar's order.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistrarProcessor implements ComponentRegistrar2 {
    public static Object createWithTrace(String name, ComponentBuilder2 componentBuilder, ServiceLocator serviceLocator) {
        try {
            TraceHelper.pushTrace(name);
            return componentBuilder.getFactory().create(serviceLocator);
        } finally {
            TraceHelper.popTrace();
        }
    }

    @Override // unnamed.ComponentRegistrar2
    public List<ComponentBuilder2> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentBuilder2 componentBuilder : componentRegistrar.getComponents()) {
            String name = componentBuilder.getName();
            if (name != null) {
                // Wrap the factory so that creating the component is traced under its name
                ComponentBuilder2 original = componentBuilder;
                componentBuilder = componentBuilder.withFactory(serviceLocator -> createWithTrace(name, original, serviceLocator));
            }
            arrayList.add(componentBuilder);
        }
        return arrayList;
    }
}
