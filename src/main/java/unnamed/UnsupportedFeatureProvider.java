/*
 * Provider whose isSupported always returns false; the handler is passed only to ProviderBase.
 */
package unnamed;

public final class UnsupportedFeatureProvider extends ProviderBase {

   public UnsupportedFeatureProvider(RequestHandler handler) {
      super(handler);
   }

   @Override
   public final boolean isSupported() {
      return false;
   }
}
