/*
 * Builds a property reference with no bound receiver, either from a declaration or from an owner
 * class and flags.
 */
package unnamed;

public class PropertyReferenceImpl extends PropertyReference {
   public PropertyReferenceImpl(PropertyDeclaration delegate, String name, String signature) {
      // The flags value is 1 unless the declaration is a MutablePropertyDeclaration, in which case
      // it is 0.
      super(
            CallableReference.NO_RECEIVER,
            ((ClassReference) delegate).getJClass(),
            name,
            signature,
            !(delegate instanceof MutablePropertyDeclaration) ? 1 : 0
      );
   }

   public PropertyReferenceImpl(Class owner, String name, String signature, int flags) {
      super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      getGetter();
      throw null;
   }
}
