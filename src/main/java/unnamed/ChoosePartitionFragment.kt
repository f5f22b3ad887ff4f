/*
 * Shows a dialog where the user picks one partition (episode) of a content item from a grid. A
 * second grid of partition groups lets the user jump through the list, and a button flips the list
 * between its given order and reversed order. newInstance packs the content detail, partition list
 * and current partition into arguments. onViewCreated reads them, fills the header, builds the
 * group grid and the partition grid, and scrolls to the current partition. The sort state lives in
 * the shared AppConfig.isOldest, which both the sort button and the group-click callback read, so
 * the partition grid's order and the group-to-position mapping always match. Picking a released
 * partition logs the choice, passes it to the listener and closes the dialog.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.intuit.sdp.R

import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.toIntSafety
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.ContentDetailModel
import vn.brivinia.mytvb2c.model.ContentPartitionModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.os.bundleOf

class ChoosePartitionFragment : BaseDialogFragment5() {

    /**
     * Set in onCreateView, so it is only valid from then until the view is destroyed.
     */
    lateinit var binding: FragmentChoosePartitionBinding
    /**
     * Replaced with a new adapter every time the list order changes.
     */
    lateinit var partitionAdapter: PartitionAdapter

    /**
     * Called with the chosen partition just before dismiss, and only when that partition's
     * seriesStatus is 1.
     */
    private var listener: ((ContentPartitionModel) -> Unit)? = null
    fun setListener(listener: ((ContentPartitionModel) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Filled by bindContentDetail before any adapter is built, because the partition click handler
     * copies these IDs into the behaviour log item.
     */
    var contentId = ""
    var typeId = ""
    /**
     * episodeLabel and totalEpisodes come from splitting detail.totalEpisode on "/". Only
     * totalEpisodes is passed on, as the group adapter's totalEpisode.
     */
    var episodeLabel = ""
    var totalEpisodes = ""


    override fun getLogBHScreen() = LogScreen.PLAYER_CHOOSE_PARTITION

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChoosePartitionBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a content detail argument the method returns early, and none of the views get
        // bound.
        val contentModel = getParcelableByKey<ContentDetailModel>("content_detail") ?: return
        val contentFilter = contentModel.contentFilter
        Log.d("zzz", "onViewCreated: "+ contentFilter + " + "+ contentModel.isLike)
        // The sort flag is reset here from AppConfig.contentFilter every time the dialog opens, so
        // a toggle made in an earlier dialog does not carry over. The local contentFilter is only
        // logged.
        if (AppConfig.contentFilter == 1) {
            AppConfig.isOldest = 1
            Log.d("zzz", "onViewCreated: goinit")
        } else {
            AppConfig.isOldest = 0
        }
        val partitionList = getParcelableArrayListByKey<ContentPartitionModel>("content_partition_list")
        // This is a reversed copy, used when isOldest is 0. partitionList3ghsd is the same list
        // object, not another copy.
        var partitionList2ajshdg = partitionList.reversed().toMutableList() as ArrayList<ContentPartitionModel>
        var partitionList3ghsd = partitionList2ajshdg

        binding.rvPartition.setVerticalSpacing(resources.getDimension(R.dimen._6sdp).toInt())

        // The first pass always builds both grids from the list in its given order, and the header
        // must be bound before this because it fills contentId and typeId.
        bindContentDetail(contentModel)
        setupGroupPartition(partitionList)
        setupPartitionAdapter(partitionList, contentModel.detail.contentHorPosterUrl)
        scrollToCurrentPartition(partitionList)

        // When isOldest is 0, the partition grid is rebuilt from the reversed list and the current
        // partition is looked up again, because its position differs in that order.
        if (AppConfig.isOldest == 1){
            binding.btnSort.setText("Cũ nhất")
        } else{

            setupGroupPartition(partitionList)
            setupPartitionAdapter(partitionList3ghsd, contentModel.detail.contentHorPosterUrl)
            scrollToCurrentPartition(partitionList3ghsd)
            binding.btnSort.setText("Mới nhất")
        }

        // Each click flips the global flag and rebuilds both grids. The group grid always gets the
        // given-order list, because setupGroupPartition makes its own reversed copy and picks the
        // list by flag at click time.
        binding.btnSort.setOnClickListener {
            if (AppConfig.isOldest == 1){
                AppConfig.isOldest = 0
                setupGroupPartition(partitionList)
                setupPartitionAdapter(partitionList3ghsd, contentModel.detail.contentHorPosterUrl)
                scrollToCurrentPartition(partitionList3ghsd)
                binding.btnSort.setText("Mới nhất")

            }else{
                AppConfig.isOldest = 1
                setupGroupPartition(partitionList)
                setupPartitionAdapter(partitionList, contentModel.detail.contentHorPosterUrl)
                scrollToCurrentPartition(partitionList)
                binding.btnSort.setText("Cũ nhất")

            }



        }

        setupFocusDirectionListener()
    }

    private fun bindContentDetail(contentModel: ContentDetailModel) {
        contentId = contentModel.detail.contentId
        typeId = contentModel.detail.typeId
        binding.tvContentName.text = contentModel.detail.contentName
        // partitionModelList being null counts as zero partitions.
        bindContentInfo(contentModel.detail, contentModel.partitionModelList?.size ?: 0)


    }

    /**
     * The input is in seconds and minutes are not zero-padded. For example, 5430 becomes h=1 and
     * m=90%60=30, giving "1h30", while 3660 gives "1h1".
     */
    private fun formatDuration(duration: Int): String {
        val h = duration / 3600
        val m = (duration / 60 % 60)
        return "${h}h${m}"
    }


    private fun bindContentInfo(
        detail: ContentDetailModel.Detail,
        partitionSize: Int
    ) {
        Log.d("zzz", "loadInfoContent: "+ detail)

        // For example, "12/24" gives episodeLabel "24" and totalEpisodes "12". Any string without
        // exactly one "/" is used whole for both.
        if (detail.totalEpisode.split("/").size == 2) {
            episodeLabel = detail.totalEpisode.split("/")[1]
            Log.d("zzz", "loadInfoContent: "+ episodeLabel)
            totalEpisodes= detail.totalEpisode.split("/")[0]
        }
        else {
            episodeLabel = detail.totalEpisode
            Log.d("zzz", "loadInfoContentada: "+ episodeLabel)
            totalEpisodes= detail.totalEpisode
        }




        if (detail.year.isNullOrEmpty()) {
            binding.tvYear.visibility = View.GONE
        } else {
            binding.tvYear.visibility = View.VISIBLE
            binding.tvYear.text = detail.year
        }
        if (detail.contentCountry.isNullOrEmpty()) {
            binding.tvCountry.visibility = View.GONE
        } else {
            binding.tvCountry.visibility = View.VISIBLE
            binding.tvCountry.text = detail.contentCountry
        }
        // Single content shows its duration only when it is positive. Elvis binds tighter than
        // ">", so a null duration is treated as 0 and the label is hidden.
        if (detail.contentSingle == "1") {
            if (detail.duration ?: 0 > 0) {
                binding.tvDuration.visibility = View.VISIBLE
                binding.tvDuration.text = formatDuration(detail.duration!!)
            } else {
                binding.tvDuration.visibility = View.GONE
            }
        }   else{
            // For series content the label shows the raw totalEpisode text followed by " tập". In
            // this branch its visibility is not set when the text is non-empty.
            if (detail.totalEpisode.isEmpty()) {
                binding.tvDuration.visibility = View.GONE
            } else {
                binding.tvDuration.text = "${detail.totalEpisode} tập"
            }

        }


        if (detail.lockedLevel.isNullOrEmpty()) {
            binding.tvLockedLevel.visibility = View.GONE
        } else {
            binding.tvLockedLevel.visibility = View.VISIBLE
            binding.tvLockedLevel.text = detail.lockedLevel.orEmpty()
        }

        // logo
        if (detail.imageName.isNullOrEmpty()) {
            binding.tvContentName.text = detail.contentName
            binding.tvContentName.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
            // apply marginTop logoImage and ContentName
            val lp = (binding.layoutInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = resources.getDimensionPixelSize(R.dimen._7sdp)
            }
            binding.layoutInfo.layoutParams = lp
        } else {
            binding.tvContentName.text = ""
            // INVISIBLE rather than GONE keeps the title's space in the layout while the logo is
            // shown. The info block is pushed down to _20sdp.
            binding.tvContentName.visibility = View.INVISIBLE
            binding.imgLogo.visibility = View.VISIBLE
            // The logo is loaded only while the fragment has a context.
            context?.let {
                Glide.with(it)
                    .load(detail.imageName)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.imgLogo)
            }
            // apply marginTop logoImage and ContentName
            val lp = (binding.layoutInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = resources.getDimensionPixelSize(R.dimen._20sdp)
            }
            binding.layoutInfo.layoutParams = lp
        }
    }

    private fun setupGroupPartition(partitionList: ArrayList<ContentPartitionModel>) {
        Log.d("zzz", "setupGroupPartition: " + episodeLabel +" ++ "+partitionList.size)
        // groupList holds inclusive (first, second) partition-number ranges, as
        // findCurrentPartitionIndex reads them. The grid shows 4 groups per row.
        val groupList = ErrorCodeHelper.calcGroupSeriesPartition(partitionList.size, partitionList)
        binding.rvGroupPartition.setVerticalSpacing(resources.getDimension(R.dimen._8sdp).toInt())
        binding.rvGroupPartition.setNumColumns(4)
        var partitionList2ajshdg = partitionList.reversed().toMutableList() as ArrayList<ContentPartitionModel>
        val currentPartition = getStringInArguments("current_partition")
        val groupAdapter = GroupPartitionAdapter(
            activity(),
            groupList,
            selectedPartition = currentPartition.toIntSafety(-1),
            selectedGroup = findCurrentPartitionIndex(groupList),
            totalPartition = partitionList.size,
            totalEpisode =totalEpisodes.toIntSafety(),
            onGroupSelected = { partitionNumber ->
                if (AppConfig.isOldest == 1) {
                    // The group's partition number is turned into a position in whichever list the
                    // partition grid currently shows. For example, if the list holds partitions 1
                    // to 10 in order, "3" is position 2 in the given order and 7 when reversed. If
                    // the number is not found, nothing is scrolled.
                    val index = partitionList.findIndex { it.seriesPartition == "$partitionNumber" }    // current group change
                    if (index > -1) postSelectPosition(index) {
                        binding.rvPartition.requestFocus()
                    }
                    Log.d("zzz", "setupGroupPartition: "+ index)
                }else{
                    val index = partitionList2ajshdg.findIndex { it.seriesPartition == "$partitionNumber" }    // current group change
                    if (index > -1) postSelectPosition(index) {
                        binding.rvPartition.requestFocus()
                    }
                    Log.d("zzz", "setupGroupPartition: "+ index)
                }

            }
        )
        binding.rvGroupPartition.setAdapter(groupAdapter)
    }

    private fun scrollToCurrentPartition(partitionList: ArrayList<ContentPartitionModel>) {
        val currentPartition = getStringInArguments("current_partition")
        // current_partition is matched as a string against seriesPartition, so it must be in the
        // same text form.
        val partitionIndex = partitionList.findIndex { it.seriesPartition == currentPartition }
        if (partitionIndex > -1) postSelectPosition(partitionIndex) {
            binding.rvPartition.requestFocus()
        }
    }

    private fun postSelectPosition(
        position: Int,
        onFocusCallback: () -> Unit
    ) {
        // Posting waits until the RecyclerView has handled pending work, such as a newly set
        // adapter, before selecting the position. Focus is requested only from the selection
        // callback.
        binding.rvPartition.post {
            binding.rvPartition.setSelectedPosition(position) {
                invokeCallback(onFocusCallback, it)
            }

        }
    }

    /**
     * The view holder is ignored, and a null callback does nothing.
     */
    private fun invokeCallback(callback: (() -> Unit)?, it: RecyclerView.ViewHolder?) {
        callback?.invoke()
    }

    private fun findCurrentPartitionIndex(binding2: List<Pair<Int, Int>>): Int {
        val current = getStringInArguments("current_partition").toIntSafety(-1)
        // For example, current 15 with groups (1,10) and (11,20) gives index 1. No match,
        // including the -1 fallback, selects the first group.
        val index = binding2.findIndex { part ->
            current >= part.first && current <= part.second
        }
        return if (index == -1) 0 else index
    }


    private fun setupPartitionAdapter(partitionList: ArrayList<ContentPartitionModel>, posterUrl: String) {
        val context = requireContext()
        val currentPartition = getStringInArguments("current_partition")
        // Each click logs a CHOOSE_PARTITION behaviour with the partition number as itemId,
        // whether or not the partition is released.
        partitionAdapter = PartitionAdapter(context, posterUrl, currentPartition, listener = {
            val item = LogBehaviourItem().apply {
                contentId = this@ChoosePartitionFragment.contentId
                typeId = this@ChoosePartitionFragment.typeId
            }

            submitLogBehaviourWithAction(LogBehaviourAction.CHOOSE_PARTITION, item, itemId = it.seriesPartition)

            if (it.seriesStatus == 1) {
                listener?.invoke(it)
                dismiss()
            } else {
                Toast.makeText(requireContext(), "Tập này chưa được phát hành", Toast.LENGTH_SHORT)
                    .show()
            }
        })

        // The adapter is attached before the list is submitted, so the later postSelectPosition
        // finds rows to select.
        binding.rvPartition.setAdapter(partitionAdapter)
        partitionAdapter.submitList(partitionList)
    }

    // Moving up from the group grid scrolls back one row, or hands focus to the sort button from the first row
    private fun setupFocusDirectionListener() {
        binding.rvGroupPartition.setOnFocusDirectionListener(object : CustomVerticalGridView.OnFocusDirectionListener {
            @SuppressLint("RestrictedApi")
            override fun onDirection(view: CustomVerticalGridView, direction: Int): Boolean {
                // Only FOCUS_UP is consumed (returns true). Every other direction returns false
                // and is left to the grid's default handling.
                if (direction == View.FOCUS_UP) {
                    // Four or fewer children fit in one row of 4 columns, so moving up leaves the
                    // grid for the sort button.
                    if (binding.rvGroupPartition.childCount <= 4) {
                        binding.btnSort.requestFocus()
                    } else if ((binding.rvGroupPartition.childCount + 3) / 4 > 1) {
                        // AppConfig.positionPartition is treated as a 1-based position. For
                        // example, 6 gives (6+3)/4=2, which is not the first row, so it becomes 2
                        // and the grid scrolls to index 1. A value of 3 gives 1, so it resets to 1
                        // and focus goes to the sort button.
                        if ((AppConfig.positionPartition + 3) / 4 > 1) {
                            AppConfig.positionPartition -= 4
                            binding.rvGroupPartition.smoothScrollToPosition(AppConfig.positionPartition - 1)

                        } else {
                            AppConfig.positionPartition = 1
                            binding.btnSort.requestFocus()
                        }
                    } else {
                        binding.btnSort.requestFocus()
                    }
                    return true
                }
                return false
            }
        })
    }

    companion object {
        /**
         * currentPartition is stored as a string under the key that onViewCreated and the helper
         * methods read through getStringInArguments.
         */
        fun newInstance(contentDetail: ContentDetailModel, currentPartition: String, partitionList: ArrayList<ContentPartitionModel>): ChoosePartitionFragment {
            val fragment = ChoosePartitionFragment()
            fragment.arguments = bundleOf(
                "content_detail" to contentDetail,
                "content_partition_list" to partitionList,
                "current_partition" to currentPartition
            )
            return fragment
        }
    }
}
