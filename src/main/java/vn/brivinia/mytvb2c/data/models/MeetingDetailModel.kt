package vn.brivinia.mytvb2c.data.models

/**
 * Payload of the meeting detail call; no caller in the tree reads its fields.
 */
class MeetingDetailModel
