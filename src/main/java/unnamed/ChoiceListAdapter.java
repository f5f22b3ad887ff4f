/*
 * Shows a voting question's choices in a RecyclerView. Submitted lists are diffed on a background
 * thread, and each row is built as a text row or an image row according to the numeric question
 * type. Callers feed data through updateData, which sets the type before calling submitList, and
 * read the answer back through checkSelected and getOptionsSelected. Both holder kinds share the
 * adapter's context, listener and selectedPosition. Clicks go to onOptionListener with the choice
 * and its bind-time position, and the adapter itself never changes a choice's selected flag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.VotingModel;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the choices of a voting question; the question type selects the item layout.
 */
public final class ChoiceListAdapter extends ListAdapter<VotingModel.Choice, RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion(null);

    /**
     * Row that takes focus while no choice is selected. It starts at 0 and changes only through
     * onSelectOption, which does not rebind, so a new value applies from the next bind.
     */
    public int selectedPosition;
    public final Context context;
    /**
     * Numeric string, parsed on every getItemViewType call: "0" gives text rows and "1" gives
     * image rows. Replaced by updateData.
     */
    public String typeQuestion;

    /**
     * Receives the choice and its position on each row click; the constructor rejects null.
     */
    public final FocusChangeCallback onOptionListener;

    public ChoiceListAdapter(Context context, String typeQuestion, final FocusChangeCallback onOptionListener) {
        // Each adapter gets its own single-thread executor, so list diffs run one at a time off
        // the main thread before ListAdapter applies the result.
        super(new AsyncDifferConfig.Builder<>(new ChoiceDiffCallback()).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(typeQuestion, "typeQuestion");
        Intrinsics.checkNotNullParameter(onOptionListener, "onOptionListener");
        this.context = context;
        this.typeQuestion = typeQuestion;
        this.onOptionListener = onOptionListener;
    }

    /**
     * Scans the current list for any selected choice and returns false for an empty list. Each
     * bind calls it, so binding a row costs a full scan of the list.
     */
    public final boolean checkSelected() {
        List<VotingModel.Choice> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        for (VotingModel.Choice it : currentList)
            if (it.isSelected()) return true;
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatch follows the holder's view type, which matches the layout built in
        // onCreateViewHolder; any type other than 0 or 1 binds nothing.
        switch (holder.getItemViewType()) {
            case 0:
                TextChoiceViewHolder textChoiceViewHolder = (TextChoiceViewHolder) holder;
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                textChoiceViewHolder.bind((VotingModel.Choice) item, position);
                break;
            case 1:
                ImageChoiceViewHolder imageChoiceViewHolder = (ImageChoiceViewHolder) holder;
                Object item2 = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item2, "getItem(position)");
                imageChoiceViewHolder.bind((VotingModel.Choice) item2, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the adapter's context rather than the parent view's context.
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                TextChoiceItemBinding textBinding = TextChoiceItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(textBinding, "inflate(inflater, parent, false)");
                viewHolder = new TextChoiceViewHolder(textBinding);
                break;
            case 1:
                ImageChoiceItemBinding imageBinding = ImageChoiceItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(imageBinding, "inflate(inflater, parent, false)");
                viewHolder = new ImageChoiceViewHolder(imageBinding);
                break;
        }
        // A viewType other than 0 or 1 leaves viewHolder null, so this check throws instead of
        // handing null to RecyclerView.
        Intrinsics.checkNotNull(viewHolder);
        return viewHolder;
    }

    public final void updateData(List<VotingModel.Choice> data, String typeQuestion) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(typeQuestion, "typeQuestion");
        // The type must change before submitList so that rows laid out for the new list already
        // get the new view type.
        this.typeQuestion = typeQuestion;
        submitList(data);
    }

    // every item uses the layout given by the question type
    @Override
    public int getItemViewType(int position) {
        // Integer.parseInt throws NumberFormatException if typeQuestion is not a number.
        return Integer.parseInt(typeQuestion);
    }

    /**
     * Returns the first selected choice in list order, or null when no choice is selected or the
     * list is empty.
     */
    public final VotingModel.Choice getOptionsSelected() {
        List<VotingModel.Choice> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");

        VotingModel.Choice result = null;
        for (VotingModel.Choice it : currentList) {
            if (it.isSelected()) {
                result = it;
                break;
            }
        }
        return result;
    }

    /**
     * Only records the position; nothing is rebound, so focus moves only when rows are next bound.
     */
    public final void onSelectOption(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void submitList(List<VotingModel.Choice> list) {
        // Copying hands the differ a list instance that later changes to the caller's list cannot
        // reach. It also makes resubmitting the same, changed list take effect, because
        // ListAdapter skips a submit whose list is the identical instance it already holds. Null
        // still clears the list.
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }

    public final class ImageChoiceViewHolder extends RecyclerView.ViewHolder {
        public final ImageChoiceItemBinding binding;

        public ImageChoiceViewHolder(ImageChoiceItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sets the model, picks the selected or plain background, and installs a focus listener
         * that recolors the text: activated color when focused and selected, black when focused
         * and not selected, white when unfocused.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        public final void bind(final VotingModel.Choice item, final int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setModel(item);
            this.binding.choiceText.setBackground(ContextCompat.getDrawable(context,
                    item.isSelected() ? R.drawable.background_option_image_voting_selected
                            : R.drawable.background_option_image_voting));
            this.binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    if (item.isSelected()) {
                        binding.choiceText.setTextColor(ContextCompat.getColor(context, R.color.color_item_activated));
                    } else {
                        binding.choiceText.setTextColor(ContextCompat.getColor(context, R.color.color_black));
                    }
                } else {
                    binding.choiceText.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                }
            });
            // Example: with three choices, none selected, and selectedPosition 1, only row 1
            // requests focus. Once choice 2 is selected, checkSelected returns true and only row 2
            // requests focus.
            if (!checkSelected() && position == selectedPosition) {
                this.binding.getRoot().requestFocus();
            }
            if (item.isSelected()) {
                this.binding.getRoot().requestFocus();
            }
            // Exceptions thrown while starting the circle-cropped image load are printed and
            // swallowed, so the click listener below is still attached.
            try {
                Glide.with(context).load(item.getChoiceImage()).circleCrop().into(this.binding.choiceImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The position is captured when the row is bound, not looked up at click time.
            this.binding.getRoot().setOnClickListener(v -> onOptionListener.invoke(item, position));
        }
    }

    public final class TextChoiceViewHolder extends RecyclerView.ViewHolder {
        public final TextChoiceItemBinding binding;


        public TextChoiceViewHolder(TextChoiceItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Same flow as the image holder, but selection is shown by swapping the left compound icon
         * rather than the background and text color.
         */
        public final void bind(final VotingModel.Choice item, final int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setModel(item);
            this.binding.choiceText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, item.isSelected() ? R.drawable.ic_vote_active : R.drawable.ic_vote), null, null, null);
            if (!checkSelected() && position == selectedPosition) {
                this.binding.getRoot().requestFocus();
            }
            if (item.isSelected()) {
                this.binding.getRoot().requestFocus();
            }
            this.binding.getRoot().setOnClickListener(v -> onOptionListener.invoke(item, position));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
