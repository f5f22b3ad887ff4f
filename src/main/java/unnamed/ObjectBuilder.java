/*
 * Extends BuilderBase with a build method that returns a BuiltObject.
 */
package unnamed;

public interface ObjectBuilder extends BuilderBase {

    BuiltObject build();

}
