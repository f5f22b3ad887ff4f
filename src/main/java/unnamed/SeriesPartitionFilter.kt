/*
 * Predicate that keeps partitions whose seriesPartition string equals the one given at
 * construction.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ContentPartitionSimpleModel

internal class SeriesPartitionFilter(private val seriesPartition: String) :
    (ContentPartitionSimpleModel) -> Boolean {
    override fun invoke(partition: ContentPartitionSimpleModel) =
        partition.seriesPartition == seriesPartition
}
