/*
 * Pairs the rule request, getBirthdayRule, with its answer, onDataBirthdayRule, which may receive
 * null instead of a rule.
 */
package unnamed

import vn.brivinia.mytvb2c.model.birthday.BirthdayRule

/**
 * The birthday rule dialog (RuleDialog) and its presenter (BirthdayRulePresenter).
 */
interface BirthdayRuleView : ApiCallback {
    fun onDataBirthdayRule(birthdayRule: BirthdayRule?)

    interface Presenter : BasePresenter {
        fun getBirthdayRule()
    }
}
