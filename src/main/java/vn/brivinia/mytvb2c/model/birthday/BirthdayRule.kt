/*
 * Holds one nullable description, left null when the answer omits it.
 */
package vn.brivinia.mytvb2c.model.birthday

import com.google.gson.annotations.SerializedName

/**
 * The rule text of the birthday event (RuleDialog).
 */
class BirthdayRule {
    @SerializedName("description")
    var description: String? = null
}
