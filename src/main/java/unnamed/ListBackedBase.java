/*
 * Abstract list wrapper that only hands its backing list to the superclass.
 */
package unnamed;

import java.util.List;

public abstract class ListBackedBase extends ListWrapper {
   public ListBackedBase(List back) {
      super(back);
   }
}
