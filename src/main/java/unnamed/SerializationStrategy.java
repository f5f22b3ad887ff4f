/*
 * Writes a value through an Encoder and exposes the descriptor of its structure.
 */
package unnamed;

public interface SerializationStrategy {
   SerialDescriptor getDescriptor();

   void serialize(Encoder encoder, Object value);
}
