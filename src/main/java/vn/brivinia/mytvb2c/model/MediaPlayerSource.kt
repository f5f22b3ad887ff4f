/*
 * Holds a video path to play, plus an ad tag that defaults to empty.
 */
package vn.brivinia.mytvb2c.model

data class MediaPlayerSource(
    var videoPath: String,
    var adTag: String = ""
)
