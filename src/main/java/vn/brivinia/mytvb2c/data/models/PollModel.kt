package vn.brivinia.mytvb2c.data.models

/**
 * A meeting poll as the server returns it: the question and its answer options.
 */
class PollModel(
    var pollInfor: PollInfor? = null,
    var listItem: List<Item> = emptyList(),
)
