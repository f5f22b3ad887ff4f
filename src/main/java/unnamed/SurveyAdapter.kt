/*
 * Turns a list of SurveyModel into rows bound through SurveyItemBinding; each row is bound at once
 * and passes its click to onSurveyClick.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.SurveyModel

/**
 * SurveyFragment's survey list: a row (banner and name, SurveyItemBinding) per survey; a click
 * hands the row's survey to onSurveyClick. Keeps its own copy of the list; updateData replaces it.
 */
class SurveyAdapter(
    private val context: Context,
    surveys: List<SurveyModel>,
    private val onSurveyClick: (SurveyModel) -> Unit
) : RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder>() {

    /**
     * Copied, so later changes to the caller's list show only after updateData.
     */
    private val surveys = ArrayList(surveys)

    class SurveyViewHolder(val binding: SurveyItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_survey, parent, false)
        // The row is inflated by hand and wrapped with the binding's constructor rather than
        // DataBindingUtil.inflate.
        return SurveyViewHolder(SurveyItemBinding(DataBindingUtil.getDefaultComponent(), view))
    }

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        val survey = surveys[position]
        holder.binding.setModel(survey)
        // Binding now, rather than on the next frame, keeps a recycled row from briefly showing
        // the previous survey.
        holder.binding.executePendingBindings()
        holder.binding.getRoot().setOnClickListener { onSurveyClick(survey) }
    }

    override fun getItemCount(): Int = surveys.size

    fun updateData(list: List<SurveyModel>) {
        surveys.clear()
        surveys.addAll(list)
        // With no diff, every row is rebound after a replace.
        notifyDataSetChanged()
    }
}
