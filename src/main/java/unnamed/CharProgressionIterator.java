/*
 * Yields chars from first toward last in increments of step, ascending when step is positive and
 * descending otherwise, with last as the final value yielded.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CharProgressionIterator extends CharIterator {
   public final int step;
   public final int last;
   public boolean hasRemaining;
   public int next;

   public CharProgressionIterator(char first, char last, int step) {
      this.step = step;
      this.last = last;
      boolean hasElements;
      if (step > 0) {
         hasElements = Intrinsics.compare(first, last) <= 0;
      } else {
         hasElements = Intrinsics.compare(first, last) >= 0;
      }

      this.hasRemaining = hasElements;
      // For an empty range, next is set to last, so nextChar matches last, finds hasRemaining
      // false and throws.
      this.next = this.hasRemaining ? first : last;
   }

   @Override
   public boolean hasNext() {
      return this.hasRemaining;
   }

   @Override
   public char nextChar() {
      int value = this.next;
      // For example, with 'a' to 'c' and step 1, the calls return 'a' and 'b' by stepping, then
      // return 'c' and clear hasRemaining.
      if (value == this.last) {
         if (!this.hasRemaining) {
            throw new NoSuchElementException();
         }

         this.hasRemaining = false;
      } else {
         this.next += this.step;
      }

      return (char)value;
   }
}
