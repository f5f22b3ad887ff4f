/*
 * Holds one step entry: its id, two icon resources, a title, the fragment and tag it shows, active
 * and enabled states and a parent id. Every constructor chains down to the nine-argument one,
 * which rejects a null title, fragment or tag. Shorter forms fix enable to true and, when parentId
 * is left out, set it to -1. Only the active and enabled states have setters.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StepItem {
   /**
    * Not final, yet no setter here changes it; only direct field writes can.
    */
   public Fragment fragment;
   public String fragmentTag;
   public final int iconStepActive;
   public final int iconStepInActive;
   public final int id;
   public final String title;
   public boolean active;
   public boolean enable;
   public int parentId;

   public StepItem(int id, int iconStepActive, int iconStepInActive, String title, Fragment fragment, String fragmentTag, boolean active, boolean enable, int parentId) {
      // These Kotlin checks throw on null. Each constructor path ends here, so the three checks
      // hold for all of them.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
      this.id = id;
      this.iconStepActive = iconStepActive;
      this.iconStepInActive = iconStepInActive;
      this.title = title;
      this.fragment = fragment;
      this.fragmentTag = fragmentTag;
      this.active = active;
      this.enable = enable;
      this.parentId = parentId;
   }

   // parentId falls back to -1 when its bit is set in the defaults mask
   public StepItem(int id, int iconStepActive, int iconStepInActive, String title, Fragment fragment, String fragmentTag, boolean active, int parentId, int defaultsMask, DefaultConstructorMarker marker) {
      // Example: mask 128 with parentId 5 gives -1, and mask 0 keeps 5. Other bits of the mask are
      // ignored, and enable becomes true through the next constructor.
      this(id, iconStepActive, iconStepInActive, title, fragment, fragmentTag, active, (defaultsMask & 128) != 0 ? -1 : parentId);
   }

   public StepItem(int id, int iconStepActive, int iconStepInActive, String title, Fragment fragment, String fragmentTag, boolean active, int parentId) {
      // enable is fixed to true here and in every constructor that delegates to this one.
      this(id, iconStepActive, iconStepInActive, title, fragment, fragmentTag, active, true, parentId);
   }

   // Without a parentId the step is a top-level one (-1), enabled.
   public StepItem(int id, int iconStepActive, int iconStepInActive, String title, Fragment fragment, String fragmentTag, boolean active) {
      // Goes through the eight-argument constructor, so enable is also true.
      this(id, iconStepActive, iconStepInActive, title, fragment, fragmentTag, active, -1);
   }

   public final Fragment getFragment() {
      return this.fragment;
   }

   public final String getFragmentTag() {
      return this.fragmentTag;
   }

   public final int getIconStepActive() {
      return this.iconStepActive;
   }

   public final int getIconStepInActive() {
      return this.iconStepInActive;
   }

   public final int getId() {
      return this.id;
   }

   public final int getParentId() {
      return this.parentId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean isActive() {
      return this.active;
   }

   public final boolean isEnable() {
      return this.enable;
   }

   public final void setActive(boolean active) {
      this.active = active;
   }

   public final void setEnable(boolean enable) {
      this.enable = enable;
   }
}
