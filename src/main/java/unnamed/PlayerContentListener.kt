/*
 * Four queries the player screen answers on demand; the partition is given both as a value and as
 * a display name.
 */
package unnamed

/**
 * What a content player screen tells about the item it plays: title, partition and whether it is
 * a series.
 */
interface PlayerContentListener {
    fun isContentSeries(): Boolean

    fun provideContentTitle(): String

    fun getCurrentContentPartition(): String

    fun getCurrentContentPartitionName(): String
}
