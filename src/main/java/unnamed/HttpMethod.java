/*
 * Wraps an HTTP method name as a value object, with seven shared constants and ALL, a list of them
 * in declaration order. Equality and hash code depend only on the name string, so new
 * HttpMethod("GET") equals GET. Companion offers getters for four of the constants.
 */
package unnamed;

import java.util.List;

public final class HttpMethod {
   public static final HttpMethod.Companion Companion = new HttpMethod.Companion((DefaultConstructorMarker)null);
   public static final HttpMethod GET;
   public static final HttpMethod POST;
   public static final HttpMethod PUT;
   public static final HttpMethod PATCH;
   public static final HttpMethod DELETE;
   public static final HttpMethod HEAD;
   public static final HttpMethod OPTIONS;
   public static final List ALL;
   public final String value;

   public HttpMethod(String value) {
      // A null name is rejected here, so value is never null and hashCode and equals can use it
      // directly.
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   public int hashCode() {
      return this.value.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Null or any other type compares unequal, and names compare case-sensitively, so "get"
         // differs from GET.
         return !(other instanceof HttpMethod) ? false : Intrinsics.areEqual(this.value, ((HttpMethod)other).value);
      }
   }

   public String toString() {
      return "HttpMethod(value=" + this.value + ')';
   }

   static {
      GET = new HttpMethod("GET");
      POST = new HttpMethod("POST");
      PUT = new HttpMethod("PUT");
      PATCH = new HttpMethod("PATCH");
      DELETE = new HttpMethod("DELETE");
      HEAD = new HttpMethod("HEAD");
      OPTIONS = new HttpMethod("OPTIONS");
      // ALL lists the seven constants in the same order as the lines above, starting with GET and
      // ending with OPTIONS.
      ALL = CollectionsKt.listOf(new HttpMethod[]{GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS});
   }

   public static final class Companion {
      public final HttpMethod getGet() {
         return HttpMethod.GET;
      }

      public final HttpMethod getPost() {
         return HttpMethod.POST;
      }

      public final HttpMethod getPut() {
         return HttpMethod.PUT;
      }

      public final HttpMethod getHead() {
         return HttpMethod.HEAD;
      }

      public Companion() {
      }

      /**
       * The marker argument is ignored; this only delegates to the no-argument constructor.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
