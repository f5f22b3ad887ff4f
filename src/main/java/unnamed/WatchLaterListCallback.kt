package unnamed

import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel

object WatchLaterListCallback : (Int, String, List<WatchLaterSimpleModel>?) -> Unit {
  override fun invoke(p1: Int, p2: String, list: List<WatchLaterSimpleModel>?) {
  }
}
