package vn.brivinia.mytvb2c.data.models

/**
 * Payload of the add-member-state call; callers read only the response code and message.
 */
class AddMemberResponseModel
