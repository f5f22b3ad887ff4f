package vn.brivinia.mytvb2c.data.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One international card choice of InternationalCardFragment: its id, logo and name. */
data class InternationalCardTypeModel(
    val id: Int,
    @DrawableRes val icon: Int,
    @StringRes val name: Int
)
