/*
 * Each call builds a SetComponent from a new anonymous ComponentMarker and the ComponentMarker
 * class.
 */
package unnamed;

public abstract class SetBindingModule {
    public static SetComponent create() {
        return SetComponent.intoSet(new ComponentMarker() {}, ComponentMarker.class);
    }
}
