/*
 * Describes a property by name and value type, with a getter and an optional setter name from
 * which a setter can be built reflectively.
 */
package unnamed;

public class ViewProperty {
    public final String propertyName;
    public final Class valueType;
    public final ReflectiveMethod getter;
    public final String setterName;

    public ViewProperty(String propertyName, Class valueType, ReflectiveMethod getter, String setterName) {
        this.propertyName = propertyName;
        this.valueType = valueType;
        this.getter = getter;
        this.setterName = setterName;
    }

    public ReflectiveMethod createSetter(Object[] args) throws NoSuchMethodException {
        String name = this.setterName;
        // Without a setter name there is nothing to build, so null is returned.
        if (name == null) {
            return null;
        }
        return new ReflectiveMethod(this.valueType, name, args, Void.TYPE);
    }

    @Override
    public String toString() {
        // Prints the name, type, getter and setter name, with a comma and a space after the type.
        return "ViewProperty " + this.propertyName + "," + this.valueType + ", " + this.getter + "/" + this.setterName;
    }
}
