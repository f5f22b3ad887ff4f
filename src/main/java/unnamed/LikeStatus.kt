package unnamed

/** A like request sent for a content (ContentApi.likeContent); CLEAR takes back a like or dislike. */
enum class LikeStatus {
    LIKE,
    DISLIKE,
    CLEAR
}
