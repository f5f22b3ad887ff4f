/*
 * Exposes the schema cache held by a JsonConfig through a static getter in extension style, and
 * rejects a null receiver.
 */
package unnamed;

public abstract class SchemaCacheKt {
   public static final SchemaCache getSchemaCache(JsonConfig $this$schemaCache) {
      Intrinsics.checkNotNullParameter($this$schemaCache, "<this>");
      return $this$schemaCache.get_schemaCache$kotlinx_serialization_json();
   }
}
