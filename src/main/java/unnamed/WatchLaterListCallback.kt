/*
 * Success callback for the watch-later list; its body ignores the code, message and list.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel

object WatchLaterListCallback : (Int, String, List<WatchLaterSimpleModel>?) -> Unit {
  override fun invoke(code: Int, message: String, list: List<WatchLaterSimpleModel>?) {
  }
}
