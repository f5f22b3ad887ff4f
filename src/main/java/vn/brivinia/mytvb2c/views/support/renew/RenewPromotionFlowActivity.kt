/*
 * Swaps the first step of the inherited registration flow for a renewal phone step and points the
 * OTP and payment calls at the renewal endpoints. Everything else, including the order of the
 * steps and when these requests run, comes from PromotionRegisterActivity.
 */
package vn.brivinia.mytvb2c.views.support.renew

import com.google.gson.JsonObject
import io.reactivex.Observable
import unnamed.RenewPhoneInputFragment
import unnamed.StepItem
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.promotion.PromotionRegisterActivity

/**
 * Renews a promotion from its reminder: the same phone, OTP and finish steps as the promotion
 * registration, but the OTP and the payment go to the reminder endpoints (getOTPForRenew, renew).
 */
class RenewPromotionFlowActivity : PromotionRegisterActivity() {

    override val screenName: String
        get() = "renew_promotion"

    override fun setupData(data: MutableList<StepItem>) {
        // super must run first because it fills data with the registration steps. Index 0 is then
        // overwritten, so the list needs at least one step or the assignment throws.
        super.setupData(data)
        // The renewal asks for the phone with its own step; the OTP and finish steps stay.
        data[0] = StepItem(0, R.drawable.ic_step_1_on, R.drawable.ic_step_1_off, getString(R.string.title_enter_phone), RenewPhoneInputFragment.newInstance(), RenewPhoneInputFragment::class.java.simpleName, true)
    }

    override fun otpRequest(phone: String): Observable<JsonObject> = api.getOTPForRenew(promotionId, phone)

    override fun payRequest(otp: String): Observable<JsonObject> = api.renew(promotionId, requestId, otp)
}
