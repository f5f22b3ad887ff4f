package vn.brivinia.mytvb2c.data.models

/**
 * One participant's state in a meeting, shown by the member-state rows.
 */
class MemberState
