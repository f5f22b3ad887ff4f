/*
 * Shows a dialog for picking one partition of a content item, with a row of partition groups above
 * a row of partitions. The three arguments written by newInstance are read in onViewCreated. It
 * fills the header, then builds the group and partition adapters in the order set by the shared
 * AppConfig.isOldest flag. The filter button flips that flag and rebuilds both rows. The current
 * partition is worked out again from the arguments by every setup step, and a partition click logs
 * an event, then hands the item to onPartitionClicked and dismisses only when its seriesStatus is
 * 1.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.intuit.sdp.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.toIntSafety
import vn.brivinia.mytvb2c.data.models.ContentDetailModel
import vn.brivinia.mytvb2c.model.ContentPartitionModel

class PartitionDialogFragment : LogDialogFragment() {

    private lateinit var binding: DialogVodKidPartitionsBinding
    /**
     * Replaced by a new instance on each setupPartitionAdapter call, so outside holders may keep
     * an old one after the filter is toggled.
     */
    lateinit var partitionAdapter: PartitionAdapter
    /**
     * Runs only for partitions whose seriesStatus is 1, just before the dialog dismisses itself.
     */
    var onPartitionClicked: ((ContentPartitionModel) -> Unit)? = null
    private var cachedTitle: String = ""
    private var cachedSubtitle: String = ""

    private var contentId: String = ""
    private var typeId: String = ""

    /**
     * Written by setupGroupList, findCurrentGroupIndex, scrollToCurrentPartition and
     * setupPartitionAdapter, all with the same rule, so each sees the same value.
     */
    private var currentPartition: String = ""

    /**
     * Shares its name with the overridden method, and the override runs it after
     * super.onDestroyView().
     */
    var onDestroyView: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVodKidPartitionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyView?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no content_detail argument the method returns early, so no info, adapters or filter
        // listener are set up.
        val detail =
            getParcelableByKey<ContentDetailModel>("content_detail") ?: return
        val filter = detail.contentFilter
        val isLike = detail.isLike
        Log.d("zzz", "onViewCreated: $filter + $isLike")
        // Here contentFilter 1 maps to isOldest 1 and every other value maps to 0. The flag lives
        // on AppConfig, so it outlives this dialog.
        if (detail.contentFilter == 1) {
            AppConfig.isOldest = 1
            Log.d("zzz", "onViewCreated: goinit")
        } else {
            AppConfig.isOldest = 0
        }
        var partitionList =
            getParcelableArrayListByKey<ContentPartitionModel>("content_partition_list")
        // Built once, and both the initial setup and every filter toggle reuse this same reversed
        // copy.
        val partitionListReverse =
            partitionList.reversed().toMutableList() as ArrayList<ContentPartitionModel>
        binding.rvGroupPartition.setHorizontalSpacing(
            resources.getDimension(R.dimen._6sdp).toInt()
        )
        bindContentDetail(detail)
        setupGroupList(partitionList)

        setupPartitionAdapter(partitionList, detail.detail.contentHorPosterUrl)
        scrollToCurrentPartition(partitionList)
        // The adapters built just above always use the original order. When isOldest is 0 they are
        // rebuilt with the reversed list, and the button text shows which order is active.
        if (AppConfig.isOldest == 1) {
            binding.filterButton.text = "Cũ nhất"
        } else {
            setupGroupList(partitionList)
            setupPartitionAdapter(partitionListReverse, detail.detail.contentHorPosterUrl)
            scrollToCurrentPartition(partitionListReverse)
            binding.filterButton.text = "Mới nhất"
        }

        // Each tap inverts isOldest and rebuilds the rows: original order for 1, reversed for 0.
        // setupGroupList always gets the original list and reads the flag itself.
        binding.filterButton.setOnClickListener {
            if (AppConfig.isOldest == 1) {
                AppConfig.isOldest = 0
                setupGroupList(partitionList)
                setupPartitionAdapter(partitionListReverse, detail.detail.contentHorPosterUrl)
                scrollToCurrentPartition(partitionListReverse)
                binding.filterButton.text = "Mới nhất"
            } else {
                AppConfig.isOldest = 1
                setupGroupList(partitionList)
                setupPartitionAdapter(partitionList, detail.detail.contentHorPosterUrl)
                scrollToCurrentPartition(partitionList)
                binding.filterButton.text = "Cũ nhất"
            }
        }
    }

    fun bindContentDetail(model: ContentDetailModel) {
        contentId = model.detail.contentId
        typeId = model.detail.typeId
        binding.tvTitle.text = model.detail.contentName
        bindContentInfo(
            model.detail,
            model.partitionModelList?.size ?: 0
        )
    }

    /**
     * Groups are computed from the list as given. A group click turns the partition number into an
     * index in whichever order the partition row shows at click time.
     */
    private fun setupGroupList(list: ArrayList<ContentPartitionModel>) {
        // On FOCUS_DOWN, focus is asked for on the partition row in a posted runnable, so the
        // request runs after the current focus handling.
        binding.rvGroupPartition.setOnFocusDirectionListener { view1, direction ->
            if (direction == View.FOCUS_DOWN) {
                // Handle focus down event
                binding.rvPartition.post {
                    binding.rvPartition.requestFocus()
                }
            }
            false
        }

        val groupList = ErrorCodeHelper.calcGroupSeriesPartition(list.size, list)
        binding.rvGroupPartition.setVerticalSpacing(resources.getDimension(R.dimen._8sdp).toInt())

        // Matches partitionListReverse element for element, so indices found here line up with the
        // reversed partition row.
        val listReverse = list.reversed().toMutableList() as ArrayList<ContentPartitionModel>
        // lấy current partition một lần dưới dạng String?
        val currentPartition = getStringInArguments("current_partition")
        // Example: argument "1" with lastWatchKid "5" gives "5". Argument "1" with lastWatchKid
        // "1" stays "1", and argument "3" stays "3".
        this.currentPartition =
            if (currentPartition == "1" && AppConfig.lastWatchKid != "1") {
                AppConfig.lastWatchKid
            } else {
                currentPartition
            }
        val groupAdapter = GroupPartitionAdapter(
            activity(),
            groupList,
            this.currentPartition.toIntSafety(-1),
            findCurrentGroupIndex(groupList),
            list.size,
            list.size
        ) {

            // The click value is compared as a string with seriesPartition. The list searched
            // depends on isOldest at the moment of the click, not when the adapter was built.
            if (AppConfig.isOldest == 1) {
                val index = list.findIndex { item -> item.seriesPartition == it.toString() }
                if (index > -1) scrollToPositionAndFocus(index) {
                    binding.rvPartition.requestFocus()
                }
                Log.d("zzz", "setupGroupPartition: " + index)
            } else {
                val index = listReverse.findIndex { item -> item.seriesPartition == it.toString() }
                if (index > -1) scrollToPositionAndFocus(index) {
                    binding.rvPartition.requestFocus()
                }
                Log.d("zzz", "setupGroupPartition: " + index)
            }
        }
        binding.rvGroupPartition.adapter = groupAdapter
    }

    /**
     * Each Pair is read as an inclusive range first..second. Example: groups (1,10) and (11,20)
     * with current 14 give index 1. With no match, such as a non-numeric current that falls back
     * to -1, the result is group 0.
     */
    private fun findCurrentGroupIndex(groupList: List<Pair<Int, Int>>): Int {
        val currentPartition = getStringInArguments("current_partition")
        this.currentPartition =
            if (currentPartition == "1" && AppConfig.lastWatchKid != "1") {
                AppConfig.lastWatchKid
            } else {
                currentPartition
            }
        val currentInt = this.currentPartition.toIntSafety(-1)
        val index =
            groupList.findIndex { currentInt <= it.second && it.first <= currentInt }
        return if (index == -1) 0 else index
    }

    fun setListener(listener: (ContentPartitionModel) -> Unit) {
        onPartitionClicked = listener
    }

    /**
     * The year, country and locked level views are hidden when their value is null or empty, and
     * shown with the value otherwise.
     */
    private fun bindContentInfo(detail: ContentDetailModel.Detail, size: Int) {
        Log.d("zzz", "loadInfoContent: $detail")
        binding.apply {
            // Year
            if (detail.year.isNullOrEmpty()) {
                yearText.visibility = View.GONE
            } else {
                yearText.visibility = View.VISIBLE
                yearText.text = detail.year
            }

            // Country
            if (detail.contentCountry.isNullOrEmpty()) {
                countryText.visibility = View.GONE
            } else {
                countryText.visibility = View.VISIBLE
                countryText.text = detail.contentCountry
            }


            when {
                // Single content shows a formatted duration only when duration is positive. Other
                // content uses totalEpisode and hides the view when it is empty.
                detail.contentSingle == "1" -> {
                    if ((detail.duration ?: 0) > 0) {
                        durationText.visibility = View.VISIBLE
                        durationText.text = formatDuration(detail.duration!!)
                    } else {
                        durationText.visibility = View.GONE
                    }
                }

                detail.totalEpisode.isEmpty() -> durationText.visibility = View.GONE
                else -> durationText.text = "${detail.totalEpisode} tập"
            }

            if (detail.lockedLevel.isNullOrEmpty()) {
                levelText.visibility = View.GONE

            } else {
                levelText.visibility = View.VISIBLE
                levelText.text = detail.lockedLevel ?: ""
            }
        }
    }

    /**
     * Whole hours and the leftover minutes are kept, and seconds are dropped. Example: 3725 gives
     * hours 1 and minutes 62 % 60 = 2, so the result is "1h2".
     */
    private fun formatDuration(durationSeconds: Int): String {
        val seconds = durationSeconds
        val minutes = (seconds / 60) % 60
        val hours = seconds / 3600

        return "${hours}h${minutes}"
    }

    /**
     * The list must be in the same order as the one given to the partition adapter, or the index
     * points at the wrong row. When the partition is not found, nothing scrolls.
     */
    private fun scrollToCurrentPartition(
        list: ArrayList<ContentPartitionModel>,
    ) {

        val currentPartitionString = getStringInArguments("current_partition")
        this.currentPartition =
            if (currentPartitionString == "1" && AppConfig.lastWatchKid != "1") {
                AppConfig.lastWatchKid
            } else {
                currentPartitionString
            }
        Log.d("zzz", "scrollToCurrentPartition: ${AppConfig.lastWatchKid}")
        val index = list.findIndex { it.seriesPartition == currentPartition }
        if (index > -1) scrollToPositionAndFocus(
            index
        ) {
            binding.rvPartition.requestFocus()
        }
    }

    /**
     * A new adapter is created and attached on each call, and the current partition string is
     * passed to it.
     */
    private fun setupPartitionAdapter(
        list: ArrayList<ContentPartitionModel>,
        imageUrl: String? = null
    ) {
        val partitionCurrentString = getStringInArguments("current_partition")
        this.currentPartition =
            if (partitionCurrentString == "1" && AppConfig.lastWatchKid != "1") {
                AppConfig.lastWatchKid
            } else {
                partitionCurrentString
            }

        partitionAdapter = PartitionAdapter(
            requireContext(),
            imageUrl ?: "",
            currentPartition
        ) {
            // The event is logged for every click, including clicks on partitions whose
            // seriesStatus is not 1.
            submitLogBehaviourWithAction(
                LogBehaviourAction.CHOOSE_PARTITION,
                LogBehaviourItem().apply {
                    contentId = this@PartitionDialogFragment.contentId
                    typeId = this@PartitionDialogFragment.typeId
                },
                it.seriesPartition
            )

            if (it.seriesStatus == 1) {
                onPartitionClicked?.invoke(it)
                dismiss()
            }
        }
        binding.rvPartition.adapter = partitionAdapter

        partitionAdapter.submitList(list)
    }

    /**
     * Posting delays the selection until rvPartition has handled its pending work. The callback
     * goes to setSelectedPosition, and every caller here uses it to move focus onto the partition
     * row.
     */
    fun scrollToPositionAndFocus(position: Int, callback: (() -> Unit)? = null) {
        binding.rvPartition.post {
            binding.rvPartition.setSelectedPosition(position) {
                callback?.invoke()
            }
        }
    }

    companion object {
        /**
         * The bundle keys must match those read in onViewCreated and by
         * getStringInArguments("current_partition").
         */
        fun newInstance(
            detail: ContentDetailModel,
            currentPartition: String,
            partitions: ArrayList<ContentPartitionModel>
        ): PartitionDialogFragment {
            return PartitionDialogFragment().apply {
                arguments = bundleOf(
                    "content_detail" to detail,
                    "content_partition_list" to partitions,
                    "current_partition" to currentPartition
                )
            }
        }
    }
}
