package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

/**
 * {@link Property} for a {@link ViewGroup} that applies one alpha value to all of its direct
 * children. The last value set is kept in a tag on the ViewGroup and defaults to 1.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

  /**
   * The shared instance is stateless, so it can be used for any number of animators and
   * ViewGroups.
   */
  public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
      new ChildrenAlphaProperty("childrenAlpha");

  public ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public Float get(ViewGroup object) {
    Float val = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
    return val != null ? val : 1.0f;
  }

  @Override
  public void set(ViewGroup object, Float value) {
    // Unboxing here means a null value throws NullPointerException before the tag is written.
    float alpha = value;
    // The tag is written even when there are no children; children added later keep their own
    // alpha.
    object.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
    for (int i = 0, count = object.getChildCount(); i < count; i++) {
      object.getChildAt(i).setAlpha(alpha);
    }
  }
}
