package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.dorretia.ratengoods.managers.SessionManager

/**
 * An item's image that turns grey (locked) while nobody is signed in.
 */
class LockableFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageFilterView(context, attrs) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        saturation = if (SessionManager.isUserAuthorized) 1f else 0f
    }

    /**
     * Sets the image and its alternative (the inverted form, shown as the view crossfades to it).
     */
    fun switchImage(image: Int, altImage: Int) {
        setImageResource(image)
        setAltImageResource(altImage)
    }
}
