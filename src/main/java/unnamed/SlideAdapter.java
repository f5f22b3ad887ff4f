/*
 * RecyclerView adapter for an image slider that can wrap around. In loop mode it adds one extra
 * item at each end: the first shows the last user slide and the last shows the first, so each end
 * repeats the slide from the opposite end. Middle positions shift down by one. SlideSource
 * supplies the count and binds each ImageSlideViewHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class SlideAdapter extends RecyclerView.Adapter {
  public SlideSource slideSource;
  public ViewGroup.LayoutParams itemLayoutParams;
  public boolean loop;
  public View.OnTouchListener touchListener;

  public void setLoop(boolean loop) {
    this.loop = loop;
  }

  public SlidePositionProvider slidePositions;

  public SlideAdapter(SlideSource slideSource, boolean loop,
      ViewGroup.LayoutParams itemLayoutParams, View.OnTouchListener touchListener,
      SlidePositionProvider slidePositions) {
    this.slideSource = slideSource;
    this.itemLayoutParams = itemLayoutParams;
    this.loop = loop;
    this.touchListener = touchListener;
    this.slidePositions = slidePositions;

  }

  public void setOnSlideClickListener(OnSlideClickListener listener) {
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder ret = null;
    View root;
    // Only the IMAGE view type gets a holder. Its view is an ImageView that uses the shared layout
    // params and is center-cropped.
    if (viewType == SlideViewType.IMAGE.getValue()) {
      ImageView img = new ImageView(parent.getContext());
      img.setLayoutParams(itemLayoutParams);
      img.setAdjustViewBounds(true);
      img.setScaleType(ImageView.ScaleType.CENTER_CROP);
      root = img;
      ret = new ImageSlideViewHolder(root);
    }
    return ret;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (!loop) {
      // The holder must be an ImageSlideViewHolder, as created in onCreateViewHolder.
      slideSource.onBindImageSlide(position, (ImageSlideViewHolder) holder);
    } else {
      // Example with 3 user slides: getItemCount is 5. Position 0 binds
      // getLastUserSlidePosition(), position 4 binds getFirstUserSlidePosition(), and positions 1
      // to 3 bind slides 0 to 2.
      if (position == 0) {
        slideSource.onBindImageSlide(this.slidePositions.getLastUserSlidePosition(),
            (ImageSlideViewHolder) holder);
      } else if (position == getItemCount() - 1) {
        slideSource.onBindImageSlide(this.slidePositions.getFirstUserSlidePosition(),
            (ImageSlideViewHolder) holder);
      } else {
        slideSource.onBindImageSlide(position - 1, (ImageSlideViewHolder) holder);
      }
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        SlideAdapter.slideClickListenerOf(SlideAdapter.this);
      }
    });
    // The same touch listener is attached to every item view.
    holder.itemView.setOnTouchListener(this.touchListener);
  }

  @Override
  public int getItemCount() {
    // Reads loop on every call, so setLoop changes the count from the next call on.
    if (loop) {
      return slideSource.getItemCount() + 2;
    } else {
      return slideSource.getItemCount();
    }
  }

  // No slide click listener is stored, so there is none to return.
  public static OnSlideClickListener slideClickListenerOf(SlideAdapter adapter) {
    return null;
  }
}
