/*
 * Success callback that reads the boolean "flag" from a JSON response and stores it as the A/B
 * testing status.
 */
package unnamed

import com.google.gson.JsonElement
import vn.brivinia.mytvb2c.utils.StorageUtils

object AbTestingFlagCallback : (Int, String, JsonElement?) -> Unit {
  override fun invoke(code: Int, message: String, element: JsonElement?) {
    // A null element stores false.
    val isABTestingEnable =
      element?.asJsonObject?.let { it.getBoolean("flag") } ?: false
    StorageUtils.saveABTestingStatus(isABTestingEnable)
  }
}
