/*
 * Abstract base for serializable models; its Companion hands out ModelSerializers.INSTANCE, so
 * every SerializedModel is serialized through that one shared serializer object.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;

public abstract class SerializedModel {
   public static final SerializedModel.Companion Companion = new SerializedModel.Companion((DefaultConstructorMarker)null);

   /**
    * Marker-taking constructor that only delegates to the no-argument one.
    */
   public SerializedModel(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public SerializedModel() {
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public Companion() {
      }

      public final KSerializer<SerializedModel> serializer() {
         return ModelSerializers.INSTANCE;
      }
   }
}
