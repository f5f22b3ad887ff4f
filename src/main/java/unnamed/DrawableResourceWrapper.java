/*
 * Adapts a Drawable to the recyclable-resource interface by reporting its runtime class and an
 * estimated byte size; wrap returns null for null input, and recycle does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResourceWrapper extends BaseResourceWrapper<Drawable> {
	public static RecyclableResource<Drawable> wrap(Drawable toWrap) {
		if (toWrap != null) {
			return new DrawableResourceWrapper(toWrap);
		} else {
			return null;
		}
	}

	public DrawableResourceWrapper(Drawable drawable) {
		super(drawable);
	}

	@Override
	public Class<Drawable> getResourceClass() {
		return (Class<Drawable>) drawable.getClass();
	}

	@Override
	public int getSize() {
		// Four bytes per pixel of the intrinsic size, never less than 1.
		return Math.max(
			1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4
		);
	}

	@Override
	public void recycle() {
		// Do nothing.
	}

}
