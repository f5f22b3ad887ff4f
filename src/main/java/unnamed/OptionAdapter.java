/*
 * Shows survey answer options in a RecyclerView as radio rows when the question type is "1" and as
 * checkbox rows otherwise. The adapter keeps its own list of option models, and each model's
 * selected flag is the only selection state. A tap only reports the model and its bound position
 * to onOptionListener. The owner then calls onSelectOption to change the flags, and that method
 * triggers the redraw. getOptionsSelected and getCountOptionsSelected read the same flags back.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.brivinia.mytvb2c.model.OptionSurveyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OptionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public String typeQuestion;
    /**
     * A private copy of the caller's list, but the model objects are shared, so selection flags
     * set here are visible to anyone holding the same models.
     */
    public List<OptionSurveyModel> options;
    /**
     * Called with the tapped model and its position; the adapter changes no selection state by
     * itself on a click.
     */
    public final Function2<? super OptionSurveyModel, ? super Integer, Unit> onOptionListener;

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionSurveyItemBinding binding;

        public OptionViewHolder(OptionSurveyItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * The position was captured when the row was bound, so it is the index the row had at its
         * last bind.
         */
        public static final void onOptionClick(OptionAdapter optionAdapter, OptionSurveyModel optionSurveyModel, int i, View view) {
            Intrinsics.checkNotNullParameter(optionAdapter, "this$0");
            Intrinsics.checkNotNullParameter(optionSurveyModel, "$item");
            optionAdapter.onOptionListener.invoke(optionSurveyModel, Integer.valueOf(i));
        }

        /**
         * Checkbox mode, where 0 is VISIBLE and 8 is GONE: a selected row shows the checked image
         * and overlay and hides the unchecked box. All radio views are hidden, and the plain label
         * is always shown instead of the free-text layout.
         */
        public final void bindMultipleChoice(OptionSurveyModel optionSurveyModel) {
            this.binding.imgCheckSelected.setVisibility(optionSurveyModel.isSelected() ? 0 : 8);
            this.binding.viewCheckSelected.setVisibility(optionSurveyModel.isSelected() ? 0 : 8);
            this.binding.imgCheck.setVisibility(optionSurveyModel.isSelected() ? 8 : 0);
            this.binding.imgRadioSelected.setVisibility(8);
            this.binding.viewRadioSelected.setVisibility(8);
            this.binding.imgRadio.setVisibility(8);
            this.binding.txtOption.setVisibility(0);
            this.binding.layoutOptionOther.setVisibility(8);
        }

        /**
         * Radio mode; the selected row takes focus so focus rests on the current answer.
         */
        public final void bindSingleChoice(OptionSurveyModel optionSurveyModel) {
            if (optionSurveyModel.isSelected()) {
                this.binding.getRoot().requestFocus();
            }
            this.binding.imgRadio.setVisibility(optionSurveyModel.isSelected() ? 8 : 0);
            // choice type "2" shows a free-text answer instead of the plain label
            if (Intrinsics.areEqual(optionSurveyModel.getChoiceType(), "2")) {
                this.binding.txtOption.setVisibility(8);
                this.binding.layoutOptionOther.setVisibility(0);
                // A selected free-text option shows the answer the user typed; an unselected one
                // shows the choice text.
                this.binding.txtOptionOther.setText(optionSurveyModel.isSelected() ? optionSurveyModel.getAnswerOther() : optionSurveyModel.getChoiceText());
            } else {
                this.binding.txtOption.setVisibility(0);
                this.binding.layoutOptionOther.setVisibility(8);
            }
            this.binding.imgRadioSelected.setVisibility(optionSurveyModel.isSelected() ? 0 : 8);
            this.binding.viewRadioSelected.setVisibility(optionSurveyModel.isSelected() ? 0 : 8);
            this.binding.imgCheckSelected.setVisibility(8);
            this.binding.viewCheckSelected.setVisibility(8);
            this.binding.imgCheck.setVisibility(8);
        }

        /**
         * Binds the model into the layout, wires the click, then picks radio or checkbox mode from
         * the question type as it is at bind time, so updateData can switch the mode for every
         * row.
         */
        public final void bind(OptionSurveyModel optionSurveyModel, int i) {
            Intrinsics.checkNotNullParameter(optionSurveyModel, "item");
            this.binding.setModel(optionSurveyModel);
            View root = this.binding.getRoot();
            root.setOnClickListener(view -> onOptionClick(OptionAdapter.this, optionSurveyModel, i, view));
            // question type "1" allows only one selected option
            String qType = OptionAdapter.this.getTypeQuestion();
            if (Intrinsics.areEqual(qType, "1")) {
                bindSingleChoice(optionSurveyModel);
            } else {
                bindMultipleChoice(optionSurveyModel);
            }
        }
    }

    public OptionAdapter(Context context, List<OptionSurveyModel> list, String typeQuestion, Function2<? super OptionSurveyModel, ? super Integer, Unit> onOptionListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(typeQuestion, "typeQuestion");
        Intrinsics.checkNotNullParameter(onOptionListener, "onOptionListener");
        this.context = context;
        this.typeQuestion = typeQuestion;
        this.onOptionListener = onOptionListener;
        // Copying means later clear and addAll calls in updateData never touch the caller's list.
        ArrayList arrayList = new ArrayList();
        this.options = arrayList;
        arrayList.addAll(list);
    }

    /**
     * Counts options whose flag is set, walking the whole list; an empty list gives 0.
     */
    public final int getCountOptionsSelected() {
        int i = 0;
        for (OptionSurveyModel optionSurveyModel : this.options) {
            if (optionSurveyModel.isSelected()) {
                i++;
            }
        }
        return i;
    }

    public final String getTypeQuestion() {
        return this.typeQuestion;
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    /**
     * Each position becomes its own view type, so a row's holder is never reused for another
     * position; onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Returns a new list each call, in adapter order.
     */
    public final List<OptionSurveyModel> getOptionsSelected() {
        Iterable<OptionSurveyModel> iterable = this.options;
        ArrayList arrayList = new ArrayList();
        for (OptionSurveyModel optionSurveyModel : iterable) {
            if (optionSurveyModel.isSelected()) {
                arrayList.add(optionSurveyModel);
            }
        }
        return arrayList;
    }

    /**
     * For type "1" the index is ignored: every option whose id equals the given id is selected and
     * all others are cleared. For example, with A selected and C's id given, A and B become
     * unselected and C becomes selected. In other modes the id is ignored and the option at the
     * index is toggled, so the index must be in range.
     */
    public final void onSelectOption(String id, int i) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (Intrinsics.areEqual(this.typeQuestion, "1")) {
            for (OptionSurveyModel optionSurveyModel : this.options) {
                optionSurveyModel.setSelected(Intrinsics.areEqual(optionSurveyModel.getQuestionChoiceId(), id));
            }
            // Several rows can change at once in radio mode, so the whole list is redrawn.
            notifyDataSetChanged();
            return;
        }
        OptionSurveyModel selectedOption = this.options.get(i);
        boolean selected = false;
        if (!this.options.get(i).isSelected()) {
            selected = true;
        }
        selectedOption.setSelected(selected);
        notifyItemChanged(i);
    }

    /**
     * Replaces the contents and question type in place, keeping the same list object, then redraws
     * every row.
     */
    public final void updateData(List<OptionSurveyModel> list, String typeQuestion) {
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(typeQuestion, "typeQuestion");
        this.typeQuestion = typeQuestion;
        this.options.clear();
        this.options.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only OptionViewHolder.
        onBindViewHolder((OptionViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(OptionViewHolder optionViewHolder, int i) {
        Intrinsics.checkNotNullParameter(optionViewHolder, "holder");
        optionViewHolder.bind(this.options.get(i), i);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Not attached to the parent here; RecyclerView attaches the row itself.
        OptionSurveyItemBinding binding = OptionSurveyItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new OptionViewHolder(binding);
    }
}
