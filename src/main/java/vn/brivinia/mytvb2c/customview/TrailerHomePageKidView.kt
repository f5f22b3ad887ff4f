package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.util.AttributeSet

/** The kids home's preview panel (fragment_home_kid's trailer_view): the VOD home's preview panel. */
class TrailerHomePageKidView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TrailerVodHomeView(context, attrs, defStyleAttr)
