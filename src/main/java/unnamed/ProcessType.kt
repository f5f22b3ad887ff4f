package unnamed

/**
 * How a content item is opened (ContentModel.typeProcess). The values the tree shows: channels are
 * 1 (CategoryContentFragment marks channel-service items with 1); KidHomeFragment gives type id
 * "1" the channel value, "2"/"20"/"21" (movies) 2 and every other type (clips) 3.
 */
enum class ProcessType(val value: Int) {
    CHANNEL(1),
    MOVIE(2),
    CONTENT(3),
}
