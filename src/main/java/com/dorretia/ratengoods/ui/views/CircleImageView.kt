package com.dorretia.ratengoods.ui.views

import android.content.Context
import android.util.AttributeSet

/**
 * The circle image of the profile and feed layouts: the same view as
 * [com.dorretia.ratengoods.ui.common.views.CircleImageView].
 */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.dorretia.ratengoods.ui.common.views.CircleImageView(context, attrs)
