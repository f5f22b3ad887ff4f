/*
 * Boxed wrapper for an unsigned 64-bit value kept in a signed long. Static helpers act on the raw
 * long, and the instance methods delegate to them. Comparison and text go through d87, while
 * equality and hashing use the raw bits.
 */
package unnamed;

public final class ULong implements Comparable {
   public static final Companion Companion = new Companion(null);
   public final long data;

   public ULong(long data) {
      this.data = data;
   }

   public static final ULong box_impl(long value) {
      return new ULong(value);
   }

   /**
    * The raw long is the representation, so construction returns it unchanged.
    */
   public static long constructor_impl(long value) {
      return value;
   }

   /**
    * Equal only to another ULong with identical bits; a plain Long never matches.
    */
   public static boolean equals_impl(long value, Object other) {
      if (!(other instanceof ULong)) {
         return false;
      }
      return value == ((ULong) other).unbox_impl();
   }

   public static int hashCode_impl(long value) {
      return Long.hashCode(value);
   }

   public static String toString_impl(long value) {
      return d87.ulongToString(value);
   }

   @Override
   public int compareTo(Object other) {
      // The cast throws ClassCastException when other is not a ULong.
      long otherValue = ((ULong) other).unbox_impl();
      return d87.ulongCompare(unbox_impl(), otherValue);
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.data, other);
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.data);
   }

   @Override
   public String toString() {
      return toString_impl(this.data);
   }

   public final long unbox_impl() {
      return this.data;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
