package vn.brivinia.mytvb2c.data.models

/** One timing checkpoint: its name and when it was reached (epoch ms). */
data class TimeTrackingModel(val name: String, val timeInMillis: Long)
