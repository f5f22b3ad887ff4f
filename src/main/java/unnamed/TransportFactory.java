/*
 * Creates event transports bound to one context and one message sender, only for payload encodings
 * in the set given at construction. getTransport builds an EventTransportImpl from the name,
 * encoding and value mapper. An encoding that is not in the set throws IllegalArgumentException
 * whose message lists the supported encodings.
 */
package unnamed;

import java.util.Set;

public final class TransportFactory implements TransportSource {
   public final Set supportedEncodings;
   public final TransportContextInfo transportContext;
   public final MessageSender eventScheduler;

   public TransportFactory(Set supportedEncodings, TransportContextInfo transportContext, MessageSender eventScheduler) {
      this.supportedEncodings = supportedEncodings;
      this.transportContext = transportContext;
      this.eventScheduler = eventScheduler;
   }

   @Override
   public <T> EventTransport getTransport(String name, Class<T> clazz, PayloadEncoding encoding, ValueMapper valueMapper) {
      // Membership relies on the set's contains, so a requested encoding must compare equal to one
      // of its elements.
      if (this.supportedEncodings.contains(encoding)) {
         return new EventTransportImpl(this.transportContext, name, encoding, valueMapper, this.eventScheduler);
      } else {
         throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
      }
   }
}
