package vn.brivinia.mytvb2c.model

import java.io.Serializable

/**
 * A promotion offered with the login answer (AuthenModel.promotions). The splash shows it with
 * the promotion dialog (SplashScreenFragment.onPromotion); that dialog, which reads its fields,
 * is not in the sources, so no field is declared yet.
 */
class PromotionInfoModel : Serializable
