/*
 * Abstract base that makes a Drawable also follow the Animatable start, stop and running contract.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable implements Animatable {
}
