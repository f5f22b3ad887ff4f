/*
 * Shows a member's point summary and a list of info entries, each with an HTML description. On
 * each resume or start the fragment asks its presenter for info. The presenter answers through
 * onGetInfo, which fills the member header and then either hides the info area or builds an
 * InfoAdapter. The adapter tracks which row is activated and calls back on click or focus, so the
 * description panel shows that row's text. The binding is inflated once and kept, and onGetInfo
 * needs it to exist; a failed response opens a dialog whose close action switches the parent
 * settings screen to menu "0".
 */
package unnamed

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.network.impl.GeneralRepositoryImpl
import vn.brivinia.mytvb2c.views.support.mvp.VNPhonePlusPresenter

class InfoFragment : PresenterFragment<InfoPresenter>(), InfoView {
    companion object {
        // Clicks the first item so that it becomes the selected one
        private fun InfoFragment.scrollToFirstItem() {
            // findViewHolderForAdapterPosition returns null until the list has laid out row 0, so
            // a call made before layout clicks nothing.
            binding.rvInfo.findViewHolderForAdapterPosition(0)?.itemView?.performClick() ?: return
        }
    }
    
    private var _binding: VPointBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView sets _binding.
     */
    private val binding get() = checkNotNull(_binding)
    
    /**
     * Each row's click and focus handlers report that row's JsonObject; clicks also move the
     * activated highlight from the previous row to the clicked one.
     */
    inner class InfoAdapter(
        private val data: JsonArray,
        private val clickListener: (item: JsonObject) -> Unit,
        private val focusListener: (item: JsonObject) -> Unit
    ) : RecyclerView.Adapter<InfoAdapter.InfoViewHolder>() {
        
        inner class InfoViewHolder(val binding: VPointItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: JsonObject) {
                binding.tvName.text = item.getString("name")
                
                // Rows are recycled, so the activated state is set again on every bind from
                // selectedPosition rather than kept on the view.
                itemView.isActivated = absoluteAdapterPosition == selectedPosition
                itemView.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) focusListener(item)
                }
                itemView.setOnClickListener {
                    binding.root.isActivated = true
                    selectedPosition = absoluteAdapterPosition
                    
                    // Example: with row 0 selected, clicking row 2 rebinds row 0, which is now not
                    // activated because selectedPosition is 2, stores 2 as previous, then rebinds
                    // row 2 as activated.
                    if (previousPosition == -1) {
                        previousPosition = selectedPosition
                    } else {
                        notifyItemChanged(previousPosition)
                        previousPosition = selectedPosition
                    }
                    notifyItemChanged(selectedPosition)
                    
                    clickListener(item)
                }
            }
        }
        
        // Both start at 0, so row 0 is drawn as activated before any click.
        var selectedPosition = 0
        var previousPosition = 0
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder =
            InfoViewHolder(VPointItemBinding.inflate(LayoutInflater.from(requireContext()), parent, false))
        
        override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
            holder.bind(data[position].asJsonObject)
        }
        
        override fun getItemCount(): Int = data.size()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with the shared compositeDisposable; the instance is not stored in a field here.
        VNPhonePlusPresenter(this, GeneralRepositoryImpl(), compositeDisposable)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives view destruction, so a recreated view reuses the same inflated
        // layout and the movement method is set only once.
        if (_binding == null) {
            _binding = VPointBinding.inflate(inflater, container, false)
            // Lets the description text view scroll its own content.
            binding.tvDescription.movementMethod = ScrollingMovementMethod()
        }
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.tvAdvise.text = getString(R.string.text_vnphoneplus_advise_and_assist).toHtml()
    }
    
    override fun onResumeOrStart() {
        super.onResumeOrStart()
        // Refetches on every resume or start, so the header and list are rebuilt each time.
        presenter.getInfo()
    }
    
    override fun onGetInfo(code: Int, message: String, response: JsonObject?) {
        // Success needs both an accepted response code and a Status of 200 inside the vpoint
        // object; anything else takes the error dialog path.
        if (code.isResponseCodeSuccess() && response?.getJsonObj("vpoint")?.getInt("Status") == 200) {
            response.getJsonObj("vpoint")?.let { item ->
                binding.layoutMember.visibility = View.VISIBLE
                
                binding.tvMember.text = getString(R.string.text_vnphoneplus_member).format(item.getString("phone") ?: "")
                binding.tvPoint.text = item.getString("SO_DIEM") ?: ""
                binding.tvRank.text = item.getString("HANG_HOI_VIEN") ?: ""
                Glide.with(this).load(item.getString("icon") ?: "").into(binding.ivIcon)
            }
            
            
            val data = response.getJsonArr("info")
            
            // With no entries the info panel is removed and group_image is pinned to the end of
            // layoutMember, so the header spans the freed width.
            if (data.size() == 0) {
                binding.containerInfo.visibility = View.GONE
                
                ConstraintSet().apply {
                    clone(binding.layoutMember)
                    connect(R.id.group_image, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    applyTo(binding.layoutMember)
                }
            } else {
                binding.rvInfo.setHasFixedSize(true)
                binding.rvInfo.adapter = InfoAdapter(
                    data,
                    {
                        binding.tvDescription.text = it.getString("description").toHtml()
                    },
                    {
                        binding.tvDescription.text = it.getString("description").toHtml()
                    }
                )
                
                binding.tvDescription.text = data[0].asJsonObject.getString("description").toHtml()
                
                // Posted so the click runs after the RecyclerView lays out its first row; the
                // click then shows row 0's description again and rebinds row 0.
                mHandler.post { scrollToFirstItem() }
            }
        } else {
            this.showMessage(
                message,
                getString(R.string.action_close),
                object : ErrorDialogFragment2.Callback {
                    override fun onCallback() {
                        ((parentFragment as? SettingAppFragment) ?: return).activeMenuById("0")
                    }
                }
            )
        }
    }
}
