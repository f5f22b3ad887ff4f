/*
 * Partitions are picked by a String key, both in getCurrentPartition and in onPartitionClicked;
 * getPartitions gives the list the panel shows.
 */
package unnamed

import vn.brivinia.mytvb2c.model.ContentPartitionModel

/**
 * What a player of a series offers the controller's partition panel (BasePlayerController): the
 * partitions, the one playing, loading them, and switching to another.
 */
interface BaseContentPlayerFragment {
    fun getPartitions(): ArrayList<ContentPartitionModel>
    fun getCurrentPartition(): String
    fun checkCanShowPartitions(): Boolean
    fun getPartitionsFromApi()
    fun onPartitionClicked(seriesPartition: String)
}
