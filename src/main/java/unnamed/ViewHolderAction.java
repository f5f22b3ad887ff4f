package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A callback that runs logic on one ViewHolder.
 */
public interface ViewHolderAction {
  /**
   * Run any logic required with the ViewHolder
   * @param viewHolder the ViewHolder
   */
  void run(RecyclerView.ViewHolder viewHolder);
}
