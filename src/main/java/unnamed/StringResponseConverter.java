/*
 * Shared converter that reads an HttpResponseBody as text through body.string(); the Object
 * overload casts first, so other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class StringResponseConverter implements ResponseConverter {
   public static final StringResponseConverter INSTANCE = new StringResponseConverter();

   @Override
   public Object convert(Object value) throws IOException {
      return convert((HttpResponseBody) value);
   }

   public String convert(HttpResponseBody body) throws IOException {
      return body.string();
   }
}
