/*
 * Wraps Class.getComponentType as a one-argument function object; TypeUtils2.typeName passes the
 * shared INSTANCE to a sequence generator to walk an array class's nested component classes.
 */
package unnamed;

public final class ComponentTypeFunction extends FunctionReferenceImpl implements Function1 {
    public static final ComponentTypeFunction INSTANCE = new ComponentTypeFunction();

    public ComponentTypeFunction() {
        super(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);
    }

    public final Class<?> invoke(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "p0");
        return cls.getComponentType();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Class) o);
    }
}
