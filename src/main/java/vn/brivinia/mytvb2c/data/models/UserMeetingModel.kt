package vn.brivinia.mytvb2c.data.models

/**
 * Payload of the meeting login check; callers read only the response code and message.
 */
class UserMeetingModel
