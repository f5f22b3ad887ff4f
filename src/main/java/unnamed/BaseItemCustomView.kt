package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the item cards that show one item of type T and log their focus
 * (submitLogBehaviourFocus in LogBehaviourActions).
 */
abstract class BaseItemCustomView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
