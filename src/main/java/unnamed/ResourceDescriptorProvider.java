/*
 * A KeyValueStore that also supplies one descriptor string through getResourceDescriptor().
 */
package unnamed;

public interface ResourceDescriptorProvider extends KeyValueStore {

  String getResourceDescriptor();
}
