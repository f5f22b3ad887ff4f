/*
 * List extended with copying, item access, a List view and byte-string appends.
 */
package unnamed;

import java.util.List;

public interface ProtoList extends List {
   ProtoList mutableCopy();

   Object getItem(int i);

   List asList();

   void addByteString(ProtoByteString bytes);
}
