package vn.brivinia.mytvb2c.data.models

/**
 * One meeting in the meeting list: its start time ("dd/MM/yyyy HH:mm:ss") and title.
 */
class ListMeetingModel(
    var timeBegin: String? = null,
    var title: String? = null,
)
