/*
 * Serializable so it can go through a Bundle or Intent; both fields stay null until Gson or a
 * caller sets them.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A promotion offered with the login answer (AuthenModel.promotions). The splash shows it with
 * the promotion dialog (SplashScreenFragment.onPromotion), which shows its title and content.
 */
class PromotionInfoModel : Serializable {
    @SerializedName("title") var title: String? = null
    @SerializedName("content") var content: String? = null
}
