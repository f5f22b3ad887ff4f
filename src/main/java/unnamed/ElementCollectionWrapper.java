/*
 * Serializer base for element collections that adapts the untyped collection hooks of its
 * superclass to java.util.Collection. Each Object overload casts to Collection and delegates to
 * the typed overload, which null-checks the receiver and returns its iterator or size.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class ElementCollectionWrapper extends CollectionSerializerBase {
   public ElementCollectionWrapper(KSerializer element) {
      super(element, null);
      Intrinsics.checkNotNullParameter(element, "element");
   }

   @Override
   public Iterator collectionIterator(Object collection) {
      // An argument that is not a Collection fails here with ClassCastException.
      return this.collectionIterator((Collection)collection);
   }

   @Override
   public int collectionSize(Object collection) {
      return this.collectionSize((Collection)collection);
   }

   public Iterator collectionIterator(Collection $this$collectionIterator) {
      Intrinsics.checkNotNullParameter($this$collectionIterator, "<this>");
      return $this$collectionIterator.iterator();
   }

   public int collectionSize(Collection $this$collectionSize) {
      Intrinsics.checkNotNullParameter($this$collectionSize, "<this>");
      return $this$collectionSize.size();
   }
}
