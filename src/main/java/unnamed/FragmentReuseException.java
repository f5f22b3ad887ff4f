/*
 * Fragment exception that keeps the previous ID in a field and puts both the fragment and that ID
 * into its message.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentReuseException extends FragmentException {
   public final String previousFragmentId;

   public FragmentReuseException(Fragment fragment, String previousFragmentId) {
      super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
      this.previousFragmentId = previousFragmentId;
   }
}
