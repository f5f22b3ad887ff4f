/*
 * Single-method callback taking a FragmentManager and a Fragment, so a lambda fits it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentAttachListener {

  void onAttachFragment(FragmentManager fragmentManager, Fragment fragment);
}
