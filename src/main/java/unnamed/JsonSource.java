/*
 * Combines lifecycle awareness and decoding with access to a JSON configuration and decoded
 * elements.
 */
package unnamed;

public interface JsonSource extends LifecycleAware, Decoder
{
    JsonConfig getJson();
    SerializedModel decodeJsonElement();
}
