package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet

/**
 * The stars of a rating, as the older screens name them: an [XRatingView].
 */
class RatingView(context: Context, attrs: AttributeSet?) : XRatingView(context, attrs)
