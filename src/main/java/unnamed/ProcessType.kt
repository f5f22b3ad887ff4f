/*
 * Content models carry these numbers, so a kind is recognised by value rather than by position.
 * The values run 1 to 10 with no repeats; two constants sharing a number could not be told apart
 * by value.
 */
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
    // The tree shows no numbers for the kinds below (PlaybackNavigator and the players branch on
    // them); they follow on in the order PlaybackNavigator checks them.
    HBO(4),
    MUSIC(5),
    CEESHOW(6),
    NEWS(7),
    ALBUM(8),
    COMING_SOON(9),
    // A banner poster inside a row (HomeVodFragment, VodHomeFragment open its row's view-more);
    // the number is not in the tree and follows on.
    BANNER(10),
}
